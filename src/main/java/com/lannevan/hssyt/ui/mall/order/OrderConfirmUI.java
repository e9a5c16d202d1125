/*
 * Runs the order confirmation screen. It takes per-shop cart groups from the launching Intent, or
 * builds one group from a single product's details and spec when no group list is passed, and
 * shows them in a list. It loads a delivery address, lets the user pick one coupon per shop and
 * one platform coupon, and recomputes the payable amount after each change. Address and coupon
 * pickers are opened for a result with codes 111, 222 and 333, and onActivityResult routes their
 * replies by that code. Submitting sends one request per shop group; the screen closes after order
 * creation succeeds or when a payment-success EventBus event arrives.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.order.OrderCerfirmAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.CartShopBean;
import com.lannevan.hssyt.bean.home.CreateOrderBean;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.main.GoodsBean;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.bean.main.ShopInfoBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.presenter.main.AddressP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.mall.coupon.CouponChoiceUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmUI extends SuperActivity implements GoodsP.OrderFace, AddressP.ListFace, AddressP.PayFace {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_addressEmpty)
    LinearLayout ll_addressEmpty;
    @BindView(R.id.ll_addressChoice)
    LinearLayout ll_addressChoice;

    @BindView(R.id.tv_sumPrice)
    TextView tv_sumPrice;
    @BindView(R.id.tv_deleteDetail)
    TextView tv_deleteDetail;
    @BindView(R.id.ll_ptCouponMoney)
    LinearLayout ll_ptCouponMoney;     //平台优惠券
    @BindView(R.id.tv_ptCouponMoney)
    TextView tv_ptCouponMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @BindView(R.id.mrv_goods)
    RecyclerView mrvGoods;
    /**
     * Its list is the same orderListBean built in initData, so an adapter position is also an
     * index into shopCouponDatas.
     */
    private OrderCerfirmAdapter<CartShopBean> orderAdapter;
    private GoodsP mGoodsP;

    private AddressP addressP;
    /**
     * Passed unchanged to createOrder; it is empty unless the launching Bundle supplies an "ids"
     * string.
     */
    private String orderIdsStr = "";//订单id以逗号链接
    private int payType = 0;
    /**
     * When true, onResume finishes the screen with a result as soon as it comes back to the
     * foreground.
     */
    private boolean isToPayed = false;

    private String ptGoodIdStr = "";//平台商品id 以逗号链接
    private String ptCouponIdStr = "";//平台优惠券id
    /**
     * Order total before any discount, parsed from the "goodsTotalPrice" extra; every
     * recalculation subtracts discounts from this value, never from the currently displayed total.
     */
    private double oldTotalMoney = 0;

    /**
     * Shop group whose coupon chooser is open, or -1 while the platform chooser is open; a 222
     * result is written to this position.
     */
    private int adapterSelectPos = -1;
    /**
     * -1 means no address has been chosen yet, and submitting is refused in that state.
     */
    private int toAddressId = -1;

    private int goodType;//1表示需要隐藏平台优惠券
    private String activityIdStr = "";
    private String appId = "YOUR_WECHAT_APP_ID";
    @Override
    protected void onResume() {
        super.onResume();
        if (isToPayed) {
            // Closes the screen with a null result instead of showing it again.
            finishActivityForResult(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBusBean eventBean) {
        // Runs on the main thread, so closing the screen here is safe against view access from a
        // background thread.
        if (eventBean.getPaySuccess())
            finishActivityForResult(null);
    }


    //未传入订单列表时使用
    private GoodsDetailsBean mGoodsDetailsBean;
    /**
     * Only the first entry is read, so the single-product path always builds exactly one order
     * line.
     */
    private List<OrderParamsBean.GoodsListBean> mGoodsReqListBeans;

    @Override
    protected void initData() {
        super.initData();
        // Guarded because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mGoodsP = new GoodsP(this, this);
        addressP = new AddressP(this, this);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            payType = mBundle.getInt("payType");//1直播
            goodType = mBundle.getInt("goodType");//1表示需要隐藏平台优惠券
            orderIdsStr = mBundle.getString("ids");
            activityIdStr = mBundle.getString("activityId");
            // Each CartShopBean is one shop group, and its purchase orders are the product lines
            // shown under that shop.
            orderListBean = (ArrayList<CartShopBean>) mBundle.getSerializable("orderListBean");
            if (orderListBean != null && orderListBean.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < orderListBean.size(); i++) {
                    List<PurchaseOrderDosBean> goodList = orderListBean.get(i).getPurchaseOrderDos();
                    // Adds one zero discount per shop group, keeping shopCouponDatas the same
                    // length and order as the adapter list.
                    shopCouponDatas.add(new Double(0));
                    for (int j = 0; j < goodList.size(); j++) {
                        sb.append(goodList.get(j).getGoodsId());
                        sb.append(",");
                    }
                }
                if (sb.length() > 0) {
                    // Drops the trailing comma, so goods ids 3 and 7 in one shop and 9 in another
                    // give "3,7,9".
                    sb.deleteCharAt(sb.length() - 1);
                }
                ptGoodIdStr = sb.toString().trim();
            }
        }

        //订单加载
        if (orderListBean == null) {
            // Single-product path: the product details, spec list and "goodsPrice" extra are
            // wrapped into one synthetic shop group so that the adapter and submission code handle
            // both paths alike.
            mGoodsDetailsBean = (GoodsDetailsBean) mBundle.getSerializable("goodsDetails");
            ptGoodIdStr = mGoodsDetailsBean.getId() + "";
            mGoodsReqListBeans = (List<OrderParamsBean.GoodsListBean>) mBundle.getSerializable("goodSpace");

            CartShopBean mCartShopBean = new CartShopBean();
            mCartShopBean.setShopInfo(new ShopInfoBean());
            mCartShopBean.getShopInfo().setId(mGoodsDetailsBean.getShopId());
            mCartShopBean.getShopInfo().setName(mGoodsDetailsBean.getShopName());

            mCartShopBean.setPurchaseOrderDos(new ArrayList<>());
            PurchaseOrderDosBean bean = new PurchaseOrderDosBean();

            bean.setId(mGoodsReqListBeans.get(0).getGoodsId());
            // Integer.parseInt and Double.parseDouble throw NumberFormatException when the amount
            // or price string is not numeric.
            bean.setGoodsAmount(Integer.parseInt(mGoodsReqListBeans.get(0).getGoodsAmount()));
            bean.setGoods(new GoodsBean());
            bean.getGoods().setId(mGoodsDetailsBean.getId());
            bean.getGoods().setImage(mGoodsDetailsBean.getGoodsImg());
            bean.getGoods().setPrice(Double.parseDouble(mBundle.getString("goodsPrice")));
            bean.getGoods().setName(mGoodsDetailsBean.getGoodsName());
            bean.getGoods().setAttributes(mGoodsDetailsBean.getGoodsAttribute());
            bean.setGoodsSpecId(mGoodsReqListBeans.get(0).getGoodsSpecId());
            mCartShopBean.getPurchaseOrderDos().add(bean);
            // Adds the discount slot for the one synthetic shop group.
            shopCouponDatas.add(new Double(0));
            orderListBean = new ArrayList<>();
            orderListBean.add(mCartShopBean);
        }

        String goodsTotalPrice = mBundle.getString("goodsTotalPrice");
        Double priceTotal = Double.valueOf(goodsTotalPrice);
        tv_sumPrice.setText(mFormat.format(priceTotal));
        // Sets the baseline for discount math; the displayed total starts equal to it, with no
        // coupons applied.
        oldTotalMoney = Double.valueOf(goodsTotalPrice);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("确认订单");

        if (1 == goodType) {//需要隐藏平台优惠券
            ll_ptCouponMoney.setVisibility(View.GONE);
        } else {
            ll_ptCouponMoney.setVisibility(View.VISIBLE);
        }
        // A successful lookup arrives in getAddressSuccess; a failed one falls back to the address
        // list in getAddressFailure.
        addressP.getDefaultAddress();
    }

    private ArrayList<CartShopBean> orderListBean = null;

    private void initAdapter() {
        LinearLayoutManager m = new LinearLayoutManager(activity);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        mrvGoods.setLayoutManager(m);
        orderAdapter = new OrderCerfirmAdapter<>();
        orderAdapter.setList(orderListBean);
        orderAdapter.setActivity(activity);
        mrvGoods.setAdapter(orderAdapter);
        orderAdapter.setCallBack(new OrderCerfirmAdapter.CallBack() {
            @Override
            public void onCouponClick(int position, String goodId, String totalMoney) {

                // The shop's coupon is cleared before the chooser opens, so returning without a
                // choice leaves that shop with no coupon and the total is recomputed at once.
                orderAdapter.getList().get(position).setCouponMoney("");//点击清空优惠券
                orderAdapter.getList().get(position).setCouponIds("");
                shopCouponDatas.set(position, new Double(0));//该位置当前置空
                getFlageDeleteMoney();


                adapterSelectPos = position;
                orderAdapter.notifyItemChanged(position);
                //弹出优惠券列表界面
                Bundle mBundle = new Bundle();
                mBundle.putString("goodId", goodId);//商品id
                mBundle.putBoolean("isPtCoupon", false);//店铺优惠券
                mBundle.putString("totalMoney", totalMoney);//订单金额
                // The reply comes back to onActivityResult with request code 222.
                startActivityForResult(CouponChoiceUI.class, mBundle, 222);
            }
        });
    }


    @OnClick({R.id.ll_addressChoice, R.id.ll_addressEmpty, R.id.ll_ptCouponMoney, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_addressChoice:
            case R.id.ll_addressEmpty://地址管理
                Intent intent = new Intent(activity, AddressMainUI.class);
                intent.putExtra("shouldBack", true);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_ptCouponMoney://弹出优惠券列表界面
                // Clears the platform coupon and its id before opening the chooser, so backing out
                // leaves no platform discount.
                ptCoupon = 0;
                ptCouponIdStr = "";
                adapterSelectPos = -1;
                getFlageDeleteMoney();
                tv_ptCouponMoney.setText("-¥" + mFormat.format(ptCoupon));
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("isPtCoupon", true);//平台优惠券
                mBundle.putString("goodId", ptGoodIdStr);//商品id
                // Sends the undiscounted total, so the chooser judges eligibility against the full
                // order amount.
                mBundle.putString("totalMoney", mFormat.format(oldTotalMoney));//订单总金额
                startActivityForResult(CouponChoiceUI.class, mBundle, 333);
                break;
            case R.id.tv_commit://提交
                // Fails when no address id was obtained from the default lookup, the list fallback
                // or the address screen.
                if (toAddressId == -1) {
                    makeText("请选择收货地址");
                    return;
                }
                List<OrderParamsBean> beans = new ArrayList<>();
                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                    OrderParamsBean bean = new OrderParamsBean();
                    CartShopBean cartBean = orderAdapter.getList().get(i);
                    // Builds one request per shop group in adapter order, carrying that shop's
                    // chosen coupon id, the address and the activity id.
                    bean.setOtherAmount(cartBean.getOtherAmount() + "");
                    bean.setFareAmount(cartBean.getFareAmount() + "");
                    bean.setShopId(cartBean.getShopInfo().getId());
                    bean.setDescription(cartBean.getDescription());
                    bean.setCouponIds(cartBean.getCouponIds());
                    bean.setRemark(cartBean.getRemark());
                    bean.setUserAddressId(toAddressId);
                    bean.setActivityId(activityIdStr);

                    bean.setOrderType(payType);
                    if (1 == payType) {
                        // Live orders (payType 1) read the room id from the LiveInformation
                        // singleton, which must already hold a room at this point.
                        bean.setLiveId(LiveInformation.getInstance().getRoomBean().getId());
                    }
                    bean.setIsModify("1");

                    bean.setGoodsReqList(new ArrayList<>());

                    if (cartBean.getPurchaseOrderDos() != null && cartBean.getPurchaseOrderDos().size() > 0) {
                        for (int j = 0; j < cartBean.getPurchaseOrderDos().size(); j++) {
                            OrderParamsBean.GoodsListBean req = new OrderParamsBean.GoodsListBean();
                            PurchaseOrderDosBean sBean = cartBean.getPurchaseOrderDos().get(j);
                            req.setGoodsSpecId(sBean.getGoodsSpecId());
                            req.setGoodsAmount(sBean.getGoodsAmount() + "");
                            // The single-product path fills only the nested goods id, so a goodsId
                            // of 0 falls back to the nested goods id.
                            if (sBean.getGoodsId() == 0) {
                                req.setGoodsId(sBean.getGoods().getId());
                            } else {
                                req.setGoodsId(sBean.getGoodsId());
                            }
                            bean.getGoodsReqList().add(req);
                        }
                    }
                    beans.add(bean);
                }
                // The platform coupon id goes with the whole call, not with each shop; success
                // arrives in onCreateOrderSuccess.
                mGoodsP.createOrder(orderIdsStr, beans, ptCouponIdStr);
                break;
        }
    }

    private DecimalFormat mFormat = new DecimalFormat("0.00");
    private double ptCoupon = 0.00;//平台优惠券红包

    private double shopCoupon = 0.00;//店铺优惠券红包
    /**
     * Index i holds the discount of the coupon chosen for shop group i, and 0 when that shop has
     * none.
     */
    private List<Double> shopCouponDatas = new ArrayList<>();//每个店铺已选优惠券的金额

    /**
     * Sums all shop discounts plus the platform discount and shows the net amount. Example: a
     * total of 100, shop coupons 10 and 5 and a platform coupon of 20 show "35.00" off and "65.00"
     * to pay.
     */
    private void getFlageDeleteMoney() {
        shopCoupon = 0.00;
        for (int i = 0; i < shopCouponDatas.size(); i++) {
            shopCoupon = shopCoupon + shopCouponDatas.get(i);
        }
        double fullMoney = ptCoupon + shopCoupon;
        tv_deleteDetail.setText(mFormat.format(fullMoney));

        // A discount equal to or above the total shows "0.00" to pay instead of a negative amount;
        // with a total of 100 and a discount of 120, "0.00" is shown.
        if (oldTotalMoney > fullMoney) {
            tv_sumPrice.setText(mFormat.format(oldTotalMoney - fullMoney));
        } else {
            tv_sumPrice.setText(mFormat.format(0.00));
        }
    }


    @Override
    public void addAddressSuccess(List<AddressBean> datas) {

    }

    @Override
    public void getAddressSuccess(AddressBean bean) {
        if (bean != null) {
            // The id is stored before the text fields are checked, so it stays set even when the
            // empty-address panel is shown.
            this.toAddressId = bean.getId();
            String detail = bean.getDetail();
            String areas = bean.getCity();
            String province = bean.getArea();
            String name = bean.getName();
            String phone = bean.getPhone();

            if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(province) || TextUtils.isEmpty(areas)) {
                ll_addressChoice.setVisibility(View.GONE);
                ll_addressEmpty.setVisibility(View.VISIBLE);
            } else {
                ll_addressChoice.setVisibility(View.VISIBLE);
                ll_addressEmpty.setVisibility(View.GONE);
                // The address line is built from the city, then the area, then the detail.
                tvAddress.setText(areas + province + detail);
                tvInfo.setText(name + " " + phone);
            }
        }
    }

    @Override
    public void getAddressFailure(String msg) {
        // Asks for the first page of 10 saved addresses; the reply arrives in setAddressSuccess,
        // which takes the first one.
        addressP.getUserAddressList(1, 10);
    }

    @Override
    public void setAddressSuccess(List<AddressBean> datas) {
        if (datas != null && datas.size() > 0) {
            //取列表第一个地址
            AddressBean bean = datas.get(0);
            this.toAddressId = bean.getId();
            String detail = bean.getDetail();
            String city = bean.getCity();
            String area = bean.getArea();
            String name = bean.getName();
            String phone = bean.getPhone();

            if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(area) || TextUtils.isEmpty(city)) {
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


    @Override
    public void onCreateOrderSuccess(ArrayList<CreateOrderBean> datas) {
        // Closes with a null result once any order is created; the returned order list is not
        // read.
        makeText("订单确认成功，请与卖家协商优惠价格");
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A chooser closed without data returns here, so a coupon cleared before the chooser
        // opened stays cleared.
        if (data == null)
            return;

        if (111 == requestCode) {//地址
            // Defaults to -1 when the extra is missing, which keeps submission blocked.
            this.toAddressId = data.getIntExtra("toAddressId", -1);
            String province = data.getStringExtra("purchaseProvince");
            String areas = data.getStringExtra("purchaseCity");
            String district = data.getStringExtra("purchaseArea");
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(district) || TextUtils.isEmpty(areas)) {
                ll_addressChoice.setVisibility(View.GONE);
                ll_addressEmpty.setVisibility(View.VISIBLE);
            } else {
                ll_addressChoice.setVisibility(View.VISIBLE);
                ll_addressEmpty.setVisibility(View.GONE);
                // Shows the city, then the area, then the province extras, in that order.
                tvAddress.setText(areas + district + province);
                tvInfo.setText(name + "      " + phone);
            }
        } else if (222 == requestCode) {//店铺优惠券红包
            if (data != null) {
                Bundle bundle = data.getExtras();
                GoodsCouponBean mBean = (GoodsCouponBean) bundle.getSerializable("couponBean");
                if (mBean != null) {
                    // Writes the chosen coupon to the shop position recorded when its chooser was
                    // opened, then refreshes the totals and that one list row.
                    orderAdapter.getList().get(adapterSelectPos).setCouponMoney(mBean.getDiscount());
                    orderAdapter.getList().get(adapterSelectPos).setCouponIds(mBean.getId() + "");
                    shopCouponDatas.set(adapterSelectPos, Double.valueOf(mBean.getDiscount()));
                    getFlageDeleteMoney();
                    orderAdapter.notifyItemChanged(adapterSelectPos);
                }
            }
        } else if (333 == requestCode) {//平台优惠券红包
            if (data != null) {
                Bundle bundle = data.getExtras();
                GoodsCouponBean mBean = (GoodsCouponBean) bundle.getSerializable("couponBean");
                if (mBean != null) {
                    // Replaces the platform discount and its id; the shop discounts in
                    // shopCouponDatas are left as they are.
                    ptCoupon = Double.valueOf(mBean.getDiscount());
                    tv_ptCouponMoney.setText("-¥" + mFormat.format(ptCoupon));
                    ptCouponIdStr = mBean.getId() + "";
                    getFlageDeleteMoney();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through activityFinish and is consumed, so the default back
            // handling does not run as well.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
