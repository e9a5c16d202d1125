/*
 * Shows coupon list entries with the discount, minimum spend, use-range remark and a validity
 * length in days, plus four buttons per row. Each button passes the row's coupon to the CallBack
 * set through setCallBack, for edit, delete, info and rules. The callback is read when a button is
 * clicked, not when the row is drawn, so it can be set or replaced after the list is shown. Until
 * it is set, clicks do nothing.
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
 * 未开始的优惠券
 */

public class CouponWksAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Same row layout for every view type.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_coupon_wks, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.btn_edit)
        TextView btn_edit;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_findInfo)
        TextView btn_findInfo;
        @BindView(R.id.btn_findRule)
        TextView btn_findRule;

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
            // A null use range gives an empty state line.
            if (bean.getUseRangeEntity() != null) {
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));
            } else {
                tv_state.setText("");
            }

            // A missing start or end date shows 0 days. A date that fails to parse is logged and
            // shows 0 days too.
            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // A new formatter is made on each bind. parse reads only the leading yyyy-MM-dd of
                // each string.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = formatter.parse(DataFlageUtil.getStringValue(bean.getStartTime()));
                    d2 = formatter.parse(DataFlageUtil.getStringValue(bean.getEndTime()));
                    // Days between start and end as TimeUtils.getGapCount computes them. A result
                    // of 3 shows 有效期3天, and unlike CouponYksAdapter, a zero gap stays 0 here.
                    int gapCount = TimeUtils.getGapCount(d1, d2);
                    tv_time.setText("有效期" + gapCount + "天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期" + 0 + "天");
                }

            } else {
                tv_time.setText("有效期" + 0 + "天");
            }

            // Listeners are replaced on every bind and read the holder's bean at click time, so a
            // recycled row's buttons act on its current coupon.
            btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check makes clicks a no-op until setCallBack has been called.
                    if (callBack != null) {
                        callBack.doEdit(bean);
                    }
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            btn_findRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.findRule(bean);
                    }
                }
            });
        }
    }

    /**
     * Can be called at any time. Rows read the field at click time, so no redraw is needed.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    /**
     * Receives the coupon of the clicked row, with one method per button.
     */
    public interface CallBack {
        void doEdit(CouponListBean bean);

        void doDelete(CouponListBean bean);

        void findInfo(CouponListBean bean);

        void findRule(CouponListBean bean);

    }
}
