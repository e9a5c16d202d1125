/*
 * Lists FareListBean entries one row per bean, filling each row's title and subtitle from the
 * bean. Rows have no head or foot content.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.FareListBean;

public class FareListAdapter<T extends FareListBean> extends
        BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int position) {
        // Every row inflates the same layout whatever its position, attached later by the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_fera, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_choose)
        TextView tvChoose;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Head and foot hooks are left empty because these rows carry only bean data.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void prepareData() {

            // Both texts are overwritten on each bind, so a recycled row never shows the previous
            // bean's title or subtitle.
            tvTitle.setText(bean.getTitle());
            tvSubtitle.setText(bean.getSubTitle());

        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }
}
