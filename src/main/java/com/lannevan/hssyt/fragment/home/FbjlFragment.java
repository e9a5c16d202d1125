/*
 * Lists release records fetched through CarP and cancels a record when its item is tapped.
 * initData creates the presenter, requests the records and builds the list. getReleaseListSuccess
 * puts a non-null response into the adapter. After a successful cancel a message is shown and the
 * records are fetched again, replacing the list.
 */
package com.lannevan.hssyt.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.FbjlAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;

import java.util.List;

/**
 * 发布记录
 */

public class FbjlFragment extends SuperFragment implements CarP.ReleaseFace {

    @BindView(R.id.rlv_fbjl)
    RecyclerView rlvFbjl;

    private FbjlAdapter adapter;

    public static FbjlFragment getInstance() {
        return new FbjlFragment();
    }

    private CarP carP;
    /**
     * Id of the most recently tapped record as text (numeric id 42 becomes "42"), passed to
     * cancleCar.
     */
    private String id = "";

    @Override
    protected void initData() {
        super.initData();
        carP = new CarP(this, activity);
        carP.getReleaseRecord();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvFbjl.setLayoutManager(layoutManager);
        adapter = new FbjlAdapter<>();
        adapter.setActivity(activity);
        rlvFbjl.setAdapter(adapter);

        adapter.setOnItemClick(new FbjlAdapter.OnItemClick() {
            @Override
            public void onItem(int position) {
                List<ReleaseRecordBean> dataList = adapter.getList();
                ReleaseRecordBean bean = dataList.get(position);
                // The position indexes the adapter's current list, which is the list last set by
                // getReleaseListSuccess.
                id = bean.getId()+"";
                carP.cancleCar(id,"1");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fbjl;
    }

    @Override
    public void getReleaseListSuccess(List<ReleaseRecordBean> recordBeans) {
        // A null response keeps whatever the list already shows.
        if (recordBeans!=null){
            adapter.setList(recordBeans);
        }
    }

    @Override
    public void cancleCarSuccess(String successBean) {
        makeText("取消成功！");
        carP.getReleaseRecord();
    }
}
