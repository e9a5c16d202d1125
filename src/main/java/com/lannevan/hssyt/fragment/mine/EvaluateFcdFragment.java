package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.EvaluateFcdAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.EvaluateListBean;
import com.lannevan.hssyt.presenter.main.EvaluateP;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.ui.mine.EvaluateFcdDetailUI;

import java.util.List;

/**
 * Evaluation list with view and append actions. Unlike the appeal lists, it loads directly, with
 * no reason list fetched first.
 */
public class EvaluateFcdFragment extends SuperFragment implements XRecyclerView.LoadingListener, EvaluateP.FcdFace {

    @BindView(R.id.xrv_evaluate)
    XRecyclerView xrv_evaluate;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private EvaluateFcdAdapter<EvaluateListBean> mAdapter;
    private int pageIndex = 1;
    private int pageSize = 15;
    private String typeStr = "";

    private EvaluateP evaluateP;

    public static EvaluateFcdFragment getInstance(String type) {
        EvaluateFcdFragment sf = new EvaluateFcdFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_evaluate_fcd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the same way onRefresh does, going back to page 1.
        if(evaluateP != null){
            onRefresh();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        evaluateP = new EvaluateP(this, activity);
        typeStr = getArguments().getString("type");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        evaluateP.getEvaluateFcdList(pageIndex, pageSize, typeStr);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        xrv_evaluate.setLayoutManager(layoutManager);
        xrv_evaluate.setLoadingMoreEnabled(true);
        xrv_evaluate.setPullRefreshEnabled(true);
        xrv_evaluate.setLoadingListener(this);

        mAdapter = new EvaluateFcdAdapter<>();
        mAdapter.setActivity(activity);
        xrv_evaluate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EvaluateListBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("commentId", bean.getId()+"");
                startActivity(EvaluateFcdDetailUI.class, bundle);
            }
        });
        mAdapter.setCallBack(new EvaluateFcdAdapter.CallBack() {
            @Override
            public void doCkpj(EvaluateListBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", bean.getId()+"");
                startActivity(EvaluateFcdDetailUI.class, bundle);
            }

            @Override
            public void doZjpj(EvaluateListBean bean) {
                // Opens the evaluate screen in append mode for the order, carrying the existing
                // rating as mark.
                Bundle bundle = new Bundle();
                bundle.putString("pid", "-1");
                bundle.putString("isAppend", "1");
                bundle.putString("mark", bean.getRating()+"");
                bundle.putString("orderId", bean.getOrderId()+"");
                startActivity(OrderEvaluateUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Go back to page 1 and turn load-more on again, since an earlier short page may have
        // switched it off.
        pageIndex = 1;
        xrv_evaluate.setLoadingMoreEnabled(true);
        evaluateP.getEvaluateFcdList(pageIndex, pageSize, typeStr);
    }

    @Override
    public void onLoadMore() {
        // pageIndex advances before the request, so the first load-more asks for page 2.
        pageIndex++;
        evaluateP.getEvaluateFcdList(pageIndex, pageSize, typeStr);
    }

    @Override
    public void setEvaluateSuccess(List<EvaluateListBean> list) {
        // Stop the refresh spinner before the null check so it ends even when no list arrives.
        xrv_evaluate.refreshComplete();
        if (list != null) {
            mAdapter.setList(list);
            // A page shorter than pageSize is the last one. With 15 rows load-more stays on; with
            // 7 rows it is turned off.
            if (list.size() < pageSize) {
                xrv_evaluate.setLoadingMoreEnabled(false);
            }
            // While hidden, the list cannot be pulled to refresh; only an onResume reload can show
            // it again.
            if (list.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_evaluate.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_evaluate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addEvaluateSuccess(List<EvaluateListBean> list) {
        xrv_evaluate.loadMoreComplete();
        if (list != null) {
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_evaluate.setLoadingMoreEnabled(false);
            }
        }
    }
}
