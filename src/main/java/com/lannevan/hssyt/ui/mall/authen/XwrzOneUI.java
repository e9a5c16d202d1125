/*
 * Collects a user's name, ID number, bank, account, business address, region and two ID-card
 * photos, then submits them in one request. On start it asks the TxzhP presenter for banks and
 * converts each result into a popup choice. Each photo is taken or picked, compressed with Luban
 * and sent through UploadP, and the returned URL is kept per side. The side is chosen by
 * photoFlage, set on tap, copied to uploadFlage when compression starts and read in uploadSuccess.
 * After the fields pass validation AuthenP submits them, and an OK return from the next screen
 * (request 111) finishes this one.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mine.BankListBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AuthenP;
import com.lannevan.hssyt.presenter.mine.TxzhP;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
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

/****
 * 小微认证第一步
 */
public class XwrzOneUI extends SuperActivity implements TxzhP.BanklistFace, UploadP.AddFace, AuthenP.XwAddFace {
    @BindView(R.id.et_zsxm)
    EditText et_zsxm;//真实姓名
    @BindView(R.id.et_sfzzh)
    EditText et_sfzzh;//身份证号
    @BindView(R.id.tv_yhmc)
    TextView tv_yhmc;//银行名称
    @BindView(R.id.et_yhzh)
    EditText et_yhzh;//银行账号
    @BindView(R.id.et_jydz)
    EditText et_jydz;//经营地址
    @BindView(R.id.tv_jyszd)
    TextView tv_jyszd;//实际经营地点
    @BindView(R.id.iv_sfzzm)
    ImageView iv_sfzzm;
    @BindView(R.id.iv_sfzfm)
    ImageView iv_sfzfm;

    /**
     * These start empty, and the submit check tests each with TextUtils.isEmpty. The bank code and
     * both photo URLs are filled only by the bank popup and uploadSuccess, so submitting before
     * those steps stops with a message.
     */
    private String zsxmStr="",sfzzhStr="",yhmcIdStr="",yhzhStr="",sfzzmStr="",sfzfmStr="";
    /**
     * provinceStr, cityStr and areaStr receive the ids from the area picker, not the names.
     * adoptStr comes from the "adopt" extra and is sent unchanged as the last submit argument.
     * addressStr is overwritten from et_jydz on every submit.
     */
    private String addressStr="", provinceStr="",cityStr="",areaStr="",adoptStr="";//证照地址、省、市、县
    /**
     * Values are 1 for the front image, 2 for the back and -1 before any tap. It is saved with the
     * instance state, so a camera result that arrives after recreation still maps to the right
     * side.
     */
    private int photoFlage=-1;//判断回调是身份证正面还是反面
    /**
     * A copy of photoFlage taken when a photo starts processing. Tapping the other image during an
     * upload therefore does not move the pending URL to the wrong side.
     */
    private int uploadFlage=-1;//正在处理的照片对应的面

    private AuthenP authenP;
    private TxzhP txzhP;
    private UploadP uploadP;
    //拍照/选择图片
    private final static int CAMERA_DATA = 3024;
    private final static int PHOTOS_DATA = 3025;
    /**
     * Holds only the timestamped file name. mPictureFile holds the full path that the camera
     * writes to and that onActivityResult reads back.
     */
    private String filePath;
    private String mPictureFile;//拍照的照片的地址

