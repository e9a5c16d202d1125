/*
 * Builds a two-page ViewPager and keeps a pair of tab labels and underline views in step with it.
 * A label tap goes through updateTab, which restyles the tabs and moves the pager. A swipe arrives
 * through onPageSelected, which only restyles, since the pager is already on that page.
 * flageTabType picks which label counts as selected, and setTabSelectData applies the styling for
 * both paths. When a tap changes the page, the listener restyles a second time with the same
 * result.
 */
package com.lannevan.hssyt.ui.home;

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
import com.lannevan.hssyt.fragment.home.CarFragment;
import com.lannevan.hssyt.fragment.home.DriverFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜车: two pages, 找车 (shipper side, DriverFragment) and 找货 (driver side, CarFragment). The tab
 * styling follows the pager position.
 */
public class SearchCarUI extends SuperFragmentActivity {

    @BindView(R.id.tv_typezc) TextView tvTypezc;
    @BindView(R.id.tv_typezh) TextView tvTypezh;
    @BindView(R.id.vw_typezc) View vwTypezc;
    @BindView(R.id.vw_typezh) View vwTypezh;
    @BindView(R.id.viewpager) ViewPager viewpager;

    /**
     * Filled once in codeLogic; the pager adapter reads it by position, so its size is the page
     * count.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("搜车");
        // List order is the page index: 0 is 找车, 1 is 找货.
        fragments.add(new DriverFragment());
        fragments.add(new CarFragment());
        // The adapter hands back the instances held in fragments rather than creating a new one on
        // each call.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                flageTabType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Styles the first tab at start; the pager already shows page 0, so setCurrentItem does
        // not move it.
        updateTab(0);
    }

    @OnClick({R.id.tv_typezc, R.id.tv_typezh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typezc:
                updateTab(0);
                break;
            case R.id.tv_typezh:
                updateTab(1);
                break;
        }
    }

    /**
     * Styles first and then moves the pager; if the page changes, onPageSelected calls
     * flageTabType again with the same index.
     */
    private void updateTab(int type) {
        flageTabType(type);
        viewpager.setCurrentItem(type);
    }

    /**
     * Any value other than 0 selects the second tab, so 1 or anything larger gets 找货's styling.
     */
    private void flageTabType(int type) {
        if (type == 0) {
            setTabSelectData(tvTypezc, tvTypezh, vwTypezc, vwTypezh);
        } else {
            setTabSelectData(tvTypezh, tvTypezc, vwTypezh, vwTypezc);
        }
    }

    /**
     * The first text and view are the selected tab: bold at 16sp with its indicator visible.
     */
    private void setTabSelectData(TextView selected, TextView other, View vwSelected, View vwOther) {
        selected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        other.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        selected.setTextSize(16);
        other.setTextSize(14);
        vwSelected.setVisibility(View.VISIBLE);
        vwOther.setVisibility(View.GONE);
    }
}
