/*
 * Activity that shows a market page in a WebView above a two-column grid of goods for one
 * category, narrowed by area, sort order, user role, price/quantity ranges and transaction mode.
 * Each filter value lives in a field; new values arrive from pop-up callbacks, EventBus subscriber
 * methods or a map screen result, and every change calls doQueryData, which stores all values back
 * into the fields and asks MarketP for the list. MarketP replies through setGoodsSuccess, which
 * replaces the adapter's list. The category and role pop-ups are opened only after their
 * presenters return data. codeLogic relies on the presenters, location, typeId and title that
 * initData sets.
 */
package com.lannevan.hssyt.ui.home.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.MarketOfficeAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.MWebViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketScDetailTwoUI extends SuperActivity implements MarketP.GoodFace,
        GoodsTypeP.Face, UserRoleP.Face {

    /**
     * Holds the shown goods; both item click handlers read from its list by position, so positions
     * must match that list.
     */
    private MarketOfficeAdapter<MarkerOfficerBean> officeAdapter;

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.radioBtnTongcheng)
    BLRadioButton radioBtnTongcheng;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.llFilter3)
    LinearLayout llFilter3;
    @BindView(R.id.tvFilter3)
    TextView tvFilter3;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.llFilter6)
    LinearLayout llFilter6;
    @BindView(R.id.tvFilter6)
    TextView tvFilter6;
    @BindView(R.id.mrv_goods)
    RecyclerView mrv_goods;

    private MarketP marketP;

    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;

    //请求参数
    private String longitude = "",//经度
            latitude = "",//纬度
            typeId = "",//一级类别id
            goodsProvince = "",//商品省份
            goodsCity = "",//商品城市
            goodsArea = "",//商品地区
            sort = "",//排序
            roleId = "",//用户角色
            minPrice = "",//最低价格
            maxPrice = "",//最高价格
            minCount = "",//最小量
            maxCount = "",//最大量
            transaction = "";//0线上 1线下
    /**
     * Every query in this class passes this field, and nothing here changes it from 1, so each
     * request asks for the first page of 20 items.
     */
    private int pageIndex = 1;//页码

    private int pageSize = 20;//条数
    /**
     * Stays empty unless the launching intent supplies a "title" extra.
     */
    private String titleStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_sc_detail_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus rejects registering the same subscriber twice, so the guard protects against
        // initData running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each presenter receives this activity as its callback face and reports results to the
        // matching interface method below.
        marketP = new MarketP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        // Location numbers become strings by concatenation, for example a longitude of 116.4
        // becomes "116.4".
        longitude = MApplication.Location.getLng() + "";
        latitude = MApplication.Location.getLat() + "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString yields null for a missing key, and that null then goes into the URL
            // and the first query.
            typeId = bundle.getString("typeId");
            titleStr = bundle.getString("title");
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle(titleStr);

        // The same-city tab is hidden on this screen; the map button and filters 5 and 6 are
        // hidden further down.
        radioBtnTongcheng.setVisibility(View.GONE);
        // For typeId "12" this builds the configured H5 host followed by
        // "marketdetail.html?choose=2&goodsType=12".
        String url = getResources().getString(R.string.service_host_h5_address) + "marketdetail.html?choose=2&goodsType=" + typeId;
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are blocked in the WebView, while DOM and database storage are enabled
        // below.
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        //开启DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        //开启database storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.loadUrl(url);

        // First load: only typeId and the location are set; every other filter is still an empty
        // string.
        doQueryData(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);


        llFilter5.setVisibility(View.GONE);
        llFilter6.setVisibility(View.GONE);
        radioBtnMap.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        // SortTypeBean events with any other searchType are ignored by this screen.
        if (1 == bean.getSearchType()) {
            setTitle(bean.getName());
            typeId = bean.getId();
            tvFilter1.setText(bean.getName());
            // The red colour marks a filter as active; onActivityResult switches area and
            // transaction back to grey.
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince,
                    goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        // This event only updates the area fields; unlike the area pop-up callback it leaves the
        // tvFilter2 label unchanged.
        goodsProvince = bean.getProvice();
        goodsCity = bean.getCity();
        goodsArea = bean.getArea();
        doQueryData(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        tvFilter3.setText(bean.getName());
        // The numeric sort type is turned into text, so 2 becomes "2" in the request.
        sort = bean.getSortType() + "";
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // Only searchType 1 role events change the role filter; others are ignored.
        if (1 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince,
                    goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // The four range values from the filter event replace the old ones together, so an empty
        // bound clears that limit.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        doQueryData(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        // "0" shows online trading, "1" offline trading and any other value shows all.
        transaction = bean.getResult();
        if (transaction.equals("0")) {
            tvFilter6.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter6.setText("线下交易");
        } else {
            tvFilter6.setText("全部");
        }
        tvFilter6.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    /**
     * 请求商品
     *
     * @param longitude    经度
     * @param latitude     纬度
     * @param typeId       一级类别id
     * @param goodsProvince  商品省份
     * @param goodsCity    商品城市
     * @param goodsArea    商品地区
     * @param sort         排序
     * @param roleId       用户角色
     * @param minPrice     最低价格
     * @param maxPrice     最高价格
     * @param minCount     最小量
     * @param maxCount     最大量
     * @param transaction  0线上 1线下
     * @param pageIndex    页码
     * @param pageSize     条数
     */
    private void doQueryData(String longitude,
                             String latitude,
                             String typeId,
                             String goodsProvince,
                             String goodsCity,
                             String goodsArea,
                             String sort,
                             String roleId,
                             String minPrice,
                             String maxPrice,
                             String minCount,
                             String maxCount,
                             String transaction,
                             int pageIndex,
                             int pageSize) {

        // Writing the arguments back keeps the fields as the single record of the current filters,
        // which later events and the area callback reuse when they build the next query.
        this.longitude = longitude;
        this.latitude = latitude;
        this.typeId = typeId;
        this.goodsProvince = goodsProvince;
        this.goodsCity = goodsCity;
        this.goodsArea = goodsArea;
        this.sort = sort;
        this.roleId = roleId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.transaction = transaction;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;

        // The four empty strings fill extra presenter parameters that this screen does not use.
        marketP.getMarketGoodDate(longitude, latitude, typeId, goodsProvince,
                goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, "", "", "", "", pageIndex, pageSize);
    }

    private void initAdapter() {
        // Two-column grid; the adapter is attached before any query result arrives, so
        // setGoodsSuccess always has a target.
        mrv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        officeAdapter = new MarketOfficeAdapter<>();
        mrv_goods.setAdapter(officeAdapter);

        officeAdapter.setOnDetailItem(new MarketOfficeAdapter.OnDetailItem() {
            @Override
            public void onClick(int position) {
                MarkerOfficerBean bean = officeAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // Type 2, plus goods and shop ids converted to strings, are passed to the goods
                // details screen.
                bundle.putInt("type", 2);
                bundle.putString("id", bean.getGoodsId() + "");
                bundle.putString("shopId", bean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

        officeAdapter.setOnTalkItem(new MarketOfficeAdapter.OnTalkItem() {
            @Override
            public void onClick(int position) {
                MarkerOfficerBean bean = officeAdapter.getList().get(position);
                ChatInfo info = new ChatInfo();
                // The chat is keyed by the shop id with chat type 1, and the goods name is used as
                // the chat title.
                info.setId(bean.getShopId() + "");
                info.setType(1);
                info.setChatName(bean.getGoodsName());
                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // After the chat screen is started this screen is closed, so filters set here are
                // not kept.
                finishActivity();
            }
        });
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.llFilter5, R.id.llFilter6, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFilter1:
                // The category pop-up is not opened here; getGoodTypeSuccess opens it once the
                // types have loaded.
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // The area pop-up reports back through its own callback instead of EventBus, and
                // the label shows only the smallest area name chosen.
                AreaPopUtil util = new AreaPopUtil(llFilter2, activity);
                util.showAsDropDown(llFilter2);
                util.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        goodsProvince = provinceCode;
                        goodsCity = cityCode;
                        goodsArea = areaCode;

                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity,
                                goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.llFilter3:
                // No callback is passed to this pop-up, so its choice can reach this activity only
                // through the subscriber methods above.
                new FilterPopUtil(llFilter3, activity, 3, null, 1).showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                // As with categories, the role pop-up opens in getRoleSuccess after the roles have
                // loaded.
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                new SortFilterPop(llFilter5, activity).showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                new FilterPopUtil(llFilter6, activity, 6, null, 1).showAsDropDown(llFilter6);
                break;
            case R.id.radioBtnMap:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", typeId);
                // Request code 111 is the one onActivityResult acts on.
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        // A null list opens no pop-up, so the tap has no visible effect.
        if (list != null) {
            new SortPopUtil(llFilter1, activity, list, 1).showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> beanList) {
        if (beanList != null) {
            new FilterPopUtil(llFilter4, activity, 4, beanList, 1).showAsDropDown(llFilter4);
        }
    }

    @Override
    public void setGoodsSuccess(List<MarkerOfficerBean> list) {
        // A successful reply replaces the whole list; a null list leaves the previous goods on
        // screen.
        if (list != null) {
            officeAdapter.setList(list);
        }
    }

    @Override
    public void addGoodsSuccess(List<MarkerOfficerBean> list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave all filters unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            // Returning from the map resets area and transaction to their defaults and reloads;
            // category, sort, role and range filters are kept.
            radioBtnTongcheng.setChecked(false);
            radioBtnMap.setChecked(false);

            goodsProvince = "";
            goodsCity = "";
            goodsArea = "";
            transaction = "";

            tvFilter2.setText("全国");
            tvFilter6.setText("交易模式");

            tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
            tvFilter6.setTextColor(getResources().getColor(R.color.color4D4D4D));

            doQueryData(longitude, latitude, typeId, goodsProvince,
                    goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishing here closes the screen through activityFinish instead of the default back
            // handling.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
