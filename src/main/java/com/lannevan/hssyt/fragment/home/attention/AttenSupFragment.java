/*
 * Shows the supply listings the user follows in a pull-to-refresh, paged list, and reloads it
 * whenever a filter changes. Filter choices arrive in two ways: tapping a filter bar opens a
 * popup, either directly or once a presenter callback delivers its options, and chosen values come
 * back as EventBus events or through the area popup's callback. Every change stores the value in a
 * field, resets paging to page 1, re-enables load-more and calls getData, which sends the stored
 * filters to the follow presenter. The presenter then reports back through setSupplySuccess or
 * addSupplySuccess. The same-city toggle and the province/city/area choice exclude each other, and
 * the last area choice is kept so it can be restored.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lannevan.hssyt.adapter.home.attention.AttenSupplyAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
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
import com.lannevan.hssyt.presenter.home.HomeFocusP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 关注供应
 */
public class AttenSupFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeFocusP.SupplyFace, UserRoleP.Face,
        GoodsTypeP.Face, TypeAttrP.Face {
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
    @BindView(R.id.xrv_attenSup)
    XRecyclerView xrv_attenSup;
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
    @BindView(R.id.tv_filter7)
    TextView tvFilter7;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;

    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;

    /**
     * Holds the list being shown: setSupplySuccess replaces its contents and addSupplySuccess
     * appends a page to them.
     */
    private AttenSupplyAdapter<AttentionListBean> mAdapter;
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;
    private HomeFocusP focusP;
    private double lon;
    private double lat;
    /**
     * Starting category. The attribute and variety bars ask for type attributes of "34" directly
     * rather than reading this field.
     */
    private String pId = "34";
    private int sortType = 1;
    private String roleId = "";
    private String minPrice = "";
    private String maxPrice = "";
    private String minCount = "";
    private String maxCount = "";
    private String identified = "";
    private String updateTime = "";
    private String attributes="";
    private String varieties = "";
    /**
     * Chooses which popup getTypeAttrSuccess opens: 1 opens the variety popup and any other value
     * opens the attribute popup. It must be set before the type-attribute request is made.
     */
    private int type =0;
    private String provice = "";
    private String city = "";
    private String area = "";
    /**
     * These four keep the last area-popup choice, so turning same-city off can restore it after
     * same-city has blanked provice, city and area.
     */
    private String selectedProvice = "";
    private String selectedCity = "";
    private String selectedArea = "";
    private String selectedName = "";
    /**
     * Page numbering starts at 1. Every filter change and every refresh resets it to 1, and
     * onLoadMore increments it.
     */
    private int pageIndex = 1;
    /**
     * A returned page shorter than this ends paging. For example, 13 items means 13 < 20, so
     * load-more is disabled.
     */
    private int pageSize = 20;
    /**
     * Holds the located city name while same-city is on and is empty otherwise. getData always
     * reads it from this field rather than taking it as a parameter.
     */
    private String isCityStr = "";


    private boolean tcChecked = false;

    /**
     * Request code passed with the location permission request.
     */
    private int ACCESS_LOCATION = 127;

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
        // The check avoids registering twice if initData runs again, since EventBus rejects a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each presenter gets this fragment as its callback interface, so its results return to
        // the *Success methods below.
        goodsTypeP = new GoodsTypeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        focusP = new HomeFocusP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Coordinates are read once here. Every later reload reuses these stored values.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        // Relies on focusP created in initData. The first load uses the default filters: category
        // "34", sort 1 and empty strings elsewhere.
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);

    }

    // 商品类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        // Category chosen in the popup. The value updates the label and is stored, but the follow
        // presenter is not sent it.
        pId = bean.getId();
        tvFilter1.setText(bean.getName());
        pageIndex = 1;
        // Re-enabled because an earlier short page may have switched load-more off, which would
        // leave the new result set stuck on one page.
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    // 排序方式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        sortType = bean.getSortType();
        tvFilter3.setText(bean.getName());
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    // 身份
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // Only events with search type 1 set the role. Events of any other search type are ignored
        // here.
        if (1 == bean.getSearchType()) {
            // The id is turned into a string by concatenation, so an id of 5 becomes "5".
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            pageIndex = 1;
            xrv_attenSup.setLoadingMoreEnabled(true);
            getData(pId, lon, lat,attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
        }

    }

    // 筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // All six filter values are replaced together, so a value the event leaves empty clears
        // that filter.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    //属性
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {

        // Only the first attribute string of the message is used as the attribute filter.
        attributes = msg.getAttributesStr1();
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    //品种
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        // EventBus delivers events by type, so any String posted to the default bus reaches this
        // handler and is taken as the variety filter.
        this.varieties = varieties;
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, this.varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    /**
     * @param pId        商品类型
     * @param lon        经度
     * @param lat        纬度
     * @param attributes 属性
     * @param varieties  品种
     * @param provice    省
     * @param city       市
     * @param area       县
     * @param sortType   排序
     * @param roleId     身份
     * @param minPrice   最小价格
     * @param maxPrice   最大价格
     * @param minCount   最小采购量
     * @param maxCount   最大采购量
     * @param identified 是否认证
     * @param updateTime 更新时间
     * @param pageIndex  第几页
     * @param pageSize   每页数量
     */
    public void getData(String pId, double lon, double lat, String attributes, String varieties, String provice, String city, String area, int sortType,
                        String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified, String updateTime, int pageIndex, int pageSize) {
        // Every filter is copied back into its field, so later refresh, load-more and filter
        // events reuse the last value. All but the category and sort, which the followed list
        // does not take, are passed to the presenter.
        this.lon = lon;
        this.lat = lat;
        this.pId = pId;
        this.attributes=attributes;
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
        // The coordinates become strings by concatenation, for example 116.4 gives "116.4".
        focusP.getFocusGyData(pageIndex, pageSize, lon + "", lat + "", isCityStr, provice, city, area,
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime);
    }

    /**
     * xrv初始化
     */
    private void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Vertical linear layout with pull-to-refresh and load-more both on, so the list calls
        // back onRefresh and onLoadMore.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_attenSup.setLayoutManager(layoutManager);
        xrv_attenSup.setLoadingMoreEnabled(true);
        xrv_attenSup.setPullRefreshEnabled(true);
        xrv_attenSup.setLoadingListener(this);
        mAdapter = new AttenSupplyAdapter<>();
        mAdapter.setActivity(activity);
        xrv_attenSup.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's current list. The detail screen receives the
                // item id as a string, the fixed type 2 and the shop id.
                AttentionListBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                bundle.putInt("type", 2);
                bundle.putString("shopId", bean.getShopId());
                startActivity(GoodsDetailsUI.class,bundle);
            }
        });
    }

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5, R.id.ll_sx, R.id.ll_pz,
            R.id.radioBtnMap, R.id.radioBtnTongcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1: //商品类型
                // Fetches the categories. The popup opens only when getGoodTypeSuccess receives a
                // non-null list.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2: // 省市区
                // Picking an area switches same-city off and clears its city string, so the two
                // location filters are never sent together.
                final AreaPopUtil util = new AreaPopUtil(llFilter2, activity);
                util.showAsDropDown(llFilter2);
                util.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provice, String provinceName, String city, String cityName, String area, String area_name) {
                        tcChecked = false;
                        flageTongchengData(tcChecked);
                        isCityStr = "";
                        AttenSupFragment.this.area = area;
                        AttenSupFragment.this.city = city;
                        AttenSupFragment.this.provice = provice;
                        // The choice is also saved in the selected* fields so the same-city toggle
                        // can bring it back later.
                        selectedArea = area;
                        selectedCity = city;
                        selectedName = area_name;
                        selectedProvice = provice;
                        pageIndex = 1;
                        xrv_attenSup.setLoadingMoreEnabled(true);
                        tvFilter2.setText(area_name);
                        // Red label text marks an active area filter. The grey "全国" text elsewhere
                        // marks no area filter.
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        getData(pId, lon, lat, attributes, varieties, AttenSupFragment.this.provice, AttenSupFragment.this.city, AttenSupFragment.this.area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.ll_filter3: //排序
                // Opens the sort options in mode 3 with no list supplied.
                new FilterPopUtil(llFilter3, activity, 3, null, 1).showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4: //身份
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5: //筛选
                new SortFilterPop(llFilter5, activity).showAsDropDown(llFilter5);
                break;
            case R.id.ll_sx: //属性
                // type is set before the request so the callback opens the attribute popup.
                type =2;
                typeAttrP.getTypeAttr("34");
                break;
            case R.id.ll_pz: //品种
                type =1;
                typeAttrP.getTypeAttr("34");
                break;

            case R.id.radioBtnMap:
                startActivity(SupplyMapModeUI.class,null);
                break;
            case R.id.radioBtnTongcheng:
                // Turning same-city off puts back the last area choice. If no area was ever
                // picked, selectedName is empty and the label shows "全国" in grey.
                if (tcChecked) {
                    tcChecked = false;
                    flageTongchengData(tcChecked);
                    isCityStr = ""; // 清除同城
                    area = selectedArea;
                    city = selectedCity;
                    provice = selectedProvice;
                    if(TextUtils.isEmpty(selectedName)) {
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    } else {
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                    }
                    pageIndex = 1;
                    xrv_attenSup.setLoadingMoreEnabled(true);
                    getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                    //取消
                } else {
                    // Without a located city, same-city cannot turn on. The button stays
                    // unchecked, a message is shown, missing location permissions are requested
                    // and no reload happens.
                    if(TextUtils.isEmpty(MApplication.locateCity)) {
                        flageTongchengData(tcChecked);
                        tcChecked = false;
                        makeText("请先开启获取定位权限");
                        getPersimmions();
                        return;
                    }
                    tcChecked = true;
                    flageTongchengData(tcChecked);
                    // Turning same-city on sends only the city string: provice, city and area are
                    // blanked, while the selected* fields are left intact for restoring.
                    isCityStr = MApplication.locateCity;
                    city = "";
                    area = "";
                    provice = "";
                    // 省市区清空
                    pageIndex = 1;
                    xrv_attenSup.setLoadingMoreEnabled(true);

                    tvFilter2.setText("全国");
                    tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                }

                break;
        }
    }

    /**
     * Styles the same-city button: white text on a red shape when on, grey text on a grey outline
     * when off.
     */
    private void flageTongchengData(boolean tcChecked) {

        if(tcChecked) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 with all the stored filters.
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, so the request asks for the next page
        // with the same filters.
        pageIndex++;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_atten_sup;
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        // A null list opens no popup.
        if (list != null) {
            new SortPopUtil(llFilter1, activity, list, 1).showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean bean) {
        if (bean!=null){
            // The type value set by the last bar tap decides which of the two popups opens.
            if (type == 1){
                new VarieTyPopUtil(llPz,activity,bean).showAsDropDown(llPz);
            }else {
                new AttributePopUtil(llSx,activity,bean).showAsDropDown(llSx);
            }
        }

    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            // Shows the role options in mode 4 with the list that was fetched.
            new FilterPopUtil(llFilter4, activity, 4, list, 1).showAsDropDown(llFilter4);
        }
    }

    @Override
    public void setSupplySuccess(List<AttentionListBean> list) {
        // Called before the null check, so the refresh indicator stops even when the list is null.
        xrv_attenSup.refreshComplete();
        if (list != null) {
            mAdapter.setList(list);
            // A full page of 20 keeps load-more on, while 7 items turns it off.
            if (list.size() < pageSize) {
                xrv_attenSup.setLoadingMoreEnabled(false);
            }
            // An empty list swaps the list for the no-data view. A null list leaves both views as
            // they were.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_attenSup.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_attenSup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSupplySuccess(List<AttentionListBean> list) {
        // Ends the load-more indicator before the result is checked, so it also stops for a null
        // page.
        xrv_attenSup.loadMoreComplete();
        if (list != null) {
            // A page is appended only when the adapter already holds a list, so an appended page
            // never becomes the whole list.
            if (mAdapter.getList() != null) {
                mAdapter.addList(list);
            }
            if (list.size() < pageSize) {
                xrv_attenSup.setLoadingMoreEnabled(false);
            }
        }
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission requests exist only from Android M on. On older versions nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Only permissions not yet granted are requested, and nothing is requested when both
            // are already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is only passed to the superclass, so granting permission does not reload the
        // list here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
