/*
 * Shows the call records fetched through CarP. initData creates the presenter and the list, and
 * codeLogic makes the first request. Once the presenter exists, onResume asks again so the list is
 * reloaded on each return to this screen. Each non-null response replaces the adapter contents.
 */
package com.lannevan.hssyt.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.GtjlAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.WlzcCallBean;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;

import java.util.List;

/**
 * 通话记录
 */

public class GtjlFragment extends SuperFragment implements CarP.RecordFace, CarP.AddRecordFace {
    public static GtjlFragment getInstance() {
        return new GtjlFragment();
    }

    @BindView(R.id.rlv_gtjl)
    RecyclerView rlvGtjl;

    private GtjlAdapter<WlzcCallBean> gtjlAdapter;
    private CarP carP;
    private String phone = "";

    @Override
    public void onResume() {
        super.onResume();
        // carP is null until initData runs; once it exists, every resume requests the call records
        // again.
        if (carP!=null){
            carP.getWlzcCallData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        carP = new CarP(this, activity);
        initAdapter();
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        // First request after setup; initData must have created carP before this runs.
        carP.getWlzcCallData();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvGtjl.setLayoutManager(layoutManager);
        gtjlAdapter = new GtjlAdapter<>();
        gtjlAdapter.setActivity(activity);
        rlvGtjl.setAdapter(gtjlAdapter);
        gtjlAdapter.setCallBack(new GtjlAdapter.CallBack() {
            @Override
            public void doCallPhone(WlzcCallBean bean) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gtjl;
    }

    @Override
    public void getCallRecordSuccess(List<WlzcCallBean> successBean) {
        // A null response keeps the current list, while a non-null one replaces it entirely.
        if (successBean != null) {
            gtjlAdapter.setList(successBean);
        }
    }

    @Override
    public void addRecordSuccess(String successBean) {

    }
}
