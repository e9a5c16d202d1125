/*
 * Screen for filing a report: it loads report categories through ReportP, lets the user pick one
 * from a popup, enter text against a 200-character count and choose up to nine images, then
 * submits. Pictures live in imgList, normally followed by a placeholder item whose img is "add".
 * Tapping the placeholder checks permissions and opens the image picker, and the paths it returns
 * are added in onActivityResult. On submit with images, each path is compressed with Luban and the
 * set is uploaded through UploadP, and uploadSuccess passes the returned string to
 * submitReportData; without images ReportP is called directly, and reportSubmitSuccess closes the
 * screen.
 */
package com.lannevan.hssyt.bean.live;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.PublishImgAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.main.ReportTypeBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.ReportP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description :  举报信息提交页  举报的内容 ,也包括  相关图片是否也需要收集到  举报内容里面
 */
public class ReportSubmitUI extends SuperActivity implements UploadP.AddFace, ReportP.TypeFace, ReportP.SubmitFace{


    /**
     * Request code for the image picker; onActivityResult handles picker results only when they
     * carry this code.
     */
    private static final int REQUEST_IMG_CODE = 101;

    /**
     * Total image slots; imgList reaches this size only when nine real images are present and the
     * placeholder has been removed.
     */
    private int photosMaxNum = 9;
    /**
     * How many more images the picker may return, passed to maxNum in setTakePhoto and recomputed
     * after each add or delete; with three real images it is 9 - 3 = 6.
     */
    private int maxSelectNum = 0;
    //权限请求码
    private final int ACCESS_CAMERA =0x7f;

    @BindView(R.id.tv_jbTitle)
    TextView tv_jbTitle;

    @BindView(R.id.tv_contentNum)
    TextView tv_contentNum;
    @BindView(R.id.et_content)
    EditText et_content;

    private PublishImgAdapter mAdapter;
    /**
     * Grid data handed to mAdapter: real images (imgType 0) followed by one placeholder (imgType
     * 1, img "add") unless all nine slots are filled.
     */
    private List<ImgBean> imgList =new ArrayList<>();
    @BindView(R.id.mrv_photos)
    RecyclerView mrv_photos;

    private UploadP uploadP;
    private ReportP reportP;
    /**
     * Category choices shown in the type popup, filled by getTypeSuccess and empty until that
     * callback arrives.
     */
    private List<NameValueBean> reportTypeDatas =new ArrayList<>();
    /**来源类型
     * source*/
    private String sourceStr="";
    /**举报类型的名称*/
    private String typeStr="";
    /**内容*/
    private String contentStr="";
    /**标题 = 来源类型 + 举报类型 + 举报*/
    private String titleStr="";
    /**传入的 rid*/
    private String ridStr="";



