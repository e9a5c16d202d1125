/*
 * A recycler adapter for another set of evaluation rows. Each row shows the first product image,
 * the name, the creation date, a price with a currency sign, the order code and a star rating.
 * EvaluateStatus's variant for these rows sets the status text and two buttons. Taps on those
 * buttons pass the row's bean to an optional CallBack. It mirrors the other evaluation adapter,
 * with two differences: the rating is shown exactly as stored, and the second button reports a
 * different action.
 */
package com.lannevan.hssyt.adapter.mine;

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
import com.lannevan.hssyt.bean.main.EvaluateListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.EvaluateStatus;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.StarBarUtil;

public class EvaluateSddAdapter<T extends EvaluateListBean> extends BaseRecyclerAdapter<T> {
    /**
     * May stay null; taps on either button are then ignored.
     */
    private CallBack callBack;


    @Override
    public long getItemId(int position) {
        // Row index used as id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_order_evaluate_sdd, parent, false));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_orderCode)
        TextView tv_orderCode;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_goodIco)
        ImageView iv_goodIco;
        @BindView(R.id.tv_goodName)
        TextView tv_goodName;
        @BindView(R.id.tv_goodPrice)
        TextView tv_goodPrice;
        @BindView(R.id.tv_goodCount)
        TextView tv_goodCount;
        @BindView(R.id.mStarBar)
        StarBarUtil mStarBar;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.btn_ckpj)
        TextView btn_ckpj;
        @BindView(R.id.btn_pjhf)
        TextView btn_pjhf;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {
        }

        @Override
        protected void initFoot(BaseFootBean bean) {
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // Takes the first entry of a comma-separated image value, so "x.png,y.png" gives
            // "x.png". An absent image leaves "". A value of just "," splits into an empty array
            // and is kept unchanged.
            String imgurl = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                imgurl = bean.getGoodsImg();
                if (imgurl.indexOf(",") != -1) {
                    String[] arr = imgurl.split(",");
                    if (arr.length > 0) {
                        imgurl = arr[0];
                    }
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(imgurl, iv_goodIco);
            tv_goodName.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            // Both the date and the product name pass through DataFlageUtil before display.
            tv_createTime.setText(DataFlageUtil.getStringValue(bean.getCreateDate()));
            tv_goodPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getPrice()));
            tv_orderCode.setText("订单编号：" + DataFlageUtil.getStringValue(bean.getOrderCode()));

            mStarBar.setCanTouch(false);
            // Unlike the other evaluation adapter, a rating of -1 is passed to the bar unchanged
            // rather than replaced with 5.
            mStarBar.setStarMark(bean.getRating());

            // Uses the status variant for these rows, which drives the second button btn_pjhf
            // instead of btn_zjpj.
            EvaluateStatus.setEvaluateSddStatus(bean.getStatus(), tv_status, btn_ckpj, btn_pjhf);

            // The listeners look up the holder's bean only when clicked, so they report the record
            // bound at tap time.
            btn_ckpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doCkpj(bean);
                    }
                }
            });

            btn_pjhf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doPjhf(bean);
                    }
                }
            });
        }
    }

    /**
     * Called with the tapped row's bean, once per tap, when a callback has been set.
     */
    public interface CallBack {
        void doCkpj(EvaluateListBean bean);

        void doPjhf(EvaluateListBean bean);
    }
}
