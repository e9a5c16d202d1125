/*
 * Second step of changing the bound phone: the user types the new number, requests a verification
 * SMS to it, and submits number and code through ChangePhoneP.changeNewPhone. On success the
 * screen ends through finishActivityForResult, which returns control to whoever opened it.
 */
package com.lannevan.hssyt.ui.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.presenter.mine.ChangePhoneP;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class ChangePhoneTwoUI extends SuperActivity implements SendSmsP.Face, ChangePhoneP.ChangeFace
{

    private SendSmsP sendSmsP;
    private ChangePhoneP changeP;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tv_getCode;
    private String phoneStr = "";
    private String codeStr = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_change_phone_two;
    }

    @Override
    protected void initData()
    {
        super.initData();
        changeP = new ChangePhoneP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
    }

    @Override
    protected void codeLogic()
    {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定手机修改");
    }

    @OnClick({R.id.tv_getCode, R.id.btn_enter})
    public void onViewClicked(View view)
    {
        // The phone is read before the switch, so both the code request and the submit use the
        // number currently typed.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId())
        {
            case R.id.tv_getCode:
                if (TextUtils.isEmpty(phoneStr))
                {
                    makeText("手机号不能为空！");
                    return;
                }
                // Same SMS kind as step one, but sent to the newly typed number.
                sendSmsP.putSendSmsData(phoneStr, SmsEnum.信息变更验证码);
                break;
            case R.id.btn_enter:
                codeStr = et_code.getText().toString().trim();
                // The phone is checked again here because the user may submit without ever
                // requesting a code.
                if (TextUtils.isEmpty(phoneStr))
                {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(codeStr))
                {
                    makeText("验证码不能为空");
                    et_code.requestFocus();
                    return;
                }
                // The reply arrives in changePhoneSuccess.
                changeP.changeNewPhone(phoneStr, codeStr);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String msg)
    {
        makeText("获取验证码成功");
        tv_getCode.startTimer();
    }

    @Override
    public void changePhoneSuccess(String result)
    {
        makeText("手机号修改成功");
        // No extras are returned; step one acts only on the request code.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed and closes this screen through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
