/*
 * Account center with the user's balance and entries for withdrawal, trade-password setup,
 * collection account, income analysis and bills. codeLogic first shows or hides the three
 * withdrawal-related controls from the stored authenType. It then requests whether a trade
 * password exists and requests the balance. isSetting holds the password answer and gates the
 * collection-account entry. It is refreshed on restart, and both values are refreshed after the
 * withdrawal screen returns RESULT_OK for request 111.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户中心
 * 提现
 */
public class AccountCenterUI extends SuperActivity {

    @BindView(R.id.tv_userMoney)
    TextView tv_userMoney;
    @BindView(R.id.btn_withdrawal)
    TextView btn_withdrawal;
    @BindView(R.id.ll_settingPsw)
    LinearLayout ll_settingPsw;
    @BindView(R.id.ll_collectionAccount)
    LinearLayout ll_collectionAccount;
    /**
     * Starts as "0" and is compared as a string. Any other reply, such as "1", counts as set. A
     * click before the first response arrives still sees "0".
     */
    private String isSetting = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_ceneter;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        flageUserAuthen();
        setTitle("账户中心");
        gethavepaypassword();
        getuserbalancebyuserid();
    }

    @OnClick({R.id.btn_withdrawal, R.id.ll_settingPsw, R.id.ll_collectionAccount, R.id.ll_mine_srfx,R.id.min_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdrawal:
                //提现
                startActivityForResult(WithdrawUI.class, null, 111);
                break;
            case R.id.ll_settingPsw:
                //设置交易密码
                startActivity(SettingPswUI.class, null);
                break;
            case R.id.ll_collectionAccount:
                //收款账户
                if(isSetting.equals("0")){
                    makeText("请先设置交易密码");
                    return;
                }
                startActivity(TxzhMainUI.class, null);
                break;
            case R.id.ll_mine_srfx:
                //收入分析
                startActivity(SrfxtjUI.class, null);
                break;
            case R.id.min_bill:
                startActivity(MinBillUI.class,null);
                break;
        }
    }


    /**
     * 判断用户是否认证
     */
    private void flageUserAuthen() {
        // Reads the stored authentication type, using -1 when none has been stored.
        int authenType = DataUtil.getIntData(activity, "authenType", -1);
        if (DataFlageUtil.flageAuthenByType(authenType)) {
            //已经认证
            if (6 == authenType) {
                //隐藏交易密码的设置
                btn_withdrawal.setVisibility(View.GONE);
                ll_settingPsw.setVisibility(View.GONE);
                ll_collectionAccount.setVisibility(View.GONE);
            } else {
                //其他 显示交易密码的设置相关情况
                btn_withdrawal.setVisibility(View.VISIBLE);
                ll_settingPsw.setVisibility(View.VISIBLE);
                ll_collectionAccount.setVisibility(View.VISIBLE);
            }
        } else {
            //未认证隐藏交易密码的设置
            btn_withdrawal.setVisibility(View.GONE);
            ll_settingPsw.setVisibility(View.GONE);
            ll_collectionAccount.setVisibility(View.GONE);
        }
    }

    /**
     * 是否设置交易密码
     */
    public void gethavepaypassword() {
        Map<String, String> params = new HashMap<String, String>();
        // Sends empty params. Only onSuccess is overridden here, so a failed request leaves
        // isSetting at its previous value.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                isSetting = result;
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.gethavepaypassword, params);
    }

    /**
     * 获得 用户账户余额
     */
    public void getuserbalancebyuserid() {
        Map<String, String> params = new HashMap<String, String>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Shows the server's balance string as returned, with no formatting.
                tv_userMoney.setText(result);
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.getuserbalancebyuserid, params);
    }


    /**
     * Refreshes only the password flag when the user comes back, for example from SettingPswUI.
     * The balance is refreshed only through the withdrawal result.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        gethavepaypassword();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result skips both refreshes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            gethavepaypassword();
            getuserbalancebyuserid();
        }
    }
}
