/*
 * Shows a list of logistics tracking entries, with one row per LogisticsBean list item.
 * BaseRecyclerAdapter gets a holder from loadView, and the holder binds its views through
 * ButterKnife in reflectionView. prepareData then fills those views from the current bean: a
 * two-line time, the status text, and a marker icon that differs on the first row.
 */
package com.lannevan.hssyt.adapter.mall.order;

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
import com.lannevan.hssyt.bean.mall.LogisticsBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class LogisticsAdapter<T extends LogisticsBean.ResultBean.ListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated against the adapter's parent without attaching, so the RecyclerView
        // can add it itself. viewType is ignored because every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_logistics, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify list slots rather than particular entries.
        return position;
    }


    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_positionNo)
        ImageView iv_positionNo;
        @BindView(R.id.iv_positionYes)
        ImageView iv_positionYes;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // getStringValue is used here so that the length check below has a string to test.
            String time = DataFlageUtil.getStringValue(bean.getTime());
            if(time.length()>0){
                // Splits the timestamp into two lines. For a value shaped like yyyy-MM-dd
                // HH:mm:ss, the first ten characters form the date line, and everything from the
                // first space onward forms the second line, leading space included. An empty value
                // skips this step.
                time = time.substring(0, 10) + "\n" + time.substring(time.indexOf(" "));
            }
            tv_time.setText(time);
            tv_content.setText(DataFlageUtil.getStringValue(bean.getStatus()));
            // Only the row at position 0 shows iv_positionYes. Every other row shows
            // iv_positionNo, so the first entry is the only one marked differently.
            if (position==0){
                iv_positionYes.setVisibility(View.VISIBLE);
                iv_positionNo.setVisibility(View.GONE);
            }else {
                iv_positionYes.setVisibility(View.GONE);
                iv_positionNo.setVisibility(View.VISIBLE);
            }
        }
    }
}
