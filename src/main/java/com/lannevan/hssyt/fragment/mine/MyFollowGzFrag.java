/*
 * Shows the user's followed list in an XRecyclerView, paged by pageIndex and pageSize and filtered
 * by the text last submitted from edt_search. initData creates the two presenters, and codeLogic
 * then uses followP to set up the adapter, the search listener and the first request, so codeLogic
 * needs initData to have run first. followP answers through setFollowSuccess for page-1 loads and
 * through addFollowSuccess for later pages. A follow action from a row goes through focusP, and
 * its success reloads the list from page 1. Every request path shares pageIndex and keyboardStr.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyFollowGzAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.presenter.main.FollowP;

import java.util.List;

/**
 * 关注页面
 */
public class MyFollowGzFrag extends SuperFragment implements XRecyclerView.LoadingListener,
        FollowP.GzFace, FocusP.Face {

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.xrv_follow)
    XRecyclerView xrv_follow;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private FollowP followP;
    private FocusP focusP;
    private MyFollowGzAdapter<FollowBean> mAdapter;

    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Search text sent with every list request. It starts empty and changes only when a search key
     * is pressed, so paging and refresh keep the last submitted filter rather than whatever is
     * typed now.
     */
    private String keyboardStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_follow_gz;
    }

    @Override
    public void onResume() {
        super.onResume();
        // followP stays null until initData runs, so a resume before that sends no request.
        // Afterwards each resume reloads the list from page 1 with the current search text.
        if (null != followP) {
            reGetData();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        followP = new FollowP(this, activity);
        focusP = new FocusP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initAdapter();

        //搜索data
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send or done IME action, or a hardware Enter key-down, starts a search. The
                // event is null-checked before its key code is read because it can be null for IME
                // actions.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    keyboardStr = edt_search.getText().toString().trim();
                    reGetData();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search request is sent.
                return false;
            }
        });

        // First request, made with pageIndex 1 and the empty keyboardStr.
        followP.getMyFollowData(pageIndex, pageSize, keyboardStr);
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        xrv_follow.setLayoutManager(manager);
        xrv_follow.setLoadingMoreEnabled(true);
        xrv_follow.setPullRefreshEnabled(true);
        xrv_follow.setLoadingListener(this);

        mAdapter = new MyFollowGzAdapter<>();
        mAdapter.setActivity(activity);
        xrv_follow.setAdapter(mAdapter);
        mAdapter.setCallBack(new MyFollowGzAdapter.CallBack() {
            @Override
            public void doFocus(FollowBean bean) {
                // Sends the row's id as a string with "1" and an empty third argument. The reply
                // arrives in followSuccess.
                focusP.putFollowData(bean.getId() + "", "1", "");
            }
        });
    }

    //重新获取数据
    private void reGetData() {
        // Resets paging and turns load-more back on, since a short page in setFollowSuccess or
        // addFollowSuccess may have turned it off.
        pageIndex = 1;
        xrv_follow.setLoadingMoreEnabled(true);
        followP.getMyFollowData(pageIndex, pageSize, keyboardStr);
    }


    @Override
    public void onRefresh() {
        reGetData();
    }

    @Override
    public void onLoadMore() {
        // pageIndex moves ahead before the reply arrives, for example from 1 to 2, and only
        // reGetData sets it back to 1.
        pageIndex++;
        followP.getMyFollowData(pageIndex, pageSize, keyboardStr);
    }

    //设置列表数据
    @Override
    public void setFollowSuccess(List<FollowBean> list) {
        xrv_follow.refreshComplete();
        // For a null list only the refresh indicator is stopped. The adapter and the view
        // visibility stay as they were.
        if (null != list) {
            mAdapter.setList(list);
            // A page shorter than pageSize means there are no more pages. With pageSize 20, a
            // reply of 12 items turns load-more off.
            if (list.size() < pageSize) {
                xrv_follow.setLoadingMoreEnabled(false);
            }

            // An empty page-1 reply hides the list and shows ll_nodata instead.
            if (0 == list.size()) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_follow.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_follow.setVisibility(View.VISIBLE);
            }
        }
    }

    //追加列表数据
    @Override
    public void addFollowSuccess(List<FollowBean> list) {
        // Appends a later page. An empty reply does not show ll_nodata here; it only turns
        // load-more off, because 0 is less than 20.
        xrv_follow.loadMoreComplete();
        if (null != list) {
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_follow.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void followSuccess(PutZanBean bean) {
        // After a follow action succeeds, the whole list reloads from page 1 with the current
        // search text.
        reGetData();
    }
}
