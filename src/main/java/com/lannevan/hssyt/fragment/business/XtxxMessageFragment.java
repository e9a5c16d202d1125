/*
 * Lists OfficalMsgBean messages fetched through OfficalMsgP with "0" as the first argument, with
 * pull-to-refresh and load-more. initData makes the presenter, requests page 1 and sets up the
 * adapter, and codeLogic wires the refresh layout to move or reset pageNum. getData records the
 * request kind in isRefresh, and getOfficalMsgSuccess reads it to clear or extend mList. Tapping a
 * row opens MessageDetailUI with that message's time, title and content in a Bundle.
 */
package com.lannevan.hssyt.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.business.XtxxMessageAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;
import com.lannevan.hssyt.presenter.business.OfficalMsgP;
import com.lannevan.hssyt.ui.business.MessageDetailUI;

import java.util.ArrayList;
import java.util.List;

public class XtxxMessageFragment extends SuperFragment implements OfficalMsgP.OfficalFace {

    @BindView(R.id.rlv_xtxx)
    RecyclerView rlvXtxx;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private OfficalMsgP officalMsgP;
    private XtxxMessageAdapter adapter;

    /**
     * Page numbers start at 1; refresh resets to 1 and load-more adds 1, while the page size stays
     * 10.
     */
    private int pageNum = 1, pageSize = 10;

    private List<OfficalMsgBean> mList = new ArrayList<>();

    /**
     * Set by getData for each request and read by getOfficalMsgSuccess to decide whether to clear
     * mList first.
     */
    private boolean isRefresh = false;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xtxx_message;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moved before the request, so after page 1 the first load-more asks for page 2.
                pageNum++;
                getData(false);
                // The footer is closed right after the request starts, not when the page arrives.
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Refresh asks for page 1 and marks the request so the answer replaces the list.
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        officalMsgP = new OfficalMsgP(this, activity);
        getData(true);
        initAdapter();
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // With pageNum 3 this calls getOfficalMsg("0", "3", "10").
        officalMsgP.getOfficalMsg("0", pageNum + "", pageSize + "");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvXtxx.setLayoutManager(manager);
        adapter = new XtxxMessageAdapter();
        adapter.setActivity(activity);
        rlvXtxx.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The clicked row is read from the list the adapter returns, at the position the
                // click reports.
                ArrayList<OfficalMsgBean> list = adapter.getList();
                // MessageDetailUI receives the message under the keys "time", "title" and
                // "content", so these names must match what that screen reads.
                Bundle b = new Bundle();
                b.putString("time", list.get(position).getCreateTime());
                b.putString("title", list.get(position).getTitle());
                b.putString("content", list.get(position).getContent());
                startActivity(MessageDetailUI.class, b);
            }
        });
    }

    @Override
    public void getOfficalMsgSuccess(List<OfficalMsgBean> list) {
        // A non-null empty load-more page changes nothing, so earlier items and the current
        // visibility stay. A null list or an empty refresh shows the empty view.
        if (list != null) {
            if (list.size() > 0) {
                rlvXtxx.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                // Only a refresh answer clears mList; a load-more page is appended after the items
                // already shown.
                if (isRefresh == true) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter receives mList itself on every page.
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
            } else if (isRefresh == true) {
                mList.clear();
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
                rlvXtxx.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }
        } else {
            rlvXtxx.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
}
