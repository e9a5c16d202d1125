/*
 * Activity screen that collects an individual business's certification form: text fields, a
 * three-level region pick and up to four document photos, then submits them through AuthenP. Each
 * photo tap records a slot number in photoFlage and opens a camera-or-album popup. The chosen
 * image comes back in onActivityResult, is compressed with Luban in disposeCameraPhotos and is
 * uploaded through UploadP. uploadSuccess then writes the returned URL into the field for the slot
 * that was copied into uploadFlage, and shows it in the matching ImageView. A submit that passes
 * validation leads to addAuthenSuccess, which opens GtgshrzTwoUI with request code 111; an OK
 * result from that screen finishes this one too.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AuthenP;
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

/**
 * 描述：个体认证页面
 */
public class GtgshrzOneUI extends SuperActivity implements UploadP.AddFace, AuthenP.QyAddFace {
    /**
     * Tappable image slots; each opens the photo chooser, and once an upload returns, the uploaded
     * URL is loaded into it.
     */
    @BindView(R.id.iv_sfzzm)
    ImageView iv_sfzzm;
    @BindView(R.id.iv_sfzfm)
    ImageView iv_sfzfm;
    @BindView(R.id.iv_qyyyzz)
    ImageView iv_qyyyzz;
    /**
     * Text inputs are read and trimmed only when the submit button is pressed; nothing is
     * validated while typing.
     */
    @BindView(R.id.et_gshmc)
    EditText et_gshmc;
    @BindView(R.id.et_qyjc)
    EditText et_qyjc;
    @BindView(R.id.et_jyzxm)
    EditText et_jyzxm;
    @BindView(R.id.et_sfzzh)
    EditText et_sfzzh;
    @BindView(R.id.et_qyyyzz)
    EditText et_qyyyzz;
    @BindView(R.id.et_qydz)
    EditText et_qydz;
    /**
     * Not typed into: its text is set from the area picker callback as province, city and area
     * joined without separators.
     */
    @BindView(R.id.tv_qyszd)
    TextView tv_qyszd;
    @BindView(R.id.et_lxryx)
    EditText et_lxryx;
    @BindView(R.id.et_lxrsjh)
    EditText et_lxrsjh;


    /**
     * Request codes that onActivityResult uses to tell a camera capture (3024) from an album pick
     * (3025); 111 is used separately for the follow-up screen.
     */
    private static final int CAMERA_DATA = 3024;
    private static final int PHOTOS_DATA = 3025;
    private UploadP uploadP;
    private AuthenP authenP;
    /**
     * These strings hold the trimmed form values captured on submit and are passed straight to
     * putQyAuthenData.
     */
    private String gshmcStr = "";//公司名称
    private String qyjcStr = "";//企业简称
    private String jyzxmStr = "";//经营者
    private String sfzzhStr = "";//身份证号
    private String qyyyzzStr = "";//营业执照编号
    private String qydzStr = "";//企业地址
    private String lxryxStr = "";//联系人邮箱
    private String lxrsjhStr = "";//联系人手机号
    /**
     * Uploaded image URLs, not local paths, filled by uploadSuccess; an empty value means that
     * slot has no upload yet.
     */
    private String sfzzmStr = "";//身份证正面
    private String sfzfmStr = "";//身份证反面
    private String yyzzImgStr = "";//营业执照图片
    /**
     * Region names from the picker (the ids are discarded); an empty provinceStr means no location
     * was chosen and blocks submission.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    /**
     * mPictureFile is the full path the camera app was told to write to, and it is read back in
     * onActivityResult; filePath is only the timestamped file name part.
     */
    private String mPictureFile;
    private String filePath;
    /**
     * Slot chosen by the latest tap: 1 ID front, 2 ID back, 4 business licence image, 5 the
     * khxkzzp photo; -1 means none yet.
     */
    private int photoFlage = -1;
    /**
     * A copy of photoFlage taken when processing starts, so later taps cannot redirect an upload
     * that is still running.
     */
    private int uploadFlage = -1;//正在处理的照片对应的图片位
    @BindView(R.id.et_khxkzbh)
    EditText et_khxkzbh;
    @BindView(R.id.iv_khxkzzp)
    ImageView iv_khxkzzp;

