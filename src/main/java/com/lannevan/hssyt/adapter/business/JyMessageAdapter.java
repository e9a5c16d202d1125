/*
 * Renders goods message rows: a cover image, a time and a goods name taken from each row's
 * OfficalMsgBean. loadView inflates item_jyxxmessage, reflectionView binds four views with
 * ButterKnife, and prepareData fills them. The cover is loaded through Glide straight from the
 * bean's URL. Header and footer hooks are empty.
 */
package com.lannevan.hssyt.adapter.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;

public class JyMessageAdapter<T extends OfficalMsgBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent comes from the base adapter; with attachToRoot false the list attaches the row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jyxxmessage, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Glide ties the request to the activity, and empty_photo is shown both while loading
            // and when the load fails.
            Glide.with(getActivity())
                    .load(bean.getImgUrl())
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo).into(ivCover);
            tvTime.setText(bean.getCreateTime());
            // Concatenating with an empty string makes the text always a String: a null goods name
            // shows as "null", and a number shows as its digits.
            tvName.setText(""+bean.getGoodName());
        }

        /**
         * Header beans are ignored by this holder.
         */
        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        /**
         * Footer beans are ignored by this holder.
         */
        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields before prepareData reads them.
            ButterKnife.bind(this, view);
        }

    }
}
