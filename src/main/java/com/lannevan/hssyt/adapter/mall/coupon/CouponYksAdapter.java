/*
 * Shows coupon list entries with the discount, minimum spend, use-range remark and a validity
 * length in days, plus delete and info buttons. Clicks pass the row's coupon to the CallBack set
 * through setCallBack and do nothing while none is set. When both dates parse, the validity never
 * shows 0 days, since a zero gap is raised to 1. It shows 0 only when a date is missing or fails
 * to parse.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 已开始的优惠券
 */

public class CouponYksAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // One row layout for every view type.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_coupon_yks, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_findInfo)
        TextView btn_findInfo;
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }


        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            tv_price.setText(DataFlageUtil.getStringValue(bean.getDiscount()));
            tv_intro.setText("满" + DataFlageUtil.getStringValue(bean.getFullAmount()) + "可使用");
            // A missing use range shows an empty state line.
            if (bean.getUseRangeEntity() != null) {
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));
            } else {
                tv_state.setText("");
            }

            // Both dates are needed. A parse failure is logged and shows 0 days.
            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // parse reads only the leading yyyy-MM-dd of each string, so any trailing time of
                // day is ignored.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = formatter.parse(DataFlageUtil.getStringValue(bean.getStartTime()));
                    d2 = formatter.parse(DataFlageUtil.getStringValue(bean.getEndTime()));
                    int gapCount = TimeUtils.getGapCount(d1, d2);
                    // A gap of 0 is shown as 有效期1天. Other results, for example 4, are shown as
                    // they are.
                    if(gapCount==0){
                        gapCount=1;
                    }
                    tv_time.setText("有效期" + gapCount + "天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期" + 0 + "天");
                }

            } else {
                tv_time.setText("有效期" + 0 + "天");
            }

            // Listeners are reassigned on every bind and read the holder's bean when clicked, so a
            // recycled row reports its current coupon.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until setCallBack supplies a callback.
                    if (callBack != null) {
                        callBack.doDelete(bean);
                    }
                }
            });

            btn_findInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.findInfo(bean);
                    }
                }
            });

        }
    }

    /**
     * The field is read at click time, so setting it after rows are shown takes effect without a
     * redraw.
     */
    public void setCallBack(CouponYksAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    private CouponYksAdapter.CallBack callBack;

    /**
     * Receives the clicked row's coupon. Only delete and info are offered here, unlike the four
     * actions of CouponWksAdapter.
     */
    public interface CallBack {

        void doDelete(CouponListBean bean);

        void findInfo(CouponListBean bean);

    }
}
