/*
 * Displays market price entries, one row per MarketInfoBean, each inflated from
 * view_item_my_market. The ViewHolder binds six TextViews, and prepareData fills them with a date,
 * a type label chosen from an int code, the market and goods names, a formatted price range and a
 * text body. The single DecimalFormat belongs to the adapter, so every holder formats prices the
 * same way.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.market.MarketInfoBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class MyMarketAdapter<T extends MarketInfoBean> extends BaseRecyclerAdapter<T> {

    /**
     * The pattern 0.00 always prints two decimals with no grouping, so 3.5 becomes "3.50" and 1234
     * becomes "1234.00". The decimal separator follows the default locale.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_my_market, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.tv_marketType)
        TextView tv_marketType;
        @BindView(R.id.tv_marketName)
        TextView tv_marketName;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_marketPrice)
        TextView tv_marketPrice;
        @BindView(R.id.tv_marketContent)
        TextView tv_marketContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_createTime.setText(DataFlageUtil.getStringValue(bean.getCreateTime()));
            tv_marketType.setText(getMarketType(bean.getType()));
            tv_marketName.setText(DataFlageUtil.getStringValue(bean.getMarketName()));
            tv_goodsName.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            StringBuilder builder = new StringBuilder();
            // Builds "min - max元/measure": min 3.5, max 4 and measure kg give "3.50 - 4.00元/kg".
            // The measure is appended as it is, without going through the format.
            builder.append(mFormat.format(bean.getMinPrice())).append(" - ").append(mFormat.format(bean.getMaxPrice())).append("元/").append(bean.getMeasure());
            tv_marketPrice.setText(builder.toString());
            tv_marketContent.setText(bean.getDynamic());
        }

        /**
         * Maps codes 0, 1 and 2 to three fixed labels. Any other code returns an empty string, so
         * the type view shows nothing.
         */
        private String getMarketType(int type) {
            switch (type) {
                case 0:
                    return "市场行情";
                case 1:
                    return "产地行情";
                case 2:
                    return "油厂行情";
            }
            return "";
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
