/*
 * Shows a paged list of nearby purchase listings and lets the user narrow it with filter popups:
 * goods type, area, role, sort, variety, attribute and a same-city toggle. Popups and presenters
 * report choices back in two ways, either as EventBus events handled by the @Subscribe methods or
 * as presenter callbacks that open the next popup. Each handler updates its own query fields and
 * calls getData, which stores the whole query and sends it through NearByP. Replies come back
 * through setNearPurchase, which replaces the list, or addNearPurchase, which appends to it, and
 * both turn load-more on or off. All query state lives in the fields, so a filter chosen earlier
 * stays in effect when another one changes.
 */
package com.lannevan.hssyt.fragment.home.nearby;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.nearby.NearPurchaseAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.NearPurchaseBean;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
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
import com.lannevan.hssyt.presenter.home.NearByP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter is constructed with this fragment as its Face, so the callbacks below run here;
 * getNearSupply and getGoodCouponData are part of NearByP.Face but do nothing on this screen.
 */
public class PurchaseFragment extends SuperFragment implements UserRoleP.Face,
        GoodsTypeP.Face, TypeAttrP.Face, NearByP.Face {

    @BindView(R.id.rlv_purchase)
    RecyclerView rlvPurchase;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.ll_filter1)
    LinearLayout llFilter1;
    @BindView(R.id.ll_filter2)
    LinearLayout llFilter2;
    @BindView(R.id.ll_filter4)
    LinearLayout llFilter4;
    @BindView(R.id.ll_filter5)
    LinearLayout llFilter5;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;

    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.tv_filter6)
    TextView tvFilter6;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.tv_filter5)
    TextView tvFilter5;
    @BindView(R.id.tv_filter7)
    TextView tvFilter7;
    @BindView(R.id.tv_dtms)
    TextView tv_dtms;

    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;

    private NearPurchaseAdapter purchaseAdapter;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;
    private TypeAttrP typeAttrP;
    private NearByP nearByP;

    /**
     * These fields hold the current query. Every request resends all of them, so changing one
     * filter keeps the others; they start empty and same-city mode empties provice, city and area.
     */
    private String pId = "";//分类id
    private double lon;//经纬度
    private double lat;
    private String roleId = "";//角色Id
    private String minPrice = "";//最小价格
    private String maxPrice = "";//最大价格
    private String minCount = "";//最小数量
    private String maxCount = "";//最大数量
    private String identified = "";//是否认证
    private String orderBy = "";//排序方式
    private String provice = "";//省
    private String city = "";//市
    private String area = "";//县
    private String attributes = "";//属性
    private String varieties = "";//品种
    /**
     * Set just before typeAttrP.getTypeAttr so that getTypeAttrSuccess knows which popup to open
     * for the reply.
     */
    private int type = 0;//类型 1 品种 2 属性
    /**
     * Starts at 1. Refresh and every filter handler except getArea set it back to 1, and load-more
     * adds one.
     */
    private int pageIndex = 1;//页面下标
    private int pageSize = 20;//页面大小
    /**
     * Holds a city name rather than a code, and is not a getData parameter: getData reads this
     * field directly, so it goes out with every request whatever the caller passes.
     */
    private String isCity = "";//同城城市id

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // codeLogic calls getData, which calls nearByP, so the presenters must already exist when
        // it runs.
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        nearByP = new NearByP(this, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in initData; unregistered here so that EventBus stops delivering events to a
        // destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Location is read once here; afterwards every handler passes lat and lon back from the
        // fields, so requests keep these coordinates.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        radioBtnTongcheng.setText("同城");
        radioBtnTongcheng.setVisibility(View.VISIBLE);
        // First load: page 1 with every filter still empty.
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. For example, after the first page of 20,
                // pageIndex goes from 1 to 2 and the rest of the query is unchanged.
                pageIndex += 1;
                loadData();
                // The spinner is stopped as soon as the request is sent, not when the reply
                // arrives; the reply callbacks call finishLoadMore and finishRefresh again, which
                // covers both cases.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });

        // Hidden, so the map-mode entry point in onViewClicked cannot be reached from this screen.
        tv_dtms.setVisibility(View.GONE);
    }

    /**
     * Copies every query argument into its field so that loadData and later handlers can resend
     * the same query. pageIndex and pageSize are only passed through, not stored, so callers set
     * the pageIndex field themselves first.
     */
    public void getData(String pId, double lon, double lat, String attributes, String varieties,
                        String provice, String city, String area, String roleId,
                        String minPrice, String maxPrice, String minCount, String maxCount,
                        String identified, String orderBy, int pageIndex, int pageSize) {
        this.lon = lon;
        this.lat = lat;
        this.pId = pId;
        this.attributes = attributes;
        this.varieties = varieties;
        this.provice = provice;
        this.city = city;
        this.area = area;
        this.roleId = roleId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.identified = identified;
        this.orderBy = orderBy;
        nearByP.getNearPurchase(this.pId, this.lon, this.lat, attributes, varieties, provice, city, area, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize, isCity);
    }

    /**
     * 商品分类id
     *
     * @param sortTypeBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {
        // Only events with search type 2 change this screen's goods type; events with any other
        // search type are ignored here.
        if (2 == sortTypeBean.getSearchType()) {
            pId = sortTypeBean.getId();
            tvFilter1.setText(sortTypeBean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
        }
    }

    /**
     * 排序
     *
     * @param sortTypeBean1
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean1) {
        // Name containing "最新" (newest) gives "created", an id containing "附近" (nearby) gives
        // "distance", and anything else clears the sort. For example, a name of "最新发布" sorts by
        // "created".
        if (sortTypeBean1.getName().indexOf("最新") != -1) {
            orderBy = "created";
        } else if (sortTypeBean1.getId().indexOf("附近") != -1) {
            orderBy = "distance";
        } else {
            orderBy = "";
        }
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }

    /**
     * 角色id
     *
     * @param sortTypeBean2
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean2) {
        if (2 == sortTypeBean2.getSearchType()) {
            // Concatenating with "" turns the id into the String that roleId and the request need.
            roleId = sortTypeBean2.getId() + "";
            tvFilter4.setText(sortTypeBean2.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // The price, count and identified values are copied as given. updateTime also goes into
        // orderBy, so this event replaces any sort set by getSortType, and whichever of the two
        // arrives last decides the sort.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        orderBy = bean.getUpdateTime();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg ms) {
        attributes = ms.getAttributesStr1();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        this.varieties = varieties;
        pageIndex = 1;
        getData(pId, lon, lat, attributes, this.varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean areaInfoBean) {
        // Unlike the other handlers, this one leaves pageIndex, isCity, tcChecked and the area
        // label as they are, so the request goes out with the current page number.
        provice = areaInfoBean.getProvice();
        city = areaInfoBean.getCity();
        area = areaInfoBean.getArea();
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }


    /**
     * Vertical list. A tap opens PurchaseDetailsUI and passes it the "goodsId" of the row at that
     * position.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvPurchase.setLayoutManager(layoutManager);
        purchaseAdapter = new NearPurchaseAdapter();
        purchaseAdapter.setActivity(activity);
        rlvPurchase.setAdapter(purchaseAdapter);
        purchaseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's list is read at tap time, so rows appended by load-more are
                // included.
                List<NearPurchaseBean> purchaseBeans = purchaseAdapter.getList();
                Intent intent1 = new Intent(activity, PurchaseDetailsUI.class);
                intent1.putExtra("goodsId", purchaseBeans.get(position).getId());
                startActivity(intent1);
            }
        });


    }

    /**
     * Whether same-city mode is on. flageTongchengData only changes the button style, so every
     * branch sets this flag and the style together.
     */
    private boolean tcChecked = false;//同城多选按钮状态
    /**
     * The last explicit area pick. Turning same-city off restores it; if it is empty the label
     * falls back to "全国" (whole country).
     */
    private String selectedProvice = "", selectedCity = "", selectedArea = "", selectedName = "";//记录同城按钮以外操作时，保存筛选项

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter4, R.id.ll_filter5, R.id.ll_pz, R.id.ll_sx, R.id.radioBtnTongcheng, R.id.tv_dtms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1:
                // Nothing is shown yet; the goods-type popup opens in getGoodTypeSuccess when the
                // list arrives.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2:
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                // An explicit area pick leaves same-city mode. It is also saved in the selected*
                // fields so that switching same-city off later can bring it back. provice, city and
                // area take the names, not the codes.
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        flageTongchengData(false);//非同城数据表示正常模式，取消同城按钮点击状态
                        tcChecked = false;//不是同城数据
                        isCity = "";//清空同城id
                        area = areaName;
                        city = cityName;
                        provice = provinceName;
                        selectedArea = areaName;
                        selectedCity = cityName;
                        selectedProvice = provinceName;
                        selectedName = areaName;
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));

                        pageIndex = 1;
                        loadData();
                    }
                });
                break;
            case R.id.ll_filter4:
                // The role popup opens in getRoleSuccess once the roles arrive.
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5:
                SortFilterPop filterPop = new SortFilterPop(llFilter5, activity);
                filterPop.showAsDropDown(llFilter5);
                break;
            case R.id.ll_pz:
                // type is set first because the reply to getTypeAttr is the same for both buttons;
                // only type decides which popup opens.
                type = 1;
                typeAttrP.getTypeAttr("34");
                break;
            case R.id.ll_sx:
                type = 2;
                typeAttrP.getTypeAttr("34");
                break;
            case R.id.radioBtnTongcheng:
                // Second tap turns same-city off: the saved area pick is restored into the query
                // and the list reloads from page 1.
                if (tcChecked) {
                    flageTongchengData(false);//取消同城按钮点击状态
                    tcChecked = false;//切换为不是同城数据
                    isCity = "";//清空同城id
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
                    loadData();
                    return;
                }

                // Without a located city, same-city mode stays off and location permission is
                // requested; the user has to tap again once a city is available.
                if (TextUtils.isEmpty(MApplication.locateCity)) {
                    makeText("请先开启获取定位权限");
                    flageTongchengData(false);
                    tcChecked = false;
                    getPersimmions();
                    return;
                }
                // The button is shown as on before the city lookup calls back. The callback clears
                // the province, city and area filters and sends only the city name in isCity, so
                // the area label goes back to "全国".
                tcChecked = true;
                flageTongchengData(true);
                AreaUtil areaUtil = new AreaUtil(activity);
                areaUtil.getCityDataByName(MApplication.locateProvince, MApplication.locateCity, new AreaUtil.CityBack() {
                    @Override
                    public void getCityData(String cityCode, String cityName) {
                        city = "";
                        area = "";
                        provice = "";
                        isCity = cityName;
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                        pageIndex = 1;
                        loadData();
                    }
                });
                break;
            case R.id.tv_dtms:
                startActivity(SupplyMapModeUI.class, null);
                break;
        }
    }

    /**
     * Purely visual: white text on a red shape when checked, grey text on an outlined shape
     * otherwise.
     */
    private void flageTongchengData(boolean checked) {
        if (checked) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }

    /**
     * Resends the stored query with the current pageIndex; used by refresh, load-more and the area
     * and same-city actions.
     */
    public void loadData() {
        getData(pId, lon, lat, attributes, varieties, provice, city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex, pageSize);
    }


    @Override
    public void getTypeAttrSuccess(TypeAttrBean typeAttrBean) {
        // A null reply opens no popup. type 1 opens the variety popup, and any other value opens
        // the attribute popup.
        if (typeAttrBean != null) {
            if (type == 1) {
                VarieTyPopUtil util = new VarieTyPopUtil(llPz, activity, typeAttrBean);
                util.showAsDropDown(llPz);
            } else {
                AttributePopUtil util = new AttributePopUtil(llSx, activity, typeAttrBean);
                util.showAsDropDown(llSx);
            }
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> userRoleBeanList) {
        // A null role list opens no popup.
        if (userRoleBeanList != null) {
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, userRoleBeanList, 2);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> sortTypeListBeanList) {
        // A null type list opens no popup.
        if (sortTypeListBeanList != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, sortTypeListBeanList, 2);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    /**
     * Replaces the whole list. A page shorter than pageSize means there is nothing more: with
     * pageSize 20, a reply of 13 rows turns load-more off, and a full page turns it back on.
     */
    @Override
    public void setNearPurchase(List<NearPurchaseBean> purchaseBeans) {
        // The refresh spinner stops even when the reply is null, and a null list leaves both the
        // rows and load-more as they were.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
        if (purchaseBeans != null) {
            purchaseAdapter.setList(purchaseBeans);
            if (purchaseBeans.size() < pageSize) {
                if (mSmartRefresh != null) {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (mSmartRefresh != null) {
                mSmartRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Appends a page. An empty page only turns load-more off. A short page, such as 5 rows with
     * pageSize 20, is appended and then turns load-more off. A full page of 20 is appended and
     * leaves load-more on.
     */
    @Override
    public void addNearPurchase(List<NearPurchaseBean> purchaseBeans) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        if (purchaseBeans != null) {
            if (purchaseBeans.size() == 0) {
                mSmartRefresh.setEnableLoadMore(false);
                return;
            }
            purchaseAdapter.addList(purchaseBeans);
            if (purchaseBeans.size() < pageSize) {
                if (mSmartRefresh != null) {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }
        }
    }

    @Override
    public void getNearSupply(List<AttentionListBean> attentionListBeans) {

    }

    @Override
    public void getGoodCouponData(List<GoodDetailsTypeBean> data) {

    }

    /**
     * Request code that getPersimmions passes to requestPermissions.
     */
    private int ACCESS_LOCATION = 0x7f;

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission requests exist only from API 23; on older versions this does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // Only permissions not yet granted are requested; if both are granted, nothing is
            // asked and no result callback follows.
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {// 申请定位信息权限
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is only passed on to the superclass. Nothing is retried here, so a grant
        // takes effect when the user taps the same-city button again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
