/*
 * loadData fetches everything through CouponP: one count request plus one first-page list request
 * per status. The presenter answers through setCouponSuccess, which routes each list by its status
 * string, and getCountSuccess, which rewrites the tab labels. Deleting asks for confirmation, then
 * reloads the counts and only the deleted coupon's tab. A coupon added in CouponAddUI reloads
 * everything. updateTab only changes which list is visible and never fetches.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.coupon.CouponWksAdapter;
import com.lannevan.hssyt.adapter.mall.coupon.CouponYksAdapter;
import com.lannevan.hssyt.adapter.mall.coupon.CouponYsxAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.bean.mall.CouponCountBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.dialog.DiscountInstructionsDialog;
import com.lannevan.hssyt.presenter.mall.CouponP;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.List;

/**
 * 优惠券管理: the shop's coupons in three tabs, not started / started / expired, each with its count.
 * Coupons can be added (CouponAddUI), deleted, and their use looked up (CouponUseInfoUI).
 */
public class CouponMainUI extends SuperActivity implements CouponP.ShopFace, CouponP.CountFace {

    @BindView(R.id.tv_typeWks)
    TextView tv_typeWks;
    @BindView(R.id.vw_typeWks)
    View vw_typeWks;
    @BindView(R.id.mrv_couponWks)
    RecyclerView mrv_couponWks;
    @BindView(R.id.tv_typeYks)
    TextView tv_typeYks;
    @BindView(R.id.vw_typeYks)
    View vw_typeYks;
    @BindView(R.id.mrv_couponYks)
    RecyclerView mrv_couponYks;
    @BindView(R.id.tv_typeYsx)
    TextView tv_typeYsx;
    @BindView(R.id.vw_typeYsx)
    View vw_typeYsx;
    @BindView(R.id.mrv_couponYsx)
    RecyclerView mrv_couponYsx;

    /**
     * List status of each tab: not started, started, expired.
     */
    private static final String STATUS_WKS = "1";
    private static final String STATUS_YKS = "2";
    private static final String STATUS_YSX = "3";
    /**
     * Request code for CouponAddUI; only a RESULT_OK under this code triggers a reload.
     */
    private static final int ADD_COUPON = 111;

