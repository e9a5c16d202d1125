/*
 * Collects the second set of authentication fields on top of values handed over in the starting
 * intent's extras, then submits them all through AuthenP. Each photo is taken with the camera or
 * picked from the gallery, compressed with Luban, and uploaded through UploadP, and the returned
 * address is stored by photo type. The type is kept in photoFlage when the picker opens and copied
 * to uploadFlage when processing starts, and uploadSuccess reads uploadFlage to decide which field
 * and ImageView receive the result. After a successful submit, QyrzThreeUI is started with request
 * code 111, and when it returns RESULT_OK this activity finishes too.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.CheckUtil;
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
 * Implements the upload and submit callbacks that the presenters created in initData call back
 * into.
 */
public class QyrzTwoUI extends SuperActivity implements UploadP.AddFace,AuthenP.QyAddFace {
    @BindView(R.id.et_frmc)
    EditText et_frmc;
    @BindView(R.id.et_sfzzh)
    EditText et_sfzzh;
    @BindView(R.id.tv_qyszd)
    TextView tv_qyszd;
    @BindView(R.id.et_qydz)
    EditText et_qydz;
    @BindView(R.id.et_khxkzbh)
    EditText et_khxkzbh;
    @BindView(R.id.iv_khxkzzp)
    ImageView iv_khxkzzp;

    @BindView(R.id.rg_company)
    RadioGroup rg_company;
    @BindView(R.id.rb_companyFr)
    RadioButton rb_companyFr;
    @BindView(R.id.rb_companyYg)
    RadioButton rb_companyYg;

