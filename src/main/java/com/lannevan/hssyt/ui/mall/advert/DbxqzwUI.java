/*
 * Runs a purchase form for an ad slot: the user supplies one image, an origin, a good when the
 * second tab is chosen, a payment option and protocol consent, then submits. codeLogic builds the
 * payment grid, requests missing camera and storage permissions and loads payment options for
 * linkStr "1" with type "8". AdvertP answers through getPaySuccess and putBuySuccess, and UploadP
 * answers through uploadSuccess. Images taken with the camera or picked from the gallery come back
 * through onActivityResult, are compressed with Luban and uploaded, and the returned path becomes
 * tgtpStr. The String fields hold the form state, and btn_pay checks that state before calling
 * putBuyAdvData.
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
import com.lannevan.hssyt.ui.main.OriginChoiceUI;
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
 * @desc 地标详情展位广告
 */
public class DbxqzwUI extends SuperActivity implements UploadP.AddFace, AdvertP.ListFace {
    /**
     * Both presenters must exist before codeLogic runs, because codeLogic calls advertP straight
     * away.
     */
    private UploadP uploadP;
    private AdvertP advertP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_dbxqzw;
    }

    @BindView(R.id.iv_tgtp)
    ImageView iv_tgtp;
    @BindView(R.id.tv_originType)
    TextView tv_originType;
    @BindView(R.id.btn_typeWdzy)
    TextView btn_typeWdzy;
    @BindView(R.id.btn_typeWdgy)
    TextView btn_typeWdgy;
    @BindView(R.id.ll_good)
    LinearLayout ll_good;
    @BindView(R.id.tv_good)
    TextView tv_good;

    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    /**
     * Grid adapter for payment options; the highlighted position set through setPos is mirrored in
     * payIdStr and payPriceStr.
     */
    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * An empty string means the value has not been chosen yet; btn_pay rejects the form while a
     * required value is empty.
     */
    private String tgtpStr = "";
    private String payIdStr = "";
    private String goodIdStr = "";
    private String payPriceStr = "";
    private String originIdStr = "";
    /**
     * Either "1" or "2", set by the two tab buttons; "2" makes a good required and sends goodIdStr
     * with the purchase.
     */
    private String linkStr = "1";

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        advertP = new AdvertP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        getPersimmions();
        setTitle("地标详情展位");
        // Loads options for the default tab; getPaySuccess then preselects the first one.
        advertP.getAdvPayList(linkStr, "8");
    }

    private void initAdapter() {
        // Three columns of payment options.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(layoutManager);
        tgsjAdapter = new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click stores the option's id and money as strings (id 5 becomes "5") and moves
                // the highlight; notifyDataSetChanged redraws all items so the old highlight
                // clears.
                AdvPayListBean bean = tgsjAdapter.getList().get(position);
                payIdStr = bean.getId() + "";
                tgsjAdapter.setPos(position);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = bean.getMoney() + "";
            }
        });
    }

    @OnClick({R.id.iv_tgtp, R.id.tv_originType, R.id.btn_typeWdzy, R.id.btn_typeWdgy, R.id.tv_good, R.id.tv_protocol, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tgtp:
                cameraPzscChoice(iv_tgtp);
                break;
            case R.id.tv_originType:
                // Request code 333 is read in onActivityResult, which takes originId and
                // originName from the returned intent.
                startActivityForResult(OriginChoiceUI.class, null, 333);
                break;
            case R.id.btn_typeWdzy:
                setTabSelectData(btn_typeWdzy, btn_typeWdgy);
                // Switching tabs hides or shows the good row and reloads options for the new
                // linkStr; goodIdStr keeps an earlier choice but is sent only while linkStr is
                // "2".
                ll_good.setVisibility(View.GONE);
                linkStr = "1";
                advertP.getAdvPayList(linkStr, "8");
                break;
            case R.id.btn_typeWdgy:
                setTabSelectData(btn_typeWdgy, btn_typeWdzy);
                ll_good.setVisibility(View.VISIBLE);
                linkStr = "2";
                advertP.getAdvPayList(linkStr, "8");
                break;
            case R.id.tv_good:
                // Request code 222 returns a serialized good that onActivityResult shows in
                // tv_good.
                startActivityForResult(AdvGoodChoiceUI.class, null, 222);
                break;
            case R.id.tv_protocol:
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class, bundle);
                break;
            case R.id.btn_pay:
                // Checks run in this order: image, origin, good (only for linkStr "2"), protocol,
                // price; the first failure shows a prompt and stops the click.
                if (TextUtils.isEmpty(tgtpStr)) {
                    makeText("请上传对应的推广图片");
                    return;
                }
                if (TextUtils.isEmpty(originIdStr)) {
                    makeText("请选择对应的产地");
                    return;
                }
                if ("2".equals(linkStr) && TextUtils.isEmpty(goodIdStr)) {
                    makeText("请选择对应的商品！");
                    return;
                }
                if (!cb_protocol.isChecked()) {
                    makeText("请选择对应的协议");
                    return;
                }
                // payPriceStr is empty until an option is preselected or clicked, and becomes
                // empty again when a loaded list is empty, so purchase is blocked while no option
                // exists.
                if (TextUtils.isEmpty(payPriceStr)) {
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                // Type "8" matches the list request; the good id goes only with linkStr "2",
                // otherwise an empty string; the reply arrives in putBuySuccess.
                advertP.putBuyAdvData(tgtpStr, linkStr, payIdStr, "8", "", "", "2".equals(linkStr) ? goodIdStr : "", originIdStr, "");
                break;
        }
    }

    @Override
    public void uploadSuccess(String path) {
        if (!TextUtils.isEmpty(path)) {
            String[] strings = path.split(",");
            // The upload may return a comma-separated list and only the first entry is kept, so
            // "a.jpg,b.jpg" gives "a.jpg"; a path of "," splits to no elements and is kept whole.
            tgtpStr = strings.length > 0 ? strings[0] : path;
            ImageLoaderUtil.getInstance().LoadImage(tgtpStr, iv_tgtp, R.mipmap.empty_photo);
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> list) {
        // A null list leaves the adapter unchanged. An empty list clears it and empties payIdStr
        // and payPriceStr.
        if (list != null) {
            tgsjAdapter.setList(list);
            if (list.size() > 0) {
                AdvPayListBean bean = list.get(0);
                // A non-empty list behaves like a click on position 0.
                tgsjAdapter.setPos(0);
                payIdStr = bean.getId() + "";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = bean.getMoney() + "";
            } else {
                payIdStr = "";
                payPriceStr = "";
            }
        }
    }

    @Override
    public void putBuySuccess(String orderId) {
        // A null orderId opens nothing; request code 111 makes onActivityResult finish this screen
        // when the payment screen returns, whatever its result.
        if (orderId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName", "地标详情展位广告购买");
            startActivityForResult(AdvertPayUI.class, bundle, 111);
        }
    }

    /**
     * Styles the first button as selected and the second as unselected, so one call swaps the
     * pair.
     */
    private void setTabSelectData(TextView btnSelect, TextView btnNoSelect) {
        btnSelect.setBackgroundResource(R.drawable.view_shape_red_20);
        btnNoSelect.setBackgroundResource(R.drawable.view_shape_f7f7f7_20);
        btnSelect.setTextColor(getResources().getColor(R.color.white));
        btnNoSelect.setTextColor(getResources().getColor(R.color.black));
    }

    private String filePath; // 拍照文件名，按时间生成
    private String mPictureFile; // 拍照后生成的路径

    /**
     * Request codes for the camera and gallery results handled in onActivityResult.
     */
    private static final int CAMERA_DATA = 3024;
    private static final int PHOTOS_DATA = 3025;

    private void cameraPzscChoice(View view) {
        // Shows a popup anchored at the view; camera and gallery choices each start an activity
        // whose result returns through onActivityResult, and cancel does nothing.
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 先判断有没有SD卡
                    try {
                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intentFromCapture.addCategory(Intent.CATEGORY_DEFAULT);
                        // The name comes from the current time to the second and is joined to
                        // getPhotoPath; mPictureFile is read back when the camera returns.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath;
                        // 判断版本
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", (new File(mPictureFile))));
                        } else {    //否则使用Uri.fromFile(file)方法获取Uri
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile((new File(mPictureFile))));
                        }
                        // The camera writes into mPictureFile rather than returning the image, so
                        // that field must keep its value until onActivityResult.
                        startActivityForResult(intentFromCapture, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    }
                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }

            @Override
            public void popLocal() {
                // Opens the gallery for images; the chosen content Uri comes back as
                // data.getData().
                Intent it = new Intent(Intent.ACTION_PICK, null);
                it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(it, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }

    /**
     * Request code for the permission request in getPersimmions.
     */
    private final int ACCESS_CAMERA = 0x7f;

    /**
     * Collects only the camera and storage permissions not yet granted and asks for them in one
     * request; below API 23, or when all are granted, nothing is requested. The result is not
     * checked, since onRequestPermissionsResult only calls super.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 相机权限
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

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Compresses one file with Luban, which leaves files under 100 KB uncompressed, then uploads
     * the result as an image through UploadP; its reply comes to uploadSuccess.
     */
    private void disposeCameraPhotos(File compressPhotoPaths) {
        try {
            // 原图片
            final List<String> lubanlist = new ArrayList<>();
            // 压缩之后的图片
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(compressPhotoPaths.getPath());
            Luban.with(this)
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() { // 设置回调
                        @Override
                        public void onStart() {
                            /**
                             * 压缩开始
                             */
                        }

                        @Override
                        public void onSuccess(File file) {
                            /**
                             * 压缩成功
                             */
                            files.put("files", file);
                            // With one source file the map holds at most one entry under the fixed
                            // key "files", so the first success triggers the upload.
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            /**
                             * 当压缩过程出现问题时调用
                             */
                            e.printStackTrace();
                            // A compression error only shows a prompt; tgtpStr keeps its earlier
                            // value.
                            makeText("图片处理失败，请重新选择");
                        }
                    }).launch();    //启动压缩
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getPhotoPath() {
        // Camera photos are saved in the DCIM folder of external storage.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is read from the saved mPictureFile because the intent carries no
        // image; it is used only when resultCode is RESULT_OK.
        if (CAMERA_DATA == requestCode) {//相机
            if (resultCode == RESULT_OK && mPictureFile != null) {
                disposeCameraPhotos(new File(mPictureFile));
            }
        } else if (PHOTOS_DATA == requestCode) {//相册
            if (data != null) {
                Uri uri = data.getData();
                // The gallery branch does not check resultCode; it runs whenever data is returned
                // and turns the content Uri into a file path through FileUtil.
                String pathImg = FileUtil.getPathByUri4kitkat(activity, uri);
                disposeCameraPhotos(new File(pathImg));
            }
        } else if (111 == requestCode) {
            // Finishes this screen whenever the payment screen returns, whatever its result code.
            finishActivity();
        } else if (222 == requestCode) {
            //重新选择商品回显
            if (data != null) {
                // Requests 222 and 333 ignore resultCode and update the form whenever data is
                // returned.
                Bundle bundle = data.getExtras();
                GoodListBean.GoodBean dataBean = (GoodListBean.GoodBean) bundle.getSerializable("goodBean");
                tv_good.setText(dataBean.getGoodsName());
                goodIdStr = dataBean.getId() + "";
            }
        } else if (333 == requestCode) {
            if (data != null) {
                String originId = data.getStringExtra("originId");
                String originName = data.getStringExtra("originName");
                tv_originType.setText(originName);
                originIdStr = originId;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