    /**
     * khxkzbhStr is required on submit, while khxkzzpStr is only filled by an upload into slot 5
     * and is not checked before sending.
     */
    private String khxkzbhStr = "";
    private String khxkzzpStr = "";

    /**
     * Each presenter is given this activity as its callback, so upload results arrive in
     * uploadSuccess and submit results in addAuthenSuccess.
     */
    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        authenP = new AuthenP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个体工商户认证");
        // Permissions needed for camera capture and album reading.
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionsUtils.getInstance().chekPermissions(this, permission, null)) {
            new ChoiceDialog(activity, "提示", "查看本地相册功能需要您授权拍照和存储及文件权限", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

                @Override
                public void doForce() {
                }
            });
        } else {
            // With every permission already granted, getPersimmions finds nothing missing and
            // requests nothing.
            getPersimmions();
        }
    }

    @OnClick({R.id.btn_enter,R.id.tv_qyszd,R.id.iv_sfzzm,R.id.iv_sfzfm,R.id.iv_qyyyzz,R.id.iv_khxkzzp,R.id.btn_ckfhl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ckfhl:
                // Informational only: all three callbacks are empty, so no button triggers any
                // action here.
                ChoiceDialog tipDialog = new ChoiceDialog(activity, "上传证件材料提示", "符合认证要求的类型，有限公司、个人独资企业、合伙企业、专业合作社、家庭农场、集体所有制企业等", "确定", "取消");
                tipDialog.setForceBtn(true,"关闭");
                tipDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {

                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
                break;
            case R.id.iv_khxkzzp:
                // Slot 5 routes the eventual upload URL into khxkzzpStr and iv_khxkzzp.
                photoFlage = 5;
                cameraPzscChoice(iv_sfzfm);
                break;
            case R.id.iv_sfzzm://身份证正面
                photoFlage = 1;
                cameraPzscChoice(iv_sfzzm);
                break;
            case R.id.iv_sfzfm://身份证反面
                photoFlage = 2;
                cameraPzscChoice(iv_sfzfm);
                break;
            case R.id.iv_qyyyzz:
                photoFlage = 4;
                cameraPzscChoice(iv_qyyyzz);
                break;
            case R.id.tv_qyszd:
                // The callback stores the names, e.g. province "Guangdong", city "Shenzhen", area
                // "Nanshan", and shows "GuangdongShenzhenNanshan".
                new AreaPickerViewUtil(activity).getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                        provinceStr = province;
                        cityStr = city;
                        areaStr = area;

                        Log.i("mmmm", "provinceStr:" + provinceStr);
                        Log.i("mmmm", "cityStr:" + cityStr);
                        Log.i("mmmm", "areaStr:" + areaStr);

                        String areaView = provinceStr + cityStr + areaStr;
                        tv_qyszd.setText(areaView);
                    }
                });

                break;
            case R.id.btn_enter://提交认证
                // All inputs are re-read here, so edits made after an earlier failed submit are
                // picked up.
                gshmcStr = et_gshmc.getText().toString().trim();
                qyjcStr = et_qyjc.getText().toString().trim();
                jyzxmStr = et_jyzxm.getText().toString().trim();
                sfzzhStr = et_sfzzh.getText().toString().trim();
                qyyyzzStr = et_qyyyzz.getText().toString().trim();
                qydzStr = et_qydz.getText().toString().trim();
                lxryxStr = et_lxryx.getText().toString().trim();
                lxrsjhStr = et_lxrsjh.getText().toString().trim();
                khxkzbhStr = et_khxkzbh.getText().toString().trim();
                // Checks run in this order and stop at the first failure, showing its message and
                // focusing that field; an empty name therefore hides every later error.
                if (TextUtils.isEmpty(gshmcStr)) {
                    makeText("个体工商户名称不能为空！");
                    et_gshmc.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(jyzxmStr)) {
                    makeText("经营者姓名不能为空！");
                    et_jyzxm.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(sfzzhStr)) {
                    makeText("身份证号不能为空！");
                    et_sfzzh.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(khxkzbhStr)) {
                    makeText("开户许可证编号不能为空！");
                    et_khxkzbh.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(qyyyzzStr)) {
                    makeText("营业执照不能为空！");
                    et_qyyyzz.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(qydzStr)) {
                    makeText("商户地址不能为空!");
                    et_qydz.requestFocus();
                    return;
                }
                // No focus call here because the location comes from the picker, not a text field.
                if (TextUtils.isEmpty(provinceStr)) {
                    makeText("请选择商户所在地！");
                    return;
                }
                if (TextUtils.isEmpty(lxryxStr)) {
                    makeText("联系人邮箱不能为空！");
                    et_lxryx.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(lxrsjhStr)) {
                    makeText("联系人手机号不能为空！");
                    et_lxrsjh.requestFocus();
                    return;
                }
                // Only the two ID images are required; the licence image and the khxkzzp photo may
                // still be empty strings when sent.
                if (TextUtils.isEmpty(sfzzmStr)) {
                    makeText("请添加身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(sfzfmStr)) {
                    makeText("请添加身份证反面");
                    return;
                }
                // Parameters are positional, so their order must match putQyAuthenData exactly;
                // the literal values are passed through unchanged, and success comes back through
                // addAuthenSuccess.
                authenP.putQyAuthenData(qydzStr, cityStr, lxryxStr, sfzzhStr, lxrsjhStr, jyzxmStr, areaStr, sfzfmStr, sfzzmStr, sfzzhStr, "ID_CARD", jyzxmStr, qyyyzzStr, yyzzImgStr, provinceStr, qyjcStr, gshmcStr, "INDIVIDUAL", "1","",khxkzbhStr,khxkzzpStr);
                break;
        }
    }


    /**
     * Shows the camera/album popup at the given view; the slot has already been set in photoFlage
     * by the caller, and the result arrives in onActivityResult.
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                String[] permission = new String[]{Manifest.permission.CAMERA};
                if (!PermissionsUtils.getInstance().chekPermissions(GtgshrzOneUI.this, permission, null)) {
                    new ChoiceDialog(activity, "提示", "查看本地相册功能需要您授权拍照权限", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            // The permission is checked again inside the dialog because the user
                            // may confirm without having granted it; in that case it requests
                            // CAMERA and returns without opening the camera.
                            if (ContextCompat.checkSelfPermission(GtgshrzOneUI.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(GtgshrzOneUI.this, new String[]{Manifest.permission.CAMERA}, ACCESS_CAMERA);
                                return;
                            }
                            // The capture target lives on external storage, so without mounted
                            // media no intent is sent and a toast is shown.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                try {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    // The name is the current time formatted as yyyyMMdd_HHmmss
                                    // plus ".jpg", so two captures in the same second reuse the
                                    // same file.
                                    filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                                    mPictureFile = getPhotoPath() + filePath;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0加入内容提供器
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                                    } else {
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                                    }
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
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            builder.setCancelable(false);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }

                        @Override
                        public void doForce() {

                        }
                    });
                } else {
                    // Same capture path as in doEnter above, taken directly when CAMERA is already
                    // granted.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            mPictureFile = getPhotoPath() + filePath;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0加入内容提供器
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                            }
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
                // The album path checks only WRITE_EXTERNAL_STORAGE.
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!PermissionsUtils.getInstance().chekPermissions(GtgshrzOneUI.this, permission, null)) {
                    new ChoiceDialog(activity, "提示", "查看本地相册功能需要您授权相册权限", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            // ACTION_PICK on the external images collection returns a content URI
                            // in the result data, which onActivityResult converts to a file path.
                            Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                            intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent2, PHOTOS_DATA);
                        }

                        @Override
                        public void doCancel() {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            builder.setCancelable(false);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }

                        @Override
                        public void doForce() {

                        }
                    });
                } else {
                    Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                    intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent2, PHOTOS_DATA);
                }
            }

            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }

    /**
     * Called when an upload finishes. An empty result changes nothing. Otherwise only the first
     * comma-separated URL is kept, so "a.jpg,b.jpg" stores "a.jpg". The slot is the one
     * photoFlage named when the photo was processed, so tapping another image before the upload
     * returns does not move the URL. At the initial value of -1 no slot matches and the URL is
     * dropped.
     */
    @Override
    public void uploadSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            String[] urls = result.split(",");
            if (urls.length > 0) {
                result = urls[0];
            }
            if (1 == uploadFlage) {
                sfzzmStr = result;
                ImageLoaderUtil.getInstance().LoadImage(sfzzmStr, iv_sfzzm, R.mipmap.empty_photo);
            } else if (2 == uploadFlage) {
                sfzfmStr = result;
                ImageLoaderUtil.getInstance().LoadImage(sfzfmStr, iv_sfzfm, R.mipmap.empty_photo);
            } else if (4 == uploadFlage) {
                yyzzImgStr = result;
                ImageLoaderUtil.getInstance().LoadImage(yyzzImgStr, iv_qyyyzz, R.mipmap.empty_photo);
            }else if (5 == uploadFlage) {
                khxkzzpStr = result;
                ImageLoaderUtil.getInstance().LoadImage(khxkzzpStr, iv_khxkzzp, R.mipmap.empty_photo);
            }
        }
    }

    /**
     * Called by AuthenP after a successful submit; code 111 lets onActivityResult close this
     * screen when the next step returns OK.
     */
    @Override
    public void addAuthenSuccess(String result) {
        makeText("认证信息提交成功");
        startActivityForResult(GtgshrzTwoUI.class, null, 111);
    }


    /**
     * Collects only the permissions not yet granted and asks for them in one batch under
     * ACCESS_CAMERA; below API 23 permissions are granted at install time, so it does nothing
     * there.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> list = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (list.size() > 0) {
                requestPermissions(list.toArray(new String[list.size()]), ACCESS_CAMERA);
            }
        }
    }

    /**
     * Request code shared by the batch request here and the single CAMERA request in the popup.
     */
    private final int ACCESS_CAMERA = 127;

    /**
     * Only delegates to the superclass; a denial is not acted on here.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 拍照图片压缩
     */
    private void disposeCameraPhotos(final File file) {
        // The slot is copied before compression begins so that uploadSuccess later matches this
        // photo, whatever the user taps in the meantime.
        uploadFlage = photoFlage;
        try {
            final List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            // Luban compresses asynchronously; ignoreBy(100) leaves images under about 100 KB
            // uncompressed, and the result arrives in onSuccess.
            Luban.with(this)
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The upload starts once the map holds as many entries as there were
                            // inputs; with the single input used here, that is on the first
                            // success.
                            files.put("files", file);
                            if (lubanlist.size() == files.size()) {
                                if (!files.isEmpty()) {
                                    uploadP.putUploadData(FileTypeEnum.图片, files);
                                }
                            }
                            //图片压缩成功时调用；压缩后的图片文件封装在file中

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtil.showMessage(activity, "图片处理失败，请重新选择");
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the capture folder as the external storage root plus "/DCIM/", so mPictureFile
     * becomes that folder plus the timestamp name.
     */
    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * The camera app can cause this activity to be recreated; saving the capture path and slot
     * lets onActivityResult still find the file and the target.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPictureFile", mPictureFile);
        outState.putInt("photoFlage", photoFlage);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFile = savedInstanceState.getString("mPictureFile");
        // Falls back to -1 (no slot) when the key is absent.
        photoFlage = savedInstanceState.getInt("photoFlage", -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous image.
        if (resultCode == RESULT_OK) {
            if (CAMERA_DATA == requestCode) {
                // The camera returns no data for EXTRA_OUTPUT captures, so the file is taken from
                // the path saved before launching.
                File cameraFiles = new File(mPictureFile);
                disposeCameraPhotos(cameraFiles);
            } else if (PHOTOS_DATA == requestCode) {
                if (data != null) {
                    Uri uri = data.getData();
                    // The album returns a content URI, which is turned into a file path so it can
                    // be compressed like a camera shot; a null data intent is ignored.
                    String photopath = FileUtil.getPathByUri4kitkat(activity, uri);
                    File cameraFiles = new File(photopath);
                    disposeCameraPhotos(cameraFiles);
                }
            } else if (111 == requestCode) {
                // The follow-up screen returned OK, so this step also finishes and passes a result
                // back to its own caller.
                finishActivityForResult(null);
            }
        }
    }

    /**
     * Back goes through activityFinish and is reported as handled. Other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_gtgshrz_one;
    }
}
