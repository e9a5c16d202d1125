/*
 * Shows one product origin's second-level screen: initData builds two presenters and reads a
 * SuperCdBean from the launching intent, then codeLogic derives the location and region strings
 * from it and requests the banner list and the first page of goods. Results come back through
 * getBannerList, through setGoodSuccess, which replaces the adapter list, and through
 * addGoodSuccess, which appends to it. Pull-to-refresh resets paging to page 1 and re-requests
 * both lists, and load-more asks for the next page. codeLogic dereferences superCdBean without a
 * null check, so the intent must carry a "superCdBean" extra and initData must run first.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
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
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.GlideUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 甄选名产二级页面
 */
public class SuperOriginTwoUI extends SuperActivity implements SuperOriginP.TwoGoodFace, BannerListP.Face {
    private String longitudeStr = "";
    private String latitudeStr = "";
    private String originIdStr = "";
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    /**
     * Page numbers start at 1. onRefresh resets this to 1, and onLoadMore increments it before
     * each request.
     */
    private int pageIndex = 1;//当前页码
    private int pageSize = 20;//每页显示数量
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;//刷新
    @BindView(R.id.xbanner)
    XBanner xbanner;//banner轮播
    @BindView(R.id.richText)
    TextView richText;//产地描述
    @BindView(R.id.ll_havedata)
    LinearLayout ll_havedata;//有数据显示
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//没有数据显示
    @BindView(R.id.mrv_good)
    RecyclerView mrv_good;//商品列表
    /**
     * setGoodSuccess rebuilds this list. addGoodSuccess appends only to the adapter, so after a
     * load-more this list no longer matches what is shown.
     */
    private List<SuperGoodsBean.GoodsBean> goodDatas = new ArrayList<>();
    private OriginHhAdapter<SuperGoodsBean.GoodsBean> hhAdapter;
    private SuperOriginP superOriginP;
    private BannerListP bannerP;

    /**
     * Stays null if the intent has no extras. Its region fields and id feed every goods and banner
     * request.
     */
    private SuperCdBean superCdBean;//产地分类对象

