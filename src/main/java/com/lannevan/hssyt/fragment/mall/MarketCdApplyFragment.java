/*
 * Fragment holding a form to apply with a name, phone number, area, identity, origin, one photo
 * and a text, then sending it through MarketP. Choosing an area through AreaPickerViewUtil resets
 * any chosen origin. Origins are then fetched for that area's code and picked from a popup, and
 * the pick overwrites the location fields. The photo comes from the camera or the gallery through
 * onActivityResult, is compressed with Luban and uploaded through UploadP, and the returned
 * address is kept in dktpStr. Submission checks the fields in a fixed order, stops at the first
 * empty one, and on success closes the host activity with a result.
 */
package com.lannevan.hssyt.fragment.mall;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.market.MarketCdListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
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
 * The presenters are built with this fragment as their callback target, so the results of the
 * requests started here arrive in the overridden uploadSuccess, getCdSuccess and putApplySuccess.
 */
public class MarketCdApplyFragment extends SuperFragment implements UploadP.AddFace, MarketP.CdFace, MarketP.ApplyFace {
    private static MarketCdApplyFragment mFragment; //单例fragment
    @BindView(R.id.et_zsxm)
    EditText et_zsxm;
    @BindView(R.id.et_sjhm)
    EditText et_sjhm;
    @BindView(R.id.tv_hqszd)
    TextView tv_hqszd;
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;
    @BindView(R.id.tv_szcd)
    TextView tv_szcd;
    @BindView(R.id.iv_dktp)
    ImageView iv_dktp;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    private String zsxmStr = "";//真实姓名
    private String sjhmStr = "";//手机号码
    private String dktpStr = "";//地块图片
    private String contentStr = "";//说明内容
    private String userRoleId = "";//身份Id
    private String originIdStr = "";//产地id
    /**
     * Set from the area picker first, then overwritten by the chosen origin's remark, so the
     * submitted value is the origin's location once an origin is picked.
     */
    private String localtionStr = "";//产地所属地
    /**
     * Filled only from the chosen origin's desc, never from the area picker, so it stays empty
     * until an origin is picked and serves as the submit check for the origin.
     */
    private String localtionCodeStr = "";//产地所属地编码
    /**
     * Set from the fifth area picker value and used only as the query for the origin list; while
     * empty, tapping the origin field only shows a message.
     */
    private String localtionCode = "";//地址的code

    private UploadP uploadP;
    private MarketP marketP;

    private final int ACCESS_CAMERA = 127;//权限请求码
    private static final int CAMERA_DATA = 3024;//相机的数据
    private static final int PHOTOS_DATA = 3025;//相册的数据
    /**
     * Full path of the pending camera photo, getPhotoPath plus filePath; the camera writes to it
     * and onActivityResult reads it back.
     */
    private String mPictureFile; //拍照 照片的路径
    private String filePath;// 拍照的文件名
    /**
     * Reused popup data, cleared and refilled on each origin fetch.
     */
    private List<NameValueBean> cdListDatas = new ArrayList<>();//产地

    public MarketCdApplyFragment() {
    }

