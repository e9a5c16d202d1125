/*
 * Collects an application form (name, phone, region, identity, market, one uploaded image,
 * self-introduction and an agreement checkbox) and submits it through MarketP.putMarketApplyData.
 * Picking a region stores its id and clears any chosen market. The market list is then fetched for
 * that id and shown in a popup from getScSuccess. Identity comes back from ChooseIdentityUI under
 * request code 111. The image is taken by camera or picked from the gallery, compressed with
 * Luban, uploaded through UploadP, and uploadSuccess keeps the first returned entry. Submit checks
 * each field in a fixed order and stops at the first empty one; camera and storage permissions are
 * requested when the page logic starts.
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
import com.lannevan.hssyt.bean.home.market.MarketScListBean;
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
 * Implements the three callback interfaces whose methods getScSuccess, uploadSuccess and
 * putApplySuccess receive the market list, the upload result and the submit result; initData hands
 * this fragment to both presenters.
 */
public class MarketScApplyFragment extends SuperFragment implements MarketP.ScFace, UploadP.AddFace, MarketP.ApplyFace {

    private static MarketScApplyFragment mFragment;

    /**
     * Hands out a new instance on every call, so each visit starts with an empty form.
     */
    public static MarketScApplyFragment getInstance() {
        return new MarketScApplyFragment();
    }

    @BindView(R.id.et_zsxm)
    EditText et_zsxm;
    @BindView(R.id.et_sjhm)
    EditText et_sjhm;
    @BindView(R.id.tv_hqszd)
    TextView tv_hqszd;
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;
    @BindView(R.id.tv_szsc)
    TextView tv_szsc;
    @BindView(R.id.iv_sctp)
    ImageView iv_sctp;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * Form state read by the submit check, where an empty string means the value has not been
     * chosen or entered yet.
     */
    private String zsxmStr = "";
    private String sjhmStr = "";
    /**
     * Market id picked from the popup; it is reset whenever the region changes, so a market
     * belonging to an earlier region cannot be submitted.
     */
    private String szscIdStr = "";
    private String contentStr = "";
    /**
     * Image reference returned by the upload; it stays empty until an upload succeeds, and submit
     * refuses to go on while it is empty.
     */
    private String sctpStr = "";
    /**
     * Filled only from the identity screen's result in onActivityResult.
     */
    private String userRoleId = "";
    /**
     * Display name of the chosen region, sent as the first submit argument.
     */
    private String localtionStr = "";
    /**
     * This field and the next both receive the same area id; this one is sent on submit, while the
     * next one gates the market lookup.
     */
    private String localtionCodeStr = "";
    private String localtionCode = "";

    /**
     * Reused for every market response and cleared first, so the popup never shows entries from an
     * earlier region.
     */
    private List<NameValueBean> marketScDatas = new ArrayList<>();

