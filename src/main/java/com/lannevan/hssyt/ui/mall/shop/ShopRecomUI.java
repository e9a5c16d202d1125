/*
 * Shows a two-tab page whose tabs switch a pager between two fragments, and restyles the chosen
 * tab bold and larger with its underline view shown. The pager swaps pages only through
 * setCurrentItem from the tab clicks. The adapter never removes a page, so both fragments stay in
 * memory. While the activity is registered with EventBus, from initData until onDestroy, count
 * events update the tab labels: type 1 updates the first tab and type 2 the second. A search
 * button opens SearchUI, and the back key finishes through activityFinish.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.fragment.mall.shop.ShopRecomQbspFragment;
import com.lannevan.hssyt.fragment.mall.shop.ShopRecomTjFragment;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopRecomUI extends SuperFragmentActivity{

    @BindView(R.id.tv_typeYtj)
    TextView tv_typeYtj;
    @BindView(R.id.vw_typeYtj)
    View vw_typeYtj;
    @BindView(R.id.tv_typeQbsp)
    TextView tv_typeQbsp;
    @BindView(R.id.vw_typeQbsp)
    View vw_typeQbsp;

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;//ViewPager

    /**
     * Pages in tab order: index 0 must be the tv_typeYtj page and index 1 the tv_typeQbsp page,
     * because the click handler selects them by those fixed indexes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes unregistering run only for a subscriber that initData actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard prevents a second registration, which EventBus rejects with an exception if
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //eventBus EventBus传数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void numberEventBus(EventBusBean event){
        // Runs on the main thread because it writes to views. Types other than 1 and 2 are
        // ignored. For example, type 2 with number 35 sets the second tab to "全部货品(35)".
        if (1 == event.getType()){
            tv_typeYtj.setText("已推荐("+event.getNumber()+")");
        }else if (2 == event.getType()){
            tv_typeQbsp.setText("全部货品("+event.getNumber()+")");
        }
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initFragment();
        setTitle("推荐商品");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_recommend;
    }

    @OnClick({R.id.tv_typeYtj,R.id.tv_typeQbsp,R.id.btn_search})
    public void onViewClicked(View view) {
        // For a tab click, the clicked tab is passed first to setTabSelectData, and the page index
        // matches its position in mFragments.
        switch (view.getId()) {
            case R.id.tv_typeYtj://已推荐
                setTabSelectData(tv_typeYtj,tv_typeQbsp,vw_typeYtj,vw_typeQbsp);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_typeQbsp://全部货品
                setTabSelectData(tv_typeQbsp,tv_typeYtj,vw_typeQbsp,vw_typeYtj);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.btn_search://搜索
                startActivity(SearchUI.class,null);
                break;
        }
    }


    /**
     * 初始化
     */
    private void initFragment(){
        mFragments.add(ShopRecomTjFragment.getInstance());//已推荐
        mFragments.add(ShopRecomQbspFragment.getInstance());//全部货品

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count (2), so the other page is created and kept alongside the
        // visible one.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mViewPager.setCanScroll(false);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forces a fresh measure and layout each time the selected page changes.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 改变选择状态
     */
    private void setTabSelectData(TextView tv_tabT,TextView tv_tabF, View vw_tabT,View vw_tabF){
        // The first view pair becomes the selected style (bold, 14sp, indicator visible) and the
        // second pair the unselected style (normal, 13sp, indicator gone).
        tv_tabT.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_tabF.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_tabT.setTextSize(14);
        tv_tabF.setTextSize(13);
        vw_tabT.setVisibility(View.VISIBLE);
        vw_tabF.setVisibility(View.GONE);
    }

    /**
     * Serves the fixed fragment list to the pager; destroyItem is empty, so fragments are never
     * removed once added.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list itself, so getCount and getItem reflect later changes to
            // mFragments.
            this.fragments = fragments;
        }

        //Container为ViewPager
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不销毁页面，保留Fragment
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE for every item makes notifyDataSetChanged treat all pages as changed
            // and ask for them again.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means this adapter adds no fragment state to the pager's saved state.
            return null;
        }
    }

    /**
     * 返回键判断
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish and consumes the event; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
