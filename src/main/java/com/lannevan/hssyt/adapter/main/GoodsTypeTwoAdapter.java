/*
 * Renders child categories as grid cells, each showing an icon loaded from the bean's icon address
 * and the category name. Every bind attaches a click listener to the whole cell that passes the
 * holder's position to onChildItemClick. GoodsTypeThreeAdapter uses this to learn which cell of a
 * nested grid was tapped. The listener field is public and is read at click time, so it must be
 * set before any cell is clicked.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class GoodsTypeTwoAdapter<T extends GoodsTypeBean.ChildBeanX.ChildBean> extends BaseRecyclerAdapter<T> {

    public OnChildItemClick onChildItemClick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_goods_type_two, parent, false));
    }

    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.sort_lv_item_img)
        ImageView sortLvItemImg;
        @BindView(R.id.sort_lv_item_tv)
        TextView sortLvItemTv;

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
            // Passes a default goods-type icon resource to the loader together with the icon
            // address and target view.
            ImageLoaderUtil.getInstance().LoadImage(bean.getTypeIcon(), sortLvItemImg, R.mipmap.icon_goods_type_default);
            sortLvItemTv.setText(bean.getTypeName());
            // The listener is set again on every bind so a recycled cell reports the position it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChildItemClick.onItem(position);
                }
            });
        }
    }

    /**
     * pos is the cell's position within this adapter's list.
     */
    public interface OnChildItemClick {
        void onItem(int pos);
    }
}
