/*
 * Second step of personal verification. It shows the name and ID values passed in the launch
 * intent, takes a photo with the camera app, compresses it and sends it to RlsbP for recognition.
 * On a passing result it submits the verification data through AuthenP. Control runs from the
 * button click through doRlsb, the camera result in onActivityResult and putRlsbData, then the
 * presenter callbacks rlsbSuccess and addAuthenSuccess. mPictureFile is the state shared between
 * taking the picture and handling its result, and a "backHome" result from GrrzThreeUI can close
 * this screen too.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.RlsbBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.presenter.mall.AuthenP;
import com.lannevan.hssyt.presenter.mall.RlsbP;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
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
 * 实名认证_2
 */
public class GrrzTwoUI extends SuperActivity implements RlsbP.Face, AuthenP.GrAddFace {

    private AuthenP authenP;
    private RlsbP rlsbP;
    /**
     * Filled from the launch extras in initData; they stay empty strings when there are no extras,
     * but become null if extras exist without a given key.
     */
    private String sexStr = "", zsxmStr = "", sfzzhStr = "";

    @Override
    protected void initData() {
        super.initData();
        // Both presenters get this activity as their callback target, which is why the class
        // implements RlsbP.Face and AuthenP.GrAddFace.
        rlsbP = new RlsbP(this, activity);
        authenP = new AuthenP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sexStr = bundle.getString("sex");
            zsxmStr = bundle.getString("zsxm");
            sfzzhStr = bundle.getString("sfzzh");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Requests any missing camera and storage permissions as soon as the screen is set up.
        getPersimmions();
        setTitle("实名认证");
        tv_yhxm.setText(zsxmStr);
        tv_sfzhm.setText(sfzzhStr);
    }

    @BindView(R.id.tv_yhxm)
    TextView tv_yhxm;
    @BindView(R.id.tv_sfzhm)
    TextView tv_sfzhm;

    @OnClick({R.id.btn_rlsb, R.id.tv_ckxz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rlsb:
                doRlsb();
                break;
            case R.id.tv_ckxz:
                // Opens SignWebUI with an empty "link" and a "webFlage" label; what the page shows
                // is decided by SignWebUI.
                Bundle bundle1 = new Bundle();
                bundle1.putString("link", "");
                bundle1.putString("webFlage", "实人认证");
                startActivity(SignWebUI.class, bundle1);
                break;
        }
    }

    /**
     * Absolute path the camera app is asked to write the photo to; read back in onActivityResult.
     */
    private String mPictureFile;
    /**
     * Request code that onActivityResult uses to recognise the camera result, distinct from the
     * 111 used for GrrzThreeUI.
     */
    private final static int CAMERA_DATA = 3024;
    private String filePath;

    private void doRlsb() {
        // The photo is written under the external storage root, so capture is offered only when
        // that storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent_img = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent_img.addCategory(Intent.CATEGORY_DEFAULT);
                // Names the file from the current time down to the second, so two captures in the
                // same second get the same path.
                CharSequence charSequence = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
                filePath = charSequence + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent_img.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                    intent_img.addCategory(Intent.CATEGORY_DEFAULT);
                } else {
                    intent_img.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                    intent_img.addCategory(Intent.CATEGORY_DEFAULT);
                }
                // The camera app writes the full image straight to the EXTRA_OUTPUT location, so
                // the result is read from mPictureFile rather than from the returned intent.
                startActivityForResult(intent_img, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showMessage(activity, "拍照设备没找到！");
            } catch (SecurityException e) {
                ToastUtil.showMessage(activity, "没有相机权限！");
            }
        } else {
            ToastUtil.showMessage(activity, "没有SD卡！");
        }
    }

    /**
     * Compresses the captured photo with Luban, then uploads it for face recognition. Compression
     * errors are shown to the user, and then nothing is uploaded.
     */
    private void putRlsbData(File file) {
        try {
            List<String> lubanlist = new ArrayList<>();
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
                        public void onSuccess(File files_) {
                            files.put("file", files_);
                            // One path is loaded and every result is stored under the same "file"
                            // key, so after the first success both sizes are 1 and the upload runs
                            // once.
                            if (lubanlist.size() == files.size()) {
                                if (!files.isEmpty()) {
                                    rlsbP.putRlsbData(zsxmStr, sfzzhStr, "1", FileTypeEnum.图片, files);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtil.showMessage(activity, "图片压缩失败！");
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rlsbSuccess(RlsbBean rlsbBean) {
        if (rlsbBean != null) {
            // Validate_Result is read as an int; only 1 counts as a pass and leads to the submit,
            // and any other value, for example 0, opens GrrzFailUI.
            if (1 == DataFlageUtil.getIntValue(rlsbBean.getValidate_Result())) {
                // Only the sex, ID and name strings from the extras and a literal "0" are filled;
                // the other ten arguments are sent empty.
                authenP.putGrAuthenData("", sexStr, "", "", "", sfzzhStr, "", "", "", "", "", "0", "", zsxmStr);
            } else {
                startActivity(GrrzFailUI.class, null);
            }
        }
    }

    @Override
    public void addAuthenSuccess(String msg) {
        makeText("认证信息提交成功");
        // Request code 111 marks this result in onActivityResult, where a "backHome" flag lets
        // GrrzThreeUI close this screen too.
        startActivityForResult(GrrzThreeUI.class, null, 111);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_grrz_two;
    }

    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission.CAMERA);
            }

            if (checkSelfPermission(permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission.READ_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission.WRITE_EXTERNAL_STORAGE);
            }

            // Only the permissions still missing are requested, in one dialog under ACCESS_CAMERA;
            // if all three are granted no prompt appears.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    private final int ACCESS_CAMERA = 127;

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be destroyed and recreated while the camera app is open; without this,
        // mPictureFile would be null when the result arrives.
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
        switch (resultCode) {
            // -1 is Activity.RESULT_OK; a cancelled capture returns 0 and leaves here without
            // uploading.
            case -1:
                break;
            default:
                return;
        }
        if (CAMERA_DATA == requestCode) {
            putRlsbData(new File(mPictureFile));
        } else if (111 == requestCode) {
            if (data != null) {
                Bundle extras = data.getExtras();
                boolean bool = extras.getBoolean("backHome");
                if (bool) {
                    finishActivityForResult(null);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled through activityFinish and consumed, so the default back
        // handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
