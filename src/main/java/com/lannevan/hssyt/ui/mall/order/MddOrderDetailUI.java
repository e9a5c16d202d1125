/*
 * Shows one mall order's details and lets the user act on it. initData creates four presenters and
 * reads the order id from the intent. codeLogic sets up the goods list and asks OrderP for the
 * detail, which returns through getDetailSuccess to fill the views and store detailBean. A click
 * either opens another screen with the order id, or calls a presenter whose success callback shows
 * a toast and reloads the detail. A RESULT_OK for request code 111 also reloads it, and back, by
 * key or title button, finishes via finishActivityForResult(null).
 */
package com.lannevan.hssyt.ui.mall.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.dialog.WarningDialog;
import com.lannevan.hssyt.presenter.mall.OrderCancelP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.presenter.mall.OrderReceiptP;
import com.lannevan.hssyt.presenter.mall.OrderReminderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.OrderStatus;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;

/**
 * 订单详情
 */
public class MddOrderDetailUI extends SuperActivity implements OrderP.DetailFace, OrderCancelP.Face, OrderReceiptP.Face, OrderReminderP.Face {

    /**
     * These views are bound by ButterKnife from R.layout.activity_mdd_order_detail and are filled
     * or shown by getDetailSuccess and OrderStatus.
     */
    @BindView(R.id.iv_orderState)
    ImageView iv_orderState;
    @BindView(R.id.tv_orderState)
    TextView tv_orderState;
    @BindView(R.id.tv_orderHint)
    TextView tv_orderHint;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;
    @BindView(R.id.tv_yfje)
    TextView tv_yfje;
    @BindView(R.id.tv_hpje)
    TextView tv_hpje;
    @BindView(R.id.tv_ptyhj)
    TextView tv_ptyhj;
    @BindView(R.id.tv_dpyhj)
    TextView tv_dpyhj;
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_qtfy)
    TextView tv_qtfy;
    @BindView(R.id.tv_sumPrice)
    TextView tv_sumPrice;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.btn_qxdd)
    TextView btn_qxdd;
    @BindView(R.id.btn_qzf)
    TextView btn_qzf;
    @BindView(R.id.btn_ckwl)
    TextView btn_ckwl;
    @BindView(R.id.btn_dpj)
    TextView btn_dpj;
    @BindView(R.id.btn_sqsh)
    TextView btn_sqsh;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.tv_addressUser)
    TextView tv_addressUser;
    @BindView(R.id.tv_addressPhone)
    TextView tv_addressPhone;
    @BindView(R.id.btn_cfh)
    TextView btn_cfh;
    @BindView(R.id.btn_qrqs)
    TextView btn_qrqs;

    /**
     * Each presenter is given this activity as its callback, and the matching success method below
     * handles its result.
     */
    private OrderP orderP;
    private OrderCancelP cancelP;
    private OrderReceiptP receiptP;
    private OrderReminderP reminderP;
    /**
     * Stays "" when the intent has no extras. Bundle.getString returns null if extras exist
     * without an "orderId" key, and that value is then passed to every reload.
     */
    private String orderIdStr = "";

    private MallOrderGoodAdapter goodAdapter;

    /**
     * Null until the first non-null result reaches getDetailSuccess. Later loads replace it, and a
     * null result keeps the previous one.
     */
    private OrderDetailBean detailBean;
    /**
     * Formats to two decimals, for example 5 becomes "5.00" and 3.456 becomes "3.46". It is used
     * only for the three amounts that are not passed through getStringValue.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mdd_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenters must exist before codeLogic, which calls orderP right away.
        orderP = new OrderP(this, activity);
        cancelP = new OrderCancelP(this, activity);
        receiptP = new OrderReceiptP(this, activity);
        reminderP = new OrderReminderP(this, activity);

        //获取传递的参数
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderIdStr = extras.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        setTitle("");

        //初始化适配器
        initAdapter();

        //透明度为0
        title_bg.setAlpha(0.0f);
        //订单详情
        orderP.getOrderDetail(orderIdStr);
    }

    @Override
    protected void backActivity() {
        // The title back button and the back key both finish the screen in this same way.
        finishActivityForResult(null);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The manager is set before the adapter so the list can lay out its rows vertically.
        mrv_orderGood.setLayoutManager(manager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);
    }

    @OnClick({R.id.btn_qxdd, R.id.btn_qzf, R.id.btn_qrqs, R.id.btn_bhfz, R.id.btn_ckwl, R.id.btn_contact, R.id.btn_dpj, R.id.btn_sqsh, R.id.btn_cfh})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_qxdd://取消订单
                // The order is cancelled only when the user confirms. doEnter checks detailBean
                // because the detail may not have loaded yet.
                new WarningDialog(activity, "提示", "您确定要取消订单吗？", "确定", "取消").setDialogClick(new WarningDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        if (detailBean != null) {
                            //取消订单
                            cancelP.putCancelOrderData("" + detailBean.getId());
                        }
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                break;
            case R.id.btn_qzf://去支付
                bundle = new Bundle();
                bundle.putString("orderId", "" + detailBean.getId());
                // Request code 111 makes onActivityResult reload the detail when the pay screen
                // returns RESULT_OK.
                startActivityForResult(OrderPayUI.class, bundle, 111);
                break;
            case R.id.btn_ckwl://查看物流
                bundle = new Bundle();
                bundle.putString("orderId", "" + detailBean.getId());
                startActivity(FindLogisticsUI.class, bundle);
                break;
            case R.id.btn_dpj://待评价
                if (detailBean != null) {
                    OrderListBean orderBean = new OrderListBean();
                    orderBean.setId(detailBean.getId());
                    orderBean.setShopId(detailBean.getShopId());
                    orderBean.setOrderGoodsList(detailBean.getOrderGoodsList());

                    // Only the order id from orderBean goes into the bundle. mark is empty, pid is
                    // "0" and isAppend is "0".
                    bundle = new Bundle();
                    bundle.putString("mark", "");
                    bundle.putString("pid", "0");
                    bundle.putString("isAppend", "0");
                    bundle.putString("orderId", "" + orderBean.getId());
                    startActivity(OrderEvaluateUI.class, bundle);
                }
                break;
            case R.id.btn_cfh://催发货
                // Reminding and confirming receipt send the order code, while the other actions
                // send the numeric id.
                reminderP.putReminderOrderData(detailBean.getOrderCode());
                break;
            case R.id.btn_qrqs://确认签收
                if (detailBean != null) {
                    receiptP.putReceiptOrderData(detailBean.getOrderCode());
                }
                break;
            case R.id.btn_bhfz://复制订单编号
                if (detailBean != null) {
                    // This copies groupId, the same value tv_ddbh shows as the order number.
                    String no = DataFlageUtil.getStringValue(detailBean.getGroupId());
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", no));
                    makeText("订单编号复制成功");
                }
                break;
            case R.id.btn_contact://联系
                // The shop info must be present, but the number comes from getShopPhone. An empty
                // or null number shows a toast instead of dialling.
                if (detailBean != null && detailBean.getShopInfo() != null) {
                    if (!TextUtils.isEmpty(detailBean.getShopPhone())) {
                        DataFlageUtil.callPhone(activity, detailBean.getShopPhone());
                    } else {
                        makeText("该店铺暂无联系电话");
                    }
                }
                break;
            case R.id.btn_sqsh:
                bundle = new Bundle();
                bundle.putString("isFirst", "0");
                bundle.putString("orderId", "" + detailBean.getId());
                // The appeal screen opens with isFirst "0" and the same request code 111, so a
                // successful appeal also triggers a reload.
                startActivityForResult(OrderAppealUI.class, bundle, 111);
                break;
        }
    }

    @Override
    public void getDetailSuccess(OrderDetailBean detailBean) {
        // A null response is ignored, and the screen keeps showing the previous order.
        if (detailBean != null) {
            this.detailBean = detailBean;
            //订单详情的状态
            OrderStatus.setMddDetailByStatus(DataFlageUtil.getIntValue(detailBean.getStatus()), iv_orderState, tv_orderState, tv_orderHint,
                    DataFlageUtil.getStringValue(detailBean.getOrderCode()),
                    btn_qxdd, btn_qzf, btn_cfh, btn_qrqs, btn_ckwl, btn_dpj, btn_sqsh, ll_operate);

            //收货地址
            if (detailBean.getAddress() != null) {
                tv_addressUser.setText(DataFlageUtil.getStringValue(detailBean.getAddress().getName()));
                tv_addressPhone.setText(DataFlageUtil.getStringValue(detailBean.getAddress().getPhone()));

                // The parts are joined with no separators. For example, province "A", city "B",
                // area "C" and detail "D" give "ABCD".
                String address = DataFlageUtil.getStringValue(detailBean.getAddress().getProvince()) + DataFlageUtil.getStringValue(detailBean.getAddress().getCity()) + DataFlageUtil.getStringValue(detailBean.getAddress().getArea());
                String addressStr = address + DataFlageUtil.getStringValue(detailBean.getAddress().getDetail());
                tv_address.setText(addressStr);
            }

            if (detailBean.getShopInfo() != null) {
                tv_shopName.setText(DataFlageUtil.getStringValue(detailBean.getShopInfo().getShopName()));
            }

            // An empty or null goods list leaves the adapter's previous rows in place.
            if (detailBean.getOrderGoodsList() != null && detailBean.getOrderGoodsList().size() > 0) {
                goodAdapter.setList(detailBean.getOrderGoodsList());
            }

            tv_hpje.setText("￥" + DataFlageUtil.getStringValue(detailBean.getGoodsTotalAmount()));//货品金额
            // The order total and the amount payable both show shouldPay.
            tv_sumPrice.setText("￥" + DataFlageUtil.getStringValue(detailBean.getShouldPay()));//订单金额
            tv_yfje.setText("￥" + DataFlageUtil.getStringValue(detailBean.getShouldPay()));//应付金额
            // The platform coupon, shop coupon and other fees are formatted with mFormat, while
            // the remaining amounts are shown as DataFlageUtil.getStringValue returns them.
            tv_ptyhj.setText("￥" + mFormat.format(detailBean.getPlatformCouponDiscount()));//平台优惠券
            tv_yhje.setText("￥" + DataFlageUtil.getStringValue(detailBean.getDiscount()));//优惠金额
            tv_dpyhj.setText("￥" + mFormat.format(detailBean.getCouponAmount()));//店铺优惠券
            tv_cjsj.setText(DataFlageUtil.getStringValue(detailBean.getCreateTime()));//订单创建时间
            tv_ddbh.setText(DataFlageUtil.getStringValue(detailBean.getGroupId()));//订单编号
            tv_qtfy.setText("￥" + mFormat.format(detailBean.getOtherAmount()));//其他费用
            tv_freight.setText("￥" + DataFlageUtil.getStringValue(detailBean.getFareAmount()));//运费
        }
    }

    //确认收货之后的成功回调
    @Override
    public void receiptSuccess(String result) {
        makeText("订单签收成功");
        // Reloading refreshes the status and buttons after the change. The cancel and reminder
        // callbacks below do the same.
        orderP.getOrderDetail(orderIdStr);
    }

    //取消订单之后的成功回调
    @Override
    public void cancelSuccess(String result) {
        makeText("订单取消成功");
        orderP.getOrderDetail(orderIdStr);
    }

    //催发货成功之后的回调
    @Override
    public void reminderSuccess(String result) {
        makeText("催单提交成功");
        orderP.getOrderDetail(orderIdStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 111, used by both the pay and appeal screens,
        // triggers a reload.
        if (resultCode == RESULT_OK) {
            if (111 == requestCode) {
                orderP.getOrderDetail(orderIdStr);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            // Returning true consumes the back key, so the superclass does not also handle it
            // after finishActivityForResult.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
