/*
 * Lists origin types by name, one TextView per row from item_view_origin_type. reflectionView
 * finds tv_name and prepareData writes the bean's type name into it. There is no selection state
 * or click handling here, so any reaction to a tap belongs to the caller.
 */
package com.lannevan.hssyt.adapter.main.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.ShopTypeBean;

//产地类型
public class OriginTypeAdapter<T extends ShopTypeBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated against the adapter's parent without attaching, so the list adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_origin_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One origin type, shown by its type name.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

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
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // The type name is set directly, with no DataFlageUtil wrapping as the market adapters
            // use.
            tv_name.setText(bean.getTypeName());
        }
    }
}
