/*
 * Shows the list of post topics and returns the one the user taps. initData asks BusinessP for the
 * topics and sets up the vertical list. getBusnissTabSuccess fills the adapter when the list is
 * not empty. A tap puts the topic's name and id into the launching intent, sets RESULT_OK and
 * closes; RealeaseVideoUI reads it under request code 100. The other BusinessP callbacks are left
 * empty.
 */
package com.lannevan.hssyt.ui.home.business;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.TopicListAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.presenter.home.business.BusinessP;

import java.util.ArrayList;
import java.util.List;

public class TopicListUI extends SuperActivity implements BusinessP.TabFace{

    @BindView(R.id.rlv_topic)
    RecyclerView rlvTopic;
    private BusinessP businessP;
    private TopicListAdapter adapter;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("选择话题");
    }

    @Override
    protected void initData() {
        super.initData();
        // The launching intent is reused as the result intent, so the extras added on a tap travel
        // back on it.
        intent = getIntent();
        businessP = new BusinessP(this,activity);
        businessP.getBusinessTab();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvTopic.setLayoutManager(layoutManager);
        adapter = new TopicListAdapter();
        adapter.setActivity(activity);
        rlvTopic.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ArrayList<BusnissTabBean> list = adapter.getList();
                String name = list.get(position).getName();
                // The id is turned into a string so the caller can read it with getStringExtra; an
                // id of 5 comes back as "5".
                String topicId = "" + list.get(position).getId();
                intent.putExtra("name",name);
                intent.putExtra("topicId",topicId);
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
    }

    @Override
    public void addBusnissListSuccess(List<BusnissListBean> list) {

    }

    @Override
    public void setBusnissListSuccess(List<BusnissListBean> list) {

    }

    @Override
    public void getBusnissTabSuccess(List<BusnissTabBean> list) { //数据加载成功
        // An empty result leaves the adapter unchanged, so the list stays blank.
        if (list.size()>0){
            adapter.setList(list);
        }
    }

    @Override
    public void putBusnissZanSuccess(PutZanBean bean) {

    }
}
