/*
 * Shows districts for one pick, with red text and a tick on the chosen row. The choice is held as
 * an index in selectPosition. setSelectPosition stores it and then rebinds the whole list itself,
 * so callers need no refresh of their own. Each bind compares that index with the holder's
 * position to decide how the row looks.
 */
package com.lannevan.hssyt.adapter.home.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.AreaListBean;

/**
 * 选择区/县
 */
public class AreaChooseAdapter<T extends AreaListBean.CityBean.AreaBean> extends BaseRecyclerAdapter<T> {
    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Every viewType inflates the same view_item_choose_area row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_choose_area, parent, false));
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Every row is rebound because two rows change at once: with the tick on row 2 and a new
        // pick of row 5, row 2 must lose its tick and row 5 gain it.
        notifyDataSetChanged();
    }

    /**
     * One area row. The selected row shows red text and the tick.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;
        ImageView iv_selected;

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
            iv_selected = view.findViewById(R.id.iv_selected);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getArea_name());
            // The match is by position, so after the list is replaced, the old index stays
            // highlighted until setSelectPosition is called again.
            if (selectPosition == position) {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
                iv_selected.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the colour and the tick's visibility, so a recycled row never
                // keeps the look of the row it showed before.
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
                iv_selected.setVisibility(View.GONE);
            }
        }
    }
}
