/*
 * Screen in the password reset flow whose only action is a verification button that opens
 * ResetLoginPwdUI. It reuses the reset password title.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class VerifyMobileCodeUI extends SuperActivity {
    @BindView(R.id.btn_verification)
    TextView btnVerification;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_mobile_phone_number_code;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle(getString(R.string.str_reset_login_pwd));
        setBackBtn();
    }

    @OnClick(R.id.btn_verification)
    public void onClick(View view) {
        // Only btn_verification is bound to this handler, so the default branch is never taken
        // through the binding.
        switch (view.getId()){
            case R.id.btn_verification:
                startActivity(ResetLoginPwdUI.class,null);
                break;
            default:
                break;
        }
    }
}
