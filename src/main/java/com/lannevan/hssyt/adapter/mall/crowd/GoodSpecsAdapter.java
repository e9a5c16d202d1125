/*
 * Lists PricesBean entries as spec labels, each showing the entry's measure-unit description. At
 * most one position is marked selected at a time. setSelectPos stores that position and redraws
 * the list. prepareData then sets each label's selected state by comparing the row's position with
 * it.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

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

public class GoodSpecsAdapter<T extends PricesBean> extends BaseRecyclerAdapter<T> {

    /**
     * -1 matches no row, so nothing is selected until setSelectPos is called.
     */
    private int selectPosition = -1;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_good_specs, parent, false));
    }

    public void setSelectPos(int pos) {
        selectPosition = pos;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must redraw.
        notifyDataSetChanged();
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_specsName)
        BLTextView tv_specsName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            ButterKnife.bind(this, v);
        }

        @Override
        protected void prepareData() {
            tv_specsName.setText(bean.getMeasureUnitDesc());

            // Both branches are needed, because a recycled label keeps its previous selected state
            // unless it is set again.
            if (position == selectPosition) {
                tv_specsName.setSelected(true);
            } else {
                tv_specsName.setSelected(false);
            }
        }

        @Override
        protected void initHead(BaseHeadBean head) {
        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the list order rather than the entries.
        return position;
    }

}
