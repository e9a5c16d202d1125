/*
 * Shows a product detail screen whose body is an H5 page in a WebView, with native buttons for
 * calling the shop, chatting, adding to the order list and buying. The extras choose a mode: type
 * 1 loads a group-buy item through getSydicateDetail, type 2 a plain item through goodsDetails,
 * and each builds its own page URL. The presenters answer through this activity's callback
 * methods, which fill shared fields (mGoodsDetailsBean, shopId, userId, coverStr, pricesDatas,
 * payGoodBean) and build the quantity popup. Buttons, the popup and the page's JavaScript bridge
 * then read those fields. codeLogic uses presenters created in initData, so initData has to run
 * first.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.SyndicateDetailBean;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.bean.main.ShopCallBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AddOrderFormPopUtil;
import com.lannevan.hssyt.pop.AttributeDatailPopUtil;
import com.lannevan.hssyt.pop.CommittedPopUtil;
import com.lannevan.hssyt.pop.CouponPopUtil;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.business.CallP;
import com.lannevan.hssyt.presenter.home.GoodCouponP;
import com.lannevan.hssyt.presenter.home.cart.CartP;
import com.lannevan.hssyt.presenter.home.searchcar.AddCallP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.presenter.main.KhzxsP;
import com.lannevan.hssyt.presenter.mall.RecordP;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.order.OrderBuyUI;
import com.lannevan.hssyt.ui.mall.order.OrderConfirmUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.LoginUtil;
import com.lannevan.hssyt.utils.WebViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter is built with this activity as its callback, so every result arrives in one of
 * the interface methods below.
 */
