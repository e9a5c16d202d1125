package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.AppealWsddAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.presenter.main.AppealP;
import com.lannevan.hssyt.ui.mine.AppealWsddDetailUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Appeal list with agree and disagree actions. Reasons are fetched first, and their success
 * callback loads page 1, so rows are always bound with the latest sslxDatas.
 */
public class AppealWsddFragment extends SuperFragment implements XRecyclerView.LoadingListener, AppealP.ListFace, AppealP.ReasonFace,
        AppealP.AgreeFace, AppealP.DisagreeFace {

    @BindView(R.id.xrv_appeal)
    XRecyclerView xrv_appeal;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private AppealWsddAdapter<AppeaBean> mAdapter;
    private int pageIndex = 1;
    private int pageSize = 15;
    private String typeStr = "";

    private AppealP appealP;
    private List<NameValueBean> sslxDatas = new ArrayList<>();

    /**
     * The type must travel in the arguments because initData reads it from there. Without them,
     * getArguments() is null.
     */
    public static AppealWsddFragment getInstance(String type) {
        AppealWsddFragment sf = new AppealWsddFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_appeal_wsdd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // appealP is only set in initData, so there is nothing to reload before that. Each resume
        // refetches reasons, which then reloads page 1.
        if(appealP != null){
            appealP.getReasonListData("1","30");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        appealP = new AppealP(this, activity);
        typeStr = getArguments().getString("type");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        appealP.getReasonListData("1","30");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        xrv_appeal.setLayoutManager(layoutManager);
        xrv_appeal.setLoadingMoreEnabled(true);
        xrv_appeal.setPullRefreshEnabled(true);
        xrv_appeal.setLoadingListener(this);

        mAdapter = new AppealWsddAdapter<>();
        mAdapter.setActivity(activity);
        xrv_appeal.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppeaBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("appealId", bean.getId()+"");
                startActivity(AppealWsddDetailUI.class, bundle);
            }
        });
        mAdapter.setCallBack(new AppealWsddAdapter.CallBack() {
            @Override
            public void doTyss(AppeaBean bean) {
                appealP.putAgreeAppealData(bean.getId()+"");
            }

            @Override
            public void doJjss(AppeaBean bean) {
                appealP.putDisagreeAppealData(bean.getId()+"");
            }

            @Override
            public void doCkxq(AppeaBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("appealId", bean.getId()+"");
                startActivity(AppealWsddDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        reGetAppealData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        appealP.getMyAppealList(pageIndex, pageSize, "2", typeStr);
    }

    /** 列表数据 刷新 **/
    private void reGetAppealData() {
        // Go back to page 1 and turn load-more on again, since an earlier short page may have
        // switched it off.
        pageIndex = 1;
        xrv_appeal.setLoadingMoreEnabled(true);
        appealP.getMyAppealList(pageIndex, pageSize, "2", typeStr);
    }

    @Override
    public void getReasonSuccess(List<NameValueBean> sslxDatas) {
        // A null or empty reason list keeps the previous one. The list is reloaded either way.
        if (sslxDatas != null && sslxDatas.size() > 0){
            this.sslxDatas = sslxDatas;
        }
        reGetAppealData();
    }

    @Override
    public void setAppealSuccess(List<AppeaBean> list) {
        // Stop the refresh spinner before the null check so it ends even when no list arrives.
        xrv_appeal.refreshComplete();
        if (list != null) {
            mAdapter.setList(list, sslxDatas);
            // A page shorter than pageSize is the last one. With 15 rows load-more stays on; with
            // 7 rows it is turned off.
            if (list.size() < pageSize) {
                xrv_appeal.setLoadingMoreEnabled(false);
            }
            // While hidden, the list cannot be pulled to refresh; a later onResume reload shows it
            // again.
            if (list.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_appeal.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_appeal.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addAppealSuccess(List<AppeaBean> list) {
        xrv_appeal.loadMoreComplete();
        if (list != null) {
            mAdapter.addList(list, sslxDatas);
            if (list.size() < pageSize) {
                xrv_appeal.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void appealAgreeSuccess(String result) {
        makeText("数据提交成功");
        // Reload page 1 so the handled row shows its new state. The result string is not checked.
        reGetAppealData();
    }

    @Override
    public void appealDisagreeSuccess(String result) {
        makeText("数据提交成功");
        reGetAppealData();
    }
}
