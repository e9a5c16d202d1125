/*
 * Screen that asks for a mobile number and, once LoginP's format check passes, opens
 * VerifyMobileCodeUI with the number under the mobile key.
 */
package com.lannevan.hssyt.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.login.LoginP;

public class VerifyMobileUI extends SuperActivity {

    @BindView(R.id.btn_get_captcha)
    TextView btnGetCaptcha;
    @BindView(R.id.et_mobile)
    EditText etMobile;

    //------------------------------ Presenter层调用类与回调接口 -------------------------
    LoginP mLoginP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_mobile_phone_number;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle(getString(R.string.str_verify_mobile_phone_number));
        setBackBtn();

        // LoginP is given null as its first argument and is used here only for checkMobileFormat.
        mLoginP = new LoginP(null, this);
    }

    @OnClick(R.id.btn_get_captcha)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_captcha:
                // When the check fails, this method returns without a message of its own.
                if (!mLoginP.checkMobileFormat(etMobile.getText().toString()))
                    return;
                Bundle b = new Bundle();
                // The number is passed as typed, without trimming.
                b.putString("mobile",etMobile.getText().toString());
                startActivity(VerifyMobileCodeUI.class, b);
                break;
            default:
                break;
        }
    }

}
