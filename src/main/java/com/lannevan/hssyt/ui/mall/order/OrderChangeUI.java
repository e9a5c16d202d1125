/*
 * Shows one order's details and lets the user change its discount, freight and other-fee amounts,
 * showing the resulting total as the amounts are typed. initData creates the two presenters and
 * reads the order id, codeLogic sets up the list and the input watchers and then requests the
 * details, and the detail presenter calls back into getDetailSuccess to fill the views. Each of
 * the three edit buttons unlocks its field for live recalculation, and the save button checks that
 * none is empty before handing the raw strings to the change presenter, whose success callback
 * ends with finishActivityForResult.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.presenter.mall.OrderChangeP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DecimalInputTextWatcher;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;

public class OrderChangeUI extends SuperActivity implements OrderP.DetailFace, OrderChangeP.Face {
    @BindView(R.id.tv_orderCode) TextView tv_orderCode;
    @BindView(R.id.tv_createTime) TextView tv_createTime;
    @BindView(R.id.mrv_orderGood) RecyclerViewUtil mrv_orderGood;
    @BindView(R.id.tv_orderRemark) TextView tv_orderRemark;
    @BindView(R.id.tv_spjg) TextView tv_spjg;   //商品价格
    @BindView(R.id.et_yhjg) EditText et_yhjg;   //优惠价格
    @BindView(R.id.et_yfjg) EditText et_yfjg;   //运费价格
    @BindView(R.id.et_zfjg) EditText et_zfjg;   //杂费价格
    @BindView(R.id.tv_zzjg) TextView tv_zzjg;   //最终价格

    private MallOrderGoodAdapter goodAdapter;

    /**
     * Filled only by the save button from the trimmed field text; changeFlageData declares locals
     * with the same names and never touches these.
     */
    private String yhjgStr = "", yfjgStr = "", zfjgStr = "";
    private String orderIdStr = "", payMoneyStr = "";
    private double couponMon = 0;//店铺券和平台券优惠

    private DecimalFormat mFormat = new DecimalFormat("0.00");

    private OrderP orderP;
    private OrderChangeP changeP;

    /**
     * Each flag is set by its edit button and, being private with no other writer, stays true for
     * the rest of the screen's life; while false, that field's watcher skips recalculation.
     */
    private boolean yhjeCan = false;
    private boolean yfjeCan = false;
    private boolean zfjeCan = false;

    @Override
    protected void initData() {
        super.initData();
        orderP = new OrderP(this, activity);
        changeP = new OrderChangeP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if(null != bundle){
            orderIdStr = bundle.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        // Watchers are attached here, before the detail request below, so they already exist when
        // getDetailSuccess writes the amounts; their flags keep those writes from recalculating.
        setEditTextData();
        setTitle("订单修改");
        //获取订单详情
        orderP.getOrderDetail(orderIdStr);
    }

    @OnClick({R.id.btn_yhjg, R.id.btn_yfjg, R.id.btn_zfjg, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping an edit button enables its field and gives it the highlighted background
            // while the other two turn white, so only the last-tapped field looks active; fields
            // unlocked earlier stay enabled and keep recalculating.
            case R.id.btn_yhjg:     //优惠价格
                yhjeCan = true;
                et_yhjg.setEnabled(true);
                et_yhjg.setBackground(getResources().getDrawable(R.drawable.view_shape_f7f7f7_5));
                et_yfjg.setBackgroundColor(getResources().getColor(R.color.white));
                et_zfjg.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_yfjg:     //运费价格
                yfjeCan = true;
                et_yfjg.setEnabled(true);
                et_yfjg.setBackground(getResources().getDrawable(R.drawable.view_shape_f7f7f7_5));
                et_yhjg.setBackgroundColor(getResources().getColor(R.color.white));
                et_zfjg.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_zfjg:     //杂费价格
                zfjeCan = true;
                et_zfjg.setEnabled(true);
                et_zfjg.setBackground(getResources().getDrawable(R.drawable.view_shape_f7f7f7_5));
                et_yhjg.setBackgroundColor(getResources().getColor(R.color.white));
                et_yfjg.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_change:     //保存修改
                // Fields are checked in the order discount, freight, other fee; the first empty
                // one gets a toast and focus, and nothing is sent.
                yhjgStr = et_yhjg.getText().toString().trim();
                yfjgStr = et_yfjg.getText().toString().trim();
                zfjgStr = et_zfjg.getText().toString().trim();
                if(TextUtils.isEmpty(yhjgStr)){
                    makeText("优惠价格不能为空！");
                    et_yhjg.requestFocus();
                    return;
                }
                if(TextUtils.isEmpty(yfjgStr)){
                    makeText("运费价格不能为空！");
                    et_yfjg.requestFocus();
                    return;
                }
                if(TextUtils.isEmpty(zfjgStr)){
                    makeText("杂费价格不能为空！");
                    et_zfjg.requestFocus();
                    return;
                }
                // Sends the trimmed field strings as typed; the total shown in tv_zzjg is for
                // display only and is not passed on.
                changeP.putChangeOrderData(orderIdStr, yhjgStr, yfjgStr, zfjgStr);
                break;
        }
    }

    private void initAdapter() {
        // A vertical list of the order's goods; the adapter stays empty until getDetailSuccess
        // supplies items.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(manager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);
    }

    private void setEditTextData() {
        // Each watcher is built for its own EditText with decimal type and 2, then given a
        // callback; the three blocks differ only in which field and flag they use.
        DecimalInputTextWatcher yhjgText = new DecimalInputTextWatcher(et_yhjg, DecimalInputTextWatcher.Type.decimal, 2);
        yhjgText.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
            @Override
            public void afterInputChanged(String s) {
                if(!yhjeCan) return;
                if("".equals(s) || ".".equals(s)) s = "0";
                String[] split = s.split("\\.");
                if(split.length == 1){
                    String yuanStr = split[0];
                }
                // The total is recomputed from all three fields' current text, so an edit to one
                // uses the latest values of the other two.
                changeFlageData(et_yhjg, et_yfjg, et_zfjg, tv_zzjg);
            }
        });
        et_yhjg.addTextChangedListener(yhjgText);

        DecimalInputTextWatcher yfjgText = new DecimalInputTextWatcher(et_yfjg, DecimalInputTextWatcher.Type.decimal, 2);
        yfjgText.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
            @Override
            public void afterInputChanged(String s) {
                if(!yfjeCan) return;
                if("".equals(s) || ".".equals(s)) s = "0";
                String[] split = s.split("\\.");
                if(split.length == 1){
                    String yuanStr = split[0];
                }
                changeFlageData(et_yhjg, et_yfjg, et_zfjg, tv_zzjg);
            }
        });
        et_yfjg.addTextChangedListener(yfjgText);

        DecimalInputTextWatcher zfjgText = new DecimalInputTextWatcher(et_zfjg, DecimalInputTextWatcher.Type.decimal, 2);
        zfjgText.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
            @Override
            public void afterInputChanged(String s) {
                if(!zfjeCan) return;
                if("".equals(s) || ".".equals(s)) s = "0";
                String[] split = s.split("\\.");
                if(split.length == 1){
                    String yuanStr = split[0];
                }
                changeFlageData(et_yhjg, et_yfjg, et_zfjg, tv_zzjg);
            }
        });
        et_zfjg.addTextChangedListener(zfjgText);
    }

    //从新计算最后需要支付的价格
    private void changeFlageData(EditText yhjgE, EditText yfjgE, EditText zfjgE, TextView zzjgT){
        String yhjgStr = yhjgE.getText().toString().trim();
        String yfjgStr = yfjgE.getText().toString().trim();
        String zfjgStr = zfjgE.getText().toString().trim();

        // payMoneyStr is filled only in getDetailSuccess. Until then the total is left as it is.
        if(TextUtils.isEmpty(payMoneyStr)) return;
        // Double.valueOf throws NumberFormatException if the goods total or a converted field text
        // is not a number.
        double sumMon = Double.valueOf(payMoneyStr);
        double yhMon = Double.valueOf(DataFlageUtil.getMoneyFlage(yhjgStr));
        double yfMon = Double.valueOf(DataFlageUtil.getMoneyFlage(yfjgStr));
        double zfMon = Double.valueOf(DataFlageUtil.getMoneyFlage(zfjgStr));

        // Total is the goods total + yfMon + zfMon - yhMon less the coupons, floored at 0, as the
        // server computes shouldPay. Example: 100 + 10 + 5 - 20 shows "95.00". With yhMon 200 it
        // shows "0.00".
        double realPrice = sumMon + yfMon + zfMon - yhMon - couponMon;
        if(realPrice < 0) realPrice = 0;
        // mFormat always prints two decimals with at least one integer digit, so 0.5 shows as
        // 0.50.
        zzjgT.setText(mFormat.format(realPrice));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_change;
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        // A null bean leaves every view as it was; an empty or null goods list leaves the
        // adapter's previous items in place.
        if(null != bean){
            if((null != bean.getOrderGoodsList()) && (bean.getOrderGoodsList().size() > 0)){
                goodAdapter.setList(bean.getOrderGoodsList());
            }
            // This is set before the setText calls below. Those calls fire the watchers, but on
            // first load the flags are still false, so tv_zzjg shows shouldPay unchanged. The
            // total is recomputed from the goods total, as shouldPay already holds the fees.
            payMoneyStr = DataFlageUtil.getStringValue(bean.getGoodsTotalAmount());
            // Both coupon amounts are summed once here and subtracted on every recalculation, e.g.
            // 3 and 2 take 5 off each total.
            couponMon = bean.getCouponAmount() + bean.getPlatformCouponDiscount();
            tv_orderRemark.setText(DataFlageUtil.getStringValue(bean.getRemark()));
            String code = DataFlageUtil.getStringValue(bean.getGroupId());
            tv_orderCode.setText("订单编号：" + code);
            tv_createTime.setText("下单时间：" + DataFlageUtil.getStringValue(bean.getCreateTime()));
            tv_spjg.setText(DataFlageUtil.getStringValue(bean.getGoodsTotalAmount()));
            tv_zzjg.setText(DataFlageUtil.getStringValue(bean.getShouldPay()));
            et_yhjg.setText(DataFlageUtil.getStringValue(bean.getDiscount()));
            et_yfjg.setText(DataFlageUtil.getStringValue(bean.getFareAmount()));
            // Unlike the other amounts, the other fee goes through mFormat, so a value of 5 is
            // shown as 5.00.
            et_zfjg.setText(mFormat.format(bean.getOtherAmount()));
        }
    }

    @Override
    public void changeSuccess(String msg) {
        // The message from the presenter is ignored and a fixed text is shown.
        makeText("订单修改成功");
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                // Returning true consumes the key, so the default back handling does not also run
                // after activityFinish.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
