/*
 * Shows goods categories as rows, each with a title over a three-column grid of that category's
 * children, which GoodsTypeTwoAdapter renders. A grid cell click reports only the cell index. The
 * row holder adds its own row position and passes both to this adapter's listener, so callers
 * learn which child of which category was tapped. The listener is read when a click happens, not
 * when it is set, so setOnChildItemClick must be called before cells can be clicked.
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

public class GoodsTypeThreeAdapter<T extends GoodsTypeBean.ChildBeanX> extends BaseRecyclerAdapter<T> {
    OnChildItemClick onChildItemClick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves adding
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_goods_type_three, parent, false));
    }


    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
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
            tvTitle.setText(bean.getTypeName());
            // Each bind builds a fresh layout manager and inner adapter, so a recycled row drops
            // the grid of the category it showed before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            mrvGoods.setLayoutManager(gridLayoutManager);
            GoodsTypeTwoAdapter<GoodsTypeBean.ChildBeanX.ChildBean> twoAdapter = new GoodsTypeTwoAdapter<>();
            twoAdapter.setActivity(getActivity());
            mrvGoods.setAdapter(twoAdapter);
            twoAdapter.setList(bean.getChild());
            twoAdapter.setOnChildItemClick(new GoodsTypeTwoAdapter.OnChildItemClick() {
                @Override
                public void onItem(int pos) {
                    // Combines the outer row index with the inner cell index; row position 1 and
                    // cell pos 2 reach the listener as onItem(1, 2).
                    onChildItemClick.onItem(position, pos);
                }
            });
        }
    }

    public interface OnChildItemClick {
        void onItem(int pos, int childPos);
    }
}
