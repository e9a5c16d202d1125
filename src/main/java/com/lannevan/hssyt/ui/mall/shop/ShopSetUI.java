/*
 * Edits a shop's settings. On start it requests the user's identities and the shop record, and the
 * presenter callbacks fill the labels and cache the current name, intro, address and role ids.
 * Each item either opens an editor screen for a result, shows an area picker, or starts the logo
 * flow. The logo flow runs permission check, image picker, compression, upload, uploadSuccess,
 * then a change request. Each change goes through shopP.putChangeShopData, and a successful change
 * re-fetches the shop, so the labels end up showing the server's values.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.ui.home.SelectIdentityUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShopSetUI extends SuperActivity
        implements ShopP.HomeFace,ShopP.ChangeFace,UploadP.AddFace,UserInfoP.FaceIdentity
        ,UserInfoP.FaceSet{

    /**
     * Request code that matches the image picker's result in onActivityResult.
     */
    private static int REQUEST_IMG_CODE = 0x65;
    @BindView(R.id.iv_shopIco)
    ImageView iv_shopIco;
    @BindView(R.id.tv_shopIntro)
    TextView tv_shopIntro;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_shopAddress)
    TextView tv_shopAddress;
    @BindView(R.id.tv_roleName)
    TextView tv_roleName;
    @BindView(R.id.tv_shopRecom)
    TextView tv_shopRecom;
    @BindView(R.id.tv_shopLocate)
    TextView tv_shopLocate;
    @BindView(R.id.tv_shopType)
    TextView tv_shopType;
    @BindView(R.id.ll_shopIco)
    LinearLayout ll_shopIco;

    private ShopP shopP;
    private UploadP uploadP;
    private UserInfoP userInfoP;

    /**
     * Read from the "shopId" extra; stays 0 when there are no extras, and is sent as a string to
     * getShopHomeInfo.
     */
    private int shopId = 0;
    /**
     * Values from the last fetch, passed to the editor screens as their starting text.
     */
    private String shopNameStr = "";
    private String shopIntroStr = "";
    private String shopAddressStr = "";
    /**
     * Set only by uploadSuccess, so it stays empty until a logo is uploaded on this screen; each
     * change request here sends it in the eighth slot.
     */
    private String shopIcoStr = "";

    /**
     * Comma-joined role ids and names from the identity list, handed to SelectIdentityUI.
     */
    private String userRoleIds = "";
    private String userRoleNames = "";

    // 设置图片最大可选数目
    private int maxSelectNum = 1;

    @Override
    protected void initData() {
        super.initData();
        // Each presenter takes this activity as its callback interface, so its results come back
        // into the methods below.
        shopP = new ShopP(this,activity);
        uploadP = new UploadP(this,activity);
        userInfoP = new UserInfoP(this,activity);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            shopId = b.getInt("shopId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("店铺设置");
        // Two independent requests whose results arrive through onGetIdentitySuccess and
        // getShopInfoSuccess, in either order.
        userInfoP.accountUserIdentity();
        shopP.getShopHomeInfo(shopId+"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_set;
    }

    @OnClick({R.id.ll_shopIco,R.id.tv_shopName,R.id.tv_shopIntro,R.id.tv_shopAddress
                ,R.id.tv_roleName,R.id.tv_shopRecom,R.id.tv_shopLocate, R.id.tv_shopType})
    public void onViewClicked(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ll_shopIco://店铺LOGO
                takephoto();
                break;
            case R.id.tv_shopName://店铺名称
                b.putString("shopName",shopNameStr);
                // Request codes 111 to 555 select branches in onActivityResult; intro and address
                // share ShopContentChangeUI and are told apart only by their title and code.
                startActivityForResult(ShopNameChangeUI.class,b,111);
                break;
            case R.id.tv_shopIntro://店铺介绍
                b.putString("title","店铺介绍");
                b.putString("content",shopIntroStr);
                startActivityForResult(ShopContentChangeUI.class,b,222);
                break;
            case R.id.tv_shopAddress://店铺地址
                b.putString("title","店铺所在地");
                b.putString("content",shopAddressStr);
                startActivityForResult(ShopContentChangeUI.class,b,333);
                break;
            case R.id.tv_roleName://角色身份
                b.putBoolean("shouldBack",true);
                b.putString("userRoleIds", userRoleIds);
                b.putString("userRoleNames", userRoleNames);
                startActivityForResult(SelectIdentityUI.class,b,555);
                break;
            case R.id.tv_shopRecom://推荐商品
                // Opened without expecting a result.
                startActivity(ShopRecomUI.class,null);
                break;
            case R.id.tv_shopLocate://店铺所在城市
                //三级联动
                AreaPickerViewUtil areaPickerViewUtil=new AreaPickerViewUtil(activity);
                // The callback shows the joined names at once and sends only the province, city
                // and area ids, with the other text slots empty. Picking names A, B, C shows
                // "ABC".
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceid, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                        //拼接字符串
                        String areaStr  = provinceName+""+cityName+""+areaName;
                        tv_shopLocate.setText(areaStr);
                        shopP.putChangeShopData("","","","",provinceid,cityId,areaId
                                ,shopIcoStr,"");
                    }
                });
                break;
            case R.id.tv_shopType://店铺分类
                // Starts with no extras; the result is handled under code 444.
                startActivityForResult(ShopTypeChoiceUI.class,null,444);
                break;
        }
    }

    /*
     * 照片
     */
    private void takephoto(){
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The null third argument makes this a check only; the result picks which path follows.
        boolean chekPermissions = PermissionsUtils.getInstance().chekPermissions(ShopSetUI.this, permissions, null);
        // Without permissions, an explanation dialog comes first: confirming requests them, and
        // cancelling offers the system settings.
        if (chekPermissions == false) {//未获取权限
            ChoiceDialog dialog = new ChoiceDialog(activity, "提示", "拍摄照片需要您授权拍照和存储权限", "确定", "取消");
            dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(ShopSetUI.this, permissions, permissionsResult);
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //点击设置开启权限
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() {

                }
            });
        } else {//获得权限
            // Both branches end in the same request call, and permissionsResult decides between
            // opening the picker and showing the settings prompt.
            PermissionsUtils.getInstance().chekAndRequestPermissions(ShopSetUI.this, permissions, permissionsResult);

        }
    }

    /**
     * A grant opens the picker; a refusal shows a dialog whose confirm button goes to the system
     * settings.
     */
    private final PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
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
            builder.create().show();
        }
    };

    private void setTakePhoto(){
        // The picker's count limit is maxSelectNum (1), and its result comes back under
        // REQUEST_IMG_CODE.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#6E94CD"))
                // 标题
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#6E94CD"))
                // 是否显示拍摄
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxSelectNum)
                .build();
        //跳转到图片选择器
        ISNav.getInstance().toListActivity(ShopSetUI.this, config, REQUEST_IMG_CODE);
    }

    //获取店铺
    @Override
    public void getShopInfoSuccess(ShopHomeBean bean) {
        // A null bean leaves the screen as it was; otherwise the labels are filled and the intro,
        // address and name are cached for the editors.
        if (bean != null){
            //店铺LOGO
            String shopLogoIco = DataFlageUtil.getStringValue(bean.getShopImage());
            String shopLogoUrl = DataFlageUtil.getImgUrl(activity, shopLogoIco);
            ImageLoaderUtil.getInstance().LoadImage(shopLogoUrl, iv_shopIco);
            //店铺介绍
            tv_shopIntro.setText(DataFlageUtil.getStringValue(bean.getShopDescription()));
            //店铺名称
            tv_shopName.setText(DataFlageUtil.getStringValue(bean.getShopName()));
            //店铺地址
            tv_shopAddress.setText(DataFlageUtil.getStringValue(bean.getAddress()));
            //保存当前介绍、地址、名称
            shopIntroStr = DataFlageUtil.getStringValue(bean.getShopDescription());
            shopAddressStr = DataFlageUtil.getStringValue(bean.getAddress());
            shopNameStr = DataFlageUtil.getStringValue(bean.getShopName());
            //店铺所在城市
            String provinceStr = DataFlageUtil.getStringValue(bean.getUser().getProvince());
            String cityStr = DataFlageUtil.getStringValue(bean.getUser().getCity());
            String areaStr = DataFlageUtil.getStringValue(bean.getUser().getArea());
            // Province, city and area are joined with no separator.
            tv_shopLocate.setText(DataFlageUtil.getStringValue(provinceStr+cityStr+areaStr));

            //店铺分类
            tv_shopType.setText(DataFlageUtil.getStringValue(bean.getTypeIds()));

        }
    }

    //身份 [子类]
    @Override
    public void onGetIdentitySuccess(ArrayList<IdentityBean> dataList) {
        // Joins the ids and names with commas and removes the trailing comma: roles (3,"A") and
        // (7,"B") give "3,7" and "A,B". A null or empty list keeps the earlier values.
        if (dataList != null && dataList.size() > 0){
            StringBuffer strID = new StringBuffer();
            StringBuffer strName = new StringBuffer();
            for (int i = 0; i < dataList.size(); i++) {
                IdentityBean bean = dataList.get(i);
                strID.append(bean.getRoleId()).append(",");
                strName.append(bean.getRoleName()).append(",");
            }
            if (strID.length() > 0) {
                strID.deleteCharAt(strID.length()-1);
            }
            if (strName.length() > 0) {
                strName.deleteCharAt(strName.length()-1);
            }
            userRoleIds = strID.toString();
            userRoleNames = strName.toString();
            tv_roleName.setText(strName.toString());
        }
    }

    @Override
    public void setIdentitySuccess(String member) {

    }

    //上传图片[店铺]
    @Override
    public void uploadSuccess(String src) {
        // Stores the uploaded path, shows it as the logo, then saves it to the shop with all other
        // slots empty.
        shopIcoStr = src;
        //上传图片成功后修改LOGO
        ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity,shopIcoStr),iv_shopIco);
        //修改店铺信息
        shopP.putChangeShopData("","","","","","","",shopIcoStr,"");
    }

    @Override
    public void shopChangeSuccess(String message) {
        // A re-fetch follows each success, so the labels show what the server now holds.
        makeText("店铺信息修改成功");
        //修改成功后更新
        shopP.getShopHomeInfo(shopId+"");
    }

    /**
     * Wraps a path in an ImgBean; it is used here only to carry the chosen path into a File.
     */
    private ImgBean addimg(int position, String img) {
        ImgBean bean = new ImgBean();
        bean.setImgType(position);
        bean.setImg(img);
        return bean;
    }

    /**
     * 压缩图片
     */
    private void disposeCameraPhotos(File file){
        try {
            // Luban leaves files under 100 KB uncompressed. The resulting file is uploaded as an
            // image under the key "files".
            Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onSuccess(File file) {
                    Map<String,File> map = new HashMap<>();
                    map.put("files",file);
                    uploadP.putUploadData(FileTypeEnum.图片,map);
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure is printed; nothing is uploaded and the user is told
                    // to pick the picture again.
                    e.printStackTrace();
                    makeText("图片压缩失败，请重新选择");
                }

                @Override
                public void onStart() {

                }
            }).launch();

        } catch (Exception e) {
            // Errors while starting compression are only printed, and nothing is uploaded.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker branch checks resultCode; the editor branches act whenever data is
        // non-null.
        if (REQUEST_IMG_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("result")){
                List<String> list = data.getStringArrayListExtra("result");
                if (list != null && list.size() > 0){
                    String imgPath = null;
                    // Keeps the last path in the list, and any null entry stops handling entirely;
                    // for [a, b] only b is compressed and uploaded.
                    for (String img : list) {
                        if (img != null) {
                            imgPath = img;
                        }else {
                            return;
                        }
                    }
                    //压缩图片
                    ImgBean imgBean = addimg(0, imgPath);
                    File imgFile = new File(imgBean.getImg());
                    disposeCameraPhotos(imgFile);
                }
            }

        } else if (111 == requestCode ){
            //店铺名称
            if (data != null) {
                Bundle b = data.getExtras();
                String shopName = b.getString("shopName");
                if (!TextUtils.isEmpty(shopName)) {
                    // Slot order in putChangeShopData: name, intro, type, address, province id,
                    // city id, area id, logo, role name; empty strings fill unused slots. The
                    // change is sent only for a non-empty result.
                    shopP.putChangeShopData(shopName,"","","","","","",shopIcoStr,"");
                }
            }

        } else if (222 == requestCode ) {
            //店铺介绍
            if (data != null) {
                Bundle b = data.getExtras();
                String shopIntro = b.getString("content");
                if (!TextUtils.isEmpty(shopIntro)) {
                    shopP.putChangeShopData("",shopIntro,"","","","","",shopIcoStr,"");
                }
            }

        } else if (333 == requestCode ) {
            //店铺地址
            if (data != null) {
                Bundle b = data.getExtras();
                String shopAddress = b.getString("content");
                if (!TextUtils.isEmpty(shopAddress)) {
                    shopP.putChangeShopData("","","",shopAddress,"","","",shopIcoStr,"");
                }
            }

        } else if (444 == requestCode ) {
            //店铺分类
            if (data != null) {
                Bundle b = data.getExtras();
                String className = b.getString("className");
                String classId = b.getString("classId");
                // The label is set from the returned className before the server replies, and
                // className goes in the type slot.
                tv_shopType.setText(className);
                shopP.putChangeShopData("","",className,"","","","",shopIcoStr,"");
            }

        } else if (555 == requestCode ) {
            //角色选择
            if (data != null) {
                Bundle b = data.getExtras();
                String userRoleName = b.getString("userRoleName");
                String userRoleId = b.getString("userRoleId");
                // The label updates at once. Only with a non-empty id are the account role set and
                // the role name saved to the shop.
                tv_roleName.setText(userRoleName);
                if (!TextUtils.isEmpty(userRoleId)) {
                    userInfoP.setUserRole(userRoleId);
                    shopP.putChangeShopData("","","","","","","",shopIcoStr,userRoleName);
                }
            }

        }
    }

    /**
     * 返回键判断
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
