/*
 * Pays for one order. initData reads the order id from the extras, and codeLogic sets up the goods
 * list and asks OrderP for the detail. getDetailSuccess fills the list and both amount labels and
 * keeps the detail for the pay button. The user picks a method by tapping one of three rows, which
 * sets payType and checks only the matching box. Pay builds a key-value query from the detail and
 * opens either a WeChat mini program or an Alipay page. The screen closes with
 * finishActivityForResult(null) when the user returns after such a launch, or when an EventBusBean
 * reports payment success.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.GetIpUtils;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayUI extends SuperActivity implements OrderP.DetailFace {

    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;//商品列表
    @BindView(R.id.cb_payOne)
    CheckBox cb_payOne;//微信选择
    @BindView(R.id.cb_payTwo)
    CheckBox cb_payTwo;//支付宝选择
    @BindView(R.id.cb_payThree)
    CheckBox cb_payThree;//银联选择
    @BindView(R.id.tv_payMoney)
    TextView tv_payMoney;//待支付金额
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;//支付金额

    private OrderP orderP;
    /**
     * Stays null until getDetailSuccess runs; while it is null, the pay button does nothing.
     */
    private OrderDetailBean detailBean;
    private MallOrderGoodAdapter goodAdapter;

    private String orderIdStr = "";
    /**
     * Set just before a payment app is launched, so the next onResume, when the user comes back,
     * closes this screen.
     */
    private boolean isToPay = false;//是否跳转支付

    private String appId = "YOUR_WECHAT_APP_ID";//微信appId
    private int payType = 1;//支付方式  1 微信 2 支付宝 3 银联

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after creation sees false, so only a resume after
        // jumpWechat/jumpAlipay has run closes the page.
        if (isToPay) {//跳转支付后返回页面直接关闭
            finishActivityForResult(null);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard prevents a second registration, which EventBus rejects; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
        initAdapter();
        setTitle("订单支付");
        orderP.getOrderDetail(orderIdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBusBean bean) {
        // Every EventBusBean reaches this method, but only one whose getPaySuccess is true closes
        // the page.
        if (bean.getPaySuccess()) {//支付成功
            finishActivityForResult(null);
        }
    }

    @OnClick({R.id.ll_payOne, R.id.ll_payTwo, R.id.ll_payThree, R.id.btn_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_payOne://微信
                payType = 1;
                // The rows act as a radio group: the tapped row's box is checked and the other two
                // are cleared.
                changePayChoice(cb_payOne, cb_payTwo, cb_payThree);
                break;
            case R.id.ll_payTwo://支付宝
                payType = 2;
                changePayChoice(cb_payTwo, cb_payOne, cb_payThree);
                break;
            case R.id.ll_payThree://银联
                payType = 3;
                changePayChoice(cb_payThree, cb_payOne, cb_payTwo);
                break;
            case R.id.btn_pay://支付
                // A tap on pay is ignored until the order detail has arrived.
                if (detailBean != null) {

                    if (1 == payType) {//微信支付
                        String goodNameStr = "";
                        String orderIdStr = detailBean.getOrderCode();
                        String orderAmountStr = detailBean.getShouldPay() + "";
                        // This is always 1 here, so both launchers take the 面对面 path and
                        // subOrderDetail stays empty.
                        int orderType = 1;//1 面对面 2 买超
                        String subOrderDetail = "";
                        // Only the first item's goods name is sent; a null or empty goods list
                        // leaves the name as "".
                        if (detailBean.getOrderGoodsList() != null && detailBean.getOrderGoodsList().size() > 0) {
                            goodNameStr = DataFlageUtil.getStringValue(detailBean.getOrderGoodsList().get(0).getGoodsName());
                        }
                        jumpWechat(goodNameStr, orderAmountStr, orderIdStr, orderType, subOrderDetail);
                    } else if (2 == payType) {//支付宝支付
                        String goodNameStr = "";
                        String orderIdStr = detailBean.getOrderCode();
                        String orderAmountStr = detailBean.getShouldPay() + "";
                        int orderType = 1;//1 面对面 2 买超
                        String subOrderDetail = "";
                        if (detailBean.getOrderGoodsList() != null && detailBean.getOrderGoodsList().size() > 0) {
                            goodNameStr = DataFlageUtil.getStringValue(detailBean.getOrderGoodsList().get(0).getGoodsName());
                        }
                        jumpAlipay(goodNameStr, orderAmountStr, orderIdStr, orderType, subOrderDetail);
                    }

                }
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(manager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);
    }

    private void changePayChoice(CheckBox cbOne, CheckBox cbTwo, CheckBox cbThree) {
        cbOne.setChecked(true);
        cbTwo.setChecked(false);
        cbThree.setChecked(false);
    }

    //跳转到微信小程序里支付
    //String goodName       商品名称
    //String orderAmount    订单金额
    //String orderId        订单编号
    //int orderType         订单类型  1 面对面 2 买超
    //String subOrderDetail 子订单详情
    private void jumpWechat(String goodName,String orderAmount,String orderId,int orderType,String subOrderDetail) {
        // The device's local IP is sent as userIp alongside the amount.
        String ipAddress = GetIpUtils.getLocalIpAddress(activity);
        // Set before the launch is attempted; the catch below only prints failures and leaves the
        // flag set.
        isToPay = true;
        try {
            String pathUrl = "";
            int payType = 1;
            // The mini program path is a page plus a query string. Example: amount 12.5, order
            // code A1 and goods name Tea with orderType 1 give
            // pages/index/index?orderAmount=12.5&userIp=<ip>&orderId=A1&goodsName=Tea&orderType=1&payType=1.
            String demoUrl = "pages/index/index?orderAmount="+orderAmount+"&userIp="+ipAddress;
            if (1 == orderType) {
                pathUrl = demoUrl + "&orderId=" + orderId + "&goodsName=" + goodName + "&orderType=1&payType="+payType;
            } else {
                pathUrl = demoUrl + "&orderId=" + orderId + "&goodsName=" + goodName + "&orderType=2&payType="+payType+"&subOrderDetail=" + subOrderDetail;
            }
            // An API instance is created for appId, and a launch request is sent for the release
            // build of the mini program, opened at pathUrl.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = pathUrl;                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //跳转到支付宝小程序里支付
    private void jumpAlipay(String goodName,String orderAmount,String orderId,int orderType,String subOrderDetail) {
        String ipAddress = GetIpUtils.getLocalIpAddress(activity);
        isToPay = true;
        try {
            // Uses the same key-value string as the WeChat path, but here the whole string is
            // URL-encoded with UTF-8 and appended as one query value, so its & and = do not split
            // the outer URI.
            String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index&query=";
            String pathUrl = "";
            int payType = 1;
            String demoUrl = "orderAmount="+orderAmount+"&userIp="+ipAddress;
            if (1 == orderType) {
                pathUrl = demoUrl + "&orderId=" + orderId + "&goodsName=" + goodName + "&orderType=1&payType="+payType;
            } else {
                pathUrl = demoUrl + "&orderId=" + orderId + "&goodsName=" + goodName + "&orderType=2&payType="+payType+"&subOrderDetail=" + subOrderDetail;
            }

            url = url + URLEncoder.encode(pathUrl, "UTF-8");
            // parseUri with URI_INTENT_SCHEME turns the URI into an intent. If no app handles it,
            // startActivity throws, and the catch only prints the error.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        if (bean != null) {
            this.detailBean = bean;
            // The goods list is replaced only when the order has goods, and both labels show
            // shouldPay prefixed with ￥.
            if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
                goodAdapter.setList(bean.getOrderGoodsList());
            }
            tv_payMoney.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
            tv_payPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    /**
     * The back key goes through activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
