/*
 * Lists call records page by page through CallP.getAllCall with an empty first argument,
 * supporting pull-to-refresh and load-more. Tapping a row opens a call to that row's mobile number
 * and then reports the call through addCallP.addCall with the row's id. getData saves whether the
 * request is a refresh, and getAllCallSuccess uses that saved flag to clear or extend mList before
 * passing it to the adapter.
 */
package com.lannevan.hssyt.fragment.business;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
 * Paged call records. Each callback interface gets its own CallP: callP loads pages and addCallP
 * records a placed call.
 */
public class QbthFragment extends SuperFragment implements CallP.Face, CallP.AddFace {
    @BindView(R.id.rlv_qbth)
    RecyclerView rlvQbth;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private RecordAdapter adapter;
    private CallP callP;
    private CallP addCallP;

    /**
     * pageNum is 1-based: refresh sets it to 1, and each load-more adds 1 before requesting.
     */
    private int pageNum = 1, pageSize = 10;

    private List<AllCallListBean> mList = new ArrayList<>();
    /**
     * Holds the number of the most recently tapped row; it is set in the click handler and passed
     * to addCall there.
     */
    private String mobile = "";
    /**
     * Set by getData before each request and read in getAllCallSuccess to choose between replacing
     * and appending.
     */
    public boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qbth;
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast makes the fragment be passed as CallP.Face, since it implements both CallP.Face
        // and CallP.AddFace.
        callP = new CallP((CallP.Face) this, activity);
        addCallP = new CallP((CallP.AddFace) this, activity);
        getData(true);
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData(false);
                // The footer is closed as soon as the request is started, without waiting for the
                // page.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // With pageNum 2 this calls getAllCall("", "2", "10").
        callP.getAllCall("", pageNum + "", pageSize + "");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvQbth.setLayoutManager(manager);
        adapter = new RecordAdapter();
        adapter.setActivity(activity);
        rlvQbth.setAdapter(adapter);
        adapter.setOnItemClick(new RecordAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                ArrayList<AllCallListBean> list = adapter.getList();
                mobile = list.get(position).getMobile();
                // The dialer is started before addCall, so the call record is sent whether or not
                // the user completes the call.
                Intent phoneIntent = IntentUtils.getCallIntent(mobile);
                startActivity(phoneIntent);
                // The id is turned into text by concatenation, so id 42 goes out as "42"; the
                // third argument is always empty here.
                addCallP.addCall(mobile, list.get(position).getId() + "", "");
            }
        });
    }

    @Override
    public void getAllCallSuccess(List<AllCallListBean> list) {
        // An empty load-more page changes nothing. An empty refresh or a null list swaps the list
        // for the empty view.
        if (list != null) {
            if (list.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                rlvQbth.setVisibility(View.VISIBLE);
                // Clearing happens only for a refresh, so a load-more page lands after the items
                // already shown.
                if (isRefresh == true) {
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
                rlvQbth.setVisibility(View.GONE);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rlvQbth.setVisibility(View.GONE);
        }
    }

    @Override
    public void addCallSuccess(String result) {
        // The result string is not read; success is only logged.
        Log.e("TAG", " ===========>拨打成功 ");
    }

}
