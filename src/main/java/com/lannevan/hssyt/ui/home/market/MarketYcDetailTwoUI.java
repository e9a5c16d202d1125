/*
 * Shows a market goods screen for one goods type, with an H5 page in a WebView above a two-column
 * grid of goods loaded through MarketP. The activity's fields hold the current filter set. Each
 * filter choice overwrites only its own fields and then calls doQueryData with the whole set,
 * whether the choice arrives as an EventBus event or through the area popup's callback. Type and
 * role lists are fetched first, and their popups open in the presenter callbacks. codeLogic relies
 * on the presenters and typeId that initData sets up.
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

/**
 * Acts as the callback target for three presenters: goods lists from MarketP, type lists from
 * GoodsTypeP and role lists from UserRoleP.
 */
public class MarketYcDetailTwoUI extends SuperActivity implements MarketP.GoodFace, GoodsTypeP.Face, UserRoleP.Face {
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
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
    @BindView(R.id.radioBtnTongcheng)
    BLRadioButton radioBtnTongcheng;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.mrv_goods)
    RecyclerView mrv_goods;
    private MarketP marketP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;
    /**
     * Coordinates are read once in initData and turned into strings with the "" + value
     * concatenation, so later queries reuse the same position.
     */
    private String longitude = "", latitude = "";
    /**
     * Every filter starts as an empty string. Handlers replace only their own fields, so earlier
     * choices carry over into each new query.
     */
    private String typeId = "", goodsProvince = "", goodsCity = "", goodsArea = "", sort = "", roleId = "", minPrice = "",
            maxPrice = "", minCount = "", maxCount = "", transaction = "";
    /**
     * Every query passes these fields unchanged, so each request asks for page 1 with 20 items.
     */
    private int pageIndex = 1, pageSize = 20;
    private String titleStr = "";
    private MarketOfficeAdapter<MarkerOfficerBean> officeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_yc_detail_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        marketP = new MarketP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        longitude = "" + MApplication.Location.getLng();
        latitude = "" + MApplication.Location.getLat();
        // Without extras, typeId and titleStr keep their empty defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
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
        // Hides the same-city tab here; onActivityResult still unchecks it.
        radioBtnTongcheng.setVisibility(View.GONE);

        // For example, typeId "12" gives the host address followed by
        // marketdetail.html?choose=1&goodsType=12.
        String indexAdLink = getResources().getString(R.string.service_host_h5_address) + "marketdetail.html?choose=1&goodsType=" + typeId;
        // The settings are applied before loadUrl so that they already hold for the first page
        // load.
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.loadUrl(indexAdLink);
        // The first query runs with only typeId and the location set; all other filters are empty.
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        // Filters 5 and 6 and the map button are hidden, so their branches in onViewClicked cannot
        // be reached from this screen while they stay hidden.
        llFilter5.setVisibility(View.GONE);
        llFilter6.setVisibility(View.GONE);
        radioBtnMap.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        // Only events with searchType 1 are handled; any other value is ignored and leaves typeId
        // as it was.
        if (1 == bean.getSearchType()) {
            setTitle(bean.getName());
            typeId = bean.getId();
            // The chosen name becomes both the screen title and the filter label, and the label is
            // highlighted in the accent colour.
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                    roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    //地区的筛选结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        // The region codes are replaced as a set, so a province-only choice also replaces the old
        // city and area.
        goodsProvince = bean.getProvice();
        goodsCity = bean.getCity();
        goodsArea = bean.getArea();
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);

    }

    //排序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        tvFilter3.setText(bean.getName());
        // The sort type is turned into a string, so a sortType of 2 is sent as "2".
        sort = bean.getSortType() + "";
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    //身份的筛选结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // As in getPid, only searchType 1 events change roleId and requery.
        if (1 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                    roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    //高级筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // All four range bounds are replaced together from one event.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    //交易模式的筛选结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        transaction = bean.getResult();
        // For example, a result of "1" shows the offline label and sends "1". Any value other than
        // "0" or "1" shows the label for all and is still sent as given.
        if (transaction.equals("0")) {
            tvFilter6.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter6.setText("线下交易");
        } else {
            tvFilter6.setText("全部");
        }
        tvFilter6.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }


    /**
     * This is the single entry point for queries. It writes every argument back to the fields
     * first, so the fields always match the last request.
     */
    private void doQueryData(String longitude, String latitude, String typeId, String goodsProvince, String goodsCity, String goodsArea, String sort, String roleId, String minPrice,
                             String maxPrice, String minCount, String maxCount, String transaction, int pageIndex, int pageSize) {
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
        // Four further presenter arguments are always passed as empty strings, and paging follows
        // them.
        marketP.getMarketGoodDate(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, "", "", "", "", pageIndex, pageSize);
    }


    private void initAdapter() {
        // Lays the goods out in a grid two items wide.
        mrv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        officeAdapter = new MarketOfficeAdapter<>();
        mrv_goods.setAdapter(officeAdapter);

        officeAdapter.setOnDetailItem(new MarketOfficeAdapter.OnDetailItem() {
            @Override
            public void onClick(int position) {
                // The item is read from the adapter's current list when the click happens, so it
                // matches the list most recently set by setGoodsSuccess.
                MarkerOfficerBean bean = officeAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The details screen gets type 2 together with the goods id and shop id, both
                // converted to strings.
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
                ChatInfo chatInfo = new ChatInfo();
                // The chat is addressed to the shop's id but named after the goods.
                chatInfo.setId(bean.getShopId() + "");
                // 1 = one-to-one chat
                chatInfo.setType(1);
                chatInfo.setChatName(bean.getGoodsName());
                Intent chat = new Intent(activity, ChatUI.class);
                chat.putExtra("chatInfo", chatInfo);
                chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chat);
                finishActivity();
            }
        });


    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.llFilter5,
            R.id.llFilter6, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        // Filters 1 and 4 first request data and open their popups later in getGoodTypeSuccess or
        // getRoleSuccess. The other filters open their popups at once.
        switch (view.getId()) {
            case R.id.llFilter1:
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                // Setting the callback after the popup is shown still works, because it only fires
                // when the user makes a selection. This path also updates tvFilter2 before
                // requerying.
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        goodsProvince = provinceCode;
                        goodsCity = cityCode;
                        goodsArea = areaCode;
                        //筛选完毕后设置回显
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.llFilter3:
                // The sort and transaction popups need no fetched data, so they are built with a
                // null list.
                FilterPopUtil filterPopUtil1 = new FilterPopUtil(llFilter3, activity, 3, null, 1);
                filterPopUtil1.showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter6, activity, 6, null, 1);
                filterPopUtil.showAsDropDown(llFilter6);
                break;
            case R.id.radioBtnMap:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", typeId);
                // Request code 111 is the one onActivityResult matches.
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is handled here; other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setGoodsSuccess(List<MarkerOfficerBean> data) {
        // A null result keeps the current grid. An empty list replaces it and clears the grid.
        if (data != null) {
            officeAdapter.setList(data);
        }
    }

    @Override
    public void addGoodsSuccess(List<MarkerOfficerBean> data) {

    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> data) {
        if (data != null) {
            // A null role list opens no popup, so tapping filter 4 then does nothing visible.
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, data, 1);
            filterPopUtil.showAsDropDown(llFilter4);
        }

    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> data) {
        if (data != null) {
            // The type popup is built with searchType-style argument 1, matching the value that
            // getPid accepts.
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, data, 1);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving the map screen with back, change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Clears only the area and transaction filters and greys their labels back to defaults.
        // Type, sort, role and range filters are kept for the new query.
        if (111 == requestCode) {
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
            doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                    roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }
}
