/*
 * Runs the purchase screen for a home-page placement. Two tab buttons set linkStr to "1" or "2",
 * and each switch reloads the pay options through AdvertP.getAdvPayList; getPaySuccess then fills
 * a three-column grid and preselects its first option. The picked image goes from the camera or
 * the gallery through onActivityResult, is compressed with Luban, and is uploaded with UploadP.
 * uploadSuccess stores the returned address in tgtpStr. btn_pay checks the collected fields and
 * calls putBuyAdvData. putBuySuccess then opens AdvertPayUI under request 111, and a RESULT_OK for
 * that request closes this screen.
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
 *  首页展位
 */
public class SyzwUI extends SuperActivity implements UploadP.AddFace, AdvertP.ListFace {

    /**
     * uploadP reports back through uploadSuccess, and advertP reports through getPaySuccess and
     * putBuySuccess. codeLogic calls advertP, so it relies on initData having already created it.
     */
    private UploadP uploadP;
    private AdvertP advertP;
    @BindView(R.id.iv_tgtp)
    ImageView iv_tgtp;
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
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    /**
     * Holds the uploaded image address. It stays empty until an upload succeeds, and btn_pay
     * refuses to continue while it is empty.
     */
    private String tgtpStr="";
    /**
     * payIdStr and payPriceStr always come from the same bean, whether the grid is clicked or
     * preselected, so the id and price sent to payment stay paired.
     */
    private String payIdStr="";
    /**
     * Set only from the AdvGoodChoiceUI result. It is checked and sent only when linkStr is "2".
     */
    private String goodIdStr="";
    private String payPriceStr="";
    /**
     * Link type, "1" or "2". It starts as "1" to match the first load in codeLogic.
     */
    private String linkStr="1";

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
        setTitle("首页展位");
        // The first load uses the same pair that the first tab sends: link type "1" with the fixed
        // second argument "2".
        advertP.getAdvPayList(linkStr,"2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_syzw;
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(gridLayoutManager);
        tgsjAdapter = new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list. setPos followed by
                // notifyDataSetChanged redraws the grid so the highlight moves to the clicked
                // option.
                AdvPayListBean payListBean= tgsjAdapter.getList().get(position);
                payIdStr=payListBean.getId()+"";
                tgsjAdapter.setPos(position);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=payListBean.getMoney()+"";
            }
        });
    }

    @OnClick({R.id.iv_tgtp, R.id.btn_typeWdzy,R.id.btn_typeWdgy,R.id.tv_protocol,R.id.tv_good,R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tgtp://推广图片
                cameraPzscChoice(iv_tgtp);
                break;
            case R.id.btn_typeWdzy:
                // Each tab restyles both buttons, shows or hides the good row, and reloads pay
                // options for the new link type. getPaySuccess then replaces the selected id and
                // price.
                setTabSelectData(btn_typeWdzy,btn_typeWdgy);
                ll_good.setVisibility(View.GONE);

                linkStr = "1";
                advertP.getAdvPayList(linkStr,"2");
                break;
            case R.id.btn_typeWdgy:
                setTabSelectData(btn_typeWdgy,btn_typeWdzy);
                ll_good.setVisibility(View.VISIBLE);

                linkStr = "2";
                advertP.getAdvPayList(linkStr,"2");
                break;
            case R.id.tv_protocol:
                Bundle mBundle = new Bundle();
                // SignWebUI is opened with an empty link and a webFlage label in the bundle.
                mBundle.putString("link", "");
                mBundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class, mBundle);
                break;
            case R.id.tv_good:
                // The good picked in AdvGoodChoiceUI comes back under request 222 in
                // onActivityResult.
                startActivityForResult(AdvGoodChoiceUI.class,null,222);
                break;
            case R.id.btn_pay://下一步支付
                // The checks run in order: uploaded image, good (only for link type "2"), protocol
                // checkbox, then price. The first failure shows a toast and returns without
                // calling the presenter. payPriceStr is empty after an empty list load, so the
                // last check stops a purchase when no pay option exists.
                if(TextUtils.isEmpty(tgtpStr)){
                    makeText("请上传对应的推广图片");
                    return;
                }
                if("2".equals(linkStr)){
                    if(TextUtils.isEmpty(goodIdStr)){
                        makeText("请选择对应的商品！");
                        return;
                    }
                }

                if(!cb_protocol.isChecked()){
                    makeText("请选择对应的协议");
                    return;
                }
                if(TextUtils.isEmpty(payPriceStr)){
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                // Sends the image address, link type, selected pay id and the fixed "2". goodIdStr
                // is sent only for link type "2"; every other slot is an empty string.
                advertP.putBuyAdvData(tgtpStr,linkStr,payIdStr,"2","","","2".equals(linkStr)?goodIdStr:"","","");
                break;
        }
    }

    @Override
    public void uploadSuccess(String success) {
        // An empty result is ignored, so the previous image stays. For "u1,u2" tgtpStr becomes
        // "u1". For "," split returns an empty array, so tgtpStr keeps the whole string ",".
        if (!TextUtils.isEmpty(success)) {
            String[] split = success.split(",");
            tgtpStr = split.length > 0 ? split[0] : success;
            ImageLoaderUtil.getInstance().LoadImage(tgtpStr, iv_tgtp, R.mipmap.empty_photo);
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> advPayListBeans) {
        // A null list changes nothing. A non-empty list preselects item 0. An empty one clears the
        // adapter and empties payIdStr and payPriceStr.
        if(advPayListBeans!=null){
            tgsjAdapter.setList(advPayListBeans);
            if(advPayListBeans.size()>0){
                AdvPayListBean payListBean=advPayListBeans.get(0);
                tgsjAdapter.setPos(0);
                payIdStr=payListBean.getId()+"";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=payListBean.getMoney()+"";
            }else{
                payIdStr="";
                payPriceStr="";
            }
        }
    }

    @Override
    public void putBuySuccess(String returnStr) {
        // A null order id does nothing. Otherwise payment opens with the current price and a fixed
        // order name under request 111, which onActivityResult uses to close this screen.
        if(returnStr!=null){
            Bundle bundle = new Bundle();
            bundle.putString("orderId", returnStr);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName","首页展位广告购买");
            startActivityForResult(AdvertPayUI.class,bundle,111);
        }
    }

    //teb 切换数据
    private void setTabSelectData(TextView selectTv,TextView unSelectTv) {
        // The selected tab gets a red background with white text, and the other gets grey with
        // black. With only two tabs, every switch passes both buttons.
        selectTv.setBackgroundResource(R.drawable.view_shape_red_20);
        unSelectTv.setBackgroundResource(R.drawable.view_shape_f7f7f7_20);
        selectTv.setTextColor(getResources().getColor(R.color.white));
        unSelectTv.setTextColor(getResources().getColor(R.color.black));
    }

    //相机 (拍摄，相册） 选择
    private void cameraPzscChoice(View view) {
        CameraPopUtil mCameraPopUtil = new CameraPopUtil(view, activity);
        mCameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The photo is written under external storage, so the camera option needs it
                // mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        // Kept in a field because the camera result carries no path;
                        // onActivityResult rebuilds the File from it.
                        mPictureFile = getPhotoPath() + filePath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        startActivityForResult(intent, CAMERA_DATA);
                    } catch (ActivityNotFoundException anf) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    }
                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }

            @Override
            public void popLocal() {
                // The gallery returns a content Uri in the result data, which onActivityResult
                // turns into a file path.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        mCameraPopUtil.showAtLocation();
    }

    //动态设置权限
    @TargetApi(23)
    private void getPersimmions() {
        // Only permissions not yet granted are requested, all in one call with ACCESS_CAMERA.
        // Nothing is requested when all three are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionList = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() > 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 压缩照片
     *
     * @param file
     */
    private void disposeCameraPhotos(File file) {
        try {
            // Luban leaves files below 100 KB uncompressed. The single compressed result is stored
            // under the key "files" and uploaded as an image. The upload's answer arrives in
            // uploadSuccess.
            List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            Luban.with(this).load(lubanlist).ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.put("files", file);
                            // With one input, the map has one entry after the first success, so
                            // the sizes match and the upload fires. A repeat success overwrites
                            // the same key.
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On a compression failure nothing is uploaded, tgtpStr keeps its
                            // earlier value and a message is shown.
                            throwable.printStackTrace();
                            makeText("图片处理失败，请重新选择");
                        }
                    }).launch();
        } catch (Exception e) {
            // A failure while setting up compression is only printed, and no upload starts.
            e.printStackTrace();
        }
    }

    private final int ACCESS_CAMERA = 127;

    /**
     * Request codes for the camera and gallery results; 111 (payment) and 222 (good choice) are
     * written inline.
     */
    private static final int CAMERA_DATA = 3024;
    private static final int PHOTOS_DATA = 3025;

    private String mPictureFile;
    private String filePath;

    //图片路径
    private String getPhotoPath() {
        // The external storage root plus "/DCIM/". popCamera appends the time-stamped file name.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; a cancelled camera, gallery, payment or good choice changes
        // nothing. The camera branch also needs mPictureFile set by popCamera.
        switch (resultCode) {
            case RESULT_OK://回调成功
                if (CAMERA_DATA == requestCode && mPictureFile != null) {//相机回调
                    File file = new File(mPictureFile);
                    disposeCameraPhotos(file);
                } else if (PHOTOS_DATA == requestCode) {//相册回调
                    if (data != null) {
                        Uri uri = data.getData();
                        // FileUtil converts the gallery Uri to a file path before compression.
                        String path = FileUtil.getPathByUri4kitkat(activity, uri);
                        File file = new File(path);
                        disposeCameraPhotos(file);
                    }
                }else if(111==requestCode){
                    // Payment returned RESULT_OK, so this screen closes as well.
                    finishActivity();
                }else if(222==requestCode && data!=null){
                    Bundle mBundleW = data.getExtras();
                    // The chosen good arrives as the "goodBean" serializable extra. Its name is
                    // shown, and its id is kept for the purchase call.
                    GoodListBean.GoodBean goodBean = (GoodListBean.GoodBean) mBundleW.getSerializable("goodBean");
                    tv_good.setText(goodBean.getGoodsName());
                    goodIdStr=goodBean.getId()+"";
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
