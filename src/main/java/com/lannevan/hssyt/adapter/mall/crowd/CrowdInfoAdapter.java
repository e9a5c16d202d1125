/*
 * Lists the goods of a crowd detail, one row per GoodsBean, showing a round-cropped cover, the
 * name, the description and the booking text. The ViewHolder binds its views once, when it is
 * created, and prepareData refills them from the holder's bean each time the row is displayed.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.hssyt.bean.mall.CrowdDetailBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class CrowdInfoAdapter<T extends CrowdDetailBean.GoodsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.view_item_crowd_info, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // Only the first of the comma-separated image paths becomes the cover, so
            // "a.jpg,b.jpg" gives "a.jpg". The length check matters for text made only of commas,
            // such as ",", which split returns as an empty array, leaving the cover empty.
            String cover = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                String[] imgStr = bean.getGoodsImg().split(",");
                if (imgStr.length > 0) {
                    cover = imgStr[0];
                }
            }
            // The image call runs even when the cover is empty, so the view gets a new load
            // request for every bound row and does not keep a recycled row's picture untouched.
            ImageLoaderUtil.getInstance().LoadCircleImage(DataFlageUtil.getImgUrl(getActivity(), cover), iv_cover);
            tv_name.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_intro.setText(DataFlageUtil.getStringValue(bean.getGoodsDes()));
            tv_time.setText(DataFlageUtil.getStringValue(bean.getGoodsBooking()));
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