    @Override
    protected void initData() {
        // The three presenters take this activity as their callback, so their results come back
        // through getBankListSuccess, uploadSuccess and addAuthenSuccess.
        super.initData();
        txzhP=new TxzhP(this,activity);
        uploadP=new UploadP(this,activity);
        authenP=new AuthenP(this,activity);

        Bundle bundle= getIntent().getExtras();
        if (null!=bundle){
            // Bundle.getString returns null for a missing key, so a bundle without "adopt" sets
            // adoptStr to null rather than leaving it empty.
            adoptStr=bundle.getString("adopt");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_xwrz_one;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("实名认证");

        // The request is asynchronous. Until getBankListSuccess runs, the bank popup is built from
        // an empty list.
        txzhP.getBankListData();//银行列表

        //判断拍照和相册权限
        final String[] permissionsArm=new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If any of the three permissions is missing, a dialog explains the reason first.
        // Confirming requests them, and cancelling offers the settings page. When all are granted,
        // getPersimmions still runs but requests nothing.
        if(!PermissionsUtils.getInstance().chekPermissions(this,permissionsArm,null)) {
            final ChoiceDialog dialog=new ChoiceDialog(activity,"提示","认证功能需要拍照和从相册选取图片，需要您授权拍照和存储及文件权限","确定","取消");
            dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    // Confirming the explanation hands off to getPersimmions, which asks only for
                    // the permissions still missing.
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    // The alert cannot be dismissed with Back. Its positive button opens the app's
                    // permission settings, and its negative button only closes it.
                    final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");//设置内容
                    builder.setCancelable(false);//禁止按返回键
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() {

                }
            });
            // Returning here keeps the system prompt from appearing on top of the explanation
            // dialog. The prompt comes only after the user confirms.
            return;
        }
        // All three were already granted here, so getPersimmions finds nothing missing and
        // requests nothing.
        getPersimmions();
    }

    @OnClick({R.id.tv_yhmc, R.id.iv_sfzzm, R.id.iv_sfzfm, R.id.tv_jyszd, R.id.btn_enter,R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhmc:
                // The popup is anchored on the bank text view and lists bankListDatas as filled so
                // far. The boolean passed with the data is a NameValuePopUtil option.
                final NameValuePopUtil valuePopUtil=new NameValuePopUtil(tv_yhmc,activity);
                valuePopUtil.setValuesData("银行名称",bankListDatas,false);
                valuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean model) {
                        tv_yhmc.setText(model.getName());
                        // getBankListSuccess stores the bank code in the remark, so the submit
                        // sends the code, not the list id.
                        yhmcIdStr=model.getRemark()+"";//上传银行的code
                    }
                });
                valuePopUtil.showAtLocation();
                break;
            case R.id.iv_sfzzm:
                // The side is recorded before the popup opens, because the photo comes back later
                // through onActivityResult, after this method has returned.
                photoFlage=1;
                cameraPzscChoice(iv_sfzzm);
                break;
            case R.id.iv_sfzfm:
                photoFlage=2;
                cameraPzscChoice(iv_sfzfm);
                break;

            case R.id.tv_jyszd:
                AreaPickerViewUtil areaPickerViewUtil=new AreaPickerViewUtil(activity);
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                        // The ids are kept for the submit, while the names are only joined for
                        // display. The local addressStr below is separate from the field of the
                        // same name, so picking a region does not change the business address.
                        provinceStr=provinceId;
                        cityStr=cityId;
                        areaStr=areaId;
                        String addressStr= provinceName+cityName+areaName;
                        tv_jyszd.setText(addressStr);
                    }
                });
                break;
            case R.id.btn_enter:
                //点击确认
                zsxmStr=et_zsxm.getText().toString().trim();
                sfzzhStr=et_sfzzh.getText().toString().trim();
                yhzhStr=et_yhzh.getText().toString().trim();
                addressStr=et_jydz.getText().toString().trim();

                // The chain stops at the first gap and shows only its message. For example, if the
                // name and ID are filled but no bank was chosen, only the bank prompt appears and
                // nothing is sent.
                if (TextUtils.isEmpty(zsxmStr)){
                    makeText("真实姓名不能为空！");
                    et_zsxm.requestFocus();
                }else if (TextUtils.isEmpty(sfzzhStr)){
                    makeText("身份证号码不能为空！");
                    et_sfzzh.requestFocus();
                }else if (TextUtils.isEmpty(yhmcIdStr)){
                    makeText("请选择对应的开户银行！");
                }else if (TextUtils.isEmpty(yhzhStr)){
                    makeText("银行账号不能为空！");
                    et_yhzh.requestFocus();
                }else if (TextUtils.isEmpty(addressStr)){
                    makeText("经营地址不能为空！");
                    et_jydz.requestFocus();
                }else if (TextUtils.isEmpty(sfzzmStr)){
                    makeText("请添加身份证正面");
                }else if (TextUtils.isEmpty(sfzfmStr)){
                    makeText("请添加身份证反面");
                }else{
                    //校验通过后，请求接口
                    authenP.putXwAuthenData(addressStr,yhzhStr,yhmcIdStr,zsxmStr,sfzzhStr,sfzzmStr,sfzfmStr,
                            sfzzmStr,sfzfmStr,(zsxmStr+"小微企业"),provinceStr,cityStr,areaStr,adoptStr);
                }
                break;
        }
    }

    //拍照以及图库选择的弹出
    private void cameraPzscChoice(View v) {
        // The popup is anchored on the tapped image and offers camera, album and cancel. The side
        // was already stored in photoFlage by the caller.
        CameraPopUtil popUtil = new CameraPopUtil(v,activity);
        popUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                //拍照
                String[] permissionsArm = new String[]{Manifest.permission.CAMERA};
                // Only CAMERA is checked for capture. When it is missing, an explanation dialog is
                // shown before anything is requested.
                if (!PermissionsUtils.getInstance().chekPermissions(XwrzOneUI.this, permissionsArm, null)) {
                    final ChoiceDialog dialog = new ChoiceDialog(activity,"提示", "拍摄照片需要您授权拍照权限","确定", "取消");
                    dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            // On API 23 and above with CAMERA still denied, the system prompt is
                            // shown and the method returns. The user has to tap again after
                            // granting, because onRequestPermissionsResult does not restart the
                            // capture.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, ACCESS_CAMERA);
                                return;
                            }
                            // The output file is placed under DCIM on external storage, so capture
                            // is refused when that storage is not mounted.
                            if (Environment.getExternalStorageState().equals(
                                    Environment.MEDIA_MOUNTED)) {
                                try {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // 添加默认类目
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    // 设置照片名字，以照片拍照时间为准
                                    filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                                    // 设置相机拍到的相片保存地址
                                    mPictureFile = getPhotoPath() + filePath;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        //7.0
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                                    } else {
                                        //7.0以下
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                                    }
                                    //启动相机程序
                                    startActivityForResult(intent, CAMERA_DATA);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showMessage(activity, "拍照设备没找到！");
                                }
                            } else {
                                ToastUtil.showMessage(activity, "没有SD卡！");
                            }
                        }
                        @Override
                        public void doCancel() {
                            final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                            builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");//设置内容
                            builder.setCancelable(false);//禁止按返回键
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                        @Override
                        public void doForce() {
                        }
                    });
                } else {
                    // This branch is the same capture path as the dialog's confirm action. It is
                    // reached when CAMERA is already granted.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 添加默认类目
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // 设置照片名字，以照片拍照时间为准
                            filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            // 设置相机拍到的相片保存地址
                            mPictureFile = getPhotoPath() + filePath;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //7.0
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                            } else {
                                //7.0以下
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                            }
                            //启动相机程序
                            startActivityForResult(intent, CAMERA_DATA);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showMessage(activity, "拍照设备没找到！");
                        }
                    } else {
                        ToastUtil.showMessage(activity, "没有SD卡！");
                    }
                }
            }
            @Override
            public void popLocal() {
                //本地相册选择照片
                String[] permissionsArm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The album path checks only WRITE_EXTERNAL_STORAGE. Confirming its explanation
                // opens the picker directly without requesting the permission.
                if (!PermissionsUtils.getInstance().chekPermissions(XwrzOneUI.this, permissionsArm, null)) {
                    final ChoiceDialog dialog = new ChoiceDialog(activity,"提示", "查看相册照片需要您授权相册权限","确定", "取消");
                    dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            // ACTION_PICK on the external images collection returns the chosen
                            // image's content Uri, which onActivityResult turns into a file path.
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, PHOTOS_DATA);
                        }

                        @Override
                        public void doCancel() {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");//设置内容
                            builder.setCancelable(false);//禁止按返回键
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.create().show();
                        }

                        @Override
                        public void doForce() {

                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, PHOTOS_DATA);
                }
            }
            @Override
            public void popCancel() {
            }
        });
        popUtil.showAtLocation();
    }
    /**
     * This list is appended to on every getBankListSuccess call and is read by the bank popup each
     * time that popup opens.
     */
    private List<NameValueBean> bankListDatas=new ArrayList<>();
    @Override
    public void getBankListSuccess(List<BankListBean> list) {//得到银行列表
        // A null or empty list leaves the choices unchanged. Each bean maps id to id, bank name to
        // name and bank code to remark, and the remark is what the popup callback sends.
        if(null!=list&&list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                BankListBean bankListBean = list.get(i);
                NameValueBean nameValueBean = new NameValueBean();
                nameValueBean.setId(bankListBean.getId());
                nameValueBean.setName(bankListBean.getBankName());
                nameValueBean.setRemark(bankListBean.getBankCode());
                bankListDatas.add(nameValueBean);
            }
        }
    }

    @Override
    public void uploadSuccess(String str) {//上传成功
        // An empty response is ignored. A comma-separated response keeps only its first entry, so
        // "a.jpg,b.jpg" stores "a.jpg".
        if (!TextUtils.isEmpty(str)){
            String[] imgs=str.split(",");
            if (imgs.length>0){
                str=imgs[0];
            }
            // A value of 1 means the front side and 2 the back side. It is taken from the tapped
            // image when the photo is processed. Any other value, such as the initial -1, drops the URL without
            // storing it.
            if (1==uploadFlage){//身份证正面
                sfzzmStr=str;
                ImageLoaderUtil.getInstance().LoadImage(sfzzmStr,iv_sfzzm,R.mipmap.empty_photo);
            }else if (2==uploadFlage){//身份证反面
                sfzfmStr=str;
                ImageLoaderUtil.getInstance().LoadImage(sfzfmStr,iv_sfzfm,R.mipmap.empty_photo);
            }
        }
    }

    @Override
    public void addAuthenSuccess(String str) {
        makeText("认证信息提交成功");
        startActivityForResult(GrrzThreeUI.class,null,111);
    }

    //拿到照片之后压缩上传
    private void disposeCameraPhotos(File file) {
        // The side is fixed at this point, so uploadSuccess applies the returned URL to the image
        // that was tapped for this photo.
        uploadFlage=photoFlage;
        try {
            //第三方压缩
            final List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            Luban.with(this)
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.put("files", file);
                            if (lubanlist.size() == files.size()) {
                                if (!files.isEmpty()) {
                                    // The upload runs through UploadP, and its URL comes back in
                                    // uploadSuccess.
                                    uploadP.putUploadData(FileTypeEnum.图片, files);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure is printed and told, no upload happens and the
                            // photo fields keep their previous URLs.
                            e.printStackTrace();
                            ToastUtil.showMessage(activity, "图片压缩失败！");
                        }
                    }).launch();
        } catch (Exception ee) {
            // Failures while setting up the compression are only printed, and the user gets no
            // message.
            ee.printStackTrace();
        }
    }

    //================================================================手机权限
    private final int ACCESS_CAMERA = 0X7f;

    @TargetApi(23)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            //读取的权限申请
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //路径生成
    private String getPhotoPath() {
        // The trailing slash lets the timestamped file name be appended directly, for example
        // giving DCIM/20240101_120000.jpg under the storage root.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera activity can outlive this one. Saving the output path and the side lets a
        // CAMERA_DATA result after recreation still find the file and the image.
        outState.putString("mPictureFile", mPictureFile);
        outState.putInt("photoFlage", photoFlage);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFile = savedInstanceState.getString("mPictureFile");
        photoFlage = savedInstanceState.getInt("photoFlage", -1);
    }

    //返回结果处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera or album result returns here, so the earlier photo URLs and
        // images stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            // The camera result carries no path of its own, so the path set before launching, or
            // restored from the saved state, is used.
            File file = new File(mPictureFile);
            disposeCameraPhotos(file);
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                //得到图片的全路径
                Uri uri = data.getData();
                // FileUtil turns the picked content Uri into a file path, so the album photo goes
                // through the same compression and upload as a camera photo.
                String path = FileUtil.getPathByUri4kitkat(activity, uri);
                File file = new File(path);
                disposeCameraPhotos(file);
            }
        } else if (111 == requestCode) {//认证完成返回
            // Reached only when the next screen returns OK. This screen then closes with its own
            // result.
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back is consumed here and finishes the screen through activityFinish. Other keys get
        // the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
