/*
 * Binds a mobile number to a WeChat openid handed over by the login screen. initData creates the
 * SMS and third-party login presenters and reads the openid extra, and codeLogic sets up the code
 * field. Clicks check the number, then either request an SMS code or submit the number, openid and
 * code for binding. The presenters answer through sendSmsSuccess, which starts the code button's
 * countdown, and bindingSuccess, which closes the screen so the user logs in again.
 */
package com.lannevan.hssyt.ui.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.login.ThirdLoginP;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * <p>
 * 绑定手机号页面
 */
public class BindingMobileUI extends SuperActivity implements SendSmsP.Face,
        ThirdLoginP.BindingFace {
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_getCode)
    EditText et_getCode;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tv_getCode;
    private SendSmsP sendSmsP;
    private ThirdLoginP thirdLoginP;
    /**
     * Stays empty unless the launching bundle carries an openid; LoginUI.putBindingAct supplies it
     * from the WeChat authorization result.
     */
    private String openidStr = ""; //微信的openid

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        thirdLoginP = new ThirdLoginP(this, activity);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the activity was started without extras, so this guard keeps
        // the empty default in that case.
        if (bundle != null) {
            openidStr = bundle.getString("openid");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定手机号");

        // The code field gets a phone keypad, a limit of six characters and unmasked text, the
        // same setup as the code mode of LoginUI.
        et_getCode.setInputType(InputType.TYPE_CLASS_PHONE);
        et_getCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        et_getCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        et_getCode.setHint(getString(R.string.str_please_enter_the_verification_code));
    }

    @OnClick({R.id.tv_getCode, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submit needs a well-formed number and a non-empty code; only then is the binding
                // request sent.
                if (!sendSmsP.checkMobileFormat(et_mobile.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(et_getCode.getText().toString())) {
                    makeText("请输入验证码");
                    return;
                }
                thirdLoginP.putBindinWeChatData(et_mobile.getText().toString(),
                        openidStr, et_getCode.getText().toString());
                break;
            case R.id.tv_getCode:
                if (!sendSmsP.checkMobileFormat(et_mobile.getText().toString())) {
                    return;
                }
                // Requests the code with SmsEnum.信息变更验证码; sendSmsSuccess then starts the
                // countdown.
                sendSmsP.putSendSmsData(et_mobile.getText().toString(), SmsEnum.信息变更验证码);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String message) {
        makeText("获取验证码成功");
        tv_getCode.startTimer();
    }

    @Override
    public void bindingSuccess(String message) {
        makeText("微信绑定成功，请重新登录");
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_mobile;
    }

}
