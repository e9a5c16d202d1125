/*
 * Lists identity roles, with one BLTextView per IdentityBean showing its role name. loadView
 * inflates item_user_identity into a ViewHolder. reflectionView binds tv_content through
 * ButterKnife, and prepareData copies getRoleName into that view.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.IdentityBean;

public class UserIdentityAdapter<T extends IdentityBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context viewType, int mLayoutId) {
        return new ViewHolder(LayoutInflater.from(viewType).inflate(R.layout.item_user_identity, parent, false));
    }

    /**
     * The head and foot hooks are left empty, so only the bean text is written into a row.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_content)
        BLTextView tv_content;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            // Relies on reflectionView having bound tv_content first, or the field is still null
            // here.
            tv_content.setText(bean.getRoleName());
        }
    }
}
