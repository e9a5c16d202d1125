/*
 * Binds market quotation rows into item_view_market_sc. prepareData takes the goods name from the
 * market record, the market name, price and lift straight from the bean, and the user's name and
 * round avatar from the user. It blanks the title or the user views when that sub-object is
 * absent. Price and lift share one two-decimal formatter, with "元" added to the price and "%" to
 * the lift.
 */
package com.lannevan.hssyt.adapter.home.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

/**
 * 市场行情. The goods name comes from the bean's market quotation record; market name, price and
 * lift from the bean; name and avatar from its user.
 */
public class MarketScAdapter<T extends MarketListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Always two decimals, so 3.456 shows as "3.46".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_market_sc, parent, false));
    }

    /**
     * Six views per row, looked up once in reflectionView and rewritten on every bind.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvMarketName;
        TextView tvPrice;
        TextView tvStatus;
        ImageView ivHead;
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
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMarketName = itemView.findViewById(R.id.tv_marketName);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // Without a market record the title is left empty.
            if (bean.getQuotationRecordMarket() != null) {
                tvTitle.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordMarket().getGoodsName()));
            } else {
                tvTitle.setText("");
            }
            // The market name is read from the bean itself, so it shows even when the market
            // record is null.
            tvMarketName.setText(DataFlageUtil.getStringValue(bean.getMarketName()));
            // The formatter always keeps two places, so a price of 12.5 becomes "12.50元" and 8
            // becomes "8.00元".
            tvPrice.setText(mFormat.format(bean.getPrice()) + "元");
            // The same formatter gives the lift, so 1.234 shows as "1.23%".
            tvStatus.setText(mFormat.format(bean.getLift()) + "%");
            if (bean.getUser() != null) {
                tvName.setText(bean.getUser().getName());
                ImageLoaderUtil.getInstance().LoadCircleImage(bean.getUser().getIcon(), ivHead);
            } else {
                tvName.setText("");
                // Dropping the image keeps a recycled row from showing the avatar of a bean bound
                // earlier.
                ivHead.setImageDrawable(null);
            }
        }

    }
}
