/*
 * Shows a shop's goods in a two-column grid that loads 20 items per page, with ShopP fetching the
 * data and this fragment receiving the results through the GoodFace callbacks. codeLogic builds
 * the adapter, reads the current location and asks for page 1. The load-more listener raises
 * pageIndex and asks for the next page. setRecomGoodSuccess replaces the list and
 * addRecomGoodSuccess appends to it, and both then post the total item count on EventBus with type
 * 2. getInstance reuses one static instance, and onDestroy clears it.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopManageGyFragment extends SuperFragment implements ShopP.GoodFace {
    /**
     * Shared instance returned by getInstance. It stays the same object until onDestroy sets it
     * back to null.
     */
    private static ShopManageGyFragment mFragment;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_supply)
    RecyclerView mrv_supply;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private ShopP shopP;
    private int shopId = 0;
    /**
     * Page to request next. It starts at 1 and resets to 1 on refresh or resetData.
     */
    private int pageIndex=1;
    /**
     * Page size sent with each request. A reply with fewer items than this is taken as the last
     * page.
     */
    private int pageSize =20;
    /**
     * Coordinates stay 0 until codeLogic or resetData reads them from MApplication.Location.
     */
    private double longitude = 0;
    private double latitude =0;

    private ShopGyAdapter<GoodListBean.GoodBean>mAdapter;

    /**
     * Each call overwrites the arguments with the new shopId, even when it returns the existing
     * instance. initData reads that value into the shopId field.
     */
    public static ShopManageGyFragment getInstance(int shopId) {
        if (mFragment == null) {
            mFragment = new ShopManageGyFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        mrv_supply.setFocusable(false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference makes the next getInstance call build a new fragment
        // instead of returning a destroyed one.
        mFragment = null;
    }

    @Override
    protected void initData() {
        super.initData();
        shopP = new ShopP(this,activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapter has to exist before any result arrives, because both success callbacks write
        // into mAdapter.
        initAdapter();
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        // Ids and coordinates are sent as strings, built by concatenating them with "". The second
        // argument is empty here, while the home tab passes "1".
        shopP.getRecomGoodByShopId(""+shopId,"",""+longitude,""+latitude,
                pageIndex,pageSize);

        // Pull-to-refresh is switched off, so the load-more gesture is what drives paging in this
        // list.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes right away, before the request finishes.
                refreshLayout.finishRefresh();
                pageIndex = 1;
                shopP.getRecomGoodByShopId(""+shopId,"",""+longitude,""+latitude,
                        pageIndex,pageSize);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Moves to the following page. For example, after page 1 has loaded, this requests
                // page 2 with 20 items.
                pageIndex ++;
                shopP.getRecomGoodByShopId(""+shopId,"",""+longitude,""+latitude,
                        pageIndex,pageSize);
            }
        });
    }

    private void initAdapter(){
        GridLayoutManager headLayoutManager = new GridLayoutManager(activity, 2);
        headLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mrv_supply.setLayoutManager(headLayoutManager);

        mAdapter = new ShopGyAdapter<>();
        mAdapter.setActivity(activity);
        mrv_supply.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into the adapter's backing list.
                GoodListBean.GoodBean goodBean=mAdapter.getList().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id", goodBean.getId()+"");
                // A transactionType of 0 opens GoodsDetailsUI with type 2. Any other value opens
                // OfflineDetailUI with only the id.
                if(goodBean.getTransactionType()==0){
                    bundle.putInt("type",2);
                    startActivity(GoodsDetailsUI.class, bundle);
                }else{
                    startActivity(OfflineDetailUI.class, bundle);
                }
            }
        });
    }

    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeanList) {
        if(goodBeanList!=null){
            mAdapter.setList(goodBeanList);
            if(goodBeanList.size()<pageSize){
                mSmartRefresh.setEnableLoadMore(false);
            }else{
                mSmartRefresh.setEnableLoadMore(true);
            }
            if(goodBeanList.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_supply.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                mrv_supply.setVisibility(View.VISIBLE);
            }
            refreshData(mAdapter.getList().size());
        }
    }

    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeanList) {
        if(goodBeanList!=null){
            mAdapter.addList(goodBeanList);
            if(goodBeanList.size()<pageSize){
                mSmartRefresh.setEnableLoadMore(false);
            }
            refreshData(mAdapter.getList().size());
        }
    }

    /**
     * Tells EventBus subscribers how many goods this tab now holds. Type 2 sets this tab apart
     * from the home tab, which uses type 1.
     */
    private void refreshData(int number){
        EventBusBean busBean = new EventBusBean();
        busBean.setType(2);
        busBean.setNumber(number);
        EventBus.getDefault().post(busBean);
    }

    /**
     * Starts again from page 1 with a fresh location. The adapter list is replaced when
     * setRecomGoodSuccess is called.
     */
    public void resetData(){
        pageIndex=1;
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        shopP.getRecomGoodByShopId(""+shopId,"",""+longitude,""+latitude,
                pageIndex,pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_manage_gy;
    }
}
