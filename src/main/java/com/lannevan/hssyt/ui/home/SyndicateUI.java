/*
 * Shows a paged list of group-buy items from SyndicateListP and lets the user narrow it through
 * drop-down filter popups. The filter choices live in fields. Each filter change resets pageIndex
 * to 1 and calls getData as a refresh, whether it arrives as an EventBus event, the area popup
 * callback or a button. Load-more raises pageIndex and appends. getListSuccess keeps only items
 * with status 1, clears the collected list when the latest request was a refresh, and gives the
 * result to the adapter. initData creates the presenters and registers on EventBus, and onDestroy
 * unregisters.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.SyndicateAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.EventMsg;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.syndicate.SyndicateListP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.searchcar.CrowdMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团购
 */
public class SyndicateUI extends SuperActivity implements SyndicateListP.ListFace, UserRoleP.Face, GoodsTypeP.Face {
    /**
     * Views are filled in by SyndicateUI_ViewBinding; the five ll_filter containers take clicks,
     * and the matching tv_filter labels turn red once a value is chosen.
     */
    @BindView(R.id.rlv_synd)
    RecyclerView rlvSynd;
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
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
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
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    /**
     * Created in initAdapter, which runs after the first getData call in initData.
     */
    private SyndicateAdapter<SyndicateListBean> adapter;

    /**
     * Read once from MApplication.Location in codeLogic; getData always sends these fields.
     */
    private double lat, lon;
    /**
     * One-based page number: 1 for every refresh, and raised by one for each load-more.
     */
    private int pageIndex = 1;
    /**
     * Sent to the presenter as the string "30".
     */
    private final int pageSize=30;

    /**
     * Built in initData with this activity as their callback, so results return through
     * getListSuccess, getRoleSuccess and getGoodTypeSuccess.
     */
    private SyndicateListP syndicateListP;
    private UserRoleP userRoleP;
    private GoodsTypeP goodsTypeP;

    //根据输入字段获取的分类id
    private String pId = "";     //分类id
    //排序
    private int sortType = 1;
    //用户身份


