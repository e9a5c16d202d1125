/*
 * Lists rule entries in a RecyclerView and refills the list through the SignWebP presenter.
 * initData creates the presenter, and codeLogic builds the adapter and requests the data. Results
 * arrive through getSignSuccess, the SignWebP.Face callback. Pull-to-refresh requests the data
 * again, while load-more is disabled. Tapping an entry opens SignWebUI for that rule's name.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.RuleSuperAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.SuperWebBean;
import com.lannevan.hssyt.presenter.mine.SignWebP;

import java.util.List;

public class RuleCenterUI extends SuperActivity implements SignWebP.Face {

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_rule)
    RecyclerView mrv_rule;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Created in initData and used in codeLogic and on refresh, so initData must run before
     * codeLogic.
     */
    private SignWebP signWebP;

    private RuleSuperAdapter<SuperWebBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_center;
    }

    @Override
    protected void initData() {
        super.initData();
        signWebP = new SignWebP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("规则中心");
        // The first request is sent here. The list fills when getSignSuccess is called back.
        signWebP.getSignWebData();
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed first, and then the data is requested again.
                refreshlayout.finishRefresh();
                signWebP.getSignWebData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more is turned off above, so this only closes the footer if it is ever
                // reached.
                refreshlayout.finishLoadMore();
            }

        });

    }

    private void initAdapter() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(activity);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_rule.setLayoutManager(linearLayout);
        mAdapter = new RuleSuperAdapter<>();
        mAdapter.setActivity(activity);
        mrv_rule.setAdapter(mAdapter);
        mAdapter.setCallBack(new RuleSuperAdapter.CallBack() {
            @Override
            public void ruleItemClick(String name) {
                Bundle bundle = new Bundle();
                // "link" is left empty, and the clicked rule's name is passed under "webFlage".
                bundle.putString("link", "");
                bundle.putString("webFlage", name);
                RuleCenterUI.this.startActivity(SignWebUI.class, bundle);
            }
        });
    }

    @Override
    public void getSignSuccess(List<SuperWebBean> superWebBeans) {
        // A null list changes nothing. An empty list is still passed to the adapter and then shows
        // the no-data view.
        if (superWebBeans != null) {
            mAdapter.setList(superWebBeans);
            if (superWebBeans.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_rule.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_rule.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back does anything: it finishes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
