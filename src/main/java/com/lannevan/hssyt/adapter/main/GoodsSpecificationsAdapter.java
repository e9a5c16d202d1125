/*
 * Lists PricesBean items as text chips showing each one's measure unit description, with at most
 * one chip selected. positionSelect holds the selected row, -1 meaning none; setSelectPosition
 * updates it and asks for the old and new rows to be rebound, and prepareData marks a row selected
 * only when its position equals positionSelect.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.PricesBean;

public class GoodsSpecificationsAdapter<T extends PricesBean> extends BaseRecyclerAdapter<T> {

    /**
     * Package-private, so code in this package can change it without any rebind being requested.
     */
    int positionSelect = -1;

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_goods_attribute, parent, false));
    }

    /**
     * With 2 selected, selecting 5 rebinds rows 2 and 5; passing -1 clears the selection and
     * rebinds only row 2; passing 2 again skips the clearing step and rebinds row 2 once.
     */
    public void setSelectPosition(int position) {
        // clear the previously selected item before marking the new one
        if (positionSelect != -1 && position != positionSelect) {
            int positionCache = positionSelect;
            positionSelect = -1;
            notifyItemChanged(positionCache);
        }
        // The new position is not checked against the data size.
        positionSelect = position;
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.btv_attribute)
        BLTextView btvValue;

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
        protected void prepareData() {
            PricesBean pricesBean = (PricesBean) bean;
            btvValue.setText(pricesBean.getMeasureUnitDesc());
            // The selection follows the index, not the bean: inserting rows above the selected one
            // moves the highlight onto whichever item now sits at that index.
            if (position == positionSelect) {
                btvValue.setSelected(true);
            } else {
                btvValue.setSelected(false);
            }
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
