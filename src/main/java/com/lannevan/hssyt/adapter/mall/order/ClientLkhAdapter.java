/*
 * Shows customer rows with avatar, name, date and goods name, plus two text buttons whose taps go
 * to a CallBack. loadView inflates a row into a ViewHolder, and reflectionView binds its views
 * through ButterKnife. prepareData then fills them from the holder's bean and attaches the click
 * listeners. The owner of the adapter decides what each button does through setCallBack.
 */
package com.lannevan.hssyt.adapter.mall.order;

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
import com.lannevan.hssyt.bean.mall.ClientLkhBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 临看货客户adapter
 */

public class ClientLkhAdapter<T extends ClientLkhBean> extends BaseRecyclerAdapter<T> {

    /**
     * This may stay null. Each click checks it when tapped, so setCallBack may come before or
     * after rows are bound.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false because the list attaches the row itself. The parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_client_lkh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so moving a record to another position changes its id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_goodName)
        TextView tv_goodName;
        @BindView(R.id.btn_ddh)
        TextView btn_ddh;
        @BindView(R.id.btn_lsy)
        TextView btn_lsy;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The icon value goes through DataFlageUtil.getImgUrl with the holder's activity, and
            // the result is loaded as a circular image into the avatar view.
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getIcon()));
            ImageLoaderUtil.getInstance().LoadCircleImage(imgUrl, iv_userIco);
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            tv_time.setText(DataFlageUtil.getStringValue(bean.getDate()));
            tv_goodName.setText(DataFlageUtil.getStringValue(bean.getGoodName()));
            // Listeners are set again on every bind and read bean only when tapped, so a recycled
            // row reports the item it currently shows.
            btn_ddh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doDdh(bean);
                    }
                }
            });
            btn_lsy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doLsy(bean);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Each method receives the bean of the row whose button was tapped. Both are no-ops while
     * callBack is null.
     */
    public interface CallBack {
        public void doDdh(ClientLkhBean bean);

        public void doLsy(ClientLkhBean bean);
    }
}
