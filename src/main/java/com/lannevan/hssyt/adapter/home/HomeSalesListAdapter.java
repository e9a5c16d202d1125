/*
 * Shows the home sales-ranking tabs, one SalesTabBean per cell, each displaying its type name. The
 * constructor takes the activity and stores it with setActivity, so the base adapter copies it
 * into every holder before prepareData.
 */
package com.lannevan.hssyt.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.sales.SalesTabBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * @功能: 首页销量榜分类
 */
public class HomeSalesListAdapter<T extends SalesTabBean> extends BaseRecyclerAdapter<T> {

    public HomeSalesListAdapter(Activity activity) {
        // Rows then never see a null activity through getActivity, unless null is passed here.
        setActivity(activity);
    }

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_home_sales_list, parent, false));
    }

    /**
     * One sales-ranking tab, shown by its type name.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            // The only view this cell needs; found once per holder and reused on each bind.
            tv_name = v.findViewById(R.id.tv_name);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            // The type name goes through DataFlageUtil.getStringValue before display, as in
            // HomeGoodsTypeAdapter.
            tv_name.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
        }
    }
}
