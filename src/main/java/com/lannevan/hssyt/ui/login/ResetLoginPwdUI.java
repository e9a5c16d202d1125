/*
 * Screen where a user sets a new login password. onClick checks the two password fields and, if
 * they pass, asks UserInfoP to update the password using the phone and sms extras from the
 * starting intent. The presenter answers through onUpdatePwdSuccess, which closes the screen with
 * a result.
 */
package com.lannevan.hssyt.ui.login;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.mine.UserInfoP;

public class ResetLoginPwdUI extends SuperActivity implements UserInfoP.FaceUpdatePwd {

    //----------------------widget基本控件-----------------------
    @BindView(R.id.et_please_enter_the_login_password)
    EditText etPleaseEnterTheLoginPassword;
    @BindView(R.id.et_please_enter_the_login_password_again)
    EditText etPleaseEnterTheLoginPasswordAgain;
    @BindView(R.id.btn_determine)
    BLButton btnDetermine;

    //---------------------Presenter层调用与回调接口--------------------------
    UserInfoP mUserInfoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_login_password;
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

        // The activity passes itself both as the update-password callback and as the context.
        mUserInfoP = new UserInfoP(this, this);
    }

    @OnClick(R.id.btn_determine)
    public void onClick() {

        // Each check reads the field text again and stops at the first failure with a short
        // message.
        if (TextUtils.isEmpty(etPleaseEnterTheLoginPassword.getText().toString())) {
            makeText("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(etPleaseEnterTheLoginPasswordAgain.getText().toString())) {
            makeText("请输入密码");
            return;
        }

        // Only the second field's length is tested, but the equality check that follows means the
        // first must match it. For example, 12345 in both fields is rejected here, while 123456 in
        // both passes. Lengths are not trimmed.
        if (etPleaseEnterTheLoginPasswordAgain.getText().toString().length() < 6) {
            makeText("密码不少于6位");
            return;
        }

        if (!etPleaseEnterTheLoginPassword.getText().toString().equals(etPleaseEnterTheLoginPasswordAgain.getText().toString())) {
            makeText("两次密码输入不一致");
            return;
        }

        // Phone and sms are read from the intent extras at submit time, and the password is sent
        // untrimmed.
        mUserInfoP.updatePasswordBySMS(etPleaseEnterTheLoginPassword.getText().toString(), getIntent().getStringExtra("phone"), getIntent().getStringExtra("sms"));
    }

    @Override
    public void onUpdatePwdSuccess(String success) {
        makeText("密码修改成功");
        // Closes the screen through the base class's result-returning finish, passing no data.
        finishActivityForResult(null);
    }
}
