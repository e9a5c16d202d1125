/*
 * Shows a paged two-column grid of SuperCdBean items fetched through SuperOriginP, which reports
 * back through the MoreFace methods. codeLogic requests page 1. Pull-down resets to page 1 and
 * pull-up asks for pageIndex + 1. setMoreCdSuccess replaces the adapter's list and
 * addMoreCdSuccess appends to it. A page shorter than pageSize turns load-more off until the next
 * refresh, and tapping an item opens SuperOriginTwoUI with that bean.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.OriginCdAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.presenter.home.SuperOriginP;

import java.util.List;

/**
 * 更多产地
 */
public class MoreOriginUI extends SuperActivity implements SuperOriginP.MoreFace {

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_cd)
    RecyclerView mrv_cd;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Created in initData and used from codeLogic onward, so initData has to run first.
     */
    private SuperOriginP superOriginP;
    private OriginCdAdapter<SuperCdBean> cdAdapter;

    /**
     * 1-based page number sent with every request. Each load-more raises it and each refresh sets
     * it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a page with fewer items than this disables load-more.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_origin;
    }

    @Override
    protected void initData() {
        super.initData();
        superOriginP = new SuperOriginP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("超级产地");

        // The first request goes out with an empty first argument and page 1.
        superOriginP.getMoreOriginData("",pageIndex,pageSize);

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                superOriginP.getMoreOriginData("",pageIndex,pageSize);
                // Turned back on because an earlier short page may have switched load-more off.
                mSmartRefresh.setEnableLoadMore(true);
                // The spinner is closed as soon as the request is sent. setMoreCdSuccess calls
                // finishRefresh again when the data arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh pageIndex is 1, so the first pull-up asks for page 2.
                pageIndex = pageIndex+1;
                superOriginP.getMoreOriginData("",pageIndex,pageSize);
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        // Two columns, scrolling vertically.
        GridLayoutManager currentLayoutManager = new GridLayoutManager(activity, 2);
        currentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mrv_cd.setLayoutManager(currentLayoutManager);
        cdAdapter = new OriginCdAdapter<>();
        cdAdapter.setActivity(activity);
        mrv_cd.setAdapter(cdAdapter);

        cdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Position indexes the adapter's current list, which holds every page appended so
                // far.
                SuperCdBean superCdBean = cdAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // SuperOriginTwoUI must read the bean under the key "superCdBean".
                bundle.putSerializable("superCdBean",superCdBean);
                startActivity(SuperOriginTwoUI.class,bundle);
            }
        });
    }

    @Override
    public void setMoreCdSuccess(List<SuperCdBean> list) {
        mSmartRefresh.finishRefresh();
        // A null list leaves the grid, the empty view and load-more as they were.
        if (list != null){
           cdAdapter.setList(list);
           // Example with pageSize 20: 20 items keep load-more on and 13 items turn it off. 0
           // items also turn it off and show ll_nodata in place of the grid.
           if (list.size()<pageSize){
               mSmartRefresh.setEnableLoadMore(false);
           }
           if (list.size()==0){
               ll_nodata.setVisibility(View.VISIBLE);
               mrv_cd.setVisibility(View.GONE);
           }else {
               mrv_cd.setVisibility(View.VISIBLE);
               ll_nodata.setVisibility(View.GONE);
           }
        }
    }

    @Override
    public void addMoreCdSuccess(List<SuperCdBean> list) {
        mSmartRefresh.finishLoadMore();
        if (list != null){
            // Appends without touching ll_nodata, so an empty later page leaves the grid shown but
            // still turns load-more off.
            cdAdapter.addList(list);
            if (list.size()<pageSize){
                mSmartRefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Back finishes through activityFinish and is reported as consumed. Other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
