/*
 * Lists origin-selection entries from SuperCdBean, each showing a cover image, a title and a
 * province. The cover field can hold several comma-separated entries. Only the first is used, and
 * DataFlageUtil.getImgUrl turns it into the address handed to the image loader. Title and province
 * pass through DataFlageUtil.getStringValue before display. Item ids are the row positions.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 产地甄选
 */
public class OriginChoiceAdapter<T extends SuperCdBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with no parent, so the XML root's layout params are dropped; the next line sets
        // full width and content height explicitly so the row spans the list.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_origin_choice, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_intro)
        TextView tv_intro;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // Remains empty when the cover is null or an empty string, and still goes to
            // getImgUrl.
            String coverStr="";
            if(!TextUtils.isEmpty(bean.getCover())){
                // "a.jpg,b.jpg" gives "a.jpg"; "," splits to an empty array because trailing empty
                // strings are removed, which is why the length is checked.
                String[] strarray=bean.getCover().split(",");
                if(strarray.length>0)
                    coverStr=strarray[0];
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(),coverStr), iv_cover);
            tv_title.setText(DataFlageUtil.getStringValue(bean.getTitle()));
            tv_intro.setText(DataFlageUtil.getStringValue(bean.getProvince()));
        }
    }

    /**
     * Ids equal positions, so they follow index rather than the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
