/*
 * Shows three message lists as pages of a ViewPager, each with a tab label and an indicator view.
 * Tapping a label or swiping a page both end in updateTab, which styles the chosen tab and moves
 * the pager to it. The order of the fragments list must match the tab positions 0, 1 and 2 used in
 * updateTab and onViewClicked.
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
import com.lannevan.hssyt.fragment.business.DzFragment;
import com.lannevan.hssyt.fragment.business.GzFragment;
import com.lannevan.hssyt.fragment.business.PlFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息列表
 */
public class MessageLsitUI extends SuperFragmentActivity {
    @BindView(R.id.tv_typedz)TextView tvTypedz;
    @BindView(R.id.tv_typegz)TextView tvTypegz;
    @BindView(R.id.tv_typepl)TextView tvTypepl;
    @BindView(R.id.vw_typedz)View vwTypedz;
    @BindView(R.id.vw_typegz)View vwTypegz;
    @BindView(R.id.vw_typepl)View vwTypepl;
    @BindView(R.id.viewpager)ViewPager viewpager;
    /**
     * Filled in initData before the adapter is set; the adapter reads pages straight from this
     * list.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("互动消息");
    }

    @Override
    protected void initData() {
        super.initData();
        fragments.add(new DzFragment());
        fragments.add(new GzFragment());
        fragments.add(new PlFragment());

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

    @OnClick({R.id.tv_typedz, R.id.tv_typegz, R.id.tv_typepl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typedz:
                updateTab(0);
                break;
            case R.id.tv_typegz:
                updateTab(1);
                break;
            case R.id.tv_typepl:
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
                // reset.
                setTabSelectData(tvTypedz,  tvTypegz,  tvTypepl,  vwTypedz,  vwTypegz,  vwTypepl);
                break;
            case 1:

                setTabSelectData(tvTypegz,  tvTypedz,  tvTypepl,  vwTypegz,  vwTypedz,  vwTypepl);

                break;
            case 2:
                setTabSelectData(tvTypepl,  tvTypegz,  tvTypedz,  vwTypepl,  vwTypegz,  vwTypedz);
                break;
        }
        // No tab is styled until the first selection, so the layout's own styling shows at start.
        viewpager.setCurrentItem(position);
    }

    private void setTabSelectData(TextView tvTabA, TextView tvTabB, TextView tvTabC, View vwTabA, View vwTabB, View vwTabC) {
        tvTabA.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabB.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTabC.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Sizes are in sp: 16 for the selected label, 14 for the other two.
        tvTabA.setTextSize(16f);
        tvTabB.setTextSize(14f);
        tvTabC.setTextSize(14f);
        vwTabA.setVisibility(View.VISIBLE);
        vwTabB.setVisibility(View.GONE);
        vwTabC.setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_lsit;
    }
}
