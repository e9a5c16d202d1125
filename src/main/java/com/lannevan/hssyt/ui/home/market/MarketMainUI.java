/*
 * Hosts three fragment pages in a ViewPager behind three text tabs and keeps tab styling and the
 * visible page in step. A tab click and a swipe both end in updateTab: tabs call it directly, and
 * the pager's page-selected callback calls it after a swipe. updateTab restyles the tabs through
 * setTabSelectData and then moves the pager. Index 0, 1 and 2 map to the sc, cd and yc tabs and
 * fragments, in that order.
 */
package com.lannevan.hssyt.ui.home.market;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.home.MarketCdFragment;
import com.lannevan.hssyt.fragment.home.MarketScFragment;
import com.lannevan.hssyt.fragment.home.MarketYcFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情首页
 */
public class MarketMainUI extends SuperFragmentActivity {
    @BindView(R.id.vw_typesc)
    View vw_typesc;
    @BindView(R.id.vw_typecd)
    View vw_typecd;
    @BindView(R.id.vw_typeyc)
    View vw_typeyc;
    @BindView(R.id.tv_typesc)
    TextView tv_typesc;
    @BindView(R.id.tv_typecd)
    TextView tv_typecd;
    @BindView(R.id.tv_typeyc)
    TextView tv_typeyc;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Page list in tab order; the adapter reads it by index, so its order must match the indices
     * used in updateTab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_main;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        // initViewPager appends to fragments, so it is meant to run once; a second call would
        // append three more pages.
        initViewPager();
    }

    private void initViewPager() {
        fragments.add(new MarketScFragment());
        fragments.add(new MarketCdFragment());
        fragments.add(new MarketYcFragment());
        // Only onPageSelected does work here, restyling the tabs after the user swipes to another
        // page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter serves pages straight from the fragments list, so getCount is 3 and
        // getItem(1) returns the MarketCdFragment instance.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @OnClick({R.id.tv_typesc, R.id.tv_typecd, R.id.tv_typeyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typesc:
                updateTab(0);
                break;
            case R.id.tv_typecd:
                updateTab(1);
                break;
            case R.id.tv_typeyc:
                updateTab(2);
                break;
        }
    }

    /**
     * Takes the selected tab's text and underline first, then the other two in either order. The
     * selected tab becomes bold at 16 sp with its underline visible; the others become normal at
     * 14 sp with their underlines gone.
     */
    private void setTabSelectData(TextView tSelect, TextView tNSelectOne, TextView tNSelectTwo, View vSelect, View vNSelectOne, View vNSelectTwo) {
//        设置字体
        tSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tNSelectOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tNSelectTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
//        设置文字大小
        tSelect.setTextSize(16.0f);
        tNSelectOne.setTextSize(14.0f);
        tNSelectTwo.setTextSize(14.0f);
//        设置底部线状态
        vSelect.setVisibility(View.VISIBLE);
        vNSelectOne.setVisibility(View.GONE);
        vNSelectTwo.setVisibility(View.GONE);
    }

    /**
     * Positions outside 0 to 2 skip the restyling but are still passed to setCurrentItem. After a
     * tab click the page change fires onPageSelected, which calls this method again, so the tabs
     * are restyled twice for one click.
     */
    public void updateTab(int position) {
        switch (position) {
            case 0:
                setTabSelectData(tv_typesc, tv_typecd, tv_typeyc, vw_typesc, vw_typecd, vw_typeyc);
                break;
            case 1:
                setTabSelectData(tv_typecd, tv_typesc, tv_typeyc, vw_typecd, vw_typesc, vw_typeyc);
                break;
            case 2:
                setTabSelectData(tv_typeyc, tv_typesc, tv_typecd, vw_typeyc, vw_typesc, vw_typecd);
                break;
        }
        mViewPager.setCurrentItem(position);
    }
}
