/*
 * Shows the signed-in user's own comments as a paged list with pull-to-refresh. Each row has the
 * user's profile, the first attached company, the comment text, a horizontal strip of goods images
 * and counts. initData builds the adapter before codeLogic asks for page 1, so the adapter exists
 * when the first response arrives. Refresh, load-more and a successful delete all go through
 * getCommentData, and pageIndex is the shared cursor: refresh and delete reset it to 1, while
 * load-more increments it before the request.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mine.MyCommentBean;
import com.lannevan.hssyt.dialog.HistoryCommentPop;
import com.lannevan.hssyt.im.ToolData;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
*@function 历史评论界面
*/
public class HistoryCommentFrag extends SuperFragment implements XRecyclerView.LoadingListener{
    @BindView(R.id.xrv_comment) XRecyclerView xrv_comment;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    /**
     * 1-based page number sent as pageNum. The refresh, load-more and delete callbacks all change
     * it, and getCommentData's response handler reads it to choose between replacing and
     * appending.
     */
    int pageIndex = 1;
    private final int pageSize = 10;
    private BaseRecyclerAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.frag_history_comment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must be attached here, before codeLogic starts the first request, so the
        // response has a list to fill.
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        getCommentData();
    }

    private void initAdapter(){
        LinearLayoutManager mlayoutManager=new LinearLayoutManager(activity);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_comment.setLayoutManager(mlayoutManager);
        xrv_comment.setLoadingMoreEnabled(true);
        xrv_comment.setPullRefreshEnabled(true);
        xrv_comment.setLoadingListener(this);
        mAdapter=new BaseRecyclerAdapter<MyCommentBean>(getContext(),R.layout.item_history_comment) {
            @Override
            public void convert(BaseViewHolder holder, MyCommentBean bean) {
                //评论者信息
                holder.setText(R.id.tv_name, ToolData.getIntent().getUserBean().getName());
                holder.setText(R.id.tv_address, ToolData.getIntent().getUserBean().getAddress());
                holder.setImageResource(R.id.iv_icon, ToolData.getIntent().getUserBean().getIcon());
                //公司信息
                if(bean.getUser().size()>0){
                    MyCommentBean.UserBean sonBean=bean.getUser().get(0);
                    holder.setImageResource(R.id.iv_comIco, sonBean.getIcon());
                    holder.setText(R.id.tv_comName, sonBean.getName());
                }else{
                    ((ImageView) holder.getView(R.id.iv_comIco)).setImageDrawable(null);
                    holder.setText(R.id.tv_comName, "");
                }
                holder.setText(R.id.tv_content,bean.getContent());
                // The listener is set again on every bind, so it captures the bean of the row now
                // shown.
                holder.setOnClickListener(R.id.btn_choice, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HistoryCommentPop pop=new HistoryCommentPop(getContext());
                        pop.setHistoryCommentPopBlack(new HistoryCommentPop.HistoryCommentPopBlack() {
                            @Override
                            public void inBlack(int position) {
                                // The popup's choice at position 0 does nothing; any other
                                // position sends a delete request carrying this comment's id.
                                if(0!=position){
                                    Map<String, String> headMap=null;
                                    Map<String, String> map=new HashMap();
                                    map.put("commentId",bean.getId()+"");
                                    NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null, new HttpBackLive<String>() {
                                        @Override
                                        public void onSuccess(String msg) {
                                            super.onSuccess(msg);
                                            // After a delete, the list reloads from page 1 so the
                                            // removed comment disappears and the page count starts
                                            // over.
                                            pageIndex = 1;
                                            getCommentData();
                                        }

                                        @Override
                                        public Class<String> getHttpClass() {
                                            return String.class;
                                        }
                                    }, R.string.delComment,map);
                                }
                            }
                        });
                        // The content is measured first so getMeasuredWidth holds a real value for
                        // the offset on the next line.
                        pop.getContentView().measure(FileUtils.makeDropDownMeasureSpec(pop.getWidth()),FileUtils.makeDropDownMeasureSpec(pop.getHeight()));
                        // An x offset of button width minus popup width lines up the popup's right
                        // edge with the button's right edge. For example, a 300px popup and a 48px
                        // button give -252, so the popup opens to the left.
                        PopupWindowCompat.showAsDropDown(pop,holder.getView(R.id.btn_choice), -pop.getContentView().getMeasuredWidth()+holder.getView(R.id.btn_choice).getWidth(),0, Gravity.START);
                    }
                });

                // A new image adapter is made on every bind, so a row without images never shows a
                // previous row's strip.
                BaseRecyclerAdapter madapter=new BaseRecyclerAdapter<String>(getContext(),R.layout.item_img) {
                    @Override
                    public void convert(BaseViewHolder holder, String bean) {
                        holder.setImageResource(R.id.img,bean);
                    }
                };
                RecyclerView mrv_comment = (RecyclerView) holder.getView(R.id.mrv_comment);
                LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mrv_comment.setLayoutManager(layoutManager);
                mrv_comment.setAdapter(madapter);

                if(bean.getGoods().size()>0){
                    MyCommentBean.GoodsBean goodsBean=bean.getGoods().get(0);
                    if(goodsBean.getGoodsImg()!=null && !goodsBean.getGoodsImg().equals("")){
                        // Goods images arrive as one comma-separated string. For example,
                        // "a.jpg,b.jpg" splits into two items; a null or empty string leaves the
                        // strip empty.
                        List<String> list = Arrays.asList(goodsBean.getGoodsImg().split(","));
                        madapter.setList(list);
                    }
                    // The read count is taken from the first goods entry only and is blanked when
                    // there are no goods.
                    holder.setText(R.id.tv_ydCount,goodsBean.getGoodsSeen()+"阅读");
                }else{
                    holder.setText(R.id.tv_ydCount, "");
                }
                holder.setText(R.id.tv_dzCount,bean.getVote()+"");
            }
        };
        xrv_comment.setAdapter(mAdapter);

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getCommentData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getCommentData();
    }
    /**
     * Requests one page with pageNum from pageIndex and a fixed size of ten; the result is handled
     * according to pageIndex when the response arrives.
     */
    final void getCommentData(){
        Map<String, String> headMap=null;
        Map<String, String> map=new HashMap();
        map.put("pageNum",pageIndex+"");
        map.put("pageSize","10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<MyCommentBean>() {
            @Override
            public void onSuccess(ArrayList<MyCommentBean> data) {
                super.onSuccess(data);
                // The same handler serves both refresh and load-more, so both indicators are
                // stopped whichever one started the request.
                xrv_comment.refreshComplete();
                xrv_comment.loadMoreComplete();
                // Only an empty first page shows the no-data view. An empty later page appends
                // nothing and falls through to disable load-more.
                if(1==pageIndex && data.size()==0){
                    ll_nodata.setVisibility(View.VISIBLE);
                    xrv_comment.setVisibility(View.GONE);
                    return;
                }
                if(1==pageIndex) {
                    mAdapter.setList(data);
                }else{
                    mAdapter.UpdataList(data);
                }
                ll_nodata.setVisibility(View.GONE);
                xrv_comment.setVisibility(View.VISIBLE);
                // A short page marks the end. For example, 7 rows is below 10, so load-more turns
                // off; exactly 10 leaves it on, and the next page may come back empty.
                if(data.size()<10){
                    xrv_comment.setLoadingMoreEnabled(false);
                }else{
                    xrv_comment.setLoadingMoreEnabled(true);
                }
            }
            @Override
            public Class<MyCommentBean> getHttpClass() {
                return MyCommentBean.class;
            }
        }, R.string.myComment,map);
    }
}
