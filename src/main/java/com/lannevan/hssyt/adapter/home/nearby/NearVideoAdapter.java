/*
 * Fills location rows from FollowListBean items by inflating item_home_location. After ButterKnife
 * binds the five views, prepareData loads two images through the shared image loader and sets the
 * name. It then shows or hides the type label from the bean's type code. typeLive and the type
 * text are never written here, so they show whatever the layout holds.
 */
package com.lannevan.hssyt.adapter.home.nearby;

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
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.widget.CircleImageView;
import com.lannevan.hssyt.widget.RoundImageView;

public class NearVideoAdapter<T extends FollowListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_location, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.icon)
        RoundImageView icon;
        @BindView(R.id.type_live)
        TextView typeLive;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The bean's imgurl goes into the rounded view named icon, and the bean's icon goes
            // into the circular view named img.
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), icon);
            ImageLoaderUtil.getInstance().LoadImage(bean.getIcon(), img);
            name.setText(bean.getName());
            // A type of 0 hides the label. Any other value shows it, and the explicit VISIBLE
            // restores it on a holder reused from a type-0 row.
            if (bean.getType() == 0) {
                type.setVisibility(View.GONE);
            } else {
                type.setVisibility(View.VISIBLE);
            }

        }

    }
}
