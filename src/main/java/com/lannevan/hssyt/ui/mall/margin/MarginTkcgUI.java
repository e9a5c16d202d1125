/*
 * Shows the refunded amount passed in by the refund screen, then returns to it. backActivity, the
 * back key and the return button all end through finishActivityForResult, and the refund screen
 * checks that result under request code 111.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

import java.text.DecimalFormat;

public class MarginTkcgUI extends SuperActivity {

    @BindView(R.id.tv_backMoney)
    TextView tv_backMoney;

    private double backMoney = 0;//退款金额
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_tkcg;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getDouble gives 0.0 when the key is absent, so the label then shows 0.00.
            backMoney = bundle.getDouble("backMoney");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("退款成功");
        // Example: the 0.00 pattern shows 480 as 480.00 and 12.5 as 12.50.
        tv_backMoney.setText("退款金额：¥" + mFormat.format(backMoney));
    }

    @OnClick({R.id.btn_backAct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_backAct://返回
                finishActivityForResult(null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
