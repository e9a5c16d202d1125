/*
 * Lets the user pick a freight entry and returns it to the caller. The list starts with the
 * entries from StaticDataUtil.getFareDatas(); YfmbP.getMyYfmbData is then called, and the results
 * it delivers to setYfmbSuccess are appended after those entries. Tapping any row ends the screen
 * with that row's id and title, while back ends it without a result.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.supply.FareListAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.FareListBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.presenter.mall.YfmbP;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费设置
 */
public class FareListUI extends SuperActivity implements YfmbP.ListFace {

    @BindView(R.id.mrv_fare)
    RecyclerView mrv_fare;

    private YfmbP yfmbP;
    private FareListAdapter<FareListBean> fareListAdapter;
    /**
     * Backs the adapter; it begins as the fixed entries, and server entries are appended to it.
     */
    private List<FareListBean> freightDatas = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        yfmbP = new YfmbP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("运费设置");

        // The fixed entries are shown at once, so they are visible while the request below is
        // pending.
        freightDatas = StaticDataUtil.getFareDatas();
        fareListAdapter.setList(freightDatas);
        yfmbP.getMyYfmbData(1, 20);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        fareListAdapter = new FareListAdapter<>();
        fareListAdapter.setActivity(this);
        mrv_fare.setLayoutManager(new LinearLayoutManager(this));
        mrv_fare.setAdapter(fareListAdapter);
        fareListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's list as last set, and the id is sent as a
                // string, e.g. id 7 becomes "7".
                FareListBean bean = fareListAdapter.getList().get(position);
                Bundle bnd = new Bundle();
                bnd.putString("freightId", bean.getId() + "");
                bnd.putString("freightTitle", bean.getTitle());
                finishActivityForResult(bnd);
            }
        });
    }

    @Override
    public void setYfmbSuccess(List<MyYfmbBean> lists) {
        // Each MyYfmbBean maps to a FareListBean with getReachable as its subtitle. Results are
        // appended, not swapped in, so the fixed entries stay first; a null or empty reply just
        // sets the current list again.
        if (lists != null) {
            if (lists.size() > 0) {
                List<FareListBean> serviceData = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    MyYfmbBean dataBean = lists.get(i);
                    FareListBean fareListBean = new FareListBean();
                    fareListBean.setId(dataBean.getId());
                    fareListBean.setTitle(dataBean.getTitle());
                    fareListBean.setSubTitle(dataBean.getReachable());
                    serviceData.add(fareListBean);
                }
                freightDatas.addAll(serviceData);
                fareListAdapter.setList(freightDatas);
            } else {
                fareListAdapter.setList(freightDatas);
            }
        } else {
            fareListAdapter.setList(freightDatas);
        }
    }

    @Override
    public void addYfmbSuccess(List<MyYfmbBean> list) {

    }

    @Override
    public void deleteYfmbSuccess(String s) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fare_list;
    }
}
