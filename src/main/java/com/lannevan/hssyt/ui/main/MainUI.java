/*
 * Serves as the tabbed home screen. It builds one TabHost tab per MainTabEnum constant and wires
 * each tab button to switch tabs, with the fourth tab and the separate add button sending
 * logged-out users to the login screen. On create it starts and binds UpdateService, then on first
 * launch asks for location and storage permissions. Once permissions are settled it starts
 * location and asks the server for a version; a differing version opens a dialog whose download
 * URL goes to the bound service's binder. Every resume with a logged-in user refreshes the user
 * level and profile, caching them in stored data and singletons and logging into IM.
 */
package com.lannevan.hssyt.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.bean.main.UpdateBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.dialog.UpdateDialog;
import com.lannevan.hssyt.enumer.MainTabEnum;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.im.ToolData;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.presenter.main.LevelP;
import com.lannevan.hssyt.presenter.main.UpdateP;
import com.lannevan.hssyt.service.UpdateService;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.LoginUtil;
import com.lannevan.hssyt.utils.ToastUtil;
import com.lannevan.hssyt.utils.VersionUtil;
import com.lannevan.hssyt.widget.TabbarBtnView;
import com.zizoy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

public class MainUI extends TabActivity implements LevelP.UserFace, UpdateP.Face {
    private int olderVerCode;
    private String versionName;
    /**
     * Set to the newest instance in initData and handed out by getTabUI, so other screens can call
     * setTab on it; it is null until the first onCreate.
     */
    private static MainUI activity;
    private LevelP levelP;
    private UpdateP updateP;

    private TabHost.TabSpec spec;
    private Intent intent;
    private MainTabEnum[] enumArray;
    private TabbarBtnView addBtn;

    /**
     * Passed to requestPermissions, but onRequestPermissionsResult never compares it, so any
     * permission result runs flagePersimmions.
     */
    private final int permissionsCode = 1001;
    //服务
    private UpdateService.DownloadBinder mBinder;

    public static MainUI getTabUI() {
        return activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so levelP already exists here; logged-out users skip both
        // network calls on every resume.
        if (LoginUtil.checkIsLogin()) {
            levelP.getUserLevelData();
            getPersonlInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with bindService in codeLogic; because the service was also started with
        // startService, unbinding alone does not stop it.
        super.onDestroy();
        //解绑服务
        unbindService(mConnection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImmersionBar
                .with(this)
                .init();

        // initData must run first: codeLogic reads enumArray and activity, and flagePersimmions,
        // reached from codeLogic, uses updateP.
        initData();
        codeLogic();
    }

    private void initData() {
        activity = this;
        enumArray = MainTabEnum.values();

        levelP = new LevelP(this, activity);
        updateP = new UpdateP(this, activity);
    }

    @SuppressLint("NewApi")
    private void codeLogic() {
        addBtn = findViewById(R.id.btn_main_add);
        // Tabs are added in enum declaration order, so setTab's position indexes that same order;
        // each constant's tag serves as both the TabSpec tag and its indicator, and tab switching
        // later looks tabs up by that tag.
        for (int i = 0; i < enumArray.length; i++) {
            MainTabEnum mainTabEnum = enumArray[i];
            TabbarBtnView tabbarBtnView = findViewById(mainTabEnum.getId());
            // The button is stored inside the enum constant itself, which is how menuChange and
            // setCurrentTabByTag later reach every button through MainTabEnum.values().
            mainTabEnum.setTabbarBtn(tabbarBtnView);
            mainTabEnum.getTabbarBtn().setOnClickListener(menuChange);
            intent = new Intent().setClass(this, mainTabEnum.getClazz());
            spec = getTabHost().newTabSpec(mainTabEnum.getTag()).setIndicator(mainTabEnum.getTag()).setContent(intent);
            getTabHost().addTab(spec);
        }
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged here by the stored token alone: an empty token shows a toast and
                // opens LoginUI, any other value opens FabuPopUI.
                String token = DataUtil.getStringData(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(MainUI.this, LoginUI.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainUI.this, FabuPopUI.class);
                    startActivity(intent);
                }
            }

        });

        // versionName is later compared with the server's version string in updateSuccess;
        // olderVerCode is only logged.
        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为：" + olderVerCode + " 程序版本名称为：" + versionName);

