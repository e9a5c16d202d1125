/*
 * Sets up a three-page pager of application forms and three tab labels with underline views.
 * updateTab is the one place that restyles the tabs and moves the pager, and both label taps and
 * page swipes end there. The starting page comes from the intent in initData, so initData must run
 * before codeLogic. codeLogic builds the pager before calling updateTab, because updateTab sets
 * the pager's current item.
 */
package com.lannevan.hssyt.ui.home.market;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.mall.MarketCdApplyFragment;
import com.lannevan.hssyt.fragment.mall.MarketScApplyFragment;
import com.lannevan.hssyt.fragment.mall.MarketYcApplyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请行情官: market, origin and oil-mill application forms. Extra changeType (0 sc, 1 cd, 2 yc)
 * picks the first page. A form that submits closes this screen with RESULT_OK.
 */
public class MarketApplyMainUI extends SuperFragmentActivity {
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
     * Page order (0 sc, 1 cd, 2 yc) must match changeType and updateTab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Defaults to 0 when there are no extras or no key. A value outside 0 to 2 matches no case in
     * updateTab, so no tab is restyled.
     */
    private int changeType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_apply_main;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            changeType = bundle.getInt("changeType", 0);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("申请行情官");
        initViewPager();
        updateTab(changeType);
    }

    private void initViewPager() {
        // The fragments are added before the adapter is set, so getCount sees all three pages from
        // the start.
        fragments.add(MarketScApplyFragment.getInstance());
        fragments.add(MarketCdApplyFragment.getInstance());
        fragments.add(MarketYcApplyFragment.getInstance());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe calls back into updateTab, whose setCurrentItem targets the page already
                // shown; that does not fire onPageSelected again, so no loop forms.
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
     * The first label and line are the selected tab: bold, 16sp, underline visible.
     */
    private void setTabSelectData(TextView tSelect, TextView tNSelectOne, TextView tNSelectTwo, View vSelect, View vNSelectOne, View vNSelectTwo) {
        tSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tNSelectOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tNSelectTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tSelect.setTextSize(16.0f);
        tNSelectOne.setTextSize(14.0f);
        tNSelectTwo.setTextSize(14.0f);
        vSelect.setVisibility(View.VISIBLE);
        vNSelectOne.setVisibility(View.GONE);
        vNSelectTwo.setVisibility(View.GONE);
    }

    /**
     * For example, updateTab(2) makes tv_typeyc bold at 16sp and shows vw_typeyc. The other two
     * labels go to 14sp normal with their lines gone, and the pager moves to the third page.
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
        // After a tap, this fires onPageSelected when the page changes, and updateTab runs once
        // more with the same position.
        mViewPager.setCurrentItem(position);
    }
}
