/*
 * Base fragment that inflates the layout given by getLayoutId, binds its views with ButterKnife,
 * and then runs initData and codeLogic once the view exists. Subclasses get helpers that open
 * activities through one shared Intent field, with or without a slide animation. Other helpers
 * finish the host activity, with or without an OK result. Because every helper reuses that same
 * Intent object, extras added in one call stay on it for later calls. On teardown the views are
 * unbound and the toast helper is cleared, and activity results are passed on to UMShareAPI.
 */
package com.lannevan.hssyt.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.socialize.UMShareAPI;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ToastUtil;

/**
 * 所有Fragment的基类 继承了Fragment类
 */

public abstract class SuperFragment extends Fragment {

    /**
     * Host activity, set in initData. It is null until onViewCreated has run, so the launch and
     * finish helpers must not be called before then.
     */
    protected Activity activity;
    /**
     * One Intent reused by every launch and result helper. setClass replaces its target on each
     * call, but putExtras merges, so extras from earlier calls remain.
     */
    protected Intent intent;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first so that codeLogic in a subclass finds activity and intent already
        // set.
        initData();
        codeLogic();
    }

    protected void initData() {
        this.intent = new Intent();
        this.activity = getActivity();
    }

    protected abstract int getLayoutId();

    protected void codeLogic() {

    }

    // 打开Activity
    protected void startActivity(Class<? extends Activity> activityClass,
                                 Bundle bundle, boolean shuld) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivity(this.intent);
        // When shuld is true, the slide animation replaces the default transition. It is applied
        // on the host activity right after the launch.
        if (shuld == true)
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void startActivity(Class<? extends Activity> activityClass,
                              Bundle bundle) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivity(this.intent);
    }

    /**
     * A code of 0 means a plain launch, and any other value becomes the request code; both paths
     * animate. For example, ("x.y.DetailUI", 5) opens DetailUI for a result with request code 5.
     * If Class.forName cannot resolve the name, the trace is printed and nothing opens.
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

    protected void startActivityForResult(
            Class<? extends Activity> activityClass, Bundle bundle,
            boolean shuld, int requestCode) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivityForResult(this.intent, requestCode);
        if (shuld == true)
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    protected void startActivityForResult(
            Class<? extends Activity> activityClass, Bundle bundle,
            int requestCode) {
        this.intent.setClass(this.activity, activityClass);
        if (bundle != null)
            this.intent.putExtras(bundle);
        startActivityForResult(this.intent, requestCode);
    }

    protected void finishActivity() {
        activity.finish();
    }

    // 返回关闭Activity
    protected void activityFinish() {
        // The exit animation is set before finish so that it applies to this close.
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        this.finishActivity();
    }

    protected void finishActivityForResult(Bundle bundle) {
        if (bundle != null)
            this.intent.putExtras(bundle);
        // The result is the shared intent, so it also carries extras left by any earlier helper
        // call.
        activity.setResult(Activity.RESULT_OK, this.intent);
        this.finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null)
            this.intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, this.intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        this.finishActivity();
    }

    protected void makeText(String txt) {
        Toast.makeText(this.activity, txt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.removeToast();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder comes from onCreateView. Unbinding drops the bound view references, since the
        // fragment can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the UMeng share SDK complete flows it started from this fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
