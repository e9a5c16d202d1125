/*
 * Lists origins for the user to pick one. codeLogic sets up a vertical list and asks SuperOriginP
 * for the data, which comes back through setMoreCdSuccess into the adapter. Tapping an item ends
 * the screen with a result bundle holding originId and originName. Back ends it without one.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.OriginChoiceAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.presenter.home.SuperOriginP;

import java.util.List;

/**
 * 超级产地--更多选择
 */
public class OriginChoiceUI extends SuperActivity implements SuperOriginP.MoreFace {
    @BindView(R.id.mrv_origin)
    RecyclerView mrv_origin;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    //界面相关
    private OriginChoiceAdapter<SuperCdBean> originAdapter;

    /**
     * Created in initData with this screen as the MoreFace callback it reports to.
     */
    private SuperOriginP originP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_origin_choice;
    }

    @Override
    protected void initData() {
        super.initData();
        originP = new SuperOriginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();

        setTitle("超级产地选择");
        originP.getMoreOriginData("", 1, 500);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_origin.setLayoutManager(manager);

        originAdapter = new OriginChoiceAdapter<>();
        originAdapter.setActivity(activity);
        mrv_origin.setAdapter(originAdapter);

        originAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, so it matches the entries
                // setMoreCdSuccess last set.
                SuperCdBean superCdBean = originAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // getId() + "" turns the id into text because it is stored with putString; for
                // example, an id of 12 becomes "12".
                bundle.putString("originId", superCdBean.getId() + "");
                bundle.putString("originName", superCdBean.getTitle());
                finishActivityForResult(bundle);
            }
        });
    }

    @Override
    public void setMoreCdSuccess(List<SuperCdBean> result) {
        // A null result leaves whatever list the adapter already shows.
        if (result != null) {
            originAdapter.setList(result);
        }
    }

    @Override
    public void addMoreCdSuccess(List<SuperCdBean> result) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without a result bundle, unlike picking an item.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
