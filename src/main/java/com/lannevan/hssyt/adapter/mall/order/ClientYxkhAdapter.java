/*
 * Shows customer rows with avatar, name, date, a type name, two addresses and a quantity, plus
 * four text buttons whose taps go to a CallBack. loadView inflates a row into a ViewHolder, and
 * reflectionView binds its views through ButterKnife. prepareData fills the views from the
 * holder's bean and attaches one listener per button. Each listener forwards that bean to the
 * matching CallBack method.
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
import com.lannevan.hssyt.bean.mall.ClientYxkhBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 意向客户adapter
 */

public class ClientYxkhAdapter<T extends ClientYxkhBean> extends BaseRecyclerAdapter<T> {

    /**
     * This may stay null, and then all four buttons do nothing. Listeners check it on each tap, so
     * setCallBack can be called at any time.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false: the list attaches the row itself, and the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_client_yxkh, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so a record that moves gets a new id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_qwhyd)
        TextView tv_qwhyd;
        @BindView(R.id.tv_cgspfhd)
        TextView tv_cgspfhd;
        @BindView(R.id.tv_cgsl)
        TextView tv_cgsl;
        @BindView(R.id.btn_tlxq)
        TextView btn_tlxq;
        @BindView(R.id.btn_ddh)
        TextView btn_ddh;
        @BindView(R.id.btn_lsy)
        TextView btn_lsy;
        @BindView(R.id.btn_qbj)
        TextView btn_qbj;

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
            tv_name.setText(DataFlageUtil.getStringValue(bean.getTypeName()));
            tv_qwhyd.setText(DataFlageUtil.getStringValue(bean.getAddress()));
            tv_cgspfhd.setText(DataFlageUtil.getStringValue(bean.getToAddress()));
            // The measure count is joined to a fixed unit suffix, so a count of 50 shows 50
            // followed by that suffix. Unlike the other texts, it does not go through
            // DataFlageUtil.getStringValue.
            tv_cgsl.setText(bean.getMeasureCount() + "斤");
            // All four listeners are set again on every bind and read bean only when tapped. A
            // recycled row therefore reports the item it shows now, not the one it showed when
            // first bound.
            btn_tlxq.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doTlxq(bean);
                    }
                }
            });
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
            btn_qbj.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doQbj(bean);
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
     * There is one method per button: btn_tlxq, btn_ddh, btn_lsy and btn_qbj in that order. Each
     * gets the bean of the tapped row.
     */
    public interface CallBack {
        public void doTlxq(ClientYxkhBean bean);

        public void doDdh(ClientYxkhBean bean);

        public void doLsy(ClientYxkhBean bean);

        public void doQbj(ClientYxkhBean bean);
    }
}
