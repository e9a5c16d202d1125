/*
 * Lists InteractineMsgBean items page by page with pull-to-refresh and load-more, and falls back
 * to an empty-state text. initData creates InteractineP with this fragment as its callback, asks
 * for the first page and sets up GzAdapter. codeLogic makes each gesture adjust pageNum and call
 * getData, and the presenter answers through getInteractineMsg. mList builds up across load-mores
 * and is rebuilt on refresh, with isRefresh telling the callback which case applies.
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
import com.lannevan.hssyt.adapter.business.GzAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.presenter.business.InteractineP;

import java.util.ArrayList;
import java.util.List;

public class GzFragment extends SuperFragment implements InteractineP.Face {

    @BindView(R.id.rlv_gz)
    RecyclerView rlvGz;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Starts at 1. A refresh sets it back to 1 and each load-more adds one, so it is 3 after two
     * load-mores.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private GzAdapter gzAdapter;
    private List<InteractineMsgBean> mList = new ArrayList<>();
    /**
     * Set by every getData call and read only by getInteractineMsg.
     */
    private boolean isRefresh = false;
    private InteractineP interactineP;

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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gz;
    }

    @Override
    protected void initData() {
        super.initData();
        interactineP = new InteractineP(this,activity);
        getData(true);
        initAdapter();
    }
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Makes the same presenter call as DzFragment but with "4" as the first argument. Page 2
        // with the default size goes out as "2" and "10".
        interactineP.getInteractineMsg("4",pageNum+"",pageSize+"");
    }
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvGz.setLayoutManager(manager);
        gzAdapter = new GzAdapter();
        gzAdapter.setActivity(activity);
        rlvGz.setAdapter(gzAdapter);
    }

    @Override
    public void getInteractineMsg(List<InteractineMsgBean> list) {
        // A null list shows the empty view. An empty list on a refresh clears the items and shows
        // the empty view; on load-more it leaves the current items and visibility as they are.
        if(list!=null){
            if(list.size()>0){
                rlvGz.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                if(isRefresh){
                    mList.clear();
                }
                mList.addAll(list);

                // The adapter is given the whole accumulated mList, not just the new page, and is
                // then redrawn in full.
                gzAdapter.setList(mList);
                gzAdapter.notifyDataSetChanged();
            }else if(isRefresh){
                mList.clear();
                gzAdapter.setList(mList);
                gzAdapter.notifyDataSetChanged();
                tvEmpty.setVisibility(View.VISIBLE);
                rlvGz.setVisibility(View.GONE);
            }
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
            rlvGz.setVisibility(View.GONE);
        }
    }
}
