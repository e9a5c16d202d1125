/*
 * Pays a deposit order by handing it to a payment mini program. The order id, amount and name
 * arrive as extras from the screen that started it. Three method rows set payType and keep one
 * check box ticked. The pay button builds a query of local IP, amount, order id and name, then
 * launches a WeChat or Alipay mini program with it. Back, by button or key, returns through
 * finishActivityForResult.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.GetIpUtils;

import java.net.URLEncoder;
import java.text.DecimalFormat;

public class MarginPayUI extends SuperActivity {

    @BindView(R.id.tv_payMoney)
    TextView tv_payMoney;
    @BindView(R.id.cb_payOne)
    CheckBox cb_payOne;
    @BindView(R.id.cb_payTwo)
    CheckBox cb_payTwo;
    @BindView(R.id.cb_payThree)
    CheckBox cb_payThree;


    /**
     * These three keep their empty start value only when no extras bundle exists; a bundle that
     * lacks a key makes getString return null.
     */
    private String orderIdStr = "";//订单ID
    private String payPriceStr = "";//付款金额
    private String orderNameStr = "";//商品名称

    private String appId = "YOUR_WECHAT_APP_ID";//开发者APPID或者服务号
    /**
     * On pay, 1 takes the WeChat path and 2 the Alipay path; 3 is only stored, and the pay button
     * launches nothing for it.
     */
    private int payType = 1;
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderIdStr = bundle.getString("orderId");
            payPriceStr = bundle.getString("payPrice");
            orderNameStr = bundle.getString("orderName");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("保证金支付");
        tv_payMoney.setText("￥" + DataFlageUtil.getStringValue(payPriceStr));
    }

    @Override
    protected void backClick() {
        finishActivityForResult(null);
    }

    @OnClick({R.id.ll_payOne, R.id.ll_payTwo, R.id.ll_payThree, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payOne://微信
                payType = 1;
                changePayChoice(cb_payOne,cb_payTwo,cb_payThree);
                break;
            case R.id.ll_payTwo://支付宝
                payType = 2;
                changePayChoice(cb_payTwo,cb_payOne,cb_payThree);
                break;
            case R.id.ll_payThree:
                payType = 3;
                changePayChoice(cb_payThree,cb_payOne,cb_payTwo);
                break;
            case R.id.btn_pay:
                if (1 == payType) {//微信小程序支付
                    jumpWechat(orderNameStr, payPriceStr, orderIdStr);
                } else if (2 == payType) {//支付宝小程序支付
                    jumpAlipay(activity, orderNameStr, payPriceStr, orderIdStr);
                }
                break;
        }
    }

    /**
     * 切换选中的支付方式
     */
    private void changePayChoice(CheckBox type1,CheckBox type2,CheckBox type3){
        // Ticks the first box and clears the other two, so exactly one of the three is ticked
        // after any row tap.
        type1.setChecked(true);
        type2.setChecked(false);
        type3.setChecked(false);
    }

    /**
     * 微信支付小程序
     */
    private void jumpWechat(String goodsName, String orderPrice, String orderNo) {
        StringBuilder sb = new StringBuilder();
        //userIp=ip地址&orderAmount=订单金额&orderId=订单ID&goodsName=商品名称&orderType=1
        sb.append("pages/index/index");
        sb.append("?userIp=");
        sb.append(GetIpUtils.getLocalIpAddress(activity));
        sb.append("&orderAmount=");
        sb.append(orderPrice);
        sb.append("&orderId=");
        sb.append(orderNo);
        sb.append("&goodsName=");
        sb.append(goodsName);
        sb.append("&orderType=");
        sb.append("1");
        sb.append("&payType=");
        sb.append("3");

        // A new API object is made with appId on each pay tap; sendReq opens the mini program
        // named by userName at the path built above.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = sb.toString();
        //固定值为0
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * 支付宝支付小程序
     */
    private void jumpAlipay(Context context, String goodsName, String orderPrice, String orderNo) {
        try {
            // Same query as the WeChat path but with no page prefix, because the page is sent in
            // its own page parameter below.
            StringBuilder sb = new StringBuilder();
            //userIp=ip地址&orderAmount=订单金额&orderId=订单ID&goodsName=商品名称&orderType=1
            sb.append("userIp=");
            sb.append(GetIpUtils.getLocalIpAddress(context));
            sb.append("&orderAmount=");
            sb.append(orderPrice);
            sb.append("&orderId=");
            sb.append(orderNo);
            sb.append("&goodsName=");
            sb.append(goodsName);
            sb.append("&orderType=");
            sb.append("1");
            sb.append("&payType=");
            sb.append("3");

            // URLEncoder turns the whole query into one value, so its & and = become %26 and %3D
            // and stay inside the query parameter rather than splitting the scheme URI.
            Intent intent = Intent.parseUri("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index" + "&query=" + URLEncoder.encode(sb.toString(), "UTF-8"), Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
