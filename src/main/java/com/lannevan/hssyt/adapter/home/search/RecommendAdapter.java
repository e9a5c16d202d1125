/*
 * Recycler adapter for search recommendation rows built from SearchSupplyBean. On bind it loads
 * the first image URL, and shows name, price, distance and address. It also formats the deal
 * amount in yuan or ten-thousands of yuan and the age in hours or days. It shows or hides the
 * deposit, company and personal badges and the offline-trade label from numeric flags. The view
 * fields come from ButterKnife in reflectionView.
 */
package com.lannevan.hssyt.adapter.home.search;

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
import com.lannevan.hssyt.bean.home.search.SearchSupplyBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class RecommendAdapter<T extends SearchSupplyBean> extends BaseRecyclerAdapter<T> {

    /**
     * Always two decimal places; shared by all holders of this adapter.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_search_recommend, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_deal_count)
        TextView tvProductDealCount;
        @BindView(R.id.tv_product_deal_time)
        TextView tvProductDealTime;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_qy)
        ImageView iv_qy;
        @BindView(R.id.iv_bzj)
        ImageView iv_bzj;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.tv_type)
        TextView tv_type;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {

            String url = bean.getImage();

            // Only the first entry of a comma-separated list is loaded, e.g. "a.jpg,b.jpg" gives
            // "a.jpg".
            if (url.indexOf(",") != -1) {
                String[] urls = url.split(",");
                // split drops trailing empty strings, so a value of "," yields an empty array and
                // url keeps its original value.
                if (urls.length > 0) {
                    url = urls[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(url, ivProductIcon);
            tvProductTitle.setText(bean.getGoodsName());//商品名称
            tvProductPrice.setText("¥" + bean.getPrice());//价格
            // The distance is turned into a string by appending "" before formatting.
            tvDistance.setText(DataFlageUtil.getDistanceData(bean.getDistance() + ""));//距离


            String dealText = "成交";
            double deal = bean.getGoodsDealt();
            // Strictly above 10000 the amount is shown in 万 (ten-thousands): 25000 becomes
            // "成交2.50万元", while exactly 10000 stays "成交10000.00元".
            if (deal > 10000) {
                dealText += mFormat.format(deal / 10000.00) + "万元";
            } else {
                dealText += mFormat.format(deal) + "元";
            }
            tvProductDealCount.setText(dealText);


            // Above 24 hours the age is shown in whole days by integer division: 50 hours gives
            // "2天前", and exactly 24 stays "24小时前".
            if (bean.getHours() > 24) {
                int day = bean.getHours() / 24;
                tvProductDealTime.setText(day + "天前");
            } else {
                tvProductDealTime.setText(bean.getHours() + "小时前");
            }

            tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea());

            // Each badge is hidden only for a flag of 0; any other value shows it.
            if (0 == bean.getEnsure()) {
                //保证金
                iv_bzj.setVisibility(View.GONE);
            } else {
                iv_bzj.setVisibility(View.VISIBLE);
            }

            if (0 == bean.getCompany()) {
                //企业
                iv_qy.setVisibility(View.GONE);
            } else {
                iv_qy.setVisibility(View.VISIBLE);
            }
            if (0 == bean.getPersonal()) {
                //个人
                iv_gr.setVisibility(View.GONE);
            } else {
                iv_gr.setVisibility(View.VISIBLE);
            }

            // Only a value of exactly 1 shows the offline-trade label; every other value hides it.
            if (1 == bean.getTransaction()) {
                tv_type.setVisibility(View.VISIBLE);
                tv_type.setText("线下交易");
            } else {
                tv_type.setVisibility(View.GONE);

            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
