/*
 * Shows a shop's recommended goods in a two-column grid, paged by pageIndex and pageSize and tied
 * to the current location. initData reads the shop id and creates ShopP. codeLogic depends on
 * that: it builds the adapter, reads latitude and longitude from MApplication.Location and
 * requests page 1. Results arrive in setRecomGoodSuccess, which replaces the list, or in
 * addRecomGoodSuccess, which appends to it. Both turn off load-more once a page comes back short
 * and post the adapter's size on the default EventBus with type 2. resetData starts over from page
 * 1 with a fresh location.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopGyAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopMainGyFragment extends SuperFragment implements ShopP.GoodFace {

    private static ShopMainGyFragment mFragment;

    private ShopP shopP;
    private int shopId = 0;
    private int pageIndex = 1;
    /**
     * Also serves as the last-page threshold: a response with fewer items than this turns
     * load-more off.
     */
    private int pageSize = 20;
    /**
     * Stays zero until codeLogic or resetData reads the location, and is sent as a string, so 0
     * becomes "0.0".
     */
    private double longitude = 0;
    private double latitude = 0;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_supply)
    RecyclerView mrv_supply;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private ShopGyAdapter<GoodListBean.GoodBean> mAdapter;

    /**
     * Each call creates a new instance with its own arguments and stores it in the shared field,
     * and onDestroy clears the field.
     */
    public static ShopMainGyFragment getInstance(int shopId) {
        mFragment = new ShopMainGyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mrv_supply.setFocusable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_main_gy;
    }

    @Override
    protected void initData() {
        super.initData();
        shopP = new ShopP(this, activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initAdapter();

        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        // The arguments go in this order: shop id, an empty string, longitude, latitude, page and
        // page size.
        shopP.getRecomGoodByShopId("" + shopId, "", "" + longitude, "" + latitude, pageIndex, pageSize);

        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The animation is finished before the request is made, so the indicator does not
                // wait for the response.
                refreshLayout.finishRefresh();
                pageIndex = 1;
                shopP.getRecomGoodByShopId("" + shopId, "", "" + longitude, "" + latitude, pageIndex, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // The counter advances before the request, so the first load-more asks for page 2.
                pageIndex += 1;
                shopP.getRecomGoodByShopId("" + shopId, "", "" + longitude, "" + latitude, pageIndex, pageSize);
            }
        });
    }

    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_supply.setLayoutManager(manager);

        mAdapter = new ShopGyAdapter<GoodListBean.GoodBean>();
        mAdapter.setActivity(activity);
        mrv_supply.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodListBean.GoodBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                // Transaction type 0 opens the goods detail screen with type 2 and the shop flag.
                // Any other value opens the offline detail screen with only the id.
                if (bean.getTransactionType() == 0) {
                    bundle.putInt("type", 2);
                    bundle.putBoolean("shopActInto", true);
                    startActivity(GoodsDetailsUI.class, bundle);
                } else {
                    startActivity(OfflineDetailUI.class, bundle);
                }
            }
        });
    }

    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeen) {
        // Both indicators are closed here, whichever gesture started the request.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();

        if (goodBeen != null) {

            // Keep only goods that are not deleted
            List<GoodListBean.GoodBean> beans = new ArrayList<>();

            // Goods whose deleted value is anything but 0 are dropped, so the adapter only ever
            // gets the kept ones.
            if (goodBeen.size() > 0) {
                for (int i = 0; i < goodBeen.size(); i++) {
                    GoodListBean.GoodBean bean = goodBeen.get(i);
                    if(bean.getDeleted() == 0){
                        beans.add(bean);
                    }
                }
            }

            mAdapter.setList(beans);
            // The check uses the raw response size, not the filtered one. With pageSize 20, a full
            // page of 20 holding 3 deleted items shows 17 and keeps load-more on, while a page of
            // 12 turns it off.
            if (goodBeen.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);
            }
            if (beans.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_supply.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_supply.setVisibility(View.VISIBLE);
            }
            // Posts the count after filtering, so deleted goods are not counted.
            refreshData(mAdapter.getList().size());
        }
    }

    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeen) {
        if (goodBeen != null) {
            // Appends the page as received and leaves the earlier rows in place.
            mAdapter.addList(goodBeen);
            if (goodBeen.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);
            }
            refreshData(mAdapter.getList().size());
        }
    }

    private void refreshData(int number) {
        EventBusBean bean = new EventBusBean();
        bean.setType(2);
        bean.setNumber(number);
        EventBus.getDefault().post(bean);
    }

    public void resetData() {
        pageIndex = 1;
        // Re-enabled because an earlier short page may have turned load-more off.
        mSmartRefresh.setEnableLoadMore(true);
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        shopP.getRecomGoodByShopId("" + shopId, "", "" + longitude, "" + latitude, pageIndex, pageSize);
    }
}
