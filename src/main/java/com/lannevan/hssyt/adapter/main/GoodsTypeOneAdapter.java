/*
 * Lists top-level categories in a single-choice column where only the row at currentPosition is
 * drawn as selected. setPosition moves the selection and rebinds every row. Each bind compares the
 * row's own position with currentPosition to choose the marker visibility, background and text
 * color.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;

/**
 * 一级分类适配器
 *
 * @param <T> 泛型
 */
public class GoodsTypeOneAdapter<T extends GoodsTypeBean> extends BaseRecyclerAdapter<T> {
    /**
     * Starts at 0, so the first row appears selected before any call to setPosition. A value
     * outside the list leaves no row highlighted.
     */
    private int currentPosition = 0;//选中位置

    public void setPosition(int position) {
        this.currentPosition = position;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Rows come from view_item_goods_type_one, inflated against parent without attaching.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_goods_type_one, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.sort_lv_item_img)
        View sortLvItemImg;
        @BindView(R.id.sort_lv_item_tv)
        TextView sortLvItemTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            sortLvItemTv.setText(bean.getTypeName());


           // Both branches set all three properties. A recycled row that was selected is therefore
           // fully reset when it is bound at another position.
           if (currentPosition == position) {
               sortLvItemImg.setVisibility(View.VISIBLE);
               itemView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
               sortLvItemTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
           } else {
               sortLvItemImg.setVisibility(View.GONE);
               itemView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorF0F0F0));
               sortLvItemTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
           }

        }
    }
}
