/*
 * Shows a paged, pull-to-refresh list of shops that match a search keyword and opens a shop's page
 * when a row is tapped. initData builds the SearchP presenter and reads the keyword from the "key"
 * argument. codeLogic sets up the list, then sends the first request with the current location.
 * Refresh, load-more and keyboard searches change pageIndex or keyStr and request again. The
 * presenter answers through setShopListSuccess, which replaces the list, or addShopListSuccess,
 * which appends to it. A static field holds the newest instance until onDestroy clears it.
 */
package com.lannevan.hssyt.fragment.home.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.search.ShopAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.search.SearchShopBean;
import com.lannevan.hssyt.presenter.home.SearchP;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;

import java.util.List;

/**
 * @description 搜索 - 商家列表
 */
public class SearchRecommendFragment extends SuperFragment implements XRecyclerView.LoadingListener, SearchP.ShopFace {

    /**
     * Shared by both getInstance methods: getInstance(key) always replaces it, and getInstance()
     * reuses it while it is non-null.
     */
    private static SearchRecommendFragment mFragment;

    @BindView(R.id.xrv_shop)
    XRecyclerView xrv_shop;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private SearchP searchP;
    /**
     * Filter values sent with every request; in this class only keyStr, latStr and lonStr are ever
     * changed, so type and region stay empty strings.
     */
    private String keyStr = "";
    private String typeStr = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String latStr = "";
    private String lonStr = "";
    /**
     * Pages count from 1; pageSize 10 is also the threshold for deciding that a page was the last
     * one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private ShopAdapter<SearchShopBean> recommendAdapter;


    /**
     * Creates a new instance with the key as its argument and stores it in the shared field.
     */
    public static SearchRecommendFragment getInstance(String key) {
        mFragment = new SearchRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Returns the stored instance without arguments, so a newly made instance starts with an empty
     * keyword.
     */
    public static SearchRecommendFragment getInstance() {
        if (mFragment == null) {
            mFragment = new SearchRecommendFragment();
        }
        return mFragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static field lets the next getInstance() build a fresh fragment instead of
        // returning a destroyed one.
        mFragment = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter needs this fragment as its ShopFace callback target and the host activity.
        searchP = new SearchP(this, activity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no "key" entry, getString gives null, and keyStr becomes null
            // instead of its empty default.
            keyStr = bundle.getString("key");
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        // Concatenating with "" turns the numeric coordinates into strings, for example 30.5
        // becomes "30.5".
        latStr = MApplication.Location.getLat() + "";
        lonStr = MApplication.Location.getLng() + "";
        // The request is sent only after initAdapter, because the success callbacks write into
        // recommendAdapter.
        searchP.getSeachShop(keyStr, typeStr, province, city, area, lonStr, latStr, pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_shop.setLayoutManager(manager);

        xrv_shop.setLoadingMoreEnabled(true);
        xrv_shop.setPullRefreshEnabled(true);
        xrv_shop.setLoadingListener(this);
        recommendAdapter = new ShopAdapter<>();
        recommendAdapter.setActivity(activity);
        xrv_shop.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes straight into the adapter's list, and the shop id from that
                // bean is passed to ShopMainUI under "shopId".
                SearchShopBean bean = recommendAdapter.getList().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("shopId", bean.getId());
                startActivity(ShopMainUI.class, bundle);

            }
        });
    }

    /**
     * @param keyStr 键盘上的搜索内容
     * @description 获取搜索到的店铺列表
     */
    public void getDpDataByKeyboard(String keyStr) {
        // This method may run before initData, so it builds the presenter itself when none exists.
        if (searchP == null) {
            searchP = new SearchP(this, activity);
        }

        this.keyStr = keyStr;
        pageIndex = 1;
        // xrv_shop is null until the views are bound, so the load-more reset is skipped then.
        if (xrv_shop != null) {
            xrv_shop.setLoadingMoreEnabled(true);
        }
        // If codeLogic has not run yet, latStr and lonStr are still empty strings in this request.
        searchP.getSeachShop(this.keyStr, typeStr, province, city, area, lonStr, latStr, pageIndex, pageSize);
    }


    @Override
    public void onRefresh() {//下拉刷新
        // Starting again from page 1 re-enables load-more, which a short earlier page may have
        // turned off.
        pageIndex = 1;
        xrv_shop.setLoadingMoreEnabled(true);
        searchP.getSeachShop(keyStr, typeStr, province, city, area, lonStr, latStr, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {//加载更多
        // Asks for the next page, for example page 2 after the first 10 results.
        pageIndex += 1;
        searchP.getSeachShop(keyStr, typeStr, province, city, area, lonStr, latStr, pageIndex, pageSize);
    }

    @Override
    public void setShopListSuccess(List<SearchShopBean> list) {
        // Ends the pull-to-refresh animation before the result is checked, so it also stops when
        // list is null.
        xrv_shop.refreshComplete();
        if (list != null) {
            recommendAdapter.setList(list);

            // A short page means no more results: 7 of 10 disables load-more, while exactly 10
            // keeps it on even if the next page is empty.
            if (list.size() < pageSize) {
                xrv_shop.setLoadingMoreEnabled(false);
            }


            // The no-data panel and the list swap visibility only on a replacing result, never on
            // an appended one.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_shop.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_shop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addShopListSuccess(List<SearchShopBean> list) {
        // Ends the load-more indicator, and the page is appended after the rows already shown.
        xrv_shop.loadMoreComplete();
        if (list != null) {
            recommendAdapter.addList(list);

            if (list.size() < pageSize) {
                xrv_shop.setLoadingMoreEnabled(false);
            }
        }
    }
}
