/*
 * Shows a paged, pull-to-refresh supply list for one id passed in by the launching screen.
 * initData creates the presenter and reads the "id" extra, and codeLogic sets up the list and
 * requests page 1. Results come back through setSupplyList, which replaces the list, and
 * addSupplyList, which appends to it. pageIndex is shared state: onRefresh resets it to 1, and
 * onLoadMore advances it before each request.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.supply.YfmbGyAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.presenter.mall.YfmbP;

import java.util.List;

public class YfmbGyUI extends SuperActivity implements XRecyclerView.LoadingListener, YfmbP.SupplyFace {

    @BindView(R.id.xrv_supply)
    XRecyclerView xrv_supply;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Keeps its initial value when the activity has no extras, and Bundle.getString makes it null
     * when the extras lack the "id" key; either way it is sent as is with every request.
     */
    private String idStr = "";
    private YfmbP yfmbP;
    private int pageIndex = 1;
    /**
     * Used both as the request size and to detect the last page: a reply shorter than this turns
     * load-more off.
     */
    private int pageSize = 10;

    private YfmbGyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yfmb_gy;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter gets this screen as the SupplyFace that receives its results.
        yfmbP = new YfmbP(this, activity);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            idStr = mBundle.getString("id");
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("供应列表");
        yfmbP.getYfmbGyData(idStr, pageIndex, pageSize);
    }

    //设置适配器
    private void initAdapter() {
        LinearLayoutManager recyclerviewlayoutManager = new LinearLayoutManager(activity);
        recyclerviewlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supply.setLayoutManager(recyclerviewlayoutManager);
        // Both gestures call back into onRefresh and onLoadMore through the listener set below.
        xrv_supply.setLoadingMoreEnabled(true);
        xrv_supply.setPullRefreshEnabled(true);
        xrv_supply.setLoadingListener(this);
        mAdapter = new YfmbGyAdapter();
        mAdapter.setActivity(activity);
        xrv_supply.setAdapter(mAdapter);
    }

    //刷新
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // A short last page may have turned load-more off, so a refresh turns it back on.
        xrv_supply.setLoadingMoreEnabled(true);
        yfmbP.getYfmbGyData(idStr, pageIndex, pageSize);
    }

    //加载下一页
    @Override
    public void onLoadMore() {
        // Advanced before the request, so the first load-more after page 1 asks for page 2.
        pageIndex++;
        yfmbP.getYfmbGyData(idStr, pageIndex, pageSize);
    }

    //设置供应列表数据
    @Override
    public void setSupplyList(List<GoodListBean> supplyListData) {
        // Stops the refresh spinner first, even when the list is null.
        xrv_supply.refreshComplete();
        if (supplyListData != null) {
            mAdapter.setList(supplyListData);
            // Example: with pageSize 10, a reply of 7 items means no further page, so load-more is
            // disabled; a reply of exactly 10 leaves it on.
            if (supplyListData.size() < pageSize) {
                xrv_supply.setLoadingMoreEnabled(false);
            }
            // An empty first page swaps the list for the no-data view; a null list changes neither
            // view's visibility.
            if (supplyListData.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_supply.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_supply.setVisibility(View.VISIBLE);
            }
        }
    }

    //添加供应列表数据
    @Override
    public void addSupplyList(List<GoodListBean> supplyListData) {
        // Ends the load-more spinner; the new items are added after the existing ones.
        xrv_supply.loadMoreComplete();
        if (supplyListData != null) {
            mAdapter.addList(supplyListData);
            if (supplyListData.size() < pageSize) {
                xrv_supply.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key, so the default Back handling does not also run.
                activityFinish();
                return true;
        }
        // Only Back acts, by finishing through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
