/*
 * Shows a paged list of finance records together with a payment and income summary. The list is
 * filtered by type, date range and a money range that all live in fields. gotoClick passes the
 * current filters to a filter screen under request 111, and its result replaces them and reloads
 * from page 1. Pull-to-refresh also resets to page 1, while load-more asks for the next page. Each
 * reply either fills the adapter or, for an empty first page, shows the no-data panel.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.BillScreenUI;
import com.lannevan.hssyt.bean.mine.BillTopBean;
import com.lannevan.hssyt.bean.mine.FinanceinfolistBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.presenter.mine.BillP;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的账单
 */
public class MinBillUI extends SuperActivity implements BillP.TopFace {


    /**
     * Filter state shared by getData, gotoClick and onActivityResult; a minMoney or maxMoney of 0
     * means that bound is left out of the request.
     */
    int pageNum = 1,type=0,time=0,minMoney,maxMoney;
    private BaseRecyclerAdapter mAdapter;
    private BillP billP;
    LinearLayoutManager manager;
    @BindView(R.id.mrv_bill)
    RecyclerView mrv_bill;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.act_min_bill;
    }

    /**
     * Formats amounts with two decimals, e.g. 5 becomes "5.00" and 12.345 becomes "12.35" under
     * DecimalFormat's default half-even rounding.
     */
    private DecimalFormat mFormat=new DecimalFormat("0.00");
    @Override
    protected void initData() {
        super.initData();
        billP=new BillP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("账单");
        setGotoBtn("筛选");

        billP.getBillTopData();

        mAdapter = new BaseRecyclerAdapter<FinanceinfolistBean>(this,R.layout.item_min_bill) {
            @Override
            public void convert(BaseViewHolder holder, FinanceinfolistBean bean) {

                // Only four type codes get a label; any other code sets no type text on the
                // holder.
                if(bean.getType()==0){
                    holder.setText(R.id.type,"订单支出");
                }else if(bean.getType()==3){
                    holder.setText(R.id.type,"订单收入");
                }else if(bean.getType()==7){
                    holder.setText(R.id.type,"提现");
                }else if(bean.getType()==9){
                    holder.setText(R.id.type,"退款扣除");
                }
                holder.setText(R.id.time,bean.getCreateTime());
                holder.setText(R.id.money,mFormat.format(bean.getMoney())+"元");
                // Rows take a click listener that does nothing.
                holder.itemView.setOnClickListener(v -> {
                });
            }
        };

        manager = new LinearLayoutManager(this);
        mrv_bill.setLayoutManager(manager);
        mrv_bill.setAdapter( mAdapter);
        /*加载*/
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the fetch, and finishLoadMore runs at once
                // instead of waiting for the network reply.
                pageNum = pageNum + 1;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1; like load-more, it ends the refresh animation
                // right away.
                pageNum = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

        getData();
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("time",time);
        bundle.putInt("minMoney",minMoney);
        bundle.putInt("maxMoney",maxMoney);
        startActivityForResult(BillScreenUI.class,bundle,111);
    }

    public void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("dateType",time+"");
        // Money bounds are sent only when positive, so 0 leaves that side open.
        if(minMoney>0){
            map.put("minMoney",minMoney+"");
        }
        if(maxMoney>0){
            map.put("maxMoney",maxMoney+"");
        }
        map.put("pageNum",pageNum+"");
        // The endpoint is named by the string resource getfinanceinfolist, and the map carries the
        // filters and page; replies are parsed as FinanceinfolistBean.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<FinanceinfolistBean>() {
            @Override
            public void onSuccess(ArrayList<FinanceinfolistBean> beans) {
                super.onSuccess(beans);
                // An empty first page swaps the list for the no-data panel; an empty later page
                // still goes to the adapter with its page number.
                if(beans.size()==0&&pageNum==1){
                    mrv_bill.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    return;
                }
                mAdapter.setList(pageNum,beans);
                mrv_bill.setVisibility(View.VISIBLE);
                ll_nodata.setVisibility(View.GONE);
            }

            @Override
            public Class<FinanceinfolistBean> getHttpClass() {
                return FinanceinfolistBean.class;
            }
        },R.string.getfinanceinfolist,map);
    }

    @Override
    public void getBillTopSuccess(BillTopBean billTopBean) {
        if(billTopBean!=null){
            // Both summary amounts are joined into one line of text.
            tv_money.setText("总支付¥"+billTopBean.getPaymoney()+"  收入¥"+billTopBean.getIncomeMoney());
        }
    }

    @Override
    public void onActivityResult(int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        // 111 matches the request code sent by gotoClick; Bundle.getInt yields 0 for a missing
        // key, which clears that filter.
        if(111==requestCode){
            if(data!=null){
                Bundle extras = data.getExtras();
                if(extras!=null){
                    type =extras.getInt("type");
                    time = extras.getInt("time");
                    minMoney = extras.getInt("minMoney");
                    maxMoney = extras.getInt("maxMoney");
                    // The page resets to 1 so the new filter results start from the beginning.
                    pageNum = 1;
                    getData();
                }
            }
        }
    }
}
