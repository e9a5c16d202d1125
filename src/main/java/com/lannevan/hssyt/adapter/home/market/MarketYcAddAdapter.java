/*
 * Fills rows for MarketAddCdYcBean items by inflating view_item_market_yc_add. Its holder binds
 * through ButterKnife but declares no bound fields, and prepareData writes nothing. Each row
 * therefore shows the layout exactly as inflated, whatever its item holds.
 */
package com.lannevan.hssyt.adapter.home.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.market.MarketAddCdYcBean;

public class MarketYcAddAdapter<T extends MarketAddCdYcBean> extends BaseRecyclerAdapter<T> {

    public MarketYcAddAdapter() {

    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated unattached, as in the other adapters here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_market_yc_add, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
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
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
        }

    }
}
