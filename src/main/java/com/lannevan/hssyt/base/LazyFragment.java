/*
 * Adds view binding, screen navigation and result helpers on top of LazyLoadFragment's
 * visibility-driven loading. isCanLoadData runs the first load once a view exists and the page is
 * visible: it binds the ButterKnife fields, then calls initData and codeLogic. Later visibility
 * changes call pauseLoad or reLoad instead. Because initData sets intent and activity, the
 * navigation and finish helpers need a completed first load.
 */
package com.lannevan.hssyt.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ToastUtil;

public abstract class LazyFragment extends LazyLoadFragment {
    protected Intent intent; //启动页面
    protected Activity activity;  //所在页面
    /**
     * Set only on the first load and released in onDestroyView.
     */
    private Unbinder unbinder;


    @Override
    public void isCanLoadData() {
        if (!isInit) return;

        // Binding is deferred until the page is first visible, so the annotated fields stay null
        // until then.
        if (isVisible && !isLoad) {
            unbinder = ButterKnife.bind(this, view);
            initData();
            codeLogic();
            isLoad = true;
        } else {
            // Visible and loaded leads to reLoad, hidden and loaded leads to pauseLoad, and hidden
            // before any load does nothing. A repeated true visibility hint therefore calls reLoad
            // again.
            if (!isVisible && isLoad) {
                pauseLoad();
            } else {
                if (isLoad) {
                    reLoad();
                }
            }
        }
    }

    //初始化数据
    protected void initData() {
        // One Intent is made per load and reused by the helpers below, so extras put by one call
        // remain for the next.
        intent = new Intent();
        activity = getActivity();
    }

    //加载逻辑
    protected void codeLogic() {
    }


    protected void startActivity(Class<? extends Activity> aclass, Bundle bundle) {
        intent.setClass(activity, aclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivityForResult(Class<? extends Activity> aclass, Bundle bundle, int num) {
        intent.setClass(activity, aclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, num);
    }

    protected void finishActivity() {
        activity.finish();
    }

    protected void activityFinish() {
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    protected void finishActivityForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The shared intent, with any earlier extras, is returned as the RESULT_OK data.
        activity.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }


    protected void makeText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference keeps a second onDestroyView from unbinding twice, which
            // would throw.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.removeToast();
    }

}
