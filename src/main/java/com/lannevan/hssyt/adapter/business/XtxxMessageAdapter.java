/*
 * Lists system messages, one OfficalMsgBean per row showing its creation time, title and content.
 * loadView inflates item_xttmessage, reflectionView finds the three text views once per holder,
 * and prepareData fills them on each bind.
 */
package com.lannevan.hssyt.adapter.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;

/**
 * description: 系统消息适配器
 */

public class XtxxMessageAdapter<T extends OfficalMsgBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent is set by onCreateViewHolder just before this call, so the row gets the
        // RecyclerView's layout params without being attached to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xttmessage, parent, false));
    }

    /**
     * Holder for one system-message row showing time, title and content.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // All three values go to setText as the bean returns them.
            tvTime.setText(bean.getCreateTime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());

        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // These ids must exist in item_xttmessage, or the field stays null and prepareData
            // fails on it.
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }

    }
}
