/*
 * Shows a paged list of InteractineMsgBean items that InteractineP loads with "5" as its first
 * argument, with pull-to-refresh and load-more. initData creates the presenter, requests page 1
 * and then sets up the RecyclerView adapter, and codeLogic wires the refresh layout. getData
 * stores the request kind in isRefresh, and the getInteractineMsg callback reads that flag to
 * either replace or extend mList before handing mList to the adapter.
 */
package com.lannevan.hssyt.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.business.PlAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.presenter.business.InteractineP;

import java.util.ArrayList;
import java.util.List;

public class PlFragment extends SuperFragment implements InteractineP.Face {

    @BindView(R.id.rlv_pl)
    RecyclerView rlvPl;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private PlAdapter plAdapter;
    private InteractineP interactineP;

    /**
     * pageNum starts at 1 and is the only paging value that changes; pageSize stays 10 for every
     * request.
     */
    private int pageNum = 1, pageSize = 10;

    private List<InteractineMsgBean> mList = new ArrayList<>();

    /**
     * Written by each getData call and read by the callback, so it always reflects the most
     * recently started request.
     */
    private boolean isRefresh = false;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pl;
    }

    @Override
    protected void initData() {
        super.initData();
        interactineP = new InteractineP(this, activity);
        getData(true);
        initAdaoter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request, so the first load-more asks for page 2.
                pageNum++;
                getData(false);
                // finishLoadMore runs as soon as the request is started, not when the page
                // arrives, so the footer stops without waiting for the answer.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the next load-more after it asks for page 2 again.
                pageNum = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initAdaoter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvPl.setLayoutManager(manager);
        plAdapter = new PlAdapter();
        plAdapter.setActivity(activity);
        rlvPl.setAdapter(plAdapter);
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Paging values go out as strings; with pageNum 3 the call is getInteractineMsg("5", "3",
        // "10").
        interactineP.getInteractineMsg("5", pageNum + "", pageSize + "");
    }

    @Override
    public void getInteractineMsg(List<InteractineMsgBean> list) {
        // A non-null empty page on load-more changes nothing, so earlier items and the current
        // visibility stay. A null list or an empty refresh shows the empty view.
        if (list != null) {
            if (list.size() > 0) {
                rlvPl.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                // Only a refresh drops earlier items; on load-more the new page is appended after
                // them.
                if (isRefresh == true) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter gets mList itself each time, so this fragment's list is what the
                // adapter is told to show.
                plAdapter.setList(mList);
                plAdapter.notifyDataSetChanged();
            } else if (isRefresh) {
                mList.clear();
                plAdapter.setList(mList);
                plAdapter.notifyDataSetChanged();
                tvEmpty.setVisibility(View.VISIBLE);
                rlvPl.setVisibility(View.GONE);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rlvPl.setVisibility(View.GONE);
        }
    }
}
