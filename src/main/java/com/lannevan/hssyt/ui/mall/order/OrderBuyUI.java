/*
 * Shows an order-confirmation screen, lets the user pick an address, shop coupons and a platform
 * coupon, then creates the order and opens a WeChat or Alipay mini program to pay. initData builds
 * orderListBean, one CartShopBean per shop, either from a serialized cart list or from a single
 * goods detail, and codeLogic then hands that list to the adapter. shopCouponDatas holds one
 * discount per adapter row at the same index, and adapterSelectPos remembers which row opened the
 * coupon picker until its result returns. The payable total is always recomputed from
 * oldTotalMoney minus the platform and shop discounts. A submit is refused while toAddressId is
 * -1, and isToPayed makes the page close itself once the user comes back from the payment app.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.order.OrderCerfirmAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.CartShopBean;
import com.lannevan.hssyt.bean.home.CreateOrderBean;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.main.GoodsBean;
import com.lannevan.hssyt.bean.main.PayOrderBean;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.bean.main.ShopInfoBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.presenter.main.AddressP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.mall.coupon.CouponChoiceUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.GetIpUtils;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下单、购买
 */
public class OrderBuyUI extends SuperActivity implements GoodsP.OrderFace, AddressP.ListFace, AddressP.PayFace {

    @BindView(R.id.mrv_goods)
    RecyclerView mrvGoods;
    @BindView(R.id.tv_deleteDetail)
    TextView tv_deleteDetail;
    @BindView(R.id.tv_sumPrice)
    TextView tv_sumPrice;
    @BindView(R.id.iv_wechat_click)
    ImageView ivWechatClick;
    @BindView(R.id.iv_zfb_click)
    ImageView ivZfbClick;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Passed unchanged as the first argument of createOrder on submit.
     */
    private String orderIdsStr = "";  //服务支付入参参数1		订单ids
    /**
     * Also written as the order type of every OrderParamsBean; the value 1 additionally attaches
     * the current live room id.
     */
    private int payType = 0; //服务支付入参参数2		订单支付方式，0=其它支付，1=直播打赏
    /**
     * Only the value 1 routes to WeChat in onCreateOrderSuccess; every other value goes to Alipay.
     */
    private int payChoice = 1; //支付渠道  1	微信支付  2	支付宝支付
    /**
     * Forwarded as the type argument of both jump methods, where 1 selects the short query and any
     * other value adds the sub-order JSON.
     */
    private int orderType = 1; //1打赏商品 2普通商品
    /**
     * Set inside both jump methods before the payment app is launched, so the next onResume
     * finishes this page.
     */
    private boolean isToPayed = false; //是否已拉起支付，拉起后回到本页则关闭本页
    /**
     * Comma-joined goods ids sent to the platform coupon picker, e.g. "12,34" for a cart, or one
     * id for a single purchase.
     */
    private String ptGoodIdStr = ""; //平台优惠券 参数 合并商品
    /**
     * Empty means no platform coupon; it is filled only by a request 333 result and sent to
     * createOrder.
     */
    private String ptCouponIdStr = ""; //平台优惠券 参数 合并商品
    /**
     * Undiscounted total read from the intent; every payable amount is computed from it, so it
     * must never hold a discounted value.
     */
    private double oldTotalMoney = 0;   //总付款

