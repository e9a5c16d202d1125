/*
 * Shows release records from ReleaseRecordBean items and reports taps on a row's cancel text.
 * loadView inflates item_view_fbjl into a ViewHolder. prepareData writes the date, the load and
 * unload places, the car info, and the weight with the loading time, then sets the cancel text's
 * visibility and its listener.
 */
package com.lannevan.hssyt.adapter.home;

import android.annotation.SuppressLint;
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
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;

/**
 * 发布记录
 */
public class FbjlAdapter<T extends ReleaseRecordBean> extends BaseRecyclerAdapter<T> {

    @SuppressLint("SetTextI18n")
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_fbjl, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_startLocation)
        TextView tvStartLocation;
        @BindView(R.id.tv_endLocation)
        TextView tvEndLocation;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;

        public ViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        protected void prepareData() {
            tvDate.setText(bean.getCreateDate());
            // Values are concatenated as they are, so a null String field shows up as text, for
            // example "装货地：null".
            tvStartLocation.setText("装货地：" + bean.getStarted());
            tvEndLocation.setText("卸货地：" + bean.getDestination());
            tvInfo.setText(bean.getCarType1() + "  " + bean.getCarLength1());
            // For example, minWeight 10 and loadingStartTime "08:00" give "10吨  08:00装货".
            tvIntro.setText(bean.getMinWeight() + "吨  " + bean.getLoadingStartTime() + "装货");
            // Cancel is hidden only for status 1; every other status shows it.
            if (bean.getStatus() == 1) {
                tvCancle.setVisibility(View.GONE);
            } else {
                tvCancle.setVisibility(View.VISIBLE);
            }

            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClick is called without a null check, so setOnItemClick must be called
                    // before any cancel tap.
                    onItemClick.onItem(position);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shared by all rows; it receives the position of the row whose cancel text was tapped.
     */
    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItem(int position);
    }
}
