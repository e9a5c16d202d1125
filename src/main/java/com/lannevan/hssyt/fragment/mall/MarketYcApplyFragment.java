/*
 * Collects an oil-mill market application. The user types a name, phone number and
 * self-introduction, picks an area, picks a trading identity on another screen, picks an oil mill
 * from a list the presenter loads, and adds a stall photo, then submits. Clicks reach
 * onViewClicked, and the picked values land in string fields that the submit branch checks in
 * order before handing them to MarketP. A photo goes from camera or gallery to onActivityResult,
 * then through Luban compression to UploadP, whose uploadSuccess stores the returned image address
 * in dktpStr for the submit. MarketP and UploadP report back through the YcFace, AddFace and
 * ApplyFace callbacks implemented here.
 */
package com.lannevan.hssyt.fragment.mall;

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
import com.lannevan.hssyt.bean.home.market.MarketYcListBean;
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
 * @Explain:  油厂入驻行情申请
 */
public class MarketYcApplyFragment extends SuperFragment implements MarketP.YcFace,
        UploadP.AddFace,MarketP.ApplyFace {

    @BindView(R.id.et_zsxm)
    EditText et_zsxm;
    @BindView(R.id.et_sjhm)
    EditText et_sjhm;
    @BindView(R.id.tv_hqszd)
    TextView tv_hqszd;
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;
    @BindView(R.id.tv_szyc)
    TextView tv_szyc;
    @BindView(R.id.iv_dktp)
    ImageView iv_dktp;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * No longer used: getInstance() returns a new instance, so form fields and picked values do not
     * carry over to the next visit.
     */
    private static MarketYcApplyFragment mFragment;
    private MarketP marketP;//油厂列表、提交申请
    private UploadP uploadP;//上传文件
    /**
     * Trimmed form text, read only when submit is tapped; an empty string marks an unset value,
     * which the submit branch tests with TextUtils.isEmpty.
     */
    private String zsxmStr = "";
    private String sjhmStr = "";
    //油厂申请相关字段
    private String soilIdStr = "";//油厂id
    private String contentStr  = "";
    private String dktpStr = "";//档口图片
    /**
     * Set only from the identity screen's result, request code 111, in onActivityResult.
     */
    private String userRoleId = "";//买卖身份
    /**
     * Province, city and area names joined with no separator, shown in tv_hqszd and checked on
     * submit; localtionCodeStr keeps only the area code.
     */
    private String localtionStr = "";
    private String localtionCodeStr = "";

    /**
     * The option list is created here, not when the mills arrive, so opening the mill picker
     * before getYcSuccess runs shows an empty list instead of receiving null.
     */
    public MarketYcApplyFragment() {
        ycListDatas = new ArrayList<>();
    }

    /**
     * Returns a new instance on every call, so each visit starts with an empty form.
     */
    public static MarketYcApplyFragment getInstance() {
        return new MarketYcApplyFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters report back through the interfaces this fragment implements; codeLogic
        // calls marketP, so it relies on initData having created it first.
        marketP = new MarketP(this,activity);
        uploadP = new UploadP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Asks for camera and storage permissions up front, then starts loading the oil-mill
        // options that tv_szyc offers.
        getPersimmions();
        marketP.getMarketYcList();
    }

    @OnClick({R.id.btn_submit, R.id.iv_dktp, R.id.tv_hqszd, R.id.tv_szyc,R.id.tv_sfxz,R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hqszd://获取所在地
                AreaPickerViewUtil areaPickerViewUtil = new AreaPickerViewUtil(activity);
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceStr, String cityCode, String cityStr, String aeraCode, String aeraStr) {
                        // For example, province A, city B and area C give the text ABC; only the
                        // area code goes into localtionCodeStr for the request.
                        localtionStr = provinceStr + cityStr + aeraStr;
                        tv_hqszd.setText(localtionStr);
                        localtionCodeStr = aeraCode;
                    }
                });
                break;
            case R.id.tv_sfxz://买卖身份
                Bundle bundle = null;
                // The identity is chosen on ChooseIdentityUI; onActivityResult matches code 111 to
                // read the chosen role back.
                startActivityForResult(ChooseIdentityUI.class,bundle,111);
                break;
            case R.id.tv_szyc://所在油厂
                NameValuePopUtil marketYcPopUtil = new NameValuePopUtil(tv_szyc,activity);
                // Uses whatever ycListDatas holds at tap time, so the list stays empty until
                // getYcSuccess has filled it.
                marketYcPopUtil.setValuesData("所在油厂",ycListDatas,false);
                marketYcPopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean bean) {
                        tv_szyc.setText(bean.getName());
                        // The numeric id becomes text so it can be tested for emptiness and sent
                        // like the other fields.
                        soilIdStr = bean.getId()+"";
                    }
                });
                marketYcPopUtil.showAtLocation();
                break;
            case R.id.iv_dktp://档口图片
                cameraPzscChoice(iv_dktp);
                break;
            case R.id.btn_submit://提交申请
                // Text is read and trimmed only at submit time, so input made only of whitespace
                // counts as empty.
                zsxmStr = et_zsxm.getText().toString().trim();
                sjhmStr = et_sjhm.getText().toString().trim();
                contentStr = et_content.getText().toString().trim();
                // Checks run in form order and only the first failure is shown; the editable
                // fields also get focus. The request goes out only when every value is set and the
                // notice box is ticked.
                if(TextUtils.isEmpty(zsxmStr)){
                    makeText("真实姓名不能为空！");
                    et_zsxm.requestFocus();
                }else if(TextUtils.isEmpty(sjhmStr)){
                    makeText("手机号码不能为空！");
                    et_sjhm.requestFocus();
                }else if(TextUtils.isEmpty(localtionStr)){
                    makeText("请选择对应的地区！");
                }else if(TextUtils.isEmpty(userRoleId)){
                    makeText("请选择对应的身份！");
                } else if(TextUtils.isEmpty(soilIdStr)){
                    makeText("请选择对应的油厂！");
                } else if(TextUtils.isEmpty(dktpStr)){
                    makeText("请上传档口相关图片！");
                } else if(TextUtils.isEmpty(contentStr)){
                    makeText("自我介绍内容不能为空！");
                    et_content.requestFocus();
                } else if(!cb_protocol.isChecked()){
                    makeText("请勾选行情申请须知");
                }else{
                    // dktpStr here is the address returned by the upload, not a local file path.
                    marketP.putMarketApplyData(localtionStr,soilIdStr,dktpStr,sjhmStr,contentStr,
                            userRoleId,"2",zsxmStr,localtionCodeStr,"");
                }
                break;
            case R.id.tv_protocol://行情申请须知
                Bundle bundle1 = new Bundle();
                bundle1.putString("link","");
                bundle1.putString("webFlage","行情");
                startActivity(SignWebUI.class,bundle1);
                break;
        }
    }

    private List<NameValueBean> ycListDatas;//所在油厂数据
    @Override
    public void getYcSuccess(List<MarketYcListBean> list) {
        // A null or empty list leaves the options unchanged; otherwise it replaces them, so a view
        // made again (tab left and reopened) loads the list without doubling it.
        if(null != list && list.size() > 0){
            ycListDatas.clear();
            MarketYcListBean bean = null;
            for (int i = 0; i <list.size() ; i++) {
                bean = list.get(i);
                // Only the id and name are copied into the picker's bean.
                NameValueBean valueBean = new NameValueBean();
                valueBean.setId(bean.getId());
                valueBean.setName(bean.getName());
                ycListDatas.add(valueBean);
            }
        }
    }

    @Override
    public void uploadSuccess(String str) {
        // An empty result leaves the previous image and dktpStr in place.
        if(!TextUtils.isEmpty(str)){
            // Keeps the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg"; split drops
            // trailing empty parts, so only a result made solely of commas yields zero parts and
            // is kept whole.
            String[] dataStrs = str.split(",");
            if(dataStrs.length > 0){
                dktpStr = dataStrs[0];
            }else{
                dktpStr = str;
            }
            // Shows the uploaded image from its returned address, with empty_photo as the
            // placeholder.
            ImageLoaderUtil.getInstance().LoadImage(dktpStr,iv_dktp,R.mipmap.empty_photo);
        }
    }

    @Override
    public void putApplySuccess(String result) {
        makeText("提交成功，请等待审核");
        finishActivityForResult(null);
    }

    /**
     * @Explain:拍照获取图片
     */
    private void cameraPzscChoice(View view) {
        // Shows a popup anchored at the tapped view that offers camera, gallery or cancel; the
        // camera and gallery choices start an activity whose result arrives in onActivityResult.
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view,activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The photo is written to external storage, so the camera is not started when that
                // storage is not mounted.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    try{
                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                        getImageByCamera.addCategory(Intent.CATEGORY_DEFAULT);
                        //给新照的照片文件命名
                        filePath = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        // onSaveInstanceState saves mPictureFile because the camera result is
                        // matched to it later, possibly after this fragment has been recreated.
                        mPictureFile = getPhotoPath()+ filePath;
                        //7.0调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // getUriForFile throws IllegalArgumentException if the authority
                            // matches no declared provider or if the file lies outside that
                            // provider's configured paths.
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                        } else{
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                        }
                        // CAMERA_DATA (3024) makes onActivityResult pass mPictureFile on to
                        // disposeCameraPhotos.
                        startActivityForResult(getImageByCamera, CAMERA_DATA);
                    }catch (ActivityNotFoundException e) {
                        ToastUtil.showMessage(activity,"拍照设备没找到！");
                    }catch (SecurityException e) {
                        ToastUtil.showMessage(activity,"没有相机权限！");
                    }
                } else {
                    ToastUtil.showMessage(activity,"没有SD卡！");
                }
            }
            @Override
            public void popLocal() {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
                // PHOTOS_DATA (3025) brings back a content Uri, which onActivityResult turns into
                // a file path.
                startActivityForResult(intent, PHOTOS_DATA);
            }
            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }
    private String mPictureFile;
    private String filePath;
    private final int CAMERA_DATA = 3024;//拍照
    private final int PHOTOS_DATA = 3025;//本地照片
    /**
     * @Explain: 压缩图片后上传
     */
    private void disposeCameraPhotos(File compressFiles){
        // Compresses one file with Luban and uploads the result as the single map entry "files";
        // with one source path both counts are 1 after the first success, so the upload starts at
        // once.
        try {
            final List<String> lubanlist = new ArrayList<>();//源文件路径
            final Map<String, File> files = new HashMap<>();//压缩后的文件
            lubanlist.add(compressFiles.getPath());
            Luban.with(getActivity())
                    .load(lubanlist)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.put("files", file);
                            //全部压缩完成后再上传
                            if (lubanlist.size() == files.size()) {
                                if (!files.isEmpty()) {
                                    uploadP.putUploadData(FileTypeEnum.图片, files);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is uploaded, the previously uploaded image
                            // stays in dktpStr and the user is told.
                            e.printStackTrace();
                            makeText("图片压缩失败，请重试");
                        }
                    }).launch();
        } catch (Exception e) {
            // An exception while setting up compression is only logged, so nothing is uploaded and
            // no message is shown.
            e.printStackTrace();
        }
    }
    /**
     * @Explain: 申请拍照及读写存储所需的权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist from API 23; below that level install-time grants apply and
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Only the permissions not yet granted are requested, in a single request with code
            // 127; nothing is requested when all are held.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }
    private final int ACCESS_CAMERA = 127;
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Grant results are not inspected here; they only go to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //相机拍照路径
    private String getPhotoPath(){
        // Photos land in the DCIM folder at the root of external storage, giving
        // <root>/DCIM/<time>.jpg once the name is appended.
        return Environment.getExternalStorageDirectory()+"/DCIM/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera path, so a result delivered after recreation still finds the
        // photo.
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
        // A cancelled or failed pick returns before any branch runs, so the fields keep their
        // values.
        if (activity.RESULT_OK != resultCode) {//关闭相机等返回，不继续执行后续操作
            return;
        }
        if (CAMERA_DATA == requestCode) {
            disposeCameraPhotos(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode) {
            if(data != null){
                Uri uri = data.getData();
                // Converts the gallery content Uri into an absolute path, because Luban is given a
                // file path.
                String path = FileUtil.getPathByUri4kitkat(activity, uri);//获取手机本地绝对路径
                disposeCameraPhotos(new File(path));
            }
        }else if(111 == requestCode){
            if(data != null){
                // The label and the id both come from the extras of ChooseIdentityUI's result; the
                // id is what the submit check tests.
                String purchaseUserRole = data.getExtras().getString("purchaseUserRole");
                userRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(purchaseUserRole);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_yc_apply;
    }
}
