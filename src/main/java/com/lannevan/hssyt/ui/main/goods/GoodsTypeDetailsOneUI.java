/*
 * Shows a paged list of goods for one category, with a banner above it and a bar of filter
 * entries. Each entry either opens a popup directly or after a presenter fetch. A pick comes back
 * through an EventBus subscriber or a popup callback, which updates one filter field, resets
 * pageIndex to 1 and calls doQueryData; that method stores every filter value and asks GoodsP for
 * the page. Results arrive in setGoodsTypeDetailsListSuccess, which replaces the list, or
 * addGoodsTypeDetailsListSuccess, which appends to it. codeLogic uses the presenters and intent
 * extras that initData sets up, so initData must run first.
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

/**
 * 商品类型详情
 */
public class GoodsTypeDetailsOneUI extends SuperFragmentActivity implements GoodsP.GoodTypeFace, UserRoleP.Face, GoodsTypeP.Face, TypeAttrP.Face,
        BannerListP.Face {

    @BindView(R.id.xbanner)
    com.stx.xhb.xbanner.XBanner xbanner;
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.tvFilter3)
    TextView tvFilter3;
    @BindView(R.id.llFilter3)
    LinearLayout llFilter3;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.tvFilter6)
    TextView tvFilter6;
    @BindView(R.id.llFilter6)
    LinearLayout llFilter6;
    @BindView(R.id.tvFilter7)
    TextView tvFilter7;
    @BindView(R.id.llFilter7)
    LinearLayout llFilter7;
    @BindView(R.id.mrv_good)
    RecyclerViewUtil mrv_good;
    @BindView(R.id.samrtRefresh)
    SmartRefreshLayout samrtRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;
    /**
     * Filled by initDatas; the item click handler indexes into its list and the two list callbacks
     * replace or extend it.
     */
    private GoodsTypeDetailsListAdapter<GoodDetailsTypeBean> mAdapter;
    private GoodsP mGoodsP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;
    private TypeAttrP typeAttrP;
    private BannerListP bannerListP;
    /**
     * Read once from MApplication.Location in codeLogic; doQueryData writes them back with the
     * values it was given, which are these same fields at every call.
     */
    private double lat, lon;
    /**
     * Current filter values sent with every query. Each starts as "" and gotoClick sets each back
     * to "". oldPId holds the category to restore on reset.
     */
    private String pId = "", oldPId = "", roleId = "", sortType = "", minPrice = "", maxPrice = "",
            minCount = "", maxCount = "", identified = "", updateTime = "", provice = "", city = "", area = "", attributes = "", varieties = "", transaction = "";
    /**
     * True while the 同城 (same city) toggle is on; flageTongchengData only repaints the button, so
     * callers set both together.
     */
    private boolean tcChecked = false;
    /**
     * The selected* fields keep the last region picked in the area popup so that turning 同城 off
     * can restore it; typeName comes from the intent extras.
     */
    private String selectedProvice = "", selectedCity = "", selectedArea = "", selectedName = "", typeName = "";
    /**
     * From the "isType" extra; decides whether the category label and oldPId are set at start and
     * is passed on to the map screen.
     */
    private boolean isType = false;
    //当前页码
    private int pageIndex = 1;
    //每页条数
    private int pageSize = 20;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not branch on it.
     */
    private int ACCESS_LOCATION = 127;     // 读取地理位置的回调标志

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initData, so the subscriber methods below stop receiving
        // events once the screen is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each presenter reports back through the matching Face callback this class implements.
        mGoodsP = new GoodsP(this, this);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        bannerListP = new BannerListP(this, activity);
        // With no extras, pId keeps "". A missing key gives null, not "", which TextUtils.isEmpty
        // in the llFilter7 case also treats as empty.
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
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();

        // oldPId is only set here. Without isType it stays "", so the reset button clears the
        // category instead of restoring the one the screen opened with.
        if (isType) {//分类列表页跳转过来的覆盖
            oldPId = pId;
            // colorDD0404 marks an active filter label; color4D4D4D is the resting label color
            // used on reset.
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            tvFilter1.setText(typeName);
            this.setTitle(typeName);
        }

        // Must run before the first query so the adapter and refresh listeners exist when the
        // results arrive.
        initDatas();
        // Requests the banner for the opening pId; pull-to-refresh repeats this with whatever pId
        // is current by then.
        bannerListP.getBannerList("3", "", pId, "");
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        radioBtnTongcheng.setVisibility(View.VISIBLE);
        radioBtnTongcheng.setText("同城");
        setGotoBtn("重置");
    }

    /**
     * Handler for the title button labelled 重置 in codeLogic. It clears every filter and 同城,
     * restores each label text and color, then queries page 1. The selected* region fields are not
     * cleared.
     */
    @Override
    protected void gotoClick() {
        pId = oldPId;
        pageIndex = 1;
        provice = "";
        city = "";
        area = "";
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
        tcChecked = false;
        flageTongchengData(false);
        // A null or empty typeName falls back to the generic 分类 label.
        tvFilter1.setText(TextUtils.isEmpty(typeName) ? "分类" : typeName);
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
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    /**
     * Category pick from the category popup. Events whose searchType is not 1 are ignored, so this
     * class reacts only to that case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        if (1 == bean.getSearchType()) {//分类
            setTitle(bean.getName());
            pId = bean.getId();
            pageIndex = 1;
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        tvFilter3.setText(bean.getName());
        // The numeric sort code is turned into its decimal string before it is sent as a filter.
        sortType = bean.getSortType() + "";
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // Same searchType 1 guard as getPid; the role id is stored as its decimal string.
        if (1 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
        }
    }

    /**
     * Replaces all six range and flag values at once with whatever the bean carries, then reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    /**
     * One of two routes for attributes; the callback set up in getTypeAttrSuccess also writes this
     * field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {
        attributes = msg.getAttributesStr1();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    /**
     * Every String posted on the bus reaches this method, because EventBus matches subscribers by
     * parameter type only; the only String posted is VarieTyPopUtil's varieties. The transaction
     * mode arrives as an EventBusBean of type 6, so getTrans(String) is not a subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        this.varieties = varieties;
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, this.varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    /**
     * Same steps as the EventBus overload below, except that it leaves tvFilter6 untouched.
     */
    public void getTrans(String transaction) {
        this.transaction = transaction;
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        provice = bean.getProvice();
        city = bean.getCity();
        area = bean.getArea();
        pageIndex = 1;
        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        transaction = bean.getResult();
        // The result picks the label: "0" gives 线上交易, "1" gives 线下交易, any other value gives 全部.
        // The raw string is still sent as the transaction filter.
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
     * Copies every argument into its field and then asks GoodsP for that page. Most callers pass
     * the fields themselves, so the copy mainly matters when a caller passes a value from
     * elsewhere. It takes lon before lat, but the presenter call receives lat before lon, so keep
     * the two orders apart when editing.
     */
    private void doQueryData(String pId, double lon, double lat, int pageIndex, int pageSize, String provice, String city, String area,
                             String sortType, String attributes, String varieties, String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified, String updateTime,
                             String transaction) {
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
        // pageIndex and pageSize are passed through without being stored. The pageIndex field
        // changes only on refresh, load-more, reset and a filter change.
        mGoodsP.goodsTypeDetailsList(this.pId, lat, lon, pageIndex, pageSize, this.provice, city, area, sortType + "",
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, this.updateTime, transaction);
    }

    public void initDatas() {
        // The adapter is created with location display switched on and a reference to this
        // activity.
        mAdapter = new GoodsTypeDetailsListAdapter<>();
        mAdapter.setShowLocation(true);
        mAdapter.setActivity(this);
        mrv_good.setLayoutManager(new LinearLayoutManager(this));
        mrv_good.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            //item点击
            final GoodDetailsTypeBean bean = mAdapter.getList().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", bean.getGoodsId() + "");

            // Transaction 0 opens GoodsDetailsUI and also passes shopId; any other value opens
            // OfflineDetailUI with only type and id.
            if (bean.getTransaction() == 0) {
                bundle.putString("shopId", bean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            } else {
                startActivity(OfflineDetailUI.class, bundle);
            }
        });
        samrtRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Besides reset and a filter change, this returns to page 1. It re-enables the
                // load-more that a short page switched off and reloads the banner for the current
                // pId.
                pageIndex = 1;
                samrtRefresh.setEnableLoadMore(true);
                doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                bannerListP.getBannerList("3", "", pId, "");
            }
        });
        samrtRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The first load is page 1, so the first load-more asks for page 2, the next for
                // page 3, and so on until a short or empty page disables load-more.
                pageIndex++;
                doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
            }
        });
    }

    @OnClick(R.id.iv_release)
    public void onClick() {
        // An empty or missing "token" value counts as logged out: a toast, then the login screen
        // instead of the publish screen.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            ToastUtil.showMessage(activity, "请先登录");
            startActivity(new Intent(this, LoginUI.class));
            return;
        }
        startActivity(new Intent(this, FabuPopUI.class));
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.llFilter5, R.id.llFilter6, R.id.llFilter7, R.id.radioBtnMap, R.id.radioBtnTongcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFilter1:
                // No popup yet; getGoodTypeSuccess shows the category popup once the presenter
                // returns the type list.
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // The area pick returns through the AreaBack callback set just below, not through
                // the getArea subscriber.
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // A region pick turns 同城 off and clears its sort type "6", so the two
                        // never apply at once. A sort chosen in the 排序 popup stays.
                        if ("6".equals(sortType)) {
                            sortType = "";
                        }
                        tcChecked = false;
                        flageTongchengData(false);
                        GoodsTypeDetailsOneUI.this.area = areaCode;
                        GoodsTypeDetailsOneUI.this.city = cityCode;
                        GoodsTypeDetailsOneUI.this.provice = provinceCode;
                        selectedArea = areaCode;
                        selectedCity = cityCode;
                        selectedName = areaName;
                        selectedProvice = provinceCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        pageIndex = 1;
                        doQueryData(pId, lon, lat, pageIndex, pageSize, GoodsTypeDetailsOneUI.this.provice, GoodsTypeDetailsOneUI.this.city, GoodsTypeDetailsOneUI.this.area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                    }
                });
                break;
            case R.id.llFilter3:
                // No callback is attached to this popup, so its pick can only reach this screen
                // through one of the subscribers above.
                FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter3, activity, 3, null, 1);
                filterPopUtil.showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                // The role popup appears in getRoleSuccess after the presenter answers.
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                // As with the sort popup, nothing is attached here; getBean or getAttribute are
                // the subscribers that can apply its result.
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                FilterPopUtil filterPopUtil1 = new FilterPopUtil(llFilter6, activity, 6, null, 1);
                filterPopUtil1.showAsDropDown(llFilter6);
                break;
            case R.id.llFilter7:
                // Attributes belong to a category, so nothing is fetched until pId is set; null
                // also counts as empty here.
                if (TextUtils.isEmpty(pId)) {
                    makeText("请先选择对应的商品分类");
                    return;
                }
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.radioBtnMap:
                // The map screen gets the same extras this screen was opened with, except that
                // typeId is the current pId. Request code 111 is matched in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("typeId", pId);
                bundle.putBoolean("isType", isType);
                bundle.putString("typeName", typeName);
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
            case R.id.radioBtnTongcheng:
                // Turning 同城 off puts back the last area-popup region. Example: after picking an
                // area named 朝阳 and then 同城, this branch restores that region's codes and shows 朝阳
                // in red; with no earlier pick it shows 全国 in gray.
                if (tcChecked) {//同城

                    sortType = "";
                    tcChecked = false;
                    flageTongchengData(false);
                    area = selectedArea;
                    city = selectedCity;
                    provice = selectedProvice;
                    if (TextUtils.isEmpty(selectedName)) {
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    } else {
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                    }

                    pageIndex = 1;
                    doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                } else {
                    // No located city yet: the toggle stays off and location permission is
                    // requested. Granting it does not retry, so the user must tap again.
                    if (TextUtils.isEmpty(MApplication.locateCity)) {
                        flageTongchengData(false);
                        tcChecked = false;
                        makeText("请先开启获取定位权限");
                        getPersimmions();
                        return;
                    }
                    // "6" is the sort type sent while 同城 is on. Turning 同城 off sets it back to "", which
                    // also drops any sort chosen earlier from the 排序 popup.
                    sortType = "6";
                    tcChecked = true;
                    flageTongchengData(true);
                    AreaUtil areaUtil = new AreaUtil(activity);
                    // The city lookup is asynchronous, so the query runs only from the callback.
                    // Province and area are cleared so that only the located city narrows the
                    // results: province "", city cityCode, area "".
                    areaUtil.getCityDataByName(MApplication.locateProvince, MApplication.locateCity, new AreaUtil.CityBack() {
                        @Override
                        public void getCityData(String cityCode, String cityName) {
                            // The region label reads 全国 while the city filter is active, and
                            // selected* keep the earlier pick so turning 同城 off can restore it.
                            GoodsTypeDetailsOneUI.this.area = "";
                            GoodsTypeDetailsOneUI.this.provice = "";
                            GoodsTypeDetailsOneUI.this.city = cityCode;
                            pageIndex = 1;
                            doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                            tvFilter2.setText("全国");
                            tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                        }
                    });
                }
                break;
        }
    }

    /**
     * Only the look of the 同城 button: white text on a red shape when on, gray text on a gray
     * outline when off.
     */
    private void flageTongchengData(boolean flag) {
        if (flag) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }

    /**
     * Replaces the whole list with the returned page. A null result only ends the refresh
     * animation and leaves list, empty view and load-more as they were.
     */
    @Override
    public void setGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data) {
        //关闭刷新
        samrtRefresh.finishRefresh();
        if (data != null) {
            mAdapter.setList(data);
            // An empty page swaps the list for the tv_empty text view.
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                mrv_good.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.GONE);
                mrv_good.setVisibility(View.VISIBLE);
            }
            // A first page shorter than pageSize means there is nothing more to load. With
            // pageSize 20, a page of 12 rows disables load-more until a full first page enables it
            // again.
            if (data.size() < pageSize) {
                samrtRefresh.setEnableLoadMore(false);
            } else {
                samrtRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Appends a later page. An empty page disables load-more and leaves the list as it is. A short
     * page is appended and then disables it. With pageSize 20, a page of 20 rows is appended and
     * load-more stays on.
     */
    @Override
    public void addGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data) {
        //关闭加载更多
        samrtRefresh.finishLoadMore();
        if (data != null) {
            if (data.size() == 0) {
                samrtRefresh.setEnableLoadMore(false);
            } else {
                mAdapter.addList(data);
                if (data.size() < pageSize) {
                    samrtRefresh.setEnableLoadMore(false);
                }
            }

        }
    }

    /**
     * A null role list shows nothing and gives no message.
     */
    @Override
    public void getRoleSuccess(List<UserRoleBean> beans) {
        if (beans != null) {
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, beans, 1);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    /**
     * Same as getRoleSuccess: a null list means no category popup and no message.
     */
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> beans) {
        if (beans != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, beans, 1);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    /**
     * A null result is silent. A result without attributes shows the 暂无属性数据 toast instead of a
     * popup. A pick from the popup sets attributes and reloads from page 1.
     */
    @Override
    public void getTypeAttrSuccess(TypeAttrBean data) {
        if (data != null) {
            if (data.getAttributes() != null) {
                TypeAttrPopUtil typeAttrPopUtil = new TypeAttrPopUtil(llFilter7, activity, data.getAttributes());
                typeAttrPopUtil.showAsDropDown(llFilter7);
                typeAttrPopUtil.setCallBack(new TypeAttrPopUtil.CallBack() {
                    @Override
                    public void attrBack(String attributeStr) {
                        attributes = attributeStr;
                        pageIndex = 1;
                        doQueryData(pId, lon, lat, pageIndex, pageSize, provice, city, area, sortType, attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, transaction);
                    }
                });
            } else {
                makeText("暂无属性数据");
            }

        }
    }

    /**
     * The banner is shown only for a non-empty list; null or empty hides it.
     */
    @Override
    public void getBannerList(final List<BannerListBean> beans) {
        if (beans != null) {
            if (beans.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                initBannerInfo(beans);
            } else {
                xbanner.setVisibility(View.GONE);
            }

        } else {
            xbanner.setVisibility(View.GONE);
        }
    }

    /**
     * The banner is given a copy of the list, while the click handler reads the list argument by
     * position; both hold the same items in the same order.
     */
    private void initBannerInfo(final List<BannerListBean> list) {
        List<BannerListBean> beans = new ArrayList<>();
        beans.addAll(list);

        xbanner.setBannerData(beans);

        // Each slide loads its image URL into the slide view with 4f passed as the corner radius.
        xbanner.loadImage((banner, model, view, position) -> {
            BannerListBean bean = (BannerListBean) model;
            GlideUtils.loadRoundUrl(view.getContext(), bean.getImgUrl(), 4f, (ImageView) view);
        });

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                int promotionLink = list.get(position).getPromotionLink();
                Bundle bundle = new Bundle();
                // promotionLink picks the target. 1 opens the shop home with an int shopId. 2
                // opens goods details with string shopId and id and type 2. 4 opens the web screen
                // with the link. 5 opens AdvertisUI with the banner id. 3 and any other value do
                // nothing.
                switch (promotionLink) {
                    case 1://商户首页
                        bundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, bundle);
                        break;
                    case 2://商品详情
                        bundle.putString("shopId", list.get(position).getShopId() + "");
                        bundle.putString("id", list.get(position).getGoodsId() + "");
                        bundle.putInt("type", 2);
                        startActivity(GoodsDetailsUI.class, bundle);
                        break;
                    case 3:

                        break;
                    case 4://链接推广
                        bundle.putString("webFlage", "");
                        bundle.putString("link", list.get(position).getLink());
                        startActivity(SignWebUI.class, bundle);
                        break;
                    case 5:
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(AdvertisUI.class, bundle, true);
                        break;
                }
            }
        });
    }

    /**
     * Asks only for the location permissions not yet granted, and only on API 23 and above, where
     * they are granted at run time; if both are granted, nothing is requested.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            //定位权限
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }

    }

    /**
     * Only forwards to the superclass, so this screen takes no step of its own when permissions
     * are granted or denied.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the map radio button is only cleared after
        // the map screen reports success.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            radioBtnMap.setChecked(false);
        }
    }

    /**
     * The layout that holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type_details_list;
    }
}
