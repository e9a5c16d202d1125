/*
 * Shows a screen with two top tabs, one for sent evaluations and one for received evaluations, and
 * each tab has its own tab strip and pager. initData reads the starting tab from the "changeType"
 * extra. codeLogic then styles the chosen tab, builds both pagers and labels the two tab texts.
 * Clicking a tab text swaps which of the two containers is visible and updates changeType; both
 * pagers stay built throughout. Each inner adapter takes its fragment list and its matching title
 * array from the outer activity.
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
import com.lannevan.hssyt.fragment.mine.EvaluateFcdFragment;
import com.lannevan.hssyt.fragment.mine.EvaluateSddFragment;

import java.util.ArrayList;

/**
 * 文件描述：评价管理主页
 */
public class EvaluateManageUI extends SuperFragmentActivity {

    @BindView(R.id.tv_typeOne)
    TextView tv_typeOne;
    @BindView(R.id.vw_typeOne)
    View vw_typeOne;
    @BindView(R.id.ll_typeFcd)
    LinearLayout ll_typeFcd;
    @BindView(R.id.fcdTabLayout)
    SlidingTabLayout fcdTabLayout;
    @BindView(R.id.fcdViewPager)
    ViewPager fcdViewPager;
    @BindView(R.id.tv_typeTwo)
    TextView tv_typeTwo;
    @BindView(R.id.vw_typeTwo)
    View vw_typeTwo;
    @BindView(R.id.ll_typeSdd)
    LinearLayout ll_typeSdd;
    @BindView(R.id.sddTabLayout)
    SlidingTabLayout sddTabLayout;
    @BindView(R.id.sddViewPager)
    ViewPager sddViewPager;

    /**
     * flageTabType also reads this field, so it must be set from the extras before codeLogic
     * styles the tabs; any value other than 0 selects the second tab.
     */
    private int changeType = 0;      //0 发出的评价  1收的的评价
    private ArrayList<Fragment> fcdFragments = new ArrayList<>();
    private ArrayList<Fragment> sddFragments = new ArrayList<>();
    /**
     * getPageTitle indexes these arrays by position, so each title array must have as many entries
     * as its fragment list: two here for the two sent-evaluation pages, and three below for the
     * three received ones.
     */
    private String[] fcdTitles = {"全部", "已评价"};
    private String[] sddTitles = {"全部", "待回复", "已回复"};

    @Override
    protected int getLayoutId() {
        return R.layout.act_evaluate_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        Bundle bundle = getIntent().getExtras();
        // Without extras, changeType keeps its default of 0 and the first tab opens; a bundle
        // without the key also gives 0, since getInt falls back to 0.
        if (bundle != null) {
            changeType = bundle.getInt("changeType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        flageTabType();
        initFcdFragment();
        initSddFragment();
        tv_typeOne.setText("发出的评价");
        tv_typeTwo.setText("收到的评价");
    }

    @OnClick({R.id.tv_typeOne, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        // Each branch restyles the pair with the tapped text first, shows its container, hides the
        // other and records the choice, which reaches the same layout state that flageTabType
        // produces at start-up.
        switch (view.getId()) {
            case R.id.tv_typeOne:
                setTabSelectData(tv_typeOne, tv_typeTwo, vw_typeOne, vw_typeTwo);
                ll_typeFcd.setVisibility(View.VISIBLE);
                ll_typeSdd.setVisibility(View.GONE);
                changeType = 0;
                break;
            case R.id.tv_typeTwo:
                setTabSelectData(tv_typeTwo, tv_typeOne, vw_typeTwo, vw_typeOne);
                ll_typeFcd.setVisibility(View.GONE);
                ll_typeSdd.setVisibility(View.VISIBLE);
                changeType = 1;
                break;
        }
    }

    private void flageTabType() {
        if (changeType == 0) {
            setTabSelectData(tv_typeOne, tv_typeTwo, vw_typeOne, vw_typeTwo);
            ll_typeFcd.setVisibility(View.VISIBLE);
            ll_typeSdd.setVisibility(View.GONE);
        } else {
            setTabSelectData(tv_typeTwo, tv_typeOne, vw_typeTwo, vw_typeOne);
            ll_typeSdd.setVisibility(View.VISIBLE);
            ll_typeFcd.setVisibility(View.GONE);
        }
    }

    /**
     * The first text and view are treated as selected: bold at size 14 with their underline view
     * shown. The second is plain at size 13 with its view hidden.
     */
    private void setTabSelectData(TextView typeOne, TextView typeTwo, View vwOne, View vwTwo) {
        typeOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //选中状态
        typeTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//未选中状态
        typeOne.setTextSize(14);
        typeTwo.setTextSize(13);
        vwOne.setVisibility(View.VISIBLE);
        vwTwo.setVisibility(View.GONE);
    }

    private void initFcdFragment() {
        // The lists start empty and are filled only here, so page order follows add order, and the
        // first instance added pairs with title index 0.
        fcdFragments.add(EvaluateFcdFragment.getInstance(""));
        fcdFragments.add(EvaluateFcdFragment.getInstance("0"));
        FcdPagerAdapter fcdPagerAdapter = new FcdPagerAdapter(getSupportFragmentManager());
        fcdViewPager.setAdapter(fcdPagerAdapter);
        // The tab strip is attached after the adapter is set so it can read the page count and
        // titles; onPageSelected(0) and setCurrentItem(0) together start both the strip and the
        // pager on the first page.
        fcdTabLayout.setViewPager(fcdViewPager);
        fcdTabLayout.onPageSelected(0);
        fcdViewPager.setCurrentItem(0);
    }

    private void initSddFragment() {
        // Follows the same pattern as initFcdFragment with three pages; adding a fourth fragment
        // without a fourth title would make getPageTitle throw ArrayIndexOutOfBoundsException.
        sddFragments.add(EvaluateSddFragment.getInstance(""));
        sddFragments.add(EvaluateSddFragment.getInstance("0"));
        sddFragments.add(EvaluateSddFragment.getInstance("2"));
        SddPagerAdapter sddPagerAdapter = new SddPagerAdapter(getSupportFragmentManager());
        sddViewPager.setAdapter(sddPagerAdapter);
        sddTabLayout.setViewPager(sddViewPager);
        sddTabLayout.onPageSelected(0);
        sddViewPager.setCurrentItem(0);
    }

    /**
     * Count, title and page all come from the outer activity's sent-evaluation list and titles, so
     * the three stay aligned by position.
     */
    private class FcdPagerAdapter extends FragmentPagerAdapter {
        public FcdPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fcdFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fcdTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fcdFragments.get(position);
        }
    }

    /**
     * Mirrors FcdPagerAdapter, using the received-evaluation list and its three titles.
     */
    private class SddPagerAdapter extends FragmentPagerAdapter {
        public SddPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return sddFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sddTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return sddFragments.get(position);
        }
    }
}