    @Override
    protected void initData() {
        super.initData();
        // Both presenters get this activity as their callback interface, and their results arrive
        // through the overridden methods below.
        superOriginP = new SuperOriginP(this, activity);
        bannerP = new BannerListP(this, activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The launcher has to put the object under the key "superCdBean".
            superCdBean = (SuperCdBean) bundle.getSerializable("superCdBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // String concatenation turns whatever getLng returns into text for the request parameters.
        longitudeStr = MApplication.Location.getLng() + "";
        latitudeStr = MApplication.Location.getLat() + "";
        provinceStr = DataFlageUtil.getStringValue(superCdBean.getProvince());
        cityStr = DataFlageUtil.getStringValue(superCdBean.getCity());
        areaStr = DataFlageUtil.getStringValue(superCdBean.getArea());
        originIdStr = superCdBean.getId() + "";
        setBackBtn();
        // Must run before the goods request is issued, because setGoodSuccess calls
        // hhAdapter.setList and would fail on a null adapter.
        initAdapter();
        setTitle(DataFlageUtil.getStringValue(superCdBean.getTitle()));

        // HTML is rendered only for non-empty content. Otherwise richText keeps its layout text.
        if (!TextUtils.isEmpty(superCdBean.getContent())) {
            RichText.fromHtml(superCdBean.getContent()).into(richText);
        }

        //banner
        bannerP.getBannerList("8", "", originIdStr, "");
        //甄选名产-二级页面
        superOriginP.getTwoOriginData(longitudeStr, latitudeStr, provinceStr, cityStr, areaStr, pageIndex, pageSize);

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before requesting. After the first page (1) the next call asks for page
                // 2.
                pageIndex++;
                //甄选名产-二级页面
                superOriginP.getTwoOriginData(longitudeStr, latitudeStr, provinceStr, cityStr, areaStr, pageIndex, pageSize);
                // Ends the load-more animation as soon as the request is sent, not when data
                // arrives. addGoodSuccess also calls finishLoadMore.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Re-enables load-more, which a short page may have disabled in setGoodSuccess or
                // addGoodSuccess.
                mSmartRefresh.setEnableLoadMore(true);
                //banner
                bannerP.getBannerList("8", "", originIdStr, "");
                //甄选名产-二级页面
                superOriginP.getTwoOriginData(longitudeStr, latitudeStr, provinceStr, cityStr, areaStr, pageIndex, pageSize);
                refreshlayout.finishRefresh();
            }
        });
    }

    private void initAdapter() {
        // Two-column vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mrv_good.setLayoutManager(layoutManager);
        hhAdapter = new OriginHhAdapter<>();
        hhAdapter.setActivity(activity);
        mrv_good.setAdapter(hhAdapter);
        hhAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads from the adapter's list rather than goodDatas, because appended pages
                // exist only in the adapter.
                SuperGoodsBean.GoodsBean goodsBean = hhAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsBean.getGoodsId() + "");
                // Transaction 0 opens GoodsDetailsUI with type 2. Any other value opens
                // OfflineDetailUI with only the id.
                if (goodsBean.getTransaction() == 0) {//交易方式默认0是线上1是线下
                    bundle.putInt("type", 2);
                    startActivity(GoodsDetailsUI.class, bundle);
                } else {
                    startActivity(OfflineDetailUI.class, bundle);
                }
            }
        });
    }

    //初始化轮播
    private void initBannerInfo(List<BannerListBean> data) {

        // Copies the result so the click handler can index banners by position from its own list.
        List<BannerListBean> list = new ArrayList<>();
        list.addAll(data);
        //直接设置图片资源和标题
        xbanner.setBannerData(list);
        //加载图片含有参数：Banner banner, Object model, View view, int position
        xbanner.loadImage((banner, model, view, position) -> {
            BannerListBean bean = (BannerListBean) model;
            GlideUtils.loadRoundUrl(view.getContext(), bean.getImgUrl(), 4, (ImageView) view);
        });

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Values 3 and anything outside 1 to 5 do nothing. Case 1 passes shopId as an int,
                // while case 2 passes it as a String.
                int promotionLink = list.get(position).getPromotionLink();
                Bundle bundle = new Bundle();
                switch (promotionLink) {
                    case 1://1跳转商户编号
                        bundle.putInt("shopId", list.get(position).getShopId());
                        startActivity(ShopMainUI.class, bundle);
                        break;
                    case 2://2跳转商品
                        bundle.putString("shopId", list.get(position).getShopId() + "");
                        bundle.putString("id", list.get(position).getGoodsId() + "");
                        bundle.putInt("type", 2);
                        startActivity(GoodsDetailsUI.class, bundle);
                        break;
                    case 3://3直播
                        break;
                    case 4://4网页
                        bundle.putString("webFlage", "");
                        bundle.putString("link", list.get(position).getLink());
                        startActivity(SignWebUI.class, bundle);
                        break;
                    case 5://5广告
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(AdvertisUI.class, bundle, true);
                        break;
                }
            }
        });

    }

    @Override
    public void getBannerList(List<BannerListBean> result) {
        // A null or empty result hides the banner, and a non-empty one shows it and rebuilds its
        // pages.
        if (result != null) {//图片
            if (result.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                initBannerInfo(result);
            } else {
                xbanner.setVisibility(View.GONE);
            }
        } else {
            xbanner.setVisibility(View.GONE);
        }
    }

    /***** 甄选名产-二级页面---》开始 ******/
    @Override
    public void setGoodSuccess(List<SuperGoodsBean> data) {
        // Also stops the refresh animation, although onRefresh already calls finishRefresh.
        mSmartRefresh.finishRefresh();
        //商品数据
        goodDatas = new ArrayList<>();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                SuperGoodsBean superGoodsBean = data.get(i);
                List<SuperGoodsBean.GoodsBean> goodsDatas = superGoodsBean.getGoods();
                if (null != goodsDatas) {
                    goodDatas.addAll(goodsDatas);
                }
            }
            hhAdapter.setList(goodDatas);
            // Counts SuperGoodsBean groups, not goods. For example, 3 groups of 10 goods show 30
            // items, but 3 < 20 still turns load-more off.
            if (data.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);//不让加载了
            }
            // The empty view depends on the group count, so a list of groups that all have null
            // goods still shows the data layout with an empty grid. A null result changes nothing.
            if (data.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);//没有数据显示
                ll_havedata.setVisibility(View.GONE);//有数据显示
            } else {
                ll_nodata.setVisibility(View.GONE);//没有数据显示
                ll_havedata.setVisibility(View.VISIBLE);//有数据显示
            }
        }
    }


    @Override
    public void addGoodSuccess(List<SuperGoodsBean> data) {
        mSmartRefresh.finishLoadMore();
        // A null result leaves the shown list and the load-more state as they were.
        if (null != data) {
            List<SuperGoodsBean.GoodsBean> newDatas = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                SuperGoodsBean superGoodsBean = data.get(i);
                List<SuperGoodsBean.GoodsBean> goodsDatas = superGoodsBean.getGoods();
                if (null != goodsDatas) {
                    newDatas.addAll(goodsDatas);
                }
            }
            // Appends after the existing items, and the same group-count check as in
            // setGoodSuccess decides whether more pages may load.
            hhAdapter.addList(newDatas);
            if (data.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);//不让加载了
            }
        }
    }
    /***** 甄选名产-二级页面---》结束 ******/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the back key, so the default finish does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_origin_two;
    }
}
