/*
 * Shows a paged, pull-to-refresh list of purchase listings from the followed feed, narrowed by
 * area or same-city, role, price and count ranges, identity, update time, attributes and
 * varieties. Each filter lives in a field, and every change, whether from a click handler or an
 * EventBus event, writes its field, resets the page to 1 and calls getData, which sends the whole
 * field set through HomeFocusP. The presenter's callbacks then replace or append adapter rows and
 * turn load-more off when a page comes back shorter than pageSize. Category, role and
 * type-attribute popups open only once their presenter returns data, so a click starts a request
 * and the success callback shows the popup.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.attention.AttenPurchaseAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.PurchaseListBean;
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
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the loading listener and four presenter callback interfaces, so this one instance
 * gets refresh and load-more gestures as well as each presenter's results.
 */
public class AttenPurFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeFocusP.PurchaseFace, UserRoleP.Face, GoodsTypeP.Face, TypeAttrP.Face{

    @BindView(R.id.xrv_attenSup)
    XRecyclerView xrv_attenSup;
    /**
     * Holds the rows on screen; item clicks index into its list to find the listing to open.
     */
    private AttenPurchaseAdapter<PurchaseListBean> mAdapter;
    private HomeFocusP focusP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;
    private TypeAttrP typeAttrP;
    @BindView(R.id.ll_filter1) LinearLayout llFilter1;
    @BindView(R.id.ll_filter2) LinearLayout llFilter2;
    @BindView(R.id.ll_filter3) LinearLayout llFilter3;
    @BindView(R.id.ll_filter4) LinearLayout llFilter4;
    @BindView(R.id.ll_filter5) LinearLayout llFilter5;
    @BindView(R.id.tv_filter1) TextView tvFilter1;
    @BindView(R.id.tv_filter2) TextView tvFilter2;
    @BindView(R.id.tv_filter3) TextView tvFilter3;
    @BindView(R.id.tv_filter4) TextView tvFilter4;
    @BindView(R.id.tv_filter5) TextView tvFilter5;
    @BindView(R.id.tv_filter6) TextView tvFilter6;
    @BindView(R.id.tv_filter7) TextView tvFilter7;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    /**
     * Category id, changed by the SortTypeBean event; the requests that use it are the
     * type-attribute lookups behind the variety and attribute buttons.
     */
    private String pId = "34";
    /**
     * Both coordinates are read from MApplication.Location in codeLogic and sent as decimal
     * strings built by string concatenation.
     */
    private  double lon;//经度
    private double lat;//纬度

    private int sortType = 1;
    private String roleId ="";
    /**
     * These six range and condition strings start empty and are replaced together by getBean from
     * one FilterConditionBean.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String minCount = "";
    private String maxCount = "";
    private String identified = "";
    private String updateTime = "";

    private String attributes = "";
    private String varieties = "";
    /**
     * provice, city and area are the names actually sent, while the selected copies keep the last
     * area the user picked, so that turning same-city off can put that area back.
     */
    private String provice = "";
    private String city = "";
    private String area = "";
    private String selectedProvice = "";
    private String selectedCity = "";
    private String selectedArea = "";
    private String selectedName = ""; //选中的地区代表显示出来的那个值
    @BindView(R.id.radioBtnTongcheng) TextView radioBtnTongcheng;
    @BindView(R.id.ll_sx) LinearLayout llSx;
    @BindView(R.id.ll_pz) LinearLayout llPz;

    /**
     * One-based page counter: every filter change and refresh sets it to 1, and onLoadMore
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Also the cut-off for more data: a returned page with fewer rows than this turns load-more
     * off.
     */
    private int pageSize = 20;
    /**
     * Empty while same-city is off. It holds MApplication.locateCity while on, and in that state
     * the three area names are cleared, so the request carries either a city name here or explicit
     * area names.
     */
    private String isCityStr = ""; //是否同城  同城传城市名称


