/*
 * Shows a two-column grid of videos fetched page by page through SupplyP.getAttenVideoList, with
 * pull-to-refresh and load-more. initData creates the presenter with this fragment as its
 * VideoFace callback, requests the first page and builds the adapter. codeLogic then hooks the
 * refresh layout so that refresh and load-more adjust pageNum and request again. Results come back
 * through getAttenVideoList, which replaces or appends to the adapter's list depending on pageNum,
 * and item taps open MyVideoDetailUI for the tapped entry.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.nearby.NearVideoAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.presenter.main.SupplyP;
import com.lannevan.hssyt.ui.video.MyVideoDetailUI;

import java.util.ArrayList;
import java.util.List;

public class AttenLiveFragment extends SuperFragment implements SupplyP.VideoFace {


    @BindView(R.id.childType)
    TextView childType;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.getRoleALL)
    TextView getRoleALL;
    @BindView(R.id.mrv_atten)
    RecyclerView mrvAtten;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private SupplyP supplyP;

    /**
     * 1-based page index shared by the request, the refresh/load-more listener and the result
     * callback, which uses it to choose between replacing the list and appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private NearVideoAdapter videoAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_atten_live;
    }

    @Override
    protected void initData() {
        super.initData();
        supplyP = new SupplyP(this, activity);
        getData();
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first makes the request ask for the next page, for example going
                // from 1 to 2; the callback then sees pageNum > 1 and appends.
                pageNum = pageNum + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the adapter list instead of appending
                // to it.
                pageNum=1;
                getData();
            }
        });
    }

    private void getData() {
        // Page number and size are sent as strings, so pageNum 2 becomes "2", and the other five
        // arguments are passed as empty strings.
        supplyP.getAttenVideoList("", "", "", "", pageNum + "", pageSize + "", "");
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrvAtten.setLayoutManager(gridLayoutManager);
        videoAdapter = new NearVideoAdapter();
        videoAdapter.setActivity(activity);
        mrvAtten.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Navigation only happens when Utils.isFastClick() returns true; the tapped entry
                // is serialized with Gson and passed along with its id and the current pageNum.
                if (Utils.isFastClick()) {
                    ArrayList<FollowListBean> arrayList = videoAdapter.getList();
                    MyVideoDetailUI.start(requireContext(), pageNum, 3, position, new Gson().toJson(arrayList.get(position)), arrayList.get(position).getId() + "");
                }
            }
        });
    }


    @OnClick({R.id.childType, R.id.region, R.id.getRoleALL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.childType:
                break;
            case R.id.region:
                break;
            case R.id.getRoleALL:
                break;
        }
    }

    @Override
    public void getAttenVideoList(List<FollowListBean> list) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // An empty page leaves the adapter untouched, while the refresh and load-more indicators
        // have already been stopped just above.
        if(list.size()>0){
            // Appending needs an existing list; if the adapter has none yet, the page becomes the
            // whole list even when pageNum is above 1.
            if(pageNum>1&&videoAdapter.getList()!=null){
                smartRefresh.finishLoadMore();
                videoAdapter.addList(list);
            }else {
                smartRefresh.finishRefresh();
                videoAdapter.setList(list);
            }
        }
    }
}
