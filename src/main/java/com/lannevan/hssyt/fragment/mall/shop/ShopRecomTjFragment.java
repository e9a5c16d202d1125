/*
 * Lists a shop's goods in a paged list with pull-to-refresh and load-more, and lets each good's
 * recommend flag be switched. Every list request sends "1" as its second argument. The presenter
 * created in initData reports results through the ListFace methods: the first page replaces the
 * adapter's items, later pages are appended, and a flag change triggers a reload from page one.
 * After each update the adapter's total count is posted on the default EventBus with type 1.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopRecomAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.presenter.mall.ShopRecomP;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐商品
 */
public class ShopRecomTjFragment extends SuperFragment implements XRecyclerView.LoadingListener, ShopRecomP.ListFace {

    @BindView(R.id.xrv_recommend)
    XRecyclerView xrv_recommend;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private ShopRecomP shopRecomP;
    /**
     * Accumulates all pages loaded; its size is the count that refreshData posts.
     */
    private ShopRecomAdapter<GoodListBean.GoodBean> mAdapter;

    /**
     * Set in codeLogic from data stored under "shopId", with 0 when none is stored.
     */
    private int shopId = 0;
    /**
     * Page number starting at 1; onRefresh and changeRecommendSuccess reset it, and onLoadMore
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer items than this turns load-more off.
     */
    private int pageSize = 15;
    /**
     * Longitude and latitude are captured once in codeLogic and reused by every request.
     */
    private double longitude = 0;
    private double latitude = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_recommend_tj;
    }

    public static ShopRecomTjFragment getInstance() {
        return new ShopRecomTjFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this fragment as the presenter's callback; every request below goes through
        // shopRecomP, so this must run before codeLogic.
        shopRecomP = new ShopRecomP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The list view must have its adapter and listener before the first reply arrives.
        initAdapter();

        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        shopId = DataUtil.getIntData(activity, "shopId", 0);
        // Arguments go as strings, with longitude before latitude; a shopId of 0 is sent as "0"
        // and a coordinate of 0 as "0.0".
        shopRecomP.getRecomGoodByShopId(shopId + "", "1", longitude + "", latitude + "", pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(RecyclerView.VERTICAL);
        xrv_recommend.setLayoutManager(lm);
        xrv_recommend.setLoadingMoreEnabled(true);
        xrv_recommend.setPullRefreshEnabled(true);
        xrv_recommend.setLoadingListener(this);

        mAdapter = new ShopRecomAdapter<>();
        mAdapter.setActivity(activity);
        xrv_recommend.setAdapter(mAdapter);

        mAdapter.setCallBack(new ShopRecomAdapter.CallBack() {
            @Override
            public void putRecommendData(GoodListBean.GoodBean bean, boolean isCancel) {
                // isCancel true sends "0" and false sends "1" for the good's id; the list reloads
                // in changeRecommendSuccess.
                if (isCancel) {
                    shopRecomP.changeGoodRecommend(bean.getId() + "", "0");
                } else {
                    shopRecomP.changeGoodRecommend(bean.getId() + "", "1");
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Re-enables load-more, which an earlier short page may have turned off.
        xrv_recommend.setLoadingMoreEnabled(true);
        shopRecomP.getRecomGoodByShopId(shopId + "", "1", longitude + "", latitude + "", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the pages asked for run 2, 3 and so on.
        pageIndex++;
        shopRecomP.getRecomGoodByShopId(shopId + "", "1", longitude + "", latitude + "", pageIndex, pageSize);
    }

    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> info) {
        // Ends the refresh spinner before the reply is examined.
        xrv_recommend.refreshComplete();
        if (info != null) {
            mAdapter.setList(info);
            // pageSize is 15, so a first page of 10 items disables load-more, while a full 15
            // keeps it on.
            if (info.size() < pageSize) {
                xrv_recommend.setLoadingMoreEnabled(false);
            }
            // An empty reply swaps the list view for the no-data layout.
            if (info.size() == 0) {//没有数据
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_recommend.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_recommend.setVisibility(View.VISIBLE);
            }
            refreshData(mAdapter.getList().size());
        } else {
            // On null the no-data layout is shown; the adapter keeps its items and load-more is
            // left unchanged.
            ll_nodata.setVisibility(View.VISIBLE);
            xrv_recommend.setVisibility(View.GONE);
        }

    }

    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> info) {
        // Stops the load-more footer before checking the reply.
        xrv_recommend.loadMoreComplete();
        if (info != null) {
            mAdapter.addList(info);
            // For example, after two pages of 15 items a third of 4 ends paging, and 34 is posted.
            if (info.size() < pageSize) {
                xrv_recommend.setLoadingMoreEnabled(false);
            }
            refreshData(mAdapter.getList().size());
        }
    }

    @Override
    public void changeRecommendSuccess(String info) {
        // Toasts success and then reloads from page 1, so the list shows the new flag state.
        makeText("修改成功");

        pageIndex = 1;
        xrv_recommend.setLoadingMoreEnabled(true);
        shopRecomP.getRecomGoodByShopId(shopId + "", "1", longitude + "", latitude + "", pageIndex, pageSize);

    }

    //商品列表数量修改
    private void refreshData(int num) {
        EventBusBean busBean = new EventBusBean();
        // Type 1 marks this fragment's count; ShopRecomQbspFragment posts type 2 for its own.
        busBean.setType(1);
        busBean.setNumber(num);
        EventBus.getDefault().post(busBean);
    }

}
