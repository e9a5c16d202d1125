/*
 * Shows a vertical list of ServiceBean entries and opens a chat with the tapped one. initData
 * creates the ServiceP presenter with this activity as its callback. codeLogic builds the adapter
 * before asking the presenter for the list, and the presenter hands the result back through
 * getServiceSuccess, which fills the adapter. A row tap turns that row's id and name into a
 * ChatInfo and starts ChatUI with it.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.ServiceAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.ServiceBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.mine.ServiceP;

import java.util.List;

/**
 * 客服列表
 */
public class ServiceMainUI extends SuperActivity implements ServiceP.Face {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_main;
    }

    @BindView(R.id.mrv_service)
    RecyclerView mrv_service;

    private ServiceAdapter<ServiceBean> mAdapter;
    private ServiceP serviceP;

    @Override
    protected void initData() {
        super.initData();
        // Created here so it exists before codeLogic calls getServiceList on it.
        serviceP = new ServiceP(this, activity);
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("客服列表");
        // Runs after initAdapter because getServiceSuccess writes into mAdapter, which is null
        // until then.
        serviceP.getServiceList();
    }



    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_service.setLayoutManager(mLayoutManager);
        mAdapter = new ServiceAdapter<>();
        mAdapter.setActivity(activity);
        mrv_service.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current list, which is the last list given to
                // setList.
                ServiceBean serviceBean = mAdapter.getList().get(position);
                ChatInfo chatInfo = new ChatInfo();
                // Concatenating with an empty string turns the id into the String that setId
                // takes, e.g. 12 becomes "12".
                chatInfo.setId(serviceBean.getId()+"");
                chatInfo.setChatName(serviceBean.getName());     // 聊天的名称为客服的名称
                chatInfo.setType(1);
                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取到客服列表
     */
    @Override
    public void getServiceSuccess(List<ServiceBean> serviceBeans) {
        // A null list is ignored, so the rows already shown stay as they are.
        if(serviceBeans != null){
            mAdapter.setList(serviceBeans);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back acts, and it closes the screen through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
