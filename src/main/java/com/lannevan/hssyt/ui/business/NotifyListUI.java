/*
 * Shows three notice lists as pages of a ViewPager, each with a tab label and an indicator view.
 * codeLogic builds the pages, registers the page listener and sets the adapter. A tapped label or
 * a swiped page both go through updateTab, which styles the chosen tab and moves the pager.
 * Fragment order in the list must match tab positions 0, 1 and 2 in updateTab and onViewClicked.
 */
package com.lannevan.hssyt.ui.business;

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
import com.lannevan.hssyt.fragment.business.GfxxMessageFragment;
import com.lannevan.hssyt.fragment.business.JxxxMessageFragment;
import com.lannevan.hssyt.fragment.business.XtxxMessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方通知
 */
public class NotifyListUI extends SuperFragmentActivity {
    @BindView(R.id.tv_typext)TextView tvTypext;
    @BindView(R.id.tv_typejy)TextView tvTypejy;
    @BindView(R.id.tv_typegf)TextView tvTypegf;
    @BindView(R.id.vw_typext)View vwTypext;
    @BindView(R.id.vw_typejy)View vwTypejy;
    @BindView(R.id.vw_typegf)View vwTypegf;
    @BindView(R.id.viewpager)ViewPager viewpager;
    /**
     * Filled in codeLogic just before the adapter is set, and read by the adapter for every page
     * lookup.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("官方通知");
        fragments.add(new XtxxMessageFragment());
        fragments.add(new JxxxMessageFragment());
        fragments.add(new GfxxMessageFragment());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe restyles the tabs here. The setCurrentItem call inside updateTab then
                // names the page already shown, which ViewPager ignores, so this does not loop.
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a position's fragment only when its fragment
                // manager does not already hold one.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @OnClick({R.id.tv_typext, R.id.tv_typejy, R.id.tv_typegf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typext:
                updateTab(0);
                break;
            case R.id.tv_typejy:
                updateTab(1);
                break;
            case R.id.tv_typegf:
                updateTab(2);
                break;
        }
    }

    public void updateTab(int position) {
        // Positions outside 0 to 2 change no styling, while setCurrentItem clamps them to the page
        // range.
        switch (position) {
            case 0:
                // The first label and indicator passed are the selected ones; the other two are
                // reset to normal weight, 14 sp and hidden.
                setTabSelectData(tvTypext,  tvTypejy,  tvTypegf,  vwTypext,  vwTypejy,  vwTypegf);
                break;
            case 1:
                setTabSelectData(tvTypejy,  tvTypext,  tvTypegf,  vwTypejy,  vwTypext,  vwTypegf);
                break;
            case 2:
                setTabSelectData(tvTypegf,  tvTypejy,  tvTypext,  vwTypegf,  vwTypejy,  vwTypext);
                break;
        }
        // No tab is styled until the first selection, so the layout's own styling shows at start.
        viewpager.setCurrentItem(position);
    }

    private void setTabSelectData(TextView tvTabA, TextView tvTabB, TextView tvTabC, View vwTabA, View vwTabB, View vwTabC) {
        tvTabA.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabB.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTabC.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTabA.setTextSize(16f);
        tvTabB.setTextSize(14f);
        tvTabC.setTextSize(14f);
        vwTabA.setVisibility(View.VISIBLE);
        vwTabB.setVisibility(View.GONE);
        vwTabC.setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_list;
    }
}
