/*
 * Shows a paged, pull-to-refresh list of OfficalMsgBean items fetched through OfficalMsgP, and
 * switches to an empty-state text when there are none. initData creates the presenter, requests
 * page 1 and builds the adapter. codeLogic routes the refresh and load-more gestures to getData,
 * which records the request kind in isRefresh before calling the presenter. Results come back in
 * getOfficalMsgSuccess, which either replaces or appends to mList and hands that list to the
 * adapter. Tapping a row opens MessageDetailUI with the row's time, title and content.
 */
package com.lannevan.hssyt.fragment.business;

import android.os.Bundle;
import android.view.View;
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
import com.lannevan.hssyt.adapter.business.GfMessageAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;
import com.lannevan.hssyt.presenter.business.OfficalMsgP;
import com.lannevan.hssyt.ui.business.MessageDetailUI;

import java.util.ArrayList;
import java.util.List;

public class GfxxMessageFragment extends SuperFragment implements OfficalMsgP.OfficalFace {

    @BindView(R.id.rlv_gfxx)
    RecyclerView rlvGfxx;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private OfficalMsgP officalMsgP;
    private GfMessageAdapter adapter;

    /**
     * A refresh resets this to 1 and each load-more raises it by one. It is sent together with
     * pageSize, so after two load-mores the request asks for page 3 with 10 items.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private List<OfficalMsgBean> mList = new ArrayList<>();
    /**
     * Kind of the last request issued. getOfficalMsgSuccess reads it to choose between clearing
     * and appending.
     */
    private boolean isRefresh = false;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                getData(false);
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The first argument is fixed at "2" here, while JxxxMessageFragment calls the same
        // presenter method with "1".
        officalMsgP.getOfficalMsg("2", pageNum + "", pageSize + "");
    }

    @Override
    protected void initData() {
        super.initData();
        officalMsgP = new OfficalMsgP(this, activity);
        getData(true);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvGfxx.setLayoutManager(manager);
        adapter = new GfMessageAdapter();
        adapter.setActivity(activity);
        rlvGfxx.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // After the first successful load the adapter's list is mList, so position indexes
                // the same items the rows were drawn from.
                List<OfficalMsgBean> list = adapter.getList();

                Bundle bundle = new Bundle();
                // Only these three strings travel in the Bundle, under the keys time, title and
                // content.
                bundle.putString("time", list.get(position).getCreateTime());
                bundle.putString("title", list.get(position).getTitle());
                bundle.putString("content", list.get(position).getContent());
                startActivity(MessageDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void getOfficalMsgSuccess(List<OfficalMsgBean> list) {
        // A null list shows the empty view. An empty list on refresh clears the items and shows the
        // empty view; on load-more it leaves the current items and visibility as they are.
        if (list != null) {
            if (list.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                rlvGfxx.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    mList.clear();
                }
                mList.addAll(list);
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
            } else if (isRefresh) {
                mList.clear();
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(View.VISIBLE);
                rlvGfxx.setVisibility(View.GONE);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rlvGfxx.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gfxx_message;
    }
}
