/*
 * Menu of account and security rows, each opening another screen. onViewClicked dispatches on the
 * clicked view's id, and the binding class attaches it to the six ids listed in @OnClick. One of
 * those ids, ll_user_logout, has no field here.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.ui.login.MobilePhoneVerificationCodeAuthenticationUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;

/**
 * 账号与安全
 */
public class AccountAndSecurityrUI extends SuperActivity {

    @BindView(R.id.ll_login_password_modification)
    LinearLayout llLoginPasswordModification;
    @BindView(R.id.ll_binding_phone_modification)
    LinearLayout llBindingPhoneModification;
    @BindView(R.id.ll_wechat_binding)
    LinearLayout llWechatBinding;
    @BindView(R.id.ll_delivery_address_management)
    LinearLayout llDeliveryAddressManagement;
    @BindView(R.id.tv_authenticate_status)
    TextView tvAuthenticateStatus;
    @BindView(R.id.ll_authenticate)
    LinearLayout llAuthenticate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_and_security;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(getString(R.string.str_account_and_security));
        setBackBtn();
    }

    /**
     * A row responds only if its id is both in this annotation and handled by a case below. An id
     * listed here without a case does nothing when clicked.
     */
    @OnClick({R.id.ll_user_logout, R.id.ll_login_password_modification, R.id.ll_binding_phone_modification, R.id.ll_wechat_binding, R.id.ll_delivery_address_management, R.id.ll_authenticate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_logout:
                // Uses the base-class helper that takes a target class and an extras bundle; null
                // passes no extras.
                startActivity(LogoutUI.class, null);
                break;
            case R.id.ll_login_password_modification:
                // Password change starts on the phone verification screen, which is told which
                // flow to run by its VERIFICATION_PHONE constant.
                MobilePhoneVerificationCodeAuthenticationUI.actionStart(this, MobilePhoneVerificationCodeAuthenticationUI.VERIFICATION_PHONE);
                break;
            case R.id.ll_binding_phone_modification:
                startActivity(ChangePhoneOneUI.class, null);
                break;
            case R.id.ll_wechat_binding:
                break;
            case R.id.ll_delivery_address_management:
                startActivity(AddressMainUI.class, null);
                break;
            case R.id.ll_authenticate:
                //认证
                startActivity(AuthenMainUI.class,null);
                break;
        }
    }
}
