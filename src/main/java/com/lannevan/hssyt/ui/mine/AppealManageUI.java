/*
 * Manages appeals in two groups, those the user submitted and those the user received, each shown
 * as a ViewPager under a sliding tab strip of four status filters. The "changeType" extra picks
 * the group shown first, and tapping either header label swaps which group's container is visible
 * and restyles the headers through setTabSelectData. Both pagers are built once in codeLogic, each
 * from four fragments created with the status arguments "", "0", "1" and "2". Their page titles
 * come from the parallel title arrays by position.
 */
package com.lannevan.hssyt.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.mine.AppealWsddFragment;
import com.lannevan.hssyt.fragment.mine.AppealWtjdFragment;

import java.util.ArrayList;

public class AppealManageUI extends SuperFragmentActivity {

    @BindView(R.id.tv_typeOne)
    TextView tv_typeOne;
    @BindView(R.id.vw_typeOne)
    View vw_typeOne;
    @BindView(R.id.ll_typeWtjd)
    LinearLayout ll_typeWtjd;
    @BindView(R.id.wtjdTabLayout)
    SlidingTabLayout wtjdTabLayout;
    @BindView(R.id.wtjdViewPager)
    ViewPager wtjdViewPager;
    @BindView(R.id.tv_typeTwo)
    TextView tv_typeTwo;
    @BindView(R.id.vw_typeTwo)
    View vw_typeTwo;
    @BindView(R.id.ll_typeWsdd)
    LinearLayout ll_typeWsdd;
    @BindView(R.id.wsddTabLayout)
    SlidingTabLayout wsddTabLayout;
    @BindView(R.id.wsddViewPager)
    ViewPager wsddViewPager;

    /**
     * flageTabType treats any value other than 0 as the received group, while header taps only
     * ever store 0 or 1.
     */
    private int changeType = 0; //预设默认我提交的
    /**
     * Filled in the same order as wtjdTitles, so position 1 is the in-appeal page; more fragments
     * than titles would make getPageTitle index past the end of the array.
     */
    private ArrayList<Fragment> wtjdFragments = new ArrayList<>();
    private ArrayList<Fragment> wsddFragments = new ArrayList<>();
    private String[] wtjdTitles = {"全部", "申述中", "申述完成", "申述取消"};
    private String[] wsddTitles = {"全部", "申述中", "申述完成", "申述取消"};

    @Override
    protected int getLayoutId() {
        return R.layout.act_appeal_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn(); //返回上一页
        //标志位
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without it still opens the
            // submitted group.
            changeType = bundle.getInt("changeType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Only sets visibility and styling; both groups' pagers are still built below, so
        // switching groups later needs no loading.
        flageTabType();
        //添加内容Fragment
        initWtjdFragment();
        initWsddFragment();
        tv_typeOne.setText("我提交的");
        tv_typeTwo.setText("我收到的");
    }

    /**
     * Header taps only switch the visible group; each pager keeps its own current page.
     */
    @OnClick({R.id.tv_typeOne, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeOne:
                setTabSelectData(tv_typeOne, tv_typeTwo, vw_typeOne, vw_typeTwo);
                ll_typeWtjd.setVisibility(View.VISIBLE);
                ll_typeWsdd.setVisibility(View.GONE);
                changeType = 0;
                break;
            case R.id.tv_typeTwo:
                setTabSelectData(tv_typeTwo, tv_typeOne, vw_typeTwo, vw_typeOne);
                ll_typeWtjd.setVisibility(View.GONE);
                ll_typeWsdd.setVisibility(View.VISIBLE);
                changeType = 1;
                break;
        }
    }

    //标志位 -tab标识
    private void flageTabType() {
        if (changeType == 0) {
            setTabSelectData(tv_typeOne, tv_typeTwo, vw_typeOne, vw_typeTwo);
            ll_typeWtjd.setVisibility(View.VISIBLE);
            ll_typeWsdd.setVisibility(View.GONE);
        } else {
            setTabSelectData(tv_typeTwo, tv_typeOne, vw_typeTwo, vw_typeOne);
            ll_typeWtjd.setVisibility(View.GONE);
            ll_typeWsdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected header is bold at size 14 and shows its indicator view; the other is normal at
     * size 13 and its indicator is set to GONE.
     */
    private void setTabSelectData(TextView selectText, TextView normalText, View selectView, View normalView) {
        selectText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        normalText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        selectText.setTextSize(14);
        normalText.setTextSize(13);
        selectView.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
    }

    private void initWtjdFragment() {
        // Each call appends four fragments to the list, so this must run only once; a second call
        // would double the pages.
        wtjdFragments.add(AppealWtjdFragment.getInstance(""));
        wtjdFragments.add(AppealWtjdFragment.getInstance("0"));
        wtjdFragments.add(AppealWtjdFragment.getInstance("1"));
        wtjdFragments.add(AppealWtjdFragment.getInstance("2"));
        WtjdPagerAdapter wtjdPagerAdapter = new WtjdPagerAdapter(getSupportFragmentManager());
        wtjdViewPager.setAdapter(wtjdPagerAdapter);
        wtjdTabLayout.setViewPager(wtjdViewPager);
        // Marks the first tab as selected in the strip as well as in the pager, so both start on
        // the "全部" (all) page.
        wtjdTabLayout.onPageSelected(0);
        wtjdViewPager.setCurrentItem(0);
    }

    private void initWsddFragment() {
        // Mirrors initWtjdFragment with the received-appeal fragment type and its own list, titles
        // and pager.
        wsddFragments.add(AppealWsddFragment.getInstance(""));
        wsddFragments.add(AppealWsddFragment.getInstance("0"));
        wsddFragments.add(AppealWsddFragment.getInstance("1"));
        wsddFragments.add(AppealWsddFragment.getInstance("2"));
        WsddPagerAdapter wsddPagerAdapter = new WsddPagerAdapter(getSupportFragmentManager());
        wsddViewPager.setAdapter(wsddPagerAdapter);
        wsddTabLayout.setViewPager(wsddViewPager);
        wsddTabLayout.onPageSelected(0);
        wsddViewPager.setCurrentItem(0);
    }

    /**
     * Sizes the pager by the fragment list and takes each title from the array at the same
     * position.
     */
    private class WtjdPagerAdapter extends FragmentPagerAdapter {
        public WtjdPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return wtjdFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return wtjdTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return wtjdFragments.get(position);
        }
    }

    private class WsddPagerAdapter extends FragmentPagerAdapter {
        public WsddPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return wsddFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return wsddTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return wsddFragments.get(position);
        }
    }

}