    @BindView(R.id.et_lxryx)
    EditText et_lxryx;
    @BindView(R.id.et_lxrsjh)
    EditText et_lxrsjh;
    @BindView(R.id.iv_sfzzm)
    ImageView iv_sfzzm;
    @BindView(R.id.iv_sfzfm)
    ImageView iv_sfzfm;
    private AuthenP authenP;
    private UploadP uploadP;
    /**
     * These five start empty but are overwritten from the extras in initData, and Bundle.getString
     * returns null for any missing key.
     */
    private String qymcStr="";        //企业名称
    private String qyjcStr="";        //企业简称
    private String frdbStr="";        //法人代表
    private String qyyyzzStr="";         //企业营业执照注册号
    private String yyzzImgStr="";         //营业执照
    private String frmcStr="";     // 法人名称
    private String sfzzhStr="";    //身份证号
    private String qydzStr="";             //企业地址
    private String lxryxStr="";         //联系人邮箱
    private String lxrsjhStr="";         //联系人手机号
    private String sfzzmStr="";        //身份证正面
    private String sfzfmStr="";           //身份证反面
    /**
     * Starts at "1" so the submit carries a value even if the radio group is never touched; the
     * listener in codeLogic changes it to "1" or "2".
     */
    private String sqrsfStr="1";        //授权人身份
    private String provinceStr="";        //省
    private String cityStr="";         //市
    private String areaStr="";        //区/县
    private String khxkzbhStr="";        //开户许可证编号
    private String khxkzzpStr="";         //开户许可证照片
    /**
     * Set just before the picker opens and taken when the photo is processed to decide which image
     * an upload belongs to; any value other than 1, 2 or 4 drops the result.
     */
    private int photoFlage=-1;             //照片类型  1：正面   2：反面   4：开户许可证
    /**
     * Taken from photoFlage when processing begins, so tapping another photo while an upload runs
     * does not change where that result goes; starting a second processing before the first upload
     * returns does overwrite it.
     */
    private int uploadFlage=-1;            //正在处理的照片对应的类型
    @Override
    protected void initData() {
        super.initData();
        // Both presenters get this activity as their callback, which is how uploadSuccess and
        // addAuthenSuccess are reached.
        uploadP=new UploadP(this,activity);
        authenP=new AuthenP(this,activity);
        // These extras are not checked at submit, so any that are missing are sent as null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            qymcStr=bundle.getString("qymc");
            qyjcStr=bundle.getString("qyjc");
            frdbStr=bundle.getString("frdb");
            qyyyzzStr=bundle.getString("qyyyzz");
            yyzzImgStr=bundle.getString("yyzzImg");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Asks for camera and storage access on entry, before any photo can be requested.
        getPersimmions();
        setTitle("企业认证");
        rg_company.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons leave sqrsfStr as it was.
                if (checkedId==R.id.rb_companyFr){ //法人
                    sqrsfStr="1";
                }else if (checkedId==R.id.rb_companyYg){   //员工
                    sqrsfStr="2";
                }
            }
        });
    }

    @OnClick({R.id.tv_qyszd, R.id.iv_khxkzzp,R.id.iv_sfzzm, R.id.iv_sfzfm,R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // The fields are read and trimmed only on submit, so input that is only spaces
                // counts as empty.
                frmcStr = et_frmc.getText().toString().trim();
                sfzzhStr=et_sfzzh.getText().toString().trim();
                qydzStr=et_qydz.getText().toString().trim();
                lxryxStr=et_lxryx.getText().toString().trim();
                lxrsjhStr=et_lxrsjh.getText().toString().trim();
                khxkzbhStr=et_khxkzbh.getText().toString().trim();

                // The checks run in screen order, and the first one that fails shows a toast and
                // stops the submit.
                if (TextUtils.isEmpty(frmcStr)) {
                    makeText("法人姓名不能为空！");
                    et_frmc.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(sfzzhStr)) {
                   makeText("身份证号不能为空！");
                   et_sfzzh.requestFocus();
                   return;
                }
                if(TextUtils.isEmpty(qydzStr)){
                    makeText("企业地址不能为空!");
                    et_qydz.requestFocus();
                    return;
                }
                // provinceStr is set only by the area picker callback, so this checks that a
                // region was chosen, not that the text view shows something.
                if(TextUtils.isEmpty(provinceStr)){
                    makeText("请选择企业所在地！");
                    return;
                }

                if(TextUtils.isEmpty(khxkzbhStr)){
                    makeText("开户许可证编号不能为空！");
                    et_khxkzbh.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(lxryxStr)){
                    makeText("联系人邮箱不能为空！");
                    et_lxryx.requestFocus();
                    return;
                }else{
                    // The email format is checked only after it is known to be non-empty; the
                    // phone number is checked only for being empty.
                    if(!CheckUtil.checkEmailValid(lxryxStr)){
                        makeText("请输入正确的邮箱");
                        et_lxryx.requestFocus();
                        return;
                    }
                }
                if(TextUtils.isEmpty(lxrsjhStr)){
                    makeText("联系人手机号不能为空！");
                    et_lxrsjh.requestFocus();
                    return;
                }

                // The photo strings are set only in uploadSuccess, so a picked photo whose upload
                // has not returned still fails this check; khxkzzpStr is not checked and is sent
                // as it stands, empty by default.
                if (TextUtils.isEmpty(sfzzmStr)){
                    makeText("请添加身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(sfzfmStr)){
                    makeText("请添加身份证反面");
                    return;
                }
                // The arguments are positional, so their order must follow the parameter list of
                // putQyAuthenData; "ID_CARD", "ENTERPRISE" and "" are fixed values sent with every
                // request.
                authenP.putQyAuthenData(qydzStr,cityStr,lxryxStr,sfzzhStr,lxrsjhStr,frmcStr,areaStr,sfzfmStr,sfzzmStr,sfzzhStr,"ID_CARD",frmcStr,qyyyzzStr,yyzzImgStr,provinceStr,qyjcStr,qymcStr,"ENTERPRISE",sqrsfStr,"",khxkzbhStr,khxkzzpStr);
                break;
            case R.id.iv_sfzzm:             //正面
                // The flag must be set before the picker opens, because onActivityResult has no
                // other way to tell which image the result is for.
                photoFlage=1;
                cameraPzscChoice(iv_sfzzm);
                break;

            case R.id.iv_sfzfm:         //反面
                photoFlage=2;
                cameraPzscChoice(iv_sfzfm);
                break;

            case R.id.tv_qyszd:
                // The callback keeps only the three names and drops the ids, then shows them
                // joined with no separator, so "A", "B" and "C" appear as "ABC".
                new AreaPickerViewUtil(activity).getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String pvid, String pvName, String cyid, String cyName, String qyid, String qyName){
                        provinceStr=pvName;
                        cityStr=cyName;
                        areaStr=qyName;
                        Log.i("mmmm","provinceStr:"+provinceStr);
                        Log.i("mmmm","cityStr:"+cityStr);
                        Log.i("mmmm","areaStr:"+areaStr);
                        String address = provinceStr+cityStr+areaStr;
                        tv_qyszd.setText(address);
                    }
                });
                break;
            case R.id.iv_khxkzzp:      //开户许可证照片
                // Flag 4 routes the upload result to khxkzzpStr and iv_khxkzzp in uploadSuccess.
                photoFlage=4;
                cameraPzscChoice(iv_sfzfm);
                break;
        }
    }

    /**
     * Shows a popup anchored at the given view; the gallery choice returns through PHOTOS_DATA,
     * and the camera choice writes to mPictureFile and returns through CAMERA_DATA.
     */
    private void cameraPzscChoice(View v) {
        CameraPopUtil capu = new CameraPopUtil(v, activity);
        capu.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popLocal() {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }

            @Override
            public void popCamera() {
                // The camera output goes to external storage, so without mounted storage the
                // camera is not started and a toast is shown.
                if (Environment.getExternalStorageState().equals
                        (Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent1.addCategory(Intent.CATEGORY_DEFAULT);
                        // The name has one-second resolution, so two shots taken in the same
                        // second get the same name and the second overwrites the first.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar
                                .getInstance(Locale.CHINA))
                                + ".jpg";
                        // Kept in a field because the camera result intent carries no path when
                        // EXTRA_OUTPUT is set; onSaveInstanceState keeps it across recreation.
                        mPictureFile = getPhotoPath() + filePath;
                        // 启动相机，获取拍照数据
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                                    "com.lannevan.hssyt.provider", new File(mPictureFile)));
                        } else {
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        startActivityForResult(intent1, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                        // 如果没有拍照设备，也要有个提示，不能紧闭着屏幕
                    } catch (SecurityException e) {
                        ToastUtil.showMessage(activity, "没有相机权限！");
                    }
                } else {
                    ToastUtil.showMessage(activity, "没有SD卡！");
                }
            }
        });
        capu.showAtLocation();
    }


    @Override
    public void uploadSuccess(String bcStr) {
        if (!TextUtils.isEmpty(bcStr)) {
        String newStr=bcStr;
        // Only the first comma-separated item is kept: "a,b" gives "a". Input such as "," splits
        // to no elements and is kept whole.
        String[] it = bcStr.split(",");
        if (it.length > 0) {
            newStr = it[0];
        }
            // A flag value other than 1, 2 or 4 stores nothing.
            if (1==uploadFlage) {    //正面
                sfzzmStr=newStr;
                ImageLoaderUtil.getInstance().LoadImage(sfzzmStr, iv_sfzzm, R.mipmap.empty_photo);
            } else if (2==uploadFlage) {   //反面
                sfzfmStr = newStr;
                ImageLoaderUtil.getInstance().LoadImage(sfzfmStr,iv_sfzfm,R.mipmap.empty_photo);
            } else if (4==uploadFlage){      //开户许可证照片
                khxkzzpStr=newStr;
                ImageLoaderUtil.getInstance().LoadImage(khxkzzpStr,iv_khxkzzp,R.mipmap.empty_photo);
            }
        }
    }

    @Override
    public void addAuthenSuccess(String msg) {
        makeText("认证信息提交成功");
        startActivityForResult(QyrzThreeUI.class,null,111);
    }


    /**
     * Request codes that tell the camera result from the gallery result in onActivityResult.
     */
    private static final int CAMERA_DATA = 3024;// 相机拍照
    private static final int PHOTOS_DATA = 3025;// 手机相册

    private String filePath;
    private String mPictureFile;

    /**
     * Below API 23 permissions are granted at install, so nothing is asked; otherwise only the
     * ungranted ones are requested, in a single call.
     */
    @TargetApi(23)
    private void getPersimmions() {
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
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }

        }
    }

    /**
     * A compile-time constant, so it is already set when getPersimmions runs from codeLogic.
     */
    private final int ACCESS_CAMERA = 127;

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only passes the result on, so a refusal is not acted on here and surfaces later as the
        // SecurityException toast or as a failed read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 处理拍照相关操作
     */
    private void disposeCameraPhotos(File photosFile) {
        // Copies the type at the start of processing; see uploadFlage.
        uploadFlage=photoFlage;
        try {
            final List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(photosFile.getPath());
            // The list holds a single path, and ignoreBy(100) leaves files under 100 KB
            // uncompressed.
            Luban.with(this).load(lubanlist).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The fixed key keeps at most one entry, so with a one-item list the first
                    // success meets the size check and starts the upload.
                    files.put("files", file);
                    if (lubanlist.size() == files.size()) {
                        if (!files.isEmpty()) {
                            uploadP.putUploadData(FileTypeEnum.图片, files);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On a compression failure nothing is uploaded, and the flag copied into
                    // uploadFlage stays as it is.
                    ToastUtil.showMessage(activity, "图片压缩失败！");
                }
            }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getPhotoPath() {
        // The camera output directory is the DCIM folder at the external storage root.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can take long enough for this activity to be destroyed; without these
        // values the camera result would build its File from null, and new File(null) throws
        // NullPointerException.
        outState.putString("mPictureFile", mPictureFile);
        outState.putInt("photoFlage", photoFlage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFile = savedInstanceState.getString("mPictureFile");
        // Falls back to -1, which uploadSuccess ignores.
        photoFlage = savedInstanceState.getInt("photoFlage", -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or step-three results are all dropped here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            disposeCameraPhotos(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                Uri uri = data.getData();
                // The gallery returns a content URI, which FileUtil turns into a file path for
                // Luban.
                String photosPath = FileUtil.getPathByUri4kitkat(activity, uri);
                disposeCameraPhotos(new File(photosPath));
            }
        }else if (111==requestCode){ //认证完成，结束
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        // Back finishes through activityFinish, which, unlike the back button, does not use
        // finishActivityForResult. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        // The @BindView ids above must exist in this layout, because the fields are bound against
        // it.
        return R.layout.activity_authen_qyrz_two;
    }
}
