/*
 * The home screen activity. It shows a banner, a menu grid, a featured group-buy card with its
 * grid, sales tabs, a goods-type pager, a filterable product grid, and business-circle tabs under
 * a pull-to-refresh layout. initData registers with EventBus, builds the presenters, stores the
 * device location and wires refresh gating. codeLogic sets up the title and adapters, then fires
 * the data requests. Presenter callbacks fill each section. currentPage and bottomTypeId carry the
 * product query between doQueryList and onMainSelectiveSuccess, and businessFgs links the business
 * pager with the refresh handler.
 */
package com.lannevan.hssyt.ui.main;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLEditText;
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
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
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
import com.lannevan.hssyt.fragment.home.business.BusinessFragment;
import com.lannevan.hssyt.fragment.home.business.BusinessGzFragment;
import com.lannevan.hssyt.fragment.home.business.OnRefreshEndListener;
import com.lannevan.hssyt.presenter.home.BannerListP;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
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
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.utils.AutoSizeUtils;
import com.lannevan.hssyt.utils.CustomTabLayout;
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

public class HomeOneUI extends SuperFragmentActivity implements HomeP.Face, GoodsP.TypeFace, SalesP.Face, BannerListP.Face, ShopP.MainFace, BusinessP.TabFace {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_crowd)
    RelativeLayout ll_crowd;
    @BindView(R.id.ll_crowdfunding_syndicate_more)
    LinearLayout ll_crowdfunding_syndicate_more;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.pb_buy)
    ProgressBar pbBuy;
    @BindView(R.id.tv_sord_per)
    TextView tvSordPer;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_xj)
    TextView tvXj;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.iv_buy_now)
    ImageView ivBuyNow;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.et_title)
    BLEditText etTitle;
    @BindView(R.id.mrv_menu)
    RecyclerViewUtil mrvMenu;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rv_grid_type)
    RecyclerView rvGridType;
    @BindView(R.id.mrv_product_list)
    RecyclerViewUtil mrvProductList;

    /**
     * Pages are numbered from 1. This value is both the page a new query restarts from and the
     * page that means "replace the list" in onMainSelectiveSuccess.
     */
    final int FIRST_PAGE_INDEX = 1;

    private FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    private HomeP mHomeP;
    /**
     * fragments and titles are parallel lists for the goods-type pager: entry i of each is page i
     * and its tab label.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<GoodsAllTypeBean> types = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPagerUtil mViewPager;
    @BindView(R.id.rv_crowdfunding_syndicate)
    RecyclerViewUtil mrvCrowdfundingSyndicate;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.mrv_sales_list)
    RecyclerViewUtil mrvSalesList;
    @BindView(R.id.businessTab)
    CustomTabLayout businessTab;
    @BindView(R.id.businessVp)
    ScrollViewPager businessVp;
    @BindView(R.id.ll_syndicate_detail)
    LinearLayout llSyndicateDetail;

    private HomeSalesListAdapter<SalesTabBean> homeSalesListAdapter;
    private HomeProductListAdapter homeProductListAdapter;
    TypeFilterProductListAdapter mTypeFilterProductListAdapter;
    /**
     * Built on first use in addOrRemovePartMenu. The same instances are kept so that a later
     * removeAll finds exactly the items that were added.
     */
    private ArrayList<HomeMenuBean> morehomeMenuBeans;

    /**
     * Read once in initData from MApplication.Location and sent with every product-list query made
     * through doQueryList.
     */
    private double latitude;
    private double longitude;
    private ShopP shopP;

    private SalesP salesP;
    private GoodsP mGoodsP;

    private BannerListP bannerListP;
    private BusinessP businessP;
    /**
     * businessStrs and businessFgs are parallel: index i is the tab title and fragment of business
     * page i, and the adapter in getBusnissTabSuccess reads both by position.
     */
    private List<String> businessStrs = new ArrayList<>();
    private List<Fragment> businessFgs = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        // titleBar(rlTitle) lets ImmersionBar pad the title bar for the status bar, and dark font
        // keeps the status icons readable on a light header.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(rlTitle)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created once and then reused on later resumes.
        if (shopP == null) {
            shopP = new ShopP(this, activity);
        }
        // Shop info is asked for on each resume, only while logged in, so getShopInfoSuccess can
        // refresh the stored shopId.
        if (LoginUtil.checkIsLogin()) {
            shopP.getShopMainInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; skipping this would leave EventBus holding the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            //将 this 从 EventBus 中取消注册
            EventBus.getDefault().unregister(HomeOneUI.this);
    }

    /**
     * The page most recently requested. doQueryList sets it before the request goes out, so the
     * reply is matched against the page that was asked for.
     */
    private int currentPage = FIRST_PAGE_INDEX;
    /**
     * -1 means no type filter (the "精选货品" entry at position 0 of the filter grid). Any other value
     * is the id of the chosen GoodsTypeBean.
     */
    int bottomTypeId = -1;
    private ExitUtil exitUtil;

    @Override
    protected void initData() {
        super.initData();
        // The check avoids a second registration, which greenrobot EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(HomeOneUI.this))
            //将 this 注册到 EventBus
            EventBus.getDefault().register(HomeOneUI.this);

        mHomeP = new HomeP(this, this);
        exitUtil = new ExitUtil(activity);
        salesP = new SalesP(this, activity);
        mGoodsP = new GoodsP(this, activity);
        bannerListP = new BannerListP(this, activity);
        businessP = new BusinessP(this, activity);
        // Asks for the banner list as soon as the banner presenter exists.
        bannerListP.getBannerList("2", "", "", "");
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        // Coordinates are also saved as strings, e.g. 30.5 becomes "30.5", for code that reads
        // them back through DataUtil.
        DataUtil.setStringData("latitude", latitude + "");
        DataUtil.setStringData("longitude", longitude + "");

        mSwipeRefreshLayout.setColorSchemeResources(R.color.tabbar_selected);            // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setProgressViewEndTarget(true, AutoSizeUtils.dp2px(this, 100));     // 设置样式刷新显示的位置,显示在Toolbar下面
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is handed to whichever business tab page is showing. The spinner is
                // stopped by the OnRefreshEndListener each page gets in getBusnissTabSuccess. Any
                // other fragment type leaves the spinner running. With no page yet, the spinner
                // stops at once.
                if (businessFgs.isEmpty()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Pager position i maps straight to businessFgs index i, because the business
                // adapter's getItem returns businessFgs.get(position).
                Fragment fg = businessFgs.get(businessVp.getCurrentItem());
                if (fg instanceof BusinessFragment) {
                    ((BusinessFragment) fg).getData(true);
                } else if (fg instanceof BusinessGzFragment) {
                    ((BusinessGzFragment) fg).getData(true);
                }
            }
        });
        // The title bar's height is known only after layout, so the read is posted to run once
        // rlTitle has been measured.
        rlTitle.post(new Runnable() {
            @Override
            public void run() {
                final int top = rlTitle.getHeight();
                // Top padding keeps the refreshable content below the title bar. The spinner's end
                // offset sits 100 px under it, e.g. a 150 px title gives an offset of 250.
                mSwipeRefreshLayout.setPadding(0, top, 0, 0);
                mSwipeRefreshLayout.setProgressViewOffset(true, 0, top + 100);
            }
        });
        // While the business tabs are swiped sideways, pull-to-refresh is turned off so a
        // horizontal drag can't start a refresh.
        businessVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so refresh comes back only once the page
                // has settled.
                if (state == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private boolean isAppBarLayoutExpanded = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Refresh is allowed only with the app bar fully open (offset 0). With a scroll
                // range of 0, 0f/0 is NaN, which is not equal to 0.0, so refresh stays off in that
                // case.
                if ((float) Math.abs(verticalOffset) / totalScrollRange == 0.0) {
                    isAppBarLayoutExpanded = true;
                } else {
                    isAppBarLayoutExpanded = false;
                }
                mSwipeRefreshLayout.setEnabled(isAppBarLayoutExpanded);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is routed to ExitUtil, and returning true consumes the key so the default
                // handling does not finish the activity.
                exitUtil.exit();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_one;
    }

    @Override
    protected void codeLogic() {
        // Builds the views before any request goes out, so each callback finds its adapter already
        // in place.
        super.codeLogic();
        initTitle();
        initRvMenuAdapter();
        initSalesListAdapter();
        initGoodsListAdapter();
        mHomeP.getGoodsBuylist("1", "true", "10", "1");
        mHomeP.getMainNavigationtype();
        // The product list starts unfiltered on page 1, because bottomTypeId is still -1.
        doQueryList(FIRST_PAGE_INDEX);
        salesP.getSalesTab();
        mGoodsP.getGoodsType(1);
        businessP.getBusinessTab();

    }

    /**
     * Fills the shared title bar: location icon on the left, cart icon on the right, and a search
     * box that is used only as a button.
     */
    private void initTitle() {
        ivBack.setImageResource(R.mipmap.icon_main_home_top_location);
        etTitle.setHint(R.string.str_search_for_the_product_you_want);
        // Without focus or cursor, a tap on the search box does not open the keyboard; it only
        // reaches onViewClicked, which opens SearchUI.
        etTitle.setFocusable(false);
        etTitle.setCursorVisible(false);
        ivRight.setImageResource(R.mipmap.icon_main_home_top_order);
        tvLeft.setVisibility(View.VISIBLE);
        String area = MApplication.Location.getArea();
        String city = MApplication.Location.getCity();
        // The district name is shown when there is one. A null or empty area falls back to the
        // city.
        if (TextUtils.isEmpty(area)) {
            tvLeft.setText(city);
        } else {
            tvLeft.setText(area);
        }
    }

    /**
     * Runs on the main thread for each LocationSuccessBean posted on EventBus. The label then
     * shows the city, replacing any area name set by initTitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(LocationSuccessBean bean) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(bean.getCity());
    }

    /**
     * Page 1 together with bottomTypeId picks the query: -1 asks for the selective list, and any
     * other id asks for that type's goods. Both queries carry the stored coordinates.
     */
    private void doQueryList(int page) {
        this.currentPage = page;
        if (bottomTypeId == -1) {
            mHomeP.getMainSelective(currentPage, latitude, longitude);
        } else {
            mHomeP.getMainGoodsListWithType(bottomTypeId, currentPage, latitude, longitude);
        }
    }

    @OnClick({R.id.rl_ad, R.id.ll_attention, R.id.ll_quotation, R.id.ll_nearby, R.id.et_title, R.id.iv_back, R.id.iv_right, R.id.iv_crowdMore, R.id.ll_crowdfunding_syndicate_more, R.id.blv_sales_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_title:
                startActivity(SearchUI.class, null);
                break;
            case R.id.iv_back:
                // Request code 111 is the one onActivityResult checks when the chosen location
                // comes back.
                startActivityForResult(ChooseLocationUI.class, null, 111);
                break;
            case R.id.iv_right:
                startActivityToken(CartUI.class, null);
                break;
            case R.id.blv_sales_list:
                startActivity(SalesListUI.class, null);
                break;
            case R.id.rl_ad:
                startActivity(SuperOriginOneUI.class, null);
                break;
            // The "more" row and its icon lead to the same syndicate list.
            case R.id.ll_crowdfunding_syndicate_more:
            case R.id.iv_crowdMore:
                startActivity(SyndicateUI.class, null);
                break;
            case R.id.ll_attention:
                startActivity(AttentionUI.class, null);
                break;
            case R.id.ll_nearby:
                startActivity(NearByUI.class, null);
                break;
            case R.id.ll_quotation:
                startActivity(MarketOfficerUI.class, null);
                break;
        }
    }

    private void initBannerInfo(List<BannerListBean> list) {
        // XBanner gets its own copy of the list. The click handler reads positions from the
        // original list, which has the same order.
        final List<BannerListBean> banners = new ArrayList<>();
        banners.addAll(list);
        xbanner.setBannerData(banners);
        xbanner.loadImage((banner, model, view, position) -> {

            BannerListBean be = (BannerListBean) model;
            GlideUtils.loadRoundUrl(view.getContext(), be.getImgUrl(), 4, (ImageView) view);
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // promotionLink picks the target: 1 opens the shop page with an int shopId; 2
                // opens goods details with string ids and type 2; 4 opens the web page at the
                // banner's link; 5 opens AdvertisUI with the banner id. Link 3 and any other value
                // do nothing.
                int link = list.get(position).getPromotionLink();
                Bundle mBundle = new Bundle();
                switch (link) {
                    case 1:
                        mBundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, mBundle);
                        break;
                    case 2:
                        mBundle.putString("shopId", list.get(position).getShopId() + "");
                        mBundle.putString("id", list.get(position).getGoodsId() + "");
                        mBundle.putInt("type", 2);
                        startActivity(GoodsDetailsUI.class, mBundle);
                        break;
                    case 3:

                        break;
                    case 4:
                        mBundle.putString("webFlage", "");
                        mBundle.putString("link", list.get(position).getLink());
                        startActivity(SignWebUI.class, mBundle);
                        break;
                    case 5:
                        mBundle.putString("id", list.get(position).getId() + "");
                        startActivity(AdvertisUI.class, mBundle, true);
                        break;
                }
            }
        });
    }


    private void initRvMenuAdapter() {

        // Four columns, so the eight fixed entries fill two rows.
        GridLayoutManager productLayoutManager = new GridLayoutManager(this, 4);
        mrvMenu.setLayoutManager(productLayoutManager);
        HomeMenuAdapter mListAdapter = new HomeMenuAdapter();
        mListAdapter.setActivity(this);
        mrvMenu.setAdapter(mListAdapter);

        ArrayList<HomeMenuBean> homeMenuBeans = new ArrayList<>();

        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_supply), R.mipmap.icon_home_menu_supply));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_purchase), R.mipmap.icon_home_menu_purchase));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_quotation), R.mipmap.icon_home_menu_quotation));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_logistics_car_search), R.mipmap.icon_home_menu_logistics_car_search));


        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_short_live_video), R.mipmap.icon_home_menu_short_live_video));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_organization_chart), R.mipmap.icon_home_menu_organization_chart));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_dbcp), R.mipmap.icon_home_menu_dbcp));
        homeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_zchm), R.mipmap.icon_home_menu_zchm));

        mListAdapter.setList(homeMenuBeans);
        mListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle mBundle = new Bundle();
                // Positions 0 to 7 follow the order of the eight items added above.
                switch (position) {
                    case 0:
                        mBundle.putBoolean("isType", false);
                        startActivity(GoodsTypeDetailsOneUI.class, mBundle);
                        break;
                    case 1:
                        startActivity(PurchaseUI.class, null);
                        break;
                    case 2:
                        startActivityToken(MarketMainUI.class, null);
                        break;
                    case 3:
                        startActivityToken(SearchCarUI.class, null);
                        break;
                    case 4:
                        startActivityToken(MainVideoLiveUI.class, null);
                        break;
                    case 5:
                        startActivity(ShopRankUI.class, null);
                        break;
                    case 6:
                        startActivity(SuperOriginOneUI.class, null);
                        break;
                    case 7:
                        startActivity(SyndicateUI.class, null);
                        break;
                    case 8:
                        startActivityToken(BusinessCircleUI.class, null);
                        break;
                    case 9:
                        mBundle.putString("title", "代买代卖");
                        startActivity(BusinessCircleUI.class, mBundle);
                        break;
                    case 10:
                        // These branches look up a type id by matching the menu title against the
                        // cached types. Cases 10, 12 and 13 need an exact name match, while 14 to
                        // 16 accept a name that contains the title. The loops don't break, so the
                        // last match wins, and no match leaves the id empty.
                        String typeId = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                typeId = types.get(i).getId() + "";
                            }
                        }
                        toIntentTypeAct(typeId, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 11:
                        addOrRemovePartMenu(mListAdapter);
                        break;
                    case 12:
                        String typeId1 = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                typeId1 = types.get(i).getId() + "";
                            }
                        }
                        toIntentTypeAct(typeId1, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 13:
                        String typeId2 = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().equals(homeMenuBeans.get(position).getTitle())) {
                                typeId2 = types.get(i).getId() + "";
                            }
                        }
                        // This is the only type lookup that passes type 2 to
                        // GoodsTypeDetailsOneUI; the others pass 1.
                        toIntentTypeAct(typeId2, homeMenuBeans.get(position).getTitle(), 2);
                        break;
                    case 14:
                        String typeId3 = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                typeId3 = types.get(i).getId() + "";
                            }
                        }
                        toIntentTypeAct(typeId3, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 15:
                        String typeId4 = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                typeId4 = types.get(i).getId() + "";
                            }
                        }
                        toIntentTypeAct(typeId4, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                    case 16:
                        String typeId5 = "";
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).getTypeName().indexOf(homeMenuBeans.get(position).getTitle()) != -1) {
                                typeId5 = types.get(i).getId() + "";
                            }
                        }
                        toIntentTypeAct(typeId5, homeMenuBeans.get(position).getTitle(), 1);
                        break;
                }
            }
        });
    }

    /**
     * An empty id means no matching category was found, so a toast is shown instead of opening an
     * empty category page.
     */
    private void toIntentTypeAct(String typeId, String typeName, int type) {
        if (TextUtils.isEmpty(typeId)) {
            makeText("此分类不存在");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("typeName", typeName);
            bundle.putString("typeId", typeId);
            bundle.putInt("type", type);
            // GoodsTypeDetailsOneUI shows the passed type only when isType is set.
            bundle.putBoolean("isType", true);
            startActivity(GoodsTypeDetailsOneUI.class, bundle);
        }
    }

    /**
     * Toggles the five extra menu items. With the eight fixed items the list holds 8, which is not
     * above 10, so the extras are appended (13 items). The next call sees 13 > 10 and removes them
     * again.
     */
    private void addOrRemovePartMenu(HomeMenuAdapter mHomeMenuAdapter) {
        if (morehomeMenuBeans == null) {
            morehomeMenuBeans = new ArrayList<>();
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_land_transfer), R.mipmap.icon_home_menu_land_transfer));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_recruitment), R.mipmap.icon_home_menu_recruitment));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_lease), R.mipmap.icon_home_menu_lease));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_fly_defense), R.mipmap.icon_home_menu_fly_defense));
            morehomeMenuBeans.add(new HomeMenuBean(getString(R.string.str_home_menu_agricultural_testing), R.mipmap.icon_home_menu_agricultural_testing));
        }

        if (mHomeMenuAdapter.getList().size() > 10) {
            // removeAll only needs notifyDataSetChanged here, since the list is changed directly;
            // the add branch goes through the adapter's addList.
            mHomeMenuAdapter.getList().removeAll(morehomeMenuBeans);
            mHomeMenuAdapter.notifyDataSetChanged();
        } else {
            mHomeMenuAdapter.addList(morehomeMenuBeans);
        }
    }

    /**
     * Builds the goods-type pager: a fixed "关注" page first, then one page per type. For example,
     * three types give four tabs.
     */
    public void initViewpagerGoodesTypeWithFragment(ArrayList<GoodsAllTypeBean> types) {
        titles.add("关注");
        fragments.add(HomeTypeOneFragment.getInstance());

        if (types.size() > 0) {
            for (int i = 0; i < types.size(); i++) {
                titles.add(types.get(i).getTypeName());
                // Each type's child list gets one blank GoodsAllTypeBean appended before it goes
                // to its page. This changes the caller's objects.
                types.get(i).getChild().add(new GoodsAllTypeBean());
                fragments.add(HomeTypeItemFragment.getInstance(types.get(i).getChild()));
            }
        }

        // The adapter is created on the first call; later calls hand it the accumulated lists
        // instead of making a new one.
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }

        fragmentPagerItemAdapter.notifyDataSetChanged();

        // Keeping as many offscreen pages as there are pages means no type page is destroyed while
        // swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mSlidingTabLayout.setViewPager(mViewPager);

        // The first tab starts bold, matching the page the pager opens on.
        mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mSlidingTabLayout.getTitleView(0).postInvalidate();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected tab's title is bold; all the others are reset, and each is
                // redrawn to show the change.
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

    /**
     * 界面众筹合卖
     */
    public void initCrowdfundingSyndicate(ArrayList<SyndicateListBean> lists) {
        // Three columns for the group-buy grid. The adapter and its click listener are set even
        // when the list is empty.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mrvCrowdfundingSyndicate.setLayoutManager(layoutManager);
        ProductCrowdfundingSyndicateAdapter productCrowdfundingSyndicateAdapter = new ProductCrowdfundingSyndicateAdapter(this);
        mrvCrowdfundingSyndicate.setAdapter(productCrowdfundingSyndicateAdapter);
        productCrowdfundingSyndicateAdapter.setList(lists);
        SyndicateListBean crowdBean;
        if (lists.size() > 0) {
            ll_crowd.setVisibility(View.VISIBLE);
            // The featured card uses the first item unless some item has isRecommend == 1. Because
            // the loop doesn't break, the last recommended item wins.
            crowdBean = lists.get(0);
            for (int i = 0; i < lists.size(); i++) {
                SyndicateListBean bean = lists.get(i);
                if (1 == bean.getIsRecommend()) {
                    crowdBean = bean;
                }
            }
            // A comma-separated image field shows only its first entry, e.g. "a.jpg,b.jpg" loads
            // "a.jpg".
            if (crowdBean.getGoodsImg() != null && crowdBean.getGoodsImg().contains(",")) {
                String[] images = crowdBean.getGoodsImg().split(",");
                ImageLoaderUtil.getInstance().LoadImage(images[0], ivIcon);
            } else {
                ImageLoaderUtil.getInstance().LoadImage(crowdBean.getGoodsImg(), ivIcon);
            }
            // An empty percentage shows "已售0%" and resets the bar to 0.
            if (TextUtils.isEmpty(crowdBean.getHasSoldPercentage())) {
                tvSordPer.setText("已售0%");
                pbBuy.setProgress(0);
            } else {
                // A value such as "35%" becomes progress 35, "12.5%" becomes 12. A non-empty value
                // without "%" updates the text but leaves the progress bar unchanged.
                if (DataFlageUtil.getStringValue(crowdBean.getHasSoldPercentage()).indexOf("%") != -1) {
                    int mPercentage = (int) Double.parseDouble(DataFlageUtil.getStringValue(crowdBean.getHasSoldPercentage()).replace("%", ""));
                    pbBuy.setProgress(mPercentage);
                }
                tvSordPer.setText("已售" + crowdBean.getHasSoldPercentage());
            }
            tvContent.setText(crowdBean.getTitle());
            tvEndTime.setText("结束时间:" + crowdBean.getEndTime());
            tvXj.setText("￥" + crowdBean.getGroupBuyPrice());
            tvPrice.setText("￥" + crowdBean.getOriginPrice());
            tvSpec.setText(crowdBean.getStartAmount() + "件起购    共" + crowdBean.getGoodsAmount() + "件");
            // Strikes through the original price so it reads as the price before the group-buy
            // discount.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The click listener needs an effectively final copy, since crowdBean is reassigned in
            // the loop above.
            SyndicateListBean finalCrowdBean = crowdBean;
            llSyndicateDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", 1);
                    // The featured card passes the goods id as "id" and the syndicate id as
                    // "activityId", as grid items below do.
                    mBundle.putString("id", finalCrowdBean.getGoodsId() + "");
                    mBundle.putString("shopId", finalCrowdBean.getShopId() + "");
                    mBundle.putString("activityId", finalCrowdBean.getId() + "");
                    startActivity(GoodsDetailsUI.class, mBundle);
                }
            });
        } else {
            // With no group-buy items, the whole featured card is hidden.
            ll_crowd.setVisibility(View.GONE);
        }
        productCrowdfundingSyndicateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                ArrayList<SyndicateListBean> syndicateListBeans = productCrowdfundingSyndicateAdapter.getList();
                Bundle mBundle = new Bundle();
                mBundle.putString("id", syndicateListBeans.get(position).getGoodsId() + "");
                mBundle.putInt("type", 1);
                mBundle.putString("shopId", syndicateListBeans.get(position).getShopId() + "");
                mBundle.putString("activityId", syndicateListBeans.get(position).getId() + "");
                startActivity(GoodsDetailsUI.class, mBundle);
            }
        });
    }


    @Override
    public void getSalesTabSuccess(List<SalesTabBean> tabBeans) {
        // A null or empty tab list leaves whatever the adapter already shows.
        if (tabBeans != null) {
            if (tabBeans.size() > 0) {
                homeSalesListAdapter.setList(tabBeans);
            }
        }
    }

    public void initSalesListAdapter() {
        // Two columns for the sales tabs. A click passes the tab's id and its position to
        // SalesListUI so that tab can be opened.
        mrvSalesList.setLayoutManager(new GridLayoutManager(this, 2));
        homeSalesListAdapter = new HomeSalesListAdapter<>(this);
        mrvSalesList.setAdapter(homeSalesListAdapter);

        homeSalesListAdapter.setOnItemClickListener((itemView, position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("id", homeSalesListAdapter.getList().get(position).getId() + "");
            mBundle.putInt("selectedPos", position);
            startActivity(SalesListUI.class, mBundle);
        });
    }

    public void initGoodsListAdapter() {
        // The filter grid's position 0 is the "精选货品" entry that onMainTypeNavigationSuccess
        // inserts, so the other positions are real types.
        mTypeFilterProductListAdapter = new TypeFilterProductListAdapter();
        mTypeFilterProductListAdapter.setActivity(this);
        rvGridType.setLayoutManager(new GridLayoutManager(this, 4));
        rvGridType.setAdapter(mTypeFilterProductListAdapter);
        rvGridType.addItemDecoration(new GridDividerItemDecoration(this));
        // Marks the tapped filter as current, sets bottomTypeId (-1 for position 0, otherwise the
        // type id), and restarts the query at page 1, which replaces the product list.
        mTypeFilterProductListAdapter.setOnItemClickListener((itemView, position) -> {
            mTypeFilterProductListAdapter.setCurrentPosition(position);
            if (position == 0) {
                bottomTypeId = -1;
                doQueryList(FIRST_PAGE_INDEX);
            } else {
                bottomTypeId = ((GoodsTypeBean) mTypeFilterProductListAdapter.getList().get(position)).getId();
                doQueryList(FIRST_PAGE_INDEX);
            }
        });

        mrvProductList.setLayoutManager(new GridLayoutManager(this, 2));
        homeProductListAdapter = new HomeProductListAdapter<>(this);
        mrvProductList.setAdapter(homeProductListAdapter);
        homeProductListAdapter.setOnItemClickListener((itemView, position) -> {
            ArrayList<GoodsListBean> listBeans = homeProductListAdapter.getList();
            Bundle mBundle = new Bundle();
            mBundle.putString("id", listBeans.get(position).getId() + "");
            // transactionType 0 opens goods details with type 2 and the shop id. Any other value
            // opens the offline detail page with only the goods id.
            if (listBeans.get(position).getTransactionType() == 0) {
                mBundle.putInt("type", 2);
                mBundle.putString("shopId", listBeans.get(position).getShopId());
                startActivity(GoodsDetailsUI.class, mBundle);
            } else {
                startActivity(OfflineDetailUI.class, mBundle);
            }
        });
    }

    @Override
    public void onMainGroupBuySuccess(ArrayList<SyndicateListBean> synList) {
        initCrowdfundingSyndicate(synList);
    }

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> list, int type) {
        initViewpagerGoodesTypeWithFragment(list);
    }

    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> list) {

    }

    @Override
    public void onMainTypeNavigationSuccess(ArrayList<GoodsTypeBean> list) {

        // A placeholder with no id is put at index 0 as the "all selected goods" filter. This
        // shifts the server's types by one position and changes the caller's list.
        GoodsTypeBean allGoodPage = new GoodsTypeBean();
        allGoodPage.setTypeName("精选货品");
        list.add(0, allGoodPage);
        mTypeFilterProductListAdapter.setList(list);
    }

    @Override
    public void onMainSelectiveSuccess(ArrayList<GoodsListBean> list, int pageCount) {
        // The product list is shown again before the null check, so a null list still hides the
        // empty view.
        rlEmpty.setVisibility(View.GONE);
        mrvProductList.setVisibility(View.VISIBLE);
        if (list != null) {
            // HomeP hands over the reply's page count, not its page, so the page asked for decides:
            // the first page replaces the list; any other page is appended to it.
            if (this.currentPage == FIRST_PAGE_INDEX) {
                homeProductListAdapter.setList(list);
            } else {
                homeProductListAdapter.addList(list);
            }
        }
    }

    @Override
    public void onMainSelectiveNoData(String message) {
        // With no data, the empty view replaces the product list.
        rlEmpty.setVisibility(View.VISIBLE);
        mrvProductList.setVisibility(View.GONE);
    }

    @Override
    public void getBannerList(List<BannerListBean> list) {
        // A null or empty list hides the banner, and only a non-empty list is bound.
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

    @Override
    public void getSalesListSuccess(List<SalesListBean> salesListBeans) {

    }


    @Override
    public void getShopInfoSuccess(ShopMainBean bean) {
        // The shop id is stored only when both the reply and its shop card are present. Otherwise
        // the stored value is left as it was.
        if (bean != null) {
            ShopMainBean.ShopCard shopCard = bean.getShopCard();
            if (shopCard != null) {
                // The id is stored as an int in preferences under "shopId", after DataFlageUtil
                // converts it.
                DataUtil.setIntData(activity, "shopId", DataFlageUtil.getIntValue(shopCard.getShopId()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker's code 111 is handled. Any result code is accepted as long as
        // data came back.
        if (111 == requestCode) {
            if (data != null) {
                String province = data.getExtras().getString("locateProvince");
                String city = data.getExtras().getString("locateCity");
                String locateName = data.getExtras().getString("locateName");
                // The chosen province and city go into MApplication's static fields, and
                // homeLocateSelected records that a location was picked on the home screen. The
                // label shows the picked place's name.
                MApplication.locateProvince = province;
                MApplication.locateCity = city;
                MApplication.homeLocateSelected = true;
                tvLeft.setText(locateName);
            }
        }
    }

    @Override
    public void getBusnissTabSuccess(List<BusnissTabBean> lists) {
        // An empty tab list builds no pages, so businessFgs stays empty and onRefresh stops the
        // spinner at once.
        if (lists.size() > 0) {
            // A logged-in user gets an extra "关注" page at index 0, ahead of the server tabs. This
            // shifts every later title and fragment index by one.
            if (LoginUtil.checkIsLogin()) {
                businessStrs.add("关注");
                BusinessGzFragment fg = BusinessGzFragment.getInstance();
                fg.setOnRefreshEndListener(new OnRefreshEndListener() {
                    @Override
                    public void onRefreshEnd() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
                businessFgs.add(fg);
            }
            for (int i = 0; i < lists.size(); i++) {
                businessStrs.add(lists.get(i).getName());
                // Each server tab becomes a BusinessFragment keyed by the tab id as a string. Its
                // refresh-end listener stops the shared spinner.
                BusinessFragment fragment = BusinessFragment.newInstance(lists.get(i).getId() + "", null);
                fragment.setOnRefreshEndListener(new OnRefreshEndListener() {
                    @Override
                    public void onRefreshEnd() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
                businessFgs.add(fragment);
            }
            businessVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return businessFgs.get(position);
                }

                @Override
                public int getCount() {
                    return businessFgs.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return businessStrs.get(position);
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes the pager drop and recreate its pages whenever the
                    // adapter reports a change, instead of keeping the old fragments.
                    return POSITION_NONE;
                }
            });
            businessTab.setViewPager(businessVp);
            // The first tab starts bold, and the indicator is drawn as a gradient between the two
            // colours.
            businessTab.getTitleView(0).getPaint().setFakeBoldText(true);
            businessTab.setIndicatorCornerRadius(2);
            businessTab.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.colorDD0404),
                    ContextCompat.getColor(this, R.color.colorFF7E00)}, false);
            // With more than one page, the pager opens on the first tab whose title contains
            // "花生果", or on page 0 if none does. For example, titles ["关注", "A", "花生果X"] give page
            // 2.
            if (businessFgs.size() > 1) {
                int pos = 0;
                if (businessStrs.size() > 0) {
                    for (int i = 0; i < businessStrs.size(); i++) {
                        if (businessStrs.get(i).indexOf("花生果") != -1) {
                            pos = i;
                            break;
                        }
                    }
                }
                businessVp.setCurrentItem(pos);
            } else {
                businessVp.setCurrentItem(0);
            }
        }
    }

    @Override
    public void setBusnissListSuccess(List<BusnissListBean> datas) {

    }

    @Override
    public void addBusnissListSuccess(List<BusnissListBean> datas) {

    }

    @Override
    public void putBusnissZanSuccess(PutZanBean bean) {

    }
}
