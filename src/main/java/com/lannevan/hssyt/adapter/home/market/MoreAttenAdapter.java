/*
 * Lists goods type names, one TextView per row, inflated from item_view_more_atten. loadView makes
 * the holder, reflectionView finds tv_name, and prepareData writes the bean's type name through
 * DataFlageUtil.getStringValue. The head and foot hooks are empty, and no click handling is set
 * here.
 */
package com.lannevan.hssyt.adapter.home.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 我的关注 - 全部关注分类
 */
public class MoreAttenAdapter<T extends GoodsAllTypeBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_more_atten, parent, false));
    }

    /**
     * Holds only the name view; it is found once and its text is replaced on each bind.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvName;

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
        protected void reflectionView(View itemView) {
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // The type name is the only field bound; the rest of the bean is not used by this row.
            tvName.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
        }
    }
}
