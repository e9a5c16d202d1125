/*
 * Shows a paged list of supply goods for a search key and reloads it whenever a filter changes.
 * Filter values live in fields; popups opened from the filter bar report choices either through a
 * direct callback (area) or through EventBus subscribers, and each handler stores the value,
 * resets pageIndex to 1 and calls getSupplyData. SearchP answers through setGoodsListSuccess,
 * which replaces the adapter list, or addGoodsListSuccess, which appends to it. Both send every
 * received item to RecordP as a browse record. GoodsTypeP, UserRoleP and TypeAttrP fetch the
 * option lists that some filter popups need before they can open.
 */
package com.lannevan.hssyt.fragment.home.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.search.RecommendAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.search.SearchSupplyBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.EventMsg;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.AttributePopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.VarieTyPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.SearchP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mall.RecordP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应
 */
public class SearchSupplyFragment extends SuperFragment implements XRecyclerView.LoadingListener, SearchP.GoodsFace,
        GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face, RecordP.BroweFace {
    /**
     * One instance shared by both getInstance methods; getInstance(key) overwrites it and
     * onDestroy sets it back to null.
     */
    private static SearchSupplyFragment mFragment = null;

    /**
     * Each call creates a new instance with a bundle holding only "key" and stores it in the shared
     * field, which onDestroy clears.
     */
    public static SearchSupplyFragment getInstance(String key) {
        mFragment = new SearchSupplyFragment();
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Returns the stored instance if there is one, otherwise a new one without arguments, so its
     * keyStr stays "" in initData.
     */
    public static SearchSupplyFragment getInstance() {
        if (mFragment == null) {
            mFragment = new SearchSupplyFragment();
        }
        return mFragment;
    }

    private RecordP recordP;
    private RecommendAdapter<SearchSupplyBean> recommendAdapter;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.tv_filter5)
    TextView tvFilter5;
    @BindView(R.id.ll_filter1)
    LinearLayout llFilter1;
    @BindView(R.id.ll_filter2)
    LinearLayout llFilter2;
    @BindView(R.id.ll_filter3)
    LinearLayout llFilter3;
    @BindView(R.id.ll_filter4)
    LinearLayout llFilter4;
    @BindView(R.id.ll_filter5)
    LinearLayout llFilter5;
    @BindView(R.id.xrv_supply)
    XRecyclerView xrv_supply;
    private SearchP searchP;
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;
    /**
     * Longitude and latitude as strings, filled once in codeLogic and reused by every later load.
     */
    private String lonStr = "";
    private String latStr = "";
    /**
     * Selected goods category id; "" means none. It is also sent to TypeAttrP and to the map
     * screen.
     */
    private String pId = "";
    /**
     * Sort order, sent to SearchP as a string; it starts at 1 and is changed only by a
     * SortTypeBean1 event with searchType 1.
     */
    private int sortType = 1;
    private String roleId = "";
    private String minPrice = "";//最低价格
    private String maxPrice = "";//最高价格
    private String minCount = "";//最小起订量
    private String maxCount = "";//最大起订量
    private String identified = "";//认证
    private String updateTime = "";//日期
    /**
     * Province, city and area codes; the area popup and AreaInfoBean events set them, and a map
     * result clears them to "".
     */
    private String provice = "";
    private String city = "";
    private String area = "";
    private String attributes = "";
    private String varieties = "";
    /**
     * Transaction mode: getTrans shows "0" as online and "1" as offline, and any other value as
     * all.
     */
    private String transaction = "";
    /**
     * Set before the TypeAttrP request so that getTypeAttrSuccess opens the matching popup.
     */
    private int type;//1品种  2属性
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.ll_sx)
    LinearLayout ll_sx;
    @BindView(R.id.ll_jy)
    LinearLayout llJy;
    @BindView(R.id.tv_filter6)
    TextView tvFilter6;
    @BindView(R.id.tv_filter7)
    TextView tvFilter7;
    @BindView(R.id.tv_filter8)
    TextView tvFilter8;
    private String keyStr = "";
    /**
     * 1-based page number; every filter change and refresh resets it to 1, and onLoadMore
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer items than this turns off load-more.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_supply;
    }

    @Override
    public void onDestroy() {
        // Clearing the shared field makes the next getInstance() build a fresh fragment instead of
        // returning this one.
        super.onDestroy();
        mFragment = null;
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
        // Each presenter reports back to this fragment through the interfaces it implements;
        // searchP must be set before any getSupplyData call.
        recordP = new RecordP(this, activity);
        searchP = new SearchP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);//商品类型
        userRoleP = new UserRoleP(this, activity);//角色列表
        typeAttrP = new TypeAttrP(this, activity);//品种和属性
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInstance(key) always puts "key" in the bundle; getInstance() gives no bundle,
            // which leaves keyStr at "".
            keyStr = bundle.getString("key");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Appending "" turns the location values into strings for the request.
        lonStr = MApplication.Location.getLng() + "";
        latStr = MApplication.Location.getLat() + "";
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        // The attribute filter is hidden, though its click case in onViewClicked is still wired.
        ll_sx.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {
        // Only searchType 1 is handled; this list opens its popups with a final argument of 1, as
        // in getGoodTypeSuccess and getRoleSuccess.
        if (1 == sortTypeBean.getSearchType()) {
            pId = sortTypeBean.getId();
            pageIndex = 1;
            tvFilter1.setText(sortTypeBean.getName());
            // The red colour marks a filter as active; a map result resets some labels to grey.
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            // 加载数据
            getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId,
                    minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean) {
        if (1 == sortTypeBean.getSearchType()) {
            sortType = sortTypeBean.getSortType();
            pageIndex = 1;
            tvFilter3.setText(sortTypeBean.getName());
            tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
            // 加载数据
            getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId,
                    minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean) {
        if (1 == sortTypeBean.getSearchType()) {
            // The role id is turned into a string here because SearchP takes roleId as a String.
            roleId = sortTypeBean.getId() + "";
            pageIndex = 1;
            tvFilter4.setText(sortTypeBean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            // 加载数据
            getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId,
                    minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean filterConditionBean) {
        // Unlike the category, sort and role handlers, there is no searchType check here, and no
        // label is updated.
        minPrice = filterConditionBean.getMinPrice();
        maxPrice = filterConditionBean.getMaxPrice();
        minCount = filterConditionBean.getMinCount();
        maxCount = filterConditionBean.getMaxCount();
        identified = filterConditionBean.getIdentified();
        updateTime = filterConditionBean.getUpdateTime();
        pageIndex = 1;
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg){
       // Like getBean, this takes any EventMsg without a check and updates no label.
       attributes=msg.getAttributesStr1();
        pageIndex = 1;
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varietie) {
        varieties=varietie;
        pageIndex = 1;
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        // Example: a result of "1" stores transaction "1" and shows the offline label before
        // reloading.
        transaction=bean.getResult();
        pageIndex = 1;
        if(transaction.equals("0")){
            tvFilter8.setText("线上交易");
        }else if(transaction.equals("1")){
            tvFilter8.setText("线下交易");
        }else{
            tvFilter8.setText("全部");
        }
        tvFilter8.setTextColor(getResources().getColor(R.color.colorDD0404));
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean){
        // Sets the same fields as the area popup callback in onViewClicked, but leaves tvFilter2
        // unchanged.
        provice=bean.getProvice();
        city=bean.getCity();
        area=bean.getArea();
        pageIndex = 1;
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }
    /**
     * The fragment is the list's LoadingListener, so pull-to-refresh calls onRefresh and scrolling
     * to the end calls onLoadMore.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supply.setLayoutManager(layoutManager);
        xrv_supply.setLoadingMoreEnabled(true);
        xrv_supply.setPullRefreshEnabled(true);
        xrv_supply.setLoadingListener(this);
        recommendAdapter = new RecommendAdapter<>();
        recommendAdapter.setActivity(activity);
        xrv_supply.setAdapter(recommendAdapter);
        // 设置点击事件
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, which holds every page loaded so
                // far.
                SearchSupplyBean searchSupplyBean = recommendAdapter.getList().get(position);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                bundle2.putString("id", searchSupplyBean.getGoodsId() + "");
                // Offline goods (transaction 1) open the offline detail screen with only type and
                // id; all other goods open the goods detail screen, which also gets shopId.
                if (1 == searchSupplyBean.getTransaction()) {//线下
                    startActivity(OfflineDetailUI.class, bundle2);
                } else {
                    bundle2.putString("shopId", searchSupplyBean.getShopId() + "");
                    startActivity(GoodsDetailsUI.class, bundle2);
                }
            }
        });
    }

    // 按新的关键字从第一页重新加载商品
    public void getGyDataByKeyboard(String str) {
        // Calls searchP directly with the same arguments getSupplyData would send, turning
        // load-more back on because the previous key's last page may have turned it off.
        keyStr = str;
        pageIndex = 1;
        xrv_supply.setLoadingMoreEnabled(true);
        // 加载数据
        searchP.getGoodsList(lonStr, latStr, attributes, varieties, pId, provice, city, area, "",
                sortType + "", roleId, minPrice, maxPrice, minCount, maxCount,
                identified, updateTime, transaction, keyStr, pageIndex, pageSize);
    }

    // 加载数据
    private void getSupplyData(String pId, String lonStr, String latStr, String proviceStr, String city, String area,
                               int sortType, String attributes, String varieties, String roleId, String minPrice,
                               String maxPrice, String minCount, String maxCount, String identified,
                               String updateTime, String transaction, String keyStr) {
        // A short page turns load-more off, so a new first page must turn it back on; later pages
        // leave it as it is.
        if (pageIndex == 1) {
            xrv_supply.setLoadingMoreEnabled(true);
        }
        // The parameters shadow the fields of the same names; every caller passes the current
        // field values, so the request reflects the stored filters.
        searchP.getGoodsList(lonStr, latStr, attributes, varieties, pId, proviceStr, city, area, "",
                sortType + "", roleId, minPrice, maxPrice, minCount, maxCount,
                identified, updateTime, transaction, keyStr, pageIndex, pageSize);
    }

    @OnClick({R.id.ll_sx, R.id.ll_pz, R.id.ll_jy, R.id.ll_filter5, R.id.ll_filter4, R.id.ll_filter1,
            R.id.ll_filter2, R.id.ll_filter3, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1:
                // Only requests the category list; the popup opens later in getGoodTypeSuccess.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2:
                AreaPopUtil popUtil = new AreaPopUtil(llFilter2, activity);
                popUtil.showAsDropDown(llFilter2);
                // The callback stores the codes but shows areaName; the city and area it passes on
                // are the callback's own parameters, which equal the fields just set.
                popUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String city, String cityName,
                                              String area, String areaName) {
                        provice = provinceCode;
                        SearchSupplyFragment.this.city = city;
                        SearchSupplyFragment.this.area = area;
                        pageIndex = 1;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        getSupplyData(pId,lonStr,latStr,provice,city,area,sortType,attributes,varieties,roleId,minPrice,maxPrice,
                                minCount,maxCount,identified,updateTime,transaction,keyStr);
                    }
                });
                break;
            case R.id.ll_filter3:
                // No callback is attached, so any choice made in this popup can only reach the
                // list through the subscribers above.
                new FilterPopUtil(llFilter3, activity, 3, null, 1).showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4:
                // The role popup opens in getRoleSuccess once the roles arrive.
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5:
                new SortFilterPop(llFilter5, activity).showAsDropDown(llFilter5);
                break;
            case R.id.radioBtnMap:
                Bundle bundle = new Bundle();
                // The map screen gets the current category; request code 111 is matched in
                // onActivityResult.
                bundle.putString("typeId", pId);
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
            case R.id.ll_jy://交易
                // Mode 6 matches the EventBusBean type that getTrans accepts.
                new FilterPopUtil(llJy, activity, 6, null, 1).showAsDropDown(llJy);
                break;
            case R.id.ll_pz://品种
                // type must be set before the async request, because the reply reads it to choose
                // the varieties or attributes popup.
                type = 1;
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.ll_sx://属性
                type = 2;
                typeAttrP.getTypeAttr(pId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh keeps every filter and only restarts from the first page, which replaces the
        // adapter contents.
        pageIndex = 1;
        xrv_supply.setLoadingMoreEnabled(true);
        // 加载数据
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; after the first page this asks for page 2.
        pageIndex += 1;
        // 加载数据
        getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        // A null list opens no popup, so the click has no visible effect.
        if (list != null) {
            new SortPopUtil(llFilter1, activity, list, 1).showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            new FilterPopUtil(llFilter4, activity, 4, list, 1).showAsDropDown(llFilter4);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean bean) {
        if (bean != null) {
            if (type == 1) {
                new VarieTyPopUtil(llPz, activity, bean).showAsDropDown(llPz);
            } else {
                new AttributePopUtil(ll_sx, activity, bean).showAsDropDown(ll_sx);
            }
        }
    }

    @Override
    public void setGoodsListSuccess(List<SearchSupplyBean> list) {
        // Ends the pull-to-refresh indicator even when the list is null.
        xrv_supply.refreshComplete();
        if (list != null) {
            recommendAdapter.setList(list);
            // Example: 20 items with pageSize 20 keep load-more on; 7 items turn it off as the
            // last page.
            if (list.size() < pageSize) {
                xrv_supply.setLoadingMoreEnabled(false);
            }
            // An empty first page hides the list and shows the no-data view; any non-empty page
            // switches them back.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_supply.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_supply.setVisibility(View.VISIBLE);
            }
            // Records a browse entry for every item just shown.
            addRecordData(list);
        }
    }

    @Override
    public void addGoodsListSuccess(List<SearchSupplyBean> list) {
        // Ends the load-more indicator; there is no empty-view switch here, so an empty later page
        // leaves the list already shown in place.
        xrv_supply.loadMoreComplete();
        if (list != null) {
            recommendAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_supply.setLoadingMoreEnabled(false);
            }
            addRecordData(list);
        }
    }

    /**
     * Sends one request per non-null item, shop id and goods id as strings with a fixed "1"; for
     * example, 20 items give 20 calls.
     */
    private void addRecordData(List<SearchSupplyBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SearchSupplyBean bean = list.get(i);
                if (bean != null) {
                    recordP.addShopBroweRecord(bean.getShopId() + "", "1", bean.getGoodsId() + "");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map screen leaves all filters as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            // A map result clears only the area and transaction filters, resets their labels and
            // grey colours, and reloads the first page; category, sort, role, price and other
            // filters stay as they were.
            radioBtnMap.setChecked(false);
            provice = "";
            city = "";
            area = "";
            transaction = "";
            tvFilter2.setText("全国");
            tvFilter8.setText("交易模式");
            tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
            tvFilter8.setTextColor(getResources().getColor(R.color.color4D4D4D));
            pageIndex = 1;
            // 加载数据
            getSupplyData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        }
    }

    /**
     * The browse-record reply is ignored.
     */
    @Override
    public void addBroweRecordSuccess(String str) {

    }

}
