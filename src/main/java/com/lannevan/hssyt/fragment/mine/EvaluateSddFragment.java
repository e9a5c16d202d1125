/*
 * Shows a paged, pull-to-refresh list of evaluation records, filtered by a type string taken from
 * the fragment arguments. The presenter fetches each page and answers through setEvaluateSuccess
 * and addEvaluateSuccess, which fill the adapter, turn off load-more when a page comes back short,
 * and switch between the list and the empty view. Item taps and the adapter's two callbacks open
 * the detail screen or the evaluation screen with ids from the tapped bean. codeLogic relies on
 * initData having already set evaluateP and typeStr.
 */
package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.EvaluateSddAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.EvaluateListBean;
import com.lannevan.hssyt.presenter.main.EvaluateP;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.ui.mine.EvaluateSddDetailUI;

import java.util.List;

/*
  Describe:商多多
 */
public class EvaluateSddFragment extends SuperFragment implements XRecyclerView.LoadingListener, EvaluateP.SddFace {
    @BindView(R.id.xrv_evaluate)
    XRecyclerView xrv_evaluate;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private EvaluateSddAdapter<EvaluateListBean> mAdapter;
    /**
     * One-based page number: refresh resets it to 1, and load-more raises it before each request.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also used to spot the last page: any reply with fewer rows than
     * this ends load-more.
     */
    private int pageSize = 15;
    private String typeStr = "";//  评价状态:0待评价1已评价2追价 不传参默认待评价和已评价
    private EvaluateP evaluateP;
    private boolean resumedOnce = false;

    /**
     * Stores the type under the "type" key, which initData reads back with getArguments(), so the
     * fragment must be created here or given that bundle.
     */
    public static EvaluateSddFragment getInstance(String type) {
        EvaluateSddFragment frag = new EvaluateSddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment comes back into view. The first resume is
        // skipped because codeLogic already made the first request, and the null check skips
        // this until initData has created the presenter.
        if (evaluateP != null && resumedOnce) onRefresh();
        resumedOnce = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_evaluate_sdd;
    }

    @Override
    protected void initData() {
        super.initData();
        evaluateP = new EvaluateP(this, activity);
        // The default "" is replaced here, and the result is null if the bundle lacks "type".
        typeStr = getArguments().getString("type");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        evaluateP.getEvaluateSddList(pageIndex, pageSize, typeStr);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        xrv_evaluate.setLayoutManager(manager);
        xrv_evaluate.setLoadingMoreEnabled(true);
        xrv_evaluate.setPullRefreshEnabled(true);
        xrv_evaluate.setLoadingListener(this);
        mAdapter = new EvaluateSddAdapter<>();
        mAdapter.setActivity(activity);
        xrv_evaluate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into the adapter's list, so the list and the rows
                // must stay in the same order.
                EvaluateListBean aBean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("commentId", aBean.getId() + "");
                startActivity(EvaluateSddDetailUI.class, bundle);
            }
        });

        mAdapter.setCallBack(new EvaluateSddAdapter.CallBack() {
            @Override
            public void doCkpj(EvaluateListBean bean) {
                //  查看评价
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string because the extras are passed as strings.
                bundle.putString("commentId", bean.getId() + "");
                startActivity(EvaluateSddDetailUI.class, bundle);
            }

            @Override
            public void doPjhf(EvaluateListBean bean) {
                //  去评价 isAppend   0评价  1回复
                Bundle bundle = new Bundle();
                bundle.putString("isAppend", "0");
                bundle.putString("pid", bean.getId() + "");
                // Carries the existing rating and order id along with the comment id, so the
                // evaluation screen gets all three.
                bundle.putString("mark", bean.getRating() + "");
                bundle.putString("orderId", bean.getOrderId() + "");
                startActivity(OrderEvaluateUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more may have been turned off by an earlier short page, so a refresh turns it back
        // on before asking again for page 1.
        pageIndex = 1;
        xrv_evaluate.setLoadingMoreEnabled(true);
        evaluateP.getEvaluateSddList(pageIndex, pageSize, typeStr);
    }

    @Override
    public void onLoadMore() {
        // For example, after the first page (1), the first load-more asks for page 2 with the same
        // size and type.
        pageIndex++;
        evaluateP.getEvaluateSddList(pageIndex, pageSize, typeStr);
    }

    @Override
    public void setEvaluateSuccess(List<EvaluateListBean> beanList) {
        // Ends the pull-to-refresh animation before the null check, so it stops even when no list
        // arrives.
        xrv_evaluate.refreshComplete();
        if (null != beanList) {
            mAdapter.setList(beanList);

            // For example, 15 asked and 9 returned means no later page, so the footer loader is
            // turned off.
            if (beanList.size() < pageSize) xrv_evaluate.setLoadingMoreEnabled(false);

            // An empty first page hides the list and shows ll_nodata; any rows bring the list
            // back.
            if (beanList.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_evaluate.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_evaluate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addEvaluateSuccess(List<EvaluateListBean> beanList) {
        // Ends the load-more footer first, whatever the result.
        xrv_evaluate.loadMoreComplete();
        if (null != beanList) {
            mAdapter.addList(beanList);
            // Same short-page rule as a refresh; appended rows never change the empty view.
            if (beanList.size() < pageSize) xrv_evaluate.setLoadingMoreEnabled(false);
        }
    }
}
