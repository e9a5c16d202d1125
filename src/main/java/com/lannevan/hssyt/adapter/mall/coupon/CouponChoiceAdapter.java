/*
 * Shows a list of goods coupons to pick from, one row per coupon, and marks the picked row with a
 * checked icon. The owner calls setPos to record the picked position and whether picking is on.
 * Each row's prepareData reads that shared state when it draws, so a change appears only once rows
 * are redrawn. Rows show the discount, the minimum spend, the use-range remark, a coupon-kind
 * label and a validity length in days taken from the start and end dates.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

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
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 优惠券选择
 */

public class CouponChoiceAdapter<T extends GoodsCouponBean> extends BaseRecyclerAdapter<T> {
    /**
     * Position of the chosen row. -1 matches no row index, so no row is checked until setPos is
     * called.
     */
    private int selectPos = -1;
    /**
     * Must also be true for the chosen row to be checked. setPos(pos, false) unchecks every row
     * while keeping the position.
     */
    private boolean isSelect = false;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Every view type gets the same row layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_coupon_choice, parent, false));
    }

    /**
     * Only stores the two values and does not refresh the list, so the caller must trigger a
     * redraw.
     */
    public void setPos(int pos, boolean isSelect) {
        this.selectPos = pos;
        this.isSelect = isSelect;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id, so ids follow list order rather than the
        // coupon.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_choice)
        ImageView iv_choice;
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
            // A coupon without a use-range object shows an empty state line instead of failing on
            // null.
            if (bean.getUseRangeEntity() != null) {
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));
            } else {
                tv_state.setText("");
            }

            // Types other than 1, 2 and 3 clear the label text.
            switch (bean.getType()) {
                case 1:
                    tv_label.setText("平台券");
                    break;
                case 2:
                    tv_label.setText("店铺券");
                    break;
                case 3:
                    tv_label.setText("商品券");
                    break;
                default:
                    tv_label.setText("");
                    break;
            }

            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    // Only the leading yyyy-MM-dd part is read, so a trailing time of day is
                    // ignored. A string that does not start with such a date throws, is logged,
                    // and shows 0 days.
                    d1 = formatter.parse(DataFlageUtil.getStringValue(bean.getStartTime()));
                    d2 = formatter.parse(DataFlageUtil.getStringValue(bean.getEndTime()));
                    // Day count between the two parsed dates as TimeUtils.getGapCount reports it.
                    // A result of 7 shows 有效期7天, and a zero result is shown as 0.
                    int gapCount = TimeUtils.getGapCount(d1, d2);
                    tv_time.setText("有效期" + gapCount + "天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期" + 0 + "天");
                }

            } else {
                // A missing or empty start or end date shows 0 days without any parsing.
                tv_time.setText("有效期" + 0 + "天");
            }

            // A row is checked only when its position equals selectPos and selection is on. For
            // example, setPos(2, true) checks row 2 and unchecks the rest. Both branches set the
            // icon, so a recycled row never keeps an earlier check.
            if (selectPos == position && isSelect) {
                iv_choice.setBackgroundResource(R.mipmap.icon_click_true);
            } else {
                iv_choice.setBackgroundResource(R.mipmap.icon_click_fasle);
            }
        }
    }
}
