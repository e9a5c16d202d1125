/*
 * Lists users as rows with an avatar, a name and a time. loadView inflates each row from item_dz,
 * and the holder then binds its three views through ButterKnife in reflectionView. prepareData
 * reads the row's InteractineMsgBean into those views: the image URL is resolved before loading,
 * and the name and time are set as plain text. The header and footer hooks do nothing, so this
 * holder only renders data rows.
 */
package com.lannevan.hssyt.adapter.business;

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
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * description: 点赞信息适配器
 */

public class DzAdapter<T extends InteractineMsgBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent is not declared in this class and is taken from the base adapter. Inflating with
        // attachToRoot false keeps the parent's layout params but lets the list attach the row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dz, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The raw user image value passes through getStringValue and then getImgUrl with the
            // current activity before it is used as the load URL.
            String img = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getUserImgUrl()));
            ImageLoaderUtil.getInstance().LoadImage(img, ivHead, R.mipmap.ic_head_nophoto);
            tvName.setText(bean.getUserName());
            tvTime.setText(bean.getCreateTime());

        }

        /**
         * Left empty, so any header bean passed in is ignored.
         */
        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        /**
         * Left empty, so any footer bean passed in is ignored.
         */
        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // prepareData dereferences ivHead, tvName and tvTime, so this binding must run before
            // it.
            ButterKnife.bind(this,view);
        }

    }
}
