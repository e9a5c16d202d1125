/*
 * Loads a list of posts so one can be picked. initData creates the presenter with this screen as
 * its callback; codeLogic builds the adapter, then requests the list. getDynamicSuccess fills the
 * adapter and chooses between the list and the no-data panel. A row tap through the item listener
 * and the adapter's itemClick callback both end in choiceDynamic, which closes with the post as
 * the result.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyDynamicAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.presenter.main.DynamicP;

import java.util.List;

/**
 * 选择动态: the user's own posts; a tap returns the post as Serializable "dynamicBean".
 */
public class AdvDynamicChoiceUI extends SuperActivity implements DynamicP.MyFace {
    @BindView(R.id.mrv_dynamic)
    RecyclerView mrv_dynamic;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private DynamicP dynamicP;
    private MyDynamicAdapter<DynamicListBean> dynamicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adv_dynamic_choice;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter reports back through the MyFace methods of this activity.
        dynamicP = new DynamicP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("选择动态");
        initAdapter();
        // Requested after initAdapter, because getDynamicSuccess writes into dynamicAdapter.
        dynamicP.getMyDynamicList();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_dynamic.setLayoutManager(layoutManager);
        dynamicAdapter = new MyDynamicAdapter<>();
        dynamicAdapter.setActivity(activity);
        mrv_dynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // pos indexes the adapter's current list, the one last set by getDynamicSuccess.
                choiceDynamic(dynamicAdapter.getList().get(pos));
            }
        });
        // Clicks from inside an item arrive here too; itemClick picks the post the same way a row
        // tap does.
        dynamicAdapter.setCallBack(new MyDynamicAdapter.CallBack() {
            @Override
            public void doMoreOperate(DynamicListBean bean) {
                // Posts are only picked here, not managed.
            }

            @Override
            public void itemClick(DynamicListBean bean) {
                choiceDynamic(bean);
            }
        });
    }

    private void choiceDynamic(DynamicListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamicBean", bean);
        finishActivityForResult(bundle);
    }

    @Override
    public void getDynamicSuccess(List<DynamicListBean> list) {
        // A null list changes nothing: the old list and the current panel stay.
        if (list == null) {
            return;
        }
        dynamicAdapter.setList(list);
        // An empty list swaps the list for the no-data panel; for example, 0 posts shows ll_nodata
        // and hides mrv_dynamic.
        if (list.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            mrv_dynamic.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            mrv_dynamic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dynamicDeleteSuccess(String msg) {

    }

    /**
     * Back closes without a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