    private CouponP couponP;
    /**
     * Each adapter backs one tab and receives lists only through setCouponSuccess.
     */
    private CouponWksAdapter<CouponListBean> wksAdapter;
    private CouponYksAdapter<CouponListBean> yksAdapter;
    private CouponYsxAdapter<CouponListBean> ysxAdapter;
    /**
     * Each tab shows the first page only; the lists have no paging.
     */
    private int pageSize = 50;
    /**
     * The shop id as text, used only for the count requests.
     */
    private String shopId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_main;
    }

    @Override
    protected void initData() {
        super.initData();
        couponP = new CouponP(this, activity);
        // A missing shopId preference gives "0" rather than an empty string.
        shopId = DataUtil.getIntData(activity, "shopId", 0) + "";
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("优惠券管理");
        initAdapter();
        // The not-started tab is shown first, before any data arrives.
        updateTab(0);
        loadData();
    }

    private void loadData() {
        // Each list reply is routed by the status it carries, not by the order of these requests.
        couponP.getCouponCountData(shopId);
        couponP.getShopCouponList(1, pageSize, "", STATUS_WKS);
        couponP.getShopCouponList(1, pageSize, "", STATUS_YKS);
        couponP.getShopCouponList(1, pageSize, "", STATUS_YSX);
    }

    private void initAdapter() {
        mrv_couponWks.setLayoutManager(new LinearLayoutManager(activity));
        wksAdapter = new CouponWksAdapter<>();
        wksAdapter.setActivity(activity);
        mrv_couponWks.setAdapter(wksAdapter);
        wksAdapter.setCallBack(new CouponWksAdapter.CallBack() {
            @Override
            public void doEdit(CouponListBean bean) {
                // There is no edit screen: CouponAddUI only creates coupons.
            }

            @Override
            public void doDelete(CouponListBean bean) {
                // Each adapter passes its own status, so a delete refreshes only that tab.
                deleteCoupon(bean, STATUS_WKS);
            }

            @Override
            public void findInfo(CouponListBean bean) {
                findCouponInfo(bean);
            }

            @Override
            public void findRule(CouponListBean bean) {
                // Only the not-started adapter offers the usage-rule dialog.
                new DiscountInstructionsDialog(activity, bean.getUseIntroduction()).show();
            }
        });

        mrv_couponYks.setLayoutManager(new LinearLayoutManager(activity));
        yksAdapter = new CouponYksAdapter<>();
        yksAdapter.setActivity(activity);
        mrv_couponYks.setAdapter(yksAdapter);
        yksAdapter.setCallBack(new CouponYksAdapter.CallBack() {
            @Override
            public void doDelete(CouponListBean bean) {
                deleteCoupon(bean, STATUS_YKS);
            }

            @Override
            public void findInfo(CouponListBean bean) {
                findCouponInfo(bean);
            }
        });

        mrv_couponYsx.setLayoutManager(new LinearLayoutManager(activity));
        ysxAdapter = new CouponYsxAdapter<>();
        ysxAdapter.setActivity(activity);
        mrv_couponYsx.setAdapter(ysxAdapter);
        ysxAdapter.setCallBack(new CouponYsxAdapter.CallBack() {
            @Override
            public void doDelete(CouponListBean bean) {
                deleteCoupon(bean, STATUS_YSX);
            }

            @Override
            public void findInfo(CouponListBean bean) {
                findCouponInfo(bean);
            }
        });
    }

    private void deleteCoupon(final CouponListBean bean, final String status) {
        ChoiceDialog dialog = new ChoiceDialog(activity, "提示", "确定删除该优惠券吗？", "确定", "取消");
        dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doEnter() {
                // The coupon id is sent as text together with its tab's status.
                couponP.putDelCouponData(bean.getId() + "", status);
            }

            // Cancelling leaves the coupon and the lists unchanged.
            @Override
            public void doCancel() {
            }

            @Override
            public void doForce() {
            }
        });
    }

    private void findCouponInfo(CouponListBean bean) {
        Bundle bundle = new Bundle();
        // Passed to CouponUseInfoUI as the Serializable "couponBean".
        bundle.putSerializable("couponBean", bean);
        startActivity(CouponUseInfoUI.class, bundle);
    }

    @OnClick({R.id.tv_typeWks, R.id.tv_typeYks, R.id.tv_typeYsx, R.id.btn_addCoupon})
    public void onViewClicked(View view) {
        // Tab positions 0, 1 and 2 match the array order in updateTab.
        switch (view.getId()) {
            case R.id.tv_typeWks:
                updateTab(0);
                break;
            case R.id.tv_typeYks:
                updateTab(1);
                break;
            case R.id.tv_typeYsx:
                updateTab(2);
                break;
            case R.id.btn_addCoupon:
                // Sent with no extras; the outcome comes back in onActivityResult under
                // ADD_COUPON.
                startActivityForResult(CouponAddUI.class, null, ADD_COUPON);
                break;
        }
    }

    /**
     * Shows the list of tab position and styles its label: bold, 16sp, underline visible.
     */
    private void updateTab(int position) {
        // The three arrays are index-aligned: entry i is the label, underline and list of tab i.
        TextView[] tabs = {tv_typeWks, tv_typeYks, tv_typeYsx};
        View[] lines = {vw_typeWks, vw_typeYks, vw_typeYsx};
        RecyclerView[] lists = {mrv_couponWks, mrv_couponYks, mrv_couponYsx};
        // Position 1, for example, makes the started tab bold at 16sp with its line and list
        // shown, and sets the other two to normal 14sp with line and list gone. A position outside
        // 0..2 deselects all three.
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == position;
            tabs[i].setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            tabs[i].setTextSize(selected ? 16.0f : 14.0f);
            lines[i].setVisibility(selected ? View.VISIBLE : View.GONE);
            lists[i].setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add leaves the lists as they were.
        if (requestCode == ADD_COUPON && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void setCouponSuccess(List<CouponListBean> list, String status) {
        // A null list leaves that tab's current items in place.
        if (list == null) {
            return;
        }
        // A status other than the three constants is ignored.
        if (STATUS_WKS.equals(status)) {
            wksAdapter.setList(list);
        } else if (STATUS_YKS.equals(status)) {
            yksAdapter.setList(list);
        } else if (STATUS_YSX.equals(status)) {
            ysxAdapter.setList(list);
        }
    }

    /**
     * Only page 1 is requested, so appending never happens.
     */
    @Override
    public void addCouponSuccess(List<CouponListBean> list, String status) {
    }

    @Override
    public void deleteCouponSuccess(String result, String status) {
        makeText("删除成功");
        // A delete also changes the counts, so they are fetched again along with the deleted
        // coupon's tab.
        couponP.getCouponCountData(shopId);
        couponP.getShopCouponList(1, pageSize, "", status);
    }

    @Override
    public void getCountSuccess(CouponCountBean couponBean) {
        if (couponBean == null) {
            return;
        }
        // Each label becomes its tab name plus the count in brackets; for example, a not-started
        // count of 3 gives 未开始(3).
        tv_typeWks.setText("未开始(" + couponBean.getNotStartCount() + ")");
        tv_typeYks.setText("已开始(" + couponBean.getStartedCount() + ")");
        tv_typeYsx.setText("已失效(" + couponBean.getInvalidCount() + ")");
    }
}
