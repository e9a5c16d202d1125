/*
 * Shows followed supply listings in a recycler list. Each row is inflated from
 * item_view_near_supply, its views are bound through ButterKnife in reflectionView, and
 * prepareData fills them from the row's AttentionListBean. The fill step loads a cover image,
 * formats the price, the deal total and the age, and switches three badge icons on or off. The one
 * DecimalFormat is shared by all holders of the adapter.
 */
package com.lannevan.hssyt.adapter.home.attention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class AttenSupplyAdapter<T extends AttentionListBean> extends BaseRecyclerAdapter<T> {
    /**
     * The pattern "0.00" always prints exactly two decimals, for example 3 becomes "3.00".
     */
    private DecimalFormat mFormat;


    public AttenSupplyAdapter() {
        mFormat = new DecimalFormat("0.00");
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_near_supply, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cjcount)
        TextView tvCjcount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_million)
        TextView tvMillion;
        @BindView(R.id.tv_ckdt)
        TextView tvCkdt;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.iv_qy)
        ImageView iv_qy;
        @BindView(R.id.iv_bzj)
        ImageView iv_bzj;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // A comma-separated image list shows only its first entry as the cover; a single URL
            // is loaded as it is. Both branches use empty_photo while loading and on error.
            if(bean.getGoodsImg().contains(",") ){
                Glide.with(getActivity()).load(bean.getGoodsImg().split(",")[0])
                        .placeholder(R.mipmap.empty_photo)
                        .error(R.mipmap.empty_photo)
                        .into(ivCover);

            }else{
                Glide.with(getActivity()).load(bean.getGoodsImg())
                        .placeholder(R.mipmap.empty_photo)
                        .error(R.mipmap.empty_photo)
                        .into(ivCover);
            }

            tvTitle.setText(bean.getGoodsName());
            tvPrice.setText("¥" + bean.getPrice());
            tvMillion.setText(DataFlageUtil.getDistanceData(bean.getDistance() + ""));
            tvAddress.setText(bean.getGoodsProvince() + " " + bean.getGoodsCity() + " " + bean.getGoodsArea());

            // Totals above 10000 are shown in units of ten thousand: 25000 gives "成交2.50万元", while
            // exactly 10000 stays "成交10000.00元".
            double cjCount = bean.getGoodsDealt();
            String cjStr = "";
            if (cjCount > 10000) {
                cjStr = "成交" + mFormat.format(cjCount / 10000) + "万元";
            } else {
                cjStr = "成交" + mFormat.format(cjCount) + "元";
            }

            tvCjcount.setText(cjStr);

            // The value from getMinutes is treated as hours. Above 24 it is shown as whole days
            // using integer division, so 50 gives "2天前". Up to 24 it is shown as hours, so 24
            // gives "24小时前".
            if(bean.getMinutes() > 24){
                int day = bean.getMinutes() / 24;
                tvTime.setText(day + "天前");
            }else{
                int hour = bean.getMinutes();
                tvTime.setText(hour + "小时前");
            }
            // For each of the three badges, 0 hides it and any other value shows it. Both branches
            // set visibility, so a reused holder never keeps the previous row's badge.
            if(bean.getEnsure() == 0){
                iv_bzj.setVisibility(View.GONE);
            }else{
                iv_bzj.setVisibility(View.VISIBLE);
            }

            if(bean.getIsCompany() == 0 ){
                iv_qy.setVisibility(View.GONE);
            }else{
                iv_qy.setVisibility(View.VISIBLE);
            }
            if(bean.getIsGreen() == 0){
                iv_gr.setVisibility(View.GONE);
            }else{
                iv_gr.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
