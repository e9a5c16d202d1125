/*
 * Shows three fragments in a ViewPager under three text tabs and keeps the tab styling in step
 * with the page. Both a tab click and a swipe end in updateTab: clicks call it directly, and
 * swipes reach it through onPageSelected. The fragments list, the click cases and updateTab share
 * one index order, so 0, 1 and 2 must mean the same page in all of them.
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
import com.lannevan.hssyt.fragment.home.nearby.LiveVideoFragment;
import com.lannevan.hssyt.fragment.home.nearby.PurchaseFragment;
import com.lannevan.hssyt.fragment.home.nearby.SupplyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近带视频
 */
public class NearByUI extends SuperFragmentActivity {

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

    /**
     * The index matches the tab order: 0 is shown under tv_typegy, 1 under tv_typecg and 2 under
     * tv_typezb.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_by;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("附近");
    }

    @Override
    protected void initData() {
        super.initData();
        // The order here fixes which page each tab opens. Changing it without changing updateTab
        // styles the wrong tab.
        fragments.add(new SupplyFragment());
        fragments.add(new PurchaseFragment());
        fragments.add(new LiveVideoFragment());


        // No tab is styled at start, so until a page is selected the tabs keep the look set in the
        // layout.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            // Returns the instance built in initData, so each position maps to one
                            // fixed fragment object.
                            return fragments.get(position);
                        }
            
                        @Override
                        public int getCount() {
                            return fragments.size();
                        }
                    });   }

    /**
     * The first text and first view belong to the selected tab: bold at 16sp with its indicator
     * visible. The other two become normal at 14sp with their indicators gone.
     */
    private void setTabSelectData(TextView tv1,TextView tv2, TextView tv3,View vw1,View vw2,View vw3){
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // setTextSize with a bare number uses scaled pixels.
        tv1.setTextSize(16);
        tv2.setTextSize(14);
        tv3.setTextSize(14);

        vw1.setVisibility(View.VISIBLE);
        vw2.setVisibility(View.GONE);
        vw3.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_typegy, R.id.tv_typecg, R.id.tv_typezb})
    public void onViewClicked(View view) {
        // Any other id does nothing.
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
     *  更新tab
     * @param position
     */
    public void updateTab(int position){
        // Example: position 1 passes tvTypecg and vwTypecg first, so that tab is highlighted. A
        // position outside 0 to 2 skips the styling but still reaches setCurrentItem.
        switch (position){
            case 0:
                setTabSelectData(tvTypegy,tvTypecg,tvTypezb,vwTypegy,vwTypecg,vwTypezb);
                break;
            case 1:
                setTabSelectData(tvTypecg,tvTypegy,tvTypezb,vwTypecg,vwTypegy,vwTypezb);
                break;
            case 2:
                setTabSelectData(tvTypezb,tvTypecg,tvTypegy,vwTypezb,vwTypecg,vwTypegy);
                break;
        }
        // When called from onPageSelected the pager is already on this position, so this asks for
        // the page already shown.
        viewpager.setCurrentItem(position);
    }
}
