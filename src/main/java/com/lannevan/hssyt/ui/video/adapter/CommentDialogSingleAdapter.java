package com.lannevan.hssyt.ui.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.video.FirstLevelBean;
import com.lannevan.hssyt.bean.video.SecondLevelBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.widget.VerticalCommentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Video comments: one row per first-level comment, with its replies in a VerticalCommentLayout.
 * Taps on ll_like and rl_group go to the OnItemChildClickListener; taps inside the replies go to
 * the CommentItemClickListener given here.
 */
public class CommentDialogSingleAdapter extends BaseQuickAdapter<FirstLevelBean, BaseViewHolder> {

    private final VerticalCommentLayout.CommentItemClickListener itemClickListener;

    public CommentDialogSingleAdapter(VerticalCommentLayout.CommentItemClickListener itemClickListener) {
        super(R.layout.item_comment_first_level, new ArrayList<>());
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstLevelBean item) {
        ImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        VerticalCommentLayout vcl_comment = helper.getView(R.id.vcl_comment);

        ImageLoaderUtil.getInstance().LoadCircleImage(DataFlageUtil.getStringValue(item.getIcon()), iv_header);
        tv_user_name.setText(DataFlageUtil.getStringValue(item.getName()));
        tv_content.setText(DataFlageUtil.getStringValue(item.getContent()));
        tv_time.setText(DataFlageUtil.getStringValue(item.getCreateTime()));
        tv_like_count.setText(DataFlageUtil.getStringValue(item.getVcount()));
        // votes 1 means the user has liked this comment.
        if (item.getVotes() == 1) {
            iv_like.setImageResource(R.mipmap.icon_shoucang_red);
        } else {
            iv_like.setImageResource(R.mipmap.icon_shoucang);
        }
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.rl_group);

        // Replies loaded so far; "more" is offered while fewer than replyNum are loaded.
        List<SecondLevelBean> childs = item.getChilds();
        if (childs == null) childs = new ArrayList<>();
        int replyNum = item.getReplyNum() == null ? 0 : item.getReplyNum();
        vcl_comment.setOnCommentItemClickListener(itemClickListener);
        vcl_comment.setComments(childs, getData().indexOf(item), childs.size() < replyNum);
    }

    /**
     * Redraws the comment whose reply list is childs. childIndex is the reply that changed.
     */
    public void update(int childIndex, List<SecondLevelBean> childs) {
        List<FirstLevelBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChilds() == childs) {
                notifyItemChanged(i);
                return;
            }
        }
    }
}
