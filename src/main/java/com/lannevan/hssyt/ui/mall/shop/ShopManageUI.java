/*
 * Shows a shop's management screen: a header with the shop card, a row of up to four badge icons,
 * and three tab pages held in a ViewPager. initData registers for EventBus, creates the ShopP
 * presenter with this activity as its MainFace, and reads shopId from the extras. codeLogic then
 * builds the pages, requests the badge data and the shop info, and sets up pull to refresh. Shop
 * card data arrives in getShopInfoSuccess, badge data in the getSelectFour callback, and tab
 * counts in numberEventBus events; each writes straight into the bound views. A refresh repeats
 * both requests and asks each tab fragment to reset.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.fragment.mall.shop.ShopManageDtFragment;
import com.lannevan.hssyt.fragment.mall.shop.ShopManageGyFragment;
import com.lannevan.hssyt.fragment.mall.shop.ShopManageSyFragment;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopManageUI extends SuperFragmentActivity implements ShopP.MainFace{

    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.title_bg)
    View title_bg;

    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_fansNum)
    TextView tv_fansNum;
    @BindView(R.id.tv_fkNum)
    TextView tv_fkNum;
    @BindView(R.id.tv_lxrNum)
    TextView tv_lxrNum;
    @BindView(R.id.tv_shopAddress)
    TextView tv_shopAddress;
    @BindView(R.id.tv_shopScope)
    TextView tv_shopScope;

    @BindView(R.id.tv_typeSy)
    TextView tv_typeSy;
    @BindView(R.id.vw_typeSy)
    View vw_typeSy;
    @BindView(R.id.tv_typeGy)
    TextView tv_typeGy;
    @BindView(R.id.vw_typeGy)
    View vw_typeGy;
    @BindView(R.id.tv_typeDt)
    TextView tv_typeDt;
    @BindView(R.id.vw_typeDt)
    View vw_typeDt;

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;

    private ShopP shopP;
    /**
     * Stays 0 when the activity starts without extras, and Bundle.getInt also yields 0 when the
     * "shopId" key is absent. The same value is passed to the tab fragments and forwarded to the
     * settings and sort screens.
     */
    private int shopId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_manage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called for an activity that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so this check makes a repeated
        // initData harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopP = new ShopP(this, activity);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            shopId = b.getInt("shopId");
        }
    }

    /**
     * Runs on the main thread, so the tab labels can be changed directly. Type 2 rewrites the
     * second tab label, so number 5 gives "供应(5)", and type 3 rewrites the third; type 1 and any
     * other type leave the labels alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void numberEventBus(EventBusBean event) {
        if (1 != event.getType()) {
            //供应数量
            if (2 == event.getType()) {
                tv_typeGy.setText("供应(" + event.getNumber() + ")");
            }
            //动态数量
            else if (3 == event.getType()) {
                tv_typeDt.setText("动态(" + event.getNumber() + ")");
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");

        initFragment();

        getSelectFour();

        title_bg.setAlpha(0);
        shopP.getShopMainInfo();

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDD0404));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays for one second before it is cleared, and the reload starts
                // only after it has been hidden, so the indicator does not follow the network
                // requests.
                mSwipeRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefresh.setRefreshing(false);
                        refreshData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Repeats the two header requests, then calls resetData on the fragment that getInstance
     * returns for each tab with the current shopId.
     */
    private void refreshData() {
        getSelectFour();
        shopP.getShopMainInfo();
        ShopManageSyFragment.getInstance(shopId).resetData();
        ShopManageGyFragment.getInstance(shopId).resetData();
        ShopManageDtFragment.getInstance(shopId).resetData();
    }

    //四种标志
    @BindView(R.id.level_ll)
    LinearLayout level_ll;
    @BindView(R.id.personal)
    ImageView personal;
    @BindView(R.id.level)
    ImageView level;
    @BindView(R.id.ensure)
    ImageView ensure;
    @BindView(R.id.company)
    ImageView company;
    /**
     * Posts an empty parameter map to the getUserLevelData endpoint and uses the UserLevelBean it
     * returns to show the badge row and its icons.
     */
    private void getSelectFour() {
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<UserLevelBean>(false) {
            @Override
            public void onSuccess(UserLevelBean bean) {
                super.onSuccess(bean);
                // The whole row is hidden only when all four values are 0; one non-zero value is
                // enough to show it.
                if (bean.getCompany() == 0 && bean.getEnsure() == 0 && bean.getLevel() == 0 && bean.getPersonal() == 0)
                    level_ll.setVisibility(View.GONE);
                else
                    level_ll.setVisibility(View.VISIBLE);

                // Icons are only switched to visible here, so an icon shown once stays shown even
                // if a later response has 0 for it. Personal, ensure and company must equal 1
                // exactly, while any level above 0 shows its icon: level 3 shows it, but personal
                // 2 does not.
                if (bean.getPersonal() == 1)
                    personal.setVisibility(View.VISIBLE);

                if (bean.getLevel() > 0)
                    level.setVisibility(View.VISIBLE);

                if (bean.getEnsure() == 1)
                    ensure.setVisibility(View.VISIBLE);

                if (bean.getCompany() == 1)
                    company.setVisibility(View.VISIBLE);
            }

            @Override
            public Class<UserLevelBean> getHttpClass() {
                return UserLevelBean.class;
            }
        }, R.string.getUserLevelData, map);
    }

    @OnClick({R.id.btn_search, R.id.ll_shopHome, R.id.ll_shopSet, R.id.ll_shopSort
            , R.id.tv_typeSy, R.id.tv_typeGy, R.id.tv_typeDt})
    public void onViewClicked(View view) {
        // Search and shop home start with no extras because b stays null, while settings and sort
        // each get a fresh Bundle carrying shopId.
        Bundle b = null;
        switch (view.getId()) {
            case R.id.btn_search:
                startActivity(SearchUI.class, b);
                break;
            case R.id.ll_shopHome:
                startActivity(ShopIntroUI.class, b);
                break;
            case R.id.ll_shopSet:
                b = new Bundle();
                b.putInt("shopId", shopId);
                startActivity(ShopSetUI.class, b);
                break;
            case R.id.ll_shopSort:
                b = new Bundle();
                b.putInt("shopId", shopId);
                startActivity(ShopSortUI.class, b);
                break;
            // Each tab restyles the three labels with the clicked one passed first, then shows the
            // page at the same index as in mFragments: 0, 1 or 2.
            case R.id.tv_typeSy:
                setTabSelectData(tv_typeSy, tv_typeGy, tv_typeDt, vw_typeSy, vw_typeGy, vw_typeDt);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_typeGy:
                setTabSelectData(tv_typeGy, tv_typeSy, tv_typeDt, vw_typeGy, vw_typeSy, vw_typeDt);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_typeDt:
                setTabSelectData(tv_typeDt, tv_typeSy, tv_typeGy, vw_typeDt, vw_typeSy, vw_typeGy);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private void initFragment() {
        mFragments.add(ShopManageSyFragment.getInstance(shopId));
        mFragments.add(ShopManageGyFragment.getInstance(shopId));
        mFragments.add(ShopManageDtFragment.getInstance(shopId));

        // The pages are added before the adapter is created, because getCount reads this list's
        // size, and that size also sets the offscreen limit.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        //设置VIewPager最大缓存的页面个数
        mViewPager.setAdapter(adapter);
        // With the limit equal to the page count, which is 3 here, every page stays attached and
        // is not rebuilt when the user switches tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setCanScroll(false);
        mViewPager.setCurrentItem(0);//初始位置
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Schedules a fresh measure and layout of the pager each time the selected page
                // changes.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The first label and view belong to the selected tab: its label turns bold at 15sp and its
     * view is shown. The other two labels become normal at 13sp and their views are gone.
     * setTextSize reads a bare number as sp.
     */
    private void setTabSelectData(TextView tv, TextView tv2, TextView tv3, View view, View view2, View view3) {
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv.setTextSize(15);
        tv2.setTextSize(13);
        tv3.setTextSize(13);
        view.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    @Override
    public void getShopInfoSuccess(ShopMainBean bean) {
        // A null bean or a null shop card leaves every header label as it was.
        if (bean != null) {
            ShopMainBean.ShopCard shopCard = bean.getShopCard();
            if (shopCard != null) {
                tv_shopName.setText(DataFlageUtil.getStringValue(shopCard.getShopName()));
                tv_shopAddress.setText("所在地：" + DataFlageUtil.getStringValue(shopCard.getAddress()));
                // Concatenating with "" turns the count into text, so setText treats it as
                // characters and not as a string resource id.
                tv_fansNum.setText(DataFlageUtil.getIntValue(shopCard.getFans()) + "");//粉丝
                tv_fkNum.setText(DataFlageUtil.getIntValue(shopCard.getBrowerNumber()) + "");//访客数
                tv_lxrNum.setText(DataFlageUtil.getIntValue(shopCard.getContactNumber()) + "");//联系人数
                tv_shopScope.setText(DataFlageUtil.getStringValue(shopCard.getMainBusiness()));//店铺范围
            }
        }
    }

    /**
     * Back closes the screen through activityFinish; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the superclass never handles this Back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the fixed list of tab fragments. Because destroyItem does nothing, pages the pager
     * drops are not torn down by the adapter. POSITION_NONE makes the pager treat every page as
     * changed whenever notifyDataSetChanged runs, and saveState returns null, so the adapter keeps
     * no fragment state across saves.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The initial empty list is replaced by the caller's list, so getCount and getItem
            // read the activity's mFragments itself.
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不做销毁操作
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
