/*
 * Builds a vertical list of reply rows for one first-level comment, plus an optional row that asks
 * for more replies. setComments clears the children and rebuilds them on each call. Each row
 * carries a text that fills the width and a like count on the right. Every tap is forwarded to the
 * single listener with the group position, and like taps also carry the reply's index.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.video.SecondLevelBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

/**
 * 二级评论列表: one row per reply ("name：content" and its like count), then a "展开更多回复" row
 * when more replies can be loaded. Taps go to the CommentItemClickListener.
 */
public class VerticalCommentLayout extends LinearLayout {

    /**
     * This field is read when a tap happens, not when rows are built, so a listener set after
     * setComments still gets taps from rows that already exist; while it is null, taps do nothing.
     */
    private CommentItemClickListener listener;

    public interface CommentItemClickListener {
        /**
         * "展开更多回复" of the first-level comment at firstCommentPosition was tapped.
         */
        void onMoreClick(View view, int firstCommentPosition);

        /**
         * childPosition is the reply's index in the list last passed to setComments.
         */
        void onLikeClick(View view, SecondLevelBean secondLevelBean, int groupPosition, int childPosition);

        void onItemClick(View view, SecondLevelBean secondLevelBean, int groupPosition);
    }

    /**
     * Every constructor sets vertical orientation because LinearLayout defaults to horizontal, and
     * the rows must stack.
     */
    public VerticalCommentLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the rows for the replies of the first-level comment at groupPosition. The layout
     * is hidden when there is nothing to show.
     */
    public void setComments(List<SecondLevelBean> comments, final int groupPosition, boolean hasMore) {
        // Without this clear, a second call would add its rows after the old ones.
        removeAllViews();
        // comments must not be null. An empty list adds no reply rows.
        for (int i = 0; i < comments.size(); i++) {
            addView(makeRow(comments.get(i), groupPosition, i));
        }
        if (hasMore) {
            // The more row reports only groupPosition, because it stands for the whole comment and
            // not for one reply.
            TextView more = makeText("展开更多回复");
            more.setTextColor(getResources().getColor(R.color.color999999));
            more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMoreClick(v, groupPosition);
                    }
                }
            });
            addView(more);
        }
        // For example, 0 replies with hasMore false leaves 0 children, so the layout is GONE and
        // takes no space; 0 replies with hasMore true leaves 1 child, so it stays VISIBLE.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    private View makeRow(final SecondLevelBean bean, final int groupPosition, final int childPosition) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        TextView content = makeText(DataFlageUtil.getStringValue(bean.getName()) + "：" + DataFlageUtil.getStringValue(bean.getContent()));
        // A width of 0 with weight 1 gives the text all the width the like count leaves, so long
        // content wraps instead of pushing the count off the row.
        row.addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView like = makeText(DataFlageUtil.getStringValue(bean.getVcount()));
        // votes 1 means the user has liked this reply.
        like.setCompoundDrawablesWithIntrinsicBounds(bean.getVotes() == 1 ? R.mipmap.icon_shoucang_red : R.mipmap.icon_shoucang, 0, 0, 0);
        like.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The like view has its own listener, so it handles its own taps and they
                    // never reach the row's onItemClick.
                    listener.onLikeClick(v, bean, groupPosition, childPosition);
                }
            }
        });
        row.addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Taps anywhere else in the row, including on the content text, which has no listener,
        // land here.
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, bean, groupPosition);
                }
            }
        });
        return row;
    }

    private TextView makeText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // The size is in sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 4dp becomes pixels, cut toward zero: a density of 2.0 gives 8, and 0.75 gives 3.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
