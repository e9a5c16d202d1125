/*
 * The home screen activity. initData creates the presenters and starts the banner request.
 * codeLogic builds the adapters and requests the group-buy strip, the category grid, the first
 * product page, the sales tabs and the goods types. codeLogic uses presenters that initData
 * creates, so it must run after initData. Each presenter reports back through one of the Face
 * callbacks this class implements, and the callbacks fill adapters or show and hide sections. The
 * fields currentPage and bottomTypeId hold the paging state that the refresh callbacks read. The
 * flattened types list is filled by onMainGoodsSuccess and read by the menu click handler.
 */
package com.lannevan.hssyt.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.FragmentStatePagerItemAdapter;
import com.lannevan.hssyt.adapter.home.HomeMenuAdapter;
import com.lannevan.hssyt.adapter.home.HomeProductListAdapter;
import com.lannevan.hssyt.adapter.home.HomeSalesListAdapter;
import com.lannevan.hssyt.adapter.home.ProductCrowdfundingSyndicateAdapter;
import com.lannevan.hssyt.adapter.home.TypeFilterProductListAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.home.HomeMenuBean;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.bean.home.sales.SalesListBean;
import com.lannevan.hssyt.bean.home.sales.SalesTabBean;
import com.lannevan.hssyt.bean.main.BannerListBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsListBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.main.LocationSuccessBean;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.fragment.home.HomeTypeItemFragment;
import com.lannevan.hssyt.fragment.home.HomeTypeOneFragment;
import com.lannevan.hssyt.presenter.home.BannerListP;
import com.lannevan.hssyt.presenter.home.sales.SalesP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.presenter.main.HomeP;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.ui.home.AttentionUI;
import com.lannevan.hssyt.ui.home.CartUI;
import com.lannevan.hssyt.ui.home.MarketOfficerUI;
import com.lannevan.hssyt.ui.home.NearByUI;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.home.SalesListUI;
import com.lannevan.hssyt.ui.home.SearchCarUI;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.ui.home.ShopRankUI;
import com.lannevan.hssyt.ui.home.SuperOriginOneUI;
import com.lannevan.hssyt.ui.home.SyndicateUI;
import com.lannevan.hssyt.ui.home.business.BusinessCircleUI;
import com.lannevan.hssyt.ui.home.market.MarketMainUI;
import com.lannevan.hssyt.ui.home.purchase.PurchaseUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ExitUtil;
import com.lannevan.hssyt.utils.GlideUtils;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.LoginUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.ViewPagerUtil;
import com.lannevan.hssyt.widget.GridDividerItemDecoration;
import com.lannevan.hssyt.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five presenter callback interfaces. Each presenter is built with this activity as its
 * callback target, so its results arrive in the methods below.
 */
public class HomeUI extends SuperFragmentActivity implements HomeP.Face, GoodsP.TypeFace, SalesP.Face, BannerListP.Face, ShopP.MainFace {

