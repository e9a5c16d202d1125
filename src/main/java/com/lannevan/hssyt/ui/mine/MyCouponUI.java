/*
 * Paged list of the user's coupons, with pull-to-refresh and load-more from XRecyclerView and data
 * requested through CouponP. Its callbacks are setCouponSuccess, which replaces the list, and
 * addCouponSuccess, which appends to it. pageIndex is the shared paging state: refresh resets it
 * to 1 and load-more increments it before each request, and every request passes pageSize 10 and
 * status "1". A page shorter than pageSize turns load-more off, and an empty replaced list swaps
 * the list for the no-data layout.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyCouponAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.dialog.DiscountInstructionsDialog;
import com.lannevan.hssyt.presenter.mall.CouponP;

import java.util.List;

/**
 * @class 描述 我的代金券
 */
public class MyCouponUI extends SuperActivity implements XRecyclerView.LoadingListener,CouponP.MyFace {

    @BindView(R.id.xrv_coupon)
    XRecyclerView xrv_coupon;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private MyCouponAdapter<CouponListBean> mAdapter;
    private CouponP couponP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Opens the history screen with no extras.
        startActivity(UseDiscountUI.class, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // codeLogic dereferences couponP, so it relies on initData having run first.
        couponP = new CouponP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("优惠劵");
        setGotoBtn("历史记录");
        couponP.getMyCouponList(pageIndex,pageSize,"1");
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_coupon.setLayoutManager(layoutManager);
        xrv_coupon.setLoadingMoreEnabled(true);
        xrv_coupon.setPullRefreshEnabled(true);
        xrv_coupon.setLoadingListener(this);
        mAdapter = new MyCouponAdapter<>();
        mAdapter.setActivity(activity);
        xrv_coupon.setAdapter(mAdapter);
        // The adapter hands over an instruction text, which is shown in a
        // DiscountInstructionsDialog.
        mAdapter.setCallBack(new MyCouponAdapter.CallBack() {
            @Override
            public void showDiscount(String msg) {
                // 优惠券说明
                DiscountInstructionsDialog dialog = new DiscountInstructionsDialog(MyCouponUI.this,msg);
                dialog.show();
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more is switched back on because an earlier short page may have turned it off.
        xrv_coupon.setLoadingMoreEnabled(true);
        couponP.getMyCouponList(pageIndex,pageSize,"1");
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page, pulling up requests page 2 with the same size and status.
        pageIndex = pageIndex + 1;
        couponP.getMyCouponList(pageIndex,pageSize,"1");
    }

    @Override
    public void setCouponSuccess(List<CouponListBean> pdata, String status) {
        // Called before the null check, so the refresh indicator stops even when no data arrives.
        xrv_coupon.refreshComplete();
        if (null == pdata) {
            return;
        }
        mAdapter.setList(pdata);
        // Example: 7 items is fewer than 10, so no further page is expected; exactly 10 keeps
        // load-more on, and the next request may come back empty.
        if (pdata.size() < pageSize) {
            xrv_coupon.setLoadingMoreEnabled(false);
        }
        if (pdata.size()==0) {
            ll_nodata.setVisibility(View.VISIBLE);
            xrv_coupon.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            xrv_coupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCouponSuccess(List<CouponListBean> pdata, String status) {
        // Stops the load-more indicator before the null check, for the same reason as
        // refreshComplete above.
        xrv_coupon.loadMoreComplete();
        if (null == pdata) {
            return;
        }
        mAdapter.addList(pdata);
        if (pdata.size() < pageSize) {
            xrv_coupon.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the back key, so super.onKeyDown does not also handle it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
