/*
 * First step of a personal identity check: the user types a real name and ID number and picks a
 * sex, or supplies an ID card photo from the camera or the gallery. The photo is compressed with
 * Luban and handed to UploadP, which is created with this page as its callback target. When
 * uploadZmzSuccess receives a bean with both a name and an ID number, it fills the form and the
 * sex choice. Next sends the three values in a Bundle to GrrzTwoUI, and an OK result from that
 * page closes this one as well. The camera path keeps the output file path in mPictureFile and
 * saves it in instance state, so onActivityResult can still find the photo after the activity is
 * recreated.
 */
package com.lannevan.hssyt.ui.mall.authen;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.SfzsbBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.FileUtil;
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
 * 个人认证 --- 1
 */
public class GrrzOneUI extends SuperActivity implements UploadP.SfzFace {

    @BindView(R.id.et_zsxm)
    EditText et_zsxm;
    @BindView(R.id.et_sfzzh)
    EditText et_sfzzh;
    /**
     * Tapping this image opens the camera-or-gallery popup, which is anchored to this same view.
     */
    @BindView(R.id.iv_sfzsc)
    ImageView iv_sfzsc;

    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.rb_sexMan)
    RadioButton rb_sexMan;
    @BindView(R.id.rb_sexWoman)
    RadioButton rb_sexWoman;


    /**
     * Request code sent with the single batched permission request in getPersimmions.
     */
    private final int ACCESS_CAMERA = 0x7f;     //请求状态获取权限码
    /**
     * CAMERA_DATA and PHOTOS_DATA are the request codes that onActivityResult switches on to tell
     * a camera shot from a gallery pick.
     */
    private static final int CAMERA_DATA = 3024;    //拍照
    private static final int PHOTOS_DATA = 3025;    //相册

    private UploadP uploadP;
    private String zsxmStr = "";
    private String sfzzhStr = "";
    /**
     * Kept in step with the radio group by its listener and by uploadZmzSuccess. It stays "1"
     * until one of those changes it.
     */
    private String sexStr = "1";     //1-男    2-女
    /**
     * Full path of the camera output, built as getPhotoPath() + filePath. It is set before the
     * camera starts and read back in onActivityResult.
     */
    private String mPictureFile;
    private String filePath;             //拍照文件名

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_grrz_one;
    }

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        // Runs on every page start and asks for any of the camera and storage permissions that are
        // not yet granted.
        getPersimmions();
        setTitle("实名认证");

        // Any checked id other than rb_sexMan maps to "2".
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_sexMan) {
                    sexStr = "1";
                } else {
                    sexStr = "2";
                }
            }
        });
    }

    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }


    @OnClick({R.id.iv_sfzsc, R.id.btn_next, R.id.tv_ckxz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfzsc:       //身份证上传
                cameraPzscChoice(iv_sfzsc);
                break;
            case R.id.btn_next:       //下一步
                // Both values are trimmed, so input made only of spaces counts as empty.
                zsxmStr = et_zsxm.getText().toString().trim();
                sfzzhStr = et_sfzzh.getText().toString().trim();
                // Name is checked before ID number, and the first empty one stops with a toast and
                // takes focus. Only emptiness is checked, not format.
                if (TextUtils.isEmpty(zsxmStr)) {
                    makeText("真实姓名不能为空！");
                    et_zsxm.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(sfzzhStr)) {
                    makeText("身份证号码不能为空！");
                    et_sfzzh.requestFocus();
                    return;
                }

                Bundle tBundle = new Bundle();
                tBundle.putString("sex", sexStr);
                tBundle.putString("zsxm", zsxmStr);
                tBundle.putString("sfzzh", sfzzhStr);
                // 0x6f is matched in onActivityResult, where an OK result from GrrzTwoUI finishes
                // this page too.
                startActivityForResult(GrrzTwoUI.class, tBundle, 0x6f);
                break;
            case R.id.tv_ckxz:       //查看协议
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "实人认证");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }


    /**
     * The popup's camera callback writes a photo to a file, its gallery callback launches an image
     * picker, and its cancel callback does nothing.
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // A mounted external storage is required because the photo is written under its
                // DCIM folder.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The file name is the current time in the form yyyyMMdd_HHmmss plus
                        // ".jpg".
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果在Android7.0以上,使用FileProvider获取Uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                        } else { // 否则使用Uri.fromFile(file)方法获取Uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        startActivityForResult(intent, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    } catch (SecurityException e) {
                        ToastUtil.showMessage(activity, "没有相机权限！");
                    }
                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }

            @Override
            public void popLocal() {
                // ACTION_PICK over external images. The chosen item's Uri comes back in
                // onActivityResult under PHOTOS_DATA.
                Intent photointent = new Intent(Intent.ACTION_PICK, null);
                photointent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photointent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {
            }
        });
        cameraPopUtil.showAtLocation();
    }




    @Override
    public void uploadZmzSuccess(SfzsbBean bean) {
        // The form changes only when both name and ID number are present. Otherwise the fields and
        // the sex choice stay as they were.
        if (bean != null && !TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getIdcardno())) {
            et_zsxm.setText(bean.getName());
            et_sfzzh.setText(bean.getIdcardno());
            // Any value other than "男", including null, selects the woman button. setChecked also
            // fires the radio listener, which sets the same sexStr.
            if ("男".equals(bean.getSex())) {
                sexStr = "1";
                rb_sexMan.setChecked(true);
                rb_sexWoman.setChecked(false);
            } else {
                sexStr = "2";
                rb_sexMan.setChecked(false);
                rb_sexWoman.setChecked(true);
            }
        }
    }

    @Override
    public void uploadFmzSuccess(SfzsbBean bean) {

    }




    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from Android 6.0. Below that they are granted at install,
        // so nothing is asked.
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

            // All missing permissions go out in one request. If none are missing, nothing is
            // requested.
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
     * Compresses one image file and uploads the result. Both the camera path and the gallery path
     * end here.
     */
    private void disposeCameraPhotos(File file) {
        try {
            final List<String> lubanlist = new ArrayList<String>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            Luban.with(this).load(lubanlist).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The list holds one path, so the first success makes both sizes 1 (1 == 1,
                    // map not empty) and starts the upload under key "file".
                    files.put("file", file);
                    if (lubanlist.size() == files.size() && !files.isEmpty()) {
                        uploadP.putSfzzmData(FileTypeEnum.图片, files);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are logged and the user is told. No upload happens.
                    e.printStackTrace();
                    ToastUtil.showMessage(activity, "图片压缩失败！");
                }
            }).launch();
        } catch (Exception ex) {
            // Exceptions thrown while setting up compression are only printed, with no toast and
            // no upload.
            ex.printStackTrace();
        }
    }

    private String getPhotoPath() {
        // The trailing slash lets a bare file name be appended directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFile = savedInstanceState.getString("mPictureFile");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, for example a cancelled camera or picker, or GrrzTwoUI
        // closing without OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CAMERA_DATA:
                // Uses the path set in popCamera, or the one restored from saved state.
                disposeCameraPhotos(new File(mPictureFile));
                break;
            case 0x6f:
                finishActivityForResult(null);
                break;
            case PHOTOS_DATA:         //相册
                if (data != null) {
                    Uri itemuri = data.getData();
                    // The picked content Uri is turned into a file path, because
                    // disposeCameraPhotos works on a File.
                    String path = FileUtil.getPathByUri4kitkat(activity, itemuri);
                    disposeCameraPhotos(new File(path));
                }
                break;
        }
    }



    /**
     * Back closes the page the same way backActivity does. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
