/*
 * Shows two record pages in a ViewPager, with a pair of tab labels above them. The screen opens on
 * the page whose index arrives as the "type" extra. initData reads that index, and codeLogic then
 * builds the pages, moves to that index and marks the matching tab. After that, a page swipe and a
 * tab tap both end in setTabSelectData, which makes one label bold and larger and shows only its
 * underline view. The field type holds the current index and is shared by the setup path and the
 * swipe path.
 */
package com.lannevan.hssyt.ui.home;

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
import com.lannevan.hssyt.fragment.home.FbjlFragment;
import com.lannevan.hssyt.fragment.home.GtjlFragment;

import java.util.ArrayList;
import java.util.List;

public class DriverRecordUI extends SuperFragmentActivity {

    @BindView(R.id.tv_typefbjl) TextView tvTypefbjl;
    @BindView(R.id.tv_typegtjl) TextView tvTypegtjl;
    @BindView(R.id.vw_typefbjl) View vwTypefbjl;
    @BindView(R.id.vw_typegtjl) View vwTypegtjl;
    @BindView(R.id.viewpager) ViewPager viewpager;
    /**
     * Current page index: 0 is the fbjl page and 1 is the gtjl page.
     */
    private int type;

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so the first page is the default.
            type = extras.getInt("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_record;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The pages and adapter must exist before flageTabType moves the pager to type.
        initFragment();
        flageTabType();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step with swipes and taps, so the tab styling follows the
                // visible page.
                type = position;
                flageTabType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * List order is the page index: positions 0 and 1 match the two tab ids handled in
     * onViewClicked.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void initFragment() {
        fragments.add(FbjlFragment.getInstance());
        fragments.add(GtjlFragment.getInstance());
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
        viewpager.setCurrentItem(type);
    }

    @OnClick({R.id.tv_typefbjl, R.id.tv_typegtjl}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typefbjl:
                updateTab(0);

                break;
            case R.id.tv_typegtjl:
                updateTab(1);

                break;
        }
    }

    /**
     * Moves the pager to type and styles its tab. A value other than 0 or 1 still goes to
     * setCurrentItem but leaves the tab styling as it was.
     */
    private void flageTabType() {
        viewpager.setCurrentItem(type);
        if (type == 0) {
            setTabSelectData(tvTypefbjl, tvTypegtjl, vwTypefbjl, vwTypegtjl);
        } else if (1 == type) {
            setTabSelectData(tvTypegtjl, tvTypefbjl, vwTypegtjl, vwTypefbjl);
        }
    }

    /**
     * The parameter shadows the field, which is not written here; the field catches up in
     * onPageSelected when setCurrentItem actually changes the page.
     */
    public void updateTab(int type) {
        switch (type) {
            case 1:
                setTabSelectData(tvTypegtjl, tvTypefbjl, vwTypegtjl, vwTypefbjl);

                break;
            case 0:
                setTabSelectData(tvTypefbjl, tvTypegtjl, vwTypefbjl, vwTypegtjl);
        }
        viewpager.setCurrentItem(type);
    }

    /**
     * The first label and view belong to the selected tab: bold 16sp text with its underline
     * visible. The second becomes normal 14sp with its underline gone. The parameter names do not
     * follow tab order, so only the argument order decides which tab is highlighted.
     */
    private void setTabSelectData(TextView typefbjl, TextView tvTypegtjl, View vwTypefbjl, View vwTypegtjl) {
        typefbjl.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTypegtjl.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        typefbjl.setTextSize(16);
        tvTypegtjl.setTextSize(14);
        vwTypefbjl.setVisibility(View.VISIBLE);
        vwTypegtjl.setVisibility(View.GONE);
    }
}
