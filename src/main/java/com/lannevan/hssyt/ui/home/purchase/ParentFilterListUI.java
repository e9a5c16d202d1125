/*
 * Base screen for a paged, filterable purchase list. Subclasses supply the adapter and the actual
 * request, while this class keeps every filter value in fields and passes all of them to
 * doRequest. Filter choices arrive in two ways: from popups opened on the filter bar, some of
 * which open only after a presenter returns their options, and from EventBus events delivered on
 * the main thread. Each event stores its values, updates the matching label and re-issues the
 * request. initData creates the presenters, reads the location and registers with EventBus, and
 * onDestroy unregisters. Pull-to-refresh restarts at the first page, and load-more advances the
 * page counter.
 */
package com.lannevan.hssyt.ui.home.purchase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragmentActivity;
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
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.TypeAttrPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.searchcar.PurchaseMapModeUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three presenter callbacks so that option lists fetched for the category, role and
 * attribute filters come back here and open their popups.
 */
public abstract class ParentFilterListUI extends SuperFragmentActivity implements GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @BindView(R.id.samrtRefresh)
    SmartRefreshLayout samrtRefresh;
    @BindView(R.id.mrv_purchase)
    public RecyclerView mrv_purchase;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.iv_release)
    public ImageView ivRelease;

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
    @BindView(R.id.llFilter7)
    LinearLayout llFilter7;
    @BindView(R.id.tvFilter7)
    TextView tvFilter7;
    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    /**
     * Created in initData and used by the click handler, so they stay null until initData has run.
     */
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;
    /**
     * Read once in initData and sent unchanged with every request, including refresh and
     * load-more.
     */
    private double lon;
    private double lat;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setBackBtn();
        // Subclass adapter setup happens before the refresh and load-more listeners are attached.
        initAdapter();
        // Refresh turns load-more back on, restarts at page 1 and closes the indicator right after
        // the request is issued, not when data returns.
        samrtRefresh.setOnRefreshListener(refreshLayout -> {
            samrtRefresh.setEnableLoadMore(true);
            doQueryData(FIRST_PAGE_INDEX);
            refreshLayout.finishRefresh();
        });
        // The page is incremented before the request, e.g. after page 1 the next load asks for
        // page 2 with pageSize 10.
        samrtRefresh.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            doQueryData(currentPage);
            refreshLayout.finishLoadMore();
        });

        goodsTypeP = new GoodsTypeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The first load asks for page 1 with every filter at its default: empty strings and
        // sortType 1.
        doQueryData(FIRST_PAGE_INDEX);
    }

    protected abstract void initAdapter();

    /**
     * Page numbering starts at 1, so the first load and every refresh ask for page 1.
     */
    final int FIRST_PAGE_INDEX = 1;
    protected final int pageSize = 10;
    /**
     * Only getPid sets typeId, and while it is empty the attribute filter will not open.
     */
    private String typeId = "";
    protected String purchaseProvince = "";
    protected String purchaseCity = "";
    protected String purchaseArea = "";
    /**
     * Sent as text, e.g. the default 1 goes out as "1".
     */
    private int sortType = 1;
    private String roleId = "";
    private String minPrice = "";
    private String maxPrice = "";
    private String minCount = "";
    private String maxCount = "";
    private String identified = "";
    private String updateDay = "";
    private String attributes = "";
    private String varietyId = "";
    /**
     * Tracks the last page requested; doQueryData and load-more change it, while the event
     * handlers send it as it stands.
     */
    private int currentPage = FIRST_PAGE_INDEX;

    /**
     * The parameter shadows the field, so this.currentPage is needed to record the page before
     * every stored filter is sent.
     */
    private void doQueryData(int currentPage) {
        this.currentPage = currentPage;
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    /**
     * Subclasses perform the actual query; arguments always arrive in this order, with sortType
     * already turned into a string.
     */
    protected abstract void doRequest(int currentPage, String attributes, String typeId, String varietyId, String proviceCode, String cityCode, String areaCode,
                                      String sortType, double lon, double lat, String roleId, int pageSize, String minPrice, String maxPrice, String minCount,
                                      String maxCount, String identified, String updateTime);

    /**
     * Re-issues the request with the current filters and page without changing any state;
     * putSelectedData below does the same.
     */
    protected void putTongchengData() {
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount,
                maxCount, identified, updateDay);
    }

    protected void putSelectedData() {
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount,
                maxCount, identified, updateDay);
    }

    /**
     * Only events whose searchType is 2 set the category; all others are ignored. The label
     * switches to the highlight color to show an active filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        if (2 == bean.getSearchType()) {
            typeId = bean.getId();
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
        }
    }

    /**
     * Any SortTypeBean1 changes the sort order: unlike the category and role handlers, there is no
     * searchType check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        sortType = bean.getSortType();
        tvFilter3.setText(bean.getName());
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    /**
     * Appending an empty string turns whatever getId returns into text, e.g. 5 becomes "5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        if (2 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
        }
    }

    /**
     * Overwrites all six range and flag values from the bean at once, including any that come back
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        updateDay = bean.getUpdateTime();
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    /**
     * Takes the attribute string from the event and keeps the current page. The attribute popup
     * callback sets the same field but restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg msg) {
        attributes = msg.getAttributesStr1();
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    /**
     * EventBus delivers every posted String to this method, so any String event is taken as a
     * variety id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varietiesId) {
        varietyId = varietiesId;
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    /**
     * Stores all three area parts, but the label shows only the area part.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean areaInfoBean) {
        purchaseProvince = areaInfoBean.getProvice();
        purchaseCity = areaInfoBean.getCity();
        purchaseArea = areaInfoBean.getArea();
        tvFilter2.setText(purchaseArea);
        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> mList) {
        // A null list shows nothing. Otherwise the category popup opens below llFilter1 in mode 2.
        if (mList != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, mList, 2);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        // A null list shows nothing. Otherwise the role popup opens below llFilter4 with kind 4
        // and mode 2.
        if (list != null) {
            FilterPopUtil popUtil = new FilterPopUtil(llFilter4, activity, 4, list, 2);
            popUtil.showAsDropDown(llFilter4);
        }
    }

    /**
     * Copies of the last choice from the area popup, kept for subclasses; getArea events do not
     * update them.
     */
    protected String selectedProvice = "";
    protected String selectedCity = "";
    protected String selectedArea = "";
    protected String selectedName = "";

    /**
     * Runs before a new area choice from the popup is written into the fields.
     */
    protected abstract void resetTongchengData();

    @Override
    public void getTypeAttrSuccess(TypeAttrBean body) {
        // A null body does nothing, and a body without attributes shows a message instead of a
        // popup.
        if (body != null) {
            if (body.getAttributes() != null) {
                TypeAttrPopUtil popUtil = new TypeAttrPopUtil(llFilter7, activity, body.getAttributes());
                popUtil.showAsDropDown(llFilter7);
                popUtil.setCallBack(new TypeAttrPopUtil.CallBack() {
                    @Override
                    public void attrBack(String str) {
                        // An attribute choice restarts from the first page.
                        attributes = str;
                        doQueryData(FIRST_PAGE_INDEX);
                    }
                });
            } else {
                makeText("暂无属性数据");
            }
        }
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.llFilter5, R.id.llFilter7, R.id.llFilter6, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        // llFilter1, llFilter4 and llFilter7 first fetch options through a presenter, and their
        // popups open in the matching success callback. llFilter2, llFilter3 and llFilter5 open
        // their popups directly.
        switch (view.getId()) {
            case R.id.radioBtnMap:
                // Request code 111 is the one checked in onActivityResult.
                startActivityForResult(PurchaseMapModeUI.class, null, 111);
                break;
            case R.id.llFilter1:
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // The subclass hook runs first. The province, city and area names then
                        // overwrite both the request fields and the selected copies, and
                        // selectedName repeats the area name.
                        resetTongchengData();
                        purchaseArea = areaName;
                        purchaseCity = cityName;
                        purchaseProvince = provinceName;

                        selectedArea = areaName;
                        selectedCity = cityName;
                        selectedName = areaName;
                        selectedProvice = provinceName;

                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        doRequest(currentPage, attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageSize, minPrice, maxPrice, minCount, maxCount, identified, updateDay);
                    }
                });
                break;
            case R.id.llFilter3:
                FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter3, activity, 3, null, 2);
                filterPopUtil.showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter7:
                // Attributes depend on the chosen category, so without typeId only a message is
                // shown and no request is made.
                if (TextUtils.isEmpty(typeId)) {
                    makeText("请先选择对应的商品分类");
                    break;
                }
                typeAttrP.getTypeAttr(typeId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the map screen unchecks the map button; any other result leaves
        // it as it is.
        if (RESULT_OK == resultCode) {
            if (111 == requestCode) {
                radioBtnMap.setChecked(false);
            }
        }
    }
}
