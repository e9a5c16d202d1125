/*
 * Screen for creating an account from a mobile number, an SMS code and a password entered twice.
 * Taps on the get-code view, the submit button and the agreement link all arrive in onClick. The
 * first asks SendSmsP to send a registration code, the second validates the form and hands it to
 * RegisterP, and the third opens SignWebUI. The presenters answer through sendSmsSuccess, which
 * starts the countdown on the code view, and registerSuccess, which stores the returned user and
 * closes the screen. Both presenters are created in codeLogic, so clicks rely on it having run.
 */
package com.lannevan.hssyt.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.login.RegisterP;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.AccountManager;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * @explain: 注册新账户
 */
public class RegisterAccountUI extends SuperActivity implements RegisterP.Face, SendSmsP.Face {

    //-----------------------Widget基本控件-----------------------
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_getCode)
    EditText etVerificationCode;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tvGetCaptcha;
    @BindView(R.id.btn_login)
    BLButton btnLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_rePassword)
    EditText et_rePassword;


    //----------------------Presenter层调用与回调接口-----------------------
    private SendSmsP sendSmsP;
    private RegisterP registerP;
    private String passwordStr = "";//密码
    private String rePasswordStr = "";//重新输入密码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_account;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle(getString(R.string.str_register));
        setBackBtn();
        sendSmsP = new SendSmsP(this, activity);
        registerP = new RegisterP(this,activity);
    }

    @OnClick({R.id.tv_getCode, R.id.btn_login,R.id.tv_pro})
    public void onClick(View view) {
        // Both password fields are read on every click, whichever view was tapped, so the cached
        // strings hold the latest input. Surrounding spaces are trimmed, so a password made only
        // of spaces counts as empty.
        passwordStr = et_password.getText().toString().trim();
        rePasswordStr = et_rePassword.getText().toString().trim();
        switch (view.getId()) {
            // Checks run in order and stop at the first failure, focusing the field at fault:
            // empty password, empty confirmation, mismatch, unticked agreement, then code format.
            // For example, a password of abc with a confirmation of abd fails the mismatch check
            // and focuses the confirmation field.
            case R.id.btn_login:
                //请输入密码
                if (TextUtils.isEmpty(passwordStr)) {
                    makeText("请输入登录密码！");
                    et_password.requestFocus();
                    return;
                }
                //请在次输入密码
                if (TextUtils.isEmpty(rePasswordStr)) {
                    makeText("请输入确认密码！");
                    et_rePassword.requestFocus();
                    return;
                }
                //两个密码不一致
                if (!rePasswordStr.equals(passwordStr)) {
                    makeText("两个密码不一致！");
                    et_rePassword.requestFocus();
                    return;
                }
                if (!checkbox.isChecked()) {
                    makeText("请同意用户服务协议");
                    return;
                }
                // The code and mobile are passed untrimmed, unlike the passwords. This method
                // shows no message when the presenter's format check fails.
                if (!registerP.checkValidCodeFormat(etVerificationCode.getText().toString()))
                    return;
                registerP.putRegisterData(etMobile.getText().toString(), etVerificationCode.getText().toString(), passwordStr);
                break;
            case R.id.tv_getCode:       //获取验证码
                // Only the mobile format is checked before a code is requested. The passwords read
                // above play no part on this path.
                if (!registerP.checkMobileFormat(etMobile.getText().toString()))
                    return;
                // The SmsEnum constant tells the presenter that this code is for user
                // registration.
                sendSmsP.putSendSmsData(etMobile.getText().toString(), SmsEnum.用户注册验证码);
                break;
            case R.id.tv_pro://点击注册协议
                // Opens SignWebUI with extras under the keys link and webFlage. The flag value is
                // the service agreement title.
                Bundle b = new Bundle();
                b.putString("link", "");
                b.putString("webFlage", "服务协议");
                startActivity(SignWebUI.class, b);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String code) {
        makeText("获取验证码成功");
        // The countdown on the code view starts only after the presenter reports that the SMS was
        // sent.
        tvGetCaptcha.startTimer();
    }

    @Override
    public void registerSuccess(UserBean userBean){
        makeText("注册成功");
        //存储用户信息
        AccountManager.getInstance().saveUser(userBean);
        finishActivity();
    }
}
