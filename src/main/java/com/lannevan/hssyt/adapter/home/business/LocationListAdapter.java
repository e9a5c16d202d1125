/*
 * Lists nearby places as rows, binding each AMap search PoiItem to a name line and a detail line.
 * The adapter adds no state or selection of its own. Each holder finds its two text views once and
 * fills them from the item's title and snippet on every bind.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;

//商圈定位地址列表
public class LocationListAdapter<T extends PoiItem> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // The same row layout is used for every viewType and inflated without attaching, leaving
        // that to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_location_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row for one nearby place, showing its title and snippet.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;
        TextView tv_intro;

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
            tv_intro = view.findViewById(R.id.tv_intro);
        }

        @Override
        protected void prepareData() {
            // Title and snippet come straight from the PoiItem, with no null handling added here.
            tv_name.setText(bean.getTitle());
            tv_intro.setText(bean.getSnippet());
        }
    }
}
