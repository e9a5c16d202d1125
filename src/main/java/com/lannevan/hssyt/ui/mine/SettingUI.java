/*
 * Runs the settings screen: the shop info switch, cache size, app version, update check, share,
 * logout and links to the sub-pages. codeLogic relies on the presenters that initData creates,
 * then requests shop info, measures the cache, reads the version and starts and binds
 * UpdateService so that mBinder can run downloads. Clicks all reach onViewClicked, and results
 * come back through the presenter face callbacks. isChangeInfo records a RESULT_OK from the
 * personal info screen, and backAct hands it to the caller on both back paths.
 */
package com.lannevan.hssyt.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.UpdateBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.bean.mine.ShopInfoBean;
import com.lannevan.hssyt.dialog.UpdateDialog;
import com.lannevan.hssyt.im.ToolData;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.main.UpdateP;
import com.lannevan.hssyt.presenter.mine.ShopInfoP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.service.UpdateService;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataCleanManager;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.LoginUtil;
import com.lannevan.hssyt.utils.VersionUtil;
import com.zizoy.okgo.utils.OkLogger;

import java.util.ArrayList;

/**
 * 功能 ： 设置界面
 */
public class SettingUI extends SuperActivity implements UserInfoP.FaceLogOut, ShopInfoP.Face, UpdateP.Face, ShopP.HomeFace {

