/*
 * Screen for buying an advert placement. The user picks a promotion type, uploads a promotion
 * image, chooses a price plan from a three-column grid and, for type "2", a product and a
 * category, then submits an order through AdvertP. AdvertP and UploadP report back through
 * ListFace and AddFace, filling the plan grid and the uploaded image URL. The results are kept in
 * string fields that the btn_pay branch reads when it submits. Photos come from the camera or the
 * gallery via onActivityResult, are compressed with Luban and then uploaded. A created order opens
 * AdvertPayUI, and its return finishes this screen.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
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
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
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
 * 供应大厅展位
 */
public class GydtzwUI extends SuperActivity implements UploadP.AddFace, AdvertP.ListFace {

    @BindView(R.id.iv_tgtp)
    ImageView iv_tgtp;
    @BindView(R.id.btn_typeWdgy)
    TextView btn_typeWdgy;
    @BindView(R.id.btn_typeWdzy)
    TextView btn_typeWdzy;
    @BindView(R.id.tv_goodType)
    TextView tv_goodType;
    @BindView(R.id.tv_good)
    TextView tv_good;
    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.ll_good)
    LinearLayout ll_good;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * URL of the uploaded promotion image, set by uploadSuccess; btn_pay refuses to submit while
     * it is empty.
     */
    private String tgtpStr = "";
    /**
     * Id of the selected price plan, set either by a grid click or by getPaySuccess defaulting to
     * the first plan.
     */
    private String payIdStr = "";
    /**
     * Product id returned from AdvGoodChoiceUI under request 222; it is sent with the purchase
     * only while linkStr is "2".
     */
    private String goodIdStr = "";
    /**
     * Category value from GoodsTypeUI under request 101, passed to every purchase, even when
     * empty.
     */
    private String goodTypeStr = "";
    /**
     * Money of the selected plan as text. If it is empty, btn_pay shows a not-open message instead
     * of buying. Otherwise it is handed to AdvertPayUI as payPrice.
     */
    private String payPriceStr = "";
    private String linkStr = "1";//推广类型 1:btn_typeWdzy 2:btn_typeWdgy（需选择商品）

    private UploadP uploadP;
    private AdvertP advertP;

    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    /**
     * Request codes 3024 for camera capture and 3025 for gallery pick; onActivityResult tells the
     * two photo flows apart by them.
     */
    private final int CAMERA_DATA = 3024;
    private final int PHOTOS_DATA = CAMERA_DATA + 1;
    /**
     * Absolute path the camera app is told to write to. It is kept in a field because the result
     * only arrives later, in onActivityResult.
     */
    private String mPictureFile;
    private String filePath;
    /**
     * Request code 127 (0x7f) used by getPersimmions for the runtime permission request.
     */
    private final int ACCESS_CAMERA = 0x7f;

    @Override
    protected void initData() {
        super.initData();
        // Both presenters report back to this activity through the interfaces it implements.
        uploadP = new UploadP(this, activity);
        advertP = new AdvertP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must exist before the plan request below, because getPaySuccess writes into
        // tgsjAdapter.
        initAdapter();
        getPersimmions();
        setTitle("供应大厅展位");
        // Loads the plans for the starting type "1"; the second argument is "3" in every plan
        // request and purchase on this screen.
        advertP.getAdvPayList(linkStr, "3");
    }

    /**
     * 初始列表数据
     */
    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(layoutManager);
        tgsjAdapter = new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's current list, so the click picks the plan the
                // grid shows. setPos marks it, and the full refresh redraws the highlight.
                AdvPayListBean item = tgsjAdapter.getList().get(position);
                payIdStr = item.getId() + "";
                tgsjAdapter.setPos(position);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = item.getMoney() + "";
            }
        });
    }

    @OnClick({R.id.tv_protocol, R.id.tv_goodType, R.id.iv_tgtp, R.id.btn_typeWdzy, R.id.btn_typeWdgy, R.id.tv_good
            , R.id.btn_pay})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_pay:
                // Checks run in a fixed order: image, then product (type "2" only), then
                // agreement, then price. The first failure shows a message and stops.
                if (TextUtils.isEmpty(tgtpStr)) {
                    makeText("请上传对应的推广图片");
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
                // The price is empty when no plan is loaded, for example after getPaySuccess
                // received an empty list.
                if (TextUtils.isEmpty(payPriceStr)) {
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                // The product id goes out only for type "2", so a product picked before switching
                // back to type "1" is not sent.
                advertP.putBuyAdvData(tgtpStr, linkStr, payIdStr, "3", "", "", "2".equals(linkStr) ? goodIdStr : "", goodTypeStr, "");
                break;
            case R.id.btn_typeWdzy:
                // Switching type restyles the tabs, shows or hides the product row and reloads the
                // plans. The plan callback then reselects the first plan.
                setTabSelectData(btn_typeWdzy, btn_typeWdgy);
                ll_good.setVisibility(View.GONE);
                linkStr = "1";
                advertP.getAdvPayList(linkStr, "3");
                break;
            case R.id.btn_typeWdgy:
                setTabSelectData(btn_typeWdgy, btn_typeWdzy);
                ll_good.setVisibility(View.VISIBLE);
                linkStr = "2";
                advertP.getAdvPayList(linkStr, "3");
                break;
            case R.id.iv_tgtp:
                cameraPzscChoice(iv_tgtp);
                break;
            case R.id.tv_good:
                // The chosen product comes back under request 222 as a serialized goodBean extra.
                startActivityForResult(AdvGoodChoiceUI.class, null, 222);
                break;
            case R.id.tv_goodType:
                intent = new Intent();
                // The chosen category returns under request 101 with typeName and typeSecondId
                // extras.
                intent.putExtra("shouldBack", true);
                intent.setClass(activity, GoodsTypeUI.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_protocol:
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    /**
     * 上传图片结果回调
     */
    @Override
    public void uploadSuccess(String imgSrc) {
        if (!TextUtils.isEmpty(imgSrc)) {
            // Only the first comma-separated URL is kept: "a.jpg,b.jpg" gives "a.jpg". Input made
            // only of commas, such as ",", makes split drop every empty piece and return length 0,
            // so the else branch keeps the raw string.
            String[] split = imgSrc.split(",");
            if (split.length > 0) {
                tgtpStr = split[0];
            } else {
                tgtpStr = imgSrc;
            }
            ImageLoaderUtil.getInstance().LoadImage(tgtpStr, iv_tgtp, R.mipmap.empty_photo);
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> list) {
        // A null list leaves the grid and the current selection untouched.
        if (list != null) {
            tgsjAdapter.setList(list);
            // For a non-empty list the first plan is selected and its id and money are stored as
            // text, for example an id of 7 becomes "7".
            if (list.size() > 0) {
                AdvPayListBean payListBean = list.get(0);
                //默认选中第一个
                tgsjAdapter.setPos(0);
                payIdStr = payListBean.getId() + "";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = payListBean.getMoney() + "";
            } else {
                // An empty list clears both values, so btn_pay then stops at the price check.
                payIdStr = "";
                payPriceStr = "";
            }
        }
    }

    @Override
    public void putBuySuccess(String orderId) {
        // A null order id opens nothing. Request 111 makes onActivityResult finish this screen
        // when AdvertPayUI returns.
        if (null != orderId) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName", "供应大厅展位广告购买");
            startActivityForResult(AdvertPayUI.class, bundle, 111);
        }
    }

    /**
     * tab栏切换设置
     */
    private void setTabSelectData(TextView itemSelect, TextView itemUnselect) {
        // The first argument gets the red selected style with white text, the second the grey
        // unselected style with black text.
        itemSelect.setBackgroundResource(R.drawable.view_shape_red_20);
        itemUnselect.setBackgroundResource(R.drawable.view_shape_f7f7f7_20);
        itemSelect.setTextColor(getResources().getColor(R.color.white));
        itemUnselect.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 拍照弹窗
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil menuWindow = new CameraPopUtil(view, activity);
        menuWindow.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // Capture needs mounted external storage, because the output file is placed under
                // its DCIM folder.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        openCameraIntent.addCategory("android.intent.category.DEFAULT");
                        // The file name is a timestamp to the second in yyyyMMdd_HHmmss form with
                        // a .jpg suffix.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss",
                                Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri mOutPutFileUri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile));
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                        } else {
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        // mPictureFile is already set at this point, so onActivityResult can find
                        // the written file when the camera returns.
                        startActivityForResult(openCameraIntent, CAMERA_DATA);
                    } catch (ActivityNotFoundException anf) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    }
                } else
                    ToastUtil.showMessage(activity, "没有SD卡！");
            }

            @Override
            public void popLocal() {
                // Gallery pick limited to images; the chosen content URI comes back under
                // PHOTOS_DATA.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        menuWindow.showAtLocation();
    }

    /**
     * 获取权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23. Just the missing permissions are collected
        // and requested in one call, and the request is skipped when none are missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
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

    /***
     * 拍照返回处理，调用上传接口
     */
    private void disposeCameraPhotos(File file) {
        try {
            // Luban loads a list, so the single path is wrapped in a one-element list.
            List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
            Luban.with(this)
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The key "files" is fixed and there is only one input, so the size
                            // check passes on the first success and starts the upload.
                            files.put("files", file);
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            makeText("图片处理失败，请重新选择");
                        }
                    }).launch();
        } catch (Exception e) {
            // Exceptions thrown while setting up compression are only logged, with no message to
            // the user.
            e.printStackTrace();
        }
    }

    /**
     * 获取照片路径
     */
    private String getPhotoPath() {
        // The path ends with a slash so that the file name can be appended directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is processed only on RESULT_OK and when a target path was prepared.
        if (CAMERA_DATA == requestCode) {
            if (resultCode == Activity.RESULT_OK && mPictureFile != null) {
                disposeCameraPhotos(new File(mPictureFile));
            }
        } else if (PHOTOS_DATA == requestCode) {
            // A gallery result is handled whenever data is present, without a result-code check.
            // The content URI is resolved to a file path before compression.
            if (null != data) {
                Uri mImageCaptureUri = data.getData();
                String mImagePath = FileUtil.getPathByUri4kitkat(activity, mImageCaptureUri);
                disposeCameraPhotos(new File(mImagePath));
            }
        } else if (111 == requestCode) {
            // Coming back from AdvertPayUI closes this screen, whatever the result code.
            finishActivity();
        } else if (101 == requestCode) {
            //商品分类
            if (data != null) {
                // The name is shown in tv_goodType. goodTypeStr is then replaced by typeSecondId,
                // which is the value putBuyAdvData sends.
                goodTypeStr = data.getStringExtra("typeName");
                String typeSecondId = data.getStringExtra("typeSecondId");
                tv_goodType.setText(goodTypeStr);
                goodTypeStr = typeSecondId;
            }
        } else if (222 == requestCode) {
            //商品列表
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The goodBean extra supplies the name shown in tv_good and the id stored in
                // goodIdStr.
                GoodListBean.GoodBean goodBean = (GoodListBean.GoodBean) bundle.getSerializable("goodBean");
                tv_good.setText(goodBean.getGoodsName());
                goodIdStr = goodBean.getId() + "";
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_gydtzw;
    }
}
