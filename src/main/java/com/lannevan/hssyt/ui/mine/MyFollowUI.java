/*
 * Shows two tabbed pages, a follow list and a fan list, in a pager whose tab titles carry counts
 * passed in through the launching Intent. initData copies the extras into fields, and codeLogic
 * then builds the pages and sets the title from them, so it relies on initData having run first.
 * The title and fragment lists run in parallel: index 0 is the follow page and index 1 the fan
 * page, and the inner adapter reads both by the same position. Only the selected tab's title is
 * drawn bold.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.mine.MyFollowFsFrag;
import com.lannevan.hssyt.fragment.mine.MyFollowGzFrag;
import com.lannevan.hssyt.utils.MViewPagerUtil;
import com.lannevan.hssyt.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFollowUI extends SuperFragmentActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    MViewPagerUtil mViewPager;

    private List<String> mTitles = new ArrayList<>();//设置tab标题
    private List<Fragment> mFragments = new ArrayList<>();

    private int gzSize = 0;//关注
    private int fsSize = 0;//粉丝
    /**
     * Index of the tab shown first and bolded; it must be 0 or 1, since exactly two pages are
     * built.
     */
    private int changeType = 0;//tab切换 0-关注 1-粉丝
    private String titleStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 for a missing key, so absent counts show as 0 and a missing
            // changeType opens the follow tab.
            gzSize = bundle.getInt("gzSize");
            fsSize = bundle.getInt("fsSize");
            titleStr = bundle.getString("title");
            changeType = bundle.getInt("changeType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        getPageData();
        setTitle(titleStr);
    }

    private void getPageData() {
        // Appends without clearing, so a second call would give four tabs; for example, gzSize 3
        // produces the title 关注(3).
        mTitles.add("关注(" + gzSize + ")");
        mTitles.add("粉丝(" + fsSize + ")");
        mFragments.add(new MyFollowGzFrag());
        mFragments.add(new MyFollowFsFrag());

        MPagerAdapter adapter = new MPagerAdapter(getSupportFragmentManager());
        // The adapter is attached before the tab layout is linked, so the pager already has both
        // pages when setViewPager runs.
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(changeType);
        mViewPager.setCanScroll(false);
        mTabLayout.getTitleView(changeType).getPaint().setFakeBoldText(true);
        // Changing the paint's bold flag does not redraw the view by itself, so postInvalidate
        // schedules the redraw.
        mTabLayout.getTitleView(changeType).postInvalidate();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears bold on every tab except the selected one; for example, selecting
                // position 1 unbolds tab 0 and bolds tab 1.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    mTabLayout.getTitleView(i).getPaint().setFakeBoldText(position == i ? true : false);
                    mTabLayout.getTitleView(i).postInvalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by position; getCount follows mFragments, so mTitles must be
     * at least as long for getPageTitle.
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
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
