/*
 * Turns a list of GoodsAllTypeBean categories into cells that each show a type name above an icon.
 * loadView inflates one cell layout for every view type. The inner ViewHolder looks up its two
 * views once and fills them from its bound bean on each bind. Which icon a cell gets depends on
 * where it sits in the adapter's own list when it is bound, not on any field of the bean.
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
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * @功能: 首页关注分类
 */
public class HomeTypeOneAdapter<T extends GoodsAllTypeBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // The viewType argument is ignored, so every cell uses this layout; attachToRoot false
        // leaves adding the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_home_type_one, parent, false));
    }

    /**
     * One followed category: its type icon over its type name. The last cell is the "全部" entry.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_icon;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            iv_icon = v.findViewById(R.id.iv_icon);
            tv_name = v.findViewById(R.id.tv_name);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        /**
         * prepareData writes to tv_name and iv_icon, so it depends on reflectionView having
         * already found them in the same item view.
         */
        @Override
        protected void prepareData() {
            tv_name.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
            // The "全部" entry appended by the caller has an empty icon, so it gets the local one.
            if (position == HomeTypeOneAdapter.this.getList().size() - 1) {
                // With five categories in the list, only position 4 reaches this branch, and
                // positions 0 to 3 load their own icons.
                iv_icon.setImageResource(R.mipmap.icon_home_type_all);
            } else {
                // The stored icon value goes through getImgUrl, together with the activity, before
                // ImageLoaderUtil loads the result into iv_icon.
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getTypeIcon())), iv_icon);
            }
        }
    }
}
