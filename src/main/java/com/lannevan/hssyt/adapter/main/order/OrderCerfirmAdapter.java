/*
 * Shows the order-confirmation list, one row per shop taken from the cart. Each row shows the shop
 * name, a nested OrderGoodsAdapter list of its goods, the coupon deduction, a total and an
 * editable remark. prepareData works out the total as the sum of quantity times price minus the
 * coupon, never below zero, written with two decimals. A tap on the coupon row passes the row
 * position, the comma-joined goods ids and that total to the CallBack given to setCallBack. Each
 * remark edit is written back into the row's bean, so the bean holds the latest remark.
 */
package com.lannevan.hssyt.adapter.main.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.CartShopBean;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

public class OrderCerfirmAdapter<T extends CartShopBean> extends BaseRecyclerAdapter<T> {
    /**
     * Set through setCallBack; while it is null, taps on the coupon row do nothing.
     */
    private CallBack callBack;

    public OrderCerfirmAdapter() {

    }
    /**
     * The pattern always gives two decimals, so 12.5 is shown as "12.50" and 0 as "0.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // attachToRoot is false, so RecyclerView itself adds the inflated row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_orderconfirm, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.mrv_goods)
        RecyclerView mrv_goods;
        @BindView(R.id.tv_deleteMoney)
        TextView tv_deleteMoney;
        @BindView(R.id.ll_coupon)
        LinearLayout ll_coupon;
        @BindView(R.id.tv_couponMoney)
        TextView tv_couponMoney;
        @BindView(R.id.tv_freightMoney)
        TextView tv_freightMoney;
        @BindView(R.id.tv_totalMoney)
        TextView tv_totalMoney;
        @BindView(R.id.et_remark)
        EditText et_remark;
        /**
         * Kept across binds so the old watcher can be detached before the holder is reused for
         * another bean.
         */
        private TextWatcher remarkWatcher;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {

            tv_shopName.setText(DataFlageUtil.getStringValue(bean.getShopInfo().getName()));

            // A new layout manager and goods adapter are built on every bind, so a recycled holder
            // never shows the previous shop's goods.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            mrv_goods.setLayoutManager(manager);
            OrderGoodsAdapter adapter = new OrderGoodsAdapter();
            adapter.setActivity(getActivity());
            mrv_goods.setAdapter(adapter);
            adapter.setList(bean.getPurchaseOrderDos());
            // Both views show the same coupon text; a null or empty coupon value shows "-¥0.00".
            tv_deleteMoney.setText("-¥" +(TextUtils.isEmpty( bean.getCouponMoney())?"0.00":bean.getCouponMoney()));
            tv_couponMoney.setText("-¥"+(!TextUtils.isEmpty(bean.getCouponMoney())? bean.getCouponMoney():"0.00"));

            double subtotal=0;
            // Assumes the goods list and every getGoods() are non-null; for example, 2 items at
            // 3.5 plus 1 item at 10 gives a subtotal of 17.0.
            for (int i=0;i<bean.getPurchaseOrderDos().size();i++){
                subtotal=subtotal+Double.valueOf(bean.getPurchaseOrderDos().get(i).getGoodsAmount()*bean.getPurchaseOrderDos().get(i).getGoods().getPrice());
            }

            double COUPON_MONEY=0;
            // A non-empty coupon value must parse as a number, or Double.valueOf throws
            // NumberFormatException.
            if(!TextUtils.isEmpty( bean.getCouponMoney())){
                COUPON_MONEY =Double.valueOf(bean.getCouponMoney());
            }

            // The total never goes below zero after the coupon is deducted
            double AMOUNT_MONEY=0;
            if(subtotal>COUPON_MONEY){
                AMOUNT_MONEY  = subtotal-COUPON_MONEY;

            }

            // Example: subtotal 17.0 with coupon 5 gives "12.00"; with coupon 20 the total stays 0
            // and shows "0.00".
            String money = mFormat.format(AMOUNT_MONEY);

            tv_totalMoney.setText(money);

            // The listener is replaced on each bind. It captures this bind's money string, while
            // bean and position are read at the moment of the tap.
            ll_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callBack != null){
                        StringBuffer buffer = new StringBuffer();
                        String listString = "";
                        if( bean.getPurchaseOrderDos() != null
                                && bean.getPurchaseOrderDos().size() > 0){
                            for(int j=0; j<bean.getPurchaseOrderDos().size(); j++){
                                PurchaseOrderDosBean prod = bean.getPurchaseOrderDos().get(j);
                                // A goods id of 0 falls back to the line's own id, so goods ids 7,
                                // 0 (id 12) and 9 give "7,12,9".
                                if(prod.getGoodsId() == 0){
                                    buffer.append(prod.getId());
                                    buffer.append(",");
                                }else {
                                    buffer.append(prod.getGoodsId());
                                    buffer.append(",");
                                }

                            }
                            // Removes the trailing comma. A null or empty goods list sends "" as
                            // productIds.
                            if(buffer.length() > 0){
                                buffer.deleteCharAt(buffer.length()-1);
                            }
                            listString = buffer.toString().trim();
                        }

                        callBack.onCouponClick(position, listString,money);
                    }
                }
            });

            // Detached before setText so that loading the stored remark does not fire a
            // write-back, and so watchers don't build up on a recycled holder.
            if (remarkWatcher != null) {
                et_remark.removeTextChangedListener(remarkWatcher);
            }
            et_remark.setText(bean.getRemark());
            remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The trimmed text is stored in whichever bean the holder is bound to when the
                    // edit happens.
                    String remark = s.toString().trim();
                    CartShopBean shopBean = bean;
                    shopBean.setRemark(remark);

                }
            };
            et_remark.addTextChangedListener(remarkWatcher);
        }


        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through ButterKnife; they stay null until this runs.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        /**
         * productIds is the comma-joined list built on tap, and amount is the formatted total
         * after the coupon.
         */
        void onCouponClick(int position, String productIds,String amount);

    }
}
