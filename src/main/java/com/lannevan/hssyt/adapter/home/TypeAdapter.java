/*
 * Shows car type options for a multi-select, one text cell for each AllCarBean.CarTypesBean. Each
 * bean carries its own checked flag, so several types can be on at once and the adapter keeps no
 * selection index. The holder binds the type text, the selected state and a matching text colour
 * each time it is bound.
 */
package com.lannevan.hssyt.adapter.home;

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
import com.lannevan.hssyt.bean.home.searchcar.AllCarBean;

/**
 * @功能: 车型多选
 */
public class TypeAdapter<T extends AllCarBean.CarTypesBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflates the same view_item_car_spec layout as LengthAdapter, so both lists share one
        // look.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_car_spec, parent, false));
    }

    /**
     * One car type. The checked flag lives in the bean, so the caller flips it and refreshes.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            tv_name = v.findViewById(R.id.tv_name);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            // The type string goes to setText unwrapped.
            tv_name.setText(bean.getType());
            // Both branches set the look, so a recycled cell never keeps another cell's state.
            tv_name.setSelected(bean.isChecked());
            // Checked types turn red and unchecked ones dark grey; setSelected above changes
            // drawable state but not the text colour.
            if (bean.isChecked()) {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            }
        }
    }
}
