/*
 * Lets the signed-in user view and edit their profile (name, phone, WeChat binding, region,
 * address, introduction, avatar, identities and class) and save it. initData creates three
 * presenters that report back through the callback interfaces this class implements. codeLogic
 * starts the profile, identity and class loads, and the callbacks fill the views and the fields
 * that saving reads: mUserBean, shopId, the region names and the role strings. For an avatar
 * change, takephoto leads to permission checks, then the image picker, then onActivityResult, then
 * Luban compression, then uploadP.putHeadImg. uploadHeadSuccess then calls putChangeIcoData, and
 * changeIcoSuccess reloads the profile. Identity and class are picked on other screens and come
 * back through onActivityResult with request codes 104 and 105.
 */
package com.lannevan.hssyt.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLEditText;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.HomeTypeBean;
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.constant.State;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mine.CaregoryP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.ui.home.SelectIdentityUI;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopManageUI;
import com.lannevan.hssyt.utils.AppExistUtils;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.LoginUtil;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each presenter is built with this activity as its callback target, so the interface methods
 * below are where asynchronous results arrive.
 */
public class PersonalInforUI extends SuperActivity implements UserInfoP.FaceUserInfo, UserInfoP.FaceChangeInfo, UploadP.HeadFace, UserInfoP.FaceSet, UserInfoP.FaceIdentity, CaregoryP.UserFace {
    @BindView(R.id.iv_userIco)
    ImageView iv_userIco;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.et_introduce)
    BLEditText et_introduce;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_userIdentity)
    TextView tv_userIdentity;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    /**
     * Created in initData and used by setWeChatData and by the ll_wechat click to send the
     * authorization request.
     */
    private IWXAPI mWxApi;
    private UploadP uploadP;
    private UserInfoP userInfoP;
    private CaregoryP caregoryP;
    /**
     * Request code for the image picker launched by setTakePhoto, matched in onActivityResult.
     */
    private static int REQUEST_IMG_CODE = 101;
    /**
     * Caps the picker at one image, so onActivityResult normally gets a single path.
     */
    private int maxSelectNum = 1;
    /**
     * Request code passed to requestPermissions by getPersimmions.
     */
    private int ACCESS_CAMERA = 127;
    /**
     * Region names start empty. onUserInfoSuccess and the ll_location picker set them, and
     * gotoClick copies them into mUserBean.
     */
    private String cityNameStr = "";
    private String areaNameStr = "";
    /**
     * Comma-joined role ids and names built by onGetIdentitySuccess and passed to SelectIdentityUI
     * as the current selection.
     */
    private String userRoleIds = "";
    private String userRoleNames = "";
    private String provinceNameStr = "";
    /**
     * Stays null until onUserInfoSuccess delivers a non-null bean. While null, saving is refused
     * and uploadHeadSuccess skips storing the icon.
     */
    private UserInfoBean mUserBean = null;
    /**
     * Copied from the loaded profile and passed to ShopManageUI; it stays 0 until the profile
     * arrives.
     */
    private int shopId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Save-button handler, since codeLogic labels the goto button. The edited values are written
     * into mUserBean before the name check, so a rejected save still leaves the bean holding the
     * edited text.
     */
    @Override
    protected void gotoClick() {
        super.gotoClick();
        if (mUserBean == null) {
            makeText("用户信息未加载，请稍后重试");
            return;
        }
        // The address comes only from tv_place, which the profile load or the ll_place picker
        // fills.
        mUserBean.setAddress(tv_place.getText().toString().trim());
        mUserBean.setDescription(et_introduce.getText().toString().trim());
        mUserBean.setName(et_userName.getText().toString().trim());
        // Province, city and area come from the fields the profile load and the ll_location picker fill.
        mUserBean.setProvince(provinceNameStr);
        mUserBean.setCity(cityNameStr);
        mUserBean.setArea(areaNameStr);
        // The name is trimmed above, so a name of only spaces also counts as empty and stops the
        // save.
        if (TextUtils.isEmpty(mUserBean.getName())) {
            makeText("用户名称不能为空！");
            return;
        }
        // Icon, manageCoordinate and phone pass through from the bean unchanged. The icon reflects
        // any upload stored by uploadHeadSuccess, and a successful save ends in changeInfoSuccess.
        userInfoP.putChangeUserInfo(mUserBean.getAddress(), mUserBean.getArea(), mUserBean.getCity(), mUserBean.getProvince(),
                mUserBean.getDescription(), mUserBean.getIcon(), mUserBean.getManageCoordinate(),
                mUserBean.getName(), mUserBean.getPhone());
    }

    /**
     * Each presenter receives this activity as its callback and activity as its context.
     * codeLogic, the click handlers and the callbacks use these fields, so they must exist before
     * any of those run.
     */
    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        caregoryP = new CaregoryP(this, activity);
        userInfoP = new UserInfoP(this, activity);
        // The same app id literal is registered again in setWeChatData before the intent is
        // handled.
        mWxApi = WXAPIFactory.createWXAPI(activity, "data_wechat_appid");
    }

    /**
     * The three loads are started back to back without waiting. Each result lands in its own
     * callback in whatever order the server answers, and then the permission flow runs.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("保存");
        setTitle(getString(R.string.str_personal_information));
        setWeChatData();
        caregoryP.getMyClassList();
        userInfoP.getUserInfoData();
        userInfoP.accountUserIdentity();

        // This list holds the three permissions takephoto checks.
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If any of the three permissions is missing, an explanation dialog comes first.
        // Confirming calls getPersimmions, and cancelling offers a second dialog whose positive
        // button calls IntentUtils.goSetPermissions.
        if (!PermissionsUtils.getInstance().chekPermissions(this, mPermissionList, null)) {
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "提示", "修改头像需要上传图片，需要您授权拍照和存储及文件权限", "确定", "取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);//不能用返回键取消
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
                    AlertDialog mAlertDialog = builder.create();
                    mAlertDialog.show();
                }

                // The force action of ChoiceDialog is left without behavior here.
                @Override
                public void doForce() {

                }
            });
            // Returning here keeps getPersimmions from running straight away; it then runs only if
            // the user confirms the dialog.
            return;
        }
        // This is reached only when chekPermissions reports success, so getPersimmions usually
        // finds nothing missing and sends no request.
        getPersimmions();
    }

    /**
     * Registers the app id, then passes the intent that started this activity to handleIntent. The
     * handler runs only when that intent carries an SDK message.
     */
    private void setWeChatData() {
        mWxApi.registerApp("data_wechat_appid");
        mWxApi.handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                makeText("baseReq");
            }

            @Override
            public void onResp(BaseResp baseResp) {
                makeText("baseReq");
                LogUtils.d("错误码" + baseResp.errCode);
                // ERR_OK responses of type 1 are only logged, and denied or cancelled
                // authorizations show a failure toast. Any other code is only logged by the line
                // above.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (baseResp.getType() == 1) {//COMMAND_SENDAUTH  授权消息返回
                            LogUtils.d("code = " + String.valueOf(baseResp.errCode));
                        }
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://授权被拒绝
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户点击取消并返回
                        makeText("登录失败");
                        break;
                }
            }
        });
    }

    /**
     * authenType is read on every click with -1 as the default, and only the card and category
     * branches use it. The bundle is built fresh for each click.
     */
    @OnClick({R.id.ll_userIco, R.id.ll_mobile, R.id.ll_location, R.id.ll_place,
            R.id.ll_myCard, R.id.ll_userIdentity, R.id.ll_category, R.id.ll_class, R.id.ll_wechat})
    public void onClick(View view) {
        int authenType = DataUtil.getIntData(activity, "authenType", -1);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The card screen needs a login first and then a passing flageAuthenByType check.
            // Failing either redirects to LoginUI or AuthenMainUI and returns before ShopManageUI
            // opens.
            case R.id.ll_myCard://我的名片
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (!DataFlageUtil.flageAuthenByType(authenType)) {
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                    return;
                }
                bundle.putInt("shopId", shopId);
                startActivity(ShopManageUI.class, bundle);
                break;
            case R.id.ll_userIco:
                takephoto();
                break;
            case R.id.ll_mobile:
                startActivity(ChangePhoneOneUI.class, null);
                break;
            // Picking here updates the three region fields that gotoClick saves. The label joins
            // the names with no separator, so province A, city B and area C show as ABC, while
            // onUserInfoSuccess shows A-B-C.
            case R.id.ll_location:
                AreaPickerViewUtil areaPickerViewUtil = new AreaPickerViewUtil(activity);
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String province, String cityCode, String city, String areaCode, String area) {
                        provinceNameStr = province;
                        cityNameStr = city;
                        areaNameStr = area;
                        Log.i("mmmm", "provinceStr:" + provinceNameStr);
                        Log.i("mmmm", "cityStr:" + cityNameStr);
                        Log.i("mmmm", "areaStr:" + areaNameStr);

                        String addData = province + city + area;
                        tv_location.setText(addData);
                    }
                });
                break;
            // This picker only changes the tv_place text, which gotoClick saves as the address. It
            // leaves the region fields alone.
            case R.id.ll_place:
                AreaPickerViewUtil areaPickerViewUtil2 = new AreaPickerViewUtil(activity);
                areaPickerViewUtil2.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String province, String cityCode, String city, String areaCode, String area) {

                        String addData = province + city + area;
                        tv_place.setText(addData);
                    }
                });
                break;
            // Opens SelectIdentityUI for request code 104 with the current selection.
            // onActivityResult accepts the answer only when the result code is also 104.
            case R.id.ll_userIdentity://用户身份
                bundle.putBoolean("shouldBack", true);
                bundle.putString("userRoleIds", userRoleIds);
                bundle.putString("userRoleNames", userRoleNames);
                startActivityForResult(SelectIdentityUI.class, bundle, 104);
                break;

            case R.id.ll_category: {//我的品类
                if (!DataFlageUtil.flageAuthenByType(authenType)) {
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                    return;
                }
                startActivity(MainCategoryUI.class, null);
                break;
            }
            // Opens CaregoryChoiceUI in choice mode for request code 105, and onActivityResult
            // handles it only with RESULT_OK.
            case R.id.ll_class://我的班级
                bundle.putBoolean("isChoice", true);
                startActivityForResult(CaregoryChoiceUI.class, bundle, 105);
                break;

            // Stops with a toast unless AppExistUtils reports the WeChat package as installed.
            // Otherwise it sends a SendAuth request for the snsapi_userinfo scope through mWxApi.
            case R.id.ll_wechat: {
                if (AppExistUtils.checkAppExistState(this, "com.tencent.mm") != State.STATE_APP_EXIST) {
                    makeText(getResources().getString(R.string.share_lib_share_wechat_not_exit));
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                mWxApi.sendReq(req);
                break;
            }
        }
    }

    /*获取个人信息成功*/
    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // A null result is ignored and keeps the previous bean. Because changeIcoSuccess calls the
        // load again, unsaved text in the name, introduction and place fields is replaced by the
        // server values.
        if (null != userInfoBean) {
            mUserBean = userInfoBean;
            shopId = userInfoBean.getShopId();
            // The stored icon value is resolved into a loadable URL by DataFlageUtil.getImgUrl
            // before being displayed.
            String urlStr = DataFlageUtil.getImgUrl(activity, DataFlageUtil.getStringValue(userInfoBean.getIcon()));
            ImageLoaderUtil.getInstance().LoadImage(urlStr, iv_userIco);
            et_userName.setText(userInfoBean.getName());
            tv_mobile.setText(userInfoBean.getPhone());
            // Binding status is derived only from whether the WeChat openid is null or empty.
            if (TextUtils.isEmpty(userInfoBean.getWechatOpenid())) {
                tv_wechat.setText("未绑定");
            } else {
                tv_wechat.setText("已绑定");
            }

            String provinceStr = DataFlageUtil.getStringValue(userInfoBean.getProvince());
            String cityStr = DataFlageUtil.getStringValue(userInfoBean.getCity());
            String areaStr = DataFlageUtil.getStringValue(userInfoBean.getArea());
            // Seeding the region fields from the profile means a save without using the
            // ll_location picker sends back the existing region.
            provinceNameStr = provinceStr;
            cityNameStr = cityStr;
            areaNameStr = areaStr;
            tv_location.setText(provinceStr + "-" + cityStr + "-" + areaStr);

            et_introduce.setText(DataFlageUtil.getStringValue(userInfoBean.getDescription()));
            tv_place.setText(userInfoBean.getAddress());
        }
    }

    /*获取用户身份成功*/
    @Override
    public void onGetIdentitySuccess(ArrayList<IdentityBean> identityBeans) {
        // A null or empty list leaves userRoleIds, userRoleNames and the label as they were.
        if (null != identityBeans && identityBeans.size() > 0) {
            StringBuffer userRoleIdBuffer = new StringBuffer();
            StringBuffer userRoleNameBuffer = new StringBuffer();
            for (int i = 0; i < identityBeans.size(); i++) {
                IdentityBean identityBean = identityBeans.get(i);
                userRoleIdBuffer.append(identityBean.getRoleId());
                userRoleIdBuffer.append(",");
                userRoleNameBuffer.append(identityBean.getRoleName());
                userRoleNameBuffer.append(",");
            }
            // Both strings lose their trailing comma: for roles (1,"A") and (2,"B"), userRoleIds is
            // "1,2" and userRoleNames and the label are "A,B". Both go to SelectIdentityUI as they are.
            if (userRoleIdBuffer.length() > 0) {
                userRoleIdBuffer.deleteCharAt(userRoleIdBuffer.length() - 1);
                userRoleNameBuffer.deleteCharAt(userRoleNameBuffer.length() - 1);
            }
            userRoleIds = userRoleIdBuffer.toString();
            userRoleNames = userRoleNameBuffer.toString();
            tv_userIdentity.setText(userRoleNameBuffer.toString());
        }
    }

    /**
     * After onActivityResult sends setUserRole, nothing more happens here, because the label was
     * already set before the request.
     */
    @Override
    public void setIdentitySuccess(String message) {

    }

    /*添加个人班级成功*/
    @Override
    public void addMyClassSuccess(String message) {

    }

    /*获取我的品类成功*/
    @Override
    public void getMyClassSuccess(List<CaregoryBean> classBeans) {
        if (null != classBeans && classBeans.size() > 0) {
            StringBuffer classNameBuffer = new StringBuffer();
            for (int i = 0; i < classBeans.size(); i++) {
                CaregoryBean caregoryBean = classBeans.get(i);
                classNameBuffer.append(caregoryBean.getTypeName());
                classNameBuffer.append(",");
            }
            if (classNameBuffer.length() > 0) {
                classNameBuffer.deleteCharAt(classNameBuffer.length() - 1);
            }
            tv_class.setText(classNameBuffer.toString());
        }
    }

    /*更新我的班级成功*/
    @Override
    public void updateMyClassSuccess(String message) {
        // Posts a HomeTypeBean with reset set to true on the default EventBus, after the class
        // change sent from onActivityResult succeeds.
        HomeTypeBean homeTypeBean = new HomeTypeBean();
        homeTypeBean.setReset(true);
        EventBus.getDefault().post(homeTypeBean);
    }

    /*上传头像成功*/
    @Override
    public void uploadHeadSuccess(String icon) {
        // The uploaded icon is stored in mUserBean so a later save sends it, and it is shown as
        // returned. It is not passed through getImgUrl the way onUserInfoSuccess does.
        if (mUserBean != null) {
            mUserBean.setIcon(icon);
        }
        ImageLoaderUtil.getInstance().LoadImage(icon, iv_userIco);
        // A second request records the new icon on the profile, and its success arrives in
        // changeIcoSuccess.
        uploadP.putChangeIcoData(icon);
    }

    /*更新头像成功*/
    @Override
    public void changeIcoSuccess(String message) {
        makeText("头像修改成功");
        // Reloads the profile, so onUserInfoSuccess runs again and the views refresh from the
        // server.
        userInfoP.getUserInfoData();
    }

    /*更新用户信息成功*/
    @Override
    public void changeInfoSuccess(String message) {
        makeText("用户信息修改成功");
        // Closes the screen with no result data once the save succeeds.
        finishActivityForResult(null);
    }

    /**
     * Runs the same check as codeLogic with a different message. Both the confirm path and the
     * already-granted path go through chekAndRequestPermissions with permissionsResult, so the
     * picker opens only from passPermissons.
     */
    private void takephoto() {
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionsUtils.getInstance().chekPermissions(this, mPermissionList, null)) {
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "提示", "拍摄照片需要您授权拍照和存储权限", "确定", "取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(PersonalInforUI.this, mPermissionList, permissionsResult);
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);//不能用返回键取消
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
                    AlertDialog mAlertDialog = builder.create();
                    mAlertDialog.show();
                }

                @Override
                public void doForce() {

                }
            });
            return;
        }
        PermissionsUtils.getInstance().chekAndRequestPermissions(this, mPermissionList, permissionsResult);
    }

    /**
     * Callback handed to PermissionsUtils. When the permissions pass, it opens the picker; when
     * they are refused, it shows a dialog whose positive button calls
     * IntentUtils.goSetPermissions.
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
            builder.setCancelable(false);//不能用返回键取消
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
            AlertDialog mAlertDialog = builder.create();
            mAlertDialog.show();
        }
    };

    private void setTakePhoto() {
        // The picker is configured with camera capture and at most maxSelectNum images, and its
        // result returns under REQUEST_IMG_CODE.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)// 是否多选
                .rememberSelected(false)// 多选时是否保持上次选择
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#6E94CD"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#6E94CD"))
                .needCamera(true)
                .maxNum(maxSelectNum) // 最大选择图片数量
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_IMG_CODE);
    }

    /**
     * Wraps a path in an ImgBean with the given type flag; onActivityResult uses it only to read
     * the path back.
     */
    private ImgBean addimg(int flag, String img) {
        ImgBean bean = new ImgBean();
        bean.setImgType(flag);
        bean.setImg(img);
        return bean;
    }


    /**
     * 获取权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime checks apply only from API 23 (M) onward; on older versions nothing is
        // requested. Only the permissions not yet granted are collected, so for example with the
        // camera already granted just the two storage permissions are requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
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
            // If everything is already granted, no request is sent.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // Every permission result, including ACCESS_CAMERA ones, is forwarded to PermissionsUtils.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, paramArrayOfInt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is used only with RESULT_OK and a non-null "result" list. Anything
        // else ends without an upload.
        if (REQUEST_IMG_CODE == requestCode && resultCode == RESULT_OK) {
            if (null != data) {
                if (data.hasExtra("result")) {
                    List<String> paths = data.getStringArrayListExtra("result");
                    if (null != paths && paths.size() > 0) {
                        String path = null;
                        // The loop keeps the last path. A null entry anywhere returns before
                        // compression, so nothing is uploaded.
                        for (String p : paths) {
                            path = p;
                            if (null == path) {
                                return;
                            }
                        }
                        disposeCameraPhotos(new File(addimg(0, path).getImg()));
                    }
                }
            }
        } else if (requestCode == 104 && resultCode == 104) {
            if (data != null) {
                String userRoleName = data.getExtras().getString("userRoleName");
                String userRoleId = data.getExtras().getString("userRoleId");
                tv_userIdentity.setText(userRoleName);
                if (!TextUtils.isEmpty(userRoleId)) {
                    userInfoP.setUserRole(userRoleId);
                }
            }
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data != null) {
                String className = data.getExtras().getString("className");
                String classId = data.getExtras().getString("classId");
                tv_class.setText(className);
                if (!TextUtils.isEmpty(classId)) {
                    caregoryP.editMyClassData(classId);
                }
            }
        }
    }

    /*针对拍照的图片进行压缩处理*/
    private void disposeCameraPhotos(File originFile) {
        // Luban calls back asynchronously. A compression failure is printed and shown as a toast,
        // and no upload happens.
        try {
            Luban.with(this)
                    .load(originFile)// 传入要压缩的图片
                    .ignoreBy(100)// 忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        // The compressed file is uploaded under the key "files" as
                        // FileTypeEnum.图片, and the result arrives in uploadHeadSuccess.
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        @Override
                        public void onSuccess(File imgfile) {
                            Map<String, File> fileMap = new HashMap<>();
                            fileMap.put("files", imgfile);
                            uploadP.putHeadImg(FileTypeEnum.图片, fileMap);
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            makeText("图片处理失败，请重新选择");
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handed to activityFinish; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
