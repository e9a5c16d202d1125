/*
 * Shows comment pictures, one per row, through the xrecyclerview BaseRecyclerAdapter.
 * reflectionView binds iv_cover with ButterKnife; prepareData then reads the CommentImageBean's
 * image string, keeps only the part before the first comma and loads it with ImageLoaderUtil. The
 * head and foot hooks are empty.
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
import com.lannevan.hssyt.bean.main.CommentImageBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class EvaluateImgAdapter<T extends CommentImageBean> extends BaseRecyclerAdapter<T> {

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        return new EvaluateImgAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_evaluate_img, parent, false));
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
            // getImageUrl() must not return null, since indexOf is called on it.
            String img = ((CommentImageBean) bean).getImageUrl();
            // only the first of a comma-separated list is shown
            String iamgUrl;
            // "a.jpg,b.jpg" gives "a.jpg"; a string starting with a comma, such as ",b.jpg", gives
            // an empty first part, and that is what gets loaded.
            if(img.indexOf(",")!=-1){
                String[] json = img.split(",");
                iamgUrl=json[0];
            }else {
                iamgUrl=img;
            }

            // The chosen part is passed to the loader as is, with no further address building.
            ImageLoaderUtil.getInstance().LoadImage(iamgUrl,iv_cover);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
