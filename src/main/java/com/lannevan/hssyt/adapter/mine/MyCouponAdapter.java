/*
 * Lists a user's coupons, one row per CouponListBean, showing the face value, the spending
 * threshold, the validity length in days, the usage-range remark and the coupon kind. prepareData
 * computes each of these from the bean on every bind. The details link passes the bean's usage
 * introduction to a CallBack that the host registers through setCallBack.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

public class MyCouponAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Optional. With none set, tapping the details link does nothing.
     */
    private CallBack callBack;
    public interface CallBack {
        void showDiscount(String introduction);
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_my_coupon, parent,false));
    }

    @Override
    public long getItemId(int position) {
        // The adapter position doubles as the item id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.use)
        TextView use;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.discount_dialog)
        TextView discount_dialog;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        //必须重写，数据的赋值
        @Override
        protected void prepareData() {
            tv_price.setText(DataFlageUtil.getStringValue(bean.getDiscount()));//面额
            // Displays as 满<threshold>可使用, with the threshold text taken from the bean as it is.
            tv_intro.setText("满"+ DataFlageUtil.getStringValue(bean.getFullAmount())+"可使用");//满多少可以使用

            // Both dates must be non-empty, or the period shows as 0 days. The yyyy-MM-dd pattern
            // reads only the leading date, and SimpleDateFormat.parse ignores any text after it,
            // such as a time of day. A value it cannot read throws, which also falls back to 0
            // days.
            if(!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())){//有效期(按起止日期计算天数)
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                try {
                    int gapCount = TimeUtils.getGapCount(sdf.parse(DataFlageUtil.getStringValue(bean.getStartTime())),sdf.parse(DataFlageUtil.getStringValue(bean.getEndTime())));
                    tv_time.setText("有效期"+gapCount+"天");
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_time.setText("有效期"+0+"天");
                }
            }else {
                tv_time.setText("有效期"+0+"天");
            }

            // Without a range entity, tv_state is cleared.
            if (null != bean.getUseRangeEntity()){
                tv_state.setText(DataFlageUtil.getStringValue(bean.getUseRangeEntity().getRemark()));  //状态
            } else {
                tv_state.setText("");
            }


            int type = bean.getType();
            // Types 1 to 3 map to the platform, store and product coupon labels. Any other value
            // clears tv_type.
            switch (type){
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

            // The listener reads the holder's bean when clicked, not when created, so it reports
            // the introduction of whatever coupon the row shows at that moment.
            discount_dialog.setOnClickListener(new View.OnClickListener() {//弹窗详情
                @Override
                public void onClick(View v) {
                    if(null != callBack){
                        callBack.showDiscount(bean.getUseIntroduction());
                    }
                }
            });
        }

        //必须重写，控件实例化
        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields. prepareData dereferences them, so they must be bound
            // before it runs.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
