/*
 * Connects LoginUI to its layout: the constructor looks up nine view fields and attaches debounced
 * click listeners to seven views. Each listener forwards to LoginUI.onClick, which tells the views
 * apart by id. unbind clears the fields and listeners and can run only once. Views that have a
 * listener but no LoginUI field are held only here, so their listeners can still be detached.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * <pre>
 * 登录页面
 */
public class LoginUI_ViewBinding implements Unbinder {
    private LoginUI target;

    private View view7f090892;
    /**
     * Holds one click view until unbind detaches its listener; the other view fields here work the
     * same way.
     */
    private View view7f09094f;
    private View view7f0904a1;
    private View view7f09050b;
    private View view7f09088b;
    private View view7f090137;
    private View view7f090195;

    @UiThread
    public LoginUI_ViewBinding(LoginUI target) {
        // Searches from the decor view, so the layout must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginUI_ViewBinding(final LoginUI target, View source) {
        this.target = target;

        View view;
        // btn_visitorLogin is looked up but gets no listener, and onClick has no case for it.
        target.btn_visitorLogin = Utils.findRequiredViewAsType(source, R.id.btn_visitorLogin, "field 'btn_visitorLogin'", TextView.class);
        target.btv_codeLogin = Utils.findRequiredViewAsType(source, R.id.btv_codeLogin, "field 'btv_codeLogin'", BLTextView.class);
        target.iv_codeLogin = Utils.findRequiredViewAsType(source, R.id.iv_codeLogin, "field 'iv_codeLogin'", ImageView.class);
        target.btv_passwordLogin = Utils.findRequiredViewAsType(source, R.id.btv_passwordLogin, "field 'btv_passwordLogin'", BLTextView.class);
        target.iv_passwordLogin = Utils.findRequiredViewAsType(source, R.id.iv_passwordLogin, "field 'iv_passwordLogin'", ImageView.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_getCode = Utils.findRequiredViewAsType(source, R.id.et_getCode, "field 'et_getCode'", EditText.class);
        // tv_getCode and tv_register are both fields and click sources; onClick requests an SMS
        // code or opens the register screen for them.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
        target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", VerifyCodeView.class);
        view7f090892 = view;
        // A missing id or a wrong type in any lookup throws, so every id listed here must exist in
        // the layout.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
        target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
        view7f09094f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_codeLogin and ll_passwordLogin switch LoginUI between code mode and password mode
        // through showCodeOrPasswordLogin.
        view = Utils.findRequiredView(source, R.id.ll_codeLogin, "method 'onClick'");
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_passwordLogin, "method 'onClick'");
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_forgetPassword opens the verification screen in forgot-password mode.
        view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "method 'onClick'");
        view7f09088b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_login sends a code login or a password login, depending on the current mode.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        view7f090137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_wechat starts WeChat authorization through UMShareAPI.
        view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onClick'");
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginUI target = this.target;
        // target is set to null first, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_visitorLogin = null;
        target.btv_codeLogin = null;
        target.iv_codeLogin = null;
        target.btv_passwordLogin = null;
        target.iv_passwordLogin = null;
        target.et_mobile = null;
        target.et_getCode = null;
        target.tv_getCode = null;
        target.tv_register = null;

        // Each listener is detached before its view reference is dropped, so these views no longer
        // call back into the activity.
        view7f090892.setOnClickListener(null);
        view7f090892 = null;
        view7f09094f.setOnClickListener(null);
        view7f09094f = null;
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;
        view7f09088b.setOnClickListener(null);
        view7f09088b = null;
        view7f090137.setOnClickListener(null);
        view7f090137 = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
    }
}