    /**
     * Returns a new instance on every call, so each visit starts with an empty form.
     */
    public static MarketCdApplyFragment getInstance() {
        return new MarketCdApplyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_cd_apply;
    }

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this, activity);
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //申请获取权限
        getPersimmions();
    }

    @OnClick({R.id.btn_submit, R.id.tv_hqszd, R.id.tv_szcd, R.id.tv_sfxz, R.id.iv_dktp, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The three text fields are read only at submit time; every other value is filled
                // by pickers and callbacks as the user goes.
                zsxmStr = et_zsxm.getText().toString().trim();
                sjhmStr = et_sjhm.getText().toString().trim();
                contentStr = et_content.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so one message shows at
                // a time; focus moves only for the three text fields.
                if (TextUtils.isEmpty(zsxmStr)) {
                    makeText("真实姓名不能为空！");
                    et_zsxm.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(sjhmStr)) {
                    makeText("手机号码不能为空！");
                    et_sjhm.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(localtionStr)) {
                    makeText("请选择对应的地区！");
                    return;
                }
                if (TextUtils.isEmpty(userRoleId)) {
                    makeText("请选择对应的身份！");
                    return;
                }
                if (TextUtils.isEmpty(localtionCodeStr)) {
                    makeText("请选择对应的产地");
                    return;
                }
                if (TextUtils.isEmpty(dktpStr)) {
                    makeText("请上传产地相关图片！");
                    return;
                }
                if (TextUtils.isEmpty(contentStr)) {
                    makeText("自我介绍内容不能为空！");
                    et_content.requestFocus();
                    return;
                }
                if (!cb_protocol.isChecked()) {
                    makeText("请勾选行情官申请须知");
                    return;
                }
                // Sends a fixed "1" as the seventh and "" as the last argument; localtionStr here
                // is the origin's location if an origin was picked.
                marketP.putMarketApplyData(localtionStr, originIdStr, dktpStr, sjhmStr, contentStr, userRoleId, "1", zsxmStr, localtionCodeStr, "");
                break;
            case R.id.tv_hqszd://获取所在地
                new AreaPickerViewUtil(activity).getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
                        // Joins the second, fourth and sixth picker values for display, e.g. "A",
                        // "B", "C" give "ABC"; arg5 is kept as the code for the origin lookup.
                        localtionStr = arg2 + arg4 + arg6;
                        tv_hqszd.setText(localtionStr);
                        localtionCode = arg5;
                        // Clears the earlier origin because it belonged to the previous area;
                        // otherwise an origin from one area could be submitted with another.
                        originIdStr = "";
                        localtionCodeStr = "";
                        tv_szcd.setText("");
                    }
                });

                break;
            case R.id.tv_sfxz://选择认证身份
                // Request code 111 is matched in onActivityResult, which reads the role name and
                // id from the result extras.
                startActivityForResult(ChooseIdentityUI.class, null, 111);
                break;
            case R.id.tv_szcd://获取所在产地
                // Origins are looked up by area code, so an area must be chosen first.
                if (TextUtils.isEmpty(localtionCode)) {
                    makeText("请先选择对应的区域");
                    return;
                }
                marketP.getMarketCdList(localtionCode);
                break;
            case R.id.iv_dktp://地块图片
                cameraPzscChoice(iv_dktp);
                break;
            case R.id.tv_protocol:
                //申请须知
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "行情");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void uploadSuccess(String success) {
        // An empty result is ignored, leaving the earlier image and dktpStr in place.
        if (!TextUtils.isEmpty(success)) {
            // Keeps the first comma-separated entry, e.g. "a.jpg,b.jpg" keeps "a.jpg"; a string of
            // only commas splits into zero parts, and then the whole string is kept.
            String[] split = success.split(",");
            if (split.length > 0) dktpStr = split[0];
            else dktpStr = success;
            ImageLoaderUtil.getInstance().LoadImage(dktpStr, iv_dktp, R.mipmap.empty_photo);
        }
    }

    @Override
    public void getCdSuccess(List<MarketCdListBean> success) {
        // Rebuilt on every fetch so repeated taps never duplicate entries; an empty result still
        // opens the popup, with no items.
        cdListDatas.clear();
        if (success.size() > 0) {
            for (int i = 0; i < success.size(); i++) {
                MarketCdListBean bean = success.get(i);
                NameValueBean name = new NameValueBean();
                // Packs each origin into the generic popup bean: id, display name, and the
                // location text and code carried in remark and desc.
                name.setId(bean.getId());
                name.setName(bean.getOriginName());
                name.setRemark(bean.getLocaltion());
                name.setDesc(bean.getLocaltionCode());
                cdListDatas.add(name);
            }
        }
        NameValuePopUtil popUtil = new NameValuePopUtil(tv_szcd, activity);
        popUtil.setValuesData("产地选择", cdListDatas, false);
        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean bean) {
                tv_szcd.setText(bean.getName());
                // Overwrites localtionStr with the origin's location, while tv_hqszd keeps showing
                // the picker text.
                originIdStr = bean.getId() + "";
                localtionStr = bean.getRemark();
                localtionCodeStr = bean.getDesc();
            }
        });
        popUtil.showAtLocation();
    }

    @Override
    public void putApplySuccess(String success) {
        makeText("提交成功，请等待审核");
        // Closes the host with null result data after a successful submit.
        finishActivityForResult(null);
    }

    /**
     * 地块图片的选择：拍照或相册
     *
     * @param view
     */
    private void cameraPzscChoice(View view) {
        CameraPopUtil popUtil = new CameraPopUtil(view, activity);
        popUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The camera is offered only when external storage is mounted, since the photo is
                // written there.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        //相机的调用
                        Intent goCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        goCamera.addCategory(Intent.CATEGORY_DEFAULT);
                        // Names the file from the current time to the second, in the pattern
                        // yyyyMMdd_HHmmss with a .jpg suffix.
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        mPictureFile = getPhotoPath() + filePath; // 保存在SD卡
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            goCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile))); // 保存在SD卡
                        else
                            goCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile))); // 保存在SD卡
                        // The camera writes to mPictureFile and returns no image data, so the
                        // result handler rebuilds the file from that path.
                        startActivityForResult(goCamera, CAMERA_DATA);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity, "拍照设备没找到！");
                    } catch (SecurityException e) {
                        ToastUtil.showMessage(activity, "没有相机权限！");
                    }
                } else ToastUtil.showMessage(activity, "没有SD卡！");
            }

            @Override
            public void popLocal() {
                //图库的调用
                Intent album = new Intent(Intent.ACTION_PICK, null);
                // Limits the picker to images; the chosen content URI comes back in the result
                // data.
                album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(album, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        popUtil.showAtLocation();
    }

    /**
     * 处理相机或者相册的图片，Luban压缩后进行上传
     *
     * @param file
     */
    private void disposeCameraPhotos(File file) {
        try {
            // One-item input list; the upload starts only when the number of compressed results
            // equals the number loaded, here after the single success.
            List<String> lubanlist = new ArrayList<>();
            final Map<String, File> files = new HashMap<>();
            lubanlist.add(file.getPath());
            // Luban returns files under the ignoreBy threshold of 100 KB as they are, without
            // compressing them.
            Luban.with(getActivity())
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File response) {
                            // Every result goes under the key "files", so the map holds at most
                            // one entry.
                            files.put("files", response);
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {
                                // Starts the upload; its result is expected back in uploadSuccess,
                                // which shows the image and stores the address.
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is uploaded, dktpStr keeps its earlier value and
                            // the user is told.
                            e.printStackTrace();
                            makeText("图片压缩失败，请重试");
                        }
                    }).launch();
        } catch (Exception e) {
            // Errors while setting up compression are only logged, and nothing is uploaded.
            e.printStackTrace();
        }
    }

    /**
     * 首先判断Android的版本>=6?，版本低的的就不用检测动态添加权限了。
     * 再判断没有权限就去申请权限，用数组去接收，因为可能一次性需要很多权限。
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 检测缺少的权限
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Asks only for permissions that are missing, all in one request; the answer is passed
            // straight to the superclass below.
            if (permissions.size() > 0)
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取拍照后照片的路径
     *
     * @return
     */
    private String getPhotoPath() {
        // Path under the shared DCIM folder ending in a slash, so the file name can be appended
        // directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera path so a camera result that arrives after the fragment was
        // recreated can still find its file.
        if (savedInstanceState != null) mPictureFile = savedInstanceState.getString("mPictureFile");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
        } else return;

        // Camera results carry no data, so the file comes from mPictureFile.
        if (CAMERA_DATA == requestCode) {
            disposeCameraPhotos(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                Uri uri = data.getData();
                //拿到路径这个值
                String path = FileUtil.getPathByUri4kitkat(activity, uri);
                disposeCameraPhotos(new File(path));
            }
        } else if (111 == requestCode) {
            if (data != null) {
                // purchaseUserRole holds the shown role name, and purchaseUserRoleId holds the id
                // that submit requires.
                String post = data.getExtras().getString("purchaseUserRole");
                userRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(post);
            }
        }
    }
}
