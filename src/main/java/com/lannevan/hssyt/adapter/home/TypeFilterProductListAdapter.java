/*
 * Lists goods-type names and shows an indicator image only on the row whose position equals
 * mCurrentPosition. setCurrentPosition stores the selection and redraws the list. Each holder's
 * prepareData compares its own position against that shared value.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;

public class TypeFilterProductListAdapter<T extends GoodsTypeBean> extends BaseRecyclerAdapter<T> {
    /**
     * Starts at 0, so the first row is marked before any selection is made. The value is not
     * range-checked, and an out-of-range value marks no row.
     */
    int mCurrentPosition = 0;
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_type_filter_of_product_list, parent, false));
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        // A full refresh rebinds every row, so the previously marked row loses its indicator while
        // the new one gains it.
        notifyDataSetChanged();
    }


    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            tvName.setText(bean.getTypeName());

            // Both branches are needed because holders are recycled, so a view may still show an
            // indicator from an earlier row.
            if(mCurrentPosition == position){
                ivIndicator.setVisibility(View.VISIBLE);
            }else{
                // GONE also removes the indicator's layout space, unlike INVISIBLE.
                ivIndicator.setVisibility(View.GONE);
            }

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills tvName and ivIndicator through the matching _ViewBinding class.
            ButterKnife.bind(this , view);
        }
    }
}
