/*
 * Shows market product rows from MarkerOfficerBean items, each with two buttons whose taps are
 * reported by row position. loadView inflates the row, and reflectionView binds its views through
 * ButterKnife. prepareData fills in the image, name, price, minimum order and location, then
 * installs the two click handlers. The listeners are public fields set through setOnDetailItem and
 * setOnTalkItem, and they are read only when a button is tapped.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class MarketOfficeAdapter<T extends MarkerOfficerBean> extends BaseRecyclerAdapter<T> {

    public OnDetailItem onDetailItem;
    public OnTalkItem onTalkItem;


    public MarketOfficeAdapter() {

    }

    /**
     * This gets the holder's position when blv_lsy is tapped.
     */
    public interface OnDetailItem {
        void onClick(int position);
    }

    /**
     * This gets the holder's position when btv_business_talk is tapped.
     */
    public interface OnTalkItem {
        void onClick(int position);
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new MarketOfficeAdapter.ViewHolder(inflater.inflate(R.layout.view_item_market_office, parent, false));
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
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.blv_lsy)
        BLTextView blvLsy;

        @BindView(R.id.btv_business_talk)
        BLTextView btvBusinessTalk;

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
            // Only the first of several comma-separated image URLs is loaded; a single or null
            // value is passed on as it is.
            if (bean.getImage() != null && bean.getImage().contains(",")) {
                String[] strings = bean.getImage().split(",");
                ImageLoaderUtil.getInstance().LoadImage(strings[0], ivMenu);
            } else {
                ImageLoaderUtil.getInstance().LoadImage(bean.getImage(), ivMenu);
            }

            tvContent.setText(bean.getGoodsName());

            tvPrice.setText("¥" + bean.getPrice());
            tvTheNumberOfTransactions.setText("起批" + bean.getMeasureCount());
            // The three location parts are joined with no separator, in the order province, area,
            // city.
            tvAddress.setText(bean.getProvince() + bean.getArea() + bean.getCity());


            // Each bind installs a new listener, and position is read at tap time. onDetailItem is
            // called directly, so it must be set before any tap arrives.
            blvLsy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailItem.onClick(position);
                }
            });


            // The same rule holds for onTalkItem: set it before any tap reaches this button.
            btvBusinessTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTalkItem.onClick(position);

                }
            });


        }
    }

    /**
     * This replaces the current listener, and the change applies from the next tap, even for rows
     * already bound.
     */
    public void setOnDetailItem(OnDetailItem onDetailItem) {
        this.onDetailItem = onDetailItem;

    }

    /**
     * This replaces the current listener, and the change applies from the next tap, even for rows
     * already bound.
     */
    public void setOnTalkItem(OnTalkItem onTalkItem) {

        this.onTalkItem = onTalkItem;
    }
}
