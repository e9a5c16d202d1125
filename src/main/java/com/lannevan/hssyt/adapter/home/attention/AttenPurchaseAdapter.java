/*
 * Fills purchase-request rows from PurchaseListBean items. loadView inflates the item layout,
 * reflectionView binds the views through ButterKnife, and prepareData writes the bean's fields
 * into them. Each row shows the name, type, a purchase-frequency label mapped from a code, the
 * quantity with its unit, a days-ago age, the desired source region and the buyer's receiving
 * address.
 */
package com.lannevan.hssyt.adapter.home.attention;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.PurchaseListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class AttenPurchaseAdapter<T extends PurchaseListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated without attaching to the parent, so the recycler does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_home_purchase, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.blv_lsy)
        BLTextView blvLsy;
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
        @BindView(R.id.btv_business_talk)
        BLTextView btvBusinessTalk;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
        @Override
        protected void prepareData() {
            // This view is hidden on every row of this list.
            blvLsy.setVisibility(View.GONE);

            tvTitle.setText(DataFlageUtil.getStringValue(bean.getPurchaseName()));

            btvTag.setText(DataFlageUtil.getStringValue(bean.getPurchaseType()));
            // Codes "0" to "3" map to four frequency labels. Any other value matches no case and
            // leaves btvTag1 with whatever text it already had.
            switch (DataFlageUtil.getStringValue(bean.getFrequency())) {
                case "0":
                    btvTag1.setText("一次采购");
                    break;
                case "1":
                    btvTag1.setText("每天采购");
                    break;
                case "2":
                    btvTag1.setText("每周采购");
                    break;
                case "3":
                    btvTag1.setText("每月采购");
                    break;
            }

            // 采购量
            tvCount.setText(bean.getMeasureCount() + bean.getMeasureUnit());
            // 时间
            tvTime.setText(bean.getModified() + "天前");

            String province = DataFlageUtil.getStringValue(bean.getPurchaseProvince());
            String city = DataFlageUtil.getStringValue(bean.getPurchaseCity());
            String area = DataFlageUtil.getStringValue(bean.getPurchaseArea());

            // "全国" is kept as it is, even when city or area has a value. Otherwise the three parts
            // are joined with no separator, for example province A, city B and area C give "ABC".
            if (!"全国".equals(province)) {
                province = province + city + area;
            }
            // This fallback is reached only when every part yields an empty string, and it then
            // shows 暂无.
            if (TextUtils.isEmpty(province)) {
                province = "暂无";
            }

            tvExpectedSourceOfGoods.setText("期望货源地: " + province);

            // Joined the same way with no separator and no fallback. If all three parts are empty,
            // only the prefix is shown.
            String purchasePlace = DataFlageUtil.getStringValue(bean.getProvince()) + DataFlageUtil.getStringValue(bean.getCity()) + DataFlageUtil.getStringValue(bean.getArea());

            tvPlaceOfReceipt.setText("采购商收货地:" + purchasePlace);


        }

        /**
         * No footer content is drawn by this holder.
         */
        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the nine @BindView fields through AttenPurchaseAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }


    }
}
