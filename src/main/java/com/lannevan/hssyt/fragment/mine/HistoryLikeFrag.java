/*
 * Lists the items the user has liked inside a SmartRefreshLayout, loading them through LikeP,
 * which reports back through getLikeSuccess. The presenter is created in initData and first used
 * in codeLogic, which builds the adapter before it requests so the result has somewhere to go.
 * Pull-to-refresh asks for the whole list again, while load-more only closes its indicator and
 * makes no request.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.HistoryLikeAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mine.LikeListBean;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.mine.LikeP;

import java.util.List;

/**
*@function 历史点赞界面
*/
public class HistoryLikeFrag extends SuperFragment implements LikeP.MyFace {
    @BindView(R.id.mSmartRefresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_like) RecyclerView mrv_like;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    private LikeP likeP;
    private HistoryLikeAdapter likeAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.frag_history_like;
    }

    @Override
    protected void initData() {
        super.initData();
        likeP=new LikeP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        likeP.getMyLikeList();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once instead of when data arrives;
                // getLikeSuccess closes both indicators again on response.
                refreshLayout.finishRefresh();
                likeP.getMyLikeList();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_like.setLayoutManager(layoutManager);
        likeAdapter=new HistoryLikeAdapter();
        likeAdapter.setActivity(activity);
        mrv_like.setAdapter(likeAdapter);
        likeAdapter.setCallBack(new HistoryLikeAdapter.CallBack() {
            @Override
            public void doShare(LikeListBean likeListBean) {
                String title=likeListBean.getName();
                String content=likeListBean.getContent();
                SharePopUtil util=new SharePopUtil(mrv_like,activity,"1","www.baidu.com",title,content,"","","");
                util.showAtLocation();
            }
        });
    }

    @Override
    public void getLikeSuccess(List<LikeListBean> bean) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // Each response replaces the whole list. An empty one hides the list and shows the no-data
        // view instead.
        likeAdapter.setList(bean);
        if(bean.size()==0){
            ll_nodata.setVisibility(View.VISIBLE);
            mrv_like.setVisibility(View.GONE);
        }else{
            ll_nodata.setVisibility(View.GONE);
            mrv_like.setVisibility(View.VISIBLE);
        }
    }
}
