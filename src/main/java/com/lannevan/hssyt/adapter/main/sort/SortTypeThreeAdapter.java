package com.lannevan.hssyt.adapter.main.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.SortTypeListBean;

//三级分类
public class SortTypeThreeAdapter<T extends SortTypeListBean.ChildBeanX.ChildBean> extends BaseRecyclerAdapter<T> {
    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_sort_type_three, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the index; the caller has to refresh the list to show the change.
     */
    public void setPos(int pos) {
        selectPosition = pos;
    }

    /**
     * One third-level category; the selected row is white with red text.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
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
            tv_name.setText(bean.getTypeName());
            // Both branches set both colours, so a recycled row never keeps the old highlight.
            if (selectPosition == position) {
                itemView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_bg));
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            }
        }
    }
}
