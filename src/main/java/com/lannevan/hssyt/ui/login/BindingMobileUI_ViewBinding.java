/*
 * Connects BindingMobileUI to its layout: the constructor looks up the three view fields and
 * routes clicks on the code button and the submit button to onViewClicked, and unbind reverses all
 * of it. The click views are held in their own fields so unbind can detach their listeners.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * <pre>
 * 绑定手机号页面
 */
public class BindingMobileUI_ViewBinding implements Unbinder {
    private BindingMobileUI target;

    private View view7f090892;
    private View view7f090177;

    @UiThread
    public BindingMobileUI_ViewBinding(BindingMobileUI target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingMobileUI_ViewBinding(final BindingMobileUI target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_getCode = Utils.findRequiredViewAsType(source, R.id.et_getCode, "field 'et_getCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
        target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", VerifyCodeView.class);
        view7f090892 = view;
        // The debouncing listener drops taps that come in quick succession before it passes the
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingMobileUI target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_mobile = null;
        target.et_getCode = null;
        target.tv_getCode = null;

        view7f090892.setOnClickListener(null);
        view7f090892 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
    }
}
