/*
 * Lists origin price quotes as rows with a goods name, a price with its unit, and a date. Each
 * bind reads the bean's nested origin quotation record. When that record is missing, all three
 * fields are cleared. The adapter keeps no state between binds.
 */
package com.lannevan.hssyt.adapter.home.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.market.CdQuotesBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 产地报价. Every value comes from the bean's origin quotation record.
 */
public class CdQuotesAdapter<T extends CdQuotesBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The raw BaseViewHolder return type still returns this file's typed ViewHolder, and
        // viewType is ignored.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_cd_quotes, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvDate;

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
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

        @Override
        protected void prepareData() {
            // getQuotationRecordOrigin() is called again for each field, so it has to return the
            // same record every time within one bind.
            if (bean.getQuotationRecordOrigin() != null) {
                tvTitle.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getGoodsName()));
                // 12 and "斤" give "12元/斤".
                tvPrice.setText(bean.getQuotationRecordOrigin().getMinPrice() + "元/" + bean.getQuotationRecordOrigin().getMeasure());
                // The create time is shown as stored, after getStringValue, and is not reformatted
                // here.
                tvDate.setText(DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getCreateTime()));
            } else {
                // Clearing all three views keeps a recycled row from showing the previous quote
                // when this bean has no record.
                tvTitle.setText("");
                tvPrice.setText("");
                tvDate.setText("");
            }
        }
    }
}
