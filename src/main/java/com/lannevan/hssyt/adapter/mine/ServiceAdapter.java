/*
 * Shows ServiceBean items as a plain list in which each row only displays the bean's name. Rows
 * have no click handling and the adapter has no callback.
 */
package com.lannevan.hssyt.adapter.mine;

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
import com.lannevan.hssyt.bean.mine.ServiceBean;

public class ServiceAdapter<T extends ServiceBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated with attachToRoot false, which leaves attaching it to the list.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_service, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, so an item's ID changes when rows before it are added or removed.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_userName)
        TextView tv_userName;//用户名
        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The name is set as returned, without the getStringValue step the other adapters
            // apply first.
            tv_userName.setText(bean.getName());
        }
    }
}
