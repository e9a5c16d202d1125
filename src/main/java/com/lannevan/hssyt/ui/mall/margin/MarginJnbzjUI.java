/*
 * Shows the deposit the user has to pay and starts payment for it. A MarginP presenter, built with
 * this activity as its callback, loads the amount; getMarginMoneySuccess shows it and keeps it in
 * payPriceStr. When the add button is tapped with the protocol box ticked, the presenter is asked
 * to create the deposit order. putMarginAddSuccess then opens MarginPayUI with that order id and
 * amount under request code 111, and a RESULT_OK reply for that code closes this screen as well.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.mall.MarginP;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class MarginJnbzjUI extends SuperActivity implements MarginP.MoneyFace, MarginP.AddFace {

    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;//需缴纳保证金
    @BindView(R.id.tv_payMoney)
    TextView tv_payMoney;//保证金额
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * Created in initData with this activity as the callback target; codeLogic calls it at once,
     * so it must exist by then.
     */
    private MarginP marginP;
    /**
     * Raw amount from getMarginMoneySuccess, passed on to MarginPayUI; it is still empty if the
     * order is created before the amount arrives.
     */
    private String payPriceStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_state;
    }

    @Override
    protected void initData() {
        super.initData();
        marginP = new MarginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("保证金");
        marginP.getMarginMoneyData();
    }

    @OnClick({R.id.btn_marginAdd, R.id.btn_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_protocol://协议
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "保证金");
                startActivity(SignWebUI.class, bundle);
                break;
            case R.id.btn_marginAdd://交纳保证金
                // Without the tick the method returns after a toast, and no order is requested.
                if (!cb_protocol.isChecked()) {
                    makeText("请同意相关协议");
                    return;
                }
                marginP.putAddMarginData();
                break;
        }
    }

    @Override
    public void putMarginAddSuccess(String msg) {
        // A null msg opens nothing; a non-null msg is taken as the order id for the payment
        // screen.
        if (msg != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", msg);
            bundle.putString("payPrice", payPriceStr);//需要缴纳的保证金
            bundle.putString("orderName", "保证金缴纳");
            startActivityForResult(MarginPayUI.class, bundle, 111);
        }
    }

    @Override
    public void getMarginMoneySuccess(String msg) {
        if (msg != null) {
            tv_payPrice.setText("您需缴纳保证金：" + DataFlageUtil.getStringValue(msg) + "元");
            tv_payMoney.setText(DataFlageUtil.getStringValue(msg));
            payPriceStr = msg;
        }
    }

    /**
     * Left empty, because this screen shows no balance.
     */
    @Override
    public void getMarginBalanceSuccess(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            //申请成功
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
