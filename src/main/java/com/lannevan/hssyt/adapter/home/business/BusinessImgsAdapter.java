/*
 * Shows a post's image and video URLs as a grid of thumbnails. Each cell is inflated from
 * item_business_imgs and bound through ButterKnife, and prepareData loads the cell's URL. Video
 * URLs are first turned into snapshot URLs, so every cell displays a still image.
 */
package com.lannevan.hssyt.adapter.home.business;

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
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class BusinessImgsAdapter<T extends String> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business_imgs,parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            // The count label shows the size of the whole list, for example "共5张" for five URLs.
            // It is visible only on the cell at position 2, the third cell, and hidden on all
            // others.
            tv_count.setText("共" + list.size() + "张");
            if(position == 2){
                tv_count.setVisibility(View.VISIBLE);
            }else{
                tv_count.setVisibility(View.GONE);
            }
            String bigUrl = bean;
            // A URL containing ".mp4" anywhere gets a video-snapshot processing query appended, so
            // the loader receives a JPEG frame instead of the video file.
            if(bigUrl.indexOf(".mp4") != -1){
                bigUrl = bean + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";
            }

            ImageLoaderUtil.getInstance().LoadImage(bigUrl,img);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
