/*
 * Shows a list of coupon records, one row per record. Each row shows the acting user's round
 * avatar and name, a sentence built from that name, the record's remark and a fixed suffix, and
 * the record's creation time. Rows are created from one layout, and prepareData fills them from
 * the holder's bean.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.content.Context;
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
import com.lannevan.hssyt.bean.mall.CouponUseBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 优惠券记录
 */
public class CouponUseAdapter<T extends CouponUseBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // One row layout for every view type.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_coupon_use, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time)
        TextView tv_time;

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
            // Starts empty, so a record without a user still passes an empty url to the image
            // loader, which is called in both branches.
            String url = "";
            // Name and action line are filled from the user, and cleared when there is none.
            if (bean.getUserDo() != null) {
                url = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getUserDo().getIcon()));
                tv_name.setText(DataFlageUtil.getStringValue(bean.getUserDo().getName()));
                // The action line joins the user name, the remark and the fixed suffix. For
                // example, name A with remark R gives A, then R, then 该优惠券.
                tv_type.setText(DataFlageUtil.getStringValue(bean.getUserDo().getName()) + DataFlageUtil.getStringValue(bean.getRemark()) + "该优惠券");
            } else {
                tv_name.setText("");
                tv_type.setText("");
            }
            // Called for every row, including rows whose record has no user.
            ImageLoaderUtil.getInstance().LoadCircleImage(url, iv_icon);
            // The creation time is shown as the bean gives it, without reformatting.
            tv_time.setText(DataFlageUtil.getStringValue(bean.getCreateTime()));

        }
    }
}
