package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.AppealWtjdAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.main.AppealP;
import com.lannevan.hssyt.ui.mall.order.OrderAppealUI;
import com.lannevan.hssyt.ui.mine.AppealWtjdDetailUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Appeal list with cancel and re-appeal actions. Reasons are fetched first, and their success
 * callback loads page 1, so rows are always bound with the latest sslxDatas.
 */
public class AppealWtjdFragment extends SuperFragment implements XRecyclerView.LoadingListener, AppealP.ListFace, AppealP.ReasonFace,
        AppealP.CancelFace{

    @BindView(R.id.xrv_appeal)
    XRecyclerView xrv_appeal;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private AppealWtjdAdapter<AppeaBean> mAdapter;
    private int pageIndex = 1;
    private int pageSize = 15;
    private String typeStr = "";

    private AppealP appealP;
    private List<NameValueBean> sslxDatas = new ArrayList<>();

    /**
     * The type must travel in the arguments because initData reads it from there. Without them,
     * getArguments() is null.
     */
    public static AppealWtjdFragment getInstance(String type) {
        AppealWtjdFragment sf = new AppealWtjdFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_appeal_wtjd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // appealP is only set in initData. Each resume refetches reasons, which then reloads page
        // 1.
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

        mAdapter = new AppealWtjdAdapter<>();
        mAdapter.setActivity(activity);
        xrv_appeal.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppeaBean bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("appealId", bean.getId()+"");
                startActivity(AppealWtjdDetailUI.class, bundle);
            }
        });
        mAdapter.setCallBack(new AppealWtjdAdapter.CallBack() {
            @Override
            public void doCkxq(AppeaBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("appealId", bean.getId()+"");
                startActivity(AppealWtjdDetailUI.class, bundle);
            }

            @Override
            public void doQxss(final AppeaBean appealBean) {
                ChoiceDialog dialog = new ChoiceDialog(activity, "提示","您确定要取消该申述订单吗？", "确定", "取消");
                // Only doEnter sends the cancel request. doCancel and doForce leave the appeal as
                // it is.
                dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        appealP.putCancelAppealData(appealBean.getId()+"");
                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
            }

            @Override
            public void doZcss(AppeaBean bean) {
                // This starts a new appeal for the order, so it passes the order id rather than
                // the appeal id.
                Bundle bundle = new Bundle();
                bundle.putString("isFirst", "1");
                bundle.putString("orderId", bean.getOrderId()+"");
                startActivity(OrderAppealUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        reGetAppealData();
    }

    @Override
    public void onLoadMore() {
        // pageIndex advances before the request, so the first load-more asks for page 2.
        pageIndex++;
        appealP.getMyAppealList(pageIndex, pageSize, "1", typeStr);
    }

    /** 列表数据 刷新 **/
    private void reGetAppealData() {
        // Go back to page 1 and turn load-more on again, since an earlier short page may have
        // switched it off.
        pageIndex = 1;
        xrv_appeal.setLoadingMoreEnabled(true);
        appealP.getMyAppealList(pageIndex, pageSize, "1", typeStr);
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
    public void appealCancelSuccess(String result) {
        makeText("申述取消成功");
        // Reload page 1 so the cancelled appeal shows its new state. The result string is not
        // checked.
        reGetAppealData();
    }
}
