/*
 * Lists violation records from WgfListBean. Each row shows the points lost as a negative number
 * and the punishment text. Every bind sets the same visibility for the divider, the normal layout
 * and tv_yjfh, so a recycled row always ends in this one state. Item ids are the row positions.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.WgfListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * @description: 违规
 */
public class WgfAdapter<T extends WgfListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_wgf, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ll_normal)
        LinearLayout ll_normal;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_yjfh)
        TextView tv_yjfh;
        @BindView(R.id.vw_line)
        View vw_line;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // A minus sign is put before the value from getIntValue, so 5 shows as "-5" and 0
            // shows as "-0".
            tv_number.setText("-"+DataFlageUtil.getIntValue(bean.getLosePoints()));
            tv_intro.setText(DataFlageUtil.getStringValue(bean.getPunishment()));
            // All three visibilities are set on every bind, so rows do not depend on the state a
            // recycled view had before.
            vw_line.setVisibility(View.VISIBLE);
            tv_yjfh.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ids equal positions, so an item's id changes if its index changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