    /**
     * Created in initData. It serves the group-buy strip, the navigation type grid, and both the
     * featured and the per-type product lists.
     */
    private HomeP mHomeP;
    private GoodsP mGoodsP;
    private BannerListP bannerListP;
    private SalesP salesP;
    /**
     * Created lazily on the first onResume and reused on later resumes. It is only used for the
     * shop-info request.
     */
    private ShopP shopP;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_title)
    BLEditText etTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.mrv_menu)
    RecyclerViewUtil mrvMenu;
    @BindView(R.id.mrv_sales_list)
    RecyclerViewUtil mrvSalesList;
    @BindView(R.id.rv_grid_type)
    RecyclerView rvGridType;
    @BindView(R.id.mrv_product_list)
    RecyclerViewUtil mrvProductList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Two-column product list. A first-page result replaces its items, and a later page appends to
     * them.
     */
    private HomeProductListAdapter homeProductListAdapter;
    @BindView(R.id.mViewPager)
    ViewPagerUtil mViewPager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    /**
     * Created on the first category result. Later results reuse it through setDataSource rather
     * than building a new adapter.
     */
    private FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Built once, on the first tap of the "more" item. The same instances are appended and later
     * removed, so removeAll in addOrRemovePartMenu finds exactly those five entries.
     */
    private ArrayList<HomeMenuBean> morehomeMenuBeans;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_crowdfunding_syndicate)
    RecyclerViewUtil mrvCrowdfundingSyndicate;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.ll_syndicate_detail)
    LinearLayout llSyndicateDetail;
    @BindView(R.id.ll_crowdfunding_syndicate_more)
    LinearLayout ll_crowdfunding_syndicate_more;
    @BindView(R.id.tv_left)
    TextView tvLeft;


    private HomeSalesListAdapter<SalesTabBean> homeSalesListAdapter;
    @BindView(R.id.ll_crowd)
    RelativeLayout ll_crowd;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_sord_per)
    TextView tvSordPer;
    @BindView(R.id.pb_buy)
    ProgressBar pbBuy;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.tv_xj)
    TextView tvXj;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.iv_buy_now)
    ImageView ivBuyNow;

    /**
     * Read from MApplication.Location only in initData. Later location events and the picker
     * result do not change these two fields.
     */
    private double longitude;//经度
    private double latitude;//维度
    /**
     * Handles the back key in onKeyDown.
     */
    private ExitUtil exitUtil;

    /**
     * Backs the category grid. Row 0 is the synthetic featured entry inserted by
     * onMainTypeNavigationSuccess, so grid positions are offset by one from the server list.
     */
    TypeFilterProductListAdapter mTypeFilterProductListAdapter;

    @Override
    protected void setStatusBar() {
        // titleBar(rlTitle) makes ImmersionBar pad the title bar below the status bar, and
        // statusBarDarkFont gives dark status icons on the light header.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(rlTitle).init();
    }

    @Override
    protected void onResume() {
        // Runs on every resume. Shop info is refetched only for a logged-in user, and
        // getShopInfoSuccess caches the resulting shopId.
        super.onResume();
        if (shopP == null) {
            shopP = new ShopP(this, activity);
        }
        if (LoginUtil.checkIsLogin()) {
            shopP.getShopMainInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard mirrors the guarded register in initData, so unregister is only attempted
        // while this activity is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration lets EventBus deliver LocationSuccessBean events to getArea.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mHomeP = new HomeP(this, this);
        exitUtil = new ExitUtil(activity);
        salesP = new SalesP(this, activity);
        mGoodsP = new GoodsP(this, activity);
        bannerListP = new BannerListP(this, activity);
        // The result arrives in getBannerList, which shows or hides the banner.
        bannerListP.getBannerList("2", "", "", "");
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        // The coordinates are stored as their decimal text. For example, 30.5 is saved as "30.5".
        DataUtil.setStringData("latitude", latitude + "");
        DataUtil.setStringData("longitude", longitude + "");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initTitle();
        initRvMenuAdapter();
        initSalesListAdapter();
        initGoodsListAdapter();
        // The spinner is closed at once and page 1 is requested. The success callback calls
        // finishRefresh again when data arrives.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                doQueryList(FIRST_PAGE_INDEX);
            }
        });
        // ++currentPage advances the page before the request. From page 1 this asks for page 2,
        // and doQueryList stores 2 back into the field.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                doQueryList(++currentPage);
            }
        });
        // The response comes back through onMainGroupBuySuccess.
        mHomeP.getGoodsBuylist("1", "true", "10", "1"); //拼单接口
        // Fills the category grid through onMainTypeNavigationSuccess.
        mHomeP.getMainNavigationtype();
        // The first product page is loaded with bottomTypeId still at -1, so the featured list is
        // shown first.
        doQueryList(FIRST_PAGE_INDEX);
        // The tabs arrive in getSalesTabSuccess.
        salesP.getSalesTab();
        mGoodsP.getGoodsType(1);
    }

    /**
     * Search is not focusable and shows no cursor, so a tap on it reaches onViewClicked and opens
     * SearchUI instead of raising the keyboard. The location label prefers the area and falls back
     * to the city when the area is empty.
     */
    private void initTitle() {
        ivBack.setImageResource(R.mipmap.icon_main_home_top_location);
        etTitle.setHint(R.string.str_search_for_the_product_you_want);
        etTitle.setFocusable(false);
        etTitle.setCursorVisible(false);
        ivRight.setImageResource(R.mipmap.icon_main_home_top_order);
        tvLeft.setVisibility(View.VISIBLE);
        String area = MApplication.Location.getArea();
        String city = MApplication.Location.getCity();
        if (TextUtils.isEmpty(area)) {
            tvLeft.setText(city);
        } else {
            tvLeft.setText(area);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(LocationSuccessBean bean) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(bean.getCity());
    }

    /**
     * Page numbering starts at 1. The callbacks compare currentPage with this value to choose
     * between replacing and appending.
     */
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Shared paging cursor. The refresh, load-more and category-click paths write it through
     * doQueryList, and the success and no-data callbacks read it.
     */
    int currentPage = FIRST_PAGE_INDEX;

    /**
     * The parameter shadows the field. It is stored first so that the later callback sees which
     * page was asked for. A bottomTypeId of -1 selects the featured list; any other value filters
     * by that category id. Both requests pass the coordinates captured in initData.
     */
    private void doQueryList(int currentPage) {
        this.currentPage = currentPage;
        if (bottomTypeId == -1) {
            mHomeP.getMainSelective(this.currentPage, latitude, longitude);
        } else {
            mHomeP.getMainGoodsListWithType(bottomTypeId, this.currentPage, latitude, longitude);
        }
    }

    /**
     * The data is copied into a new list for XBanner. The click handler indexes the original list
     * by position, and both lists share the same order.
     */
    private void initBannerInfo(List<BannerListBean> list) {
        List<BannerListBean> models = new ArrayList<>();
        models.addAll(list);
        xbanner.setBannerData(models);
        // Each slide loads its image with a 4f corner radius.
        xbanner.loadImage((banner, model, view, position) -> {
            BannerListBean bannerBean = ((BannerListBean) model);
            GlideUtils.loadRoundUrl(view.getContext(), bannerBean.getImgUrl(), 4f, (ImageView) view);
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Link 3 and any value without a case do nothing. Case 1 passes shopId as an int,
                // while case 2 passes it as a string together with the goods id, because the two
                // target screens read different extras.
                int promotionLink = list.get(position).getPromotionLink();//1:平台商家 2：商品 4：H5广告 5：本地广告
                Bundle bundle = new Bundle();
                switch (promotionLink) {
                    case 1:
                        bundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, bundle);
                        break;
                    case 2:
                        bundle.putString("shopId", list.get(position).getShopId() + "");
                        bundle.putString("id", list.get(position).getGoodsId() + "");
                        bundle.putInt("type", 2); //不含拼单
                        startActivity(GoodsDetailsUI.class, bundle);
                        break;
                    case 3:
                        break;
                    case 4:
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
     * Category filter for the product list. It is set by the category grid's click handler and
     * read by doQueryList.
     */
    int bottomTypeId = -1;//-1 精选商品

    private void initRvMenuAdapter() {
        // Five columns, so the ten base items fill two rows and the five extra items add a third.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mrvMenu.setLayoutManager(manager);
        HomeMenuAdapter adapter = new HomeMenuAdapter();
        adapter.setActivity(this);
        mrvMenu.setAdapter(adapter);

        // The click switch is keyed by position, so the order of these adds must match its cases
        // 0–9. Positions 10–14 refer to the items that addOrRemovePartMenu appends in the same
        // order.
        ArrayList<HomeMenuBean> homeMenuBeans = new ArrayList<>();
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_supply), R.mipmap.icon_home_menu_supply));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_purchase), R.mipmap.icon_home_menu_purchase));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_quotation), R.mipmap.icon_home_menu_quotation));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_business_circle), R.mipmap.icon_home_menu_business_circle));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_logistics_car_search), R.mipmap.icon_home_menu_logistics_car_search));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_short_live_video), R.mipmap.icon_home_menu_short_live_video));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_buy_and_sell), R.mipmap.icon_home_menu_buy_and_sell));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_used_equipment), R.mipmap.icon_home_menu_used_equipment));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_organization_chart), R.mipmap.icon_home_menu_organization_chart));

        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_more_services), R.mipmap.icon_home_menu_more_services));

        adapter.setList(homeMenuBeans);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                String id;
                switch (position) {
                    case 0: //供应
                        startActivity(GoodsTypeUI.class, null);
                        break;

                    case 1:  //求购
                        startActivity(PurchaseUI.class, null);
                        break;
                    case 2: //报价
                        startActivityToken(MarketMainUI.class, null);
                        break;
                    case 3: //商圈
                        startActivityToken(BusinessCircleUI.class, null);
                        break;
                    case 4://搜车
                        startActivityToken(SearchCarUI.class, null);
                        break;
                    case 5://小视频直播
                        startActivityToken(MainVideoLiveUI.class, null);
                        break;
                    case 6://买卖
                        bundle.putString("title", "代买代卖");
                        startActivity(BusinessCircleUI.class, bundle);
                        break;
                    case 7://二手设备
                        id = "";
                        // The scan does not break, so the last type whose name equals the menu
                        // title wins. If types has not loaded yet or nothing matches, id stays
                        // empty and toIntentTypeAct shows a toast.
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 8://组织树
                        startActivity(ShopRankUI.class, null);
                        break;
                    case 9:  //more
                        // The "more" item toggles the extra five items in and out of the grid.
                        addOrRemovePartMenu(adapter);
                        break;
                    case 10: //土地转让
                        id = "";
                        // Exact name match, as in case 7.
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 11: //招聘
                        id = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         // This is the only menu lookup that passes type 2 to the type screen. The
                         // others pass 1.
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 2);
                        break;
                    case 12: //出租
                        id = "";
                        for (int i = 0; i < types.size(); i++) {
                            // Unlike cases 7, 10 and 11, this uses a substring match. A type named
                            // "xaby" matches the title "ab", and the last match in the list wins.
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 13: //飞防
                        id = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 14: //农测
                        id = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                id = types.get(i).getId() + "";
                            }
                        }
                         toIntentTypeAct(id, homeMenuBeans.get(position).getTitle(), 1);
                        break;

                }
            }
        });

    }

    /**
     * Shows a toast and stays on this screen when id is empty. Otherwise it opens
     * GoodsTypeDetailsOneUI with the id as a string under "typeId".
     */
    private void toIntentTypeAct(String id, String typeName, int type) {
        if (TextUtils.isEmpty(id)) {
            makeText("此分类不存在");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("typeName",typeName);
        bundle.putString("typeId",id);
        bundle.putInt("type",type);
        startActivity(GoodsTypeDetailsOneUI.class,bundle);
    }

    private void addOrRemovePartMenu(HomeMenuAdapter adapter) {
        if (morehomeMenuBeans == null) {
            morehomeMenuBeans = new ArrayList<>();
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_land_transfer), R.mipmap.icon_home_menu_land_transfer));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_recruitment), R.mipmap.icon_home_menu_recruitment));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_lease), R.mipmap.icon_home_menu_lease));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_fly_defense), R.mipmap.icon_home_menu_fly_defense));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_agricultural_testing), R.mipmap.icon_home_menu_agricultural_testing));
        }
        // More than ten items means the extra items are showing (10 + 5 = 15). The items are
        // removed straight from the adapter's backing list, which bypasses the adapter, so
        // notifyDataSetChanged is called by hand.
        if (adapter.getList().size() > 10) {
            adapter.getList().removeAll(morehomeMenuBeans);
            adapter.notifyDataSetChanged();
        } else {
            // Collapsed state: the five extra items are appended after "more".
            adapter.addList(morehomeMenuBeans);
        }

    }

    /**
     * Parallel lists: the title at index i labels the fragment at index i. This class only appends
     * to them, so each call of initViewpagerGoodesTypeWithFragment adds to what earlier calls
     * left.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * 使用包含fragment的PagerAdapter
     *
     */
    public void initViewpagerGoodesTypeWithFragment(ArrayList<GoodsAllTypeBean> data) {
        // The follow tab is always at index 0, followed by one tab per top-level type in server
        // order.
        titles.add("关注");
        fragments.add(HomeTypeOneFragment.getInstance());//关注
        //创建Fragment实例对象
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getTypeName());
            // Appends a blank entry to each child list before handing the list to the fragment.
            // onMainGoodsSuccess copies the children into types before this runs, so types does
            // not contain these blank entries.
            data.get(i).getChild().add(new GoodsAllTypeBean());
            fragments.add(HomeTypeItemFragment.getInstance(data.get(i).getChild()));
        }
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The limit equals the page count, so every tab stays loaded. For example, the follow tab
        // plus six types gives a limit of 7.
        mViewPager.setOffscreenPageLimit(fragments.size());//设置预加载几个页面
        mSlidingTabLayout.setViewPager(mViewPager);
        // Page 0 starts selected, so its title is drawn in fake bold. The listener below then
        // bolds only the selected tab.
        mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mSlidingTabLayout.getTitleView(0).postInvalidate();
        // A new listener is added on every call of this method.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                    mSlidingTabLayout.getTitleView(i).getPaint().setFakeBoldText(position == i);
                    mSlidingTabLayout.getTitleView(i).postInvalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> data, int type) {
        // A null result is ignored. Otherwise every second-level child from every top-level type
        // is collected into types for the menu lookups. This must happen before the view pager
        // setup appends blank children. The type argument is not read.
        if (data != null){
            for (int i = 0; i < data.size(); i++) {
                types.addAll(data.get(i).getChild());
            }
            initViewpagerGoodesTypeWithFragment(data);
        }
    }

    /**
     * Flat list of second-level categories. It stays empty until onMainGoodsSuccess runs, and
     * until then every menu lookup ends in the "does not exist" toast.
     */
    private List<GoodsAllTypeBean> types = new ArrayList<>();

    @Override
    public void onMainGroupBuySuccess(ArrayList<SyndicateListBean> data) {
        initCrowdfundingSyndicate(data);
    }

    /**
     * Builds a new three-column adapter on each call. data must not be null because its size is
     * read. An empty list hides the featured group-buy card.
     */
    public void initCrowdfundingSyndicate(ArrayList<SyndicateListBean> data) {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mrvCrowdfundingSyndicate.setLayoutManager(manager);
        ProductCrowdfundingSyndicateAdapter productCrowdfundingSyndicateAdapter = new ProductCrowdfundingSyndicateAdapter(this);
        mrvCrowdfundingSyndicate.setAdapter(productCrowdfundingSyndicateAdapter);
        productCrowdfundingSyndicateAdapter.setList(data);

        if (data.size() > 0) {
            ll_crowd.setVisibility(View.VISIBLE);
            SyndicateListBean finalCrowdBean = data.get(0);
            // Starts from the first entry and moves to each recommended one, so the last
            // recommended entry wins. Flags [0,1,0,1] pick index 3, and with no recommended entry
            // index 0 is kept.
            for (int i = 0; i < data.size(); i++) {
                SyndicateListBean syndicateBean = data.get(i);
                if (1 == syndicateBean.getIsRecommend()) {
                    finalCrowdBean = syndicateBean;
                }
            }
            // 取主图显示
            SyndicateListBean bean = finalCrowdBean;
            // A comma-separated image string shows only its first part: "a.jpg,b.jpg" loads
            // "a.jpg".
            if (bean.getGoodsImg() != null && bean.getGoodsImg().contains(",")){
                String[] split = bean.getGoodsImg().split(",");
                ImageLoaderUtil.getInstance().LoadImage(split[0],ivIcon);
            }else {
                ImageLoaderUtil.getInstance().LoadImage(bean.getGoodsImg(),ivIcon);
            }
            // An empty percentage shows "已售0%" and resets the bar to 0.
            if (TextUtils.isEmpty(bean.getHasSoldPercentage())){
                tvSordPer.setText("已售0%");
                pbBuy.setProgress(0);
            }else {
                // The progress bar is set only when the text contains "%". The rest is cut to a
                // whole number: "45%" gives progress 45, "12.5%" gives 12. Without "%" the text is
                // shown but the bar keeps its earlier value.
                if (DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%") != -1) {
                    int pro = 0;
                    // parseDouble throws NumberFormatException if the text left after removing "%"
                    // is not a number, for example "abc%".
                    pro = (int) Double.parseDouble(DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", ""));
                    pbBuy.setProgress(pro);
                }
                tvSordPer.setText("已售" + bean.getHasSoldPercentage());
            }

            tvContent.setText(bean.getTitle());
            tvEndTime.setText("结束时间:"+bean.getEndTime());
            tvXj.setText("￥"+bean.getGroupBuyPrice());
            tvPrice.setText("￥"+bean.getOriginPrice());
            tvSpec.setText(bean.getStartAmount()+"件起购    共"+bean.getGoodsAmount()+"件");

            // setFlags replaces the paint's whole flag set with only the strike-through flag,
            // which crosses out the original price.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中横线

            // Opens the featured deal with type 1. The goods id goes under "id" and the group-buy
            // record id under "activityId".
            llSyndicateDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);//1 拼团进入  2普通进入
                    bundle.putString("id", bean.getGoodsId() + "");
                    bundle.putString("shopId", bean.getShopId() + "");
                    bundle.putString("activityId", bean.getId() + "");
                    startActivity(GoodsDetailsUI.class, bundle);
                }
            });
        } else {
            ll_crowd.setVisibility(View.GONE);
        }

        // The list items use the same extras as the featured card, taken from the clicked row.
        productCrowdfundingSyndicateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<SyndicateListBean> list = productCrowdfundingSyndicateAdapter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getGoodsId() + "");
                bundle.putInt("type", 1);
                bundle.putString("shopId", list.get(position).getShopId() + "");
                bundle.putString("activityId", list.get(position).getId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });
    }

    @Override
    public void onMainTypeNavigationSuccess(ArrayList<GoodsTypeBean> data) {
        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
        goodsTypeBean.setTypeName("精选货品");
        data.add(0,goodsTypeBean);
        mTypeFilterProductListAdapter.setList(data);
    }

    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> listBeans) { }

    @Override
    public void onMainSelectiveSuccess(ArrayList<GoodsListBean> list,int page) {
        rlEmpty.setVisibility(View.GONE);
        mrvProductList.setVisibility(View.VISIBLE);
        if (list != null) {
            if (currentPage == FIRST_PAGE_INDEX){
                smartRefresh.setNoMoreData(false);
                smartRefresh.finishRefresh();
                homeProductListAdapter.setList(list);
            }else {
                smartRefresh.setNoMoreData(false);
                smartRefresh.finishLoadMore();
                homeProductListAdapter.addList(list);
            }
        }
    }

    @Override
    public void onMainSelectiveNoData(String msg) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (currentPage == FIRST_PAGE_INDEX) {
            rlEmpty.setVisibility(View.VISIBLE);
            mrvProductList.setVisibility(View.GONE);
        } else {
            smartRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void getSalesTabSuccess(List<SalesTabBean> data) {
        // A null or empty result leaves the earlier tabs in place.
        if (data != null && data.size() > 0) {
            homeSalesListAdapter.setList(data);
        }
    }

    @Override
    public void getSalesListSuccess(List<SalesListBean> data) {
    }

    @Override
    public void getBannerList(List<BannerListBean> data) {
        if (data != null) {
            if (data.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                initBannerInfo(data);
            } else xbanner.setVisibility(View.GONE);
        } else xbanner.setVisibility(View.GONE);
    }

    @Override
    public void getShopInfoSuccess(ShopMainBean shopMainBean) {
        // The shopId is saved only when both the bean and its shop card are present, converted
        // through DataFlageUtil.getIntValue.
        if (shopMainBean != null){
            ShopMainBean.ShopCard shopCard = shopMainBean.getShopCard();
            if (shopCard != null)
                DataUtil.setIntData(activity, "shopId", DataFlageUtil.getIntValue(shopCard.getShopId()));
        }
    }

    public void initSalesListAdapter() {
        // Two columns. A click passes the tab's id together with its position as "selectedPos", so
        // SalesListUI can open on that tab.
        mrvSalesList.setLayoutManager(new GridLayoutManager(this, 2));
        homeSalesListAdapter = new HomeSalesListAdapter<>(this);
        mrvSalesList.setAdapter(homeSalesListAdapter);
        homeSalesListAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",homeSalesListAdapter.getList().get(position).getId()+"");
            bundle.putInt("selectedPos",position);
            startActivity(SalesListUI.class, bundle);
        });
    }

    public void initGoodsListAdapter() {
        mTypeFilterProductListAdapter = new TypeFilterProductListAdapter<>();
        mTypeFilterProductListAdapter.setActivity(this);
        rvGridType.setLayoutManager(new GridLayoutManager(this, 4));
        rvGridType.setAdapter(mTypeFilterProductListAdapter);
        rvGridType.addItemDecoration(new GridDividerItemDecoration(this));
        // The clicked cell is marked as current. Position 0 is the featured entry and sets
        // bottomTypeId back to -1; any other position filters by that category's id. Both paths
        // restart at page 1.
        mTypeFilterProductListAdapter.setOnItemClickListener((view, position) -> {
            mTypeFilterProductListAdapter.setCurrentPosition(position);
            if (position == 0){
                bottomTypeId = -1;
                doQueryList(FIRST_PAGE_INDEX);

            }else {
                bottomTypeId = ((GoodsTypeBean) mTypeFilterProductListAdapter.getList().get(position)).getId();
                doQueryList(FIRST_PAGE_INDEX);
            }
        });


        mrvProductList.setLayoutManager(new GridLayoutManager(this, 2));
        homeProductListAdapter = new HomeProductListAdapter<>(this);

        mrvProductList.setAdapter(homeProductListAdapter);
        homeProductListAdapter.setOnItemClickListener((view, position) -> {
            ArrayList<GoodsListBean> list = homeProductListAdapter.getList();
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId() + "");

            // Transaction type 0 opens the online detail screen with type 2 and the shop id. Any
            // other value opens OfflineDetailUI with only the goods id.
            if (list.get(position).getTransactionType() == 0){  //0填充 1线下
                bundle.putInt("type", 2);//1 拼团进入  2普通进入
                bundle.putString("shopId", list.get(position).getShopId());
                startActivity(GoodsDetailsUI.class, bundle);
            }else {
                startActivity(OfflineDetailUI.class,bundle);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.iv_back, R.id.ll_attention,
            R.id.et_title, R.id.ll_nearby,
            R.id.ll_quotation, R.id.iv_right,
            R.id.ll_crowdfunding_syndicate_more,
            R.id.rl_ad, R.id.blv_sales_list,
            R.id.iv_crowdMore})
    public void onViewClicked(View view) {
        // Stays null, so every target below opens without extras.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                // Request code 0x006f is matched in onActivityResult to read the chosen location
                // back.
                startActivityForResult(ChooseLocationUI.class, bundle, 0x006f);
                break;
            case R.id.ll_attention:
                startActivity(AttentionUI.class, bundle);
                break;
            case R.id.et_title:
                startActivity(SearchUI.class, bundle);
                break;
            case R.id.ll_nearby:
                startActivity(NearByUI.class, bundle);
                break;
            case R.id.iv_right:
                startActivityToken(CartUI.class,bundle);
                break;
            case R.id.ll_crowdfunding_syndicate_more:
            // Both the "more" row and the icon open the full group-buy list.
            case R.id.iv_crowdMore:
                startActivity(SyndicateUI.class, bundle);
                break;
            case R.id.ll_quotation:
                startActivity(MarketOfficerUI.class,bundle);
                break;
            case R.id.rl_ad:
                startActivity(SuperOriginOneUI.class,bundle);
                break;
            case R.id.blv_sales_list:
                startActivity(SalesListUI.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker's request code is handled, and only when data was returned;
        // resultCode is not checked. The choice is written to MApplication's static fields and
        // shown in the label. The stored latitude and longitude are not changed, and the list is
        // not reloaded.
        if (0x006f == requestCode && data != null) {
            String locateProvince = data.getExtras().getString("locateProvince");
            String locateCity = data.getExtras().getString("locateCity");
            String locateName = data.getExtras().getString("locateName");
            MApplication.locateProvince = locateProvince;
            MApplication.locateCity = locateCity;
            MApplication.homeLocateSelected = true;
            tvLeft.setText(locateName);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitUtil instead of finishing the activity. Other keys reach the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //如果返回键按下
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
