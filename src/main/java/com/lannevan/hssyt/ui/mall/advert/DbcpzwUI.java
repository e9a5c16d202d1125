/*
 * Runs the screen for buying an advertising booth. The user picks a promotion image from the
 * camera or the gallery; it is compressed with Luban and uploaded through UploadP, and
 * uploadSuccess stores the returned URL in tgtpStr. Booth price options come from
 * AdvertP.getAdvPayList for the current link mode and fill a three-column grid, and getPaySuccess
 * preselects the first one. The pay button checks the inputs, then calls putBuyAdvData.
 * putBuySuccess opens AdvertPayUI under request 111, and its return closes this screen. Request
 * 222 returns the chosen good, and the camera and gallery requests return the image.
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

import androidx.annotation.NonNull;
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
 * 地标产品展位
 */
public class DbcpzwUI  extends SuperActivity implements UploadP.AddFace, AdvertP.ListFace {
    /**
     * The bound fields are assigned by DbcpzwUI_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.iv_tgtp)
    ImageView iv_tgtp;
    @BindView(R.id.btn_typeWdzy)
    TextView btn_typeWdzy;
    @BindView(R.id.btn_typeWdgy)
    TextView btn_typeWdgy;
    @BindView(R.id.ll_good)
    LinearLayout ll_good;//关联商品布局
    @BindView(R.id.tv_good)
    TextView tv_good;//选择的商品名称
    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * Both presenters are created in initData, so they must exist before codeLogic calls advertP.
     */
    private UploadP uploadP;
    private AdvertP advertP;
    private String tgtpStr="";//推广图片
    /**
     * "1" means no linked good and "2" means a linked good. This mode selects which price list is
     * fetched, whether a good is required at payment, and whether goodIdStr is sent.
     */
    private String linkStr="1";
    /**
     * payIdStr and payPriceStr always describe the currently selected grid row. Both are emptied
     * when the fetched list is empty.
     */
    private String payIdStr="";//支付展位id
    /**
     * Set only from the request 222 result, and sent to putBuyAdvData only while linkStr is "2".
     */
    private String goodIdStr="";//选择的商品ID
    private String payPriceStr="";//金额
    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_dbcpzw;
    }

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
        setTitle("地标产品展位");
        // initAdapter runs earlier so that tgsjAdapter exists when getPaySuccess fills it. The
        // first fetch uses "1", which matches the default unlinked mode.
        advertP.getAdvPayList(linkStr,"7");
    }
    //展位支付列表
    private void initAdapter() {
        GridLayoutManager manager=new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(manager);
        tgsjAdapter=new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list. Id, highlight and price are updated
                // together so the payment matches what is shown.
                AdvPayListBean dataBean=tgsjAdapter.getList().get(position);
                payIdStr=dataBean.getId()+"";
                tgsjAdapter.setPos(position);
                // A full refresh redraws both the previously highlighted cell and the newly
                // highlighted one.
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=dataBean.getMoney()+"";
            }
        });
    }

    @OnClick({R.id.iv_tgtp,R.id.btn_typeWdzy,R.id.btn_typeWdgy,R.id.tv_good,R.id.btn_pay,R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tgtp://相机
                cameraPzscChoice(iv_tgtp);
                break;
            case R.id.btn_typeWdzy://不关联商品
                // Switching mode fetches the list again, so getPaySuccess resets the selection to
                // the first entry of the new list.
                setTabSelectData(btn_typeWdzy,btn_typeWdgy);
                ll_good.setVisibility(View.GONE);
                linkStr="1";
                advertP.getAdvPayList(linkStr,"7");
                break;
            case R.id.btn_typeWdgy://关联商品
                setTabSelectData(btn_typeWdgy,btn_typeWdzy);
                ll_good.setVisibility(View.VISIBLE);
                linkStr="2";
                advertP.getAdvPayList(linkStr,"7");
                break;
            case R.id.tv_good://选择商品
                //进入新的界面
                startActivityForResult(AdvGoodChoiceUI.class,null,222);
                break;
            case R.id.btn_pay://支付
                // The checks run in order: image, good when linked, protocol, then price. The
                // first failure shows a toast and stops before any order is placed.
                if(TextUtils.isEmpty(tgtpStr)){
                    makeText("请上传对应的推广图片");
                    return;
                }
                if("2".equals(linkStr)&&TextUtils.isEmpty(goodIdStr)){
                    makeText("请选择对应的商品！");
                    return;
                }
                //协议选择
                if(!cb_protocol.isChecked()){
                    makeText("请选择对应的协议");
                    return;
                }
                // payPriceStr is empty only when no booth row is selected, for example after an
                // empty list.
                if(TextUtils.isEmpty(payPriceStr)){
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                // The "7" matches the value used when fetching the list. The goods id is sent only
                // in linked mode, and the other slots are empty strings.
                advertP.putBuyAdvData(tgtpStr,linkStr,payIdStr,"7","","",
                        "2".equals(linkStr)?goodIdStr:"","","");
                break;
            case R.id.tv_protocol://广告协议
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class,bundle);
                break;
        }
    }
    //图片上传成功
    @Override
    public void uploadSuccess(String listUrl) {
        // listUrl may hold several comma-separated URLs, and only the first is kept; for example
        // "a.jpg,b.jpg" gives "a.jpg".
        if(!TextUtils.isEmpty(listUrl)){
            String[]imageUrl=listUrl.split(",");
            if(imageUrl.length>0){
                tgtpStr=imageUrl[0];
            }else{
                tgtpStr=listUrl;
            }
            ImageLoaderUtil.getInstance().LoadImage(tgtpStr,iv_tgtp,R.mipmap.empty_photo);
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> list) {
        // A null list leaves the earlier selection untouched. An empty list clears id and price,
        // so the pay button then reports the booth as not open.
        if(list!=null){
            tgsjAdapter.setList(list);
            if(list.size()>0){
                AdvPayListBean dataBean=list.get(0);
                tgsjAdapter.setPos(0);
                payIdStr=dataBean.getId()+"";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=dataBean.getMoney()+"";
            }else{
                payIdStr="";
                payPriceStr="";
            }
        }
    }

    @Override
    public void putBuySuccess(String orderStr) {
        // A null order id skips navigation. The price passed on is the current selection's money
        // value.
        if(orderStr!=null){
            //支付界面
                Bundle bundle= new Bundle();
                bundle.putString("orderId", orderStr);
                bundle.putString("payPrice", payPriceStr);
                bundle.putString("orderName", "地标产品展位广告购买");
                // Request code 111 is handled in onActivityResult, which closes this screen
                // whatever result the pay page returns.
                startActivityForResult(AdvertPayUI.class, bundle,111);
        }
    }

    //设置tab样式 1选中 2未选中
    private void setTabSelectData(TextView btnT1,TextView btnT2) {
        // The first argument gets the selected style (red background, white text) and the second
        // the unselected style (grey background, black text).
        btnT1.setBackgroundResource(R.drawable.view_shape_red_20);
        btnT2.setBackgroundResource(R.drawable.view_shape_f7f7f7_20);
        btnT1.setTextColor(getResources().getColor(R.color.white));
        btnT2.setTextColor(getResources().getColor(R.color.black));
    }

    //********************************************************图片类***********************************************

    // 权限请求码及图片回传码
    private final int ACCESS_CAMERA = 0x7f;
    /**
     * CAMERA_DATA and PHOTOS_DATA tell the camera and gallery results apart in onActivityResult.
     * They must differ from 111, 222 and the permission code.
     */
    private static final int CAMERA_DATA = 0xbd0;
    private static final int PHOTOS_DATA = 0xbd1;
    // 图片拍照路径（相机用）
    private String mPictureFile;

    // 文件名
    private String filePath;

    /**
     * Shows a popup anchored at the given view. Camera writes a full-size photo to a known path,
     * gallery launches a picker, and cancel does nothing.
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The photo path lives on external storage, so the camera is offered only when
                // that storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The file name is a timestamp with pattern yyyyMMdd_HHmmss. The full path
                        // is kept in mPictureFile because onActivityResult rebuilds the File from
                        // it.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                                + ".jpg";

                        //拍照路径及文件名
                        mPictureFile = getPhotoPath() + filePath;

                        //7.0以上需通过FileProvider获取Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                        } else {
                            Uri uri = Uri.fromFile(new File(mPictureFile));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        }

                        // The camera app writes to the EXTRA_OUTPUT location, so the result is
                        // read back from mPictureFile rather than from the returned Intent.
                        startActivityForResult(intent, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        // Thrown when no installed app handles ACTION_IMAGE_CAPTURE.
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    }
                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }

            @Override
            public void popLocal() {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // The picker returns a content URI, which onActivityResult converts to a file
                // path.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {
            }
        });
        cameraPopUtil.showAtLocation();
    }

    // 获取拍照路径
    private String getPhotoPath() {
        // The result ends with a slash so a bare file name can be appended, giving a path like
        // <external root>/DCIM/<timestamp>.jpg.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    // 压缩照片相关
    private Map<String, File> files;

    // 申请运行时权限
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23. Only the ones not yet granted are requested,
        // and the call is skipped when none are missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 相机及读写权限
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to super, so a denial does not change this screen's behaviour.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ----------------拍照后调用，添加列表，并上传
    private List<String> lubanlist;
    /**
     * Wraps one file in a list for Luban. Each call replaces lubanlist and files, so state from an
     * earlier pick never counts toward the next upload.
     */
    private void diposeCameraPhotos(File file) {
        try {
            lubanlist = new ArrayList<>();
            files= new HashMap<>();//压缩后的图片
            lubanlist.add(file.getPath());
            // ignoreBy(100) leaves files of 100 KB or less uncompressed. launch runs the
            // compression asynchronously and reports through the listener.
            Luban.with(this)
                    .load(lubanlist)                                   // 传人要压缩的图片列表
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {
                            // The key is fixed, so the map never holds more than one entry.
                            files.put("files", file);
                            // With one input file, the first successful compression makes the
                            // sizes equal (1 == 1) and starts the upload.
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {//都压缩完毕时，统一把map数据上传。
                                //只支持图片
                                uploadP.putUploadData(FileTypeEnum.图片,files);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On failure no upload is started, and tgtpStr keeps its previous
                            // value.
                            ToastUtil.showMessage(activity, "图片处理失败，请重新选择");
                        }
                    }).launch();
        } catch (Exception e) {
            // Exceptions raised while setting up the compression are only logged.
            e.printStackTrace();
        }
    }

    // 页面回传
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CAMERA_DATA == requestCode) {
            // A cancelled capture returns a result other than RESULT_OK and is ignored.
            // mPictureFile is null if the camera was never launched from this screen.
            if (resultCode == RESULT_OK && mPictureFile != null) {
                File file = new File(mPictureFile);
                diposeCameraPhotos(file);
            }
        }else if (PHOTOS_DATA == requestCode) {
            // The gallery branch acts whenever an Intent is returned and converts its URI to a
            // file path before compressing.
            if (data != null) {
                Uri uri = data.getData();
                String path = FileUtil.getPathByUri4kitkat(activity, uri);
                File file = new File(path);
                diposeCameraPhotos(file);
            }
        }else  if(111==requestCode){
            // Any return from the pay page closes this screen.
            finishActivity();
        }else if(222==requestCode&&data!=null){
            //获取商品
            Bundle bundle=data.getExtras();
            // Expects a Serializable GoodListBean.GoodBean under "goodBean". Its name is shown and
            // its id is kept for the pay request.
            GoodListBean.GoodBean goodBean= (GoodListBean.GoodBean) bundle.getSerializable("goodBean");
            tv_good.setText(goodBean.getGoodsName());
            goodIdStr=goodBean.getId()+"";
        }
    }

    // ------------------------------返回--------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page through activityFinish. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
