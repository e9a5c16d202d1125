/*
 * Screen where the user sets a payment password, submitting it together with an SMS code handed in
 * through the launching Intent's "code" extra. initData reads the extra and wires the submit text
 * view. A non-empty PasswordView value is posted as a "password"/"smsCode" map to the endpoint
 * named by R.string.editpaypassword. On success the screen toasts and finishes with a result;
 * empty input only toasts.
 */
package com.lannevan.hssyt.ui.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.widget.PasswordView;

import java.util.HashMap;
import java.util.Map;

public class MinSettingPswUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_min_setting_psw;
    }

    @BindView(R.id.psw)
    PasswordView mPsw;
    /**
     * SMS code copied from the "code" extra; it stays null when the Intent carries no extras, and
     * that null is then put into the request map as is.
     */
    private String mCode;

    @BindView(R.id.editpaypassword)
    TextView editpaypassword;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("支付密码设置");
        if (getIntent().getExtras() != null) {
            mCode = getIntent().getExtras().getString("code");
        }

        editpaypassword.setOnClickListener(v -> {

            // Checks both null and empty text, so blank input never reaches the network call.
            if (mPsw.getValue() != null && !mPsw.getValue().toString().isEmpty()) {
                Map<String, String> map = new HashMap<>();
                map.put("password", mPsw.getValue().toString());
                map.put("smsCode", mCode);
                // The response is read as a plain String, as getHttpClass below declares.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
                    @Override
                    public Class<String> getHttpClass() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        makeText("交易密码设置成功");
                        finishActivityForResult(null);
                    }
                }, R.string.editpaypassword, map);
            } else {
                makeText("支付密码不能为空");
            }
        });
    }
}