    /**
     * Row index of the shop whose coupon is being chosen; -1 means none, and the request 222
     * result writes into this row.
     */
    private int adapterSelectPos = -1;
    @BindView(R.id.ll_addressChoice)
    LinearLayout ll_addressChoice;
    @BindView(R.id.ll_addressEmpty)
    LinearLayout ll_addressEmpty;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_ptCouponMoney)
    TextView tv_ptCouponMoney;
    @BindView(R.id.ll_ptCouponMoney)
    LinearLayout ll_ptCouponMoney;

    /**
     * -1 means no usable address yet; the submit button checks only this value.
     */
    private int toAddressId = -1;
    private String activityIdStr = "";
    /**
     * Discount of the platform coupon, reset to 0 each time the platform picker opens.
     */
    private double ptCoupon = 0;
    /**
     * Sum of shopCouponDatas, rebuilt from scratch in getFlageDeleteMoney.
     */
    private double shopCoupon = 0;
    /**
     * One entry per adapter row, added in initData at the same index as the row, so set(pos, …)
     * stays in range.
     */
    private List<Double> shopCouponDatas = new ArrayList<>();
    /**
     * Copied from the displayed total at payment time, so it is the discounted amount in "0.00"
     * format.
     */
    private String orderAmount = "";  // 订单总金额
    /**
     * groupId of the first created order, used as the orderId query value.
     */
    private String orderId = "";   //微信购物订单
    /**
     * Description placed in the payment query; any path other than type 1 overwrites it with a
     * fixed text.
     */
    private String goodsName = "";   // 微信商品描述
    /**
     * 商品订单列表
     */
    private OrderCerfirmAdapter<CartShopBean> orderAdapter;
    private AddressP addressP;
    private GoodsDetailsBean mGoodsDetailsBean; //单独购买
    private List<OrderParamsBean.GoodsListBean> mGoodsReqListBeans; // 商品列表
    private GoodsP mGoodsP;
    private String appId = "YOUR_WECHAT_APP_ID"; // 填应用 AppId
    private int goodType;
    private ArrayList<CartShopBean> orderListBean = null;
    /**
     * Two-decimal formatting used for every displayed money value, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected void onResume() {
        // Returning from WeChat or Alipay resumes this activity; the flag is already true by then,
        // so the page closes whatever the payment outcome.
        super.onResume();
        // 已拉起支付则关闭本页
        if (isToPayed) {
            finishActivityForResult(null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData so the subscriber is not kept after the
        // activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mGoodsP = new GoodsP(this, this);
        addressP = new AddressP(this, this);
        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            payType = intentData.getInt("payType");
            goodType = intentData.getInt("goodType");
            orderIdsStr = intentData.getString("ids");
            orderType = intentData.getInt("orderType");
            activityIdStr = intentData.getString("activityId");
            // Cart path: each shop row already carries its purchase items.
            orderListBean = (ArrayList<CartShopBean>) intentData.getSerializable("orderListBean");
            if (orderListBean != null && orderListBean.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < orderListBean.size(); i++) {
                    // Adding exactly one zero per shop keeps shopCouponDatas aligned with the
                    // adapter rows.
                    List<PurchaseOrderDosBean> mOrderDos = orderListBean.get(i).getPurchaseOrderDos();
                    shopCouponDatas.add(new Double(0));
                    for (int j = 0; j < mOrderDos.size(); j++) {
                        goodsName = "进货单商品下单";
                        sb.append(mOrderDos.get(j).getGoodsId());
                        sb.append(",");
                    }
                }
                // Drops the trailing comma, so "12,34," becomes "12,34"; an empty buffer is left
                // as it is.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                ptGoodIdStr = sb.toString().trim();
            }
        }

        // 单独购买
        if (orderListBean == null) {
            mGoodsDetailsBean = (GoodsDetailsBean) intentData.getSerializable("goodsDetails");
            // 平台优惠券商品id
            ptGoodIdStr = mGoodsDetailsBean.getId() + "";
            goodsName = mGoodsDetailsBean.getGoodsName();
            mGoodsReqListBeans = (List<OrderParamsBean.GoodsListBean>) intentData.getSerializable("goodSpace");
            CartShopBean cartShopBean = new CartShopBean();
            cartShopBean.setShopInfo(new ShopInfoBean());
            cartShopBean.getShopInfo().setId(mGoodsDetailsBean.getShopId());
            cartShopBean.getShopInfo().setName(mGoodsDetailsBean.getShopName());
            cartShopBean.setPurchaseOrderDos(new ArrayList<>());
            PurchaseOrderDosBean purchaseOrderDosBean = new PurchaseOrderDosBean();

            // The goods id is stored as the purchase id, while getGoodsId() is left unset; on
            // submit, a zero getGoodsId() makes the code fall back to getGoods().getId().
            purchaseOrderDosBean.setId(mGoodsReqListBeans.get(0).getGoodsId());
            purchaseOrderDosBean.setGoodsAmount(Integer.parseInt(mGoodsReqListBeans.get(0).getGoodsAmount()));
            purchaseOrderDosBean.setGoods(new GoodsBean());
            purchaseOrderDosBean.getGoods().setId(mGoodsDetailsBean.getId());
            purchaseOrderDosBean.getGoods().setImage(mGoodsDetailsBean.getGoodsImg());
            // The unit price comes from the "goodsPrice" string extra, not from the goods detail.
            purchaseOrderDosBean.getGoods().setPrice(Double.parseDouble(intentData.getString("goodsPrice")));
            purchaseOrderDosBean.getGoods().setName(mGoodsDetailsBean.getGoodsName());
            purchaseOrderDosBean.getGoods().setAttributes(mGoodsDetailsBean.getGoodsAttribute());
            purchaseOrderDosBean.setGoodsSpecId(mGoodsReqListBeans.get(0).getGoodsSpecId());
            cartShopBean.getPurchaseOrderDos().add(purchaseOrderDosBean);

            // The single row gets its own zero coupon slot at index 0.
            shopCouponDatas.add(new Double(0));
            orderListBean = new ArrayList<>();
            orderListBean.add(cartShopBean);
        }

        // The displayed total is rounded to two decimals, but oldTotalMoney keeps the full parsed
        // value for later arithmetic.
        String totalPrice = intentData.getString("goodsTotalPrice");
        Double mTotalDouble = Double.valueOf(totalPrice);
        tv_sumPrice.setText(mFormat.format(mTotalDouble));
        oldTotalMoney = Double.valueOf(totalPrice);
    }


    @Override
    protected void codeLogic() {
        // initAdapter needs the orderListBean that initData has already built.
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("确认订单");
        // goodType 1 hides the platform coupon row, so ptCoupon stays 0 and no platform coupon id
        // is sent.
        if (1 == goodType) {
            ll_ptCouponMoney.setVisibility(View.GONE);
        } else {
            ll_ptCouponMoney.setVisibility(View.VISIBLE);
        }
        // Its result arrives in getAddressSuccess, or in getAddressFailure when there is no
        // default address.
        addressP.getDefaultAddress();
    }

    /**
     * 商品订单适配器
     */
    private void initAdapter() {
        // Vertical list of shop rows, each with its own items and coupon entry.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mrvGoods.setLayoutManager(layoutManager);

        orderAdapter = new OrderCerfirmAdapter<>();
        orderAdapter.setList(orderListBean);
        orderAdapter.setActivity(activity);
        mrvGoods.setAdapter(orderAdapter);

        // The row's coupon is cleared and the totals refreshed before the picker opens, so leaving
        // the picker without choosing leaves the row with no coupon.
        orderAdapter.setCallBack(new OrderCerfirmAdapter.CallBack() {
            @Override
            public void onCouponClick(int pos, String shopId, String originAmount) {
                //店铺优惠 参数 单个商品
                orderAdapter.getList().get(pos).setCouponMoney("");
                orderAdapter.getList().get(pos).setCouponIds("");
                shopCouponDatas.set(pos, new Double(0));
                getFlageDeleteMoney();

                // Kept until onActivityResult with request 222 writes the chosen coupon back into
                // this row.
                adapterSelectPos = pos;
                orderAdapter.notifyItemChanged(pos);
                Bundle bundle = new Bundle();
                bundle.putString("goodId", shopId);
                bundle.putBoolean("isPtCoupon", false);
                bundle.putString("totalMoney", originAmount);
                // Sends the shop id as goodId and the row's original amount, so the picker can
                // filter coupons for that shop.
                startActivityForResult(CouponChoiceUI.class, bundle, 222);
            }
        });

    }

    /**
     * eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBusBean eb) {
        // 支付成功后发出通知关闭本页
        if (eb.getPaySuccess()) {
            finishActivityForResult(null);
        }
    }

    @OnClick({R.id.ll_addressChoice, R.id.ll_addressEmpty, R.id.ll_ptCouponMoney, R.id.rl_wechat, R.id.rl_zfb, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ptCouponMoney: // 平台优惠券
                //重置数据
                ptCoupon = 0;
                ptCouponIdStr = "";
                adapterSelectPos = -1;
                getFlageDeleteMoney();
                tv_ptCouponMoney.setText("-¥" + mFormat.format(ptCoupon));

                Bundle bundle = new Bundle();
                bundle.putBoolean("isPtCoupon", true);
                bundle.putString("goodId", ptGoodIdStr);
                // The picker sees the undiscounted total, not the amount left after shop coupons.
                bundle.putString("totalMoney", mFormat.format(oldTotalMoney));
                startActivityForResult(CouponChoiceUI.class, bundle, 333);
                break;
            case R.id.ll_addressChoice: // 跳转地址管理界面
            case R.id.ll_addressEmpty:
                Intent intent = new Intent(activity, AddressMainUI.class);
                // The address screen is told to return its choice, which comes back under request
                // code 111.
                intent.putExtra("shouldBack", true);
                startActivityForResult(intent, 111);
                break;
            case R.id.rl_wechat: // 选择微信支付
                payChoice = 1;
                ivWechatClick.setImageResource(R.mipmap.icon_check_true);
                ivZfbClick.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.rl_zfb: // 选择支付宝
                payChoice = 2;
                ivZfbClick.setImageResource(R.mipmap.icon_check_true);
                ivWechatClick.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.tv_commit: // 下单
                // 未选择收货地址
                if (toAddressId == -1) {
                    makeText("请选择收货地址");
                    return;
                }
                List<OrderParamsBean> mParamsList = new ArrayList<>();

                // Builds one OrderParamsBean per shop row, each holding one goods entry per
                // purchase item, with the same address and activity id on every row.
                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                    OrderParamsBean orderParamsBean = new OrderParamsBean();
                    CartShopBean shopBean = orderAdapter.getList().get(i);
                    orderParamsBean.setOtherAmount(shopBean.getOtherAmount() + ""); // 其他费用
                    orderParamsBean.setFareAmount(shopBean.getFareAmount() + "");
                    orderParamsBean.setShopId(shopBean.getShopInfo().getId());
                    orderParamsBean.setDescription(shopBean.getDescription()); // 备注
                    orderParamsBean.setCouponIds(shopBean.getCouponIds());
                    orderParamsBean.setRemark(shopBean.getRemark());
                    orderParamsBean.setUserAddressId(toAddressId);
                    orderParamsBean.setActivityId(activityIdStr);
                    orderParamsBean.setOrderType(payType);
                    // A payType of 1 also reads the room id from the LiveInformation singleton.
                    if (1 == payType) {
                        // 打赏使用字段
                        orderParamsBean.setLiveId(LiveInformation.getInstance().getRoomBean().getId());
                    }
                    orderParamsBean.setIsModify("0");

                    orderParamsBean.setGoodsReqList(new ArrayList<>());
                    // 多个商品
                    if (shopBean.getPurchaseOrderDos() != null && shopBean.getPurchaseOrderDos().size() > 0) {
                        for (int j = 0; j < shopBean.getPurchaseOrderDos().size(); j++) {
                            OrderParamsBean.GoodsListBean goodsUtilsBean = new OrderParamsBean.GoodsListBean();
                            PurchaseOrderDosBean puBean = shopBean.getPurchaseOrderDos().get(j);
                            goodsUtilsBean.setGoodsSpecId(puBean.getGoodsSpecId());
                            goodsUtilsBean.setGoodsAmount(puBean.getGoodsAmount() + "");
                            // A zero goods id marks an item from the single-purchase path; cart
                            // items carry their own goods id.
                            if (puBean.getGoodsId() == 0) { // 商品单独点击下单的时候
                                goodsUtilsBean.setGoodsId(puBean.getGoods().getId());
                            } else {
                                goodsUtilsBean.setGoodsId(puBean.getGoodsId());
                            }

                            orderParamsBean.getGoodsReqList().add(goodsUtilsBean);
                        }

                    }

                    mParamsList.add(orderParamsBean);

                }
                // An empty ptCouponIdStr means no platform coupon; the result comes back in
                // onCreateOrderSuccess.
                mGoodsP.createOrder(orderIdsStr, mParamsList, ptCouponIdStr);

                break;
            default:
                break;

        }
    }

    /**
     * 统计优惠并刷新应付金额
     */
    private void getFlageDeleteMoney() {
        // Example: total 100, shop discounts [5, 0] and platform 10 give a discount of 15.00 and a
        // payable amount of 85.00; a discount of 120 on 100 shows 0.00, because toPay stays 0
        // unless the total exceeds the discount.
        shopCoupon = 0;
        for (int i = 0; i < shopCouponDatas.size(); i++) {
            shopCoupon += shopCouponDatas.get(i);
        }

        // 总优惠价
        double discount = ptCoupon + shopCoupon;
        tv_deleteDetail.setText(mFormat.format(discount));
        double toPay = 0;
        if (oldTotalMoney > discount) {
            toPay = oldTotalMoney - discount;
        }
        tv_sumPrice.setText(mFormat.format(toPay));
    }

    @Override
    public void getAddressSuccess(AddressBean data) {
        // A null result leaves toAddressId at -1 and the address views untouched.
        if (data != null) {
            toAddressId = data.getId();
            String detail = data.getDetail();
            String city = data.getCity();
            String area = data.getArea();
            String name = data.getName();
            String phone = data.getPhone();
            // The id is kept even when the address text is incomplete; only the display switches
            // to the empty layout.
            if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(area) || TextUtils.isEmpty(city)) { //空數據
                ll_addressChoice.setVisibility(View.GONE);
                ll_addressEmpty.setVisibility(View.VISIBLE);
            } else {
                ll_addressChoice.setVisibility(View.VISIBLE);
                ll_addressEmpty.setVisibility(View.GONE);
                tvAddress.setText(city + area + detail);
                tvInfo.setText(name + " " + phone);
            }
        }
    }

    @Override
    public void getAddressFailure(String resultNote) {
        // 没有默认地址
        addressP.getUserAddressList(1, 10);
    }

    @Override
    public void addAddressSuccess(List<AddressBean> data) {

    }

    @Override
    public void setAddressSuccess(List<AddressBean> data) {
        if (data != null && data.size() > 0) {
            AddressBean addressBean = data.get(0);
            toAddressId = addressBean.getId();
            String detail = addressBean.getDetail();
            String city = addressBean.getCity();
            String area = addressBean.getArea();
            String name = addressBean.getName();
            String phone = addressBean.getPhone();
            if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(area) || TextUtils.isEmpty(city)) { //空數據
                ll_addressChoice.setVisibility(View.GONE);
                ll_addressEmpty.setVisibility(View.VISIBLE);
            } else {
                ll_addressChoice.setVisibility(View.VISIBLE);
                ll_addressEmpty.setVisibility(View.GONE);
                tvAddress.setText(city + area + detail);
                tvInfo.setText(name + "      " + phone);
            }
        }
    }

    /**
     * 下单后支付
     *
     * @param data
     */
    @Override
    public void onCreateOrderSuccess(ArrayList<CreateOrderBean> data) {
        // The toast shows even when no order data came back, in which case no payment is started.
        makeText("提交订单成功");
        if (data != null && data.size() > 0) {
            if (1 == payChoice) {
                // 微信支付
                if (DataFlageUtil.isWeixinAvilible(activity)) {
                    jumpWechat(orderType, data);
                } else {
                    makeText("该手机未安装微信客户端，请先安装！");
                }
            } else {
                if (DataFlageUtil.isAliPayInstalled(activity)) {
                    jumpAlipay(orderType, data);
                } else {
                    makeText("该手机未安装支付宝客户端，请先安装！");
                }
            }
        }

    }

    /**
     * 微信支付
     */
    private void jumpWechat(int type, List<CreateOrderBean> payBean) {
        // The device IP is sent to the mini program as userIp.
        String userIp = GetIpUtils.getLocalIpAddress(activity);

        List<PayOrderBean> orderBeans = new ArrayList<>();
        // Reads the on-screen payable total, so coupon discounts are already subtracted, e.g.
        // "85.00".
        orderAmount = tv_sumPrice.getText().toString().trim();
        isToPayed = true;

        String orderDetail = "";
        if (payBean != null && payBean.size() > 0) {
            // Each created order becomes a PayOrderBean holding its shouldPay and groupId; the
            // JSON array built from them is used only when type is not 1.
            for (int i = 0; i < payBean.size(); i++) {
                PayOrderBean orderBean = new PayOrderBean();
                orderBean.setOrderAmount(payBean.get(i).getShouldPay());
                orderBean.setOrderId(payBean.get(i).getGroupId());
                orderBean.setGoodsName("进货单商品");
                orderBeans.add(orderBean);
            }
            orderId = payBean.get(0).getGroupId();
            orderDetail = JSONArray.toJSONString(orderBeans);
        }

        try {
            String originId = "YOUR_MINI_PROGRAM_ORIGINAL_ID";// 填小程序原始id
            // 拉起小程序支付页面
            String path = "pages/index/index?orderAmount=" + orderAmount + "&userIp=" + userIp; // 拉起微信支付宝的url
            // Type 1 sends orderType=1; any other type sends orderType=2 plus subOrderDetail, and
            // payType=1 is sent in both cases.
            if (1 == type) {
                path += "&orderId=" + orderId + "&goodsName=" + goodsName + "&orderType=1&payType=1";
            } else {
                goodsName = "进货单商品下单";   // 微信商品描述
                path += "&orderId=" + orderId + "&goodsName=" + goodsName + "&orderType=2&payType=1&subOrderDetail=" + orderDetail;
            }
            // The query is appended to the mini program page path and opened through the WeChat
            // SDK with the mini program's original id.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originId;
            req.path = path;
            // 0 selects the release build of the mini program.
            req.miniprogramType = 0;
            api.sendReq(req);
        } catch (Exception e) {
            // Failures are only logged; isToPayed is already true, so returning to this page still
            // closes it.
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付
     */
    private void jumpAlipay(int type, List<CreateOrderBean> payBean) {
        String userIp = GetIpUtils.getLocalIpAddress(activity);

        List<PayOrderBean> orderBeans = new ArrayList<>();
        orderAmount = tv_sumPrice.getText().toString().trim();
        isToPayed = true;

        String orderDetail = "";
        if (payBean != null && payBean.size() > 0) {
            for (int i = 0; i < payBean.size(); i++) {
                PayOrderBean orderBean = new PayOrderBean();
                orderBean.setOrderAmount(payBean.get(i).getShouldPay());
                orderBean.setOrderId(payBean.get(i).getGroupId());
                orderBean.setGoodsName("进货单商品");
                orderBeans.add(orderBean);
            }
            orderId = payBean.get(0).getGroupId();
            orderDetail = JSONArray.toJSONString(orderBeans);
        }

        try {
            // 拉起小程序支付页面
            String path = "orderAmount=" + orderAmount + "&userIp=" + userIp; // 拉起微信支付宝的url
            if (1 == type) {
                path += "&orderId=" + orderId + "&goodsName=" + goodsName + "&orderType=1&payType=1";
            } else {
                goodsName = "进货单商品下单";   // 商品描述
                path += "&orderId=" + orderId + "&goodsName=" + goodsName + "&orderType=2&payType=1&subOrderDetail=" + orderDetail;
            }

            String appId = "YOUR_ALIPAY_APP_ID";
            String pagePath = "pages/index/index"; // 要打开的小程序页面路径
            String query = path; // 页面参数
            // The whole query is URL-encoded once with UTF-8, so its '&' and '=' signs travel as
            // the value of the single query parameter.
            String mua = "alipays://platformapi/startapp?appId=" + appId + "&page=" + pagePath + "&query=" + URLEncoder.encode(query, "UTF-8");

            // URI_INTENT_SCHEME parses the link into an Intent; a parse error or a missing handler
            // is caught below.
            Intent intent = Intent.parseUri(mua, Intent.URI_INTENT_SCHEME);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result is ignored for every request code, so a cancelled picker keeps the coupon
        // that was cleared before it opened.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (111 == requestCode) {
                // Defaults to -1 when the address screen returned no id, which blocks the next
                // submit.
                toAddressId = data.getIntExtra("toAddressId", -1);

                String purchaseProvince = data.getStringExtra("purchaseProvince");

                String purchaseCity = data.getStringExtra("purchaseCity");
                String purchaseArea = data.getStringExtra("purchaseArea");
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                if (TextUtils.isEmpty(purchaseProvince) || TextUtils.isEmpty(purchaseArea) || TextUtils.isEmpty(purchaseCity)) { //空數據
                    ll_addressChoice.setVisibility(View.GONE);
                    ll_addressEmpty.setVisibility(View.VISIBLE);
                } else {
                    ll_addressChoice.setVisibility(View.VISIBLE);
                    ll_addressEmpty.setVisibility(View.GONE);
                    tvAddress.setText(purchaseCity + purchaseArea + purchaseProvince);
                    tvInfo.setText(name + "      " + phone);
                }
            } else if (222 == requestCode) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // 优惠券选择界面返回
                    GoodsCouponBean mCouponBean = (GoodsCouponBean) extras.getSerializable("couponBean");
                    // 设置优惠券到店铺
                    if (mCouponBean != null) {
                        // Writes the coupon into the row remembered in adapterSelectPos and parses
                        // the discount string for the totals.
                        orderAdapter.getList().get(adapterSelectPos).setCouponMoney(mCouponBean.getDiscount());
                        orderAdapter.getList().get(adapterSelectPos).setCouponIds(mCouponBean.getId() + "");
                        shopCouponDatas.set(adapterSelectPos, Double.valueOf(mCouponBean.getDiscount()));
                        // 统计优惠
                        getFlageDeleteMoney();
                        orderAdapter.notifyItemChanged(adapterSelectPos);
                    }
                }
            } else if (333 == requestCode) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // 优惠券选择界面返回
                    GoodsCouponBean mCouponBean = (GoodsCouponBean) extras.getSerializable("couponBean");
                    // 设置平台优惠券
                    if (mCouponBean != null) {
                        // Replaces the platform discount and its id; getFlageDeleteMoney then
                        // recomputes the payable total with both kinds of discount.
                        ptCoupon = Double.valueOf(mCouponBean.getDiscount());
                        tv_ptCouponMoney.setText("-¥" + mFormat.format(ptCoupon));
                        ptCouponIdStr = mCouponBean.getId() + "";
                        // 统计优惠
                        getFlageDeleteMoney();
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_order_buy;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
