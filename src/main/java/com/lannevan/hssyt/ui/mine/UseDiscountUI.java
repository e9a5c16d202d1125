/*
 * Shows the user's coupons in two tabs, each a UseDiscountFrag built with a status code. All setup
 * runs in initData, which hands the titles and fragments to the tab layout together with the
 * pager.
 */
package com.lannevan.hssyt.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.fragment.mine.UseDiscountFrag;
import com.lannevan.hssyt.utils.CustomTabLayout;

import java.util.ArrayList;

/**
 * 优惠劵
 * */
public class UseDiscountUI extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Titles pair with mFragments by index, so both must keep the same order and length.
     */
    private String[] mTitle = {"已使用","已失效"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.act_use_discount;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("优惠劵管理");

        mFragments.add(UseDiscountFrag.getInstance("2"));//已使用
        mFragments.add(UseDiscountFrag.getInstance("3"));//已失效

        mTabLayout.setViewPager(mViewPager, mTitle, this,mFragments);
        // Bolds the first title to match tab 0, which is selected next.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setCurrentTab(0);
    }

}
