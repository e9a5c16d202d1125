/*
 * Shows a list of attribute groups, each row holding the group name and a three-column grid of
 * that group's values. loadView inflates one row per holder, and ButterKnife fills the view fields
 * in reflectionView. prepareData then builds the nested grid from the row's bean.
 */
package com.lannevan.hssyt.adapter.main.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.TypeAttrRealConvertBean;

//属性
public class AttributeAdapter<T extends TypeAttrRealConvertBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating against parent without attaching keeps the layout params from the XML root,
        // while the list itself adds the view later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_attribute, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.mrv_sort)
        RecyclerView mrv_sort;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_content.setText(bean.getKeyName());
            // Every bind builds a new layout manager and nested adapter, so a recycled row never
            // keeps the previous group's values. With three columns, seven values fill rows of 3,
            // 3 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            mrv_sort.setLayoutManager(layoutManager);
            AttributeListAdapter adapter = new AttributeListAdapter<>();
            adapter.setActivity(getActivity());
            mrv_sort.setAdapter(adapter);

            adapter.setList(bean.getListValue());
        }
    }
}
