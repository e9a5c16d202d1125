/*
 * Binds one quoted purchase demand per row. reflectionView looks up the row's views, and
 * prepareData fills them from the holder's bean on each bind. The location texts are built from
 * province, city and area values, each passed through DataFlageUtil.getStringValue first. The chat
 * button's listener hands the bound bean to whatever listener setCallBack stored. Header and
 * footer rows are left blank.
 */
package com.lannevan.hssyt.adapter.mall.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 采购-已报价. Binds PurchaseListBean rows into view_item_purchase_ybj. The chat button reports
 * clicks through CallBack and never acts on its own.
 */
public class PurchaseYbjAdapter<T extends PurchaseListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Null until setCallBack runs. It is read when the click happens, not when the row is bound,
     * so a listener set after binding still gets clicks.
     */
    private CallBack callBack;

    /**
     * Hands the activity to the base adapter through setActivity.
     */
    public PurchaseYbjAdapter(Activity activity){
        setActivity(activity);
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the base adapter's parent with attachToRoot false, so the row gets the
        // list's layout params but is not attached here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_purchase_ybj, parent, false));
    }


    /**
     * prepareData writes to these view fields, so it depends on reflectionView having filled them.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        TextView tvTitle;
        BLTextView btvTag;
        BLTextView btvTag1;
        TextView tvExpectedSourceOfGoods;
        TextView tvPlaceOfReceipt;
        TextView tvTime;
        BLTextView blvLsy;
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
            tvTitle.setText(bean.getPurchaseName());
            btvTag.setText(bean.getPurpose_name());
            btvTag1.setText(bean.getFrequencyValue());
            tvTime.setText(bean.getCreated());
            // Count and unit are joined with no separator, e.g. 50 and 吨 show as 50吨.
            tvCount.setText(bean.getMeasureCount()+bean.getMeasureUnit());
            String s;
            String purchaseProvince = DataFlageUtil.getStringValue(bean.getPurchaseProvince());
            String purchaseCity =  DataFlageUtil.getStringValue(bean.getPurchaseCity());
            String purchaseArea =  DataFlageUtil.getStringValue(bean.getPurchaseArea());
            // When the province is "全国", city and area are dropped.
            if (!"全国".equals(purchaseProvince)) {
                s = purchaseProvince + purchaseCity + purchaseArea;
            }else {
                s = purchaseProvince;
            }
            // TextUtils.isEmpty is true when every part joined to an empty string, e.g. an empty
            // province, city and area.
            if (TextUtils.isEmpty(s)){
                s = "暂无";
            }
            tvExpectedSourceOfGoods.setText("期望货源地: "+s);
            // The receipt place gets neither the 全国 rule nor the 暂无 fallback, so empty parts leave
            // only the label.
            String placeOfReceipt  =DataFlageUtil.getStringValue(bean.getProvince())+DataFlageUtil.getStringValue(bean.getCity())+DataFlageUtil.getStringValue(bean.getArea());
            tvPlaceOfReceipt.setText("采购商收货地:"+placeOfReceipt);

            // Set again on every bind so a recycled row reports its current bean. With no
            // callBack a click does nothing.
            blvLsy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null!=callBack){
                        callBack.lsyClick(bean);
                    }
                }
            });

        }

        @Override
        protected void reflectionView(View itemView) {
            tvTitle = itemView.findViewById(R.id.tv_title);
            btvTag = itemView.findViewById(R.id.btv_tag);
            btvTag1 = itemView.findViewById(R.id.btv_tag1);
            tvExpectedSourceOfGoods = itemView.findViewById(R.id.tv_expected_source_of_goods);
            tvPlaceOfReceipt = itemView.findViewById(R.id.tv_place_of_receipt);
            tvTime = itemView.findViewById(R.id.tv_time);
            blvLsy = itemView.findViewById(R.id.blv_lsy);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }


    /**
     * lsyClick comes from blvLsy and receives the bound row's bean.
     */
    public interface CallBack {
        void lsyClick(PurchaseListBean item);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
