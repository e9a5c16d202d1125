/*
 * Shows the user's coupons of one type in an XRecyclerView, fifteen per page. getInstance stores
 * the type in the arguments, initData reads it back and creates couponP, and codeLogic builds the
 * adapter and asks for page 1. couponP answers through setCouponSuccess for a first page and
 * through addCouponSuccess for later ones. A row's info callback opens DiscountInstructionsDialog
 * with the given text.
 */
package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.UseDiscountAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.dialog.DiscountInstructionsDialog;
import com.lannevan.hssyt.presenter.mall.CouponP;

import java.util.List;

/**
 * 优惠券列表页面
 */
public class UseDiscountFrag extends SuperFragment implements XRecyclerView.LoadingListener,
        CouponP.MyFace {

    @BindView(R.id.xrv_coupon)
    XRecyclerView xrv_coupon;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private CouponP couponP;
    private UseDiscountAdapter<CouponListBean> mAdapter;

    private int pageIndex = 1;
    private int pageSize = 15;

    /**
     * Sent as the coupon type with every request; the value here is replaced in initData by the
     * "type" argument.
     */
    private String typeStr = "2";

    public static UseDiscountFrag getInstance(String type) {
        UseDiscountFrag fragment = new UseDiscountFrag();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_use_discount;
    }

    @Override
    protected void initData() {
        super.initData();

        couponP = new CouponP(this, activity);

        // The fragment must be created through getInstance, since otherwise getArguments() returns
        // null here.
        typeStr = getArguments().getString("type");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initAdapter();

        couponP.getMyCouponList(pageIndex, pageSize, typeStr);
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        xrv_coupon.setLayoutManager(manager);
        xrv_coupon.setLoadingMoreEnabled(true);
        xrv_coupon.setPullRefreshEnabled(true);
        xrv_coupon.setLoadingListener(this);

        mAdapter = new UseDiscountAdapter<>();
        mAdapter.setActivity(activity);
        xrv_coupon.setAdapter(mAdapter);
        mAdapter.setCallBack(new UseDiscountAdapter.CallBack() {
            @Override
            public void showDiscount(String addInfo) {
                new DiscountInstructionsDialog(getActivity(), addInfo).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restores page 1 and turns load-more back on, since a short page may have turned it off.
        pageIndex = 1;
        xrv_coupon.setLoadingMoreEnabled(true);
        couponP.getMyCouponList(pageIndex, pageSize, typeStr);
    }

    @Override
    public void onLoadMore() {
        // The page number moves ahead before the reply and is reset only by onRefresh.
        pageIndex++;
        couponP.getMyCouponList(pageIndex, pageSize, typeStr);
    }

    //设置列表
    @Override
    public void setCouponSuccess(List<CouponListBean> list, String status) {
        xrv_coupon.refreshComplete();
        if (null != list) {
            mAdapter.setList(list);
            // With pageSize 15, a reply of 15 items keeps load-more on, while 14 or fewer turns it
            // off.
            if (list.size() < pageSize) {
                xrv_coupon.setLoadingMoreEnabled(false);
            }

            // An empty first page hides the list and shows ll_nodata.
            if (0 == list.size()) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_coupon.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_coupon.setVisibility(View.VISIBLE);
            }
        }
    }

    //追加列表
    @Override
    public void addCouponSuccess(List<CouponListBean> list, String status) {
        xrv_coupon.loadMoreComplete();
        if (null != list) {
            // Appends a later page. An empty reply does not show the empty view; it only turns
            // load-more off.
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_coupon.setLoadingMoreEnabled(false);
            }
        }
    }
}
