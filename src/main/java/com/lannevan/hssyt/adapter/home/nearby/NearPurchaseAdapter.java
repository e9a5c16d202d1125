/*
 * Fills purchase-request rows from NearPurchaseBean items using view_item_home_purchase. After
 * reflectionView binds the views, prepareData writes the title, a frequency tag, the creation
 * time, the quantity with its unit, and two place lines. One line is the hoped-for source area,
 * the other the buyer's receiving area, each built by joining province, city and area. Two labels
 * are hidden on every bind, and btvBusinessTalk is bound but never written here.
 */
package com.lannevan.hssyt.adapter.home.nearby;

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
import com.lannevan.hssyt.bean.NearPurchaseBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class NearPurchaseAdapter<T extends NearPurchaseBean> extends BaseRecyclerAdapter<T> {
    public NearPurchaseAdapter() {
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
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
        @BindView(R.id.tv_place_of_receipt)
        TextView tvPlaceOfReceipt;
        @BindView(R.id.tv_expected_source_of_goods)
        TextView tvExpectedSourceOfGoods;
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
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // blvLsy is hidden for every row, and btvTag below is hidden too, although its text is
            // set first.
            blvLsy.setVisibility(View.GONE);
            tvTitle.setText(bean.getPurchaseName());
            btvTag.setText(bean.getRoleInfo());
            btvTag.setVisibility(View.GONE);
            // Codes 0 to 3 map to once, daily, weekly and monthly purchase labels. Any other code
            // leaves btvTag1 with its previous text, which on a reused holder is the earlier row's
            // label.
            switch (bean.getFrequency()) {
                case 0:
                    btvTag1.setText("一次采购");

                    break;
                case 1:

                    btvTag1.setText("每天采购");
                    break;
                case 2:

                    btvTag1.setText("每周采购");
                    break;
                case 3:

                    btvTag1.setText("每月采购");
                    break;
                default:
                    break;
            }
            tvTime.setText(bean.getCreated());
            // Joins the count and the unit with no separator, so 50 and "斤" give "50斤".
            tvCount.setText(bean.getMeasureCount() + bean.getMeasureUnit());
            String province = DataFlageUtil.getStringValue(bean.getPurchaseProvince());
            String city = DataFlageUtil.getStringValue(bean.getPurchaseCity());
            String area = DataFlageUtil.getStringValue(bean.getPurchaseArea());
            // A province of "全国" (nationwide) stands alone. Otherwise city and area are appended,
            // so "广东", "广州" and "天河" become "广东广州天河".
            if (!"全国".equals(province)) {
                province += city + area;
            }
            // If all three parts come back empty, the source line reads "暂无" instead of ending
            // blank.
            if (TextUtils.isEmpty(province)) {
                province = "暂无";
            }
            tvExpectedSourceOfGoods.setText("期望货源地: " + province);
            String provinceSh = DataFlageUtil.getStringValue(bean.getProvince());
            String citySh = DataFlageUtil.getStringValue(bean.getCity());
            String areaSh = DataFlageUtil.getStringValue(bean.getArea());
            // The receiving place is always the three parts joined, with no nationwide case and no
            // empty fallback, so empty parts give a bare label.
            provinceSh += citySh + areaSh;
            tvPlaceOfReceipt.setText("采购商收货地:" + provinceSh);

        }

    }
}
