/*
 * Runs the screen where a user builds a paid placement order. It loads a price grid from AdvertP
 * for the current linkStr, takes a promotion image from the camera or gallery, compresses it with
 * Luban and uploads it through UploadP, and collects a topic id and, in link mode "2", a goods id
 * from child screens. The presenters call back into uploadSuccess, getPaySuccess and
 * putBuySuccess, which fill the shared String fields. onViewClicked checks those fields before
 * calling putBuyAdvData, and a returned order number opens AdvertPayUI. codeLogic already calls
 * advertP, so initData must have created the presenters first.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.advert.AdvTgsjAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AdvertP;
import com.lannevan.hssyt.ui.home.business.TopicListUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 圈子展位
 */
public class QzzwUI extends SuperActivity implements UploadP.AddFace, AdvertP.ListFace {
    @BindView(R.id.iv_tgtp)
    ImageView iv_tgtp;//推广图片
    @BindView(R.id.tv_qzType)
    TextView tv_qzType;
    @BindView(R.id.btn_typeWdzy)
    TextView btn_typeWdzy;//推广自由
    @BindView(R.id.btn_typeWdgy)
    TextView btn_typeWdgy;//推广圈子
    @BindView(R.id.ll_good)
    LinearLayout ll_good;
    @BindView(R.id.tv_good)
    TextView tv_good;

    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * Price grid adapter; its highlighted position, set through setPos, always matches the values
     * held in payIdStr and payPriceStr.
     */
    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    private UploadP uploadP;
    private AdvertP advertP;

    /**
     * Id of the uploaded image, taken from uploadSuccess; while it is empty the pay button refuses
     * to place an order.
     */
    private String tgtpStr = "";
    private String payIdStr = "";//广告位置
    private String goodIdStr = "";//商品
    private String qzTypeStr = "";//关联的圈子分类
    /**
     * Becomes empty when a price list arrives with no entries, which makes the pay button show its
     * not-open message instead of ordering.
     */
    private String payPriceStr = "";//费用金额
    //默认推广自由
    private String linkStr = "1";

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        advertP = new AdvertP(this, activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_qzzw;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must exist before any price request is sent, because getPaySuccess writes
        // straight into it.
        initAdapter();
        //权限申请
        getPersimmions();
        setTitle("圈子展位");
        //推广 位置
        advertP.getAdvPayList(linkStr, "4");
    }


