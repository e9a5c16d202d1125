/*
 * Renders group-buy list rows from SyndicateListBean items. loadView inflates one item layout per
 * row. ViewHolder.reflectionView binds its fields through ButterKnife, and prepareData then fills
 * them from the holder's current bean. Each row shows the end time, the first product image, the
 * title, the group and original prices, the sold percentage as both text and a progress bar, and
 * the minimum and total quantity.
 */
package com.lannevan.hssyt.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SyndicateAdapter<T extends SyndicateListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated without attaching to the parent, so the recycler attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_syndicate, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.pb_buy)
        ProgressBar pbBuy;
        @BindView(R.id.tv_xj)
        TextView tvXj;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_sord_per)
        TextView tv_sord_per;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No header content is drawn by this holder.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void prepareData() {
            // The end time is parsed and reformatted with the same pattern, so it only normalizes
            // a string already in that form. On ParseException the stack trace is printed and
            // tvEndTime keeps whatever text it already had.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(bean.getEndTime());
                tvEndTime.setText(sdf.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When the value is comma-separated, only the first entry is loaded; for example
            // "a.jpg,b.jpg" loads "a.jpg". A null value is passed to the loader unchanged.
            if (bean.getGoodsImg() != null) {
                if (bean.getGoodsImg().contains(",")) {
                    String[] split = bean.getGoodsImg().split(",");
                    ImageLoaderUtil.getInstance().LoadImage(split[0], ivIcon);
                } else {
                    ImageLoaderUtil.getInstance().LoadImage(bean.getGoodsImg(), ivIcon);
                }
            } else {
                ImageLoaderUtil.getInstance().LoadImage(bean.getGoodsImg(), ivIcon);
            }
            tvContent.setText(bean.getTitle());
            tvXj.setText("¥" + bean.getGroupBuyPrice());
            tvPrice.setText("¥" + bean.getOriginPrice());
            // A null or empty percentage shows 已售0% and empties the bar.
            if (TextUtils.isEmpty(bean.getHasSoldPercentage())) {
                tv_sord_per.setText("已售0%");
                pbBuy.setProgress(0);
            } else {
                String per = DataFlageUtil.getStringValue(bean.getHasSoldPercentage());
                // Only a value containing "%" moves the bar, e.g. "35%" sets progress 35; any other
                // value resets it. The label shows the raw value either way.
                if (per.indexOf("%") != -1) {
                    per = DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", "");
                    // The cast truncates, so "35.8%" becomes 35.8 and then 35. A remainder that is
                    // not numeric makes parseDouble throw NumberFormatException.
                    int intValue = (int) Double.parseDouble(per);
                    pbBuy.setProgress(intValue);
                } else {
                    pbBuy.setProgress(0);
                }
                // The label shows the raw value, with any "%" kept.
                tv_sord_per.setText("已售" + bean.getHasSoldPercentage());
            }
            // For example, startAmount 10 and goodsAmount 500 render as "10件起购    共500件".
            tvSpec.setText(bean.getStartAmount() + "件起购    共" + bean.getGoodsAmount() + "件");
        }

        /**
         * No footer content is drawn by this holder.
         */
        @Override
        protected void initFoot(BaseFootBean bean) {
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields above through SyndicateAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
