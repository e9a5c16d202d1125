/*
 * Lists call records page by page with pull-to-refresh and load-more, using CallP for both loading
 * and reporting calls. initData builds the two presenters, requests page 1 and then sets up the
 * adapter, whose row click opens a call to that row's number and sends addCall. getData remembers
 * in isRefresh whether the request restarts the list, and getAllCallSuccess uses that flag to
 * clear or append mList before giving mList to the adapter.
 */
package com.lannevan.hssyt.fragment.business;

import android.content.Intent;
import android.util.Log;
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
import com.lannevan.hssyt.adapter.business.RecordAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.business.AllCallListBean;
import com.lannevan.hssyt.presenter.business.CallP;
import com.lannevan.hssyt.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flow as QbthFragment, but getAllCall gets "0" as its first argument.
 */
public class WjthFragment extends SuperFragment implements CallP.Face, CallP.AddFace {
    @BindView(R.id.rlv_wjth)
    RecyclerView rlvWjth;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private RecordAdapter adapter;
    private CallP callP;
    private CallP addCallP;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Paging starts at page 1 with 10 items per page; only pageNum changes.
     */
    private int pageNum = 1, pageSize = 10;

    private List<AllCallListBean> mList = new ArrayList<>();
    /**
     * Holds the number of the row tapped last, set and used inside the click handler.
     */
    private String mobile = "";
    /**
     * Reflects the last request started through getData and decides in the callback whether mList
     * is replaced or extended.
     */
    public boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wjth;
    }

    @Override
    protected void initData() {
        super.initData();
        callP = new CallP((CallP.Face) this, activity);
        // Cast to CallP.AddFace so this presenter reports through addCallSuccess; the other one,
        // cast to CallP.Face, delivers pages.
        addCallP = new CallP((CallP.AddFace) this, activity);
        getData(true);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvWjth.setLayoutManager(manager);
        adapter = new RecordAdapter();
        adapter.setActivity(activity);
        rlvWjth.setAdapter(adapter);
        adapter.setOnItemClick(new RecordAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                ArrayList<AllCallListBean> list = adapter.getList();
                mobile = list.get(position).getMobile();
                Intent phoneIntent = IntentUtils.getCallIntent(mobile);
                // The dialer opens first and addCall is sent right after, without waiting for the
                // call itself.
                startActivity(phoneIntent);
                // Sends the number, the row id as text, e.g. 7 becomes "7", and an empty third
                // argument.
                addCallP.addCall(mobile, list.get(position).getId() + "", "");
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is asked for: after page 1 the
                // load-more requests page 2.
                pageNum++;
                getData(false);
                // Closes the footer at once; the page arrives later through getAllCallSuccess.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the refresh answer replaces the whole list.
                pageNum = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // With pageNum 1 this is getAllCall("0", "1", "10").
        callP.getAllCall("0", pageNum + "", pageSize + "");
    }

    @Override
    public void getAllCallSuccess(List<AllCallListBean> list) {
        // A non-null empty page changes nothing unless it answers a refresh, which clears the list
        // and shows the empty view. A null list also shows the empty view.
        if (list != null) {
            if (list.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                rlvWjth.setVisibility(View.VISIBLE);
                // Earlier items are dropped only when the answer is for a refresh.
                if (isRefresh == true) {
                    mList.clear();
                }
                mList.addAll(list);
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
            } else if (isRefresh == true) {
                mList.clear();
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(View.VISIBLE);
                rlvWjth.setVisibility(View.GONE);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rlvWjth.setVisibility(View.GONE);
        }
    }

    @Override
    public void addCallSuccess(String result) {
        // Only logs; the result string is not used.
        Log.e("TAG", " ===========>拨打成功 ");
    }
}