    @BindView(R.id.radioBtnMap) BLRadioButton radioBtnMap;//跳转到地图页面（已跳转）
    /**
     * Set before the async attribute request so getTypeAttrSuccess knows which popup to open; any
     * value other than 1, including the initial 0, opens the attribute popup.
     */
    private int type = 0; //是属性（类型）的按钮标识  1 类型   2属性
    /**
     * Toggle state of the same-city button; flageTongchengData keeps the button's look in step
     * with it.
     */
    private boolean tcChecked = false;//是否选中同城  true选中  false不选

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_atten_pur;
    }

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5, R.id.radioBtnMap,
    R.id.radioBtnTongcheng, R.id.ll_pz, R.id.ll_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1://品类
                // Only starts the request; the category popup appears in getGoodTypeSuccess when
                // the list arrives.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2://地区

                // A new area popup is built on each click, and the choice comes back through the
                // AreaBack callback below.
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // Picking an area turns same-city off and clears its city name, because
                        // the request should carry one kind of location at a time.
                        tcChecked = false;
                        flageTongchengData(false);
                        isCityStr = "";
                        area = areaName;
                        city = cityName;
                        provice = provinceName;
                        // Copying into the selected fields lets a later same-city toggle-off
                        // restore exactly this choice.
                        selectedArea = areaName;
                        selectedCity = cityName;
                        selectedName = areaName;
                        selectedProvice = provinceName;

                        pageIndex = 1;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        // getData writes every argument back into the fields, so passing the
                        // fields reloads page 1 with the current state plus the new area.
                        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice,
                                maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.ll_filter3://默认
                FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter3, activity, 3, null, 2);
                filterPopUtil.showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4://角色
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5://筛选
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.radioBtnMap://跳转到地图页面（已跳转）
                startActivity(SupplyMapModeUI.class, null);
                break;
            case R.id.radioBtnTongcheng://同城
                // Turning same-city off restores the remembered area. For example, after picking
                // an area and then enabling same-city, the area names are blank and the label
                // reads the national default; tapping again puts the area back and shows its name
                // in red. With no area ever picked, the label stays the grey default.
                if (tcChecked) {
                    tcChecked =false ;
                    flageTongchengData(false);
                    isCityStr = "";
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
                    getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                    // Returning here keeps the enabling branch below from running on the same tap.
                    return;
                }

                // Without a located city, same-city cannot apply: the button stays off, a toast
                // asks for location, permissions are requested and no list request is sent.
                if(TextUtils.isEmpty(MApplication.locateCity)){
                    flageTongchengData(false);
                    tcChecked =false ;
                    makeText("请先开启获取定位权限");
                    getPersimmions();
                    return;
                }
                // Enabling clears the sent area names but leaves the selected copies untouched, so
                // they survive until same-city is turned off again.
                flageTongchengData(true);
                tcChecked =true ;
                isCityStr = MApplication.locateCity;
                city = "";
                area = "";
                provice ="";

                pageIndex = 1;
                tvFilter2.setText("全国");
                tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
                break;
            case R.id.ll_sx:
                // The type flag must be set before the request, since the response handler
                // branches on it.
                type = 2;
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.ll_pz:
                type = 1;
                typeAttrP.getTypeAttr(pId);
                break;
        }
    }

    /**
     * Only changes the button's text colour and background; the filter state itself lives in
     * tcChecked and isCityStr.
     */
    private void flageTongchengData(boolean checked){
        if (checked) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        }else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // The isRegistered check keeps EventBus from throwing on a second register if this runs
        // again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        focusP = new HomeFocusP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Coordinates are read once here, and later requests reuse the stored fields.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so events stop reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every subscriber here runs on the main thread because it updates views, and each one resets
     * to page 1 before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        pId = bean.getId();
        tvFilter1.setText(bean.getName());
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean){
        sortType = bean.getSortType();
        tvFilter3.setText(bean.getName());
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean){
        // Converted to a string by concatenation, since the request takes the role id as text.
        roleId = bean.getId()+"";
        tvFilter4.setText(bean.getName());
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean){
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();

        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime,  pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {
        //属性弹窗点击确定
        attributes = msg.getAttributesStr1();
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varietiesId) {
        varieties = varietiesId;
        pageIndex = 1;
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    /**
     * Copies every argument into the fields first, so refresh and load-more resend the same state.
     * The request carries paging, the coordinates as strings, the same-city name, the
     * province/city/area names and the attribute, variety, role, range, identity and update-time
     * filters; the followed list takes no category or sort.
     */
    public void getData(String pId, double lon, double lat, String attributes, String varieties, String provice, String city, String area, int sortType, String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified, String updateTime,  int pageIndex, int pageSize) {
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
        // A fresh first page turns load-more back on, because an earlier short page may have
        // switched it off.
        if (pageIndex == 1) {
            xrv_attenSup.setLoadingMoreEnabled(true);
        }
        // The same-city name comes from the field rather than a parameter, so it stays whatever
        // the last same-city toggle left.
        focusP.getFocusCgData(pageIndex, pageSize, lon + "", lat + "",isCityStr,provice,city,area,
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime);
    }

    private void initAdapter() {
        //设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_attenSup.setLayoutManager(layoutManager);
        xrv_attenSup.setLoadingMoreEnabled(true);
        xrv_attenSup.setPullRefreshEnabled(true);
        xrv_attenSup.setLoadingListener(this);//刷新事件

        mAdapter = new AttenPurchaseAdapter<>();
        mAdapter.setActivity(activity);
        xrv_attenSup.setAdapter(mAdapter);
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes the adapter's current list, and the listing's id goes
                // to the details screen under the goodsId extra.
                ArrayList<PurchaseListBean> lists = mAdapter.getList();
                Intent intent = new Intent(activity, PurchaseDetailsUI.class);
                intent.putExtra("goodsId", lists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        //刷新
        pageIndex = 1;
        xrv_attenSup.setLoadingMoreEnabled(true);
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        //加载
        pageIndex++;
        // pageIndex was already advanced, so after the first page this asks for page 2, with all
        // filters unchanged.
        getData(pId, lon, lat, attributes, varieties, provice, city, area, sortType, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateTime, pageIndex, pageSize);
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> stList) {
        // A null list opens no category popup.
        if(stList!=null){
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity,stList, 2);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean attrSuccess) {
        if(attrSuccess !=null){
            if (type == 1){
                VarieTyPopUtil varieTyPopUtil =new VarieTyPopUtil(llPz, activity,attrSuccess);
                varieTyPopUtil.showAsDropDown(llPz);
            }else {
                AttributePopUtil attributePopUtil = new AttributePopUtil(llSx, activity, attrSuccess);
                attributePopUtil.showAsDropDown(llSx);
            }
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> data) {
        if(data!=null){
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4,data, 2);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void setPurchaseSuccess(List<PurchaseListBean> data) {
        // Stops the refresh spinner before the null check, so it also ends when no data arrives.
        xrv_attenSup.refreshComplete();
        if (data != null) {
            //刷新
            mAdapter.setList(data);
            // With pageSize 20, a full page of 20 keeps load-more on, while 13 rows mean the end
            // was reached and it is turned off.
            if(data.size()<pageSize) xrv_attenSup.setLoadingMoreEnabled(false);

            // An empty first page hides the list and shows the empty-state layout instead; a
            // non-empty one swaps them back.
            if(data.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_attenSup.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_attenSup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addPurchaseSuccess(List<PurchaseListBean> list) {
        // Ends the load-more spinner, then appends the new rows after the existing ones rather
        // than replacing them.
        xrv_attenSup.loadMoreComplete();
        if (list != null) {
            //加载
            mAdapter.addList(list);
            if(list.size()<pageSize) xrv_attenSup.setLoadingMoreEnabled(false);
        }
    }

    //申请定位权限
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Runtime location permissions exist only from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            //定位精确位置
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            //模糊位置权限
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Only the permissions not yet granted are requested, and nothing is requested when
            // both are held.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    /**
     * Request code handed to requestPermissions and returned to onRequestPermissionsResult.
     */
    private int ACCESS_LOCATION = 0x7f;
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards the result to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
