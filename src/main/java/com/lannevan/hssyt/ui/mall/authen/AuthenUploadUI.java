/*
 * Collects one qualification image for an authentication request and submits it. initData reads
 * the type, name and intro from the intent extras. Tapping the image opens a camera/gallery popup,
 * and the chosen file is compressed with Luban and passed to UploadP, whose uploadSuccess callback
 * stores the returned reference in zztpStr and displays it. The authen button sends authenTypeStr
 * with zztpStr through AuthenP and is refused while no image has been uploaded;
 * uploadAuthenSuccess then closes the screen. mPictureFile carries the camera output path across
 * the external capture activity and is kept in the saved instance state.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AuthenP;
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
 * 资质信息上传
 */
public class AuthenUploadUI extends SuperActivity implements UploadP.AddFace, AuthenP.UploadFace {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.iv_zztp)
    ImageView iv_zztp;

    /**
     * These start as empty strings but are overwritten with whatever the extras hold, so a key
     * missing from a non-null bundle leaves null here.
     */
    private String authenTypeStr = "";// 认证类型
    private String introStr = "";// 简介
    private String nameStr = "";// 名称

    /**
     * Holds the reference returned by the upload, not a local path; empty means nothing has been
     * uploaded yet, which is exactly what the authen button checks.
     */
    private String zztpStr = "";// 认证图片

    private UploadP uploadP;
    private AuthenP authenP;
    //相机调用
    private static final int CAMERA_DATA = 3024;//标记照相
    private static final int PHOTOS_DATA = 3025;//标记相册
    /**
     * Full path the camera app is told to write to; it is set before capture starts and read back
     * in onActivityResult, so it must survive the activity being recreated in between.
     */
    private String mPictureFile;
    /**
     * Request code for the permission dialog; the result callback does not branch on it.
     */
    private final int ACCESS_CAMERA = 0x7f;
    /**
     * Only the file name; it is appended to the DCIM directory to build mPictureFile.
     */
    private String filePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_upload;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters receive this activity, which implements their callback interfaces
        // UploadP.AddFace and AuthenP.UploadFace.
        uploadP = new UploadP(this, this.activity);
        authenP = new AuthenP(this, this.activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            authenTypeStr = bundle.getString("authenType");
            introStr = bundle.getString("intro");
            nameStr = bundle.getString("name");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Missing permissions are requested as soon as the screen opens; nothing waits for the
        // answer before the rest of the setup runs.
        getPersimmions();

        setTitle("资质上传");
        tv_name.setText(nameStr);
        tv_intro.setText(introStr);
    }

    @OnClick({R.id.iv_zztp, R.id.btn_authen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zztp:// （品牌/企业）资质图片
                cameraPzscChoice(iv_zztp);
                break;
            case R.id.btn_authen:// 认证
                // A submit with no uploaded image only shows a prompt and sends nothing.
                if (TextUtils.isEmpty(zztpStr)) {
                    makeText("请上传对应的资质图片");
                    return;
                }
                authenP.uploadAuthenData(authenTypeStr,zztpStr);
                break;
        }
    }

    @Override
    public void uploadSuccess(String object) {
        // Only the first comma-separated part is kept, e.g. "a.jpg,b.jpg" gives "a.jpg"; a string
        // made only of commas splits to an empty array, so the whole string is kept.
        if (!TextUtils.isEmpty(object)) {
            String[] str = object.split(",");
            zztpStr = str.length > 0 ? str[0] : object;
            ImageLoaderUtil.getInstance().LoadImage(zztpStr, iv_zztp, R.mipmap.empty_photo);
        }
    }

    /**
     * 照相或从本地选择图片
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {

            @Override
            public void popCamera() {
                // The photo is written under external storage, so capture is offered only when
                // that storage is mounted.
                String status = Environment.getExternalStorageState();
                if (status.equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The name is the current time to the second, in the form yyyyMMdd_HHmmss
                        // plus ".jpg", so two captures in the same second get the same name.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));//传递要存的照片
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));//传递要存的照片
                        }
                        startActivityForResult(intent, CAMERA_DATA);//标记为拍照
                    } catch (ActivityNotFoundException e){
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
                // ACTION_PICK over the MediaStore images lets the user choose an existing picture,
                // whose URI comes back in the result intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTOS_DATA);//标记为相册
            }

            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }

    //获取权限----相机权限
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Runtime permission checks exist only from Marshmallow; older versions grant permissions
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            /*
             * 申请权限
             * 申请结果回调onRequestPermissionsResult
             * */
            if (permissions.size() > 0) {
                // Only the permissions not yet granted are requested, and nothing is requested
                // when all three are already held.
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    //权限申请回调
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant results are not inspected here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 开始异步压缩图片
     */
    private void disposeCameraPhotos(File file) {
        try {
            // The list holds the single path to compress, and the map collects the compressed
            // result under one key.
            final List lubanlist = new ArrayList();
            final Map files = new HashMap();
            lubanlist.add(file.getPath());
            // ignoreBy(100) leaves images under 100 KB uncompressed; launch runs asynchronously
            // and reports through this listener.
            Luban.with(this).load(lubanlist).ignoreBy(100).setCompressListener(new OnCompressListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // The fixed key "files" keeps the map at one entry. With one path in the list,
                    // the first success makes both sizes 1, so 1 == 1 and the upload starts.
                    files.put("files", file);
                    if (lubanlist.size() == files.size() && !files.isEmpty()) {
                        uploadP.putUploadData(FileTypeEnum.图片, files);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure is logged and told, nothing is uploaded and the
                    // previous image stays.
                    e.printStackTrace();
                    ToastUtil.showMessage(activity, "图片压缩失败！");
                }
            }).launch();
        } catch (Exception e) {
            // Exceptions thrown while setting up compression are only printed, so nothing is
            // uploaded.
            e.printStackTrace();
        }
    }

    private String getPhotoPath() {
        // The trailing slash lets the file name be appended directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera path is saved because the system may destroy this activity while the camera
        // app is in front.
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The field is restored only when it was lost; if the instance kept its fields, the
        // current value wins.
        if (mPictureFile == null) {
            mPictureFile = savedInstanceState.getString("mPictureFile");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick changes nothing, and any earlier uploaded image stays in
        // zztpStr.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file;
        if (CAMERA_DATA == requestCode) {
            // The camera writes to the path given in EXTRA_OUTPUT, so the file is taken from
            // mPictureFile rather than from the result intent.
            file = new File(mPictureFile);
            disposeCameraPhotos(file);
        } else if (PHOTOS_DATA == requestCode && data != null) {
            Uri selectedImage = data.getData();
            // The gallery URI is turned into a file path because the compression step loads paths.
            String path = FileUtil.getPathByUri4kitkat(activity, selectedImage);
            file = new File(path);
            disposeCameraPhotos(file);
        }
    }

    @Override
    public void uploadAuthenSuccess(String object) {
        makeText("资质信息上传成功");
        // The screen closes only after the server accepts the submission.
        finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back is consumed and closes the screen through activityFinish; other keys pass on.
        return super.onKeyDown(keyCode, event);
    }
}
