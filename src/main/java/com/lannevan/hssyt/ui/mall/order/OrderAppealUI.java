/*
 * Lets the user file a refund appeal on an order. It loads the order's payable amount and a list
 * of appeal reasons, then lets the user pick a reason, type a description and attach up to nine
 * photos. Control runs in a fixed chain: the submit click compresses the photos with Luban, the
 * last successful compression hands them to UploadP, uploadSuccess passes the returned address
 * string to AppealP, and appealSuccess closes the screen. The grid adapter, the picker result
 * handler and the submit path all share imgList. It carries a trailing "add" placeholder (imgType
 * 1) that the grid shows as the add-photo tile, and the placeholder is dropped when nine photos
 * are attached.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.PublishImgAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.AppealP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 订单申述
 */
public class OrderAppealUI extends SuperActivity
        implements OrderP.DetailFace, UploadP.AddFace, AppealP.AddFace, AppealP.ReasonFace {

    @BindView(R.id.tv_tkyy)
    TextView tv_tkyy;//退款原因
    @BindView(R.id.tv_tkje)
    TextView tv_tkje;//退款金额
    @BindView(R.id.et_content)
    EditText et_content;//问题描述内容
    @BindView(R.id.mrv_photos)
    RecyclerView mrv_photos;

    /**
     * Presenters are created in initData with this activity as their callback; each one reports
     * back through one of the implemented Face methods.
     */
    private OrderP orderP;
    private UploadP uploadP;
    private AppealP appealP;
    private OrderDetailBean detailBean;//订单详情对象
    private String tkyyIdStr = "";//退款原因id
    private String orderIdStr = "";//订单id
    private String contentStr = "";//描述内容（文字）
    private String isFirst = "0";//是否首次申述
    //图片内容
    private static final int REQUEST_IMG_CODE = 101;
    /**
     * maxSelectNum is derived from this limit as the number of photos still allowed: for example,
     * 4 attached photos leave 5 for the picker.
     */
    private int photosMaxNum = 9;//照片最大数量
    private int maxSelectNum = 0;//还可以添加的照片数量
    private final int ACCESS_CAMERA = 127;//权限请求码
    private PublishImgAdapter mAdapter;
    /**
     * mAdapter is built on this same list, so every change is made here and then shown with
     * setNewData(imgList). Photo items have imgType 0 and a file path; the placeholder has imgType
     * 1 and img "add".
     */
    private List<ImgBean> imgList = new ArrayList<>();
    /**
     * Reason options for the popup; the list stays empty until getReasonSuccess delivers a
     * non-empty one.
     */
    private List<NameValueBean> sslxDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_appeal;
    }

    @Override
    protected void initData() {
        super.initData();
        orderP = new OrderP(this, activity);
        uploadP = new UploadP(this, activity);
        appealP = new AppealP(this, activity);

        // The order id and the first-appeal flag come from the launching intent and are passed
        // unchanged into the appeal submission.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFirst = bundle.getString("isFirst");
            orderIdStr = bundle.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // imgList is still empty here, so this yields 9; the placeholder is added afterwards, so
        // it never counts as a photo.
        maxSelectNum = photosMaxNum - imgList.size();
        imgList.add(addimg(1, "add"));

        setBackBtn();
        initAdapter();
        setTitle("申请退款");

        // Both requests are asynchronous; their results arrive in getDetailSuccess and
        // getReasonSuccess.
        orderP.getOrderDetail(orderIdStr);
        appealP.getReasonListData("1", "30");

        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        // If any of the three permissions is missing, an explanation dialog comes first.
        // Confirming asks only for the missing ones; cancelling offers a jump to the system
        // settings.
        if (!PermissionsUtils.getInstance().chekPermissions(OrderAppealUI.this, permissions, null)) {
            //弹框说明意图，再获取权限
            new ChoiceDialog(activity, "提示",
                    "退款功能需要拍摄照片和从相册选取图片，需要您授权拍照和存储及文件权限", "确定", "取消")
                    .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            getPersimmions();
                        }

                        @Override
                        public void doForce() {
                        }

                        @Override
                        public void doCancel() {
                            final android.app.AlertDialog.Builder normalDialog = new android.app.AlertDialog.Builder(activity);
                            normalDialog.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            normalDialog.setCancelable(false);
                            normalDialog.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentUtils.goSetPermissions(activity);
                                        }
                                    });
                            normalDialog.setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            // 显示
                            normalDialog.create().show();
                        }
                    });
        } else {
            getPersimmions();
        }
    }

    private void initAdapter() {
        // Three-column grid of photo tiles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrv_photos.setLayoutManager(gridLayoutManager);
        mAdapter = new PublishImgAdapter(this, imgList);
        mrv_photos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ImgBean> data = adapter.getData();
                // Only the placeholder tile opens the picker; tapping a photo does nothing here.
                if (data.get(position).getImg().equals("add")) {
                    takephoto();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ImgBean> data = adapter.getData();
                ImgBean bean = data.get(position);
                // Removes the item from imgList itself, which is the list the adapter also holds.
                imgList.remove(bean);
                // With nine photos attached there was no placeholder, so after a removal the last
                // item is a photo and the placeholder is put back.
                if (!imgList.get(imgList.size() - 1).getImg().equals("add")) {
                    imgList.add(addimg(1, "add"));
                }
                // Subtracts one for the placeholder. For example, 5 photos plus the placeholder
                // with one deleted leaves size 5, so 9 - 4 = 5 slots remain for the picker.
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                adapter.setNewData(imgList);
            }
        });
    }

    @OnClick({R.id.tv_tkyy, R.id.btn_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tkyy://退款原因
                // The popup opens only once reasons have loaded. The chosen item's id goes into
                // tkyyIdStr, which submission requires.
                if (sslxDatas.size() > 0) {
                    NameValuePopUtil popUtil = new NameValuePopUtil(tv_tkyy, activity);
                    popUtil.setValuesData("申述类型", sslxDatas, true);
                    popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                        @Override
                        public void valueItemClick(NameValueBean checkValueBean) {
                            tv_tkyy.setText(checkValueBean.getName());
                            tkyyIdStr = checkValueBean.getId() + "";
                        }
                    });
                    popUtil.showAtLocation();
                } else {
                    makeText("暂无退款原因数据");
                }
                break;
            case R.id.btn_appeal://提交申述
                contentStr = et_content.getText().toString().trim();

                // Checks run in the order reason, description, photos, and the first failure stops
                // with a toast. A list size of 1 means only the placeholder is present.
                if (TextUtils.isEmpty(tkyyIdStr)) {
                    makeText("请选择退款原因！");
                } else if (TextUtils.isEmpty(contentStr)) {
                    makeText("描述内容不能为空！");
                    et_content.requestFocus();
                } else if (1 == imgList.size()) {
                    makeText("请添加对应的图片！");
                } else {
                    //压缩照片
                    final List<String> lubanlist = new ArrayList<>();
                    final IdentityHashMap<String, File> files = new IdentityHashMap<>();
                    // Collects the paths of real photos only, skipping the placeholder by both its
                    // type and its "add" value.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).getImgType() == 0) {
                            if (!imgList.get(i).getImg().equals("add")) {
                                lubanlist.add(imgList.get(i).getImg());
                            }
                        }
                    }
                    // ignoreBy(100) sets Luban's size threshold in KB, below which an image is
                    // passed through uncompressed; onSuccess fires once for each file.
                    Luban.with(this)
                            .load(lubanlist)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // IdentityHashMap compares keys by reference, so each new
                                    // String("files") is a separate key and every compressed file
                                    // gets its own entry under the same field name. With equal-key
                                    // matching, only the last file would survive.
                                    files.put(new String("files"), file);
                                    // Upload starts only after every file has compressed. If any
                                    // file fails, onError tells the user, this count is never
                                    // reached, and nothing is sent.
                                    if (lubanlist.size() == files.size()) {
                                        if (!files.isEmpty()) {
                                            uploadP.putUploadData(FileTypeEnum.图片, files);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failure only shows a toast. Tapping submit again builds
                                    // fresh lists and compresses all photos from the start.
                                    e.printStackTrace();
                                    makeText("图片压缩失败，请重试");
                                }
                            }).launch();
                }
                break;
        }
    }

    //获取订单详情数据成功
    @Override
    public void getDetailSuccess(OrderDetailBean orderDetailBean) {
        // Shows the amount to be paid, with a ￥ prefix, as the refund amount; a null result leaves
        // the field as it was.
        if (orderDetailBean != null) {
            detailBean = orderDetailBean;
            tv_tkje.setText("￥" + DataFlageUtil.getStringValue(orderDetailBean.getShouldPay()));
        }
    }

    //照片上传图片成功
    @Override
    public void uploadSuccess(String imgaddress) {
        // An empty address string submits nothing and shows no message.
        if (!TextUtils.isEmpty(imgaddress)) {

            // When the returned string ends with a comma, that one character is cut off: for
            // example, "a.jpg,b.jpg," becomes "a.jpg,b.jpg" before submission.
            String subStr = imgaddress.substring(imgaddress.length() - 1);
            boolean isApps = subStr.contains(",");
            if (isApps) {//判断最后一个以逗号结尾
                imgaddress = imgaddress.substring(0, imgaddress.length() - 1);
            }

            // The user id is read through DataUtil under the key "userId", with an empty default.
            String userIdStr = DataUtil.getStringData(activity, "userId", "");
            appealP.putAppealOrderData(orderIdStr, userIdStr, tkyyIdStr, tkyyIdStr, imgaddress, contentStr, isFirst);
        }
    }

    //申述类型成功
    @Override
    public void getReasonSuccess(List<NameValueBean> nameValueBeans) {
        // A null or empty result keeps the previous list, so tapping the reason field then shows
        // the no-data toast.
        if ((nameValueBeans != null) && (nameValueBeans.size() > 0)) {
            sslxDatas = nameValueBeans;
        }
    }

    //申述成功
    @Override
    public void appealSuccess(String statusCode) {
        makeText("订单申述成功");
        // After the toast, the screen closes through the inherited result helper.
        finishActivityForResult(null);
    }

    /**
     * Builds a list item: type 0 with a file path for a photo, or type 1 with "add" for the
     * placeholder.
     */
    private ImgBean addimg(int type, String img) {
        ImgBean bean = new ImgBean();
        bean.setImgType(type);
        bean.setImg(img);
        return bean;
    }

    /**
     * Removes items whose img value is "add", which is how the placeholder is recognised.
     */
    private void removeAdd() {
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImg().equals("add")) {
                imgList.remove(i);//删除
            }
        }
    }

    /**
     * 判断是否有拍照权限
     */
    private void takephoto() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Same explanation-dialog flow as at startup, except that granting goes through
        // permissionsResult, whose passPermissons opens the picker.
        if (!PermissionsUtils.getInstance().chekPermissions(OrderAppealUI.this, permissions, null)) {
            //弹框说明意图，再获取权限
            new ChoiceDialog(activity, "提示",
                    "拍摄照片需要您授权拍照和存储权限", "确定", "取消")
                    .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            PermissionsUtils.getInstance().chekAndRequestPermissions(OrderAppealUI.this, permissions, permissionsResult);
                        }

                        @Override
                        public void doForce() {
                        }

                        @Override
                        public void doCancel() {
                            final android.app.AlertDialog.Builder normalDialog = new android.app.AlertDialog.Builder(activity);
                            normalDialog.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            normalDialog.setCancelable(false);
                            normalDialog.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentUtils.goSetPermissions(activity);
                                        }
                                    });
                            normalDialog.setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            // 显示
                            normalDialog.create().show();
                        }
                    });
        } else {
            PermissionsUtils.getInstance().chekAndRequestPermissions(OrderAppealUI.this, permissions, permissionsResult);
        }
    }

    /**
     * 选择拍照图片
     */
    private void setTakePhoto() {
        // Multi-select picker with a camera entry. It is capped at maxSelectNum so attached plus
        // newly picked photos stay within nine, and the result returns to onActivityResult under
        // REQUEST_IMG_CODE.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)// 是否多选
                .rememberSelected(false)// 是否记住上次的选中记录
                .btnBgColor(Color.TRANSPARENT)// 拍照和确认按钮的背景色
                .btnTextColor(Color.WHITE)// 拍照和确定按钮文字颜色
                .statusBarColor(Color.parseColor("#6E94CD"))// 状态栏颜色
                .title("图片")// 标题
                .titleColor(Color.WHITE)// 标题文字颜色
                .titleBgColor(Color.parseColor("#6E94CD"))// 标题栏背景色
                .needCamera(true)// 第一个是否是相机
                .maxNum(maxSelectNum)// 最大选择数
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_IMG_CODE);
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Below Android 6.0 permissions are granted at install, so nothing is requested. From 6.0
        // on, only the denied permissions are asked for, in one request with code ACCESS_CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //android 6.0及以上需动态申请权限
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
            // An empty list means all three permissions are granted, and no system dialog is
            // shown.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    /**
     * Callback that takephoto hands to PermissionsUtils: on grant it opens the picker, and on
     * denial it explains why and offers the system settings.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            android.app.AlertDialog.Builder normalDialog = new android.app.AlertDialog.Builder(activity);
            normalDialog.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
            normalDialog.setCancelable(false);
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
            normalDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // 显示
            normalDialog.create().show();
        }
    };

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result to PermissionsUtils so that the request started in takephoto can
        // reach permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves imgList unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if ((REQUEST_IMG_CODE == requestCode)
                        && (data != null)
                        && (data.hasExtra("result"))) {//照片地址返回
                    List<String> stringArrayListExtra = data.getStringArrayListExtra("result");
                    if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                        // The placeholder is removed before the photos are appended, so when it is
                        // re-added after the loop it ends up last again.
                        for (String paths : stringArrayListExtra) {
                            if (paths != null) {
                                removeAdd();//删除add
                                imgList.add(addimg(0, paths));
                            } else {
                                return;
                            }
                        }
                        // For example, 6 attached photos plus 3 picked gives size 9 and no
                        // placeholder. Picking 2 instead gives 8, which leaves maxSelectNum at 1
                        // and puts a placeholder at the end.
                        if (imgList.size() == photosMaxNum) {//达到最大数量，移除add项
                            removeAdd();
                        } else {
                            maxSelectNum = photosMaxNum - imgList.size();
                            imgList.add(addimg(1, "add"));
                        }
                        mAdapter.setNewData(imgList);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back goes through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
