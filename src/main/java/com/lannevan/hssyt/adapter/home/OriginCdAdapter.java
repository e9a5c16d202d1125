/*
 * Builds origin cards from SuperCdBean items, each card showing a cover image, a title and a
 * province. The holder finds its three views once. On each bind it takes the first entry of the
 * comma-separated cover field, turns it into an image address through getImgUrl, and fills the two
 * text views. The adapter holds no state between binds.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 超级产地 - 产地
 */
public class OriginCdAdapter<T extends SuperCdBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_origin_cd, parent, false));
    }

    /**
     * One origin: cover, title and province.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_intro;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            iv_cover = v.findViewById(R.id.iv_cover);
            tv_title = v.findViewById(R.id.tv_title);
            tv_intro = v.findViewById(R.id.tv_intro);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            // Only the first of several comma-separated covers is shown, e.g. "a.jpg,b.jpg" gives
            // "a.jpg".
            String coverStr = "";
            // A null or empty cover skips the split, so coverStr stays empty and that empty value
            // is still handed to the loader below.
            if (!TextUtils.isEmpty(bean.getCover())) {
                String[] strarray = bean.getCover().split(",");
                // The length check matters because ",".split(",") returns a zero-length array, and
                // indexing [0] would throw; ",b.jpg" yields "" first, so coverStr ends up empty.
                if (strarray.length > 0)
                    coverStr = strarray[0];
            }
            // The loader is called on every bind, whether or not a cover was found.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), coverStr), iv_cover);
            tv_title.setText(DataFlageUtil.getStringValue(bean.getTitle()));
            // tv_intro is filled with the province, not with a description.
            tv_intro.setText(DataFlageUtil.getStringValue(bean.getProvince()));
        }
    }
}
