/*
 * Shows two switchable groups of appeal lists, the submitted group (我提交的) and the received group
 * (我收到的). Each group is a container holding a SlidingTabLayout over a ViewPager of four fragments,
 * one per status tab. The intent extra "changeType" is read in initData and stored in changeType.
 * codeLogic then uses it to pick which container is visible, so initData has to run before
 * codeLogic. After that, clicks on the two header texts switch the containers and restyle the
 * headers through the same setTabSelectData helper.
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

public class HistoryManageUI extends SuperFragmentActivity {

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
     * A value of 0 selects the submitted group and any other value selects the received group; it
     * stays 0 when no extra is passed.
     */
    private int changeType =0;
    private ArrayList<Fragment> wtjdFragments = new ArrayList<>();
    private ArrayList<Fragment> wsddFragments = new ArrayList<>();
    /**
     * Indexed by adapter position, so each array needs at least as many entries as its fragment
     * list (four), or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] wtjdTitles = {"全部", "申述中", "申述完成", "申述取消"};
    private String[] wsddTitles = {"全部", "申述中", "申述完成", "申述取消"};

    @Override
    protected int getLayoutId() {
        return R.layout.act_history_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Bundle.getInt returns 0 for a missing key, so a bundle without "changeType" also opens
        // the submitted group.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            changeType = bundle.getInt("changeType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        flageTabType();
        initWtjdFragment();
        initWsddFragment();
        tv_typeOne.setText("我提交的");
        tv_typeTwo.setText("我收到的");
    }

    /**
     * Each case repeats one branch of flageTabType but also records the choice in changeType. Only
     * container visibility changes, so each ViewPager keeps its fragments and its current page
     * while hidden.
     */
    @OnClick({R.id.tv_typeOne, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeOne:
                changeType =0;
                setTabSelectData(tv_typeOne,tv_typeTwo,vw_typeOne,vw_typeTwo);
                ll_typeWtjd.setVisibility(View.VISIBLE);
                ll_typeWsdd.setVisibility(View.GONE);
                break;
            case R.id.tv_typeTwo:
                changeType =1;
                setTabSelectData(tv_typeTwo,tv_typeOne,vw_typeTwo,vw_typeOne);
                ll_typeWtjd.setVisibility(View.GONE);
                ll_typeWsdd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 查看跳转类型
     */
    private void flageTabType(){
        // Example: an intent with changeType 1 takes the else branch, which makes 我收到的 bold at 14
        // and shows its indicator, shows ll_typeWsdd and hides ll_typeWtjd.
        if(changeType ==0){   //我提交的
            setTabSelectData(tv_typeOne,tv_typeTwo,vw_typeOne,vw_typeTwo);
            ll_typeWtjd.setVisibility(View.VISIBLE);
            ll_typeWsdd.setVisibility(View.GONE);
        }else{             //我收到的
            setTabSelectData(tv_typeTwo,tv_typeOne,vw_typeTwo,vw_typeOne);
            ll_typeWsdd.setVisibility(View.VISIBLE);
            ll_typeWtjd.setVisibility(View.GONE);
        }
    }

    /**
     * The selected header gets bold text at size 14 and a visible indicator view; the other header
     * gets normal text at size 13 and its indicator is GONE.
     */
    private void setTabSelectData(TextView selectTextView, TextView noSelectTextView, View selectView, View noSelectView) {
        selectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        noSelectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        selectTextView.setTextSize(14);
        noSelectTextView.setTextSize(13);
        selectView.setVisibility(View.VISIBLE);
        noSelectView.setVisibility(View.GONE);
    }

    /**
     * 我提交的
     */
    private void initWtjdFragment() {
        // The position of each fragment pairs with wtjdTitles at the same index, so the argument
        // order ("", "0", "1", "2") must stay in step with the title order.
        wtjdFragments.add(AppealWtjdFragment.getInstance(""));
        wtjdFragments.add(AppealWtjdFragment.getInstance("0"));
        wtjdFragments.add(AppealWtjdFragment.getInstance("1"));
        wtjdFragments.add(AppealWtjdFragment.getInstance("2"));

        // The adapter reads wtjdFragments on every call, so the list is filled before the adapter
        // is attached.
        WtjdPagerAdapter fAdapter = new WtjdPagerAdapter(getSupportFragmentManager());
        wtjdViewPager.setAdapter(fAdapter);
        // The tab strip is linked only after the pager has its adapter, so that the tab titles can
        // come from getPageTitle.
        wtjdTabLayout.setViewPager(wtjdViewPager);
        wtjdTabLayout.onPageSelected(0);
        wtjdViewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from the outer wtjdFragments and wtjdTitles fields; its count is the
     * list size, not the title count.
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

    /**
     * 我收到的
     */
    private void initWsddFragment() {
        // Same four-status layout as the submitted group, built from AppealWsddFragment instances
        // with the same argument order.
        wsddFragments.add(AppealWsddFragment.getInstance(""));
        wsddFragments.add(AppealWsddFragment.getInstance("0"));
        wsddFragments.add(AppealWsddFragment.getInstance("1"));
        wsddFragments.add(AppealWsddFragment.getInstance("2"));

        WsddPagerAdapter sAdapter = new WsddPagerAdapter(getSupportFragmentManager());
        wsddViewPager.setAdapter(sAdapter);
        wsddTabLayout.setViewPager(wsddViewPager);
        wsddTabLayout.onPageSelected(0);
        wsddViewPager.setCurrentItem(0);
    }

    /**
     * Mirrors WtjdPagerAdapter, but over wsddFragments and wsddTitles.
     */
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
