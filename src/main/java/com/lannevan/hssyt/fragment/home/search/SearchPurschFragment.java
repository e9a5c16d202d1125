/*
 * Shows a paged, filterable list of purchase listings that match a search keyword, and opens a
 * listing's chat or its details page when an item is tapped. Filter values are kept in fields, and
 * they change in two ways: through EventBus events received on the main thread, or through popup
 * callbacks. Each change calls getPurschData, which asks SearchP for page 1 with every current
 * filter and the keyword. SearchP answers through setPurchListSuccess for a fresh page or
 * addPurchListSuccess for an appended one, and the size of each answer decides whether loading
 * more stays enabled. initData must run before codeLogic, because the first request needs searchP,
 * and the adapter must be built before any answer arrives.
 */
package com.lannevan.hssyt.fragment.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.purchase.PurchaseAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.EventMsg;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.AttributePopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.VarieTyPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.SearchP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPurschFragment extends SuperFragment implements XRecyclerView.LoadingListener,
        SearchP.PurchaseFace, GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face {

    /**
     * Last instance made by either getInstance overload; onDestroy sets it back to null.
     */
    private static SearchPurschFragment mFragment;
    //筛选条件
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
    @BindView(R.id.ll_jy)
    LinearLayout llJy;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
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
    @BindView(R.id.tv_filter8)
    TextView tvFilter8;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.xrv_pursch)
    XRecyclerView xrv_pursch;

    private SearchP searchP;

    private PurchaseAdapter<PurchaseListBean> recommendAdapter;

    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;


    private String latStr = "", lonStr = "";//经纬度
    private String pId = "";//商品分类Id
    /**
     * Sent to the server as its string form, so the default 1 goes out as "1" until a
     * SortTypeBean1 event changes it.
     */
    private int sortType = 1;//排序类型
    private String roleId = "";//交易角色Id
    private String minPrice = ""; //自定义价格
    private String maxPrice = "";
    private String minCount = "";//自定义数量
    private String maxCount = "";
    private String identified = "";//是否认证
    private String updateTime = "";
    private String provice = "";//省
    private String city = "";//市
    private String area = "";//区县
    private String attributes = "";//商品属性
    private String varieties = "";//品种
    private String transaction = "";//是否线上交易

    private String keyStr = "";

    /**
     * Set just before each getTypeAttr request so that getTypeAttrSuccess knows which popup to
     * build for the response.
     */
    private int type = 0; //1.品种；2.商品属性

    /**
     * One-based page number; onLoadMore increments it, and every full reload puts it back to 1.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is taken as the last page, and loading more is then switched off.
     */
    private int pageSize = 20;

    /**
     * Creates a new instance, stored in the shared field, with a bundle holding the search key. The
     * key is read from the arguments only in initData.
     */
    public static SearchPurschFragment getInstance(String keyStr) {

        mFragment = new SearchPurschFragment();

        Bundle bundle = new Bundle();
        bundle.putString("key", keyStr);
        mFragment.setArguments(bundle);

        return mFragment;

    }

    /**
     * Lazily creates an instance with no arguments, so keyStr keeps its empty default; otherwise
     * it returns whichever instance was stored last.
     */
    public static SearchPurschFragment getInstance() {
        if (mFragment == null) {

            mFragment = new SearchPurschFragment();
        }
        return mFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared field makes the next no-argument getInstance call build a new
        // fragment instead of returning this destroyed one.
        mFragment = null;
        if (EventBus.getDefault().isRegistered(SearchPurschFragment.this)) {
            EventBus.getDefault().unregister(SearchPurschFragment.this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when this fragment is already registered.
        if (!EventBus.getDefault().isRegistered(SearchPurschFragment.this)) {
            EventBus.getDefault().register(SearchPurschFragment.this);
        }

        searchP = new SearchP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);

        // A missing bundle leaves keyStr as the empty string; a bundle without "key" sets it to
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyStr = bundle.getString("key");
        }


    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapter and list listeners must exist before the first request, because the result
        // callbacks write into recommendAdapter.
        initAdapter();
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);


    }

    /**
     * 事件总线
     *
     * @param sortTypeBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean sortTypeBean) {

        // Category, sort and role events are applied only when their search type is 2, the same
        // value this fragment passes as the last argument to its popups.
        if (2 == sortTypeBean.getSearchType()) {//2为采购搜索
            pId = sortTypeBean.getId();
            tvFilter1.setText(sortTypeBean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 sortTypeBean) {

        if (2 == sortTypeBean.getSearchType()) {//2为采购搜索

            sortType = sortTypeBean.getSortType();
            tvFilter3.setText(sortTypeBean.getName());
            tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
            getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 sortTypeBean) {

        if (2 == sortTypeBean.getSearchType()) {//2为采购搜索
            // Concatenating with the empty string turns the id into text, since every filter
            // except sortType is sent as a string.
            roleId = "" + sortTypeBean.getId();
            tvFilter4.setText(sortTypeBean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                    maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {

        // No search-type check is made here, so every FilterConditionBean posted replaces all six
        // of these values at once, including ones the sender leaves null.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        identified = bean.getIdentified();
        updateTime = bean.getUpdateTime();
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAttribute(EventMsg bean) {
        // Only the attribute text is taken from the event; the varieties and the other filters
        // stay as they were.
        attributes = bean.getAttributesStr1();
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVarieties(String varieties) {
        this.varieties = varieties;
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, this.varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        transaction = bean.getResult();
        // The label follows the value: "0" shows online trading, "1" shows offline trading, and
        // any other value shows all.
        if (transaction.equals("0")) {
            tvFilter8.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter8.setText("线下交易");
        } else {
            tvFilter8.setText("全部");
        }
        tvFilter8.setTextColor(getResources().getColor(R.color.colorDD0404));
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        // All three parts are replaced together, so an event carrying only a province also
        // replaces city and area with whatever the bean holds.
        provice = bean.getProvice();
        city = bean.getCity();
        area = bean.getArea();
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);

    }


    /**
     * 初始化货品列表
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_pursch.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh calls onRefresh and scrolling to the end calls onLoadMore, both through
        // the listener set on the next lines.
        xrv_pursch.setLoadingMoreEnabled(true);
        xrv_pursch.setPullRefreshEnabled(true);
        xrv_pursch.setLoadingListener(SearchPurschFragment.this);
        recommendAdapter = new PurchaseAdapter<>();
        recommendAdapter.setActivity(activity);
        xrv_pursch.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClick(new PurchaseAdapter.OnItemClick() {
            @Override
            public void onItem(int position) {

                // The position indexes the adapter's current list, so it refers to the same rows
                // the adapter is showing.
                PurchaseListBean bean = recommendAdapter.getList().get(position);
                ChatInfo info = new ChatInfo();
                // The listing id, turned into text, is used as the chat id, and the purchase name
                // becomes the chat title.
                info.setId(bean.getId() + "");
                info.setChatName(bean.getPurchaseName());

                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", info);
                // The new-task flag lets the chat screen start as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        recommendAdapter.setOnItem(new PurchaseAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Both this listener and the next one open the same details screen, passing the
                // listing id under "goodsId".
                bundle.putInt("goodsId", recommendAdapter.getList().get(position).getId());
                startActivity(PurchaseDetailsUI.class, bundle);
            }
        });
        recommendAdapter.setOnClickItem(new PurchaseAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", recommendAdapter.getList().get(position).getId());
                startActivity(PurchaseDetailsUI.class, bundle);
            }
        });
    }

    /**
     * 键盘搜索
     *
     * @param keyword
     */
    public void getCgDataByKeyboard(String keyword) {
        pageIndex = 1;
        this.keyStr = keyword;
        // The current filters are sent with the new keyword, the same as for later pages.
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);

    }

    /**
     * 采购搜索
     */
    private void getPurschData(String pId, String lonStr, String latStr, String provice, String city, String area,
                               int sortType, String attributes, String varieties, String roleId, String minPrice,
                               String maxPrice, String minCount, String maxCount, String identified, String updateTime, String transaction,
                               String keyStr) {
        // Each new query starts again from page 1 with loading more enabled.
        this.pageIndex = 1;
        xrv_pursch.setLoadingMoreEnabled(true);
        // The ninth argument is always the empty string, and sortType is turned into text before
        // it is sent.
        searchP.getGoodsPurch(lonStr, latStr, attributes, varieties, pId, provice, city, area, "", sortType + "", roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr, pageIndex, pageSize);
    }

    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5,
            R.id.ll_pz, R.id.ll_sx, R.id.ll_jy, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_filter1:
                // The category popup opens only after the goods types arrive in
                // getGoodTypeSuccess.
                goodsTypeP.getGoodType();
                break;
            case R.id.ll_filter2:
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String proId, String provice, String cityId, String city,
                                              String areaId, String area) {
                        // This callback updates the fields and reloads the list directly, without
                        // going through an EventBus event.
                        SearchPurschFragment.this.provice = provice;
                        SearchPurschFragment.this.city = city;
                        SearchPurschFragment.this.area = area;
                        // Only the district name is shown on the button, although province and
                        // city are stored as well.
                        tvFilter2.setText(area);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        getPurschData(pId, lonStr, latStr, SearchPurschFragment.this.provice, SearchPurschFragment.this.city,
                                SearchPurschFragment.this.area, sortType, attributes, varieties, roleId, minPrice, maxPrice,
                                minCount, maxCount, identified, updateTime, transaction, keyStr);
                    }
                });
                break;
            case R.id.ll_filter3:
                // The code 3 here, 4 for roles and 6 for trading mode pick which choice the popup
                // offers; getTrans acts only on code 6.
                FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter3, activity, 3, null, 2);
                filterPopUtil.showAsDropDown(llFilter3);
                break;
            case R.id.ll_filter4:
                userRoleP.getUserRole();
                break;
            case R.id.ll_filter5:
                // No callback is set on this popup; any choice it makes has to come back as one of
                // the events handled above.
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.ll_pz:
                type = 1;
                // The attribute request uses the current category id, which is the empty string
                // until a category event has arrived.
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.ll_sx:
                type = 2;
                typeAttrP.getTypeAttr(pId);
                break;
            case R.id.ll_jy:
                FilterPopUtil filterPopUtil2 = new FilterPopUtil(llJy, activity, 6, null, 2);
                filterPopUtil2.showAsDropDown(llJy);
                break;
            case R.id.radioBtnMap:
                bundle=new Bundle();
                // With no category chosen, the map screen receives the empty string as its type
                // id.
                bundle.putString("typeId", pId);
                startActivity(SupplyMapModeUI.class,bundle);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // getPurschData also resets the page and enables loading more, so these two lines repeat
        // that work before it is called.
        pageIndex = 1;
        xrv_pursch.setLoadingMoreEnabled(true);
        getPurschData(pId, lonStr, latStr, provice, city, area, sortType, attributes, varieties, roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr);
    }

    @Override
    public void onLoadMore() {
        // The presenter is called directly, not through getPurschData, because getPurschData would
        // put the page back to 1; after a first load, this call requests page 2.
        pageIndex++;
        searchP.getGoodsPurch(lonStr, latStr, attributes, varieties, pId, provice, city, area, "", sortType + "", roleId, minPrice,
                maxPrice, minCount, maxCount, identified, updateTime, transaction, keyStr, pageIndex, pageSize);
    }

    /**
     * 获取一级商品分类列表
     *
     * @param list
     */
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        // A null list opens no popup, so the category button then does nothing visible.
        if (list != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, list, 2);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    /**
     * 获取品种、属性标签
     * @param typeAttrBean
     */
    @Override
    public void getTypeAttrSuccess(TypeAttrBean typeAttrBean) {
        if (typeAttrBean != null) {
            // Type 1 comes from the variety button; any other value, which ll_sx sets to 2, opens
            // the attribute popup.
            if (type==1){
                VarieTyPopUtil varieTyPopUtil=new VarieTyPopUtil(llPz,activity,typeAttrBean);
                varieTyPopUtil.showAsDropDown(llPz);
            }else {
                AttributePopUtil areaPopUtil = new AttributePopUtil(llSx, activity, typeAttrBean);
                areaPopUtil.showAsDropDown(llSx);
            }
        }
    }

    /**
     * 获取交易角色
     *
     * @param list
     */
    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            // The roles fetched from the server fill the popup, which is built with code 4 and
            // search type 2.
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, list, 2);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void setPurchListSuccess(List<PurchaseListBean> list) {
        // The refresh indicator is stopped before the null check, so it also stops when the list
        // is null.
        xrv_pursch.refreshComplete();
        if (list != null) {
            recommendAdapter.setList(list);
            // With the page size of 20, an answer of 13 rows turns loading more off, while 20 rows
            // leave it on for the next page.
            if (list.size() < pageSize) {
                xrv_pursch.setLoadingMoreEnabled(false);
            }
            // An empty answer hides the list and shows the no-data view; a null answer leaves both
            // views as they were.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_pursch.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_pursch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addPurchListSuccess(List<PurchaseListBean> list) {
        // Appended pages never change the no-data view, so an empty extra page only turns loading
        // more off.
        xrv_pursch.loadMoreComplete();
        if (list != null) {
            recommendAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_pursch.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_pursch;
    }

}
