/*
 * Shows a screen with a back button, a title and a two-page ViewPager. Two text tabs sit above the
 * pager, and their bold text, size and underline follow the current page. A swipe reaches
 * updateTab through onPageSelected, and a tab click reaches it through onViewClicked. updateTab
 * then restyles the tabs and moves the pager, which keeps the tabs and the page in step. The order
 * of the fragments list sets which page belongs to which tab.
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
import com.lannevan.hssyt.fragment.business.QbthFragment;
import com.lannevan.hssyt.fragment.business.WjthFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：通话记录
 */
public class RecordListUI extends SuperFragmentActivity {
    @BindView(R.id.tv_typeqbth)
    TextView tvTypeqbth;
    @BindView(R.id.tv_typewjth)
    TextView tvTypewjth;
    @BindView(R.id.vw_typequth)
    View vwTypequth;
    @BindView(R.id.vw_typewjth)
    View vwTypewjth;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Backs the pager adapter: index 0 is the page for tvTypeqbth and index 1 is the page for
     * tvTypewjth, matching the positions that updateTab uses.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("通话记录");
        // Both fragments are added before setAdapter below; the adapter reads this list directly,
        // so its size becomes the page count.
        fragments.add(new QbthFragment());
        fragments.add(new WjthFragment());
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
        // FragmentPagerAdapter calls getItem only for a position with no attached fragment, so
        // each page reuses the instance built above.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            public int getCount() {
                return fragments.size();
            }
        });
    }

    /**
     * A click only calls updateTab. The setCurrentItem call inside it then fires onPageSelected,
     * which calls updateTab again with the same position.
     */
    @OnClick({R.id.tv_typeqbth, R.id.tv_typewjth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeqbth:
                updateTab(0);
                break;
            case R.id.tv_typewjth:
                updateTab(1);
                break;
        }
    }

    /**
     * Restyles first, then moves the pager. When the call comes from onPageSelected, the pager is
     * already on that page, so setCurrentItem does not fire onPageSelected again and the calls do
     * not loop.
     */
    public void updateTab(int position) {
        switch (position) {
            case 0:
                setTabSelectData(tvTypeqbth, tvTypewjth, vwTypequth, vwTypewjth);
                break;
            case 1:
                setTabSelectData(tvTypewjth, tvTypeqbth, vwTypewjth, vwTypequth);
                break;
        }
        viewpager.setCurrentItem(position);
    }

    /**
     * tv1 and vw1 become the selected tab (bold 16sp text, underline visible) and tv2 and vw2
     * become unselected (normal 14sp text, underline gone). Callers swap the argument order to
     * choose which tab is selected.
     */
    private void setTabSelectData(TextView tv1, TextView tv2, View vw1, View vw2) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTextSize(16);
        tv2.setTextSize(14);
        vw1.setVisibility(View.VISIBLE);
        vw2.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }
}
