/*
 * Starts the payment password change with an SMS check. initData does all setup: it hides view and
 * etMobile and fills phone from the current user in ToolData. It wires the code button to send an
 * SMS through SendSmsP. It wires the complete button to open MinSettingPswUI with the typed code
 * under request 111. A RESULT_OK for that request closes this screen too.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.im.ToolData;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.widget.VerifyCodeView;

/**
 * 支付密码设置
 */
public class SettingPswUI extends SuperActivity implements SendSmsP.Face{
    @Override
    protected int getLayoutId() {
        return R.layout.act_setting_psw;
    }

    @BindView(R.id.et_getCode)
    EditText et_getCode;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tvGetCaptcha;

    private SendSmsP sendSmsP;

    @Override
    protected void initData() {
        super.initData();

        setBackBtn();
        setTitle("支付密码设置");

        view.setVisibility(View.GONE);
        etMobile.setVisibility(View.GONE);

        sendSmsP = new SendSmsP(this, activity);

        // With no user bean the phone text is left as laid out, and that text is what the send
        // below uses.
        if (ToolData.getIntent().getUserBean() != null) {
            String phone_num = ToolData.getIntent().getUserBean().getPhone();
            String new_phone = phone_num.substring(0, 3) + "****" + phone_num.substring(7);
            // 显示完整号码，发送验证码时从这里读取
            phone.setText(phone_num);
        }

        tvGetCaptcha.setOnClickListener(view2 -> {
            // The countdown starts on the tap itself, before any reply from the presenter.
            tvGetCaptcha.startTimer();
            //这里发送验证码
            sendSmsP.putSendSmsData(phone.getText().toString(), SmsEnum.修改密码);
        });

        complete.setOnClickListener(view2 -> {
            // Not trimmed, so a code of only spaces passes this check.
            if(!et_getCode.getText().toString().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("code",et_getCode.getText().toString());
                startActivityForResult(MinSettingPswUI.class,bundle,111);
            }else{
                makeText("验证码不能为空");
            }
        });
    }

    @Override
    public void sendSmsSuccess(String msg) {
        makeText("获取验证码成功");
        tvGetCaptcha.startTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code used by the complete button.
        if(111 == requestCode && resultCode == RESULT_OK){
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
