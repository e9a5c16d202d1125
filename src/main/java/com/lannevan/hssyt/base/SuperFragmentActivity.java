/*
 * Base activity that sets the content view from getLayoutId, binds views, registers itself with
 * the application's activity manager, runs initData and codeLogic, and finally styles the status
 * bar according to the concrete class name. Launch helpers share one Intent field, as in
 * SuperFragment. The token variants send the user to LoginUI with a prompt when no stored "token"
 * string is found. Title-bar helpers look up optional views by id and do nothing when the layout
 * lacks them. Styled toasts add an icon to the default toast view, and onDestroy unregisters the
 * activity and clears the toast helper.
 */
package com.lannevan.hssyt.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ToastUtil;

/**
 * 所有Activity的基类 继承FragmentActivity类
 */

public abstract class SuperFragmentActivity extends FragmentActivity {

    /**
     * Set to this in initData, so helpers written against the field behave as they do in
     * SuperFragment.
     */
    protected Activity activity;
    /**
     * Shared by all launch and result helpers; putExtras merges into it, so extras persist between
     * calls unless they are replaced.
     */
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(getLayoutId());
        Log.d("当前类名", this.getClass().getSimpleName());
        ButterKnife.bind(this);
        // Registration here is matched by finishActivity(this) on the manager in onDestroy.
        MApplication.getAppManager().addActivity(this);
        initData();
        // codeLogic runs after initData, and setStatusBar runs after the subclass logic.
        codeLogic();
        setStatusBar();
    }

    protected void initData() {
        activity = this;
        intent = new Intent();
    }

    protected abstract int getLayoutId();

    protected void codeLogic() {

    }

    /**
     * This is the handler for the title back button; a subclass can override it to do work before
     * leaving.
     */
    protected void backActivity() {
        finishActivity();
    }

    // 打开Activity
    protected void startActivityToken(Class<? extends Activity> activityClass,
                                      Bundle bundle) {
        // Extras left on the shared intent by earlier calls are replaced by this launch's bundle.
        this.intent.setClass(this.activity, activityClass);
        this.intent.replaceExtras(bundle);
        // With no stored token the login screen opens instead of the target. The extras are
        // cleared first so LoginUI receives none.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", "")))
        {
            makeText("请先登录");
            this.intent.replaceExtras((Bundle) null);
            // This reuses the shared intent, switching its class to LoginUI; the null bundle adds
            // nothing.
            startActivity(LoginUI.class,null);
        } else {
            startActivity(this.intent);
        }
    }

    // 打开Activity
    protected void startActivity(Class<? extends Activity> activityClass,
                                 Bundle bundle, boolean shuld) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivity(this.intent);
        if (shuld == true)
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    protected void startActivity(Class<? extends Activity> activityClass,
                                 Bundle bundle) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivity(this.intent);
    }

    /**
     * A code of 0 means a plain animated launch, and any other value becomes the request code. If
     * the class name cannot be resolved, the trace is printed and nothing opens.
     */
    protected void startActivityClass(String mclass, int code) {
        try {
            Class mClass = Class.forName(mclass);
            if (code == 0) {
                startActivity(mClass, null, true);
            } else {
                startActivityForResult(mClass, null, true, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startActivityForResultToken(
            Class<? extends Activity> activityClass, Bundle bundle,
            int requestCode) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        // The token check comes after the extras are added. With an empty token, LoginUI is opened
        // with the same intent, so those extras go along with it, and no result is requested.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", "")))
        {
            makeText("请先登录");
            startActivity(LoginUI.class,null);
        } else {
            startActivityForResult(this.intent, requestCode);
        }
    }

    protected void startActivityForResult(
            Class<? extends Activity> activityClass, Bundle bundle,
            boolean shuld, int requestCode) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivityForResult(this.intent, requestCode);
        if (shuld == true)
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    protected void startActivityForResult(
            Class<? extends Activity> activityClass, Bundle bundle,
            int requestCode) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivityForResult(this.intent, requestCode);
    }

    /**
     * After finish, onDestroy removes this activity from the application manager.
     */
    protected void finishActivity() {
        activity.finish();
    }

    // 返回关闭Activity
    protected void activityFinish() {
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        this.finishActivity();
    }

    protected void finishActivityForResult(Bundle bundle) {
        if (bundle != null)
            this.intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, this.intent);
        this.finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null)
            this.intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, this.intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        this.finishActivity();
    }

    /**
     * View alpha is a float from 0 (transparent) to 1 (opaque), and the int is widened to it.
     * Nothing happens if the layout has no title_bg.
     */
    protected void setTitleAlpha(int alpha) {
        View title = findViewById(R.id.title_bg);
        if (title != null) {
            title.setAlpha(alpha);
        }
    }

    protected void setTitle(String title) {
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * The back button is shown only when the layout has btn_back. The click goes through
     * backActivity, so subclass overrides apply.
     */
    protected void setBackBtn() {
        LinearLayout lin_back = findViewById(R.id.btn_back);
        if (lin_back != null) {
            lin_back.setVisibility(View.VISIBLE);
            lin_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backActivity();
                }
            });
        }
    }

    protected void setBackBtnImg() {
        ImageView imageView = findViewById(R.id.iv_back);
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.white_back);
        }
    }

    protected void setGotoBtn(String goToName) {
        LinearLayout lin_goto = findViewById(R.id.btn_goto);
        TextView tv_goto = findViewById(R.id.tv_goto);
        ImageView iv_goto = findViewById(R.id.iv_goto);
        // Only lin_goto is null-checked, so tv_goto and iv_goto must be in the same layout. Text
        // mode shows the label and hides the icon, and setGotoImage does the reverse; both route
        // clicks to gotoClick.
        if (lin_goto != null) {
            tv_goto.setText(goToName);
            lin_goto.setVisibility(View.VISIBLE);
            tv_goto.setVisibility(View.VISIBLE);
            iv_goto.setVisibility(View.GONE);
            lin_goto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClick();
                }
            });
        }
    }

    protected void setGotoImage(int rid) {
        LinearLayout lin_goto = findViewById(R.id.btn_goto);
        TextView tv_goto = findViewById(R.id.tv_goto);
        ImageView iv_goto = findViewById(R.id.iv_goto);
        if (lin_goto != null) {
            iv_goto.setImageResource(rid);
            lin_goto.setVisibility(View.VISIBLE);
            iv_goto.setVisibility(View.VISIBLE);
            tv_goto.setVisibility(View.GONE);
            lin_goto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClick();
                }
            });
        }
    }

    /**
     * 错误的Toast提示
     */
    protected void showErrorMsg(String msg) {
        // The toast is centred, then offset 20 px right and 20 px down.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        // 获取Toast的布局
        LinearLayout toastView = (LinearLayout) toast.getView();
        // getView can return null for text toasts on newer Android versions; in that case the
        // toast is shown without styling.
        if (toastView == null) {
            toast.show();
            return;
        }
        toastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        // This assumes the default toast view is a LinearLayout whose first child is the message
        // TextView.
        TextView toastTxt = (TextView) toastView.getChildAt(0);
        toastTxt.setTextColor(0xffffffff);
        ImageView image = new ImageView(activity);
        image.setImageResource(R.mipmap.ico_warning);
        // Index 0 places the warning icon before the message text.
        toastView.addView(image, 0);
        toastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    /**
     * 成功的Toast提示
     */
    protected void showSuccMsg(String msg) {
        // Same styling and assumptions as showErrorMsg, but with the success icon.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        // 获取Toast的布局
        LinearLayout toastView = (LinearLayout) toast.getView();
        if (toastView == null) {
            toast.show();
            return;
        }
        toastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView toastTxt = (TextView) toastView.getChildAt(0);
        toastTxt.setTextColor(0xffffffff);
        ImageView image = new ImageView(activity);
        image.setImageResource(R.mipmap.ico_succeed);
        toastView.addView(image, 0);
        toastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    protected void makeText(String txt) {
        Toast.makeText(this.activity, txt, Toast.LENGTH_SHORT).show();
    }


    /**
     * Empty hook called by the goto button from setGotoBtn or setGotoImage; subclasses override
     * it.
     */
    protected void gotoClick() {

    }

    protected void shareClick() {

    }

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
        ToastUtil.removeToast();
        // Removes the entry added in onCreate from the application manager.
        MApplication.getAppManager().finishActivity(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the UMeng share SDK so that share or login flows started here can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据类名设置状态栏
     */
    protected void setStatusBar() {
        // The choice uses the runtime simple name of the concrete subclass, so a subclass gets its
        // settings from its name alone. For example, HomeOneUI gets white status bar text,
        // ShopMainUI gets dark text, and any unlisted name falls to the default case.
        String simpleName = this.getClass().getSimpleName();
        switch (simpleName) {
            case "ShopMainUI":
            case "ShopManageUI":
                /*
                 * true表示状态栏字体与图标变黑，
                 * false 状态栏的字体为白色
                 * */
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "TransverseLivePushViewerUi":
                /*横屏直播播放页面状态栏设置*/
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "1":
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .init();
                break;
            case "VideoDetailUI":
            case "AudioDetailUI":
                /*视频音频详情页面状态栏设置*/
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "HomeOneUI":
                /*主页面的状态栏设置*/
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                break;
            case "2":
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
            default:
                // The default is a white status bar with fitsSystemWindows, so content sits below
                // the bar; autoDarkModeEnable lets ImmersionBar pick the icon colour.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
        }
    }
}
