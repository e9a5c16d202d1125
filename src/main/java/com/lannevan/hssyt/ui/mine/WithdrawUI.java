/*
 * Runs a withdrawal form. On start it loads the user's bank cards and picks one to withdraw to.
 * The withdraw button then checks the amount and the card before asking for a payment password
 * through WithdrawDialog. Entering the password posts the amount, the password and the chosen card
 * id, and a success response closes the screen with a result. bankIdStr is shared state: the card
 * load writes it, and both the button handler and the submit request read it, so the button only
 * goes on once the load has set it.
 */
package com.lannevan.hssyt.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.GetuserbankinfolistBean;
import com.lannevan.hssyt.dialog.WithdrawDialog;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WithdrawUI extends SuperActivity {

    @BindView(R.id.tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.et_money)
    TextView et_money;

    /**
     * Id of the card the request will use. getTxzhListData fills it, and the button checks it
     * before opening the password dialog.
     */
    private String bankIdStr = "";
    private String moneyStr = "";

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("提现");
        getTxzhListData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }


    @OnClick({R.id.btn_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // The amount is trimmed and only checked for emptiness here.
                moneyStr=et_money.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    makeText("提款金额不能为空");
                    return;
                }

                // Without a card id from the card load the withdrawal cannot be sent, so the user
                // is told to bind a card instead.
                if(!TextUtils.isEmpty(bankIdStr)) {
                    new WithdrawDialog(activity, "支付密码", "确定", "取消").setCallBack(new WithdrawDialog.CallBack() {
                        @Override
                        public void doEnter(String passWord) {
                            // moneyStr is the value the click stored before the dialog opened.
                            putWithdrawData(moneyStr,passWord);
                        }
                        @Override
                        public void doCancel() {
                        }
                    });
                }else{
                    makeText("请先绑定银行卡");
                }
                break;
        }
    }

    private void getTxzhListData() {
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<GetuserbankinfolistBean>() {
            @Override
            public void onSuccess(ArrayList<GetuserbankinfolistBean> result) {
                super.onSuccess(result);
                // The first card with isDefault == 1 wins and ends the loop; until one is found,
                // the first card in the list fills in. For example, with cards [A not default, B
                // default], A is shown after the first pass and B replaces it on the second. With
                // no default card, the first card stays.
                if (result.size()>0) {
                    for (GetuserbankinfolistBean bean : result) {
                        if (1== bean.getIsDefault()) {
                            tv_bankName.setText(bean.getCardNo());
                            bankIdStr=bean.getId()+"";
                            return;
                        } else {
                            if (TextUtils.isEmpty(bankIdStr)) {
                                tv_bankName.setText(result.get(0).getCardNo());
                                bankIdStr=result.get(0).getId()+"";
                            }
                        }
                    }
                }
            }
            @Override
            public Class<GetuserbankinfolistBean> getHttpClass() {
                return GetuserbankinfolistBean.class;
            }
        }, R.string.getTxzhListData, map);
    }

    private void putWithdrawData(String amt,String password) {
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("bankId", bankIdStr);
        map.put("money", amt);

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                makeText("申请提款金额成功");
                // A null result is handed to finishActivityForResult, so the caller gets the close
                // but no data.
                finishActivityForResult(null);
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.apply, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdraw;
    }
}
