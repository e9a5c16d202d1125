/*
 * Shows one goods attribute per list row as a name/value pair. loadView inflates the row layout
 * into a ViewHolder, and the base holder's reflectionView hook attaches the annotated views
 * through ButterKnife. prepareData then copies the current bean's key name and key value into the
 * two text views.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.TypeAttrDetailBean;

/**
 * @功能: 商品属性详情
 */
public class AttributeDetailAdapter<T extends TypeAttrDetailBean>
        extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_attribute, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            // Fills tv_name and tv_value from the layout ids in their BindView annotations, and
            // prepareData needs both to be set before it runs.
            ButterKnife.bind(this, v);
        }

        /**
         * Header and footer rows carry no content in this adapter.
         */
        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getKeyName());
            tv_value.setText(bean.getKeyValue());
        }
    }
}
