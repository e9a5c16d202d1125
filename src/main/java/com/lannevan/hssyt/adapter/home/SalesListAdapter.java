/*
 * Renders a ranked sales list, turning each SalesListBean into a row of item_view_sales_list. A
 * row shows a cover, a title, a price, a count labelled 起批 and a turnover, plus a rank badge on
 * the first three positions. loadView inflates the row into ViewHolder and reflectionView binds
 * its fields through ButterKnife. prepareData then fills them from the current bean and position.
 * The shared mFormat keeps every money value at two decimals.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.sales.SalesListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class SalesListAdapter<T extends SalesListBean> extends BaseRecyclerAdapter<T> {
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new SalesListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_sales_list, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_payMoney)
        TextView tv_payMoney;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initHead(BaseHeadBean headerBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footerBean) {

        }

        @Override
        protected void prepareData() {
            // Only the first image of a comma-separated value is loaded. Without a comma the whole
            // value goes to Glide, which shows empty_photo both while loading and on failure.
            if (bean.getGoodsImg() != null && bean.getGoodsImg().contains(",")) {
                String[] strings = bean.getGoodsImg().split(",");
                Glide.with(getActivity())
                        .load(strings[0])
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.empty_photo)
                                .error(R.mipmap.empty_photo)
                        )
                        .into(iv_cover);
            } else {
                Glide.with(getActivity())
                        .load(bean.getGoodsImg())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.empty_photo)
                                .error(R.mipmap.empty_photo)
                        )
                        .into(iv_cover);
            }
            tv_title.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            // The price is formatted to two decimals, so 8.5 is shown as ¥8.50.
            tv_price.setText("¥"+mFormat.format(bean.getPrice()));
            tv_num.setText("起批"+ DataFlageUtil.getIntValue(bean.getMeasureCount()));
            double goodsDealt = bean.getGoodsDealt();
            String tansStr = "成交额：";
            // Turnover above 10000 is shown in units of 万 (ten thousand), so 123456 gives
            // 成交额：12.35万元. A value of 9999.5 stays below the limit and gives 成交额：9999.50元.
            if (goodsDealt > 10000) {
                tansStr = tansStr + mFormat.format(goodsDealt / 10000) + "万元";
            } else {
                tansStr = tansStr + mFormat.format(goodsDealt) + "元";
            }
            tv_payMoney.setText(tansStr);
            // position is the row index taken from the base holder. Rows 0 to 2 get the top1 to
            // top3 icons, and every other row hides the badge. Hiding it matters because a holder
            // bound again for a later row would otherwise keep a badge set by an earlier row.
            if (position == 0) {
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.icon_top1);
            } else if (position == 1) {
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.icon_top2);
            } else if (position == 2) {
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.icon_top3);
            }else {
                iv_level.setVisibility(View.GONE);
            }
        }
    }
}