    @Override
    protected void initData() {
        super.initData();

        uploadP=new UploadP(this,activity);
        reportP=new ReportP(this,activity);

        // rid and source come from the launching intent; without extras both fields keep their
        // empty-string defaults.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            ridStr=bundle.getString("rid");
            sourceStr=bundle.getString("source");
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("提交举报");
        // Categories arrive asynchronously in getTypeSuccess, so the popup can be empty if opened
        // before then.
        reportP.getReportType();
        // Computed before the placeholder is appended, so with an empty list this gives the full
        // 9.
        maxSelectNum = photosMaxNum - (imgList.size());
        imgList.add(addimg(1,"add"));
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed length is shown, so leading and trailing spaces do not count; going past
                // 200 only shows a toast and the text is kept.
                int length=editable.toString().trim().length();
                tv_contentNum.setText(length+"/200");
                if(length>200){
                    makeText("输入内容超限");
                }
            }
        });

        String[] needPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // When any of the three permissions is missing, an explanation dialog comes first and the
        // request is made only after the user confirms; otherwise getPersimmions runs at once.
        if(!PermissionsUtils.getInstance().chekPermissions(this,needPermissions,null)){
            ChoiceDialog choiceDialog=new ChoiceDialog(activity,"提示","举报功能选择图片功能需要您授权拍照和存储及文件权限","确定","取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }
                @Override
                public void doCancel() {
                    // Declining leads to a second, non-cancelable dialog whose confirm button
                    // opens the permission settings page.
                    AlertDialog.Builder alert=new AlertDialog.Builder(activity);
                    alert.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    alert.setCancelable(false);
                    alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                }

                @Override
                public void doForce() {

                }
            });
            return;
        }
        getPersimmions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_submit;
    }




    /**
     * Shared handler for the submit button and the category row, told apart by view id.
     */
    @OnClick({R.id.ll_jbTitle ,R.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            contentStr=et_content.getText().toString().trim();
            // A category is required before submitting; the content text may be empty.
            if(TextUtils.isEmpty(typeStr)){
                makeText("请选择对应的类别");
                return;
            }
            // More than one item means at least one real image besides the placeholder, e.g.
            // [photo, "add"]; a list holding only the placeholder submits with an empty images
            // value.
            if (imgList.size() > 1) {
                final List< String> lubanlist = new ArrayList<>();
                final Map<String, File> files = new IdentityHashMap<>();
                for (int i = 0; i < imgList.size(); i++) {
                    // Only real picture paths go to compression; the placeholder is skipped.
                    if (imgList.get(i).getImgType()==0&&!imgList.get(i).getImg().equals("add")) {
                        lubanlist.add(imgList.get(i).getImg());
                    }
                }

                // Luban reports each compressed file separately through onSuccess; files under the
                // ignoreBy threshold are passed through without compression.
                Luban.with(ReportSubmitUI.this)
                        .load(lubanlist)
                        .ignoreBy(80)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Each put uses a new String object, so the IdentityHashMap keeps
                                // every file as its own entry even though all keys read "files";
                                // the map grows by one per image.
                                files.put(new String("files"), file);
                                // The upload starts only when the compressed count equals the
                                // number of source paths; with three images it fires on the third
                                // onSuccess.
                                if(lubanlist.size()==files.size()&&!files.isEmpty()){
                                    uploadP.putUploadData(FileTypeEnum.图片,files);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // After a failure the map stays short of lubanlist's size, so
                                // neither upload nor submission follows for this attempt.
                                makeText("图片压缩失败");
                            }
                        }).launch();
            }else{
                //图片为空
                reportP.submitReportData(titleStr,typeStr,sourceStr,ridStr,contentStr,"");
            }

        } else if (id == R.id.ll_jbTitle) {
            // The popup anchors on the title view and lists whatever reportTypeDatas holds at this
            // moment.
            NameValuePopUtil nameValuePopUtil=new NameValuePopUtil(tv_jbTitle,activity);
            nameValuePopUtil.setValuesData("举报类型",reportTypeDatas,false);
            nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                @Override
                public void valueItemClick(NameValueBean nameValue) {
                    tv_jbTitle.setText(nameValue.getName());
                    // The chosen name becomes typeStr and the title is rebuilt; for source "2" and
                    // a category named A the title is "商品A举报", while an unmatched source adds
                    // nothing in front.
                    typeStr=nameValue.getName();
                    // 标题 = 来源类型 + 举报类型 + "举报"
                    titleStr=getReportType(sourceStr)+typeStr+"举报";
                }
            });
            nameValuePopUtil.showAtLocation();
        }
    }


    /**
     * Three-column grid over imgList: tapping the placeholder opens the picker, and a click on a
     * child view inside an item removes that item.
     */
    private void initAdapter() {
        GridLayoutManager manager=new GridLayoutManager(this,3);
        mrv_photos.setLayoutManager(manager);
        mAdapter=new PublishImgAdapter(this,imgList);

        mrv_photos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(((ImgBean) adapter.getData().get(position)).getImg().equals("add")){
                    takephoto();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImgBean categoryBean= (ImgBean) adapter.getData().get(position);
                imgList.remove(categoryBean);
                // After a deletion the placeholder is appended again if the last item is a real
                // image, which is the case when all nine slots were full.
                if(!imgList.get(imgList.size()-1).getImg().equals("add")){
                    imgList.add(addimg(1,"add"));
                }
                // The minus one excludes the placeholder; four items including it leave 9 - 3 = 6
                // picks.
                maxSelectNum = photosMaxNum - (imgList.size()-1);
                adapter.setNewData(imgList);
            }
        });
    }


