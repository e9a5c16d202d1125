package com.lannevan.hssyt.adapter.business;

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
import com.lannevan.hssyt.bean.business.AllCallListBean;

/**
 * description: 通话记录适配器
 */

public class RecordAdapter<T extends AllCallListBean> extends BaseRecyclerAdapter<T> {

    private OnItemClick onItemClick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    /**
     * The listener is read at click time, so it may be set after rows are bound.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Holder for one call-record row: the mobile number and a call button.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        TextView tvMobile;
        ImageView ivCall;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tvMobile.setText(bean.getMobile());
            // Set again on every bind so a recycled row reports its current position.
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onClick(position);
                    }
                }
            });
        }

        /**
         * Header and footer items need no setup in this list.
         */
        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            tvMobile = view.findViewById(R.id.tv_mobile);
            ivCall = view.findViewById(R.id.iv_call);
        }

    }

    /**
     * Gets the position of the row whose call button was tapped.
     */
    public interface OnItemClick {
        void onClick(int position);
    }
}
