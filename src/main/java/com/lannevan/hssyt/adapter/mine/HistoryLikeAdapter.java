/*
 * Shows a list of liked posts, each row with the author's avatar and name, the time, the region,
 * the follow state, expandable text, a three-column photo grid and like and comment counts.
 * prepareData fills a row from its bean and wires two click paths. The follow label posts a follow
 * request and flips the row's local flag. The more-actions button opens a popup: choice 0 hands
 * the bean to the adapter's CallBack for sharing, and any other choice posts to the topicVote
 * endpoint and removes the row on success. ButterKnife fills the holder's fields through
 * reflectionView.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.BusinessImgsAdapter;
import com.lannevan.hssyt.bean.mine.LikeListBean;
import com.lannevan.hssyt.dialog.HistoryCommentPop;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.FileUtils;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.TimeUtils;
import com.lannevan.hssyt.widget.ExpandTextView;

import java.util.HashMap;
import java.util.Map;

public class HistoryLikeAdapter<T extends LikeListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Set through setCallBack. While it is null, choosing share in the popup does nothing.
     */
    CallBack callBack;
    public interface CallBack{
        void doShare(LikeListBean data);
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Every view type gets the same item_history_like row. parent only supplies layout params
        // here, because attachToRoot is false and the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_like, parent,false));
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item id, so an id follows the slot rather than the post
        // and changes when rows above it are removed.
        return position;
    }


    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;//头像
        @BindView(R.id.tv_userName)
        TextView tv_userName;//昵称
        @BindView(R.id.tv_time)
        TextView tv_time;//时间
        @BindView(R.id.tv_area)
        TextView tv_area;//地区
        @BindView(R.id.tv_follow)
        TextView tv_follow;//关注
        @BindView(R.id.tv_content)
        ExpandTextView tv_content;//内容
        @BindView(R.id.mrv_photos)
        RecyclerView mrv_photos;//图片
        @BindView(R.id.tv_likeCount)
        TextView tv_likeCount;//点赞
        @BindView(R.id.tv_commentCount)
        TextView tv_commentCount;//评论
        @BindView(R.id.btn_choice)
        ImageView btn_choice;//更多操作

        public ViewHolder(View itemView) {
            super(itemView);
        }

        //必须重写，数据的赋值
        @Override
        protected void prepareData() {
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));//昵称
            String stringValue = DataFlageUtil.getStringValue(bean.getIcon());
            ImageLoaderUtil.getInstance().LoadCircleImage(stringValue,iv_userIco);

            // Only 0 counts as not followed; any other value shows the followed label.
            if(bean.getIsFollow() == 0){//是否关注
                tv_follow.setText("关注");
            }else{
                tv_follow.setText("已关注");
            }

            // Concatenating with an empty string turns the count into text. A bare int handed to
            // setText would be taken as a string resource id.
            tv_commentCount.setText("" + bean.getCommentCount());//评论
            tv_likeCount.setText("" + bean.getVotes());//点赞
            tv_content.setText(DataFlageUtil.getStringValue(bean.getContent())); //朋友圈内容

            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String,String> map = new HashMap<>();
                    map.put("type","1");
                    map.put("followId",bean.getUserId()+"");
                    // Posts type 1 with the post author's user id as followId. On success the local flag
                    // flips between 0 and 1 and only this row is redrawn, with no list reload.
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            bean.setIsFollow(bean.getIsFollow() == 0?1:0);
                            notifyItemChanged(position);
                        }

                        @Override
                        public Class<String> getHttpClass() {
                            return String.class;
                        }
                    },R.string.putFollowData,map);
                }
            });

            String timeByMinute = TimeUtils.getTimeByMinute(bean.getSendTime());//发布时间
            tv_time.setText(DataFlageUtil.getStringValue(timeByMinute));

            // Province, city and area are joined with no separator between them.
            tv_area.setText(DataFlageUtil.getStringValue(bean.getProvince())+DataFlageUtil.getStringValue(bean.getCity())+DataFlageUtil.getStringValue(bean.getArea()));//地区

            //设置动态图片
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            mrv_photos.setLayoutManager(layoutManager);
            final BusinessImgsAdapter boxAdapter = new BusinessImgsAdapter<>();
            mrv_photos.setAdapter(boxAdapter);
            boxAdapter.setList(bean.getImgs());

            btn_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCommentPop historyCommentPop = new HistoryCommentPop(getActivity());
                    historyCommentPop.setHistoryCommentPopBlack(which -> {
                        // Choice 0 shares the post; any other value is treated as remove.
                        if(which == 0){//分享
                            if(null != callBack){
                                callBack.doShare(bean);
                            }
                        }else{//移除
                            Map<String,String> map = new HashMap<>();
                            map.put("topicId",""+bean.getId());
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    // The bean is looked up again because rows may have moved or
                                    // been removed while the request ran. If it is already gone,
                                    // nothing changes; otherwise only that row is taken out of the
                                    // list and animated away.
                                    int index = getList().indexOf(bean);
                                    if(index < 0){
                                        return;
                                    }
                                    getList().remove(index);
                                    notifyItemRemoved(index);
                                }

                                @Override
                                public Class<String> getHttpClass() {
                                    return String.class;
                                }
                            },R.string.topicVote,map);
                        }
                    });
                    View contentView = historyCommentPop.getContentView();
                    // The content is measured first because its width is unknown until then, and
                    // the x offset below needs it.
                    contentView.measure(FileUtils.makeDropDownMeasureSpec(historyCommentPop.getWidth()),
                            FileUtils.makeDropDownMeasureSpec(historyCommentPop.getHeight()));
                    // An x offset of button width minus popup width lines up the popup's right
                    // edge with the button's right edge. For example, a 300 px popup under a 48 px
                    // button gets an offset of -252, so the popup extends leftward from the
                    // button.
                    PopupWindowCompat.showAsDropDown(historyCommentPop, btn_choice, -contentView.getMeasuredWidth()+btn_choice.getWidth(), 0, Gravity.START);
                }
            });
        }

        //必须重写，控件实例化
        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from the row. prepareData dereferences them, so they must
            // be bound before it runs.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
