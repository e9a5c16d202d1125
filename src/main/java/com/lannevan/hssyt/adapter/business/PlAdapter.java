/*
 * Shows comment messages, one InteractineMsgBean per row, with avatar, user name and time. The
 * base adapter calls loadView to inflate the row, then reflectionView once to find its views, and
 * prepareData on each bind to fill them.
 */
package com.lannevan.hssyt.adapter.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * description: 评论信息适配器
 */

public class PlAdapter<T extends InteractineMsgBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflates against the RecyclerView that the base adapter stored in parent just before
        // calling loadView. attachToRoot is false, so RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pl, parent, false));
    }

    /**
     * Holder for one comment-message row showing the user's avatar, name and time.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        ImageView ivHead;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The stored path goes through getStringValue first, then getImgUrl with the adapter's
            // activity. That activity is null unless setActivity was called on this adapter.
            String img = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getUserImgUrl()));
            ImageLoaderUtil.getInstance().LoadImage(img, ivHead, R.mipmap.ic_head_nophoto);
            // Name and time go to setText as the bean returns them, without getStringValue.
            tvName.setText(bean.getUserName());
            tvTime.setText(bean.getCreateTime());

        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Looked up once per holder and reused on every bind. A missing id leaves the field
            // null, and prepareData then fails on it.
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
        }

    }
}
