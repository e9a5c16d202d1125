/*
 * Shows a list of image path strings as photos, one ImageView per row from view_item_photos. On
 * each bind, DataFlageUtil.getImgUrl turns the string into a full image address using the
 * adapter's activity, and the shared ImageLoaderUtil then loads it. Item ids are simply positions.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * Shows one photo per image path.
 */
public class PhotosAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Ids equal the row index, so they follow position rather than the path; the same path at two
     * positions gets two different ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder<String> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_photos, parent, false));
    }


    protected class ViewHolder extends BaseViewHolder<String> {

        ImageView iv_photo;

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
            // The adapter's activity must be available when a row binds, because the address is
            // built with it before the load starts.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean)), iv_photo);
        }

        @Override
        protected void reflectionView(View itemView) {
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
