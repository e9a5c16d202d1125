/*
 * Shows a paged two-column grid of nearby videos fetched through NearByP, with pull-to-refresh and
 * load-more. pageNum is the shared state. Refresh resets it to 1 and load-more increments it.
 * getVideoList uses it to choose between replacing and appending the adapter's items. Tapping an
 * item opens the video detail screen with the item serialized to JSON.
 */
package com.lannevan.hssyt.fragment.home.nearby;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.nearby.NearVideoAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.presenter.home.NearByP;
import com.lannevan.hssyt.ui.video.MyVideoDetailUI;
import com.lannevan.hssyt.utils.DbOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoFragment extends SuperFragment implements NearByP.VideoFace {
    @BindView(R.id.mrv_video)
    RecyclerView mrvVideo;
    private NearByP nearByP;
    private NearVideoAdapter videoAdapter;
    private int pageNum=1;
    private int pageSize=10;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_video;
    }

    @Override
    protected void initData() {
        super.initData();
        nearByP=new NearByP(this,activity);
        // The request is issued before the adapter exists, and getVideoList uses videoAdapter, so
        // it must be set by the time results are delivered.
        getData();
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 1 this requests page 2, and its results are appended because pageNum
                // is now above 1. The spinner is stopped right away instead of waiting for the
                // response.
                pageNum++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getVideoList replace the list instead of appending to it.
                pageNum=1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void getData(){
        // Only the page number and page size are filled, both as strings, and the other parameters
        // are empty strings.
        nearByP.getNearVideo("","","","",pageNum+"",pageSize+"","");
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrvVideo.setLayoutManager(layoutManager);
        videoAdapter = new NearVideoAdapter();
        videoAdapter.setActivity(activity);
        mrvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new DbOnItemClickListener() {
            @Override
            protected void dbOnItemClick(View v, int position) {
                // The detail screen opens only when Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    ArrayList<FollowListBean> beans = videoAdapter.getList();
                    // The detail screen receives the current pageNum, the constant 3, the tapped
                    // position, the tapped item as Gson JSON and its id as a string.
                    MyVideoDetailUI.start(requireContext(),pageNum,3,position,new Gson().toJson(beans.get(position)),beans.get(position).getId()+"");
                }
            }
        });
    }

    @Override
    public void getVideoList(List<FollowListBean> list) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // An empty page changes nothing. After load-more past the last page, pageNum stays
        // incremented, and a refresh that returns nothing keeps the old items.
        if (list.size()>0){
            if (pageNum>1){
                videoAdapter.addList(list);
            }else {
                videoAdapter.setList(list);
            }
        }
    }

}
