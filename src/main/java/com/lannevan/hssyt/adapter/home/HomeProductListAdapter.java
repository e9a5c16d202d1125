/*
 * Renders product rows for the home list from GoodsListBean items. The constructor hands the
 * activity to the base adapter, and loadView inflates each row. prepareData loads the first image,
 * then writes the name, price, turnover, minimum order and distance. No click handling is set up
 * here.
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
import com.lannevan.hssyt.bean.main.GoodsListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class HomeProductListAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T> {

    /**
     * All holders of this adapter share this format, which always shows two decimals; 3.5 becomes
     * 3.50.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    public HomeProductListAdapter(Activity activity) {
        super.setActivity(activity);
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new HomeProductListAdapter.ViewHolder(inflater.inflate(R.layout.view_item_home_product_list, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_the_number_of_transactions)
        TextView tvTheNumberOfTransactions;
        @BindView(R.id.tv_initial_approval)
        TextView tvInitialApproval;
        @BindView(R.id.tv_disance)
        TextView tvDisance;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            // The image field holds either one URL or a comma-separated list, and only the first
            // entry is loaded: "a,b" loads "a". A null value goes to the loader unchanged.
            if (bean.getGoodsImg() != null && bean.getGoodsImg().contains(",")) {
                String[] strings = bean.getGoodsImg().split(",");
                ImageLoaderUtil.getInstance().LoadImage(strings[0], ivMenu);
            } else {
                ImageLoaderUtil.getInstance().LoadImage(bean.getGoodsImg(), ivMenu);
            }

            tvContent.setText(bean.getGoodsName());

            // The price is appended exactly as the bean returns it, without the two-decimal format
            // used for turnover.
            tvPrice.setText("￥" + bean.getPrice());
            double goodsDealt = bean.getGoodsDealt();

            String s;
            // Turnover above 10000 is shown in units of ten thousand: 25000 gives 成交2.50万元.
            // Exactly 10000 stays in the else branch and shows 成交10000.00元.
            if (goodsDealt > 10000) {
                s = "成交" + mFormat.format(goodsDealt / 10000) + "万元";
            } else {
                s = "成交" + mFormat.format(goodsDealt) + "元";
            }

            tvTheNumberOfTransactions.setText(s);
            tvInitialApproval.setText("起批" + bean.getMeasureCount());

            tvDisance.setText(DataFlageUtil.getDistanceData(bean.getDistance()));

        }
    }

}
