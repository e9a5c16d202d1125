/*
 * Shows how much of a paid deposit would be refunded and asks for the refund. On start the
 * presenter is asked for the deposit days and the fee. The fee reply then asks for the balance,
 * and the balance reply sets backMoney to balance minus fee and shows it. Confirming the dialog
 * behind the refund button calls the presenter to refund. Its success opens MarginTkcgUI with
 * backMoney under request code 111, and a RESULT_OK reply for that code closes this screen.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.mall.MarginP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class MarginTkbzjUI extends SuperActivity implements MarginP.MoneyFace, MarginP.OtherFace, MarginP.BackFace {

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_delMoney)
    TextView tv_delMoney;
    @BindView(R.id.tv_backMoney)
    TextView tv_backMoney;

    private MarginP marginP;
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Must be set before the balance arrives; the call order in getBzjshfySuccess ensures this.
     */
    private double delMoney = 0;//手续费
    private double balance = 0;//保证金余额
    private double backMoney = 0;//退款金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_tkbzj;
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
        setTitle("退款保证金");
        marginP.getBzjjntsData();
        marginP.getBzjshfyData();
    }

    @OnClick({R.id.btn_marginBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_marginBack://退还保证金
                // Only doEnter sends the refund request; the other two callbacks do nothing.
                new ChoiceDialog(activity, "提示", "您确定要退还该保证金吗？", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        marginP.putBackMarginData();
                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
                break;
        }
    }

    @Override
    public void putMarginBackSuccess(String msg) {
        if (msg != null) {
            makeText("保证金退款成功");
            Bundle bundle = new Bundle();
            bundle.putDouble("backMoney", backMoney);
            startActivityForResult(MarginTkcgUI.class, bundle, 111);
        }
    }

    @Override
    public void getBzjshfySuccess(String msg) {
        if (msg != null) {
            tv_delMoney.setText(DataFlageUtil.getStringValue(msg) + "元");
            // Double.valueOf throws NumberFormatException on text it cannot parse; a null msg sets
            // the fee to 0 and leaves its label unchanged.
            delMoney = Double.valueOf(msg);
        } else {
            delMoney = 0;
        }
        // Requested only after the fee is stored, so the refund worked out in
        // getMarginBalanceSuccess uses the current fee.
        marginP.getMarginBalanceData();
    }

    @Override
    public void getBzjjntsSuccess(String msg) {
        if (msg != null) {
            tv_time.setText(DataFlageUtil.getStringValue(msg) + "天");
        }
    }

    @Override
    public void getMarginMoneySuccess(String msg) {

    }

    @Override
    public void getMarginBalanceSuccess(String msg) {
        if (msg != null) {
            balance = Double.valueOf(msg);
        } else {
            balance = 0;
        }
        //退款金额计算
        backMoney = balance - delMoney;
        // Example: balance 500 and fee 20 give 480.00, while balance 10 and fee 20 give -10.00
        // because nothing floors the result. Both labels show this same backMoney.
        tv_balance.setText(mFormat.format(backMoney) + "元");//保证金
        tv_backMoney.setText(mFormat.format(backMoney) + "元");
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
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
