/*
 * Lists the user's advertisement purchase records. AdvertP, created in initData with this screen
 * as its callback, is asked for the list at the end of codeLogic. The result comes back through
 * getPaySuccess, which fills the adapter and switches between the list and a no-data panel.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.AdvRecordAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.AdvRecordBean;
import com.lannevan.hssyt.presenter.mall.AdvertP;

import java.util.List;

public class AdvertiseRecordUI extends SuperActivity implements AdvertP.RecordFace {

    @BindView(R.id.mrv_advertise)
    RecyclerView mrv_advertise;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private AdvertP advertP;
    private AdvRecordAdapter<AdvRecordBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertise_record;
    }

    @Override
    protected void initData() {
        super.initData();
        advertP=new AdvertP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter is set up before the request goes out, so getPaySuccess always has an
        // adapter to fill.
        initAdapter();
        setTitle("广告购买记录");
        advertP.getAdvRecordList();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_advertise.setLayoutManager(linearLayoutManager);
        mAdapter = new AdvRecordAdapter<AdvRecordBean>();
        mAdapter.setActivity(activity);
        mrv_advertise.setAdapter(mAdapter);
    }

    @Override
    public void getPaySuccess(List<AdvRecordBean> list) {
        // A null list changes nothing. An empty list is still handed to the adapter, but the
        // RecyclerView is hidden and the no-data panel is shown in its place.
        if (list!=null){
            mAdapter.setList(list);
            if (list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_advertise.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                mrv_advertise.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
