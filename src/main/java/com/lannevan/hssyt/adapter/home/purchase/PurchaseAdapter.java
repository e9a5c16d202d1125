/*
 * Recycler adapter for the home purchase list. For each row it inflates the item layout and fills
 * the holder's texts from a PurchaseListBean: title, frequency and role tags, an expected goods
 * source, the buyer's receiving place, creation time and count. The three tappable areas forward
 * the holder's current position to three separate callbacks, which the caller installs through the
 * setters. ButterKnife fills the view fields in reflectionView, and prepareData reads them.
 */
package com.lannevan.hssyt.adapter.home.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * * * 首页采购
 */

public class PurchaseAdapter<T extends PurchaseListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Receives the row position when blvLsy is tapped; it may stay null, since that listener
     * checks for null.
     */
    public OnItemClick onItemClick;

    /**
     * Receives the row position when btvBusinessTalk is tapped. It must be set before any tap,
     * because that listener calls it without a null check.
     */
    public OnItem onItem;

    /**
     * Receives the row position when the whole row (ll_item) is tapped. Like onItem, it must be
     * set before any tap.
     */
    public OnClickItem onClickItem;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent but is left for
        // the RecyclerView to attach.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_home_purchase, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btv_tag)
        BLTextView btvTag;
        @BindView(R.id.btv_tag1)
        BLTextView btvTag1;
        @BindView(R.id.tv_expected_source_of_goods)
        TextView tvExpectedSourceOfGoods;
        @BindView(R.id.tv_place_of_receipt)
        TextView tvPlaceOfReceipt;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.blv_lsy)
        BLTextView blvLsy;

        @BindView(R.id.btv_business_talk)
        BLTextView btvBusinessTalk;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_count)
        TextView tvCount;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            tvTitle.setText(DataFlageUtil.getStringValue(bean.getPurchaseName()));
            btvTag1.setText(DataFlageUtil.getStringValue(bean.getFrequencyValue()));//采购频次
            btvTag.setText(DataFlageUtil.getStringValue(bean.getRoleInfo()));//角色信息


            String province = DataFlageUtil.getStringValue(bean.getPurchaseProvince());
            String city = DataFlageUtil.getStringValue(bean.getPurchaseCity());
            String area = DataFlageUtil.getStringValue(bean.getPurchaseArea());
            //期望货源
            String allExpectedSource = "";
            // A province of "全国" (nationwide) is shown alone and city and area are dropped;
            // otherwise the three parts are joined with no separator.
            if (!"全国".equals(province)) {
                allExpectedSource = province + city + area;
            } else {
                allExpectedSource = province;
            }

            // If nothing is left, the placeholder "暂无" is shown instead of an empty value after
            // the label.
            if (TextUtils.isEmpty(allExpectedSource)) {
                allExpectedSource = "暂无";
            }
            tvExpectedSourceOfGoods.setText("期望货源地: " + allExpectedSource);


            String province_receive = DataFlageUtil.getStringValue(bean.getProvince());
            String city_receive = DataFlageUtil.getStringValue(bean.getCity());
            String area_receive = DataFlageUtil.getStringValue(bean.getArea());
            // Unlike the expected source, empty parts get no placeholder, so the text can be just
            // the label.
            String allReceipt = province_receive + city_receive + area_receive;
            tvPlaceOfReceipt.setText("采购商收货地:" + allReceipt);
            tvTime.setText(bean.getCreated());
            tvCount.setText(bean.getMeasureCount() + bean.getMeasureUnit());


            // Listeners are set again on every bind. Each one reads the holder's position field
            // when the tap happens, so it reports the row currently bound, not the row from an
            // earlier bind.
            blvLsy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemClick)
                        onItemClick.onItem(position);
                }
            });
            btvBusinessTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No null check here, unlike the blvLsy listener above.
                    onItem.onClick(position);
                }
            });
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickItem.onClick(position);
                }
            });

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

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback type for onItemClick (blvLsy taps).
     */
    public interface OnItemClick {
        void onItem(int position);
    }

    /**
     * Callback type for onItem (btvBusinessTalk taps).
     */
    public interface OnItem {
        void onClick(int position);
    }

    /**
     * Callback type for onClickItem (whole-row taps).
     */
    public interface OnClickItem {
        void onClick(int position);
    }

}
