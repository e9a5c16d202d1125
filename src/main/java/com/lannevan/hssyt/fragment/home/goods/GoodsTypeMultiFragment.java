/*
 * Displays groups of goods types passed in through arguments and lets the user check entries.
 * getSelectedData then gathers the checked entries from the same beans. initData reads the
 * arguments and fills the RecyclerView, so the view must already be bound. getInterstSuccess
 * broadcasts two EventBus events when AttenP reports success.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsTypeMultiThreeAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.AttenEventMsg;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.main.HomeTypeBean;
import com.lannevan.hssyt.presenter.home.AttenP;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类 名： GoodsTypeMultiFragment <p/> 描 述：商品类别fragment <p/>
 */
public class GoodsTypeMultiFragment extends SuperFragment implements AttenP.InterstFace {

    @BindView(R.id.mrv_type)
    RecyclerView mrv_type;
    /**
     * The beans handed to the adapter. getSelectedData reads isChecked on these objects.
     */
    List<GoodsTypeBean.ChildBeanX> mChildBeans;
    boolean shouldBack;
    private AttenP attenP;
    private boolean isAtten;
    private int pos;

    /**
     * The list is cast to Serializable, so a list type that is not serializable throws
     * ClassCastException here. initData casts it back to ArrayList.
     */
    public static GoodsTypeMultiFragment getInstance(List<GoodsTypeBean.ChildBeanX> childBeanXES, boolean shouldBack, boolean isAtten) {
        GoodsTypeMultiFragment f = new GoodsTypeMultiFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", (Serializable) childBeanXES);
        b.putBoolean("shouldBack", shouldBack);
        b.putBoolean("isAtten", isAtten);
        f.setArguments(b);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type;
    }


    protected void initData() {
        super.initData();
        attenP = new AttenP(this, activity);
        mChildBeans = (ArrayList<GoodsTypeBean.ChildBeanX>) getArguments().getSerializable("data");
        shouldBack = getArguments().getBoolean("shouldBack");
        isAtten = getArguments().getBoolean("isAtten");
        // getInstance never puts "position", so this reads Bundle's default of 0 unless a caller
        // adds the key.
        pos = getArguments().getInt("position");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrv_type.setLayoutManager(manager);
        GoodsTypeMultiThreeAdapter mAdapter = new GoodsTypeMultiThreeAdapter();
        mAdapter.setActivity(getActivity());
        mrv_type.setAdapter(mAdapter);
        mAdapter.setList(mChildBeans);
    }

    @Override
    public void getInterstSuccess(String data) {
        EventBus.getDefault().post(new AttenEventMsg());
        HomeTypeBean homeTypeBean = new HomeTypeBean();
        homeTypeBean.setReset(true);
        EventBus.getDefault().post(homeTypeBean);
    }


    /**
     * Walks the two levels and keeps the original order. Null groups and groups with no children
     * are skipped. For example, group A with children x (checked) and y, followed by a null group
     * B, gives [x].
     */
    public ArrayList<GoodsTypeBean.ChildBeanX.ChildBean> getSelectedData() {
        ArrayList<GoodsTypeBean.ChildBeanX.ChildBean> selectedData = new ArrayList<>();
        for (GoodsTypeBean.ChildBeanX item : mChildBeans) {
            if (item == null || item.getChild() == null || item.getChild().isEmpty()) {
                continue;
            }
            for (GoodsTypeBean.ChildBeanX.ChildBean data : item.getChild()) {
                if (data.isChecked()) {
                    selectedData.add(data);
                }
            }
        }
        return selectedData;
    }
}
