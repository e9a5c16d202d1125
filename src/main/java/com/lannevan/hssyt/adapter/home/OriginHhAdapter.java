/*
 * Binds goods entries to rows of the item_view_home_hh layout. loadView inflates a row and wraps
 * it in ViewHolder, whose reflectionView wires the annotated fields through ButterKnife.
 * prepareData then fills those fields from the holder's current bean. The shared mFormat gives
 * every money figure exactly two decimals.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.hssyt.bean.home.SuperGoodsBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class OriginHhAdapter<T extends SuperGoodsBean.GoodsBean> extends BaseRecyclerAdapter<T> {

    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    @Override
    protected BaseViewHolder<T> loadView(Context context,int viewType) {
        // parent is not declared in this class, so it comes from the base adapter. Passing false
        // leaves attaching the row to the list itself.
        return new OriginHhAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_home_hh,parent,false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_the_number_of_transactions)
        TextView tvTheNumberOfTransactions;
        @BindView(R.id.tv_measure_count)
        TextView tvMeasureCount;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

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
            String image = bean.getImage();
            // Only the first image of a comma-separated list is shown. The length check matters
            // because an image of just "," splits into an empty array, which would leave no first
            // element to load.
            if (!TextUtils.isEmpty(image)) {
                String[] split = image.split(",");
                if (split.length > 0) {
                    ImageLoaderUtil
                            .getInstance()
                            .LoadImage(DataFlageUtil.getImgUrl(getActivity(), split[0]),
                                       ivMenu);
                }
            }
            tvContent.setText(bean.getGoodsName());
            tvPrice.setText("¥"+bean.getPrice());
            double goodsDealt = bean.getGoodsDealt();
            String tansStr="成交";
            // Sums above 10000 are shown in units of 万 (ten thousand), so 25000 becomes 成交2.50万元.
            // A sum of exactly 10000 is not above the limit and stays 成交10000.00元.
            if (goodsDealt > 10000) {
                tansStr = tansStr + mFormat.format(goodsDealt / 10000) + "万元";
            } else {
                tansStr = tansStr + mFormat.format(goodsDealt) + "元";
            }
            tvTheNumberOfTransactions.setText(tansStr);
            tvMeasureCount.setText("起批" + bean.getMeasureCount());
            // Appending "" turns the distance into its string form, which
            // DataFlageUtil.getDistanceData then formats for display.
            tvDistance.setText(DataFlageUtil.getDistanceData(bean.getDistance()+""));
        }
    }
}
