/*
 * Runs the first step of an enterprise verification form: four text fields and one license photo,
 * which the user picks from the gallery or takes with the camera. Either image is compressed with
 * Luban and handed to UploadP. The reply comes back through uploadSuccess, which stores the image
 * address in yyzzImgStr and shows it. The Next button only moves on when all five values are
 * present, and it opens QyrzTwoUI with request code 111. When that step returns RESULT_OK, this
 * page closes as well. On start, the page asks for camera and storage permissions, and
 * mPictureFile is kept in instance state so that the camera result can still find its file.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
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

public class QyrzOneUI extends SuperActivity implements UploadP.AddFace {

    @BindView(R.id.et_qymc)
    EditText et_qymc;
    @BindView(R.id.et_qyjc)
    EditText et_qyjc;
    @BindView(R.id.et_frdb)
    EditText et_frdb;
    @BindView(R.id.et_qyyyzz)
    EditText et_qyyyzz;
    @BindView(R.id.iv_qyyyzz)
    ImageView iv_qyyyzz;

    /**
     * Each field holds a trimmed input, filled only when Next is pressed; yyzzImgStr stays empty
     * until an upload reply arrives, and while empty it blocks Next.
     */
    private String qymcStr = "";
    private String qyjcStr = "";
    private String frdbStr = "";
    private String qyyyzzStr = "";
    private String yyzzImgStr = "";

    private int photoFlage = -1;
    /**
     * filePath is only the file name, a yyyyMMdd_HHmmss stamp plus ".jpg"; mPictureFile is that
     * name appended to getPhotoPath(), the location the camera is told to write to.
     */
    private String filePath;
    private String mPictureFile;
    // 打开本地图库
    private static final int PHOTOS_DATA = 3025;     // 获取本地照片
    private static final int CAMERA_DATA = 3024;     // 获取拍照
    // 上传照片
    private UploadP uploadP;

    @Override
    protected void initData() {
        super.initData();
        // The presenter gets this activity as its callback target and must exist before
        // disposeCameraPhotos can upload anything.
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("企业认证");
        //申请权限 android6.0之后需要
        String[] pers = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // chekPermissions is given all three permissions at once, so a single missing one is
        // enough to show the explanation dialog.
        PermissionsUtils pu = PermissionsUtils.getInstance();
        // If any of the three permissions is missing, an explanation is shown first. Confirming it
        // calls getPersimmions, which asks only for the ones still not granted.
        if (!pu.chekPermissions(this, pers, null)) {
            ChoiceDialog cd = new ChoiceDialog(activity, "提示", "认证功能需要拍照和从本地选取图片，需要您授权拍照和存储及文件权限", "确定", "取消");
            cd.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doForce() {

                }

                @Override
                public void doCancel() {
                    // Built only when the user declines the explanation; it offers a jump to the
                    // system permission page instead.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    // Not cancelable, so the user has to pick one of the two buttons rather than
                    // tapping outside the dialog.
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //跳转到系统权限页面
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }

                @Override
                public void doEnter() {
                    getPersimmions();
                }
            });
        } else {
            getPersimmions();
        }
    }

    @Override
    protected void backActivity() {
        // Closes with no result data through the same exit that onKeyDown and the 111 result use.
        finishActivityForResult(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_qyrz_one;
    }

    /**
     * A single handler serves all three bound views; the generated binding forwards each click
     * here.
     */
    @OnClick({R.id.btn_next, R.id.btn_ckfhl, R.id.iv_qyyyzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Values are trimmed first, so a field holding only spaces counts as empty below.
                qymcStr = et_qymc.getText().toString().trim();
                qyjcStr = et_qyjc.getText().toString().trim();
                frdbStr = et_frdb.getText().toString().trim();
                qyyyzzStr = et_qyyyzz.getText().toString().trim();
                // Checks run top to bottom and stop at the first failure, which shows its message
                // and focuses that field; the image check comes last and has no field to focus.
                if (TextUtils.isEmpty(qymcStr)) {
                    makeText("企业名称不能为空！");
                    et_qymc.requestFocus();
                } else if (TextUtils.isEmpty(qyjcStr)) {
                    makeText("企业简称不能为空！");
                    et_qyjc.requestFocus();
                } else if (TextUtils.isEmpty(frdbStr)) {
                    makeText("法人代表不能为空！");
                    et_frdb.requestFocus();
                } else if (TextUtils.isEmpty(qyyyzzStr)) {
                    makeText("企业营业执照不能为空！");
                    et_qyyyzz.requestFocus();
                } else if (TextUtils.isEmpty(yyzzImgStr)) {
                    makeText("请添加对应的图片");
                } else {
                    // The five values go out under these keys, and code 111 makes onActivityResult
                    // close this page once the second step returns RESULT_OK.
                    Bundle bu = new Bundle();
                    bu.putString("qymc", qymcStr);
                    bu.putString("qyjc", qyjcStr);
                    bu.putString("frdb", frdbStr);
                    bu.putString("qyyyzz", qyyyzzStr);
                    bu.putString("yyzzImg", yyzzImgStr);
                    startActivityForResult(QyrzTwoUI.class, bu, 111);
                }
                break;
            case R.id.btn_ckfhl:
                // An information dialog about which kinds of entity qualify; its three callbacks
                // are empty, so no choice triggers anything in this class.
                ChoiceDialog dialog = new ChoiceDialog(activity, "上传证件材料提示", "符合认证要求的类型，有限公司、个人独资企业、合伙企业、专业合作社、家庭农场、集体所有制企业等", "确定", "取消");
                dialog.setForceBtn(true, "关闭");
                dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doForce() {

                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doEnter() {

                    }
                });
                break;
            case R.id.iv_qyyyzz:
                // The popup is anchored to the image view that was tapped.
                cameraPzscChoice(iv_qyyyzz);
                break;
        }
    }

    /**
     * Builds the gallery/camera/cancel popup. The gallery path ends in startActivityForResult with
     * PHOTOS_DATA and the camera path with CAMERA_DATA, and both results are handled in
     * onActivityResult.
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil cp = new CameraPopUtil(view, activity);
        cp.setPopClick(new CameraPopUtil.PopClickInterface() {

            @Override
            public void popLocal() {
                //未打开权限
                String[] pers = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                PermissionsUtils pu = PermissionsUtils.getInstance();
                // Only WRITE_EXTERNAL_STORAGE is checked here; if it is missing, an explanation
                // comes first and confirming it opens the picker.
                if (!pu.chekPermissions(QyrzOneUI.this, pers, null)) {
                    ChoiceDialog cd = new ChoiceDialog(activity, "提示", "查看本地图片需要您授权相册权限", "确定", "取消");
                    cd.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doForce() {

                        }

                        @Override
                        public void doCancel() {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                            alertDialog.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            alertDialog.setCancelable(false);
                            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //跳转到系统权限页面
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.create().show();
                        }

                        @Override
                        public void doEnter() {
                            // ACTION_PICK over the external image store returns the chosen image's
                            // content Uri in the result data.
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, PHOTOS_DATA);
                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, PHOTOS_DATA);
                }
            }

            @Override
            public void popCamera() {
                // 未授予权限
                String[] arr = new String[]{
                        Manifest.permission.CAMERA
                };
                PermissionsUtils pu = PermissionsUtils.getInstance();
                // Camera permission is checked first; if it is missing, the explanation dialog
                // decides what happens next.
                if (!pu.chekPermissions(QyrzOneUI.this, arr, null)) {
                    ChoiceDialog cd = new ChoiceDialog(activity, "提示", "拍摄照片需要您授权拍照权限", "确定", "取消");
                    cd.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                        @Override
                        public void doForce() {

                        }

                        @Override
                        public void doCancel() {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                            alertDialog.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                            alertDialog.setCancelable(false);
                            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //跳转到系统权限页面
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.create().show();
                        }

                        @Override
                        public void doEnter() {
                            // Confirming the explanation re-checks the camera permission on API 23
                            // and up; if it is still missing, the request is made and the method
                            // returns, so the user has to choose the camera again after granting
                            // it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, ACCESS_CAMERA);
                                return;
                            }
                            //首先判断是否有SD卡
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                try {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    // mPictureFile is set before launching, because the camera
                                    // result carries no path and onActivityResult reads it from
                                    // this field.
                                    filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                                    mPictureFile = getPhotoPath() + filePath;
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        Uri imageUri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile));
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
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
                    });
                } else {
                    //首先判断是否有SD卡
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            mPictureFile = getPhotoPath() + filePath;
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                Uri imageUri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile));
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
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
            }

            @Override
            public void popCancel() {

            }
        });
        cp.showAtLocation();
    }

    @Override
    public void uploadSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            String[] strArr = json.split(",");
            if (strArr.length > 0) {
                yyzzImgStr = strArr[0];
            }
            ImageLoaderUtil.getInstance().LoadImage(yyzzImgStr, iv_qyyyzz, R.mipmap.empty_photo);
        }
    }

    /**
     * SDK6.0以上版本需要获取动态权限，获取多个权限：
     */
    private final int ACCESS_CAMERA = 0x7f;

    /**
     * Requests only those of the three permissions not yet granted. It does nothing below API 23,
     * or when all three are already granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install time, so nothing is requested.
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
            // The request is made only when at least one permission is missing; its outcome comes
            // back with code ACCESS_CAMERA.
            if (permissions.size() > 0) {
                String[] strings = new String[permissions.size()];
                this.requestPermissions(permissions.toArray(strings), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the superclass; no grant or denial is handled in this class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 拍照获取的图片进行压缩
     */
    private void disposeCameraPhotos(File file) {
        try {
            // The list holds the single input path; the map stores the compressed file under the
            // fixed key "files", so it can never hold more than one entry.
            List<String> list = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            list.add(file.getPath());
            // 压缩照片
            Luban.with(this)
                    .load(list)                                   //传入要压缩的图片列表
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() {     //设置回调

                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File fpath) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            files.put("files", fpath);
                            // 压缩成功后再提交
                            if (list.size() == files.size() && !files.isEmpty()) {
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            e.printStackTrace();
                            // On compression failure the user gets a toast and nothing is
                            // uploaded, so yyzzImgStr keeps its previous value.
                            ToastUtil.showMessage(activity, "图片压缩失败！");
                        }
                    }).launch();
        } catch (Exception e) {
            // Errors thrown while setting up Luban are only printed.
            e.printStackTrace();
        }
    }

    private String getPhotoPath() {
        // The trailing slash lets a bare file name be appended directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity may be destroyed while the camera app is in front; without
        // it, the camera result would have no path to read.
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored in the recreated activity; onActivityResult runs after this, so the camera
        // branch sees the saved path.
        mPictureFile = savedInstanceState.getString("mPictureFile");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for all three codes, including the second step
        // returning without RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Because EXTRA_OUTPUT was set, the photo is read from mPictureFile rather than from data.
        if (CAMERA_DATA == requestCode) {
            File file = new File(mPictureFile);
            disposeCameraPhotos(file);
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                Uri uri = data.getData();
                // The content Uri is turned into a file path by FileUtil, and the file then goes
                // through the same compression and upload as a camera photo.
                String path = FileUtil.getPathByUri4kitkat(activity, uri);
                File file = new File(path);
                disposeCameraPhotos(file);
            }
        } else if (111 == requestCode) {
            // The second step finished successfully, so this step closes too and returns no data.
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes through the same exit as backActivity. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
