/*
 * Shows the details of one coupon, passed in the launching intent under "couponBean", above a
 * paged list of its usage records. initData creates the CouponP presenter and reads the extra.
 * codeLogic then sets up the list, fills the header texts and requests page 1. Pull-to-refresh
 * resets to page 1, and load-more moves on to the next page. setUseInfoSuccess replaces the list
 * contents and addUseInfoSuccess appends to them. Either callback turns load-more off when a page
 * comes back shorter than pageSize.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.coupon.CouponUseAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.bean.mall.CouponUseBean;
import com.lannevan.hssyt.presenter.mall.CouponP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

public class CouponUseInfoUI extends SuperActivity implements XRecyclerView.LoadingListener, CouponP.UseFace{

    @BindView(R.id.tv_mjeky)
    TextView tv_mjeky;
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_syfw)
    TextView tv_syfw;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sysm)
    TextView tv_sysm;
    @BindView(R.id.xrv_couponUse)
    XRecyclerView xrv_couponUse;//优惠券使用情况列表
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//无数据显示布局

    private CouponUseAdapter mAdapter;

    private CouponP couponP;
    /**
     * This page number starts at 1. onRefresh resets it and onLoadMore increments it before each
     * request.
     */
    private int pageIndex = 1;
    /**
     * This value is sent with every request and also marks the end of the data: a page of 12 items
     * is fewer than 20, so load-more is switched off.
     */
    private int pageSize = 20;
    private CouponListBean couponBean;

    @Override
    protected void initData() {
        super.initData();
        couponP = new CouponP(this, activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // couponBean stays null when the intent carries no extras, and getCouponData then
            // leaves the header texts unchanged.
            couponBean = (CouponListBean) extras.getSerializable("couponBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter is created before the first request, so the result callbacks have an
        // mAdapter to fill.
        initAdapter();
        getCouponData();
        setTitle("优惠券使用情况");
        // Requests the first page. The coupon id is sent as text, so an id of 42 becomes "42".
        couponP.getCouponUseInfo(couponBean.getId() + "", pageIndex, pageSize, "", "");
    }


    private void getCouponData() {
        if (couponBean != null) {
            tv_yhje.setText("¥" + DataFlageUtil.getStringValue(couponBean.getDiscount()));
            tv_mjeky.setText("满"+DataFlageUtil.getStringValue(couponBean.getFullAmount())+"元可用");
            // The use-range remark is set only when the range entity exists; otherwise tv_syfw
            // keeps its layout text.
            if (couponBean.getUseRangeEntity() != null) {
                tv_syfw.setText(DataFlageUtil.getStringValue(couponBean.getUseRangeEntity().getRemark()));
            }
            tv_time.setText("活动时间："+couponBean.getStartTime()+"-"+couponBean.getEndTime());
            tv_sysm.setText(couponBean.getUseIntroduction());
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_couponUse.setLayoutManager(linearLayoutManager);
        xrv_couponUse.setLoadingMoreEnabled(true);
        xrv_couponUse.setPullRefreshEnabled(true);
        xrv_couponUse.setLoadingListener(this);
        mAdapter = new CouponUseAdapter();
        mAdapter.setActivity(activity);
        xrv_couponUse.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more is switched back on here because an earlier short page may have turned it off.
        xrv_couponUse.setLoadingMoreEnabled(true);
        couponP.getCouponUseInfo(couponBean.getId() + "", pageIndex, pageSize, "", "");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        couponP.getCouponUseInfo(couponBean.getId() + "", pageIndex, pageSize, "", "");
    }

    @Override
    public void setUseInfoSuccess(List<CouponUseBean> mList) {
        // The refresh indicator is ended before the null check, so it stops even when no list
        // arrives.
        xrv_couponUse.refreshComplete();
        if (mList != null) {
            mAdapter.setList(mList);
            // A full page of 20 keeps load-more available, while a page of 7 disables it because
            // no further page is expected.
            if (mList.size() < pageSize) {
                xrv_couponUse.setLoadingMoreEnabled(false);
            }
            // An empty result swaps the list for the no-data layout. A null result changes neither
            // view's visibility.
            if (mList.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_couponUse.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_couponUse.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addUseInfoSuccess(List<CouponUseBean> mList) {
        // Appended pages never change the no-data or list visibility; only the first-page callback
        // does that.
        xrv_couponUse.loadMoreComplete();
        if (mList != null){
            mAdapter.addList(mList);
            if (mList.size() < pageSize){
                xrv_couponUse.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_use_info;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            activityFinish();

        }

        // The back key is consumed after activityFinish runs. Any other key goes to the
        // superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

}
