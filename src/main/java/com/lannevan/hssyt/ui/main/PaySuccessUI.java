/*
 * Shows the pay-success layout with a back button and a fixed title; it loads no data and handles
 * no input of its own.
 */
package com.lannevan.hssyt.ui.main;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class PaySuccessUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("支付成功");
    }


}