    private void initAdapter() {
        // Price options are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(manager);
        tgsjAdapter = new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);

        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a cell stores its id and money as strings and moves the highlight; a
                // bean with id 7 and money 20 gives payIdStr "7" and payPriceStr "20".
                AdvPayListBean advPayListBean = tgsjAdapter.getList().get(position);
                payIdStr = "" + advPayListBean.getId();
                tgsjAdapter.setPos(position);
                // A full refresh is needed so the previously selected cell redraws as unselected.
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = "" + advPayListBean.getMoney();
            }
        });
    }

    @OnClick({R.id.iv_tgtp, R.id.tv_qzType, R.id.btn_typeWdzy, R.id.btn_typeWdgy, R.id.tv_good, R.id.btn_pay, R.id.tv_protocol})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_tgtp://推广图片
                cameraPzscChoice(iv_tgtp);
                break;
            case R.id.tv_qzType://跳转互动列表
                // The chosen topic comes back under request code 100 in onActivityResult, which
                // fills qzTypeStr and the label.
                startActivityForResult(new Intent(activity, TopicListUI.class), 100);
                break;
            case R.id.btn_typeWdzy://推广自由
                // Switching mode reloads prices for that link value; getPaySuccess then clears the
                // old selection and preselects the first price.
                setTabSelectData(btn_typeWdzy, btn_typeWdgy);
                ll_good.setVisibility(View.GONE);
                linkStr = "1";
                advertP.getAdvPayList(linkStr, "4");
                break;
            case R.id.btn_typeWdgy://推广圈子
                // Mode "2" shows the goods row, because a goods id becomes mandatory before
                // paying.
                setTabSelectData(btn_typeWdgy, btn_typeWdzy);
                ll_good.setVisibility(View.VISIBLE);
                linkStr = "2";
                advertP.getAdvPayList(linkStr, "4");
                break;
            case R.id.tv_good://选择商品
                // The picked goods come back under request code 222 in onActivityResult.
                startActivityForResult(AdvGoodChoiceUI.class, null, 222);
                break;
            case R.id.btn_pay:
                // Checks run in this order and stop at the first failure: image, goods (mode "2"
                // only), protocol box, price.
                if (TextUtils.isEmpty(tgtpStr)) {
                    makeText("请上传对应的推广图片");
                    return;
                }
                //圈子 商品必填
                if ("2".equals(linkStr)) {
                    if (TextUtils.isEmpty(goodIdStr)) {
                        makeText("请选择对应的商品！");
                        return;
                    }
                }
                if (!cb_protocol.isChecked()) {
                    makeText("请选择对应的协议");
                    return;
                }

                // An empty price means the last list had no entries. goodIdStr is sent only in
                // mode "2", so goods picked before switching back to "1" are not submitted.
                if (TextUtils.isEmpty(payPriceStr)) {
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                //推广 位置
                advertP.putBuyAdvData(tgtpStr, linkStr, payIdStr, "4", "", qzTypeStr, "2".equals(linkStr) ? goodIdStr : "", "", "");
                break;
            case R.id.tv_protocol:
                bundle = new Bundle();
                // The protocol page is opened with an empty link and only the page flag to tell it
                // what to show.
                bundle.putString("link", "");
                bundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void uploadSuccess(String fileId) {
        // Only the first id of a comma-separated result is kept, so "a1,b2" gives tgtpStr "a1". If
        // splitting leaves no parts, as with ",", the whole string is used. An empty fileId keeps
        // the previous image.
        if (!TextUtils.isEmpty(fileId)) {
            String[] split = fileId.split(",");
            tgtpStr = split.length > 0 ? split[0] : fileId;
            ImageLoaderUtil.getInstance().LoadImage(tgtpStr, iv_tgtp, R.mipmap.empty_photo);
        }
    }

    /**
     * 广告价格列表
     */
    @Override
    public void getPaySuccess(List<AdvPayListBean> advPayListBeans) {
        // A null list changes nothing. An empty list clears the grid and the previous
        // payIdStr and payPriceStr. Otherwise the first item is preselected.
        if (advPayListBeans != null) {
            tgsjAdapter.setList(advPayListBeans);
            payIdStr = "";
            payPriceStr = "";
            if (advPayListBeans.size() > 0) {
                AdvPayListBean advPayListBean = advPayListBeans.get(0);
                // The selection is set before the refresh so the first cell is drawn highlighted.
                tgsjAdapter.setPos(0);
                payIdStr = "" + advPayListBean.getId();
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = "" + advPayListBean.getMoney();
            }
        }
    }

    @Override
    public void putBuySuccess(String orderNumber) {
        // A null order number opens nothing. payPriceStr is passed along for the payment screen,
        // and its result under code 111 closes this screen.
        if (orderNumber != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderNumber);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName", "圈子展位广告购买");
            startActivityForResult(AdvertPayUI.class, bundle, 111);
        }
    }

    /**
     * Marks tx1 as the selected tab and tx2 as the unselected one.
     */
    private void setTabSelectData(TextView tx1, TextView tx2) {
        tx1.setBackgroundResource(R.drawable.view_shape_red_20);
        tx2.setBackgroundResource(R.drawable.view_shape_f7f7f7_20);
        tx1.setTextColor(getResources().getColor(R.color.white));
        tx2.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * Absolute path the camera writes into; it is read back when the camera result arrives.
     */
    private String mPictureFile;

    /**
     * Timestamp-based file name, appended to the photo directory to form mPictureFile.
     */
    private String filePath;
    // 拍照
    private static final int CAMERA_DATA = 3024;
    // 相册
    private static final int PHOTOS_DATA = 3025;

    /**
     * Shows a popup anchored on view. The camera choice writes to a timestamped file under DCIM,
     * and the gallery choice picks any image; both are answered in onActivityResult.
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil popUtil = new CameraPopUtil(view, activity);
        popUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The camera is launched only when external storage is mounted, since the photo
                // file lives there.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // 以当前时间作为照片文件名
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", // 与AndroidMainfest里面的<provider>标签里的android:authorities一致
                                    new File(mPictureFile)));
                        } else {
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        startActivityForResult(openCameraIntent, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    }

                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }

            @Override
            public void popLocal() {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoPickerIntent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        popUtil.showAtLocation();
    }

    /**
     * Android6.0以上获取多个权限
     */
    private final int ACCESS_CAMERA = 0x7f;

    /**
     * Collects only the permissions not yet granted and asks for them in one request. Below
     * Android M nothing is requested. The result is not acted on; onRequestPermissionsResult only
     * calls the superclass.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 相机与读写权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * 照片压缩上传
     */
    private void disposeCameraPhotos(File file) {
        // Queues the single file for Luban with ignoreBy(100), so images under 100 KB are not
        // compressed. Every result is stored under the key "files", so the map holds one file and
        // matches the one queued path on the first success, which triggers the upload.
        try {
            final List<String> lubanlist = new ArrayList<String>();
            final Map<String, File> files = new HashMap<String, File>();
            lubanlist.add(file.getPath());
            Luban.with(this).load(lubanlist).ignoreBy(100).setCompressListener(new OnCompressListener() {

                @Override
                public void onSuccess(File file) {
                    files.put("files", file);// 添加要上传的文件
                    if (lubanlist.size() == files.size()) {
                        if (!files.isEmpty()) {
                            uploadP.putUploadData(FileTypeEnum.图片, files);
                        }
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onError(Throwable e) {
                    // On a compression error nothing is uploaded and a message is shown.
                    e.printStackTrace();
                    makeText("图片处理失败，请重新选择");
                }
            }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends with a slash so filePath can be appended directly.
     */
    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code. Camera and gallery results go to compression and upload, 111
        // finishes this screen whatever the result code, and 100 and 222 read the picked topic and
        // goods.
        super.onActivityResult(requestCode, resultCode, data);
        if (CAMERA_DATA == requestCode) {// 拍照返回
            // mPictureFile is set just before the camera starts; a cancelled capture uploads
            // nothing.
            if (resultCode == RESULT_OK && mPictureFile != null) {
                disposeCameraPhotos(new File(mPictureFile));
            }
        } else if (PHOTOS_DATA == requestCode) {// 相册返回
            if (data != null) {
                Uri uri = data.getData();
                // The gallery returns a content Uri, which is resolved to a file path before
                // compression.
                String img_path = FileUtil.getPathByUri4kitkat(activity, uri);
                disposeCameraPhotos(new File(img_path));
            }
        } else if (111 == requestCode) {
            finishActivity();
        } else if (100 == requestCode) {//关联的圈子
            if (data != null) {
                String qzname = data.getStringExtra("name");
                qzTypeStr = data.getStringExtra("topicId");
                tv_qzType.setText(qzname);
            }
        } else if (222 == requestCode) {//关联的商品
            if (data != null) {
                // The goods arrive as a Serializable under "goodBean"; its id is kept as a string
                // for the order.
                GoodListBean.GoodBean goodBean = (GoodListBean.GoodBean) data.getExtras().getSerializable("goodBean");
                tv_good.setText(goodBean.getGoodsName());
                goodIdStr = "" + goodBean.getId();
            }
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes the screen; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
