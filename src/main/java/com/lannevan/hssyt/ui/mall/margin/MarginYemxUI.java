/*
 * Lists the deposit balance entries page by page in a pull-to-refresh XRecyclerView. codeLogic
 * loads the deposit state and page 1. onRefresh and onLoadMore move pageIndex and ask MarginP for
 * that page, and the rows come back through setYemxSuccess, which replaces the list, or
 * addYemxSuccess, which appends to it. A page shorter than pageSize turns off load-more, and an
 * empty replacing page swaps the list for the no-data view. A RESULT_OK from the refund screen
 * closes this screen through finishActivityForResult.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.margin.MarginYemxAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.margin.MarginYemxBean;
import com.lannevan.hssyt.presenter.mall.MarginP;

import java.util.List;

/**
 * 余额明细
 */
public class MarginYemxUI extends SuperActivity implements XRecyclerView.LoadingListener, MarginP.ListFace, MarginP.StateFace {
    private MarginP marginP;
    private MarginYemxAdapter<MarginYemxBean> yemxAdapter;
    /**
     * One-based number of the last page requested; refresh resets it and each load-more raises it.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page, also the threshold for spotting the last page.
     */
    private int pageSize = 15;

    @BindView(R.id.xrv_yemx)
    XRecyclerView xrv_yemx;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_yemx;
    }

    @Override
    protected void initData() {
        super.initData();
        marginP = new MarginP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("余额明细");

        // The state request and the first page update separate views, so neither depends on the
        // other.
        marginP.getMarginStateData();
        marginP.getMarginYemxList(pageIndex,pageSize);
    }

    /**
     * Starts MarginTkbzjUI with request code 111, which onActivityResult below checks.
     */
    @Override
    protected void gotoClick() {
        // 退款
        startActivityForResult(MarginTkbzjUI.class,null,111);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_yemx.setLayoutManager(linearLayoutManager);
        xrv_yemx.setLoadingMoreEnabled(true);
        xrv_yemx.setPullRefreshEnabled(true);
        // This activity is the loading listener, so pull-down reaches onRefresh and scrolling to
        // the end reaches onLoadMore.
        xrv_yemx.setLoadingListener(this);
        yemxAdapter = new MarginYemxAdapter<>();
        yemxAdapter.setActivity(activity);
        xrv_yemx.setAdapter(yemxAdapter);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 re-enables load-more, which an earlier short page may have switched
        // off.
        pageIndex=1;
        xrv_yemx.setLoadingMoreEnabled(true);
        marginP.getMarginYemxList(pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request; for example, after pages 1 and 2 this asks for
        // page 3.
        pageIndex++;
        marginP.getMarginYemxList(pageIndex,pageSize);
    }

    @Override
    public void setYemxSuccess(List<MarginYemxBean> data) {
        // The refresh indicator is ended even when data is null.
        xrv_yemx.refreshComplete();
        if(data!=null){
            yemxAdapter.setList(data);
            // With pageSize 15, a full page of 15 rows keeps load-more on; 9 rows marks the last
            // page and turns it off.
            if(data.size()<pageSize){
                xrv_yemx.setLoadingMoreEnabled(false);
            }

            // Only the replacing path toggles the empty view; an empty appended page only stops
            // further loading.
            if(data.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_yemx.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                xrv_yemx.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addYemxSuccess(List<MarginYemxBean> data) {
        xrv_yemx.loadMoreComplete();
        if(data!=null){
            yemxAdapter.addList(data);
            if(data.size()<pageSize){
                xrv_yemx.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void getMarginStateSuccess(String state) {
        // Any state other than "1", including null, leaves the header button unset.
        if(state!=null && "1".equals(state)){
            setGotoBtn("退还保证金");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            return;
        }
        if (111 == requestCode) {
            // MarginYjnUI starts this screen with code 111 and finishes itself on RESULT_OK for
            // that code.
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so only activityFinish handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
