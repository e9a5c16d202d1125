/*
 * Lists a shop's dynamic posts in management mode, with a placeholder when there are none and a
 * follow button on each post. codeLogic builds the adapter and asks DynamicP for the list.
 * getDynamicSuccess fills the adapter and posts the item count as an EventBus event of type 3. A
 * follow tap changes the button text at once and sends the request through FocusP; followSuccess
 * then shows a toast chosen by the type in the reply. Like codeLogic, resetData needs the
 * presenters that initData creates.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopDtAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.presenter.main.DynamicP;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopManageDtFragment extends SuperFragment implements DynamicP.ShopFace, FocusP.Face {


    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_dynamic)
    RecyclerView mrv_dynamic;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private static ShopManageDtFragment mFragment = null;
    private DynamicP dynamicP;
    private FocusP followP;

    private ShopDtAdapter<DynamicListBean> mAdapter;
    private int shopId = 0;
    private int pageIndex = 1;
    private int pageSize = 15;

    /**
     * Unlike ShopMainSyFragment, this reuses the stored instance while it exists and only replaces
     * its arguments; onDestroy clears it, so the next call builds a new one.
     */
    public static ShopManageDtFragment getInstance(int shopId) {
        if (mFragment == null) {
            mFragment = new ShopManageDtFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusability is cleared again on every resume, so the list does not take focus.
        mrv_dynamic.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragment = null;
    }

    @Override
    protected void initData() {
        super.initData();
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

        // The adapter must exist before the request goes out, because getDynamicSuccess writes
        // into it.
        initAdapter();
        dynamicP.getShopDynamicList("" + shopId);

        // Pull-to-refresh is switched off, so the user can trigger only the load-more callback of
        // this listener.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                refreshLayout.finishLoadMore();
            }
        });
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_dynamic.setLayoutManager(linearLayoutManager);
        mAdapter = new ShopDtAdapter<DynamicListBean>();
        mAdapter.setActivity(activity);
        mrv_dynamic.setAdapter(mAdapter);

        // Management mode is set on the adapter before any data arrives.
        mAdapter.setIsManage(true);

        mAdapter.setCallBack(new ShopDtAdapter.CallBack() {
            @Override
            public void onFocus(int position, TextView tv_focus) {
                // mList is the adapter's current list, so position indexes the same items the user
                // sees.
                ArrayList<DynamicListBean> mList = mAdapter.getList();
                // The label flips before the server answers, going by the state it currently shows.
                if ("关注".equals(tv_focus.getText().toString())) {
                    tv_focus.setText("已关注");
                } else {
                    tv_focus.setText("关注");
                }
                // Sends the user id of the post at position; followSuccess later reports through a
                // toast whether the server followed or unfollowed.
                followP.putFollowData("" + mList.get(position).getUserId(), "1", "");
            }

            @Override
            public void itemClick(DynamicListBean bean) {
                // Opens BusinessInfoUI with the post's id as a string.
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                startActivity(BusinessInfoUI.class, bundle);
            }
        });
    }

    @Override
    public void getDynamicSuccess(List<DynamicListBean> list) {
        // A null list changes nothing; otherwise the list replaces the adapter's content, the
        // placeholder shows only when it is empty, and its size is broadcast, e.g. 4 posts send
        // number 4 and 0 posts send 0.
        if (list != null) {
            mAdapter.setList(list);

            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_dynamic.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_dynamic.setVisibility(View.VISIBLE);
            }
            refreshData(mAdapter.getList().size());
        }
    }

    @Override
    public void followSuccess(PutZanBean bean) {
        // Type 1 means a follow succeeded; any other type is reported as an unfollow.
        if (bean.getType() == 1) {
            makeText("关注成功！");
        } else {
            makeText("取关成功！");
        }
    }

    /**
     * Posts number on the default EventBus tagged with type 3.
     */
    private void refreshData(int number) {
        EventBusBean bean = new EventBusBean();
        bean.setType(3);
        bean.setNumber(number);
        EventBus.getDefault().post(bean);
    }

    /**
     * Requests the list again; getDynamicSuccess then replaces the adapter's content with the
     * result.
     */
    public void resetData(){
        dynamicP.getShopDynamicList("" + shopId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_manage_dt;
    }
}
