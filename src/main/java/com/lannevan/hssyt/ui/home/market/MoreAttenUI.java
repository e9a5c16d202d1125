/*
 * Lists the user's followed goods categories in a vertical RecyclerView and returns the tapped one
 * to the caller. codeLogic sets up the adapter, then asks GoodsP for the list, and
 * getFocusGoodOrderSuccess hands the result to the adapter. A tap reads the item from the
 * adapter's list and passes its typeId as a String in a bundle to finishActivityForResult.
 */
package com.lannevan.hssyt.ui.home.market;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.market.MoreAttenAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.presenter.main.GoodsP;

import java.util.List;

public class MoreAttenUI extends SuperActivity implements GoodsP.FocusFace {

    @BindView(R.id.mrv_atten)
    RecyclerView mrv_atten;

    private GoodsP goodsP;

    /**
     * The adapter's list is the data source that the click handler indexes by position.
     */
    private MoreAttenAdapter<GoodsAllTypeBean> attenAdapter;

    @Override
    protected void initData() {
        super.initData();
        goodsP = new GoodsP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must exist before the request, because the success callback writes into it.
        initAdapter();
        setTitle("我的关注");
        goodsP.getMyFocusClass();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_atten;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_atten.setLayoutManager(linearLayoutManager);

        attenAdapter = new MoreAttenAdapter<>();
        attenAdapter.setActivity(activity);
        mrv_atten.setAdapter(attenAdapter);

        attenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                GoodsAllTypeBean bean = attenAdapter.getList().get(pos);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a String stored under typeId.
                bundle.putString("typeId", ""+bean.getTypeId());
                finishActivityForResult(bundle);
            }
        });
    }

    @Override
    public void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> datas) {
        // A null response leaves the current list in place; an empty list is passed through and
        // clears it.
        if (datas != null) {
            attenAdapter.setList(datas);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes through activityFinish and is reported as handled.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
