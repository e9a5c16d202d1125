/*
 * Shows the home menu as cells of a local icon over a title, each taken from a HomeMenuBean. It
 * uses the base adapter's inflate, find and bind cycle. Unlike the other home adapters it loads no
 * image from a path and does not use the activity.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.HomeMenuBean;

/**
 * @功能: 首页菜单
 */
public class HomeMenuAdapter<T extends HomeMenuBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflates view_item_home_menu against the stored parent RecyclerView, without attaching
        // it, so the cell gets the grid's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_home_menu, parent, false));
    }

    /**
     * One menu cell: a local icon over its title.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_icon;
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            // Found once per holder and reused on each bind.
            iv_icon = v.findViewById(R.id.iv_icon);
            tv_title = v.findViewById(R.id.tv_title);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            // The icon is a drawable id, e.g. R.mipmap.icon_home_menu_supply.
            iv_icon.setImageResource(bean.getIcon());
            // The title goes to setText as the bean returns it.
            tv_title.setText(bean.getTitle());
        }
    }
}
