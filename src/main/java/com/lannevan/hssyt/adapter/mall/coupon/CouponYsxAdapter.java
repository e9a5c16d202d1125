/*
 * Shows coupon list entries, one row per CouponListBean, with the price, the minimum spend, a
 * usage remark and a validity length in days, and passes each row's delete and detail buttons to
 * one caller-supplied CallBack. loadView inflates each row, and the ViewHolder binds its views
 * when it is created. prepareData then fills those views from the holder's bean each time the row
 * is shown. The callback field is read only when a button is clicked, so it can be set or replaced
 * after rows are already on screen.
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

public class CouponYsxAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.view_item_coupon_ysx, parent, false));
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one, and null makes both
     * buttons do nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void doDelete(CouponListBean bean);
        void findInfo(CouponListBean bean);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_findInfo)
        TextView btn_findInfo;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_price.setText(DataFlageUtil.getStringValue(bean.getDiscount()));
            // Wraps the full amount in fixed text, so an amount rendered as 100 reads as 满100可使用.
            tv_intro.setText("满" + DataFlageUtil.getStringValue(bean.getFullAmount()) + "可使用");
            if (bean.getUseRangeEntity()!=null){
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));
            }else {
                // Cleared explicitly so a recycled row does not keep the remark of its previous
                // coupon.
                tv_state.setText("");
            }
            if (!TextUtils.isEmpty(bean.getStartTime())&&
            !TextUtils.isEmpty(bean.getEndTime())){
                // Both times are parsed with a year-month-day pattern only. parse reads from the
                // start of the text, so a trailing time of day is ignored, and the gap that
                // TimeUtils.getGapCount computes between the two dates is shown as the number of
                // days.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    int timeErro = TimeUtils.getGapCount(format.parse(DataFlageUtil.getStringValue(bean.getStartTime())),
                            format.parse(DataFlageUtil.getStringValue(bean.getEndTime())));
                    tv_time.setText("有效期"+timeErro+"天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期"+0+"天");
                }
            }else {
                tv_time.setText("有效期"+0+"天");
            }

            // A fresh listener is set on every bind, so each click passes the bean this row
            // currently shows.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack!=null){
                        callBack.doDelete(bean);
                    }
                }
            });
            btn_findInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack!=null){
                        callBack.findInfo(bean);
                    }
                }
            });


        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
