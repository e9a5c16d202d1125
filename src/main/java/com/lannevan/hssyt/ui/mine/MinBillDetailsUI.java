/*
 * Shows the bill details screen: it sets the back button and title, then reads the "id" string
 * from the launching intent's extras, which must be present.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 我的账单详情
 */
public class MinBillDetailsUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_min_bill_details;
    }


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("查看账单");
        Bundle extras = getIntent().getExtras();
        String id = extras.getString("id");

    }

}
