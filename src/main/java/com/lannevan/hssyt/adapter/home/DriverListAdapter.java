/*
 * Lists vehicles from CarListBean items, showing the owner, car details, area, current location
 * and a status badge. loadView inflates the row and wraps it in a ViewHolder. prepareData fills
 * the bound views on each bind and wires the call icon to OnItemClick, which receives only the row
 * position.
 */
package com.lannevan.hssyt.adapter.home;

import android.annotation.SuppressLint;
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
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * @Description 车队列表适配器
 */
public class DriverListAdapter<T extends CarListBean> extends BaseRecyclerAdapter<T> {

    @SuppressLint("SetTextI18n")
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_car_record, parent, false));

    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_owner)
        TextView tv_owner;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_smrz)
        ImageView iv_smrz;
        @BindView(R.id.iv_call)
        ImageView iv_call;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_carAddress)
        TextView tv_carAddress;
        @BindView(R.id.tv_carLocate)
        TextView tv_carLocate;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void prepareData() {
            tv_owner.setText(DataFlageUtil.getStringValue(bean.getOwnerName()));
            // Joins number, type and length with spaces and adds "米长", so the parts "N", "T" and
            // "4.2" show as "N T 4.2米长".
            tv_info.setText(DataFlageUtil.getStringValue(bean.getCarNumber()) + " " +
                    DataFlageUtil.getStringValue(bean.getCarType1()) + " " +
                    DataFlageUtil.getStringValue(bean.getCarLength1()) + "米长");
            tv_carAddress.setText(DataFlageUtil.getStringValue(bean.getArea()));
            tv_carLocate.setText(DataFlageUtil.getStringValue(bean.getCurrentLocation()));
            // The check uses the raw current location, not the DataFlageUtil value, and hides the
            // line when that location is null or empty.
            if (TextUtils.isEmpty(bean.getCurrentLocation())) {
                tv_carLocate.setVisibility(View.GONE);
            } else {
                tv_carLocate.setVisibility(View.VISIBLE);
            }

            // Statuses 0 to 4 each set a text and a background, with 0 and 3 sharing the free
            // shape and 1 and 4 sharing the busy one. Any other value changes neither, so the
            // badge keeps what the row showed before.
            if (0 == bean.getStatus()) {
                tv_status.setBackgroundResource(R.drawable.view_shape_car_free);
                tv_status.setText("车辆空闲");
            } else if (1 == bean.getStatus()) {
                tv_status.setBackgroundResource(R.drawable.view_shape_car_busy);
                tv_status.setText("车辆忙碌");
            } else if (2 == bean.getStatus()) {
                tv_status.setBackgroundResource(R.drawable.view_shape_car_audit);
                tv_status.setText("车辆审核中");

            } else if (3 == bean.getStatus()) {
                tv_status.setBackgroundResource(R.drawable.view_shape_car_free);
                tv_status.setText("车辆审核通过");

            } else if (4 == bean.getStatus()) {
                tv_status.setBackgroundResource(R.drawable.view_shape_car_busy);
                tv_status.setText("车辆审核失败");

            }
            // The listener is set on every bind and reads position when tapped; nothing happens if
            // no OnItemClick has been set.
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItem(position);
                    }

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
     * Public and shared by all rows; it is assigned through setOnItemClick.
     */
    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for taps on the call icon, given the row's position.
     */
    public interface OnItemClick {
        void onItem(int position);
    }
}
