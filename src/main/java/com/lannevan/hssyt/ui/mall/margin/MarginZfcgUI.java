/*
 * Shows a payment-success screen with only a back button and a title. It loads no data, and the
 * back key ends it through finishActivity and is consumed.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.KeyEvent;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 保证金支付成功
 */
public class MarginZfcgUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_zfcg;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("支付成功");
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
