/*
 * Fills market list rows from MarketListBean items, inflating item_view_market_yc for each row.
 * The holder's reflectionView binds the annotated views, and prepareData then writes the bean into
 * them. Title, date, price and the speed label come from the bean's origin record and are blanked
 * when it is absent. Name, avatar and the percentage come from the user and the bean itself. The
 * header and footer hooks do nothing, so header or footer items get no content here.
 */
package com.lannevan.hssyt.adapter.home.market;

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
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class MarketYcAdapter<T extends MarketListBean> extends BaseRecyclerAdapter<T> {
    /**
     * The holders share this formatter, and it always prints two fraction digits, so a lift of 5
     * gives "5.00" and 3.456 gives "3.46".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    public MarketYcAdapter() {

    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with attachToRoot false returns the row unattached, leaving the list to add
        // it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_market_yc, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_expand)
        TextView tvExpand;
        @BindView(R.id.tv_marketSd)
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
            // Fills every @BindView field below, and prepareData reads those fields, so they stay
            // null until this bind has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // Title, date and price are written from the origin record, or cleared when it is absent.
            if (bean.getQuotationRecordOrigin() != null) {
                tvTitle.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getGoodsName()));
                tvDate.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getCreateTime()));
                // The price text is the minimum price, then "元/", then the measure, so 12.5 with
                // "斤" gives "12.5元/斤".
                tvPrice.setText(bean.getQuotationRecordOrigin().getMinPrice() + "元/" + bean.getQuotationRecordOrigin().getMeasure());
            } else {
                tvTitle.setText("");
                tvDate.setText("");
                tvPrice.setText("");
            }

            // Unlike the origin record, the user is read without a check, and supplies both the
            // name and the avatar below.
            tvName.setText(bean.getUser().getName());
            // Shows the lift as a two-decimal percentage, so 12 becomes "12.00%".
            tvStatus.setText(mFormat.format(bean.getLift()) + "%");
            ImageLoaderUtil.getInstance().LoadCircleImage(bean.getUser().getIcon(), ivHead);
            // The speed label depends on the origin record too, so it is blanked under the same
            // condition as the title block.
            if (bean.getQuotationRecordOrigin() != null) {
                // For a speed code of 1, this gives "走货速度快".
                String zhsdData = "走货速度" + getZhsdData(bean.getQuotationRecordOrigin().getSpeed());
                tv_marketSd.setText(zhsdData);
            } else {
                tv_marketSd.setText("");
            }
        }

        /**
         * @param speed 走货速度
         */
        private String getZhsdData(int speed) {
            // The initial value acts as the fallback, so any code other than 0, 1 or 2 shows the
            // same label as 0.
            String mSpeed = "稳";
            switch (speed) {
                case 0:
                    mSpeed = "稳";
                    break;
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
