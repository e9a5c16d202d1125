/*
 * Shows purchase list entries in a recycler list and passes taps on two buttons in each row to a
 * callback the host supplies. loadView inflates the row, and ViewHolder binds its views through
 * ButterKnife. prepareData fills them from the row's PurchaseListBean and installs the listeners,
 * which report through CallBack. All rows share one callback, and it can be set or replaced at any
 * time, because a listener only reads it when tapped.
 */
package com.lannevan.hssyt.adapter.mall.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class PurchaseYkgAdapter<T extends PurchaseListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Receives the button taps. While it is null, taps are ignored.
     */
    private CallBack callBack;

    public PurchaseYkgAdapter(Activity activity){
        setActivity(activity);
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params match the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_purchase_ykg, parent, false));
    }


    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btv_tag)
        BLTextView btvTag;
        @BindView(R.id.btv_tag1)
        BLTextView btvTag1;
        @BindView(R.id.tv_expected_source_of_goods)
        TextView tvExpectedSourceOfGoods;
        @BindView(R.id.tv_place_of_receipt)
        TextView tvPlaceOfReceipt;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.blv_lsy)
        BLTextView blvLsy;
        @BindView(R.id.btv_business_talk)
        BLTextView btvBusinessTalk;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            // bean is the row's item, inherited from BaseViewHolder.
            tvTitle.setText(bean.getPurchaseName());
            btvTag.setText(bean.getPurpose_name());
            btvTag1.setText(bean.getFrequencyValue());
            btvTag1.setText(bean.getFrequencyValue());
            tvTime.setText(bean.getCreated());
            tvCount.setText(bean.getMeasureCount()+bean.getMeasureUnit());
            String s;
            // Province, city and area go through DataFlageUtil.getStringValue before they are
            // joined.
            String purchaseProvince = DataFlageUtil.getStringValue(bean.getPurchaseProvince());
            String purchaseCity =  DataFlageUtil.getStringValue(bean.getPurchaseCity());
            String purchaseArea =  DataFlageUtil.getStringValue(bean.getPurchaseArea());
            // Putting the literal first means this check cannot throw on a null province. If the
            // province is '全国' (nationwide), city and area are dropped. Otherwise the three parts
            // are joined with no separator: province P, city C and area A give 'PCA'.
            if (!"全国".equals(purchaseProvince)) {
                s = purchaseProvince + purchaseCity + purchaseArea;
            }else {
                s = purchaseProvince;
            }
            // Falls back to '暂无' (none) only when the joined text is empty, for example when all
            // three parts are empty. The receipt place below has no such fallback and can show
            // just its label.
            if (TextUtils.isEmpty(s)){
                s = "暂无";
            }
            tvExpectedSourceOfGoods.setText("期望货源地: "+s);
            String placeOfReceipt  =DataFlageUtil.getStringValue(bean.getProvince())+DataFlageUtil.getStringValue(bean.getCity())+DataFlageUtil.getStringValue(bean.getArea());
            tvPlaceOfReceipt.setText("采购商收货地:"+placeOfReceipt);

            // Each bind replaces the listeners. Each one reads the holder's bean field when
            // clicked, so it reports the item bound to this row at that moment, not the one from
            // an earlier bind.
            blvLsy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null!=callBack){
                        callBack.lsyClick(bean);
                    }
                }
            });

            btvBusinessTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null!=callBack){
                        callBack.qbjClick(bean);
                    }
                }
            });

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the host. lsyClick fires from blvLsy and qbjClick from btvBusinessTalk, each
     * with the row's item.
     */
    public interface CallBack {
        void lsyClick(PurchaseListBean item);
        void qbjClick(PurchaseListBean item);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
