/*
 * Shows up to three SyndicateListBean entries as rows of the view_item_home_crowdfunding_syndicate
 * layout. The constructor hands the activity to the base adapter, and loadView inflates a row into
 * ViewHolder. ButterKnife then wires the holder's fields in reflectionView, and prepareData fills
 * the image, the title and two prices. getItemCount caps the row count at three, whatever the list
 * holds.
 */
package com.lannevan.hssyt.adapter.home;

import android.app.Activity;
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
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class ProductCrowdfundingSyndicateAdapter<T extends SyndicateListBean> extends BaseRecyclerAdapter<T> {

    public ProductCrowdfundingSyndicateAdapter(Activity activity) {
        setActivity(activity);
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_home_crowdfunding_syndicate, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_before)
        TextView tvPriceBefore;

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
            // A comma marks a list of images, and only the first of them is loaded. Without a
            // comma the whole value goes to the loader unchanged, even when it is null.
            if (bean.getGoodsImg() != null && bean.getGoodsImg().contains(",")) {
                String[] split = bean.getGoodsImg().split(",");
                ImageLoaderUtil.getInstance().LoadImage(split[0], ivLogo);
            }else {
                ImageLoaderUtil.getInstance().LoadImage(bean.getGoodsImg(), ivLogo);
            }

            tvGoodName.setText(bean.getTitle());
            // Both prices are appended raw after the yuan sign, with no decimal formatting, unlike
            // the other adapters here.
            tvPriceNow.setText("￥"+bean.getGroupBuyPrice());
            tvPriceBefore.setText("￥"+bean.getOriginPrice());
        }
    }

    @Override
    public int getItemCount() {
        // The list is capped at three rows: a list of 5 entries yields 3 rows, while a list of 2
        // yields 2.
        if (getList().size()>3){
            return 3;
        }
        return getList().size();
    }
}
