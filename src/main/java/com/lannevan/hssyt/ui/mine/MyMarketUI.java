/*
 * Shows the user's own market entries in a pull-to-refresh, paged list and opens an order detail
 * screen when an entry is tapped. initData creates the MarketP presenter, and codeLogic then uses
 * it to request page 1, so initData must run first. The presenter reports back through two
 * callbacks. setMarketSuccess replaces the adapter contents and addMarketSuccess appends to them,
 * and each one stops its own loading indicator. pageIndex is the only paging state, and refresh
 * and load-more both change it.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyMarketAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.MarketInfoBean;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.ui.home.market.MarketMainUI;
import com.lannevan.hssyt.ui.mall.order.MddOrderDetailUI;

import java.util.List;

/**
 * 我的行情
 */
public class MyMarketUI extends SuperActivity implements XRecyclerView.LoadingListener, MarketP.MyFace {
    @BindView(R.id.xrv_market)
    XRecyclerView xrv_market;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private MarketP marketP;
    /**
     * One-based page counter. A refresh resets it to 1, and each load-more request bumps it first.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is treated as the last one. With 15 per page, a page of 7 items
     * turns load-more off, while a full page of 15 keeps it on.
     */
    private final int pageSize = 15;
    private MyMarketAdapter<MarketInfoBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_market;
    }

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setGotoBtn("发行情");
        setTitle("我的行情");
        marketP.getMyMarketData(pageIndex, pageSize);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(MarketMainUI.class, null);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_market.setLayoutManager(linearLayoutManager);

        xrv_market.setLoadingMoreEnabled(true);
        xrv_market.setPullRefreshEnabled(true);
        xrv_market.setLoadingListener(this);

        mAdapter = new MyMarketAdapter<>();
        mAdapter.setActivity(activity);
        xrv_market.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MarketInfoBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // Joining an empty string to the id makes it a String, so an id of 42 is sent as
                // "42" under the orderId key.
                bundle.putString("orderId", "" + bean.getId());
                startActivity(MddOrderDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // An earlier short page may have switched load-more off. A refresh starts again from page
        // 1, so load-more is turned back on.
        xrv_market.setLoadingMoreEnabled(true);
        marketP.getMyMarketData(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so the presenter gets the next page, for
        // example 2 after the first load.
        pageIndex++;
        marketP.getMyMarketData(pageIndex, pageSize);
    }

    @Override
    public void setMarketSuccess(List<MarketInfoBean> list) {
        xrv_market.refreshComplete();
        // A null list leaves the adapter and both views as they were. Only the refresh indicator
        // is stopped.
        if (list != null) {
            mAdapter.setList(list);

            if (list.size() < pageSize) {
                xrv_market.setLoadingMoreEnabled(false);
            }

            // An empty result swaps the list for the no-data layout, and any non-empty result
            // brings the list back.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_market.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_market.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addMarketSuccess(List<MarketInfoBean> list) {
        // Appended pages never change the no-data layout, so an empty extra page only ends
        // load-more.
        xrv_market.loadMoreComplete();
        if (list != null) {
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_market.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Every other key gets the default activity handling.
        return super.onKeyDown(keyCode, event);
    }
}
