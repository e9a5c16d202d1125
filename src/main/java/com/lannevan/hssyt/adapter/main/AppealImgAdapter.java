/*
 * Shows a list of image strings, one picture per row, through the xrecyclerview
 * BaseRecyclerAdapter. loadView inflates the row into a ViewHolder, reflectionView binds its
 * iv_cover field with ButterKnife, and prepareData hands the row's string to ImageLoaderUtil; the
 * head and foot hooks do nothing.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class AppealImgAdapter<T extends String> extends BaseRecyclerAdapter<T> {

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflated with attachToRoot false, leaving the list to attach the row itself.
        return new AppealImgAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_appeal_img, parent, false));
    }


    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            // bean is the row's string, passed unchanged to the loader as the image address.
            ImageLoaderUtil.getInstance().LoadImage((String) bean,iv_cover);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
