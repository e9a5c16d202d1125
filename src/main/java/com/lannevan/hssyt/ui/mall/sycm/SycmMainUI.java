/*
 * Shows five pages in a ViewPager with a SlidingTabLayout above it, titled 首页, 曝光, 浏览, 交易 and 供应,
 * and opens on the page index passed as "currentType" in the launching intent's extras. initData
 * stores that index in currentType. Later, codeLogic builds the fragment list and adapter and
 * jumps to that index. The jump reads currentType, so initData must run first for the passed index
 * to take effect; otherwise the first page opens.
 */
package com.lannevan.hssyt.ui.mall.sycm;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.mall.sycm.SycmBgFragment;
import com.lannevan.hssyt.fragment.mall.sycm.SycmGyFragment;
import com.lannevan.hssyt.fragment.mall.sycm.SycmJyFragment;
import com.lannevan.hssyt.fragment.mall.sycm.SycmLlFragment;
import com.lannevan.hssyt.fragment.mall.sycm.SycmSyFragment;

import java.util.ArrayList;

/**
 * 文件描述：生意参谋
 */
public class SycmMainUI extends SuperFragmentActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Page to open first. Bundle.getInt returns 0 when the key is missing, so an intent without
     * "currentType" also opens the first page.
     */
    private int currentType =0;

    /**
     * Pages in tab order. Index i here pairs with mTitles[i], so both must keep the same length
     * and order; getCount uses this list's size while getPageTitle indexes mTitles.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"首页","曝光","浏览","交易","供应"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sycm_main;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An out-of-range value does not fail here: ViewPager clamps it in setCurrentItem, so
            // 7 with five pages opens the last page.
            currentType = bundle.getInt("currentType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initFragment();
        setTitle("生意参谋");
    }

    /**
     * Appends to mFragments without clearing it. A second call would make ten pages against five
     * titles, so this runs once, from codeLogic.
     */
    private void initFragment() {
        mFragments.add(SycmSyFragment.getInstance());
        mFragments.add(SycmBgFragment.getInstance());
        mFragments.add(SycmLlFragment.getInstance());
        mFragments.add(SycmJyFragment.getInstance());
        mFragments.add(SycmGyFragment.getInstance());
        MPagerAdapter mAdapter = new MPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The tab layout builds its tabs from the adapter's page titles, so the adapter must be
        // attached before this call.
        mTabLayout.setViewPager(mViewPager);

        //跳到传入的页面
        mViewPager.setCurrentItem(currentType);
    }

    /**
     * Back finishes through activityFinish and returns true, so the default back handling does not
     * also run; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        //消费事件
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the instances already held in mFragments instead of creating a fragment in getItem,
     * so the page count and order come entirely from that list.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
