/*
 * Renders message rows made of a time, a title and a body. loadView inflates item_xttmessage,
 * reflectionView binds the three text views through ButterKnife, and prepareData copies the row's
 * OfficalMsgBean fields into them. No image is loaded, and the header and footer hooks are empty.
 */
package com.lannevan.hssyt.adapter.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;

/**
 * description:官方消息适配器
 */

public class GfMessageAdapter<T extends OfficalMsgBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent comes from the base adapter; attachToRoot false leaves attaching the row to the
        // list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xttmessage, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Values are shown exactly as the bean returns them, without formatting.
            tvTime.setText(bean.getCreateTime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());

        }

        /**
         * No header handling; the bean is ignored.
         */
        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        /**
         * No footer handling; the bean is ignored.
         */
        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields that prepareData uses, so it must run first.
            ButterKnife.bind(this,view);
        }

    }
}