    /**
     * Filled by SettingUI_ViewBinding; after its unbind these fields are null again, so code that
     * touches them must run while bound.
     */
    @BindView(R.id.ll_personal_information)
    LinearLayout llPersonalInformation;
    @BindView(R.id.ll_account_and_security)
    LinearLayout llAccountAndSecurity;
    @BindView(R.id.ll_user_agreement)
    LinearLayout llUserAgreement;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_share_app)
    LinearLayout llShareApp;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_system_update)
    LinearLayout llSystemUpdate;
    @BindView(R.id.btn_sign_out)
    TextView btnSignOut;
    @BindView(R.id.switchBtn_message)
    SwitchButton switchBtnMessage;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * The presenters are built in initData with this activity as their callback face, so codeLogic
     * and the click handlers must not run before it.
     */
    UserInfoP mUserInfoP;
    /**
     * Becomes true only when request 111 returns RESULT_OK and never goes back to false; backAct
     * returns it under the key "isChangeInfo".
     */
    private boolean isChangeInfo = false;
    private UpdateP updateP;
    private ShopP shopP;
    private ShopInfoP shopInfoP;
    /**
     * Read once in codeLogic; it is shown as "V" + versionName, sent to the update request and
     * compared as a plain string in updateSuccess.
     */
    private String versionName;
    /**
     * Only written to the log in codeLogic; no other code here reads it.
     */
    private int olderVerCode;
    /**
     * Stays null until onServiceConnected runs, and the update dialog's handlers ignore taps while
     * it is null.
     */
    private UpdateService.DownloadBinder mBinder;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases only the binding made in codeLogic; a service that was also started
        // with startService keeps running until it is stopped.
        unbindService( mConnection);
    }

    /**
     * Receives UpdateService's binder. The cast works only if that service returns an
     * UpdateService.DownloadBinder from onBind.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 赋值DownloadBinder
            mBinder = (UpdateService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        updateP = new UpdateP(this, activity);
        shopInfoP=new ShopInfoP(this,activity);
        mUserInfoP = new UserInfoP(this, activity);
        shopP=new ShopP(this,activity);

    }
    @Override
    protected void codeLogic() {
        // Expects initData to have run already, since shopP and updateP are used here and in the
        // click handlers.
        super.codeLogic();
        setBackBtn();
        setTitle(getString(R.string.str_setting));

        shopP.getShopHomeInfo("");
        getCache();
        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为："+ olderVerCode+" 程序版本名称为："+ versionName);

        // The service is started before it is bound, so it is not tied only to this screen's
        // binding. bindService connects asynchronously, so mBinder can still be null if the user
        // asks for an update right away.
        Intent intent = new Intent(activity, UpdateService.class);
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        // For example, a versionName of "1.2.0" is shown as "V1.2.0".
        tv_version.setText("V" + versionName);

    }

    @Override
    protected void backActivity() {
        // The toolbar back goes through backAct, the same as the back key in onKeyDown, so both
        // paths return the isChangeInfo bundle.
        backAct();
    }

    /**
     * 获取到app所占用的空间
     */
    private void getCache() {
        // If measuring fails, the stack trace is printed and tvCache keeps whatever text it
        // already had.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        try {
            DataCleanManager.clearAllCache(this);
            // Shows a fixed zero label instead of measuring again; the label and the toast appear
            // only if clearAllCache did not throw.
            tvCache.setText("0.00K");
            makeText("缓存清理完成");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each id here needs a matching case below. ll_advRecord has no bound field but is still wired
     * as a click target by the binding class.
     */
    @OnClick({R.id.ll_personal_information,  R.id.ll_account_and_security, R.id.ll_advRecord,
            R.id.ll_user_agreement, R.id.ll_notification, R.id.ll_common_problem, R.id.ll_about_us,
            R.id.ll_share_app, R.id.ll_clear_cache, R.id.ll_system_update, R.id.btn_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_information://个人信息
                // Request code 111 is the one onActivityResult checks to set isChangeInfo.
                startActivityForResult(PersonalInforUI.class, null, 111);
                break;
            case R.id.ll_account_and_security://账号与安全
                startActivity(AccountAndSecurityrUI.class, null);
                break;
            case R.id.ll_advRecord://广告记录
                startActivity(AdvertiseRecordUI.class, null);
                break;
            case R.id.ll_user_agreement://用户协议
                startActivity(UserAgreementUI.class, null);
                break;
            case R.id.ll_notification://消息通知
                startActivity(NotifitionUI.class, null);
                break;
            case R.id.ll_common_problem: //常见问题
                startActivity(CommonProblemUI.class, null);
                break;
            case R.id.ll_about_us://关于我们
                Bundle bundle = new Bundle();
                // An empty link makes SignWebUI fetch its agreement list and show the first entry
                // whose name contains the webFlage text "关于我们".
                bundle.putString("link", "");
                bundle.putString("webFlage", "关于我们");
                startActivity(SignWebUI.class, bundle);
                break;
            case R.id.ll_share_app://分享app
                // concat adds no separator, so the host resource string must supply any trailing
                // slash before "shareapp.html".
                String url = getResources().getString(R.string.service_host_h5_address).concat("shareapp.html");
                // The popup is anchored to the share row that was tapped.
                SharePopUtil popUtil = new SharePopUtil(llShareApp, activity, "1", url, "易花生", "", "", "", "");
                popUtil.showAtLocation();
                break;
            case R.id.ll_clear_cache://清理缓存大小
                clearCache();
                break;
            case R.id.ll_system_update://系统版本更新
                updateP.getUpdateData(versionName);
                break;
            case R.id.btn_sign_out://退出登录
                // When logged in, only the server logout request is sent here; the local cleanup
                // waits for onLogOutSuccess. When not logged in, the login screen opens directly.
                if(LoginUtil.checkIsLogin()){

                    mUserInfoP.putLogoutData();
                }else{
                    startActivity(LoginUI.class, null);
                }

                break;
        }
    }

    @Override
    public void onLogOutSuccess() {
        // The order is: clear the local login, finish the app manager's activities, open LoginUI,
        // drop the IM user bean, log out of TUIKit, then write the preferences.
        makeText("用户退出成功，请重新登录");
        LoginUtil.quiteUser(SettingUI.this);
        MApplication.getAppManager().finishAllActivity();
        startActivity(LoginUI.class, null, false);
        ToolData.getIntent().setUserBean(null);

        // Both callbacks are empty, so the outcome of the IM logout is ignored and the local
        // logout does not wait for it.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
        //把用户id置空
        DataUtil.setBooleanData(SettingUI.this.activity, "VOSS", "xrzcyl", true);
        DataUtil.setStringData(SettingUI.this.activity, "userId", "");
    }
    /**
     * A field, so its value lasts across calls to getShopInfoSuccess. It starts at 0 and is set to
     * 1 on the first switch callback, whichever branch runs.
     */
    int isListener=0;
    /**
     * 获取到后台店铺信息开关的接口
     * @param shopHomeBean
     */
    @Override
    public void getShopInfoSuccess(ShopHomeBean shopHomeBean) {
        // The switch is set from the server value before this call attaches its listener; a value
        // of 1 means on, and any other value means off.
        switchBtnMessage.setChecked(shopHomeBean.getIsShopInfo()==1);
        switchBtnMessage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // 首次回调只做标记，不提交设置: only the echo of the server's value set above
                // is skipped, so a first change by the user is sent.
                if(isListener==0&&isChecked==(shopHomeBean.getIsShopInfo()==1)){
                    isListener=1;
                }else{
                    isListener=1;
                    if (isChecked) {
                        // The new state goes to the server as the string "1" or "0"; confirmation
                        // arrives in setShopInfoSuccess.
                        shopInfoP.setShopInfo( "1");
                    } else {
                        shopInfoP.setShopInfo("0");
                    }
                }
            }
        });

    }

    /**
     * 给后台设置开关的接口
     * @param shopInfoBean
     */
    @Override
    public void setShopInfoSuccess(ShopInfoBean shopInfoBean) {
        // A data of 0 shows "closed"; any other value shows "opened". The raw value is also stored
        // under the int key "status".
        if(shopInfoBean.getData()==0){
            makeText("已关闭");
        }else{
            makeText("已开启");
        }

        DataUtil.setIntData(activity,"status",shopInfoBean.getData());
    }



    @Override
    public void updateSuccess(UpdateBean updateBean) {
        //对比版本号
        if (updateBean != null) {
            final String version=updateBean.getVersion();
            final String url=DataFlageUtil.getImgUrl(activity,updateBean.getUrl());
            String conter = "你当前的版本是V" + versionName + "，发现新版本V" + version + ",是否下载新版本？";
            // This is a string inequality, not an ordering: a server "1.0.9" against a local
            // "1.1.0" still offers the download.
            if (!versionName.equals(version)) {
                // Updates offered from this screen are always non-forced (isForce false).
                showUpdateAPK(false, conter, url);
            } else {
                makeText("当前已经是最新版本");
            }
        } else {
            makeText("当前已经是最新版本");
        }
    }

    /**
     * 更新app
     * @param isForce
     */
    private void showUpdateAPK(boolean isForce, String info, String url) {
        // doEnter and doForce both start the same download with the url the dialog passes back;
        // doCancel does nothing.
        UpdateDialog updateDialog = new UpdateDialog(activity, info, "确定", "取消", isForce,  url);
        updateDialog.setDialogClick(new UpdateDialog.DialogClickInterface() {
            @Override
            public void doEnter(String url) {

                // Returns silently if UpdateService has not connected yet, so the tap has no
                // effect.
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url,activity);
            }

            @Override
            public void doForce(String url) {
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url,activity);
            }

            @Override
            public void doCancel() {
                //用户取消更新操作

            }
        });
    }

    /**
     * 退出返回值
     */
    private void backAct() {
        // backAct does not check isChangeInfo; it returns the flag in both states, for example
        // false when the personal info screen was cancelled.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChangeInfo", isChangeInfo);
        finishActivityForResult(bundle);
    }

    /**
     * Used only by getPersimmions. onRequestPermissionsResult does not compare against it.
     */
    private int permissionRequestCode = 127;

    /**
     * 动态申请权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23 (M); on older devices the permission is
        // granted at install and nothing is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // A request goes out only when WRITE_EXTERNAL_STORAGE is not yet granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), permissionRequestCode);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Every result passes straight to the base class with no handling per request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 with RESULT_OK changes state. Other result codes leave isChangeInfo as
        // it was, so an earlier true survives a later cancel.
        if (111 == requestCode) {
            if (resultCode == RESULT_OK) {
                isChangeInfo = true;
            }

        }
    }

    /**
     * The back key goes through backAct() so the caller still receives isChangeInfo.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backAct();
                return true;
            default:
                break;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
