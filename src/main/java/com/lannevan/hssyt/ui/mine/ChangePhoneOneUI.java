/*
 * First step of changing the bound phone: loads the user's current number, sends a verification
 * SMS to it, and checks the entered code with the server. A successful check opens
 * ChangePhoneTwoUI for the new number under request code 111. When that screen returns, this one
 * closes as well.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.presenter.mine.ChangePhoneP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class ChangePhoneOneUI extends SuperActivity implements UserInfoP.FaceUserInfo, SendSmsP.Face, ChangePhoneP.CheckFace
{
    private UserInfoP userInfoP;
    private SendSmsP sendSmsP;
    private ChangePhoneP changeP;
    /**
     * Stays empty until onUserInfoSuccess fills it, so asking for a code before the user info
     * arrives only shows the empty-phone notice.
     */
    private String phoneStr = "";
    private String codeStr = "";
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    VerifyCodeView tv_getCode;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_change_phone_one;
    }
    @Override
    protected void initData()
    {
        super.initData();
        changeP = new ChangePhoneP(this, activity);
        userInfoP = new UserInfoP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
    }

    @Override
    protected void codeLogic()
    {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定手机修改");
        // The reply lands in onUserInfoSuccess, which supplies both the shown number and phoneStr.
        userInfoP.getUserInfoData();
    }

    @OnClick({R.id.btn_next, R.id.tv_getCode})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_getCode:
                if (TextUtils.isEmpty(phoneStr))
                {
                    makeText("手机号不能为空！");
                    return;
                }
                // The code goes to the current number from the profile, not to anything the user
                // typed.
                sendSmsP.putSendSmsData(phoneStr, SmsEnum.信息变更验证码);
                break;
            case R.id.btn_next:
                // Only the code is read from input; the phone checked with it is the profile
                // number.
                codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(codeStr))
                {
                    makeText("验证码不能为空");
                    et_code.requestFocus();
                    return;
                }
                //调用验证接口
                changeP.checkOldPhone(phoneStr, codeStr);
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean bean)
    {
        if (bean != null)
        {
            tv_phone.setText(DataFlageUtil.getStringValue(bean.getPhone()));
            phoneStr = DataFlageUtil.getStringValue(bean.getPhone());
        }
    }

    @Override
    public void sendSmsSuccess(String msg)
    {
        makeText("获取验证码成功");
        // The countdown starts only after the server confirms the SMS was sent.
        tv_getCode.startTimer();
    }

    @Override
    public void checkPhoneSuccess(String result)
    {
        makeText("手机号验证成功");
        // Request code 111 ties this launch to the case handled in onActivityResult.
        startActivityForResult(ChangePhoneTwoUI.class, null, 111);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Any return from step two under 111 closes this screen too, whatever the result code.
            case 111:
                finishActivity();
                break;
        }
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
