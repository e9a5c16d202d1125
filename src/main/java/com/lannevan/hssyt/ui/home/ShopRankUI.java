/*
 * Shows a paged list of shops filtered by category, area, identity and enterprise type, opening a
 * shop's page on tap. Each filter writes one of the fields passed to ShopRankP.getShopRankList and
 * then calls reGetData, which restarts at page 1. Filter choices arrive either through EventBus
 * events, so the activity is registered in initData and unregistered in onDestroy, or through the
 * area popup's callback. setShopRankSuccess replaces the list for a fresh load, and
 * addShopRankSuccess appends a further page while pull-up load keeps advancing pageIndex.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.ShopRankAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.ShopTypeBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.rank.ShopRankListBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.bean.main.SortTypeBean3;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.OriginTypePopUtil;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.rank.ShopRankP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DbOnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业名录列表
 */
public class ShopRankUI extends SuperActivity implements ShopRankP.ListFace, UserRoleP.Face, GoodsTypeP.Face {
    @BindView(R.id.ll_filter1)
    LinearLayout ll_filter1;
    @BindView(R.id.tv_filter1)
    TextView tv_filter1;
    @BindView(R.id.ll_filter2)
    LinearLayout ll_filter2;
    @BindView(R.id.tv_filter2)
    TextView tv_filter2;
    @BindView(R.id.ll_filter3)
    LinearLayout ll_filter3;
    @BindView(R.id.tv_filter3)
    TextView tv_filter3;
    @BindView(R.id.ll_filter4)
    LinearLayout ll_filter4;
    @BindView(R.id.tv_filter4)
    TextView tv_filter4;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_shop)
    RecyclerView mrv_shop;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private ShopRankAdapter<ShopRankListBean> mAdapter;
    private ShopRankP shopRankP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;

    /**
     * These six values are sent with every list request and start empty.
     */
    private String typeId = "";//分类id
    private String province = "";//省
    private String city = "";//市
    private String area = "";//区
    private String roleName = "";//身份
    private String company = "";//企业性质

    /**
     * Pages are counted from 1; reGetData resets to 1 and each load-more adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_rank;
    }

    @Override
    protected void initData() {
        super.initData();
        shopRankP = new ShopRankP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter is created here, before codeLogic issues the first request, so list results
        // always have an adapter to fill.
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        reGetData();
        setBackBtn();
        setTitle("企业名录");

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once; setShopRankSuccess calls finishRefresh
                // again when data arrives.
                refreshLayout.finishRefresh();
                reGetData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the request asks for the next
                // page.
                pageIndex++;
                refreshLayout.finishLoadMore();
                shopRankP.getShopRankList(typeId, province, city, area, roleName, company, pageIndex, pageSize);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTypeId(SortTypeBean bean) {
        // The event's name is both sent as the category filter and shown on the first filter
        // label.
        this.typeId = bean.getName();
        tv_filter1.setText(bean.getName());
        reGetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        // Area values from this event replace the current ones, but the second filter's label is
        // left unchanged here.
        province = bean.getProvice();
        city = bean.getCity();
        area = bean.getArea();
        reGetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // SortTypeBean2 events with any other searchType are ignored, so only identity picks
        // change roleName.
        if (bean.getSearchType() == 3) {
            roleName = bean.getName();
            tv_filter3.setText(bean.getName());
            reGetData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPosition(SortTypeBean3 bean) {
        // Checks run in order and the first match wins: a name containing both 企业 and 个体 maps to
        // 3, not 4. A name matching none of the three leaves company at its previous value while
        // the label still changes.
        if (bean.getName().indexOf("实名") != -1)
            company = "6";
        else if (bean.getName().indexOf("企业") != -1)
            company = "3";
        else if (bean.getName().indexOf("个体") != -1)
            company = "4";
        tv_filter4.setText(bean.getName());
        reGetData();
    }

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4})
    public void onViewClicked(View view) {
        // Category and identity first request their option lists and open their popups in the
        // success callbacks; area and enterprise type open a popup straight away.
        switch (view.getId()) {
            case R.id.ll_filter1:
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2:
                AreaPopUtil areaPopUtil = new AreaPopUtil(ll_filter2, activity);
                areaPopUtil.showAsDropDown(ll_filter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // The codes go into the request and only the area name is shown on the
                        // label.
                        ShopRankUI.this.province = provinceCode;
                        ShopRankUI.this.city = cityCode;
                        ShopRankUI.this.area = areaCode;
                        tv_filter2.setText(areaName);
                        reGetData();
                    }
                });
                break;
            case R.id.ll_filter3:
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter4:
                new FilterPopUtil(tv_filter4, activity, 5, null, 3).showAsDropDown(tv_filter4);
                break;
        }
    }

    /**
     * 设置rv
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_shop.setLayoutManager(layoutManager);
        mAdapter = new ShopRankAdapter<>();
        mAdapter.setActivity(activity);
        mrv_shop.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DbOnItemClickListener() {
            @Override
            protected void dbOnItemClick(View v, int position) {
                // The clicked position indexes the adapter's current list, which includes appended
                // pages.
                ShopRankListBean one = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", one.getId());
                startActivityToken(ShopMainUI.class, bundle);
            }
        });

    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            // A null role list opens no popup, so the tap has no visible effect.
            new FilterPopUtil(tv_filter3, activity, 4, list, 3).showAsDropDown(tv_filter3);
        }
    }

    /**
     * 店铺分类返回
     *
     * @param list
     */
    @Override
    public void getShopTypeSuccess(List<ShopTypeBean> list) {
        if (list != null) {
            // Shop categories open in an OriginTypePopUtil dropdown anchored on the first filter
            // label.
            new OriginTypePopUtil(tv_filter1, activity, list).showAsDropDown(tv_filter1);
        }
    }

    @Override
    public void setShopRankSuccess(List<ShopRankListBean> list) {
        mSmartRefresh.finishRefresh();
        if (list != null) {
            mAdapter.setList(list);
            // Load-more stays on only after a full page: with pageSize 10, a first page of 7 rows
            // turns it off.
            if (list.size() < pageSize)
                mSmartRefresh.setEnableLoadMore(false);
            else
                mSmartRefresh.setEnableLoadMore(true);
            // An empty result shows the no-data view; a null list leaves the list and both views
            // as they were.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_shop.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_shop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addShopRankSuccess(List<ShopRankListBean> list) {
        mSmartRefresh.finishLoadMore();
        if (list != null) {
            // An empty further page turns load-more off and appends nothing.
            if (list.size() == 0) {
                mSmartRefresh.setEnableLoadMore(false);
                return;
            }
            mAdapter.addList(list);
            // A short page such as 4 of 10 is still appended but ends further loading.
            if (list.size() < pageSize)
                mSmartRefresh.setEnableLoadMore(false);
        }
    }

    private void reGetData() {
        // Any filter change or refresh discards the current page position before requesting.
        pageIndex = 1;
        shopRankP.getShopRankList(typeId, province, city, area, roleName, company, pageIndex, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the filter events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        if (list != null) {
            // Goods categories open a SortPopUtil dropdown under the first filter.
            new SortPopUtil(ll_filter1, activity, list, 1).showAsDropDown(ll_filter1);
        }
    }

    /**
     * 点击返回键时强制finish。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true marks the key as handled so the superclass back handling does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
