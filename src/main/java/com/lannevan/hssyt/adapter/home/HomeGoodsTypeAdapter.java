/*
 * Shows the home page's category cells. Each GoodsAllTypeBean becomes an icon loaded from its path
 * plus its type name. The last position always shows a fixed local icon and the text 全部, whatever
 * its bean holds. Rows follow the base adapter's cycle of loadView, reflectionView and
 * prepareData.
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
 * @功能: 首页分类页的子分类
 */
public class HomeGoodsTypeAdapter<T extends GoodsAllTypeBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflates the cell against the RecyclerView the base adapter stored in parent, without
        // attaching it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_home_goods_type, parent, false));
    }

    /**
     * One category cell: icon over name. The last cell is the "全部" entry.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_icon;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            // Found once per holder; prepareData reuses them on every bind of a recycled cell.
            iv_icon = v.findViewById(R.id.iv_icon);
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
            // The caller appends an empty bean as the last item, which opens the full type list.
            if (position == HomeGoodsTypeAdapter.this.getList().size() - 1) {
                // Chosen by position, not by the bean, e.g. with 8 items position 7 gets this icon
                // and text. With a single item, that one cell does.
                iv_icon.setImageResource(R.mipmap.icon_home_type_all);
                tv_name.setText("全部");
            } else {
                // The icon path goes through getStringValue and then getImgUrl with the adapter's
                // activity, which is null unless setActivity was called.
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getIcon())), iv_icon);
                tv_name.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
            }
        }
    }
}