    private String roleId="";
    /**
     * Filter values start as empty strings and are passed to getSyndicateList as they are.
     */
    private String minPrice="";
    private String maxPrice="";
    private String minCount="";
    private String maxCount="";
    private String updateTime="";
    private String provice="";
    private String city="";
    private String area="";
    private String server="";
    private String identified="";
    private String attributes="";
    private String varieties = "";
    private final String isCity="";
    private final String isTown="";
    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_syndicate;
    }

    @Override
    protected void codeLogic() {
        // Sets the back button and title, reads the location, and attaches the pull-to-refresh and
        // load-more listener.
        super.codeLogic();
        setBackBtn();
        setTitle("团购");
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so after the first page the next call
                // asks for page 2, with isRefresh false so results are appended.
                pageIndex++;
                getData(false,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
                // The loading indicator is closed as soon as the request is issued, not when the
                // list arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh, like a filter change, goes back to page 1.
                pageIndex = 1;
                getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
                refreshLayout.finishRefresh();
            }
        });

        // The map entry and the third filter are hidden on this screen; their cases in
        // onViewClicked stay wired.
        radioBtnMap.setVisibility(View.GONE);
        llFilter3.setVisibility(View.GONE);
    }

    /**
     * Holds the mode of the most recent request only, so getListSuccess clears mList on a reply
     * whenever the last call was a refresh.
     */
    private boolean isRefresh=false;
    /**
     * Turns pageIndex, pageSize and sortType into strings and fills the presenter's extra slots
     * with fixed "", "true", "" and "" values, so the argument order must match getSyndicateList
     * exactly.
     */
    public void getData(boolean isRefresh,double lon,double lat,String attributes,int pageIndex,String area,String city,String provice,String identified,String maxCount,String maxPrice,String minCount,String minPrice,int pageSize,String roleId,int sortType,String pId,String updateTime,String varieties){
        this.isRefresh=isRefresh;
        // the current location fields are used, not the lon/lat arguments
        syndicateListP.getSyndicateList(this.lon, this.lat, attributes, pageIndex+"", area, city, provice, identified, "", "true", "", maxCount, maxPrice, minCount, minPrice, pageSize+"", roleId, sortType+"", "", pId, updateTime, varieties);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first because unregistering an object that is not registered is not allowed by
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration enables the @Subscribe methods below; any matching event posted while this
        // screen is alive reaches them.
        EventBus.getDefault().register(SyndicateUI.this);
        syndicateListP = new SyndicateListP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        //请求获取团购列表
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
        // The adapter is set up after the first request has been sent.
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSynd.setLayoutManager(layoutManager);
        adapter = new SyndicateAdapter<>();
        adapter.setActivity(activity);
        rlvSynd.setAdapter(adapter);

        // Opens GoodsDetailsUI in mode 1, passing the goods id, shop id and this entry's own id as
        // activityId, each made a string by joining with "".
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                SyndicateListBean bean = adapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", bean.getGoodsId() + "");
                bundle.putString("shopId", bean.getShopId() + "");
                bundle.putString("activityId", bean.getId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });
    }

    /**
     * Accumulates every loaded page; only a refresh reply empties it.
     */
    private final List<SyndicateListBean> mList = new ArrayList<>();

    /**
     * 获取团购列表成功
     *
     * @param list
     */
    @Override
    public void getListSuccess(List<SyndicateListBean> list) {
        // A null reply changes nothing, not even on refresh, so the previous items stay visible.
        if (list != null) {
            if(isRefresh){
                mList.clear();
            }
            List<SyndicateListBean> newList = new ArrayList<>();
            if(list.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    SyndicateListBean bean_ = list.get(i);
                    // Only items with status 1 are shown; a page with statuses 1, 0, 1 adds two
                    // rows.
                    if(1==bean_.getStatus()){
                        newList.add(bean_);
                    }
                }
            }
            mList.addAll(newList);
            // The full accumulated list is handed over again and redrawn with a whole-data change
            // notification.
            adapter.setList(mList);
            adapter.notifyDataSetChanged();
        }
    }

    //    8、更新tvFilter1的名字(分类被选中之后)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {
        // Receives the category picked in the category popup and filters by its id, showing its
        // name on the first filter label.
        pId = sortTypeBean.getId();
        tvFilter1.setText(sortTypeBean.getName());
        tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
        //重新获取团购列表
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    //    10、更新tvFilter3的名字(出现排序列表后选中一个以后)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean) {
        // Stores the chosen sort order and shows its name on tvFilter3, which is hidden on this
        // screen.
        sortType = sortTypeBean.getSortType();
        tvFilter3.setText(sortTypeBean.getName());
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
      //重新获取团购列表
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    //    11、传过来一个弹窗选择的对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean) {
        // Only events with searchType 5 are handled, the same value passed to the popups this
        // screen opens; a SortTypeBean2 with any other searchType leaves the list untouched.
        if (5 == sortTypeBean.getSearchType()) {
            roleId = sortTypeBean.getId() + "";
            tvFilter4.setText(sortTypeBean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            //重新获取团购列表
            pageIndex = 1;
            getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
        }
    }

    //    12、传过来价格、数量、服务、质检、更新时间的筛选对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // Copies the price, count, service, quality-check and update-time choices, then reloads
        // from page 1.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        server = bean.getServer();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        //重新获取团购列表
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    //    13、传过来属性规格的集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg eventMsg) {
        // Takes the attribute string from the event's getAttributesStr1.
        attributes = eventMsg.getAttributesStr1();
        //重新获取
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    //传过来品种
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        // This subscribes to plain String events, so any String posted on the default bus while
        // registered becomes the variety filter.
        this.varieties = varieties;
        //重新获取
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean areaInfoBean) {
        // Sets the area codes from the event; unlike the popup callback in onViewClicked, it
        // leaves the tvFilter2 label as it was.
        provice = areaInfoBean.getProvice();
        city = areaInfoBean.getCity();
        area = areaInfoBean.getArea();
        //重新获取
        pageIndex = 1;
        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
    }

    //    18、点击按钮
    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5,R.id.radioBtnMap,R.id.radioBtnTongcheng})
    public void onViewClicked(View view) {
        // Each case either opens a popup, asks a presenter for data that then opens one, or
        // reloads.
        switch (view.getId()) {
            case R.id.ll_filter1:
                // Only requests the categories; the popup appears in getGoodTypeSuccess.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2:
                AreaPopUtil axPopUtil = new AreaPopUtil(llFilter2, activity);
                axPopUtil.showAsDropDown(llFilter2);
                axPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // The codes, not the names, become the filter values.
                        provice = provinceCode;
                        city = cityCode;
                        area = areaCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        // Only the codes are kept; of the names, only the area name is used,
                        // as the label.
                        pageIndex = 1;
                        getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
                    }
                });
                break;
            case R.id.ll_filter3:
                // Opened with type 3, no data list and searchType 5; the choice comes back through
                // getBean.
                FilterPopUtil popUtil = new FilterPopUtil(llFilter3, activity, 3, null,5);
                popUtil.showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4:
                // Requests the roles; the popup appears in getRoleSuccess.
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5:
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.radioBtnMap:
                startActivity(CrowdMapModeUI.class,null);
                break;
            case R.id.radioBtnTongcheng:
                // Reloads page 1 with the current filters and changes none of them.
                pageIndex = 1;
                getData(true,lon, lat, attributes, pageIndex, area, city, provice, identified, maxCount, maxPrice, minCount, minPrice, pageSize, roleId, sortType, pId, updateTime, varieties);
                break;
        }
    }

    //    19、获取用户角色成功回调
    @Override
    public void getRoleSuccess(List<UserRoleBean> roleList) {
        // A null role list opens no popup.
        if (roleList != null) {
            FilterPopUtil popUtil = new FilterPopUtil(llFilter4, activity,
                    4, roleList,5);
            popUtil.showAsDropDown(llFilter4);
        }
    }

    //    20、    获取商品分类列表 成功回调
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> typeList) {
        if (typeList != null) {
            // Built with searchType 5, so the chosen category is sent back as a SortTypeBean to
            // getPid.
            SortPopUtil popUtil = new SortPopUtil(llFilter1, activity, typeList,5);
            popUtil.showAsDropDown(llFilter1);
        }
    }
}
