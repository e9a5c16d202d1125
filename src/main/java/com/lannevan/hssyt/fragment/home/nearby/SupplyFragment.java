/*
 * Shows a paged list of nearby supply goods, which the user narrows by category, area, sort order,
 * seller role, price and count ranges, variety, attribute and a same-city toggle. Each filter is
 * picked in a pop-up or arrives as an EventBus event. Each event handler stores the new value in a
 * field, resets pageIndex to 1 and calls getData. getData copies every filter back into the fields
 * and asks NearByP for one page. NearByP answers through getGoodCouponData, which finishes the
 * refresh layout and replaces or extends the adapter's list; refresh and load-more resend the
 * stored fields through loadData, so those fields are the shared query state.
 */
package com.lannevan.hssyt.fragment.home.nearby;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsTypeDetailsListAdapter;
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
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近供应
 */
public class SupplyFragment extends SuperFragment implements UserRoleP.Face, GoodsTypeP.Face,
        TypeAttrP.Face, NearByP.Face {
    /**
     * Bound by ButterKnife in the layout from getLayoutId; the five ll_filter rows are tap targets
     * handled in onViewClicked, each opening its own pop-up or starting a request.
     */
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
    /**
     * Labels of the filter rows: a chosen name is written here in colorDD0404, and a reset writes
     * the default text in color4D4D4D.
     */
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
    @BindView(R.id.tv_filter6)
    TextView tvFilter6;
    @BindView(R.id.tv_filter7)
    TextView tvFilter7;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    /**
     * Hosts the list. codeLogic sets its refresh and load-more callbacks, and getGoodCouponData
     * finishes both.
     */
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Same-city toggle. flageTongchengData only draws its look, and its on/off state is kept in
     * tcChecked rather than in the view.
     */
    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;
    @BindView(R.id.rlv_supply)
    RecyclerView rlvSupply;
    /**
     * Each presenter takes this fragment as its Face callback and answers through the success
     * methods and getGoodCouponData below.
     */
    private UserRoleP userRoleP;//角色类型
    private GoodsTypeP goodsTypeP;//商品类型
    private TypeAttrP typeAttrP;//属性数据
    private NearByP nearByP;//供应数据
    /**
     * Current query state. Every getData call overwrites these fields with its arguments, so
     * loadData and later events resend the latest filters.
     */
    private String pId = "", sortType = "", roleId = "", minPrice = "", maxPrice = "", minCount = "", maxCount = "", server = "", identified = "", updateTime = "";
    /**
     * Codes from the area pop-up or from AreaUtil; same-city mode fills only city and clears the
     * other two.
     */
    private String provice = "", city = "", area = "";
    private String attributes = "", varieties = "";
    /**
     * Set just before typeAttrP.getTypeAttr so getTypeAttrSuccess knows which pop-up to open; any
     * value other than 1 opens the attribute pop-up.
     */
    private int type = 0;//1是品种 2是属性

    /**
     * Map-mode button, hidden in codeLogic. Its screen returns through request code 111 in
     * onActivityResult.
     */
    @BindView(R.id.tv_dtms)
    BLRadioButton tv_dtms;

    /**
     * pageIndex is 1-based and is sent as text, so page 3 goes out as "3" and pageSize as "10".
     * Each event handler resets it to 1, and onLoadMore increments it.
     */
    private int pageIndex = 1, pageSize = 10;
    private GoodsTypeDetailsListAdapter<GoodDetailsTypeBean> adapter;
    /**
     * Read once from MApplication.Location in codeLogic. getData writes the same values back, so
     * later requests reuse that first reading.
     */
    private double lat;
    private double lon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supply;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so this check lets initData run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册消息
        }
        // getData calls nearByP, so these presenters must exist before the first event or click
        // reaches it.
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        nearByP = new NearByP(this, activity);
    }

    /**
     * Applies a chosen category. Only searchType 1 is handled; events with any other searchType
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        if (1 == bean.getSearchType()) {
            pId = bean.getId();
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                    minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                    pageIndex + "", pageSize + "");
        }
    }

    /**
     * Applies a sort choice. With no searchType check, every SortTypeBean1 posted while this
     * fragment is registered re-sorts the list. The number is sent as text, so 2 becomes "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        sortType = bean.getSortType() + "";
        tvFilter3.setText(bean.getName());
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }

    /**
     * Applies a seller-role choice. As in getPid, only searchType 1 is applied, and the numeric id
     * is sent as text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        if (1 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                    minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                    pageIndex + "", pageSize + "");
        }
    }

    /**
     * Replaces every range and flag together, so values missing from the incoming bean overwrite
     * earlier choices instead of keeping them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        server = bean.getServer();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }

    /**
     * Applies the attribute selection carried by getAttributesStr1 and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {
        attributes = msg.getAttributesStr1();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }

    /**
     * Subscribed by the type String, so any String posted on the default bus while this fragment
     * is registered is taken as the varieties filter. this.varieties is needed because the
     * parameter shadows the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        this.varieties = varieties;
        pageIndex = 1;
        getData(pId, lon, lat, attributes, this.varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }

    /**
     * Unlike the area pop-up callback in onViewClicked, this handler leaves the same-city toggle,
     * sortType and the tvFilter2 label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        provice = bean.getProvice();
        city = bean.getCity();
        area = bean.getArea();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }


    /**
     * The order matters. The adapter must exist before the first response reaches
     * getGoodCouponData, and the location is read before the first getData so the request carries
     * it.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        pageIndex = 1;//进入页面初始化数据
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
        // Load-more asks for the next page with the same filters, and refresh goes back to page 1.
        // getGoodCouponData then appends or replaces according to pageIndex when the response
        // arrives.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }
        });

        // Shows the same-city toggle and hides the map-mode button on this screen.
        radioBtnTongcheng.setVisibility(View.VISIBLE);
        tv_dtms.setVisibility(View.GONE);
        radioBtnTongcheng.setText("同城");
    }

    /**
     * Resends the stored query with the current pageIndex; refresh and load-more call it.
     */
    public void loadData() {
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                pageIndex + "", pageSize + "");
    }

    /**
     * Takes every filter explicitly, stores each one in its field and forwards them to NearByP.
     * Every caller in this class passes the fields themselves, so the fields and the request stay
     * in step, and loadData can repeat exactly this query. Callers build the page values as
     * strings with pageIndex + "".
     */
    public void getData(String id, double lon, double lat, String attributes, String varieties,
                        String provice, String city, String area,
                        String sortType,
                        String roleId,
                        String minPrice,
                        String maxPrice,
                        String minCount,
                        String maxCount,
                        String identified,
                        String updateTime,
                        String pageIndex,
                        String pageSize) {
        this.lon = lon;
        this.lat = lat;
        this.pId = id;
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
        // The response is handled by getGoodCouponData. It chooses append or replace from the
        // pageIndex field at that time, not from this argument.
        nearByP.getGoodCouponData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount,
                identified, updateTime, pageIndex, pageSize
        );
    }

    /**
     * Vertical list of GoodDetailsTypeBean rows. A click opens a detail screen chosen by the row's
     * transaction value.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rlvSupply.setLayoutManager(manager);
        adapter = new GoodsTypeDetailsListAdapter<GoodDetailsTypeBean>();
        adapter.setActivity(activity);
        rlvSupply.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, meaning the rows last set or
                // appended by getGoodCouponData.
                GoodDetailsTypeBean bean = adapter.getList().get(position);
                Bundle bundle = new Bundle();
                // Both detail screens get type 2 and the goods id as a string; goodsId 57, for
                // example, becomes "57".
                bundle.putInt("type", 2);
                bundle.putString("id", "" + bean.getGoodsId());
                // transaction 0 opens GoodsDetailsUI and adds the shop id; any other value opens
                // OfflineDetailUI without it.
                if (bean.getTransaction() == 0) {//线上
                    bundle.putString("shopId", "" + bean.getShopId());
                    startActivity(GoodsDetailsUI.class, bundle);
                } else {//线下
                    startActivity(OfflineDetailUI.class, bundle);
                }
            }
        });
    }

    /**
     * tcChecked holds the same-city state. The selected fields remember the last area picked in
     * the pop-up so that switching same-city off can restore it; an empty selectedName means no
     * area was picked, and the label returns to its default.
     */
    private boolean tcChecked = false;
    private String selectedProvice = "", selectedCity = "", selectedArea = "", selectedName = "";

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5, R.id.ll_pz
            , R.id.ll_sx, R.id.radioBtnTongcheng, R.id.tv_dtms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            //分类
            case R.id.ll_filter1:
                // Only requests the categories; the pop-up opens in getGoodTypeSuccess once data
                // arrives.
                goodsTypeP.getGoodType();
                break;
            //地区
            case R.id.ll_filter2:
                AreaPopUtil util = new AreaPopUtil(llFilter2, activity);
                util.showAsDropDown(llFilter2);
                // Picking an area ends same-city mode and clears sortType, which also drops any
                // order chosen earlier through ll_filter3. The pick is stored both as query fields
                // and in the selected fields for a later restore.
                util.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String province, String provinceName, String city, String cityName, String area, String name) {
                        sortType = "";
                        tcChecked = false;
                        flageTongchengData(false);
                        SupplyFragment.this.area = area;
                        SupplyFragment.this.city = city;
                        SupplyFragment.this.provice = province;
                        selectedArea = area;
                        selectedCity = city;
                        selectedName = name;
                        selectedProvice = province;
                        pageIndex = 1;
                        tvFilter2.setText(name);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        getData(pId, lon, lat, attributes, varieties, SupplyFragment.this.provice, SupplyFragment.this.city, SupplyFragment.this.area, sortType, roleId,
                                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                                pageIndex + "", pageSize + "");
                    }
                });
                break;
            //排序
            case R.id.ll_filter3:
                // FilterPopUtil is built here with 3 and no list; getRoleSuccess builds it with 4
                // and the role data.
                new FilterPopUtil(llFilter3, activity, 3, null, 1).showAsDropDown(llFilter3);
                break;
            //卖方类型
            case R.id.ll_filter4:
                // The role list arrives in getRoleSuccess, which then opens the pop-up.
                userRoleP.getUserRole();
                break;
            //筛选
            case R.id.ll_filter5:
                new SortFilterPop(llFilter5, activity).showAsDropDown(llFilter5);
                break;
            //品种
            case R.id.ll_pz:
                // type must be set before the request because getTypeAttrSuccess reads it when the
                // shared response returns; both rows send the same "34" argument.
                type = 1;
                typeAttrP.getTypeAttr("34");
                break;
            //属性
            case R.id.ll_sx:
                type = 2;
                typeAttrP.getTypeAttr("34");
                break;
            case R.id.radioBtnTongcheng:
                // Switching same-city off restores the area saved from the pop-up (empty if none
                // was picked) and reloads page 1. The return skips the switch-on path below.
                if (tcChecked) {
                    sortType = "";
                    tcChecked = false;
                    flageTongchengData(false);
                    SupplyFragment.this.area = selectedArea;
                    SupplyFragment.this.city = selectedCity;
                    SupplyFragment.this.provice = selectedProvice;
                    if (TextUtils.isEmpty(selectedName)) {
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    } else {
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                    }
                    pageIndex = 1;
                    getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                            minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                            pageIndex + "", pageSize + "");
                    return;
                }

                // Same-city needs a located city. Without one, the toggle stays off, no query is
                // sent, and location permissions are requested instead.
                if (TextUtils.isEmpty(MApplication.locateCity)) {
                    flageTongchengData(false);
                    tcChecked = false;
                    makeText("请先开启获取定位权限");
                    getPersimmions();//重新获取权限
                    return;
                }
                // On the switch-on path, sortType becomes "6" and the toggle is drawn on before
                // AreaUtil turns the located province and city into a code; the query is sent only
                // from that callback.
                sortType = "6";
                tcChecked = true;
                flageTongchengData(true);
                AreaUtil areaUtil = new AreaUtil(activity);
                areaUtil.getCityDataByName(MApplication.locateProvince, MApplication.locateCity, new AreaUtil.CityBack() {
                    @Override
                    public void getCityData(String cityCode, String cityName) {
                        // A same-city query uses the city code alone and clears province and area.
                        // The area label goes back to its default text because no pop-up area
                        // applies.
                        area = "";
                        provice = "";
                        city = cityCode;
                        pageIndex = 1;
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                                minPrice, maxPrice, minCount, maxCount, identified, updateTime,
                                pageIndex + "", pageSize + "");
                    }
                });
                break;
            // Opens map mode with the current category; the result comes back with request code
            // 111 in onActivityResult.
            case R.id.tv_dtms:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", pId);
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
        }
    }

    /**
     * Changes only the toggle's text color and background; the on/off state itself lives in
     * tcChecked.
     */
    private void flageTongchengData(boolean flage) {
        if (flage) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }

    }

    /**
     * Null data opens nothing; otherwise the category pop-up is anchored under ll_filter1.
     */
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> data) {
        if (data != null) {
            SortPopUtil util = new SortPopUtil(llFilter1, activity, data, 1);
            util.showAsDropDown(llFilter1);
        }
    }

    /**
     * One response serves both ll_pz and ll_sx: type 1 opens the varieties pop-up, and any other
     * value opens the attribute pop-up.
     */
    @Override
    public void getTypeAttrSuccess(TypeAttrBean data) {
        if (data != null) {
            if (type == 1) {
                VarieTyPopUtil util = new VarieTyPopUtil(llPz, activity, data);
                util.showAsDropDown(llPz);
            } else {
                AttributePopUtil util = new AttributePopUtil(llSx, activity, data);
                util.showAsDropDown(llSx);
            }

        }
    }

    /**
     * 获取用户角色成功
     */
    @Override
    public void getRoleSuccess(List<UserRoleBean> data) {
        // Null data opens nothing; otherwise FilterPopUtil is reused with 4 and the role list,
        // anchored under ll_filter4.
        if (data != null) {
            FilterPopUtil util = new FilterPopUtil(llFilter4, activity, 4, data, 1);
            util.showAsDropDown(llFilter4);
        }
    }

    /**
     * These NearByP.Face callbacks have empty bodies, so the list on this screen changes only
     * through getGoodCouponData.
     */
    @Override
    public void getNearSupply(List<AttentionListBean> data) {
    }

    @Override
    public void setNearPurchase(List<NearPurchaseBean> data) {
    }

    @Override
    public void addNearPurchase(List<NearPurchaseBean> data) {
    }

    /**
     * Both refresh and load-more are finished on every response, whichever one started the
     * request. A page with rows replaces the list when pageIndex is 1 and is appended when it is
     * above 1. An empty page 1 clears the list. An empty later page changes nothing, so the rows
     * already shown stay, and pageIndex keeps the value load-more gave it.
     */
    @Override
    public void getGoodCouponData(List<GoodDetailsTypeBean> list) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // list is read without a null check, so the presenter must pass an empty list rather than
        // null.
        if (list.size() > 0) {
            // If the adapter has no list yet, setList is used even for a later page, so appending
            // needs an earlier page to have been set.
            if (pageIndex > 1 && adapter.getList() != null) {
                adapter.addList(list);
            } else {
                adapter.setList(list);
            }
        } else if (pageIndex == 1) {
            adapter.setList(list);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Below API 23 nothing is requested, because location permissions are granted at install
        // time there. Only missing permissions are asked for, so when both are granted no request
        // is made.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            /*** 定位权限 ***/
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    /**
     * Request code for the location permission request. onRequestPermissionsResult only passes
     * results to the superclass, so a grant does not switch same-city on by itself.
     */
    private int ACCESS_LOCATION = 127;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or non-OK results are ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // A map-mode result unchecks the map button, clears province, city and area, and resets
        // the area and trade-mode labels to their defaults. It then reloads with the current
        // pageIndex, which this branch does not reset.
        if (111 == requestCode) {
            tv_dtms.setChecked(false);
            provice = "";
            city = "";
            area = "";
            tvFilter2.setText("全国");
            tvFilter6.setText("交易模式");
            tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
            tvFilter6.setTextColor(getResources().getColor(R.color.color4D4D4D));
            getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId,
                    minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex + "", pageSize + "");
        }
    }
}
