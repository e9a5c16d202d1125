/*
 * Two-tab screen of the user's own posts: a dynamic tab with a single unpaged list from DynamicP
 * and a video tab with a two-column paged grid from MyVideoP. Tab clicks restyle the labels,
 * toggle which container is visible and reload that tab's data. Only the grid pages: pageIndex is
 * reset to 1 by tab switch, refresh and delete, and raised by load-more. setVideoSuccess replaces
 * the grid and addVideoSuccess appends to it. Delete confirm callbacks call the presenters, and
 * success reloads the affected tab.
 */
package com.lannevan.hssyt.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyDynamicAdapter;
import com.lannevan.hssyt.adapter.mine.MyVideoAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.bean.mine.VideoListBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.main.DynamicP;
import com.lannevan.hssyt.presenter.main.MyVideoP;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;
import com.lannevan.hssyt.ui.video.MyVideoDetailOneUI;

import java.util.List;

/**
 * @describe 描述 我的动态
 */
public class MyDynamicUI extends SuperActivity implements XRecyclerView.LoadingListener,
        DynamicP.MyFace, MyVideoP.Face {

    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;
    @BindView(R.id.tv_typeDt)
    TextView tv_typeDt;
    @BindView(R.id.vw_typeDt)
    View vw_typeDt;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.tv_typeDsp)
    TextView tv_typeDsp;
    @BindView(R.id.vw_typeDsp)
    View vw_typeDsp;
    @BindView(R.id.mrv_dynamic)
    RecyclerView mrv_dynamic;
    @BindView(R.id.xrv_video)
    XRecyclerView xrv_video;
    @BindView(R.id.ll_dtNodata)
    LinearLayout ll_dtNodata;
    @BindView(R.id.ll_dspNodata)
    LinearLayout ll_dspNodata;

    /**
     * Paging state of the video grid only; it is also passed to the video detail screen.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private MyDynamicAdapter<DynamicListBean> dynamicAdapter;
    private DynamicP dynamicP;
    private MyVideoAdapter<VideoListBean> videoAdapter;
    private MyVideoP videoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_my;
    }

    @Override
    protected void initData() {
        super.initData();
        dynamicP = new DynamicP(this,activity);
        videoP = new MyVideoP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("我的动态");
        // Startup loads only the dynamic tab; the video grid is first fetched when its tab is
        // clicked.
        dynamicP.getMyDynamicList();
    }

    @OnClick({R.id.tv_typeDt, R.id.tv_typeDsp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeDt:// 点击我的动态
                // Arguments are the selected label, the deselected label, then their underline
                // views in the same order.
                setTabSelectData(tv_typeDt,tv_typeDsp,vw_typeDt,vw_typeDsp);
                ll_dynamic.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.GONE);
                // Each selection of this tab reloads the whole dynamic list.
                dynamicP.getMyDynamicList();
                break;
            case R.id.tv_typeDsp:
                setTabSelectData(tv_typeDsp,tv_typeDt,vw_typeDsp,vw_typeDt);
                ll_dynamic.setVisibility(View.GONE);
                ll_video.setVisibility(View.VISIBLE);
                // Restarts from page 1 with load-more enabled, the same as pull-to-refresh.
                pageIndex = 1;
                xrv_video.setLoadingMoreEnabled(true);
                videoP.getMyVideoList(pageIndex,pageSize);
                break;
        }
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_dynamic.setLayoutManager(layoutManager);
        dynamicAdapter = new MyDynamicAdapter<>();
        dynamicAdapter.setActivity(activity);
        mrv_dynamic.setAdapter(dynamicAdapter);
        // Tapping a row and the adapter's itemClick callback both open BusinessInfoUI with the
        // post id.
        dynamicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // pos indexes the adapter's list directly.
                DynamicListBean dataBean = dynamicAdapter.getList().get(pos);
                Bundle bundle = new Bundle();
                // Concatenation turns the id into a string, e.g. 42 becomes "42".
                bundle.putString("id",dataBean.getId()+"");
                startActivity(BusinessInfoUI.class,bundle);
            }
        });
        dynamicAdapter.setCallBack(new MyDynamicAdapter.CallBack() {
            @Override
            public void itemClick(DynamicListBean dynamicBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id",dynamicBean.getId()+"");
                startActivity(BusinessInfoUI.class,bundle);
            }

            @Override
            public void doMoreOperate(DynamicListBean dynamicBean) {
                // 删除
                ChoiceDialog choiceDialog = new ChoiceDialog(activity,"提示","您确定要删除当前动态数据吗？","确定","取消");
                choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        dynamicP.putDynamicDeleteData(dynamicBean.getId()+"");
                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
            }
        });
        // Two columns, scrolling vertically; only this grid has refresh and load-more.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xrv_video.setLayoutManager(gridLayoutManager);
        xrv_video.setLoadingMoreEnabled(true);
        xrv_video.setPullRefreshEnabled(true);
        xrv_video.setLoadingListener(this);
        videoAdapter = new MyVideoAdapter<>();
        videoAdapter.setActivity(activity);
        xrv_video.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // The detail screen opens only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    VideoListBean dataBean = videoAdapter.getList().get(pos);
                    // Passes the current pageIndex, the constant 3, the tapped position, the item
                    // as JSON and its id as a string.
                    MyVideoDetailOneUI.start(activity,pageIndex, 3, pos, new Gson().toJson(dataBean), dataBean.getId()+"");
                }
            }
        });
        videoAdapter.setCallBack(new MyVideoAdapter.CallBack() {
            @Override
            public void doVideoDelete(VideoListBean videoBean) {
                //删除视频
                ChoiceDialog choiceDialog = new ChoiceDialog(activity,"提示","您确定要删除该视频帖吗？","确定","取消");
                choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        videoP.putdeleteMyVideoData(videoBean.getId()+"");
                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
            }
        });
    }

    private void setTabSelectData(TextView tvSelect, TextView tvDeSelect,View vwSelect,View vwDeselect){
        // Selected label becomes bold at 14sp and the other normal at 13sp; only the selected
        // underline stays visible.
        tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvDeSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSelect.setTextSize(14);
        tvDeSelect.setTextSize(13);
        vwSelect.setVisibility(View.VISIBLE);
        vwDeselect.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        xrv_video.setLoadingMoreEnabled(true);
        videoP.getMyVideoList(pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, e.g. from 2 to 3 when the user pulls up after page 2.
        pageIndex++;
        videoP.getMyVideoList(pageIndex,pageSize);
    }

    @Override
    public void getDynamicSuccess(List<DynamicListBean> pdata) {
        // Null data is ignored and leaves the current list on screen; an empty list shows the
        // no-data layout instead.
        if (null == pdata) {
            return;
        }
        dynamicAdapter.setList(pdata);
        if (pdata.size()==0) {
            ll_dtNodata.setVisibility(View.VISIBLE);
            mrv_dynamic.setVisibility(View.GONE);
        } else {
            ll_dtNodata.setVisibility(View.GONE);
            mrv_dynamic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dynamicDeleteSuccess(String msg) {
        makeText("删除成功");
        // After a delete, the whole dynamic list is fetched again.
        dynamicP.getMyDynamicList();
    }

    @Override
    public void setVideoSuccess(List<VideoListBean> pdata) {
        // Called before the null check so the refresh indicator stops even when no data arrives.
        xrv_video.refreshComplete();
        if (null == pdata) {
            return;
        }
        videoAdapter.setList(pdata);
        // Example: 4 videos is fewer than 10, so load-more is turned off until the next refresh.
        if (pdata.size()<pageSize) {
            xrv_video.setLoadingMoreEnabled(false);
        }
        if (pdata.size()==0) {
            ll_dspNodata.setVisibility(View.VISIBLE);
            xrv_video.setVisibility(View.GONE);
        } else {
            ll_dspNodata.setVisibility(View.GONE);
            xrv_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addVideoSuccess(List<VideoListBean> pdata) {
        // Stops the load-more indicator first, before the null check.
        xrv_video.loadMoreComplete();
        if (null == pdata) {
            return;
        }
        videoAdapter.addList(pdata);
        if (pdata.size()<pageSize) {
            xrv_video.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void deleteVideoSuccess(String msg) {
        makeText("删除成功");
        // The grid is rebuilt from page 1 with load-more on instead of removing the item locally.
        pageIndex = 1;
        xrv_video.setLoadingMoreEnabled(true);
        videoP.getMyVideoList(pageIndex,pageSize);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the key so super.onKeyDown does not also handle it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
