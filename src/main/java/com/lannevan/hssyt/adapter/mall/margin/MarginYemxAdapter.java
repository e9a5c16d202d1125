/*
 * Shows margin records as rows, one per MarginYemxBean, through the base recycler adapter's hooks.
 * loadView inflates a row and wraps it in a ViewHolder, whose reflectionView binds the views
 * through ButterKnife. prepareData then fills them from the holder's bean. The label and the sign
 * before the amount both come from the bean's numeric type.
 */
package com.lannevan.hssyt.adapter.mall.margin;

import android.content.Context;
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
import com.lannevan.hssyt.bean.margin.MarginYemxBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class MarginYemxAdapter<T extends MarginYemxBean> extends BaseRecyclerAdapter<T> {
    /**
     * The 0.00 pattern always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00. One
     * instance serves every holder of this adapter.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_margin_yemx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so the same record moved to another position gets another
        // id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_reason)
        LinearLayout ll_reason;
        @BindView(R.id.tv_reason)
        TextView tv_reason;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_reason.setText(DataFlageUtil.getStringValue(bean.getRemark()));
            tv_time.setText(DataFlageUtil.getStringValue(bean.getCreatetime()));
            tv_name.setText(flgetType(DataFlageUtil.getIntValue(bean.getType())));
            // The sign, a space, then the formatted amount: type 2 with money 12.5 shows + 12.50,
            // and type 3 with money 8 shows - 8.00.
            tv_price.setText(flgetMoney(DataFlageUtil.getIntValue(bean.getType())) + " " + mFormat.format(bean.getMoney()));
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);

        }

        /**
         * Types 1, 3 and 4 give a minus sign. Type 2 and every other value, including 0, give a
         * plus.
         */
        private String flgetMoney(int type) {
            if (1 == type) {
                return "-";
            } else {
                if (2 == type) {
                    return "+";
                } else if (3 == type) {
                    return "-";
                } else if (4 == type) {
                    return "-";
                } else {
                    return "+";
                }
            }

        }

        /**
         * Types 1 to 4 each map to a fixed label. Any other value gives an empty label, and that
         * row still gets a plus-signed amount from flgetMoney.
         */
        private String flgetType(int type) {
            if (1 == type) {
                return "缴纳";
            } else {
                if (2 == type) {
                    return "退还";
                } else if (3 == type) {
                    return "后台扣除";
                } else if (4 == type) {
                    return "扣除审核费";
                } else {
                    return "";
                }
            }
        }
    }
}
