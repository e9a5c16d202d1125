/*
 * Base class for FragmentActivity screens. onCreate runs a fixed sequence: drop the title, inflate
 * the subclass layout from getLayoutId, bind views, register with the app's activity stack,
 * optionally register on EventBus, then call initData, codeLogic and setStatusBar. Subclasses
 * therefore fill those hooks instead of overriding onCreate. initData creates the single Intent
 * that every launch and finish-for-result helper reuses, and onDestroy undoes the stack and
 * EventBus registrations. The class also supplies title-bar helpers, styled toasts and login-gated
 * launches that check a stored token.
 */
package com.lannevan.hssyt.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ToastUtil;
import com.yuyh.library.imgsel.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 父Activity类
 *
 */
@SuppressLint("Registered")
public abstract class SuperActivity extends FragmentActivity {
    public Activity activity;
    protected Intent intent;
    public Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("当前Activity：" + this.getClass().getSimpleName());
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding looks up views in the inflated layout, so it has to follow setContentView.
        ButterKnife.bind(this);
        // 添加Activity到堆栈
        MApplication.getAppManager().addActivity(this);
        // Registration depends on isBindEventBusHere, which onDestroy checks again to unregister.
        // The override must return the same value both times.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        this.savedInstanceState = savedInstanceState;
        // initData runs before codeLogic, so the activity and intent fields are already set when
        // subclass logic starts launching screens.
        initData();
        codeLogic();
        setStatusBar();
    }

    /**
     * 代码逻辑
     */
    protected void codeLogic() {
    }

    protected void backClick() {
        finishActivity();
    }

    /**
     * 获取页面布局
     *
     * @return int
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected void initData() {
        // Subclasses that override initData must call super. Otherwise every launch and finish
        // helper meets null activity and intent fields.
        activity = SuperActivity.this;
        intent = new Intent();
    }

    /**
     * 替代finish()
     */
    protected void backActivity() {
        finishActivity();
    }

    /**
     * Styling is chosen by the concrete class's simple name, so renaming a subclass moves it to
     * another case. For example, MineUI gets light status-bar text, AudioDetailUI gets dark text,
     * and any unlisted class gets the default white bar.
     */
    protected void setStatusBar() {
        String classSimpleName = this.getClass().getSimpleName();
        switch (classSimpleName) {
            case "SplashUI":
            case "WelcomeUI":
            case "GuideUI":
            case "WgfUI":
            case "BusinessUI":
            case "MallUI":
            case "MineUI":
            case "YxbmUI":
            case "ShopCodeUI":
            case "MyVideoDetailUI":    //我的视频详情
            case "MddOrderDetailUI":    //买的订单详情
            case "McdOrderDetailUI":    //卖出的订单详情
            case "AppealWtjdDetailUI":    //维权中
            case "AppealWsddDetailUI":    //维权中
                //状态栏中的字为白色
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                break;
            case "AudioDetailUI":
                //状态栏中的字为黑色
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case "VideoDetailUI":
            case "TransverseLivePushViewerUi":
                //状态栏中的字为黑色
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "MarginWjnUI":    //保证金微金牛
                //状态栏中的字为白色
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                break;
            case "1":
                ImmersionBar.with(this).keyboardEnable(true).init();   //键盘是否可以弹出.
                break;
            case "2":
                //黑色状态栏
                ImmersionBar.with(this).statusBarColor(R.color.black).
                        fitsSystemWindows(true).autoDarkModeEnable(true).init();
                break;
            default:
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)  //显示颜色
                        .fitsSystemWindows(true)  //不透明移位,否则布局顶上去了
                        .autoDarkModeEnable(true)  //自动感知颜色
                        .init();
                break;
        }
    }

    /**
     * 是否在Activity中使用EventBus，默认为false
     *
     * @return boolean
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 启动Activity
     *
     * @param cls
     * @param bundle
     * @param useAnim
     */
    protected void startActivity(Class<? extends Activity> cls,
                                 Bundle bundle, boolean useAnim) {
        // putExtras merges into the shared intent, so keys left by earlier launches stay on it
        // unless this bundle overwrites them.
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (useAnim)
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    protected void startActivityToken(Class<? extends Activity> cls, Bundle bundle) {
        intent.setClass(activity, cls);
        // replaceExtras keeps only this bundle's extras and drops whatever earlier launches left
        // on the shared intent.
        intent.replaceExtras(bundle);
        // A missing or empty stored token sends the user to LoginUI instead. Login is launched
        // through the same shared intent, cleared first so LoginUI receives no extras.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            makeText("请先登录");
            intent.replaceExtras((Bundle) null);
            startActivity(LoginUI.class,null);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 启动Activity
     *
     * @param cls,bundle
     */
    protected void startActivity(Class<? extends Activity> cls,
                                 Bundle bundle) {
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * 跳首页
     */
    protected void startMainActivityTop() {
        intent.setClass(activity, MainUI.class);
        startActivity(intent);
    }

    /**
     * className must be a fully qualified name. A requestCode of 0 means a plain animated launch,
     * and any other value means a launch for result. If the class cannot be loaded, the exception
     * is printed and nothing starts.
     */
    protected void startActivityClass(String className, int requestCode) {
        try {
            Class cls = Class.forName(className);
            if (requestCode == 0)
                startActivity(cls, null, true);
            else
                startActivityForResult(cls, null, true, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void startActivityForResultToken(Class<? extends Activity> cls,
                                               Bundle bundle, int requestCode) {
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Without a stored token the user is sent to LoginUI instead, and no result is awaited for
        // requestCode.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            makeText("请先登录");
            startActivity(LoginUI.class,null);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动Activity并等待返回结果
     *
     * @param cls,bundle
     */
    protected void startActivityForResult(Class<? extends Activity> cls,
                                          Bundle bundle, boolean useAnim, int requestCode) {
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (useAnim)
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    protected void startActivityForResult(Class<? extends Activity> cls,
                                          Bundle bundle, int requestCode) {
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 替代finish()
     */
    protected void finishActivity() {
        activity.finish();
    }

    /**
     * 替代finish()
     */
    protected void activityFinish() {
        // Plays right-in/right-out, the reverse of the left-in/left-out pair used when launching.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    /**
     * The shared intent is returned as result data. Besides this bundle, it carries the target
     * class and any extras it holds from earlier launches.
     */
    public void finishActivityForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }


    /**
     * 设置标题栏透明度
     *
     * @param alpha
     */
    protected void setTitleAlpha(int alpha) {
        // The int is applied as a View alpha, where 0 is fully transparent and 1 fully opaque.
        View view = findViewById(R.id.title_bg);
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    /**
     * 设置标题值
     *
     * @param title
     */
    protected void setTitle(String title) {
        TextView view = findViewById(R.id.tv_title);
        if (view != null) {
            view.setText(title);
        }
    }

    /**
     * 设置左键返回
     */
    protected void setBackBtn() {
        // Does nothing when the layout has no btn_back. A click calls backActivity, which finishes
        // this screen.
        LinearLayout back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backActivity();
                }
            });
        }
    }

    protected void setBackBtnImg(@DrawableRes int id) {
        ImageView view = findViewById(R.id.iv_back);
        if (view != null) {
            view.setImageResource(id);
        }
    }

    /**
     * 设置右键按钮
     */
    protected void setGotoBtn(String goToName) {
        // Only btn_goto is null-checked, so tv_goto must exist whenever btn_goto does. Clicks
        // reach gotoClick, which subclasses override.
        LinearLayout goto_btn = findViewById(R.id.btn_goto);
        TextView view = findViewById(R.id.tv_goto);
        if (goto_btn != null) {
            view.setText(goToName);
            goto_btn.setVisibility(View.VISIBLE);
            goto_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClick();
                }
            });
        }
    }
    /**
     * 点击事件
     */
    protected void gotoClick() {
    }

    /**
     * 点击事件
     */
    protected void shareClick() {
    }

    /**
     * 设置右键按钮,隐藏
     */
    protected void setGotoBtn() {
        LinearLayout goto_btn = findViewById(R.id.btn_goto);
        if (goto_btn != null) {
            goto_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows iv_goto with the given image. The listener is attached only when it is non-null;
     * otherwise any earlier listener stays in place.
     */
    protected void setGotoBtnIv(int gotoIV, View.OnClickListener l) {
        ImageView view = findViewById(R.id.iv_goto);
        view.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_goto)).setImageResource(gotoIV);
        if (l != null) view.setOnClickListener(l);
    }

    protected void showErrorMsg(String msg) {
        // Centered toast with the dark dialog background, white text and a warning icon ahead of
        // the text. If the toast has no view, it is shown plain.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        LinearLayout layout = (LinearLayout) toast.getView();
        if (layout == null) {
            toast.show();
            return;
        }
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView tv = (TextView) layout.getChildAt(0);
        tv.setTextColor(0xffffffff);
        ImageView ico = new ImageView(activity);
        ico.setImageResource(R.mipmap.ico_warning);
        layout.addView(ico, 0);
        layout.setPadding(100, 85, 100, 85);
        toast.show();

    }

    /**
     * Same layout as showErrorMsg, but with the success icon.
     */
    protected void showSuccMsg(String msg) {

        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        LinearLayout layout = (LinearLayout) toast.getView();
        if (layout == null) {
            toast.show();
            return;
        }
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView tv = (TextView) layout.getChildAt(0);
        tv.setTextColor(0xffffffff);
        ImageView ico = new ImageView(activity);
        ico.setImageResource(R.mipmap.ico_succeed);
        layout.addView(ico, 0);
        layout.setPadding(100, 85, 100, 85);
        toast.show();

    }

    /**
     * 提示信息
     *
     * @param content
     */
    public void makeText(String content) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The lifecycle overrides below only delegate to the framework.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears ToastUtil's toast and removes this activity from the stack it joined in onCreate.
        ToastUtil.removeToast();
        MApplication.getAppManager().finishActivity(this);
        // 取消订阅者注册
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the UMeng share SDK so its share and authorization callbacks
        // complete. Subclasses that override this must call super to keep that.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
