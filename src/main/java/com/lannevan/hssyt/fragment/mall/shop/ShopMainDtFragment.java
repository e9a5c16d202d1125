/*
 * Shows one shop's dynamic posts in a vertical list, with a no-data view when the list is empty
 * and a follow toggle on each row. initData reads the shop id from the arguments and creates both
 * presenters, and codeLogic depends on them: it builds the adapter and asks DynamicP for the
 * shop's list. The list comes back through getDynamicSuccess, which fills the adapter and posts
 * the item count on the default EventBus with type 3. Follow results come back through
 * followSuccess as a toast, and resetData repeats the same list request for the stored shop id.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopDtAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.presenter.main.DynamicP;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopMainDtFragment extends SuperFragment implements DynamicP.ShopFace, FocusP.Face {

    private static ShopMainDtFragment mFragment;

    /**
     * Stays 0 when the fragment has no arguments, and is sent as a string, so id 42 becomes "42".
     */
    private int shopId = 0;
    private int pageIndex = 1;
    private int pageSize = 15;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_dynamic)
    RecyclerView mrv_dynamic;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private DynamicP dynamicP;
    private FocusP followP;

    private ShopDtAdapter<DynamicListBean> mAdapter;

    /**
     * Each call creates a new instance with its own arguments and stores it in the shared field,
     * and onDestroy clears the field.
     */
    public static ShopMainDtFragment getInstance(int shopId) {
        mFragment = new ShopMainDtFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list does not take focus when the fragment comes back to
        // the foreground.
        mrv_dynamic.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragment = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_main_dt;
    }

    @Override
    protected void initData() {
        super.initData();

        // Both presenters get this fragment as their callback interface, so their results arrive
        // in getDynamicSuccess and followSuccess.
        followP = new FocusP(this, activity);
        dynamicP = new DynamicP(this, activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initAdapter();

        // The request goes out before the listener is set, and pull-to-refresh is then switched
        // off, so only load-more gestures reach the listener below.
        dynamicP.getShopDynamicList("" + shopId);

        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex += 1;
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_dynamic.setLayoutManager(manager);

        mAdapter = new ShopDtAdapter<DynamicListBean>();
        mAdapter.setActivity(activity);
        mrv_dynamic.setAdapter(mAdapter);
        mAdapter.setIsManage(false);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's current list, so a tap opens the detail screen
                // for that row's id, passed as a string.
                DynamicListBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                startActivity(BusinessInfoUI.class, bundle);
            }
        });

        mAdapter.setCallBack(new ShopDtAdapter.CallBack() {
            @Override
            public void onFocus(int position, TextView tvFocus) {
                List<DynamicListBean> beans = mAdapter.getList();
                // The label flips before the request returns, going by the state it currently
                // shows.
                if ("关注".equals(tvFocus.getText().toString())) {
                    tvFocus.setText("已关注");
                } else {
                    tvFocus.setText("关注");
                }
                // Sends the row's user id as a string, so 7 becomes "7", with a fixed "1" and an
                // empty third argument. The toast in followSuccess follows the type the response
                // carries, not the label shown here.
                followP.putFollowData(beans.get(position).getUserId() + "", "1", "");
            }

            @Override
            public void itemClick(DynamicListBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                startActivity(BusinessInfoUI.class, bundle);
            }
        });
    }

    @Override
    public void getDynamicSuccess(List<DynamicListBean> beans) {
        // A null list leaves the views and the adapter untouched and posts no count.
        if (beans != null) {
            // Replaces rather than appends, so each response shows only the latest list.
            mAdapter.setList(beans);
            if (beans.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_dynamic.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_dynamic.setVisibility(View.VISIBLE);
            }
            // Reads the count back from the adapter after setList, so an empty response posts 0.
            refreshData(mAdapter.getList().size());
        }
    }

    @Override
    public void followSuccess(PutZanBean putZanBean) {
        // Type 1 shows the first message, and any other type shows the second.
        if (putZanBean.getType() == 1) {
            makeText("关注成功！");
        } else {
            makeText("取关成功！");
        }
    }

    private void refreshData(int number) {
        EventBusBean bean = new EventBusBean();
        bean.setType(3);
        bean.setNumber(number);
        EventBus.getDefault().post(bean);
    }

    /**
     * Public entry point for a host screen to reload. It needs codeLogic to have run first, so
     * that dynamicP and the adapter exist.
     */
    public void resetData() {
        dynamicP.getShopDynamicList("" + shopId);
    }
}
