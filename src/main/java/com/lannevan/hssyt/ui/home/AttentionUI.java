/*
 * Shows a screen titled 关注 with a back button, three text tabs with underline indicators, and a
 * ViewPager whose pages come from the fragments list. codeLogic sets up the title bar, and
 * initData builds the pages and wires the pager. Each of them calls its super first. A swipe
 * reaches updateTab through onPageSelected and a tab click reaches it through onViewClicked.
 * updateTab then restyles the tabs and moves the pager.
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
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.fragment.home.attention.AttenPurFragment;
import com.lannevan.hssyt.fragment.home.attention.AttenSupFragment;

import java.util.ArrayList;
import java.util.List;

public class AttentionUI extends SuperActivity {
    /**
     * Page source for the adapter, filled in initData; list order is page order, so index 0 is the
     * page that updateTab(0) shows.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_typegy)
    TextView tvTypegy;
    @BindView(R.id.tv_typecg)
    TextView tvTypecg;
    @BindView(R.id.tv_typezb)
    TextView tvTypezb;
    @BindView(R.id.vw_typegy)
    View vwTypegy;
    @BindView(R.id.vw_typecg)
    View vwTypecg;
    @BindView(R.id.vw_typezb)
    View vwTypezb;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("关注");
    }

    @Override
    protected void initData() {
        super.initData();
        fragments.add(new AttenSupFragment());//供应商
        fragments.add(new AttenPurFragment());//采购商
        // The listener is registered before the adapter is set, so page selections made after the
        // adapter exists also restyle the tabs.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // getCount reads the list's current size and getItem hands back the instance already in
        // the list, so the list must be filled before this adapter is set.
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
    }

    /**
     * The three-tab form of the selection styling. tv1 and vw1 become bold 16sp with the indicator
     * shown, and the other two pairs reset to normal 14sp with the indicator gone. The order of
     * the two unselected pairs does not matter.
     */
    private void setTabSelectData(TextView tv1, TextView tv2, TextView tv3, View vw1, View vw2, View vw3) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTextSize(16);
        tv2.setTextSize(14);
        tv3.setTextSize(14);
        vw1.setVisibility(View.VISIBLE);
        vw2.setVisibility(View.GONE);
        vw3.setVisibility(View.GONE);
    }

    /**
     * Each tab's id maps to a fixed position: gy to 0, cg to 1 and zb to 2.
     */
    @OnClick({R.id.tv_typegy, R.id.tv_typecg, R.id.tv_typezb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typegy:
                updateTab(0);
                break;
            case R.id.tv_typecg:
                updateTab(1);
                break;
            case R.id.tv_typezb:
                updateTab(2);
                break;
        }
    }

    /**
     * Each case passes the chosen tab's pair first. For example, position 1 passes tvTypecg and
     * vwTypecg first, so cg turns bold with its indicator shown while gy and zb are reset.
     */
    public void updateTab(int position) {
        switch (position) {
            case 0:
                setTabSelectData(tvTypegy, tvTypecg, tvTypezb, vwTypegy, vwTypecg, vwTypezb);
                break;
            case 1:
                setTabSelectData(tvTypecg, tvTypegy, tvTypezb, vwTypecg, vwTypegy, vwTypezb);
                break;
            case 2:
                setTabSelectData(tvTypezb, tvTypecg, tvTypegy, vwTypezb, vwTypecg, vwTypegy);
                break;
        }
        // Runs after restyling. If the pager is already on this position, as it is when called
        // from onPageSelected, no new selection event fires.
        viewpager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }
}
