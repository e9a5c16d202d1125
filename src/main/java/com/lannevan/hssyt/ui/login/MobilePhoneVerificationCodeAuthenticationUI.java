/*
 * Checks a phone number by SMS code in the mode that actionStart passes in. initData reads the
 * mode into flag, and codeLogic sets the title and button text and decides whether the extra
 * prompt text is visible. Submit checks the number and that a code was entered; in the
 * verification and forgot-password modes it then passes the number and code to ResetLoginPwdUI and
 * waits for a result. When that screen returns RESULT_OK for request code 111, this screen closes.
 */
package com.lannevan.hssyt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * <pre>
 * 手机号验证码认证页面
 */
public class MobilePhoneVerificationCodeAuthenticationUI extends SuperActivity implements SendSmsP.Face {
    /**
     * 修改绑定手机
     */
    public static final int MODIFY_BIND_PHONE = 1;
    /**
     * 验证原手机
     */
    public static final int VERIFICATION_PHONE = 2;

    /**
     * 忘记密码
     */
    public static final int FORGETPWD = 3;

    @BindView(R.id.tv_enter_the_original_phone_number_verification_code)
    TextView tvEnterTheOriginalPhoneNumberVerificationCode;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_getCode)
    EditText etVerificationCode;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tvGetCaptcha;
    @BindView(R.id.btn_submit)
    BLButton btnSubmit;
    /**
     * With no extra, flag is 0. codeLogic then shows the confirm-binding text, and submit matches
     * no case, so it opens nothing.
     */
    private int flag;
    private SendSmsP sendSmsP;


    /**
     * Pass one of the three constants as flag. Any other value takes the else branch and matches
     * no submit case.
     */
    public static void actionStart(Context context, int flag) {
        Intent intent = new Intent(context, MobilePhoneVerificationCodeAuthenticationUI.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        // Read once here; codeLogic and onViewClicked both branch on it.
        flag = getIntent().getIntExtra("flag", 0);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Default title, replaced below in the verification and forgot-password modes.
        setTitle("修改手机号");
        if (flag == MODIFY_BIND_PHONE) { //修改绑定手机
            // Only this mode makes that text view visible.
            tvEnterTheOriginalPhoneNumberVerificationCode.setVisibility(View.VISIBLE);
            btnSubmit.setText(R.string.str_next_step);
            etMobile.setText("");
        } else if (flag == VERIFICATION_PHONE) { //原手机号验证
            btnSubmit.setText(R.string.str_next_step);
            etMobile.setText("");
            setTitle("修改密码");
        } else if (flag == FORGETPWD) { //忘记密码
            btnSubmit.setText(R.string.str_next_step);
            etMobile.setText("");
            setTitle("忘记密码");
        } else { //绑定新手机号
            btnSubmit.setText(R.string.str_confirm_binding);
        }
    }

    @OnClick({R.id.tv_getCode, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both checks run in every mode before the flag switch; the code is only checked
                // for being non-empty, not for its length.
                if (!sendSmsP.checkMobileFormat(etMobile.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    makeText("请输入验证码");
                    return;
                }

                switch (flag) {
                    case MODIFY_BIND_PHONE: //修改绑定手机号

                        break;
                    case VERIFICATION_PHONE://修改密码
                        // The phone and code travel under the keys "phone" and "sms"; request code
                        // 111 ties the result to onActivityResult.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", etMobile.getText().toString());
                        bundle.putString("sms", etVerificationCode.getText().toString());
                        startActivityForResult(ResetLoginPwdUI.class, bundle, 111);
                        break;
                    case FORGETPWD://忘记密码
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("phone", etMobile.getText().toString());
                        bundle1.putString("sms", etVerificationCode.getText().toString());
                        // Same hand-off as the verification mode; only the title set in codeLogic
                        // differs.
                        startActivityForResult(ResetLoginPwdUI.class, bundle1, 111);
                        break;
                }
                break;
            case R.id.tv_getCode:
                if (!sendSmsP.checkMobileFormat(etMobile.getText().toString())) {
                    return;
                }
                // Every mode requests the code with SmsEnum.修改密码, whatever flag holds.
                sendSmsP.putSendSmsData(etMobile.getText().toString(), SmsEnum.修改密码);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String message) {
        makeText("获取验证码成功");
        // Starts the countdown on tvGetCaptcha only after the presenter reports success.
        tvGetCaptcha.startTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (111 == requestCode) { //修改密码成功
            // Any other result code leaves this screen open.
            if (RESULT_OK == resultCode) {
                finishActivity();
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }
}
