/*
 * Shows coupon rows in a recycler list and reports taps on the receive button to a caller-supplied
 * CallBack. loadView inflates each row, and the ViewHolder binds its TextViews through ButterKnife
 * in reflectionView. prepareData then fills those views from the holder's GoodsCouponBean, and
 * head and foot rows get no content here. setCallBack may be called at any time, since the click
 * handler reads callBack only when the button is tapped.
 */
package com.lannevan.hssyt.adapter.home;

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
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 优惠券适配器
 */
public class GoodCouponAdapter<T extends GoodsCouponBean> extends BaseRecyclerAdapter<T> {
    /**
     * This is read at tap time; while it is null, taps on the receive button do nothing.
     */
    public CallBack callBack;

    public GoodCouponAdapter() {
    }

    public interface CallBack {

        /**
         * id is the bean's id converted with string concatenation, so an id of 15 arrives as "15".
         */
        void receiveCoupon(GoodsCouponBean bean, String id);
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated with attachToRoot false, so the list attaches it itself.
        return new GoodCouponAdapter.ViewHolder(inflater.inflate(R.layout.view_item_good_coupon, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.btn_receive) TextView btn_receive;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {

            tvPrice.setText((bean).getDiscount());
            // The minimum spend goes into a fixed phrase; a full amount of 100 reads 满100可用.
            tvIntro.setText("满" + (bean).getFullAmount() + "可用");
            // Only types 1, 2 and 3 set the label; any other value clears it.
            switch ((bean).getType()) {
                case 1:
                    tvLabel.setText("平台");
                    break;
                case 2:
                    tvLabel.setText("店铺");
                    break;
                case 3:
                    tvLabel.setText("商品");
                    break;
                default:
                    tvLabel.setText("");
                    break;
            }
            tvState.setText((bean).getUseIntroduction());

            // Both dates must be non-empty to compute a period; otherwise the row shows 0 days.
            if(!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // Parsing reads a year-month-day prefix. Any parse or gap failure is caught below
                // and shows 0 days, instead of leaving the previous row's text in place.
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    int j = TimeUtils.getGapCount(sd.parse(DataFlageUtil.getStringValue(bean.getStartTime())), sd.parse(DataFlageUtil.getStringValue(bean.getEndTime())));
                    tv_time.setText("有效期" + j+ "天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期0天");
                }
            }else {
                tv_time.setText("有效期0天");
            }

            // Both branches set the text, enabled state and background, because a recycled row
            // keeps whatever the last bind set. Status 2 locks the button, and every other status
            // enables it.
            if (2 == bean.getCouponUseStatus()) {//已领取
                btn_receive.setText("已领取");
                btn_receive.setEnabled(false);
                btn_receive.setBackgroundResource(R.drawable.view_shape_gray_25);
            } else {//未领取
                btn_receive.setEnabled(true);
                btn_receive.setText("立即领取");
                btn_receive.setBackgroundResource(R.drawable.view_shape_red_25);
            }

            // Each bind installs a new listener. It reads bean and callBack when tapped, so it
            // reports the coupon the row shows at that moment.
            btn_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.receiveCoupon((bean), bean.getId() + "");
                    }
                }
            });

        }
    }

    /**
     * This replaces any previous callback; passing null makes taps do nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
