/*
 * Drives the login screen, which logs in by SMS code, by password or through WeChat. One edit
 * field, et_getCode, serves as either the code field or the password field;
 * showCodeOrPasswordLogin switches its input rules and records the mode in loginFlage, which the
 * login button and loginSuccess read. WeChat authorization runs through UMShareAPI: the result
 * comes back through onActivityResult, umAuthListener stores the openid and asks ThirdLoginP to
 * log in, and if that openid has no bound account, putBindingAct opens BindingMobileUI with it.
 * Each success path saves the user through AccountManager and moves on to the main screen.
 */
package com.lannevan.hssyt.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.login.LoginP;
import com.lannevan.hssyt.presenter.login.ThirdLoginP;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.utils.AccountManager;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.VerificationUtil;
import com.lannevan.hssyt.widget.VerifyCodeView;

import java.util.Map;

/**
 * <pre>
 * 登录页面
 */
public class LoginUI extends SuperActivity implements LoginP.Face, SendSmsP.Face, ThirdLoginP.LoginFace {
    @BindView(R.id.btn_visitorLogin)
    TextView btn_visitorLogin;
    //////////////////验证码登录/////////////////
    @BindView(R.id.btv_codeLogin)
    BLTextView btv_codeLogin;
    @BindView(R.id.iv_codeLogin)
    ImageView iv_codeLogin;
    ///////////////密码登录/////////////////////
    @BindView(R.id.btv_passwordLogin)
    BLTextView btv_passwordLogin;
    @BindView(R.id.iv_passwordLogin)
    ImageView iv_passwordLogin;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_getCode)
    EditText et_getCode;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tv_getCode;
    @BindView(R.id.tv_register)
    TextView tv_register;
    private LoginP mLoginP;
    private ThirdLoginP thirdLoginP;
    private SendSmsP sendSmsP;
    private String openidStr = ""; //微信登录后返回的openid
    /**
     * Only showCodeOrPasswordLogin writes this flag; onClick picks the login request from it, and
     * loginSuccess uses it to decide whether to store the mobile.
     */
    private boolean loginFlage = false; //false 验证码登录，true 密码登录

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LoginUI_ViewBinding.unbind sets this field to null, so it is checked before the
        // countdown is cancelled.
        if (tv_getCode != null) tv_getCode.cancelTimer();
    }

    @Override
    protected void initData() {
        super.initData();
        mLoginP = new LoginP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
        thirdLoginP = new ThirdLoginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Starts in code mode, so a new screen shows the code button and the six-character code
        // field.
        showCodeOrPasswordLogin(false);

        btv_codeLogin.setSelected(true);
        // Html.fromHtml renders the markup in the string resource as styled text.
        tv_register.setText(Html.fromHtml(getString(R.string.str_do_not_have_account)));
    }

    @OnClick({R.id.tv_getCode, R.id.tv_register, R.id.btn_wechat, R.id.btn_login,
            R.id.ll_codeLogin, R.id.ll_passwordLogin, R.id.tv_forgetPassword})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                // This case only runs in code mode, because showCodeOrPasswordLogin hides
                // tv_getCode in password mode.
                if (!mLoginP.checkMobileFormat(et_mobile.getText().toString())) {
                    return;
                }
                sendSmsP.putSendSmsData(et_mobile.getText().toString(), SmsEnum.手机号登录);
                break;
            case R.id.btn_login:
                // Both modes check the number first. The mode then chooses which format check runs
                // on et_getCode and which request is sent, so the same text is read either as a
                // password or as a code.
                if (!mLoginP.checkMobileFormat(et_mobile.getText().toString())) {
                    return;
                }
                if (loginFlage) { //密码登录
                    if (!checkPasswordFormat()) return;
                    mLoginP.putPwdLoginData(et_mobile.getText().toString(), et_getCode.getText().toString());
                } else { //code登录
                    if (!mLoginP.checkValidCodeFormat(et_getCode.getText().toString())) {
                        return;
                    }
                    mLoginP.putSmsLoginData(et_mobile.getText().toString(), et_getCode.getText().toString());
                }
                break;
            case R.id.btn_wechat:
                // Starts WeChat authorization; the outcome reaches umAuthListener once
                // onActivityResult passes the result to UMShareAPI.
                UMShareAPI.get(activity).getPlatformInfo(activity,
                        SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.tv_register:
                startActivity(RegisterAccountUI.class, null);
                break;
            case R.id.ll_codeLogin:
                showCodeOrPasswordLogin(false);
                break;
            case R.id.ll_passwordLogin:
                showCodeOrPasswordLogin(true);
                break;
            case R.id.tv_forgetPassword:
                // Opens the verification screen in forgot-password mode, whose submit leads on to
                // ResetLoginPwdUI.
                MobilePhoneVerificationCodeAuthenticationUI.actionStart(this, MobilePhoneVerificationCodeAuthenticationUI.FORGETPWD);
                break;
        }
    }

    /**
     * @param flage false: 验证码登录，true：密码登录
     */
    private void showCodeOrPasswordLogin(boolean flage) {
        // Example: flage true hides the code button and code icon, shows the password icon, and
        // turns et_getCode into a masked text field of at most 18 characters; false brings back
        // the phone keypad, the six-character limit and unmasked text.
        loginFlage = flage;
        btv_codeLogin.setSelected(!flage);
        btv_passwordLogin.setSelected(flage);
        tv_getCode.setVisibility(flage ? View.GONE : View.VISIBLE);
        iv_codeLogin.setVisibility(flage ? View.GONE : View.VISIBLE);
        iv_passwordLogin.setVisibility(flage ? View.VISIBLE : View.GONE);

        if (flage) {
            et_getCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_getCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            et_getCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_getCode.setHint(getString(R.string.str_please_input_a_password));
        } else {
            et_getCode.setInputType(InputType.TYPE_CLASS_PHONE);
            et_getCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_getCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_getCode.setHint(getString(R.string.str_please_enter_the_verification_code));
        }
    }

    /**
     * 检验密码的格式
     */
    private boolean checkPasswordFormat() {
        // VerificationUtil.isValidPassword sets the rule; if it fails, a message is shown and the
        // login request is skipped.
        if (!VerificationUtil.isValidPassword(et_getCode.getText().toString())) {
            makeText("密码格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess(UserBean bean) {
        makeText("登录成功");
        AccountManager.getInstance().saveUser(bean);
        // Only the mobile is kept: the password is not stored, so LoginUtil.autoLogin, finding
        // none, logs the user out as it does after a code or WeChat login.
        if (loginFlage) {
            DataUtil.setStringData("et_username", et_mobile.getText().toString());
        }
        startMainActivityTop();
        finishActivity();
    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {
        // WeChat login stores no mobile, unlike password login in loginSuccess.
        makeText("登录成功");
        AccountManager.getInstance().saveUser(bean);
        startMainActivityTop();
        finishActivity();
    }

    @Override
    public void putBindingAct() {
        makeText("该微信未绑定，请先进行绑定");
        Bundle bundle = new Bundle();
        bundle.putString("openid", openidStr);
        startActivity(BindingMobileUI.class, bundle);
    }

    @Override
    public void sendSmsSuccess(String message) {
        makeText("获取验证码成功");
        tv_getCode.startTimer();
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Map.get returns null when the result has no openid entry; the value is both kept for
            // putBindingAct and sent for login.
            openidStr = data.get("openid");
            thirdLoginP.putThirdLoginData(openidStr);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            makeText("微信绑定失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            makeText("微信绑定取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish the WeChat authorization and call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

}
