/*
 * Shows the user's purchasing records as three swipeable tabs, each one a MyPurchasingFrag built
 * with its own integer code. The title array and the fragment list pair up by index. Adding a tab
 * therefore means adding to both, at the same position.
 */
package com.lannevan.hssyt.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.fragment.mine.MyPurchasingFrag;
import com.lannevan.hssyt.utils.CustomTabLayout;

import java.util.ArrayList;

public class MyPurchasingUI extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private String[] mTitle = {"进行中", "已结束", "已驳回"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_purchasing;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("我的采购");
        // Codes are passed in tab order as 0, 3, 2, not in ascending order. Keep each one matched
        // to its title above.
        mFragments.add(new MyPurchasingFrag(0));
        mFragments.add(new MyPurchasingFrag(3));
        mFragments.add(new MyPurchasingFrag(2));
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragments);
        // Makes the first tab title bold and selects that tab as the starting one.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setCurrentTab(0);
    }
}
