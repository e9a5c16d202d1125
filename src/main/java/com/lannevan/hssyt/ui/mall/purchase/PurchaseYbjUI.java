/*
 * Shows a list of purchase records loaded page by page through PurchaseP, in an XRecyclerView that
 * supports pull-to-refresh and load-more. initData builds the presenter, and codeLogic then uses
 * it to request page 1. onRefresh and onLoadMore update pageIndex and request again. Results come
 * back through setPurchaseSuccess, which replaces the rows, or addPurchaseSuccess, which appends
 * them. Tapping a row opens PurchaseDetailsUI, and the adapter's lsyClick callback opens ChatUI.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.purchase.PurchaseYbjAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;

import java.util.List;

/**
 * 采购-已报价
 */
public class PurchaseYbjUI extends SuperActivity implements XRecyclerView.LoadingListener, PurchaseP.YbjFace {
    @BindView(R.id.xrv_purchase)
    XRecyclerView xrv_purchase;
    /**
     * Shown in place of the list when a refreshed result is empty.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//空布局

    private PurchaseYbjAdapter<PurchaseListBean> mAdapter;
    private PurchaseP purchaseP;
    /**
     * pageIndex starts at 1 and names the page most recently requested. pageSize is also the
     * threshold for deciding that the last page has arrived.
     */
    private int pageIndex = 1, pageSize = 15;//第几页，每页数目
    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_ybj;
    }

    @Override
    protected void initData() {
        super.initData();
        // This must happen before codeLogic, which calls purchaseP straight away.
        purchaseP =new PurchaseP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("已报价");
        // The first load always asks for page 1 with 15 rows.
        purchaseP.getPurchaseYbjData(pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_purchase.setLayoutManager(linearLayoutManager);
        xrv_purchase.setLoadingMoreEnabled(true);
        xrv_purchase.setPullRefreshEnabled(true);
        // The activity itself receives onRefresh and onLoadMore.
        xrv_purchase.setLoadingListener(this);
        mAdapter = new PurchaseYbjAdapter<>(activity);
        mAdapter.setActivity(activity);
        xrv_purchase.setAdapter(mAdapter);
        mAdapter.setCallBack(new PurchaseYbjAdapter.CallBack() {
            @Override
            public void lsyClick(PurchaseListBean bean) {
                    ChatInfo chatInfo = new ChatInfo();
                    // The chat id is the bean's id turned into a string, not the purchaseId that
                    // the detail screen uses.
                    chatInfo.setId(bean.getId() + "");
                    chatInfo.setChatName(bean.getPurchaseName());
                    Intent intent = new Intent(activity, ChatUI.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's list directly.
                PurchaseListBean bean = mAdapter.getList().get(position);
                Bundle b = new Bundle();
                // The detail screen receives the purchase id under the key "goodsId".
                b.putInt("goodsId",bean.getPurchaseId());
                startActivity(PurchaseDetailsUI.class, b);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more is turned back on because a short page from an earlier load may have switched
        // it off.
        xrv_purchase.setLoadingMoreEnabled(true);
        purchaseP.getPurchaseYbjData(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, so after page 1 the first load-more asks
        // for page 2.
        pageIndex += 1;
        purchaseP.getPurchaseYbjData(pageIndex, pageSize);
    }

    @Override
    public void setPurchaseSuccess(List<PurchaseListBean> result) {
        // The spinner stops even on a null result; the rows and the empty view then stay as they
        // were.
        xrv_purchase.refreshComplete();
        if (result != null) {
            mAdapter.setList(result);
            // A short page means there is no more data. With pageSize 15, a page of 9 rows turns
            // load-more off, while exactly 15 rows leaves it on and the next request decides.
            if (result.size() < pageSize) {
                xrv_purchase.setLoadingMoreEnabled(false);
            }
            // Only one of the empty layout and the list is visible at a time.
            if (result.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_purchase.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_purchase.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addPurchaseSuccess(List<PurchaseListBean> result) {
        xrv_purchase.loadMoreComplete();
        if (result != null) {
            // Appends to the rows already shown instead of replacing them.
            mAdapter.addList(result);
            if (result.size() < pageSize) {
                xrv_purchase.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls activityFinish instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击的是返回键
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
