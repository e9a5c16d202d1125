/*
 * Lists business circle topics as rows, one text cell for each BusnissTabBean, showing its name.
 * No selection or other state is kept. Each holder finds its text view once and, on each bind,
 * writes the name after it has passed through DataFlageUtil.getStringValue.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * description: 商圈话题列表
 */
public class TopicListAdapter<T extends BusnissTabBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // viewType is ignored, so every row inflates view_item_topic_list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_topic_list, parent, false));
    }

    /**
     * One topic row, shown by its name.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // The name is wrapped in getStringValue before it is shown.
            tv_name.setText(DataFlageUtil.getStringValue(bean.getName()));
        }
    }
}
