/*
 * Shows the splash screen and decides where the app goes next, based on whether the user has
 * accepted the privacy terms. One second after codeLogic runs, the stored "isFirst" flag is read.
 * If it is set, consent is passed to the map and analytics SDKs and MainUI opens 3.5 s later. If
 * it is not set, a pair of consent dialogs is shown. Meanwhile GuideP loads a GuideBean, whose
 * image becomes the background; tapping it can cancel the timed jump and open an ad page. mTimer
 * and mTimerTask are shared by codeLogic, guideJump and onDestroy.
 */
package com.lannevan.hssyt.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.GuideBean;
import com.lannevan.hssyt.dialog.PrivacyOneDialog;
import com.lannevan.hssyt.dialog.PrivacyTwoDialog;
import com.lannevan.hssyt.presenter.main.GuideP;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SplashUI extends SuperActivity implements GuideP.Face {
    @BindView(R.id.btn_enterApp)
    LinearLayout btn_enterApp;
    @BindView(R.id.iv_welcomeBg)
    ImageView iv_welcomeBg;
    /**
     * Created in codeLogic and nulled on cancel; a cancelled Timer cannot schedule again, so the
     * null checks below keep a later schedule call from hitting a cancelled timer.
     */
    private Timer mTimer = null;
    private MyTimerTask mTimerTask = null;

    private GuideP guideP;
    /**
     * Kept so the background click listener can read the jump URL later; it stays null when the
     * loaded data was null.
     */
    private GuideBean guideBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending jump so MainUI is not started after this screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before codeLogic, which calls getGuideData on it.
        guideP = new GuideP(this, activity);
        // When an existing task already has other activities below this one, the splash closes at
        // once instead of running its flow again.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new MyTimerTask();
        }
        // The guide request runs alongside the delayed consent check; its callback only changes
        // the background and click handling, not the timer.
        guideP.getGuideData();
        startAnimation();
    }

    @OnClick({R.id.btn_enterApp})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_enterApp:
                // Opens MainUI right away; the scheduled task is not cancelled here.
                startActivity();
                break;
        }
    }

    /**
     * 延时检查隐私协议同意状态
     */
    private void startAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // "isFirst" becomes true only after the user accepts the first dialog (see
                // doEnter), so false means consent has not been given yet.
                boolean isFirst = DataUtil.getBooleanData("isFirst", false);
                if (isFirst) {
                    setAgreePrivacy();
                    MApplication mApplication = (MApplication) getApplication();
                    mApplication.thirdAuthorize();

                    if (mTimer != null && mTimerTask != null) {
                        // Example: the handler fires 1000 ms after codeLogic, and the task runs
                        // 3500 ms later, so MainUI opens about 4.5 s after the splash starts. This
                        // is skipped if guideJump already cleared the timer.
                        mTimer.schedule(mTimerTask, 3500);
                    }//定时器
                } else {
                    showPrivacyDialogOne();
                }
            }
        }, 1000);
    }

    private void startActivity() {
        startActivity(MainUI.class, null, false);
        finishActivity();
    }

    /**
     * Runs on the Timer's own thread, not the main thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            startActivity();
        }
    }

    private void showPrivacyDialogOne() {
        PrivacyOneDialog privacyOneDialog = new PrivacyOneDialog(activity);
        privacyOneDialog.setForce(true);
        privacyOneDialog.setCallBack(new PrivacyOneDialog.CallBack() {
            @Override
            public void privacyFwxy() {
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "服务协议");
                startActivity(SignWebUI.class, bundle);
            }

            @Override
            public void privacyYszc() {
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "隐私协议");
                startActivity(SignWebUI.class, bundle);
            }

            @Override
            public void doEnter() {
                setAgreePrivacy();
                MApplication mApplication = (MApplication) getApplication();
                mApplication.thirdAuthorize();
                // Saved before navigating, so later launches take the timed path instead of
                // showing the dialogs.
                DataUtil.setBooleanData("isFirst", true);
                // The first launch shows the guide pages, which clear "first_launch" and open MainUI.
                startActivity(DataUtil.getBooleanData("first_launch", true) ? GuideUI.class : MainUI.class, null, false);
                finishActivity();
            }

            @Override
            public void doCancel() {
                // Declining does not exit directly; it leads to a second dialog that can either
                // return here or quit.
                showPrivacyDialogTwo();
            }
        });
    }

    private void showPrivacyDialogTwo() {
        PrivacyTwoDialog privacyTwoDialog = new PrivacyTwoDialog(activity);
        privacyTwoDialog.setForce(true);
        privacyTwoDialog.setCallBack(new PrivacyTwoDialog.CallBack() {
            @Override
            public void doEnter() {
                // Goes back to the first dialog, so the user cycles between the two dialogs until
                // they accept or quit.
                showPrivacyDialogOne();
            }

            @Override
            public void doCancel() {
                // Brings the home screen to the front, then finishes this activity and ends the
                // process.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                System.exit(0);
            }
        });
    }

    /**
     * 高德与友盟隐私授权
     */
    private void setAgreePrivacy() {
        //高德隐私授权
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        // Runs on each launch that has consent (timed path and doEnter), before thirdAuthorize is
        // called.
        MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
        //友盟统一隐私授权
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
    }

    /**
     * 导航页面数据返回
     *
     * @param bean 引导页数据
     */
    @Override
    public void getGuideSuccess(GuideBean bean) {
        // When the bean is null, the URL stays empty and LoadImage shows the R.mipmap.splash_bg
        // placeholder.
        String webUrl = "";
        if (bean != null) {
            //原图路径
            webUrl = DataFlageUtil.getImgUrl(activity, DataFlageUtil.getStringValue(bean.getImgurl()));
        }
        ImageLoaderUtil.getInstance().LoadImage(webUrl, iv_welcomeBg, R.mipmap.splash_bg);
        this.guideBean = bean;
        if (TextUtils.isEmpty(webUrl)) {
            btn_enterApp.setVisibility(View.VISIBLE);
        } else {
            btn_enterApp.setVisibility(View.VISIBLE);
        }

        // Set on every success; taps do nothing unless a non-null bean arrived.
        iv_welcomeBg.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                if (guideBean != null) {
                    guideJump();
                }
            }
        });
    }

    /**
     * Errors are ignored: the background keeps its layout default and the timed jump still runs.
     */
    @Override
    public void getGuideError(String message) {

    }

    private void guideJump() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Example: with an empty jump URL the timer is still cancelled but nothing opens, so the
        // user has to press the enter button to leave.
        String advUrl = DataFlageUtil.getStringValue(guideBean.getJumpurl());
        if (!TextUtils.isEmpty(advUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("link", advUrl);
            startActivity(GuideAdvUI.class, bundle);
        }
    }
}
