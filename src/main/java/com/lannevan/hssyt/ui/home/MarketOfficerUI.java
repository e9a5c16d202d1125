/*
 * Lists market goods in a two-column grid with pull-to-refresh and paging. The list can be
 * filtered by category, area, sort order, role, price and count ranges, attributes, varieties and
 * transaction type. Filter choices arrive in two ways: through presenter callbacks, which open
 * popups, or as EventBus events from those popups. Each accepted choice stores its value and calls
 * getData with page 1. getData copies every argument back into the fields and asks MarketP for a
 * page of 10. Results return through setGoodsSuccess, which replaces the list, or addGoodsSuccess,
 * which appends; both turn load-more off when a page holds fewer than 10 items.
 */
package com.lannevan.hssyt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.MarketOfficeAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.EventMsg;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.AttributePopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.VarieTyPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Callback target for four presenters, all created in initData with this activity, plus the
 * refresh and load-more listener of SmartRefreshLayout.
 */
public class MarketOfficerUI extends SuperActivity
        implements MarketP.GoodFace, GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face,
        OnRefreshLoadMoreListener {
    @BindView(R.id.mrv_market_list) RecyclerViewUtil mrvMarketList;
    @BindView(R.id.smartL) SmartRefreshLayout smartL;
    private MarketOfficeAdapter<MarkerOfficerBean> officeAdapter;
    private MarketP marketP;
    @BindView(R.id.ll_filter1) LinearLayout llFilter1;
    @BindView(R.id.ll_filter2) LinearLayout llFilter2;
    @BindView(R.id.ll_filter3) LinearLayout llFilter3;
    @BindView(R.id.ll_filter4) LinearLayout llFilter4;
    @BindView(R.id.ll_filter5) LinearLayout llFilter5;
    @BindView(R.id.ll_jylx) LinearLayout llJylx;
    @BindView(R.id.ll_filter7) LinearLayout llFilter7;
    @BindView(R.id.tv_filter1) TextView tvFilter1;
    @BindView(R.id.tv_filter2) TextView tvFilter2;
    @BindView(R.id.tv_filter3) TextView tvFilter3;
    @BindView(R.id.tv_filter4) TextView tvFilter4;
    @BindView(R.id.tv_filter5) TextView tvFilter5;
    /**
     * Read once in initData and passed to MarketP as strings on every query.
     */
    private double lon;
    private double lat;
    private String pId = ""; //行情/好货 品类父id
    private int sortType = 1;   //排序方式
    private String roleId = "";//用户角色
    private String minPrice = ""; //最低价格
    private String maxPrice = ""; //最高价格
    private String minCount = ""; //最低数量
    private String maxCount = ""; //最高数量
    private String server = "";
    private String identified = "";
    private String updateTime = "";
    private String provice = ""; //省级 name
    private String city = ""; //市级 name
    private String area = ""; //县级 name
    private String attributes = ""; //属性
    private String varieties = ""; //品种
    private String transaction = ""; //交易类型
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;
    /**
     * Page to request next. Every filter change and refresh resets it to 1; onLoadMore advances
     * it.
     */
    private int pageNum = 1;
    private int type = 0; //==1：品种，==2：属性

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {
        // Only events with search type 4 are taken. 4 is also the last argument this class passes
        // to SortPopUtil and FilterPopUtil.
        if (4 == sortTypeBean.getSearchType()) {
            pId = sortTypeBean.getId();
            tvFilter1.setText(sortTypeBean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            // Re-queries from page 1, with a page size of 10 and every stored filter.
            getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                    varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                    updateTime, transaction);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean) {
        // There is no search-type check here, so any SortTypeBean1 posted while this screen is
        // registered changes the sort and reloads.
        sortType = sortTypeBean.getSortType();
        tvFilter3.setText(sortTypeBean.getName());
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean) {
        if (4 == sortTypeBean.getSearchType()) {
            // Concatenating with an empty string turns the id into the string form getData sends.
            roleId = sortTypeBean.getId() + "";
            tvFilter4.setText(sortTypeBean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                    varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                    updateTime, transaction);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // All seven range and flag values are replaced together with whatever the bean holds,
        // including empty values.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        server = bean.getServer();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {
        attributes = msg.getAttributesStr1(); //属性id
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }

    /**
     * Any String posted on the default bus lands here and is taken as the variety id filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String actionId) {
        varieties = actionId; //品种id
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) { //交易类型
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        // The result is stored and sent unchanged as the transaction filter.
        transaction = bean.getResult();
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean result) { //地区选择
        // This event stores names in provice, city and area. The area popup callback in
        // onViewClicked stores codes in the same fields.
        provice = result.getProvice();
        city = result.getCity();
        area = result.getArea();
        tvFilter2.setText(area);
        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
        getData(pId, lon, lat, pageNum = 1, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified,
                updateTime, transaction);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_officer;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Lets the @Subscribe handlers receive popup choices on the main thread; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        setBackBtn();
        setTitle("行情官好货");
    }

    @Override
    protected void initData() {
        super.initData();
        // Location is taken from MApplication.Location when the screen opens and is not updated
        // afterwards.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        goodsTypeP = new GoodsTypeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        // marketP must exist before the getData call below, and the other presenters before any
        // filter tap.
        marketP = new MarketP(this, activity);
        // First load: page 1, sort 1 and every string filter empty.
        getData(pId, lon, lat, pageNum, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                transaction);
        // officeAdapter is created here; setGoodsSuccess and addGoodsSuccess write to it when
        // results arrive.
        initAdapter();
    }

    /**
     * Each filter is a parameter that is copied back into its field, so later refresh and
     * load-more calls through loadData repeat the same query. pageNum is the one parameter not
     * stored; callers set the field themselves, which the event handlers do with pageNum = 1
     * inside the call. Numbers go out as strings, e.g. sortType 1 is sent as "1".
     */
    private void getData(String pId, double lon, double lat, int pageNum, int size, String provice,
            String city, String area, int sortType, String attributes, String varieties,
            String roleId, String minPrice, String maxPrice, String minCount, String maxCount,
            String identified, String updateTime, String transaction) {
        this.lon = lon;
        this.lat = lat;
        this.pId = pId;
        this.attributes = attributes;
        this.varieties = varieties;
        this.provice = provice;
        this.city = city;
        this.area = area;
        this.sortType = sortType;
        this.roleId = roleId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.identified = identified;
        this.updateTime = updateTime;
        this.transaction = transaction;

        Log.e("TAG", "doQueryData: " + this.pId + "=" + pageNum + "=" + this.provice + "=" + city
                + "=" + area + "=" + this.sortType + "=" + attributes + "=" + varieties + "=" + roleId
                + "=" + minPrice + "=" + maxPrice + "=" + minCount + "=" + maxCount + "="
                + this.updateTime);
        // Sends one page request of size items. The answer comes back through setGoodsSuccess or
        // addGoodsSuccess.
        marketP.getMarketGoodDate(lon + "", lat + "", this.pId, provice, city, area, sortType + "",
                roleId + "", minPrice, maxPrice, minCount, maxCount, transaction, attributes, varieties,
                identified, updateTime, pageNum, size);
    }

    private void initAdapter() {
        mrvMarketList.setLayoutManager(new GridLayoutManager(this, 2));
        smartL.setEnableRefresh(true);
        smartL.setEnableLoadMore(true);
        // This activity handles both gestures through onRefresh and onLoadMore.
        smartL.setOnRefreshLoadMoreListener(this);
        officeAdapter = new MarketOfficeAdapter<>();
        mrvMarketList.setAdapter(officeAdapter);
        officeAdapter.setOnDetailItem(new MarketOfficeAdapter.OnDetailItem() {
            @Override
            public void onClick(int position) {
                // position indexes the adapter's current list, so it must still point at the
                // tapped item when this runs.
                ArrayList<MarkerOfficerBean> data = officeAdapter.getList();
                MarkerOfficerBean markerOfficerBean = data.get(position);
                markerOfficerBean.getTransaction();
                int id = markerOfficerBean.getGoodsId();
                Bundle bundle = new Bundle();
                // GoodsDetailsUI receives type 2 plus the goods id and shop id, both as strings.
                bundle.putInt("type", 2);
                bundle.putString("id", id + "");
                bundle.putString("shopId", markerOfficerBean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });
        officeAdapter.setOnTalkItem(new MarketOfficeAdapter.OnTalkItem() {
            @Override
            public void onClick(int position) {
                ArrayList<MarkerOfficerBean> data = officeAdapter.getList();
                ChatInfo chatInfo = new ChatInfo();
                // The chat partner is the item's shop, opened as a type 1 chat and titled with the
                // goods name.
                chatInfo.setId(data.get(position).getShopId() + "");
                chatInfo.setType(1); //单聊
                chatInfo.setChatName(data.get(position).getGoodsName());
                Intent intent = new Intent(MarketOfficerUI.this, ChatUI.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishActivity();
            }
        });
    }

    /**
     * The numeric id in this list has no case below, so a click on it does nothing in this method.
     */
    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5,
            R.id.ll_filter7, R.id.ll_jylx, 2131297918}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1: //品类
                // Categories are fetched first; the popup opens later in getGoodTypeSuccess.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2: //地区
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode,
                            String cityName, String areaCode, String areaName) {
                        // Unlike getArea, this path stores codes in the three area fields, while
                        // the label shows the area name.
                        provice = provinceCode;
                        MarketOfficerUI.this.city = cityCode;
                        MarketOfficerUI.this.area = areaCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        getData(pId, lon, lat, pageNum = 1, 10, provice, MarketOfficerUI.this.city,
                                areaCode, sortType, attributes, varieties, roleId, minPrice, maxPrice,
                                minCount, maxCount, identified, updateTime, transaction);
                    }
                });
                break;
            case R.id.ll_filter3: //排序
                // The third argument picks what FilterPopUtil lists: 3 here, 4 for roles in
                // getRoleSuccess and 6 for transaction type, which getTrans accepts.
                FilterPopUtil filterPopUtil1 = new FilterPopUtil(llFilter3, activity, 3, null, 4);
                filterPopUtil1.showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4: //角色
                // Roles are fetched first; the popup opens in getRoleSuccess.
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5: //筛选
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.ll_filter7: //属性
                // type 2 makes getTypeAttrSuccess open the attribute popup, and the attributes
                // requested belong to the current category pId.
                type = 2;
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.ll_jylx: //交易类型
                FilterPopUtil filterPopUtil2 = new FilterPopUtil(llJylx, activity, 6, null, 4);
                filterPopUtil2.showAsDropDown(llJylx);
                break;
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> result) {
        // A null result opens no popup and gives no message.
        if (result != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, result, 4);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> result) {
        if (result != null) {
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, result, 4);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean result) {
        if (result != null) {
            // Any value other than 1, including the starting 0, leads to the attribute popup.
            if (type == 1) { //品种选
                VarieTyPopUtil varieTyPopUtil = new VarieTyPopUtil(llFilter7, activity, result);
                varieTyPopUtil.showAsDropDown(llFilter7);
            } else { //属性选
                AttributePopUtil attributePopUtil =
                        new AttributePopUtil(llFilter7, activity, result);
                attributePopUtil.showAsDropDown(llFilter7);
            }
        }
    }

    @Override
    public void setGoodsSuccess(List<MarkerOfficerBean> result) {
        // The refresh animation ends even when result is null.
        smartL.finishRefresh();
        if (result != null) {
            officeAdapter.setList(result);
            // A short page counts as the last one: for example, 7 of 10 items turns load-more off,
            // while exactly 10 keeps it on.
            if (result.size() < 10) {
                smartL.setEnableLoadMore(false);
            } else {
                smartL.setEnableLoadMore(true);
            }
        }
    }


    @Override
    public void addGoodsSuccess(List<MarkerOfficerBean> result) {
        // The load-more animation ends even when result is null; pageNum has already been advanced
        // in that case.
        smartL.finishLoadMore();
        if (result != null) {
            // Appends to the items already shown instead of replacing them.
            officeAdapter.addList(result);
            if (result.size() < 10) {
                smartL.setEnableLoadMore(false);
            } else {
                smartL.setEnableLoadMore(true);
            }
        }
    }

    private void loadData() {
        // Repeats the stored query at the current pageNum; onLoadMore and onRefresh set the page
        // just before calling this.
        getData(pId, lon, lat, pageNum, 10, provice, city, area, sortType, attributes,
                varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                transaction);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Advances to the next page with the same filters, e.g. from 1 to 2.
        pageNum++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Restarts paging, so the reply replaces the list instead of adding to it.
        pageNum = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration in codeLogic, so a closed screen gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
