/*
 * Shows the user's fans with keyword search, paging 20 at a time through FollowP and letting the
 * user follow a fan through FocusP. setFansSuccess replaces the list and addFansSuccess appends to
 * it; a page shorter than pageSize disables load-more. Search, refresh, resume and a successful
 * follow all call reGetData. It resets pageIndex to 1, turns load-more back on and sends the
 * current keyword again.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyFollowFsAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.presenter.main.FollowP;

import java.util.List;

/**
*@function 我的粉丝
*/
public class MyFollowFsFrag extends SuperFragment implements XRecyclerView.LoadingListener, FollowP.FsFace, FocusP.Face{
    @BindView(R.id.edt_search) EditText edt_search;
    @BindView(R.id.xrv_follow) XRecyclerView xrv_follow;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    private MyFollowFsAdapter<FollowBean> mAdapter;
    private FollowP followP;
    private FocusP focusP;
    private int pageIndex=1;
    private int pageSize=20;
    /**
     * Last submitted search text. It changes only when a search action fires, not on each
     * keystroke, so paging and reloads keep the same filter.
     */
    private String keyboardStr="";
    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_follow_fs;
    }

    @Override
    public void onResume() {
        super.onResume();
        // followP is null until initData runs. After that, every resume reloads from page 1 with
        // the current keyword.
        if(followP!=null){
            reGetData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        followP=new FollowP(this,activity);
        focusP=new FocusP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done, or the down event of Enter start a search; the Enter up event is
                // ignored so one key press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
                        .getAction() == KeyEvent.ACTION_DOWN)) {
                    keyboardStr=edt_search.getText().toString().trim();
                    reGetData();
                }
                // Returning false leaves the event unconsumed, so the editor still applies its
                // default handling.
                return false;
            }
        });
        followP.getMyFansData(pageIndex,pageSize,keyboardStr);
    }
    private void initAdapter(){
        LinearLayoutManager mlayoutManager=new LinearLayoutManager(activity);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_follow.setLayoutManager(mlayoutManager);
        xrv_follow.setLoadingMoreEnabled(true);
        xrv_follow.setPullRefreshEnabled(true);
        xrv_follow.setLoadingListener(this);
        mAdapter=new MyFollowFsAdapter();
        mAdapter.setActivity(activity);
        xrv_follow.setAdapter(mAdapter);
        mAdapter.setCallBack(new MyFollowFsAdapter.CallBack() {
            @Override
            public void doFocus(FollowBean bean) {
                // After the follow request succeeds, followSuccess reloads the list from page 1 so
                // the row shows its new state.
                focusP.putFollowData(bean.getId()+"","1","");
            }
        });
    }
    private void reGetData(){
        pageIndex=1;
        // Load-more is turned back on because an earlier short page may have disabled it.
        xrv_follow.setLoadingMoreEnabled(true);
        followP.getMyFansData(pageIndex,pageSize,keyboardStr);
    }
    @Override
    public void onRefresh() {
        reGetData();
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request, and the result is appended through
        // addFansSuccess.
        pageIndex++;
        followP.getMyFansData(pageIndex,pageSize,keyboardStr);
    }

    @Override
    public void setFansSuccess(List<FollowBean> data) {
        xrv_follow.refreshComplete();
        // A null result still ends the refresh, but it leaves the list and the visible views
        // unchanged.
        if(data!=null){
            mAdapter.setList(data);
            // For example, 12 fans is below 20, so load-more turns off; a full page of 20 leaves
            // it on.
            if(data.size()<pageSize){
                xrv_follow.setLoadingMoreEnabled(false);
            }
            if(data.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_follow.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                xrv_follow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addFansSuccess(List<FollowBean> data) {
        xrv_follow.loadMoreComplete();
        if(data!=null){
            mAdapter.addList(data);
            if(data.size()<pageSize){
                xrv_follow.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void followSuccess(PutZanBean bean) {
        reGetData();
    }
}
