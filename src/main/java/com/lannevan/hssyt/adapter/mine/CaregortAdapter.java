/*
 * Shows category names as a multi-select list. Selection is kept per adapter position in a Boolean
 * list that prepareData grows as rows are bound. A tap recolours the name and hands the position
 * and that list to the listener from setCallBack.
 */
package com.lannevan.hssyt.adapter.mine;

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
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营品类多选. Flag i of arrays says whether row i is selected; each tap flips one flag and
 * reports all of them.
 */
public class CaregortAdapter<T extends CaregoryBean> extends BaseRecyclerAdapter<T> {

    private CallBack callBack;
    /**
     * Indexed by adapter position, not by bean, and this class never removes entries. A flag
     * therefore stays with its position even if the data behind that position changes.
     */
    private final List<Boolean> arrays = new ArrayList<>();

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_caregory, parent, false);
        return new ViewHolder(inflate);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // Rows not seen before start unselected.
            while (arrays.size() <= position) {
                arrays.add(false);
            }
            tv_name.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
            // Restores the stored state on every bind, because a recycled view may still show the
            // selection of the row it held before.
            showSelected(arrays.get(position));
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is read at click time, so the flag flipped belongs to the row the
                    // holder shows now.
                    boolean select = !arrays.get(position);
                    arrays.set(position, select);
                    showSelected(select);
                    if (null != callBack) {
                        // Passes the adapter's own list, not a copy, so a change made through it
                        // changes the selection kept here.
                        callBack.onItemClick(position, arrays);
                    }
                }
            });
        }

        /**
         * A selected name gets the selected view state and colorDD0404, and an unselected one
         * color333333. getActivity comes from the base adapter.
         */
        private void showSelected(boolean select) {
            tv_name.setSelected(select);
            if (select) {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            }
        }
    }

    public interface CallBack {
        //item点击, arrays holds the selected flag of every row seen so far
        void onItemClick(int pos, List<Boolean> arrays);
    }
}
