/*
 * Shows a screen with three tappable rows, one per agreement document, and opens SignWebUI for
 * whichever row is tapped. Each row passes a bundle with a "link" entry and a "webFlage" label
 * that differs per row. UserAgreementUI_ViewBinding sets up the row views and the click wiring
 * before onViewClicked can run.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class UserAgreementUI extends SuperActivity {

    @BindView(R.id.ll_user_services_agreement)
    LinearLayout llUserServicesAgreement;
    @BindView(R.id.ll_user_authorization_agreement)
    LinearLayout llUserAuthorizationAgreement;
    @BindView(R.id.ll_privacy_policy)
    LinearLayout llPrivacyPolicy;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle (getString(R.string.str_user_agreement));
    }


    /**
     * One handler serves all three rows, and the view id picks the label. Each tap builds a new
     * bundle, so no entries carry over from one tap to the next.
     */
    @OnClick({R.id.ll_privacy_policy, R.id.ll_user_authorization_agreement, R.id.ll_user_services_agreement})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_privacy_policy:
                bundle.putString("link", "");
                bundle.putString("webFlage", "隐私协议");
                startActivity(SignWebUI.class, bundle);
                break;
            case R.id.ll_user_authorization_agreement:
                bundle.putString("link", "");
                bundle.putString("webFlage", "授权协议");
                startActivity(SignWebUI.class, bundle);
                break;
            case R.id.ll_user_services_agreement:
                bundle.putString("link", "");
                bundle.putString("webFlage", "服务协议");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }
}
