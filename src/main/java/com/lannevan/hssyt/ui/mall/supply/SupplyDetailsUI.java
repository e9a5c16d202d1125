/*
 * Shows the supply details layout and sets only its back button and title.
 */
package com.lannevan.hssyt.ui.mall.supply;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class SupplyDetailsUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();

        setBackBtn();
        setTitle("供应详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_details;
    }
}
