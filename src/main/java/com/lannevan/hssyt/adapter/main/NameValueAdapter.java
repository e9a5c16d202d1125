/*
 * Lists NameValueBean rows, each with a name and a remark line. One adapter-wide flag controls
 * whether the remark is visible. setShowIntro only changes the flag, so rows that are already
 * bound keep their old visibility until they are bound again. Item ids are the row positions.
 */
package com.lannevan.hssyt.adapter.main;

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
import com.lannevan.hssyt.bean.main.NameValueBean;

public class NameValueAdapter<T extends NameValueBean> extends BaseRecyclerAdapter<T> {
    /**
     * False by default, so remarks stay hidden until setShowIntro(true) is called.
     */
    private boolean isShowIntro = false;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_name_value, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;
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
            tv_name.setText(bean.getName());
            // The remark text is set even when it will be hidden, so a later rebind with the flag
            // on shows it without new data.
            tv_intro.setText(bean.getRemark());
            if (isShowIntro)
                tv_intro.setVisibility(View.VISIBLE);
            else
                tv_intro.setVisibility(View.GONE);
        }
    }


    public void setShowIntro(boolean showIntro) {
        isShowIntro = showIntro;
    }

    /**
     * Ids equal positions, so an item that moves to a new index gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