/**
   *   类型：0：订单，1：帖子，2：商品，3：小视频，4：直播
 *
 * 标题 = 来源类型 + 举报类型 + "举报"
 *
     */
    private String getReportType(String sourceStr) {
        // Any source outside "0" to "4", including "", falls through the switch and yields an
        // empty label.
        String reportType="";
        switch (sourceStr){
            case "0":
                reportType="订单";
                break;
            case "1":
                reportType="帖子";
                break;
            case "2":
                reportType="商品";
                break;
            case "3":
                reportType="小视频 ";
                break;
            case "4":
                reportType="直播";
                break;
        }
        return reportType;
    }

    @Override
    public void getTypeSuccess(List<ReportTypeBean> reportTypeBeans) {
        // Each category is copied into a NameValueBean with the same id and name; a null or empty
        // list leaves the popup data unchanged.
        if(reportTypeBeans !=null){
            if(reportTypeBeans !=null&& reportTypeBeans.size()>0){
                for (int i = 0; i < reportTypeBeans.size(); i++) {
                    ReportTypeBean reportTypeBean= reportTypeBeans.get(i);
                    NameValueBean nameValueBean=new NameValueBean();
                    nameValueBean.setId(reportTypeBean.getId());
                    nameValueBean.setName(reportTypeBean.getName());
                    reportTypeDatas.add(nameValueBean);
                }
            }
        }

    }

    @Override
    public void uploadSuccess(String data) {
        // An empty upload result submits nothing; one trailing comma is stripped before the string
        // goes out as the images value, so "a,b," becomes "a,b".
        if(!TextUtils.isEmpty(data)){
            String   imagesData=data;
            if(data.substring(data.length()-1).contains(",")){
                imagesData=data.substring(0,data.length()-1);
            }
            // contentStr, titleStr and typeStr are the values captured when submit was pressed and
            // the category was chosen.
            reportP.submitReportData(titleStr,typeStr,sourceStr,ridStr,contentStr,imagesData);
        }
    }

    @Override
    public void reportSubmitSuccess(String data) {
        makeText("提交举报数据成功");
        finishActivity();
    }


    /**
     * Builds a grid item; the code uses type 0 with picture paths and type 1 with the "add"
     * placeholder, and submit compresses only type 0.
     */
    private ImgBean addimg(int type,String img) {
        ImgBean imgBean=new ImgBean();
        imgBean.setImgType(type);
        imgBean.setImg(img);
        return imgBean;
    }

    /**
     * Takes the placeholder out of imgList by matching its img value "add".
     */
    private void removeAdd() {
        for (int i = 0; i < imgList.size(); i++) {
            if(imgList.get(i).getImg().equals("add")) {
                imgList.remove(i);
            }
        }
    }




    /**
     * Runs on each placeholder tap: if permissions are missing the user is asked first, then the
     * request goes to PermissionsUtils with permissionsResult as its callback.
     */
    private void takephoto() {
        String[] needPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if(!PermissionsUtils.getInstance().chekPermissions(this,needPermissions,null)){
            ChoiceDialog choiceDialog=new ChoiceDialog(activity,"提示","拍摄照片需要您授权拍照和存储权限","确定","取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(ReportSubmitUI.this,needPermissions,permissionsResult);
                }
                @Override
                public void doCancel() {
                    AlertDialog.Builder alert=new AlertDialog.Builder(activity);
                    alert.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    alert.setCancelable(false);
                    alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                }

                @Override
                public void doForce() {

                }
            });
            return;
        }
        PermissionsUtils.getInstance().chekAndRequestPermissions(this,needPermissions,permissionsResult);

    }

    /**
     * Callback given to PermissionsUtils: a grant opens the picker, while a refusal shows a
     * non-cancelable dialog that can lead to the settings page.
     */
    PermissionsUtils.IPermissionsResult permissionsResult=new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder alert=new AlertDialog.Builder(activity);
            alert.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");

            alert.setCancelable(false);
            alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alert.create().show();
        }
    };


    /**
     * Opens the multi-select picker capped at maxSelectNum, with camera capture and no memory of
     * earlier selections; chosen paths return in onActivityResult under REQUEST_IMG_CODE.
     */
    private void setTakePhoto(){
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#6E94CD"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#6E94CD"))
                .needCamera(true)
                .maxNum(maxSelectNum)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_IMG_CODE);
    }

    /**
     * Asks at launch only for permissions not yet granted, under ACCESS_CAMERA; below API 23 there
     * are no runtime permissions, so nothing is requested.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result, whatever its request code, is also forwarded to
        // PermissionsUtils.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }








    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (REQUEST_IMG_CODE == requestCode && data != null) {
            if (!data.hasExtra("result")) {
                return;
            }
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && pathList.size() > 0) {
                for(String path : pathList){
                    if (path == null) {
                        return;
                    }
                    // The placeholder is removed before each append so real images stay ahead of
                    // it.
                    removeAdd();
                    imgList.add(addimg(0,path));
                }
                // Example: six existing images plus three picks make 9, so no placeholder is
                // shown; with two picks the size is 8, leaving one more pick and a new
                // placeholder.
                if(imgList.size()==photosMaxNum){
                    removeAdd();
                }else{
                    maxSelectNum=photosMaxNum-imgList.size();
                    imgList.add(addimg(1,"add"));
                }
                // Refreshes the grid from the updated list.
                mAdapter.setNewData(imgList);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes through activityFinish; other keys get the default
        // handling.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