    private MarketP marketP;
    private UploadP uploadP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_sc_apply;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters are built here before any click can reach onViewClicked, which relies on
        // marketP and, through the upload path, uploadP.
        marketP = new MarketP(this, activity);
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Permissions are asked for as soon as the page logic runs, before the user tries the
        // camera or the gallery.
        getPersimmions();
    }

    @OnClick({R.id.iv_sctp, R.id.tv_hqszd, R.id.tv_szsc, R.id.tv_sfxz, R.id.btn_submit, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hqszd:{
                AreaPickerViewUtil areaPickerViewUtil = new AreaPickerViewUtil(activity);
                // Only the first-level area is used; the city and sub-area values passed to the
                // callback are ignored.
                areaPickerViewUtil.getOneSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String tempNameId, String tempName, String cityNameID, String cityName, String tempSonNameID, String tempSonName) {
                        localtionStr = tempName;
                        tv_hqszd.setText(localtionStr);
                        localtionCodeStr = tempNameId;
                        localtionCode = tempNameId;
                        // A new region invalidates the chosen market, so both its id and its label
                        // are cleared.
                        szscIdStr = "";
                        tv_szsc.setText("");
                    }
                });
                break;
            }
            case R.id.iv_sctp: // 图片选择
                cameraPzscChoice(iv_sctp);
                break;
            case R.id.tv_szsc: { // 所在市场
                // The market list is keyed by the region id, so this branch refuses to run until a
                // region has been picked.
                if (TextUtils.isEmpty(localtionCode)) {
                    makeText("请先选择对应的地区");
                    return;
                }
               // Asynchronous: the list arrives later in getScSuccess, which opens the selection
               // popup.
               marketP.getMarketScList(localtionCode);
                break;
            }
            case R.id.tv_protocol: {
                // 行情官申请须知
                Bundle bundle = new Bundle();
                // Opens the agreement page in SignWebUI, passing the link and a page flag.
                bundle.putString("link", "");
                bundle.putString("webFlage", "行情");
                startActivity(SignWebUI.class, bundle);
                break;
            }
            case R.id.tv_sfxz: {
                // 目前身份
                startActivityForResult(ChooseIdentityUI.class, null, 111);
                break;
            }
            case R.id.btn_submit: { // 提交
                // Text fields are read only at submit time and trimmed, so input made only of
                // whitespace counts as empty.
                zsxmStr = et_zsxm.getText().toString().trim();
                sjhmStr = et_sjhm.getText().toString().trim();
                contentStr = et_content.getText().toString().trim();

                // Checks run in a fixed order and the first failure shows a toast and returns;
                // only the three text fields also get focus.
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
                if (TextUtils.isEmpty(szscIdStr)) {
                    makeText("请选择对应的市场！");
                    return;
                }
                if (TextUtils.isEmpty(sctpStr)) {
                    makeText("请上传市场相关图片！");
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
                // Sends the collected values together with two fixed arguments; putApplySuccess is
                // called once the request succeeds.
                marketP.putMarketApplyData(localtionStr, szscIdStr, sctpStr, sjhmStr, contentStr, userRoleId, "0", zsxmStr, localtionCodeStr, "");
                break;
            }
            default:
                break;
        }
    }

    // =========================================================

    @Override
    public void getScSuccess(List<MarketScListBean> models) {
        // Each MarketScListBean becomes a NameValueBean (id plus market name); a null or empty
        // list still opens the popup, just with no items.
        marketScDatas.clear();
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                MarketScListBean marketScListBean = models.get(i);

                NameValueBean valueBean = new NameValueBean();
                valueBean.setId(marketScListBean.getId());
                valueBean.setName(marketScListBean.getMarketName());
                marketScDatas.add(valueBean);
            }
        }

        NameValuePopUtil nameValuePopUtil = new NameValuePopUtil(tv_szsc, activity);
        nameValuePopUtil.setValuesData("所在市场", marketScDatas, false);
        nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean valueBean) {
                tv_szsc.setText(valueBean.getName());
                // The id is turned into a string by concatenation, so submit receives its text
                // form.
                szscIdStr = valueBean.getId() + "";
            }
        });
        nameValuePopUtil.showAtLocation();
    }

    @Override
    public void uploadSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The result may hold several comma-separated entries and only the first is kept, so
            // "a.jpg,b.jpg" gives "a.jpg"; the fallback covers a result made only of commas, for
            // which split returns an empty array.
            String[] split = result.split(",");
            sctpStr = split.length > 0 ? split[0] : result;
            ImageLoaderUtil.getInstance().LoadImage(sctpStr, iv_sctp, R.mipmap.empty_photo);
        }
    }

    @Override
    public void putApplySuccess(String s) {
        makeText("提交成功，请等待审核");
        // Closes the host screen with a result once the server accepts the application.
        finishActivityForResult(null);
    }

    /**
     * Full path the camera is told to write to; it is read back when the camera result arrives and
     * is saved across recreation.
     */
    private String mPictureFile; // 路径
    private String filePath; // 文件名
    /**
     * Request codes that onActivityResult uses to tell the camera result from the gallery result.
     */
    private final static int CAMERA_DATA = 3024; // 相机返回
    private final static int PHOTOS_DATA = 3025;// 相册返回

    private void cameraPzscChoice(View v) {
        CameraPopUtil cameraPopUtil = new CameraPopUtil(v, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The camera output goes to external storage, so capture is offered only while
                // that storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // 根据系统时间命名
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                                + ".jpg";
                        // The photo path is the DCIM folder from getPhotoPath plus a name built
                        // from the current time at one-second resolution.
                        mPictureFile = getPhotoPath() + filePath;
                        // 指定图片存储路径
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 如果是24以上就用内容提供者来分享图片
                            Uri imageUri = FileProvider.getUriForFile(activity,
                                    "com.lannevan.hssyt.provider", new File(mPictureFile));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        // The camera app writes the picture to mPictureFile and returns no image
                        // data, so onActivityResult reads the file from that path.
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
                // 图片选择
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // Opens the system picker limited to images; the returned URI is turned into a
                // file path in onActivityResult.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }

    /**
     * Compresses a single image and uploads it; files under the ignoreBy limit (100, in KB) are
     * passed through uncompressed by Luban.
     */
    private void disposeCameraPhotos(File file) {
        try {
            List lubanlist = new ArrayList<>();
            Map files = new HashMap<>();
            lubanlist.add(file.getPath());
            // Compression runs asynchronously after launch, so the upload starts from the
            // callback, not from this method.
            Luban.with(getActivity())
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The upload starts only once every input file has a compressed
                            // result; with the single input used here that is the first onSuccess.
                            files.put("files", file);
                            if (lubanlist.size() == files.size() && !files.isEmpty()) {
                                // files 压缩后的图片集合
                                uploadP.putUploadData(FileTypeEnum.图片, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If compression fails nothing is uploaded, the previous image
                            // stays selected and the user is told.
                            e.printStackTrace();
                            makeText("图片压缩失败，请重试");
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取权限集中处理
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // Collects only the permissions not yet granted and requests them together in one
            // dialog; if all are already granted, nothing is shown.
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                // The request code is 127; the result callback below only passes it to super, so a
                // denial is not handled here.
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    private final int ACCESS_CAMERA = 127;

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String getPhotoPath() {// 沿用系统路径
        // Builds the camera output folder as the external storage root plus "/DCIM/".
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is recreated while the camera app is open, the saved path is restored so
        // the camera result can still find the file.
        if (savedInstanceState != null && mPictureFile == null) {
            mPictureFile = savedInstanceState.getString("mPictureFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous image and identity stay as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (CAMERA_DATA == requestCode) {
            // Relies on mPictureFile set by popCamera or restored in onCreate.
            disposeCameraPhotos(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                Uri uri_select = data.getData();
                // The gallery URI is resolved to a file path by FileUtil before it is compressed
                // and uploaded like a camera photo.
                String path_select = FileUtil.getPathByUri4kitkat(activity, uri_select);
                disposeCameraPhotos(new File(path_select));
            }
        } else if (111 == requestCode) {
            if (data != null) {
                // 返回值
                String purchaseUserRole = data.getExtras().getString("purchaseUserRole");
                userRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(purchaseUserRole);
            }
        }
    }
}
