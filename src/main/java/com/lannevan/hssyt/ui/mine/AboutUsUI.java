/*
 * Shows the about-us layout with a localized title and a back button, and has no other behavior.
 */
package com.lannevan.hssyt.ui.mine;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 关于我们
 */
public class AboutUsUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(getString(R.string.str_about_us));
        setBackBtn();
    }
}