        Intent intent = new Intent(activity, UpdateService.class);
        // Starting plus binding means mBinder arrives later through mConnection, so it can still
        // be null when the update dialog's buttons are pressed.
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        initPersimmionsData();
    }

    private void getPersonlInfo() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserInfoData(new HttpBack<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean bean) {
                // authenType and userId are persisted for other screens; the id becomes a string
                // by concatenation, e.g. id 42 is stored as "42".
                int authenType = bean.getType();
                DataUtil.setIntData(activity, "authenType", authenType);
                DataUtil.setStringData(activity, "userId", bean.getId() + "");
                //登录后,把用户的信息放到缓存中
                LiveInformation.getInstance().setUserInfoBean(bean);
                // The bean is handed to ToolData before IMTool login is called. The other
                // onSuccess overloads and the error callbacks are empty, so a failed fetch leaves
                // earlier cached values as they were.
                ToolData.getIntent().setUserBean(bean);
                IMTool.getIntent().login();
            }

            @Override
            public void onSuccess(ArrayList<UserInfoBean> list, int allpage) {

            }

            @Override
            public void onSuccess(ArrayList<UserInfoBean> list) {

            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }

    private View.OnClickListener menuChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finds the tab whose button id matches the clicked view; for index 3 a logged-out
            // user gets a toast and LoginUI while the current tab stays selected. A click on a
            // view matching no tab does nothing.
            MainTabEnum[] tabArray = MainTabEnum.values();
            for (int i = 0; i < tabArray.length; i++) {
                int viewId = tabArray[i].getId();
                if (viewId == v.getId()) {
                    if (i == 3) {
                        if (!LoginUtil.checkIsLogin()) {
                            ToastUtil.showMessage(MainUI.this, "请先登录");
                            Intent intent = new Intent(MainUI.this, LoginUI.class);
                            startActivity(intent);
                            return;
                        }
                    }
                    setCurrentTabByTag(tabArray[i]);
                    return;
                }
            }
        }
    };

    public void setCurrentTabByTag(MainTabEnum en) {
        MainTabEnum[] tabArray = MainTabEnum.values();
        for (int i = 0; i < tabArray.length; i++) {
            // Checks only the chosen tab's button and unchecks all others, then switches the shown
            // activity by the tag set in codeLogic.
            tabArray[i].getTabbarBtn().setChecked(tabArray[i] == en);
        }
        getTabHost().setCurrentTabByTag(en.getTag());
    }

    public void setTab(int position) {
        // position indexes enumArray directly; a value outside 0 to length minus 1 throws
        // ArrayIndexOutOfBoundsException.
        setCurrentTabByTag(enumArray[position]);
    }

    @Override
    public void getUserLevelSuccess(List<UserLevelBean> list) {
        // Only the first entry is read; its personal value goes through DataFlageUtil.getIntValue
        // and is stored as "personalAuthen", while a null or empty list leaves the stored value
        // unchanged.
        if (list != null && list.size() > 0) {
            UserLevelBean userLevelBean = list.get(0);
            if (userLevelBean != null) {
                int personal = DataFlageUtil.getIntValue(userLevelBean.getPersonal());
                DataUtil.setIntData(activity, "personalAuthen", personal);
            }
        }
    }

    @Override
    public void updateSuccess(UpdateBean dataBean) {
        if (dataBean != null) {
            String version = dataBean.getVersion();
            String imgUrl = DataFlageUtil.getImgUrl(activity, dataBean.getUrl());
            String message = "你当前的版本是V" + versionName + "，发现新版本V" + version + ",是否下载新版本？";
            // Any string difference opens the dialog, whatever its direction: installed "1.2.0"
            // against server "1.2.1" shows it, and matching strings show nothing.
            if (!versionName.equals(version)) {
                showUpdateAPK(false, message, imgUrl);
            }
        }
    }

    private void showUpdateAPK(boolean isExit, String message, String imgUrl) {
        new UpdateDialog(activity, message, "确定", "取消", isExit, imgUrl).setDialogClick(new UpdateDialog.DialogClickInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doEnter(String url) {
                // Until onServiceConnected has run, mBinder is null and the click is dropped
                // without any message; doForce below follows the same rule.
                if (null == mBinder) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }

            @Override
            public void doForce(String url) {
                if (null == mBinder) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }
        });
    }

    //服务连接成功回调
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the binder for the dialog callbacks; onServiceDisconnected leaves this field
            // untouched.
            mBinder = (UpdateService.DownloadBinder) service;
        }
    };

    @SuppressLint("NewApi")
    private void initPersimmionsData() {
        // Location and the update check start here once the permissions have been asked for.
        boolean isPersimmions = DataUtil.getBooleanData("isPersimmions", false);
        // The flag is saved before asking, so the permission request happens only on the first
        // launch; later launches go straight to flagePersimmions, which acts only on permissions
        // already granted.
        if (isPersimmions) {
            flagePersimmions();
        } else {
            // The first start asks for any missing permissions; their result runs flagePersimmions,
            // or it runs at once when nothing needs asking.
            DataUtil.setBooleanData("isPersimmions", true);
            openAppPersimmions();
        }
    }

    private void openAppPersimmions() {
        List<String> permissionList = new ArrayList<>();
        // A permission is listed only when it is missing and no rationale is due; a permission the
        // user denied before, with rationale pending, is skipped, e.g. denied location leaves only
        // storage in the request.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {            //没有权限，需要申请
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {            //没有权限，需要申请
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() > 0) {
            // requestPermissions takes an array, so the list is copied into one of the same size.
            String[] permissionArray = new String[permissionList.size()];
            for (int i = 0; i < permissionList.size(); i++) {
                permissionArray[i] = permissionList.get(i);
            }
            ActivityCompat.requestPermissions(activity, permissionArray, permissionsCode);
        } else {
            flagePersimmions();
        }
    }

    private void flagePersimmions() {
        // Each permission is checked on its own at the time of the call: location alone starts
        // locating, storage alone triggers the update query, and with neither granted nothing
        // happens.
        boolean isLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (isLocation) {
            ((MApplication) getApplication()).startLocate();
        }
        //存储权限已允许时检查更新
        boolean isWriteExternalStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (isWriteExternalStorage) {
            updateP.getUpdateData(versionName);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results and request code are ignored; flagePersimmions re-reads the live
        // permission state instead.
        flagePersimmions();
    }

}
