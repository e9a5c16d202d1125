/*
 * Shows child categories as checkable cells, each with an icon, a name and a checkbox drawn from a
 * ChildBean. Selection state lives in the beans themselves. A tap flips the bean's checked flag
 * and rebinds that cell, and prepareData copies the flag into the checkbox. The chosen set can
 * therefore be read back from the beans in the list.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * 子分类多选适配器
 *
 * @param <T> 泛型
 */
public class GoodsTypeMultiAdapter<T extends GoodsTypeBean.ChildBeanX.ChildBean> extends BaseRecyclerAdapter<T> {

    public interface OnChildItemClick {
        void onItem(int position);
    }

    public OnChildItemClick onChildItemClick;

    public void setOnChildItemClick( OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Each cell uses view_item_goods_type_multi, inflated against parent without being
        // attached.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_goods_type_multi, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.sort_lv_item_img)
        ImageView sortLvItemImg;
        @BindView(R.id.sort_lv_item_tv)
        TextView sortLvItemTv;
        @BindView(R.id.itemCbSelected)
        CheckBox itemCbSelected;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // Set from the bean on every bind because holders are recycled and would otherwise
            // show a previous item's state.
            itemCbSelected.setChecked(bean.isChecked());
            // icon_goods_type_default is passed to the loader as the fallback image.
            ImageLoaderUtil.getInstance().LoadImage(bean.getTypeIcon(), sortLvItemImg, R.mipmap.icon_goods_type_default);
            sortLvItemTv.setText(bean.getTypeName());
            // The whole cell handles taps, not only the checkbox. Each bind installs a new
            // listener that replaces the old one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setChecked(!bean.isChecked());
                    // Rebinding this position runs prepareData again, which is what updates the
                    // checkbox after the toggle.
                    notifyItemChanged(position);
                }
            });
        }
    }
}
