/*
 * Binds origin-market quotation rows into item_view_market_cd. loadView inflates a row per view
 * holder, reflectionView looks up its seven views, and prepareData fills them from the bound bean.
 * The goods name, time, minimum price with unit and a speed label come from the origin record. The
 * user's name and round avatar come from the user, and the lift comes from the bean itself as a
 * two-decimal percentage. Each missing sub-object blanks its own views, so a recycled row never
 * carries text or an image from an earlier bean.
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
 * 产地行情. The title, date, price and speed come from the bean's origin quotation record. The
 * name and avatar come from its user.
 */
public class MarketCdAdapter<T extends MarketListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Always two decimals, so a lift of 3.456 shows as "3.46%".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated against the adapter's parent with attachToRoot false, so the
        // parent's layout params apply while the list itself adds the view.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_market_cd, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvStatus;
        TextView tvDate;
        ImageView ivHead;
        TextView tvName;
        /**
         * Receives the "走货速度" label built from the origin record's speed, not a market name.
         */
        TextView tv_marketSd;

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
            // prepareData dereferences all seven fields without null checks, so every lookup here
            // must find its view before any bind.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tv_marketSd = itemView.findViewById(R.id.tv_marketSd);
        }

        @Override
        protected void prepareData() {
            // Title, date, price and speed come from the origin record, and are cleared when it is absent.
            if (bean.getQuotationRecordOrigin() != null) {
                tvTitle.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getGoodsName()));
                tvDate.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getCreateTime()));
                // 12 and "斤" give "12元/斤".
                tvPrice.setText(bean.getQuotationRecordOrigin().getMinPrice() + "元/" + bean.getQuotationRecordOrigin().getMeasure());
                // Prefix and label are joined, so speed 2 shows "走货速度慢" and an unknown speed such
                // as 9 shows "走货速度稳".
                tv_marketSd.setText("走货速度" + getZhsdData(bean.getQuotationRecordOrigin().getSpeed()));
            } else {
                tvTitle.setText("");
                tvDate.setText("");
                tvPrice.setText("");
                tv_marketSd.setText("");
            }

            if (bean.getUser() != null) {
                tvName.setText(bean.getUser().getName());
                ImageLoaderUtil.getInstance().LoadCircleImage(bean.getUser().getIcon(), ivHead);
            } else {
                tvName.setText("");
                // Clearing the drawable stops a recycled row from keeping the previous user's
                // avatar.
                ivHead.setImageDrawable(null);
            }
            // Lift is read outside both null checks, so it still shows when the origin record is
            // missing; -0.5 gives "-0.50%".
            tvStatus.setText(mFormat.format(bean.getLift()) + "%");
        }

        /**
         * @param speed 走货速度 0 稳, 1 快, 2 慢; any other value shows "稳".
         */
        private String getZhsdData(int speed) {
            // Starts at the fallback label, so code 0 and every unmatched value pass through the
            // switch unchanged.
            String mSpeed = "稳";
            switch (speed) {
                case 1:
                    mSpeed = "快";
                    break;
                case 2:
                    mSpeed = "慢";
                    break;
            }
            return mSpeed;
        }

    }
}
