/*
 * Lists call-record rows built from WlzcCallBean items and passes taps on the call icon to a
 * CallBack. loadView inflates a row, and reflectionView binds its views through ButterKnife.
 * prepareData writes the creation date and name, then installs the tap handler. Head and foot rows
 * stay empty.
 */
package com.lannevan.hssyt.adapter.home;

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
import com.lannevan.hssyt.bean.home.WlzcCallBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;

public class GtjlAdapter<T extends WlzcCallBean> extends BaseRecyclerAdapter<T> {
    /**
     * This is checked at tap time, so it may be set after the list is shown; while it is null, the
     * icon does nothing.
     */
    public CallBack callBack;
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without attaching it, so the list attaches it itself.
        return new GtjlAdapter.ViewHolder(inflater.inflate(R.layout.view_item_gtjl, parent, false));
    }

    public interface CallBack{
        void doCallPhone(WlzcCallBean bean);
    }
    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_userName)
        TextView tv_userName;

        @BindView(R.id.tv_createTime)
        TextView tv_createTime;

        @BindView(R.id.iv_call) ImageView iv_call;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            tv_createTime.setText(DataFlageUtil.getStringValue(bean.getCreateDate()));
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getAname()));

            // A fresh listener is set on each bind. bean is read when the icon is tapped, so the
            // callback gets the record the row holds at that time. The tap arrives through
            // dbClick, as DbOnClickListener delivers it.
            iv_call.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doCallPhone(bean);
                    }
                }
            });
        }
    }

    /**
     * This replaces any earlier callback.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
