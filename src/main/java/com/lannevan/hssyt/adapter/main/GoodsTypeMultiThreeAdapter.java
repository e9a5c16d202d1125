/*
 * Lists category groups: each row shows a group title above a nested three-column grid of that
 * group's checkable child categories. On every bind, prepareData builds a fresh
 * GoodsTypeMultiAdapter over the group's child list. The checked marks shown therefore come from
 * the child beans each time the row is bound.
 */
package com.lannevan.hssyt.adapter.main;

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
import com.lannevan.hssyt.bean.main.GoodsTypeBean;

/**
 * 三级分类适配器
 *
 * @param <T> 泛型
 */
public class GoodsTypeMultiThreeAdapter<T extends GoodsTypeBean.ChildBeanX> extends BaseRecyclerAdapter<T> {

    public interface OnChildItemClick {
        void onItem(int groupPosition, int childPosition);
    }

    OnChildItemClick onChildItemClick;

    public void setOnChildItemClick( OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Rows come from view_item_goods_type_three, inflated against parent without attaching.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_goods_type_three, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.mrv_goods)
        RecyclerView mrvGoods;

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
            tvTitle.setText(bean.getTypeName());
            // A new three-column layout manager and a new child adapter are made on every bind, so
            // a recycled row never keeps the previous group's grid.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            mrvGoods.setLayoutManager(layoutManager);
            // With no item animator, the child adapter's notifyItemChanged after a tap redraws the
            // cell without the default change animation.
            mrvGoods.setItemAnimator(null);
            GoodsTypeMultiAdapter<GoodsTypeBean.ChildBeanX.ChildBean> adapter = new GoodsTypeMultiAdapter<>();
            // Passes this row's activity on to the child adapter.
            adapter.setActivity(getActivity());
            mrvGoods.setAdapter(adapter);
            adapter.setList(bean.getChild());
            adapter.setOnChildItemClick(new GoodsTypeMultiAdapter.OnChildItemClick() {
                @Override
                public void onItem(int childPosition) {
                }
            });
        }
    }
}
