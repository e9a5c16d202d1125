/*
 * Shows one order in detail with the actions available on it. initData reads the order id and
 * codeLogic requests the detail through OrderP. getDetailSuccess keeps the bean in detailBean and
 * fills the status views, address, shop name, goods list and amounts. Buttons copy the order
 * number to the clipboard or open the deliver, change and remark screens with request code 111. An
 * OK result for that code reloads the detail, and both back paths end through
 * finishActivityForResult(null).
 */
package com.lannevan.hssyt.ui.mall.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.OrderStatus;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;

public class McdOrderDetailUI extends SuperActivity implements OrderP.DetailFace {
    /**
     * Made fully transparent in codeLogic.
     */
    @BindView(R.id.title_bg)
    View title_bg;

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
    @BindView(R.id.tv_hpje)
    TextView tv_hpje;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_sumPrice)
    TextView tv_sumPrice;
    @BindView(R.id.tv_yfje)
    TextView tv_yfje;
    @BindView(R.id.tv_ptyhj)
    TextView tv_ptyhj;
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_dpyhj)
    TextView tv_dpyhj;
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;

    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;
    private MallOrderGoodAdapter goodAdapter;
    @BindView(R.id.btn_ddfh)
    TextView btn_ddfh;//我是发货
    @BindView(R.id.btn_xgdd)
    TextView btn_xgdd;//修改订单
    @BindView(R.id.btn_ddbz)
    TextView btn_ddbz;//订单备注
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_qtfy)
    TextView tv_qtfy;

    private OrderP orderP;

    private String orderIdStr = "";
    /**
     * Set only by getDetailSuccess when the bean is non-null; the click handlers read ids and
     * remark from it.
     */
    private OrderDetailBean detailBean;

    //保留小数位数
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    @BindView(R.id.tv_addressUser)
    TextView tv_addressUser;
    @BindView(R.id.tv_addressPhone)
    TextView tv_addressPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mcd_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        orderP = new OrderP(this, activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderIdStr = bundle.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");
        initAdapter();
        // The title background starts invisible when the screen opens.
        title_bg.setAlpha(0);
        orderP.getOrderDetail(orderIdStr);
    }

    @Override
    protected void backActivity() {
        // The title back button ends the screen the same way as the back key in onKeyDown.
        finishActivityForResult(null);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(layoutManager);
        goodAdapter = new MallOrderGoodAdapter<>();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);
    }

    @OnClick({R.id.btn_bhfz, R.id.btn_ddfh, R.id.btn_xgdd, R.id.btn_ddbz})
    public void onViewClicked(View view) {
        // One bundle per click; each navigation case puts the order id into it, as
        // detailBean.getId() turned into a string.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_bhfz:
                //复制到剪贴板
                if (detailBean != null) {
                    String groupId = DataFlageUtil.getStringValue(detailBean.getGroupId());//订单号
                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text is the group id, the same value shown in tv_ddbh, and
                    // "Label" is only the clip's description.
                    ClipData myClip = ClipData.newPlainText("Label", groupId);
                    myClipboard.setPrimaryClip(myClip);
                    makeText("订单编号复制成功");
                }
                break;
            case R.id.btn_ddfh://订单发货
                bundle.putString("orderId", detailBean.getId() + "");
                // All three screens use request code 111, which onActivityResult answers by
                // reloading the detail.
                startActivityForResult(OrderDeliverUI.class, bundle, 111);
                break;
            case R.id.btn_xgdd://修改订单
                bundle.putString("orderId", detailBean.getId() + "");
                startActivityForResult(OrderChangeUI.class, bundle, 111);
                break;
            case R.id.btn_ddbz://订单备注
                bundle.putString("orderId", detailBean.getId() + "");
                // Passes the current remark along with the id.
                bundle.putString("remark", DataFlageUtil.getStringValue(detailBean.getRemark()));
                startActivityForResult(OrderRemarkUI.class, bundle, 111);
                break;
        }
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        if (bean != null) {
            detailBean = bean;
            int stateInt = DataFlageUtil.getIntValue(bean.getStatus());
            // Passes the status code, group id, status views, the three action buttons and
            // ll_operate to OrderStatus.setMcdDetailByStatus, so the status decides what that
            // helper sets on them.
            OrderStatus.setMcdDetailByStatus(stateInt, iv_orderState, tv_orderState, tv_orderHint,
                    DataFlageUtil.getStringValue(bean.getGroupId()), btn_ddfh,
                    btn_xgdd, btn_ddbz, ll_operate);
            // Name, phone and address are filled only when an address object exists; otherwise
            // those views keep their previous text.
            if (bean.getAddress() != null) {
                //姓名
                tv_addressUser.setText(
                        DataFlageUtil.getStringValue(bean.getAddress().getName()));
                //手机号
                tv_addressPhone.setText(
                        DataFlageUtil.getStringValue(bean.getAddress().getPhone()));
                // Province, city and area are joined with no separator before the detail line.
                String cityStr = bean.getAddress().getProvince() +
                        bean.getAddress().getCity() +
                        bean.getAddress().getArea();
                String detailStr = cityStr + DataFlageUtil.getStringValue(bean.getAddress().getDetail());
                tv_address.setText(detailStr);
            }
            if (bean.getShopInfo() != null) {
                tv_shopName.setText(
                        DataFlageUtil.getStringValue(bean.getShopInfo().getShopName()));
            }
            // A null or empty goods list leaves the adapter unchanged, so after a reload the
            // earlier items stay.
            if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
                goodAdapter.setList(bean.getOrderGoodsList());
            }
            tv_hpje.setText("￥" + DataFlageUtil.getStringValue(bean.getGoodsTotalAmount()));
            // tv_sumPrice and tv_yfje both show getShouldPay.
            tv_sumPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
            tv_yfje.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
            // The platform coupon, coupon and other amounts go through mFormat, so each shows two
            // decimals. The remaining amounts are shown as text from DataFlageUtil.getStringValue.
            tv_ptyhj.setText("￥" + mFormat.format(bean.getPlatformCouponDiscount()));
            tv_yhje.setText("￥" + DataFlageUtil.getStringValue(bean.getDiscount()));
            tv_dpyhj.setText("￥" + mFormat.format(bean.getCouponAmount()));
            tv_cjsj.setText(DataFlageUtil.getStringValue(bean.getCreateTime()));
            tv_ddbh.setText(DataFlageUtil.getStringValue(bean.getGroupId()));
            tv_qtfy.setText("￥" + mFormat.format(bean.getOtherAmount()));
            tv_freight.setText("￥" + DataFlageUtil.getStringValue(bean.getFareAmount()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other non-OK result never triggers a reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 111 is the only request code this screen sends, so any OK result from the deliver,
        // change or remark screens refreshes the detail.
        if (111 == requestCode) {
            orderP.getOrderDetail(orderIdStr);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consumes the back key and finishes through the same call as backActivity; other
                // keys go to the superclass.
                finishActivityForResult(null);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
