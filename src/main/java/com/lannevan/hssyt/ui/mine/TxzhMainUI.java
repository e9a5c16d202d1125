/*
 * Lists the user's receiving accounts, each of which can be made the default or deleted through
 * TxzhAdapter's callbacks, which call TxzhP. codeLogic builds the adapter before requesting the
 * list, so the adapter exists when the list result arrives. Both isDefaultSuccess and
 * deleteSuccess request the list again, so the screen shows the server's state after each change.
 * The add button opens TxzhAddUI.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.TxzhAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.TxzhListBean;
import com.lannevan.hssyt.presenter.mine.TxzhP;

import java.util.List;

/** 收款账户
 *
 */
public class TxzhMainUI extends SuperActivity implements TxzhP.ListFace{
    @BindView(R.id.mrv_txzh)
    RecyclerView mrv_txzh;
    private TxzhAdapter<TxzhListBean> mAdapter;
    private TxzhP txzhP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_txzh_main;
    }

    @Override
    protected void initData() {
        super.initData();
        txzhP = new TxzhP(this,activity);
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Must come before getTxzhListData, since the list callback writes into mAdapter.
        initAdapter();
        setTitle("收款账户");
        txzhP.getTxzhListData();
    }
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_txzh.setLayoutManager(layoutManager);
        mAdapter = new TxzhAdapter<>();
        mAdapter.setActivity(activity);
        mrv_txzh.setAdapter(mAdapter);
        mAdapter.setCallBack(new TxzhAdapter.CallBack() {
            @Override
            public void doIsDefault(TxzhListBean warnBean) {//设置默认收款账号
                // Always sends "1", so this path can only turn the default on.
                txzhP.setTxzhIsDefault(""+warnBean.getId(),"1");
            }
            @Override
            public void doDelete(TxzhListBean warnBean) {//删除
                txzhP.putDeleteTxzhData(warnBean.getId()+"");
            }
        });
    }
    @OnClick({R.id.btn_txzhAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_txzhAdd://点击添加收款账户
                startActivity(TxzhAddUI.class,null);
                break;
        }
    }

    @Override
    public void getTxzhListSuccess(List<TxzhListBean> infos) {
        // A null result leaves the current list on screen; an empty one is still handed to the
        // adapter and also shows the no-accounts message.
        if (null!=infos){
            mAdapter.setList(infos);
            if (infos.size()==0){
                makeText("暂无收款账户数据");
            }
        }
    }
    @Override
    public void isDefaultSuccess(String result) {
        makeText("默认收款账户设置成功");
        txzhP.getTxzhListData();
    }
    @Override
    public void deleteSuccess(String result) {
        makeText("收款账户删除成功");
        txzhP.getTxzhListData();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
