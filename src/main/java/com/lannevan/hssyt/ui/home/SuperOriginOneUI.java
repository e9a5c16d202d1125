/*
 * Shows an origin screen with an optional banner, a two-column grid of origins and a paged
 * two-column grid of discounted goods. initData creates the two presenters, and codeLogic relies
 * on them: it issues the origin, banner and first goods-page requests and hooks pull-to-refresh
 * and load-more to the same requests. Results come back through the Face callbacks, which fill the
 * adapters, show or hide the banner and empty-state views, and turn load-more off once a short
 * page arrives. A refresh sets the page back to 1 and re-enables load-more, while setGoodSuccess
 * replaces the accumulated goods list.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.OriginCdAdapter;
import com.lannevan.hssyt.adapter.home.OriginHhAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.bean.home.SuperGoodsBean;
import com.lannevan.hssyt.bean.main.BannerListBean;
import com.lannevan.hssyt.presenter.home.BannerListP;
import com.lannevan.hssyt.presenter.home.SuperOriginP;
import com.lannevan.hssyt.ui.main.AdvertisUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SuperOriginOneUI extends SuperActivity implements BannerListP.Face,SuperOriginP.OneGoodFace {

    private BannerListP bannerP;
    private SuperOriginP superOriginP;
    /**
     * One-based goods page; set to 1 on refresh and raised by one before each load-more request.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a response with fewer entries than this disables load-more.
     * The count is of SuperGoodsBean groups, not goods, so 20 groups of 3 goods each shows 60
     * goods and keeps load-more on, while 7 groups turns it off.
     */
    private int pageSize = 20;
    /**
     * Empty until codeLogic reads the location; sent with every goods request.
     */
    private String longitudeStr = "";//定位经度
    private String latitudeStr = "";//纬度
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.mrv_origin)
    RecyclerView mrv_origin;
    private OriginCdAdapter<SuperCdBean> cdAdapter; //超级产地 - 产地
    @BindView(R.id.mrv_good)
    RecyclerView mrv_good;
    /**
     * All goods shown so far, flattened from the groups of every loaded page; setGoodSuccess
     * replaces it and addGoodSuccess appends to it.
     */
    private List<SuperGoodsBean.GoodsBean> goodDatas = new ArrayList<>(); 
    private OriginHhAdapter<SuperGoodsBean.GoodsBean> hhAdapter; //超级产地 - 特惠
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_origin_one;
    }

    @Override
    protected void initData() {
        super.initData();
        bannerP = new BannerListP(this, activity);
        superOriginP = new SuperOriginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The location is read once here, so refresh and load-more keep using these values for as
        // long as the screen lives.
        longitudeStr = MApplication.Location.getLng() + "";
        latitudeStr = MApplication.Location.getLat() + "";
        setBackBtn();
        initAdapter();
        setTitle("超级产地");
        // The three requests are independent of each other; their results arrive through the
        // callbacks below.
        superOriginP.getOneOriginData();
        bannerP.getBannerList("7", "", "", "");
        superOriginP.getOriginOneGood(pageIndex, pageSize, longitudeStr, latitudeStr); //超级产地下级产地 - 特惠商品
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, so the request carries the new index.
                pageIndex++;
                superOriginP.getOriginOneGood(pageIndex, pageSize, longitudeStr, latitudeStr);
                // The load-more indicator is closed at once rather than when data arrives;
                // addGoodSuccess also closes it.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and turns load-more back on, since an earlier
                // short page may have switched it off.
                pageIndex = 1;
                superOriginP.getOneOriginData();
                mSmartRefresh.setEnableLoadMore(true);
                bannerP.getBannerList("7", "", "", "");
                superOriginP.getOriginOneGood(pageIndex, pageSize, longitudeStr, latitudeStr); //超级产地下级产地 - 特惠商品
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Both grids use two vertical columns; each item click reads its bean from the adapter's
     * current list by the clicked position.
     */
    private void initAdapter() {
        //超级产地 - 产地
        GridLayoutManager manage = new GridLayoutManager(activity, 2);
        manage.setOrientation(GridLayoutManager.VERTICAL);
        mrv_origin.setLayoutManager(manage);
        cdAdapter = new OriginCdAdapter<>();
        cdAdapter.setActivity(activity);
        mrv_origin.setAdapter(cdAdapter);
        cdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SuperCdBean superCdBean = cdAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The whole origin bean goes to the second-level screen as a Serializable extra.
                bundle.putSerializable("superCdBean", superCdBean);
                startActivity(SuperOriginTwoUI.class, bundle);
            }
        });

        //超级产地 - 特惠商品
        GridLayoutManager goodLayoutManager = new GridLayoutManager(activity, 2);
        goodLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_good.setLayoutManager(goodLayoutManager);
        hhAdapter = new OriginHhAdapter<>();
        hhAdapter.setActivity(activity);
        mrv_good.setAdapter(hhAdapter);
        hhAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SuperGoodsBean.GoodsBean shopClassifyTwoBean = hhAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", shopClassifyTwoBean.getGoodsId() + "");
                // A transaction value of 0 opens the goods detail with type 2; any other value
                // opens the offline detail with only the goods id.
                if(shopClassifyTwoBean.getTransaction() == 0){
                    bundle.putInt("type", 2);
                    startActivity(GoodsDetailsUI.class, bundle);
                }else {
                    startActivity(OfflineDetailUI.class, bundle);
                }

            }
        });
    }

    @OnClick({R.id.tv_more})
    public void onViewClicked() {
        // Opens the full origin list with no extras.
        startActivity(MoreOriginUI.class,null);
    }

    //设置banner数据
    private void initBannerInfo(final List<BannerListBean> list) {
        // XBanner gets its own copy, while the click handler below still indexes the original list
        // by position, so both lists keep the same order.
        List<BannerListBean> bannerListBeans = new ArrayList<>();
        bannerListBeans.addAll(list);
        xbanner.setBannerData(bannerListBeans);
        xbanner.loadImage((banner, model, view, position) -> {
            BannerListBean inforBean = (BannerListBean) model;
            GlideUtils.loadRoundUrl(view.getContext(), inforBean.getImgUrl(), 4, (ImageView) view);
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // promotionLink picks the destination: 1 opens the shop with shopId as an int, 2
                // opens goods detail with shopId and id as strings and type 2, 4 opens a web page
                // with the link, and 5 opens the advert detail by id. Any other value does
                // nothing.
                int type = list.get(position).getPromotionLink();
                Bundle bundle = new Bundle();
                switch (type) {
                    case 1://店铺
                        bundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, bundle);
                        break;
                    case 2://商品
                        bundle.putString("shopId", list.get(position).getShopId() + "");
                        bundle.putString("id", list.get(position).getGoodsId() + "");
                        bundle.putInt("type", 2);
                        startActivity(GoodsDetailsUI.class, bundle);
                        break;
                    case 4://到链接页
                        bundle.putString("webFlage", "");
                        bundle.putString("link", list.get(position).getLink());
                        startActivity(SignWebUI.class, bundle);
                        break;
                    case 5://广告详情
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(AdvertisUI.class, bundle, true);
                        break;
                }
            }
        });
    }

    //广告
    @Override
    public void getBannerList(List<BannerListBean> list) {
        // A null or empty list hides the banner; only a non-empty list shows it and rebinds its
        // data.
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
    public void getOneCdSuccess(List<SuperCdBean> datas) {
        // A null result leaves the current origins on screen.
        if (datas != null) {
            cdAdapter.setList(datas);
        }
    }

    //超级产地特惠商品
    @Override
    public void setGoodSuccess(List<SuperGoodsBean> datas) {
        mSmartRefresh.finishRefresh();
        // Starting a fresh list drops every earlier page, so this callback is the one that
        // replaces the grid contents.
        goodDatas = new ArrayList<>();
        // A null result updates neither the adapter nor the empty-state and load-more views.
        if (datas != null) {
            for (int i=0; i<datas.size();i++) {
                List<SuperGoodsBean.GoodsBean> sGoods = datas.get(i).getGoods();
                if (sGoods != null) {
                    goodDatas.addAll(sGoods);
                }
            }
            hhAdapter.setList(goodDatas);
            if (datas.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);
            }
            // The empty state depends on the number of groups, so groups that all carry null goods
            // still show the grid, just with nothing in it.
            if (datas.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_good.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_good.setVisibility(View.VISIBLE);
            }
        }
    }

    //超级产地特惠商品加载更多
    @Override
    public void addGoodSuccess(List<SuperGoodsBean> datas) {
        // Same flattening and short-page check as setGoodSuccess, but the goods are appended to
        // goodDatas and the empty-state views are left as they are.
        mSmartRefresh.finishLoadMore();
        if (datas != null) {
            for (int i=0; i<datas.size();i++) {
                List<SuperGoodsBean.GoodsBean> sGoods = datas.get(i).getGoods();
                if (sGoods != null) {
                    goodDatas.addAll(sGoods);
                }
            }
            // The adapter receives the whole accumulated list each time, not just the new page.
            hhAdapter.setList(goodDatas);
            if (datas.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);
            }
        }
    }

    // 触发物理键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回按钮
                activityFinish();
                return true;
        }
        // Only back is consumed and closes the screen; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