public class GoodsDetailsUI extends SuperActivity
        implements GoodsP.DetailFace, GoodCouponP.Face, AddCallP.AddFace, CallP.GetCall,
        CartP.AddFace, KhzxsP.Face,RecordP.BroweFace{
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;//网页

    /**
     * Both URLs start from the same host string; url carries isShare=false and the login token,
     * and shareUrl carries isShare=true and no token.
     */
    private String url = "";
    private String shareUrl = "";
    private String goodIdStr = "";

    /**
     * Only passed through to the order screen; nothing here branches on it.
     */
    private int payType = 0;

    /**
     * Only 1 (group buy) and 2 (plain item) are handled; any other value loads the bare host and
     * requests no detail.
     */
    private int goodType;//商品活动类型
    private GoodCouponP goodCouponP;//领取优惠券
    private AddCallP addCallP;//添加商家电话记录
    private CallP getCallP;//获取商家联系电话
    private KhzxsP khzxsP;//客户咨询
    private CartP cartP;//加入进货单

    /**
     * Set by the add and buy buttons just before the popup opens; the popup's OK handler reads it
     * to choose between the cart and checkout.
     */
    boolean buyNow = false;

    private String activityIdStr = "";//拼购活动id
    private RecordP recordP;//浏览
    GoodsP mGoodsP;//集采商品详情、拼团商品详情
    /**
     * Filled by getCallSuccess and by onGoodsDetailsSuccess, whichever answers last.
     */
    private String phoneStr = "";//商家联系电话

    private String userRole = "";//商品对应商家拥有角色
    private String userId = "";//商品对应商家id
    private String shopId = "";//商家id
    private String coverStr = "";//商品封面地址
    GoodsDetailsBean mGoodsDetailsBean;//商品详情
    private boolean shopActInto = false;//是否来自商家详情
    private int isXsPay = 0;//是否协商支付（1.是0.否）
    private List<PricesBean> pricesDatas = new ArrayList<>();//商品规格价格

    /**
     * Stays null until a detail callback builds it, and until then the add and buy buttons do
     * nothing.
     */
    AddOrderFormPopUtil addOrderFormPopUtil;

    @BindView(R.id.ll_mobile_call)
    LinearLayout llMobileCall;//电话联系
    @BindView(R.id.tv_buy_together_now)
    TextView tvBuyTogetherNow;//立即购买
    @BindView(R.id.ll_add_order_form)
    LinearLayout llAddOrderForm;//加入进货单
    @BindView(R.id.ll_view)
    LinearLayout llView;//背景View
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;//进入店铺

    /**
     * Holds the single line item sent to checkout; it is rebuilt on each buy.
     */
    List<OrderParamsBean.GoodsListBean> mGoodsReqListBeans;
    /**
     * A partial copy of the detail bean with only the fields the checkout screen receives as
     * "goodsDetails".
     */
    private GoodsDetailsBean payGoodBean = new GoodsDetailsBean();
    @BindView(R.id.tv_talking_about_business)
    TextView tvTalkingAboutBusiness;
    /**
     * Shared by the shop, detail and order-list launches, so keys put by one launch are still
     * present in later ones.
     */
    private Bundle bundle=new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        // Presenters must exist before codeLogic, which requests data through them.
        super.initData();

        goodCouponP = new GoodCouponP(this, activity);
        addCallP = new AddCallP(this, activity);
        recordP=new RecordP(this,activity);
        mGoodsP = new GoodsP(this, activity);
        getCallP = new CallP(this, activity);
        khzxsP = new KhzxsP(this, activity);
        cartP = new CartP(this, activity);

        // Missing keys leave the defaults: 0 for ints and false for the boolean, and the getString
        // calls return null, which replaces the empty-string initial values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodType = extras.getInt("type");
            goodIdStr = extras.getString("id");
            payType = extras.getInt("payType");
            shopId = extras.getString("shopId");
            activityIdStr = extras.getString("activityId");
            shopActInto = extras.getBoolean("shopActInto");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // The WebView has to be configured before the page is loaded further down.
        setBackBtn();
        getWebViewData();
        setTitle("商品详情");
        url=getResources().getString(R.string.service_host_h5_address);
        shareUrl=getResources().getString(R.string.service_host_h5_address);

        // The phone lookup is made only when the caller passed a shopId; otherwise only the
        // plain-item detail supplies a phone.
        if(!TextUtils.isEmpty(shopId)){
            getCallP.getCall(shopId);
        }

        // Group buy: fetches the group detail by activity id, adds the activityId to both URLs,
        // and hides the add-to-order button.
        if (1 == goodType) {
            mGoodsP.getSydicateDetail(activityIdStr);
            // With id "88" and activity "5" the page becomes host +
            // "crproductDetail.html?goodId=88&isShare=false&activityId=5&token=" followed by the
            // stored token.
            url = url + "crproductDetail.html?goodId="
                    + goodIdStr + "&isShare=false&activityId=" + activityIdStr
                    + "&token=" + DataUtil.getStringData(activity, "token", null);
            shareUrl=shareUrl + "crproductDetail.html?goodId="
                    + goodIdStr + "&isShare=true&activityId=" + activityIdStr;
            tvBuyTogetherNow.setText("立即团购");
            tvTalkingAboutBusiness.setVisibility(View.VISIBLE);
            llMobileCall.setVisibility(View.VISIBLE);

            llAddOrderForm.setVisibility(View.GONE);
            ll_shop.setVisibility(View.VISIBLE);
        } else if (2 == goodType) {
            mGoodsP.goodsDetails(goodIdStr);
            url = url + "productDetail.html?goodId=" + goodIdStr
                    + "&isShare=false&token=" + DataUtil.getStringData(activity, "token", null);
            shareUrl=shareUrl + "productDetail.html?goodId=" + goodIdStr
                    + "&isShare=true";
            tvBuyTogetherNow.setText("立即购买");
            tvTalkingAboutBusiness.setVisibility(View.VISIBLE);

            llAddOrderForm.setVisibility(View.VISIBLE);
            llMobileCall.setVisibility(View.VISIBLE);
            ll_shop.setVisibility(View.VISIBLE);
        }
        mWebView.loadUrl(url);
        mWebView.clearCache(true);
        // The page reaches the JSInterface methods under the name "Android".
        mWebView.addJavascriptInterface(new JSInterface(), "Android");

        ll_shop.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                // A user counts as logged in when a non-empty token is stored.
                if(TextUtils.isEmpty(DataUtil.getStringData(activity,"token","")))
                {
                    makeText("请先登录");
                    startActivity(LoginUI.class,null);
                    return;
                }
                // shopId can be empty if neither the extras nor a detail callback has supplied it
                // yet.
                if (TextUtils.isEmpty(shopId)) {
                    return;
                }
                // shopId holds the number as text, from the extra or from getShopId() + "", and is
                // turned back into an int for the shop screen.
                bundle.putInt("shopId", Integer.parseInt(DataFlageUtil.getStringValue(shopId)));
                startActivity(ShopMainUI.class,bundle);
            }
        });
    }

    /**
     * JavaScript and DOM storage must be on for the H5 page and its bridge calls to work.
     */
    private void getWebViewData() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否使用内置缩放机制。
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);//打开本地缓存提供JS调用
        settings.setSupportMultipleWindows(false);//是否支持多窗口
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setNeedInitialFocus(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // The mixed-content mode is set only on releases above LOLLIPOP, and it lets an HTTPS page
        // load some HTTP resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);//不阻止加载网络图片

        // Returning false makes links open inside this WebView instead of in an outside browser.
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }


    @Override
    public void addCallSuccess(String str) {
        // The call log result is only logged; the dialer has already opened.
        Log.e("zizoy", "--拨打电话成功--");
    }

    @Override
    public void getCallSuccess(ShopCallBean mShopCallBean) {
        // A null result leaves any phone set by a detail callback in place.
        if(mShopCallBean!=null){
            phoneStr = mShopCallBean.getPhone();
        }
    }

    @Override
    public void getCouponSuccess(List<GoodsCouponBean> beanList) {
        // A null list shows nothing, an empty list only a toast, and a list with entries opens the
        // coupon popup.
        if(beanList!=null){
            if(beanList.size()>0) {
                CouponPopUtil couponPopUtil = new CouponPopUtil(llView, activity, beanList);
                couponPopUtil.setCallBack(new CouponPopUtil.CallBack() {
                    @Override
                    public void receiveCoupon(GoodsCouponBean bean, String id) {
                        // Claiming goes to the presenter, and its success arrives in
                        // receiveCouponSuccess.
                        goodCouponP.putReceiveCoupon(id);
                    }

                    @Override
                    public void couponIsEmpty() {
                        makeText("暂无可用优惠劵");
                    }
                });
                couponPopUtil.showAtLocation();
            }else{
                makeText("暂无优惠劵数据");
            }
        }
    }

    @Override
    public void receiveCouponSuccess(String str) {
        makeText("优惠劵领取成功");
    }

    /**
     * The page calls these on the WebView's bridge thread, so the popups are shown on the main one.
     */
    class JSInterface {
        /**
         * Requests the coupon list for this goods id, and getCouponSuccess then shows it.
         */
        @JavascriptInterface
        public void appCoupon(String names) {
            goodCouponP.getGoodCouponData(goodIdStr);
        }

        /**
         * Returns without sharing if the page calls before a detail callback has set
         * mGoodsDetailsBean.
         */
        @JavascriptInterface
        public void appShare(String names) {
            if (mGoodsDetailsBean == null) {
                return;
            }
            String coverUrl = mGoodsDetailsBean.getGoodsImg();
            if (coverStr.indexOf(",") != -1) {
                String[] arrayStrAll = coverStr.split(",");
                if (arrayStrAll.length > 0) {
                    coverStr = arrayStrAll[0];
                }
            }
            String title = mGoodsDetailsBean.getGoodsName();
            String contentStr = mGoodsDetailsBean.getGoodsDes();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SharePopUtil sharePopUtil = new SharePopUtil(llView, activity,"1",shareUrl,
                            title, contentStr, coverUrl, "","");
                    sharePopUtil.showAtLocation();
                }
            });
        }

        /**
         * Same share popup as the other form, for pages that call appShare with no argument.
         */
        @JavascriptInterface
        public void appShare() {
            if (mGoodsDetailsBean == null) {
                return;
            }
            String coverUrl = mGoodsDetailsBean.getGoodsImg();
            String title = mGoodsDetailsBean.getGoodsName();
            String contentStr = mGoodsDetailsBean.getGoodsDes();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SharePopUtil sharePopUtil = new SharePopUtil(llView, activity,"1",
                            shareUrl, title, contentStr, coverUrl, "","");
                    sharePopUtil.showAtLocation();
                }
            });
        }

        /**
         * Opens a popup built from the current detail bean.
         */
        @JavascriptInterface
        public void appService(String names) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AttributeDatailPopUtil attributeDatailPopUtil = new AttributeDatailPopUtil(GoodsDetailsUI.this.llView,
                            activity, mGoodsDetailsBean);
                    attributeDatailPopUtil.showAtLocation();
                }
            });
        }

        @JavascriptInterface
        public void appParameter(String names) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommittedPopUtil committedPopUtil = new CommittedPopUtil(GoodsDetailsUI.this.llView,
                            activity, mGoodsDetailsBean);
                    committedPopUtil.showAtLocation();
                }
            });
        }

        /**
         * Checks login the same way as the native consult button, then opens the chat with the
         * shop's user and records the consultation for shopId.
         */
        @JavascriptInterface
        public void appTalk(String names) {
            if(TextUtils.isEmpty(DataUtil.getStringData(activity,"token","")))
            {
                makeText("请先登录");
                startActivity(LoginUI.class,null);
                return;
            }

            ChatInfo chatInfo=new ChatInfo();
            chatInfo.setId(userId);
            chatInfo.setChatName(userRole);
            // ChatInfo is given the merchant's user id as the chat id and the role string as the
            // chat name.
            chatInfo.setType(1);

            Intent intent = new Intent(GoodsDetailsUI.this, ChatUI.class);
            intent.putExtra("chatInfo",chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            khzxsP.addKhzxsData(shopId);
        }

        /**
         * When the screen was opened from a shop page, closing it returns to that shop instead of
         * opening a second shop screen.
         */
        @JavascriptInterface
        public void toshop(String names) {
            if(shopActInto)
            {
                GoodsDetailsUI.this.finishActivity();
            }else{
                if(TextUtils.isEmpty(DataUtil.getStringData(activity,"token","")))
                {
                    makeText("请先登录");
                    startActivity(LoginUI.class,null);
                    return;
                }
                if (mGoodsDetailsBean == null) {
                    return;
                }
                // Here the shop id comes from the loaded detail bean, not from the shopId field.
                bundle.putInt("shopId", mGoodsDetailsBean.getShopId());
                startActivity(ShopMainUI.class,bundle);
            }
        }

        /**
         * Expects at least two comma-separated parts and opens the first as a plain item: "88,3"
         * opens goods 88 as type 2, while "88" alone does nothing.
         */
        @JavascriptInterface
        public void todetail(String names) {
            String[] strs = names.split(",");
            if (strs.length > 1) {
                bundle.putInt("type", 2);
                bundle.putString("id", strs[0]);
                startActivity(GoodsDetailsUI.class, bundle);
            }
        }

        /**
         * Uses a fresh bundle, so none of the shared bundle's keys reach the report screen.
         */
        @JavascriptInterface
        public void torpt(String source){
            Bundle bs = new Bundle();
            bs.putString("source","2");
            bs.putString("rid",goodIdStr);
            startActivity(ReportSubmitUI.class,bs);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen and never steps back through the WebView's page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.ll_add_order_form, R.id.tv_buy_together_now,
              R.id.tv_talking_about_business,R.id.ll_mobile_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_mobile_call://拨打电话
                if (!TextUtils.isEmpty(phoneStr)) {
                    // Opens the dialer and then logs the call with the merchant's userId, which
                    // stays empty until a detail callback sets it.
                    startActivity(IntentUtils.getCallIntent(phoneStr));
                    addCallP.addPhoneRecord(phoneStr,userId,"1");
                } else {
                    makeText("该商家暂无联系电话");
                }
                break;
            case R.id.ll_add_order_form://加入进货单
                // Both buttons open the same popup; only this flag tells the OK handler what to
                // do.
                buyNow = false;
                if(addOrderFormPopUtil==null)
                {
                    return;
                }
                addOrderFormPopUtil.reserData();
                addOrderFormPopUtil.showAtLocation();
                break;
            case R.id.tv_buy_together_now://立即购买
                buyNow = true;
                if(addOrderFormPopUtil==null)
                {
                    return;
                }
                addOrderFormPopUtil.reserData();
                addOrderFormPopUtil.showAtLocation();
                break;
            case R.id.tv_talking_about_business://客户咨询
                // Consultation needs a login; without a token the user is sent to the login screen
                // instead of the chat.
                if(TextUtils.isEmpty(DataUtil.getStringData(activity,"token","")))
                {
                    makeText("请先登录");
                    startActivity(LoginUI.class,null);
                    return;
                }

                ChatInfo chatInfo=new ChatInfo();
                chatInfo.setId(userId);
                chatInfo.setChatName(userRole);
                chatInfo.setType(1);

                Intent intent = new Intent(GoodsDetailsUI.this, ChatUI.class);
                intent.putExtra("chatInfo",chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
                khzxsP.addKhzxsData(shopId);
                break;
        }
    }

    /**
     * Called from both detail callbacks, each time replacing the popup with one built from the
     * current cover, prices, goods id and shopId.
     */
    private void initPopAddOrderForm(View view) {
        addOrderFormPopUtil = new AddOrderFormPopUtil(view, activity, coverStr, pricesDatas,
                "" + goodIdStr,shopId);
        addOrderFormPopUtil.setPopClick(new AddOrderFormPopUtil.PopClickInterface() {
            @Override
            public void popOkClick(String goodsCount, String goodsIdStr,
                                   int gdSpecIdStr, String shopIdStr,String totalPrice,String price,String attribute) {
                // The popup can be opened without a login, so the check happens at confirm time.
                if(TextUtils.isEmpty(DataUtil.getStringData(activity,"token","")))
                {
                    makeText("请先登录");
                    startActivity(LoginUI.class,null);
                    return;
                }

                if (buyNow) {
                    mGoodsReqListBeans = new ArrayList<>();
                    OrderParamsBean.GoodsListBean goodsListBean = new OrderParamsBean.GoodsListBean();
                    // The id comes back from the popup as text and must parse as an integer, or
                    // Integer.valueOf throws.
                    goodsListBean.setGoodsId(Integer.valueOf(goodsIdStr));//商品id
                    goodsListBean.setGoodsSpecId(gdSpecIdStr);//商品规格id
                    goodsListBean.setGoodsAmount(goodsCount);//购买数量
                    payGoodBean.setGoodsAttribute(attribute);
                    mGoodsReqListBeans.add(goodsListBean);

                    if(1==isXsPay)
                    {
                        makeText("该商品为协商优惠商品，您可以与商家协商确认优惠金额");
                    }

                    Bundle bundle = new Bundle();
                    // The cast holds because the list was just created as an ArrayList, which is
                    // Serializable.
                    bundle.putSerializable("goodSpace", (Serializable) mGoodsReqListBeans);
                    bundle.putSerializable("goodsDetails", payGoodBean);
                    bundle.putString("goodsTotalPrice", totalPrice);
                    bundle.putString("goodsPrice", price);
                    bundle.putInt("goodType", goodType);
                    bundle.putInt("isXsPay", isXsPay);
                    bundle.putInt("payType",payType);
                    bundle.putInt("orderType",1);
                    bundle.putString("activityId",activityIdStr);

                    // Items with negotiated pricing (isXsPay 1) go to OrderConfirmUI, and all
                    // others to OrderBuyUI; both use request code 111 so onActivityResult can
                    // react.
                    if(1==isXsPay)
                    {
                        startActivityForResult(OrderConfirmUI.class, bundle, 111);
                    }else{
                        startActivityForResult(OrderBuyUI.class, bundle, 111);
                    }
                } else {
                    // The cart request uses this screen's goodIdStr and the popup's spec id turned
                    // into text, so spec 37 is sent as "37".
                    cartP.putAddCartData(goodsCount, goodIdStr,
                            gdSpecIdStr + "", DataFlageUtil.getStringValue(shopIdStr));
                }
            }
        });
    }


    @Override
    public void onGoodsDetailsSuccess(GoodsDetailsBean bean) {
        mGoodsDetailsBean=bean;
        shopId=bean.getShopId()+"";
        coverStr = bean.getGoodsImg();
        if (coverStr.indexOf(",") != -1) {
            String[] arrayStrAll = coverStr.split(",");
            if (arrayStrAll.length > 0) {
                coverStr = arrayStrAll[0];
            }
        }
        userRole = bean.getUserRole();
        userId = bean.getUserId() + "";
        pricesDatas = bean.getPrices();
        // This overwrites any phone from getCallSuccess that arrived earlier.
        phoneStr = bean.getPhone();
        initPopAddOrderForm(llAddOrderForm);
        payGoodBean.setGoodsName(bean.getGoodsName());
        payGoodBean.setGoodsUserRole(bean.getGoodsUserRole());//商品拥有角色
        payGoodBean.setShopId(bean.getShopId());
        payGoodBean.setShopName(bean.getShopName());
        payGoodBean.setGoodsImg(bean.getGoodsImg());
        payGoodBean.setId(bean.getId());//商品id
        payGoodBean.setGoodsAttribute(bean.getGoodsAttribute());
        isXsPay = bean.getNegotiation();
        shopId = bean.getShopId() + "";

        // Records a browse of this goods in the shop once the detail has loaded.
        recordP.addShopBroweRecord(shopId,"0",goodIdStr);
    }

    @Override
    public void addCartSuccess(String s) {
        makeText("加入进货单成功");
    }

    @Override
    public void syndicateDeatilSuccess(SyndicateDetailBean data) {
        mGoodsDetailsBean=data.getGoods();
        shopId=data.getGoods().getShopId()+"";
        coverStr = data.getGoods().getGoodsImg();
        if (coverStr.indexOf(",") != -1) {
            String[] arrayStrAll = coverStr.split(",");
            if (arrayStrAll.length > 0) {
                coverStr = arrayStrAll[0];
            }
        }
        userRole = data.getGoods().getUserRole();
        userId = data.getGoods().getUserId() + "";
        pricesDatas = data.getGoods().getPrices();
        initPopAddOrderForm(llAddOrderForm);
        // The override needs a non-empty group price and at least one price entry; a group price
        // of "12.5" sets entry 0 to 12.5, and text that does not parse as a number makes
        // Double.valueOf throw.
        if(!TextUtils.isEmpty(data.getGroupBuyPrice())&&pricesDatas!=null&&pricesDatas.size()>0) {
            Double price = Double.valueOf(data.getGroupBuyPrice());
            pricesDatas.get(0).setPrice(price);
            pricesDatas.get(0).setMeasureCount(data.getStartAmount());
        }
        payGoodBean.setGoodsName(data.getGoods().getGoodsName());
        payGoodBean.setGoodsUserRole(data.getGoods().getGoodsUserRole());//商品拥有角色
        payGoodBean.setShopId(data.getGoods().getShopId());
        payGoodBean.setGoodsImg(data.getGoods().getGoodsImg());
        payGoodBean.setId(data.getGoods().getId());//商品id
        payGoodBean.setGoodsAttribute(data.getGoods().getGoodsAttribute());
        // Unlike the plain-item callback, this one sets no phone, no shop name and records no
        // browse.
        isXsPay = data.getGoods().getNegotiation();

    }

    /**
     * Nothing to do on success; the chat screen is already open.
     */
    @Override
    public void addKhzxsSuccess(String s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed checkout leaves the user on this screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // After checkout returns OK and the user is still logged in, the order list opens with
            // three zero-valued type flags.
            case 111://下单后返回
                if(!LoginUtil.checkIsLogin())
                {
                    makeText("请先登录");
                    startActivity(LoginUI.class,null);
                    return;
                }
                bundle.putInt("mddType",0);
                bundle.putInt("mcdType",0);
                bundle.putInt("changeType",0);
                startActivity(OrderMainUI.class,bundle);
                break;
        }
    }

    /**
     * The browse record result is not used.
     */
    @Override
    public void addBroweRecordSuccess(String data) {

    }
}
