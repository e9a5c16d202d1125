/*
 * Fills each coupon row of a recycler list from a CouponListBean. A row shows the amount, the
 * minimum spend, the validity length in days, a usage-range remark, a coupon type label, and a
 * button that passes the usage notes to a listener. loadView inflates item_my_discount into a
 * ViewHolder. reflectionView binds the annotated fields through ButterKnife, and prepareData
 * writes the inherited bean's values into them. setCallBack installs the listener that the row
 * button reports to.
 */
package com.lannevan.hssyt.adapter.mine;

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

//使用优惠券物品显示
public class UseDiscountAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Optional listener. While it is null, tapping a row button does nothing.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder<T> loadView(Context viewType, int mLayoutId) {
        return new ViewHolder(LayoutInflater.from(viewType).inflate(R.layout.item_my_discount, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.discount_dialog)
        TextView discount_dialog;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            tv_price.setText(DataFlageUtil.getStringValue(bean.getDiscount()));
            // The minimum spend is wrapped in the 满…可使用 phrase. For example, if getStringValue
            // returns "100", the row reads 满100可使用.
            tv_intro.setText("满" + DataFlageUtil.getStringValue(bean.getFullAmount()) + "可使用");
            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // A new formatter is created for each bind. parse reads a yyyy-MM-dd date from the
                // start of the string and ignores any trailing text, such as a time part.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The day count shown is whatever TimeUtils.getGapCount returns for the start
                    // and end dates. A parse failure jumps to the catch before any text is set.
                    int cnt = TimeUtils.getGapCount(dfs.parse(DataFlageUtil.getStringValue(
                            bean.getStartTime())), dfs.parse(DataFlageUtil.getStringValue(bean.getEndTime())));
                    tv_time.setText("有效期" + cnt + "天");
                } catch (Exception e) {
                    // If either date fails to parse, the row shows 0 days.
                    e.printStackTrace();
                    tv_time.setText("有效期0天");
                }
            } else {
                tv_time.setText("有效期0天");
            }
            // With no range entity, tv_state is cleared.
            if (bean.getUseRangeEntity() != null) {
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));
            } else {
                tv_state.setText("");
            }
            // Type values other than 1, 2 and 3 clear tv_type.
            switch (bean.getType()) {
                case 1:
                    tv_type.setText("平台券");
                    break;

                case 2:
                    tv_type.setText("店铺券");
                    break;

                case 3:
                    tv_type.setText("商品券");
                    break;

                default:
                    tv_type.setText("");
                    break;
            }

            // A new listener replaces the previous one on every bind. It reads the holder's bean
            // field at tap time, so a recycled row reports the item it currently shows.
            discount_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // callBack is read at tap time, so a listener set after rows are bound
                        // still takes effect.
                        callBack.showDiscount(bean.getUseIntroduction());
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the tapped coupon's usage notes as returned by getUseIntroduction.
     */
    public interface CallBack {
        void showDiscount(String des);
    }
}
