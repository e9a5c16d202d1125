/*
 * Shows a paged, filterable list of goods for one category, with a banner carousel above it and a
 * release button. Each filter value lives in its own String field. Choices arrive through popup
 * callbacks or through the EventBus subscribers, which are registered in initData and run on the
 * main thread. Every change resets pageIndex to 1 and sends all fields through doQueryData to the
 * GoodsP presenter. Results come back through the presenter callbacks, which refill or extend the
 * adapter and switch load-more on or off. The reset button restores the defaults, and the
 * same-city and map buttons also rewrite the region fields.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsTypeDetailsListAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.BannerListBean;
import com.lannevan.hssyt.bean.main.EventMsg;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.TypeAttrPopUtil;
import com.lannevan.hssyt.presenter.home.BannerListP;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.main.AdvertisUI;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.GlideUtils;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 分类商品列表
public class GoodsTypeDetailsUI extends SuperFragmentActivity implements GoodsP.GoodTypeFace, UserRoleP.Face, GoodsTypeP.Face, TypeAttrP.Face, BannerListP.Face {

    /**
     * The filter bar, by the handlers below: 1 category, 2 region, 3 sort, 4 role, 5 price/count
     * filter, 6 transaction mode. llFilter7 opens the category attribute popup. Selected labels
     * turn colorDD0404 and reset labels return to color4D4D4D.
     */
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.tvFilter3)
    TextView tvFilter3;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.tvFilter6)
    TextView tvFilter6;
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.llFilter3)
    LinearLayout llFilter3;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.llFilter6)
    LinearLayout llFilter6;
    @BindView(R.id.llFilter7)
    LinearLayout llFilter7;
    @BindView(R.id.tvFilter7)
    TextView tvFilter7;
    @BindView(R.id.mrv_good)
    RecyclerViewUtil mrv_good;
    @BindView(R.id.samrtRefresh)
    SmartRefreshLayout samrtRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    /**
     * Same-city toggle. While it is checked, sortType holds "6". Choosing a region in the area
     * popup unchecks it and clears that value.
     */
    @BindView(R.id.radioBtnTongcheng)
    BLRadioButton radioBtnTongcheng;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    /**
     * Presenters are created in initData and report back through the interfaces this activity
     * implements: goods pages, roles, categories, attributes and banners.
     */
    private GoodsP mGoodsP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;
    private TypeAttrP typeAttrP;
    private BannerListP bannerListP;
    private String pId = ""; // 分类列表的类别id
    /**
     * Category received at launch when isType is true, otherwise "". The reset button restores pId
     * to this value.
     */
    private String oldPId = "";
    /**
     * Launch category name. The reset button shows it in tvFilter1, or "分类" when it is empty.
     */
    private String oldTypeName = "";
    private String roleId = "";
    /**
     * Sort code sent to the server. "6" is also set by the same-city button and is cleared by the
     * area popup, so it doubles as the same-city flag.
     */
    private String sortType = "";
    private String minPrice = "";
    private String maxPrice = "";
    private String minCount = "";
    private String maxCount = "";
    private String identified = "";
    private String updateTime = "";
    private String provice = "";//省
    private String city = "";//城市
    private String area = "";//区域
    private String attributes = "";
    private String varieties = "";
    private String transaction = "";//交易模式
    private String typeName = "";//分类名称
    private boolean isType = false;//是否从分类过来

    /**
     * 1-based page number. Every filter change and pull-to-refresh sets it to 1, and load-more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Requested page size. A returned page with fewer items than this means there are no more
     * pages, so load-more is disabled.
     */
    private int pageSize = 20;
    /**
     * Request code passed to requestPermissions for the location permissions.
     */
    private int ACCESS_LOCATION = 0x7f;
    private GoodsTypeDetailsListAdapter<GoodDetailsTypeBean> mAdapter;
    /**
     * Coordinates read once from MApplication.Location in codeLogic and sent with every query.
     * They are not refreshed later.
     */
    private double lon;
    private double lat;

    @Override
    protected void onDestroy() {
        // Unregisters only if registered, so EventBus does not throw when initData's registration
        // never happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type_details_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration must come before any popup posts a selection, or the subscriber methods
        // below would miss it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mGoodsP = new GoodsP(this, this);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        bannerListP = new BannerListP(this, activity);

        // Launch extras. Bundle.getString returns null for a missing key, which replaces the ""
        // defaults. Later checks use TextUtils.isEmpty, which treats null as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pId = bundle.getString("typeId");
            isType = bundle.getBoolean("isType");
            typeName = bundle.getString("typeName");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoImage(R.mipmap.btn_title_refresh);
        // Read before the first query, which otherwise would send 0.0 for both coordinates.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        // Only a launch from a category records that category as the reset target and shows its
        // name in the title and first filter.
        if (isType) {
            oldTypeName = typeName;
            oldPId = pId;
            tvFilter1.setText(typeName);
            setTitle(typeName);
        }
        initDatas();
        // Loads the banner carousel for the current category. The same call is repeated on
        // pull-to-refresh.
        bannerListP.getBannerList("3", "", pId, "");
        // First page with every filter still empty except pId, which may be set.
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        radioBtnTongcheng.setVisibility(View.VISIBLE);
        radioBtnTongcheng.setText("同城");
        setGotoBtn("重置");
    }

    @Override
    protected void gotoClick() {
        // Reset button handler. It clears every filter except lon and lat and restores the launch
        // category. For example, after choosing a region and sort, tapping 重置 reloads page 1 of
        // oldPId with an empty region and sort.
        pId = oldPId;
        pageIndex = 1;
        provice = "";//省
        city = "";//城市
        area = "";//区域
        sortType = "";
        attributes = "";
        varieties = "";
        roleId = "";
        minPrice = "";
        maxPrice = "";
        minCount = "";
        maxCount = "";
        identified = "";
        updateTime = "";
        transaction = "";
        radioBtnTongcheng.setChecked(false);
        // Labels go back to their placeholder texts. tvFilter1 falls back to "分类" only when no
        // launch category exists.
        tvFilter1.setText(TextUtils.isEmpty(oldTypeName) ? "分类" : oldTypeName);
        tvFilter1.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter2.setText("全国");
        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter3.setText("排序");
        tvFilter3.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter4.setText("身份");
        tvFilter4.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter5.setText("筛选");
        tvFilter5.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter6.setText("交易模式");
        tvFilter6.setTextColor(getResources().getColor(R.color.color4D4D4D));
        // Reloads page 1. The adapter contents are replaced when the result arrives, not here.
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {
        // Events with any other searchType are ignored. Otherwise the chosen category replaces
        // pId, the title and the first filter label.
        if (1 == sortTypeBean.getSearchType()) {
            setTitle(sortTypeBean.getName());
            pId = sortTypeBean.getId();
            tvFilter1.setText(sortTypeBean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        }
    }

    // 排序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean1) {
        tvFilter3.setText(sortTypeBean1.getName());
        // The numeric sort code becomes a string, for example 2 becomes "2". Choosing a sort here
        // leaves the same-city radio button's checked state unchanged.
        sortType = sortTypeBean1.getSortType() + "";
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 角色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean2) {
        // Handles only searchType 1, as getPid does. The role id is stored as a string.
        if (1 == sortTypeBean2.getSearchType()) {
            roleId = sortTypeBean2.getId() + "";
            tvFilter4.setText(sortTypeBean2.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        }
    }

    // 筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean filterConditionBean) {
        // All six values are replaced together from the event, so a field the event leaves empty
        // also clears that filter. tvFilter5's label is not changed.
        minPrice = filterConditionBean.getMinPrice();
        maxPrice = filterConditionBean.getMaxPrice();
        minCount = filterConditionBean.getMinCount();
        maxCount = filterConditionBean.getMaxCount();
        identified = filterConditionBean.getIdentified();
        updateTime = filterConditionBean.getUpdateTime();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 属性
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg eventMsg) {
        // The attribute string from the event replaces the current attribute filter. No label is
        // updated.
        attributes = eventMsg.getAttributesStr1();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 品种
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String id) {
        varieties = id;
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 交易模式: it arrives as an EventBusBean of type 6 (getTrans below), since every String on the
    // bus is a variety for getVarieties, so this is not a subscriber.
    public void getTrans(String id) {
        // Sets the transaction filter and reloads, like the EventBusBean handler, but leaves
        // tvFilter6's label unchanged.
        transaction = id;
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean areaInfoBean) {
        // Replaces all three region levels at once. tvFilter2 and the same-city button are left as
        // they are.
        provice = areaInfoBean.getProvice();
        city = areaInfoBean.getCity();
        area = areaInfoBean.getArea();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    // 交易模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean eventBusBean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != eventBusBean.getType()) return;
        // The result string selects the label: "0" gives 线上交易, "1" gives 线下交易, and any other value
        // gives 全部. The raw string is still sent as the filter either way.
        transaction = eventBusBean.getResult();
        if (transaction.equals("0")) {
            tvFilter6.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter6.setText("线下交易");
        } else {
            tvFilter6.setText("全部");
        }
        tvFilter6.setTextColor(getResources().getColor(R.color.colorDD0404));
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    /**
     * Single path to the goods presenter. It copies every argument back into its field, except
     * pageIndex and pageSize, so the fields always match the last request sent.
     */
    private void doQueryData(String pId1, double lon1, double lat1, int pageIndex1, int pageSize1, String provice1, String city1, String area1, String sortType1,
                             String attributes1, String varieties1, String roleId1, String minPrice1, String maxPrice1, String minCount1, String maxCount1, String identified1, String updateTime1, String transaction1) {
        // Every caller passes the fields themselves, so these assignments keep the values
        // unchanged on those paths.
        lon = lon1;
        lat = lat1;
        pId = pId1;
        attributes = attributes1;
        varieties = varieties1;
        provice = provice1;
        city = city1;
        area = area1;
        sortType = sortType1;
        roleId = roleId1;
        minPrice = minPrice1;
        maxPrice = maxPrice1;
        minCount = minCount1;
        maxCount = maxCount1;
        identified = identified1;
        updateTime = updateTime1;
        transaction = transaction1;
        // lat is passed before lon here, the reverse of this method's own parameter order.
        mGoodsP.goodsTypeDetailsList(pId, lat1, lon1, pageIndex1, pageSize1, provice1, city1, area1, sortType + "", attributes1, varieties1, roleId1, minPrice1, maxPrice1, minCount1, maxCount1, identified1, updateTime1, transaction1);
    }

    public void initDatas() {
        // The adapter is created once and kept for the activity's life. The success callbacks
        // replace or append its list.
        mAdapter = new GoodsTypeDetailsListAdapter<>();
        mAdapter.setActivity(this);
        mrv_good.setLayoutManager(new LinearLayoutManager(this));
        mrv_good.setAdapter(mAdapter);
        // The clicked item is looked up by position in the adapter's current list, so the index
        // matches what is displayed.
        mAdapter.setOnItemClickListener((view, position) -> {
            GoodDetailsTypeBean goodMainBean = mAdapter.getList().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", goodMainBean.getGoodsId() + "");
            // Transaction 0 opens GoodsDetailsUI and adds the shop id. Any other value opens
            // OfflineDetailUI with only the type and goods id.
            if (goodMainBean.getTransaction() == 0) {
                bundle.putString("shopId", goodMainBean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            } else {
                startActivity(OfflineDetailUI.class, bundle);
            }
        });

        samrtRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts paging at 1 and re-enables load-more, which a short
                // page may have turned off.
                pageIndex = 1;
                samrtRefresh.setEnableLoadMore(true);
                doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                // The banner is reloaded together with the list, so a category change made since
                // launch is shown in the carousel.
                bannerListP.getBannerList("3", "", pId, "");
            }
        });
        samrtRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances one page before querying. For example, after page 1 with 20 items, the
                // request asks for page 2 with the same filters.
                pageIndex++;
                doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
            }
        });
    }

    @OnClick(R.id.iv_release)
    public void onClick() {
        // An empty saved token counts as logged out. The user is sent to LoginUI instead of
        // FabuPopUI.
        String token = DataUtil.getStringData(activity, "token", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showMessage(activity, "请先登录");
            startActivity(new Intent(this, LoginUI.class));
        } else {
            startActivity(new Intent(GoodsTypeDetailsUI.this, FabuPopUI.class));
        }
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4,
            R.id.llFilter5, R.id.llFilter6, R.id.llFilter7, R.id.radioBtnTongcheng, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFilter1:
                // Loading the category list is asynchronous. The popup opens in
                // getGoodTypeSuccess.
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // A new area popup is built on each tap. Its callback receives region codes and
                // names.
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // A region choice ends same-city mode: it drops sort "6" and unchecks the
                        // toggle. Any other sort value is kept.
                        if ("6".equals(sortType)) {
                            sortType = "";
                        }
                        radioBtnTongcheng.setChecked(false);
                        // Codes, not names, go into the query fields. Only the area name is shown
                        // on tvFilter2.
                        area = areaCode;
                        city = cityCode;
                        provice = provinceCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        pageIndex = 1;
                        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                    }
                });
                break;
            case R.id.llFilter3:
                // Sort popup: FilterPopUtil with mode 3 and no list data.
                FilterPopUtil filterPopUtil3 = new FilterPopUtil(llFilter3, activity, 3, null, 1);
                filterPopUtil3.showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                // The role list is fetched first. The popup opens in getRoleSuccess.
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                // SortFilterPop opens with no callback set here.
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                // Transaction popup: FilterPopUtil with mode 6.
                FilterPopUtil filterPopUtil6 = new FilterPopUtil(llFilter6, activity, 6, null, 1);
                filterPopUtil6.showAsDropDown(llFilter6);
                break;
            case R.id.llFilter7:
                // Attributes belong to a category, so they cannot be loaded until pId is set.
                if (TextUtils.isEmpty(pId)) {
                    makeText("请先选择对应的商品分类");
                } else {
                    typeAttrP.getTypeAttr(pId);
                }
                break;
            case R.id.radioBtnTongcheng: // 同城
                // With no located city, the toggle is unchecked, a prompt is shown and location
                // permissions are requested. No query runs, and the button must be tapped again
                // once location is available.
                if (TextUtils.isEmpty(MApplication.locateCity)) {
                    radioBtnTongcheng.setChecked(false);
                    makeText("请先开启获取定位权限");
                    getPersimmions();
                    return;
                }
                // Same-city mode is set before the city lookup, so any query made before the
                // callback already carries sort "6".
                sortType = "6";
                radioBtnTongcheng.setChecked(true);
                AreaUtil areaUtil = new AreaUtil(activity);
                // In same-city mode the city filter holds the city id returned by AreaUtil, and
                // province and area are cleared. The area popup stores a city code there too.
                areaUtil.getCityDataByName(MApplication.locateProvince, MApplication.locateCity, new AreaUtil.CityBack() {
                    @Override
                    public void getCityData(String cityId, String cityName) {
                        // The lookup resolves the located province and city names to a city id.
                        // The query then runs with only that city set, and tvFilter2 shows the
                        // nationwide label.
                        area = "";
                        provice = "";
                        city = cityId;
                        pageIndex = 1;
                        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    }
                });
                break;
            case R.id.radioBtnMap: // 地图
                Bundle bundle = new Bundle();
                bundle.putString("typeId", pId);
                // The current category is passed to the map screen. onActivityResult matches
                // request code 111 when it returns.
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
        }
    }

    /**
     * Replaces the whole list with this page. Null data only stops the refresh animation and keeps
     * the old list. A page shorter than pageSize (20) turns off load-more until the next
     * pull-to-refresh or a full first page turns it back on.
     */
    @Override
    public void setGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data) {
        samrtRefresh.finishRefresh();
        if (data == null) {
            return;
        }
        mAdapter.setList(data);
        if (data.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            mrv_good.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            mrv_good.setVisibility(View.VISIBLE);
        }
        if (data.size() < pageSize) {
            samrtRefresh.setEnableLoadMore(false);
        } else {
            samrtRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void addGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data) {
        // finishLoadMore runs first, so the loading footer stops even when data is null.
        samrtRefresh.finishLoadMore();
        if (data == null) {
            return;
        }
        // An empty page ends paging without changing the list.
        if (data.size() == 0) {
            samrtRefresh.setEnableLoadMore(false);
            return;
        }
        mAdapter.addList(data);
        // A short page is appended and then ends paging. For example, 7 items with a pageSize of
        // 20 disables load-more.
        if (data.size() < pageSize) {
            samrtRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> data) {
        // A null role list shows nothing. The popup receives the roles with mode 4.
        if (data != null) {
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, data, 1);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> data) {
        // The category popup is shown only when the list is non-null, anchored to llFilter1.
        if (data != null) {
            SortPopUtil popUtil = new SortPopUtil(llFilter1, activity, data, 1);
            popUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean bean) { // 商品分类 属性
        // A null bean does nothing and gives no message. Only a bean without attributes shows
        // 暂无属性数据.
        if (bean != null) {
            if (bean.getAttributes() != null) {
                TypeAttrPopUtil typeAttrPopUtil = new TypeAttrPopUtil(llFilter7, activity, bean.getAttributes());
                typeAttrPopUtil.showAsDropDown(llFilter7);
                typeAttrPopUtil.setCallBack(new TypeAttrPopUtil.CallBack() {
                    @Override
                    public void attrBack(String attrValue) {
                        // The attribute popup's callback replaces the attribute filter and reloads
                        // from page 1. No label is changed.
                        attributes = attrValue;
                        pageIndex = 1;
                        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                    }
                });
            } else {
                makeText("暂无属性数据");
            }
        }
    }

    @Override
    public void getBannerList(List<BannerListBean> list) {
        // The carousel is hidden for both a null list and an empty list.
        if (list != null) {
            if (list.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                initBannerInfo(list);
            } else {
                xbanner.setVisibility(View.GONE);
            }
        } else {
            xbanner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播数据
     */
    private void initBannerInfo(final List<BannerListBean> list) {
        // The carousel gets its own copy of the list. Click handling reads the original list by
        // position, and the two have the same order.
        List<BannerListBean> bannerList = new ArrayList<>();
        bannerList.addAll(list);
        xbanner.setBannerData(bannerList);
        // Each slide loads its bean's image URL with 4.0f rounded corners through GlideUtils.
        xbanner.loadImage((xBanner, model, view, position) -> {
            BannerListBean bannerBean = (BannerListBean) model;
            GlideUtils.loadRoundUrl(view.getContext(), bannerBean.getImgUrl(), 4.0f, (ImageView) view);
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // promotionLink selects the target: 4 opens a web link, 2 opens goods details, 1
                // opens the shop and 5 opens the ad. 3 and any other value do nothing.
                int type = list.get(position).getPromotionLink();
                Bundle bundle = new Bundle();
                switch (type) {
                    case 4: // 4地址外链
                        bundle.putString("webFlage", "");
                        bundle.putString("link", list.get(position).getLink());
                        startActivity(SignWebUI.class, bundle);
                        break;
                    case 3:
                        break;
                    case 2: // 2商品
                        bundle.putString("shopId", list.get(position).getShopId() + "");
                        bundle.putString("id", list.get(position).getGoodsId() + "");
                        bundle.putInt("type", 2);
                        startActivity(GoodsDetailsUI.class, bundle);
                        break;
                    case 1: // 1店铺
                        // The shop id is sent as an int here, while the goods screens receive ids
                        // as strings.
                        bundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, bundle);
                        break;
                    case 5: // 广告
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(AdvertisUI.class, bundle, true);
                        break;
                }
            }
        });
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Below Android M, permissions are granted at install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                // Only permissions not yet granted are requested. If both are granted, no dialog
                // is shown.
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);// 请求授权
            }

        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission result is not acted on here. Same-city starts only when the button is
        // tapped again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used to open the map screen. Returning
        // from the map clears only the region and transaction filters. Category, sort, role and
        // the other filters are kept.
        if (resultCode == RESULT_OK) { // 地图
            if (111 == requestCode) {
                radioBtnMap.setChecked(false);
                provice = "";//省
                city = "";//城市
                area = "";//区域
                transaction = "";
                tvFilter2.setText("全国");
                tvFilter6.setText("交易模式");
                tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                tvFilter6.setTextColor(getResources().getColor(R.color.color4D4D4D));
                pageIndex = 1;
                doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
            }
        }
    }
}
