/*
 * Shows a buyer's orders in view_item_mall_mdd_order rows. prepareData fills the shop name,
 * payable amount, creation time and order number, and setBtnByOrderStatus picks the status label
 * and which operate buttons are visible. It also builds a nested vertical MallOrderGoodAdapter for
 * the order's goods. Taps on the row or on any goods row go to the optional ItemClick, and each
 * operate button goes to its matching CallBack method, all with the bean bound at that moment.
 * Both listeners can be set or replaced at any time, because they are read only when a click
 * happens.
 */
package com.lannevan.hssyt.adapter.mall.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

/**
 * Buyer order rows with shop name, amount, status-driven buttons, time, number and a nested goods
 * list. Clicks go to an optional ItemClick and an optional CallBack.
 */
public class MddOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Null until setItemClick is called; every row and goods tap checks it before calling.
     */
    private ItemClick itemClick;
    /**
     * Null until setCallBack is called; each button checks it, so a visible button can have no
     * effect.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_mdd_order, parent, false));
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Ids are the row index, so they change whenever an order moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        LinearLayout ll_item;
        TextView tv_shopName;
        TextView tv_orderState;
        TextView tv_orderTime;
        TextView tv_orderNum;
        /**
         * Nested list for the order's goods; it gets a new layout manager and adapter on every
         * bind.
         */
        RecyclerViewUtil mrv_orderGood;
        TextView tv_orderPrice;
        LinearLayout ll_operate;
        TextView btn_qxdd;
        TextView btn_qzf;
        TextView btn_cfh;
        TextView btn_qrqs;
        TextView btn_ckwl;
        TextView btn_dpj;
        TextView btn_sqsh;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ll_item = view.findViewById(R.id.ll_item);
            tv_shopName = view.findViewById(R.id.tv_shopName);
            tv_orderState = view.findViewById(R.id.tv_orderState);
            tv_orderTime = view.findViewById(R.id.tv_orderTime);
            tv_orderNum = view.findViewById(R.id.tv_orderNum);
            mrv_orderGood = view.findViewById(R.id.mrv_orderGood);
            tv_orderPrice = view.findViewById(R.id.tv_orderPrice);
            ll_operate = view.findViewById(R.id.ll_operate);
            btn_qxdd = view.findViewById(R.id.btn_qxdd);
            btn_qzf = view.findViewById(R.id.btn_qzf);
            btn_cfh = view.findViewById(R.id.btn_cfh);
            btn_qrqs = view.findViewById(R.id.btn_qrqs);
            btn_ckwl = view.findViewById(R.id.btn_ckwl);
            btn_dpj = view.findViewById(R.id.btn_dpj);
            btn_sqsh = view.findViewById(R.id.btn_sqsh);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {

            // Without shop info, tv_shopName is cleared for this bind.
            if (bean.getShopInfo() != null) {
                tv_shopName.setText(DataFlageUtil.getStringValue(bean.getShopInfo().getShopName()));
            } else {
                tv_shopName.setText("");
            }
            // The amount only gets a "￥" prefix here and is not run through a two-decimal
            // formatter as in the market adapters.
            tv_orderPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
            // The status is converted by DataFlageUtil.getIntValue before the switch; the label,
            // bar and buttons are reset from scratch on each bind.
            setBtnByOrderStatus(DataFlageUtil.getIntValue(bean.getStatus()));
            tv_orderTime.setText("下单时间：" + DataFlageUtil.getStringValue(bean.getCreateTime()));
            // The group id is appended as is, without the DataFlageUtil wrapping used for the
            // other fields.
            tv_orderNum.setText("订单编号：" + bean.getGroupId());

            //订单商品数据加载
            LinearLayoutManager managerObsa = new LinearLayoutManager(MddOrderAdapter.this.getActivity());
            managerObsa.setOrientation(LinearLayoutManager.VERTICAL);
            // A new manager per bind replaces whatever the recycled row had attached before.
            mrv_orderGood.setLayoutManager(managerObsa);
            // A fresh inner adapter is made on every bind, so the nested list belongs to this
            // row's order.
            MallOrderGoodAdapter adapterObsa = new MallOrderGoodAdapter();
            // The inner adapter gets the outer adapter's activity before it is attached to the
            // nested list.
            adapterObsa.setActivity(MddOrderAdapter.this.getActivity());
            mrv_orderGood.setAdapter(adapterObsa);
            // Tapping any goods row acts like tapping the whole order.
            adapterObsa.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    if (itemClick != null) {
                        itemClick.itemClick(bean);
                    }
                }
            });
            // With a null or empty goods list setList is skipped, so the inner adapter made in
            // this bind receives no list at all.
            if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
                adapterObsa.setList(bean.getOrderGoodsList());
            }
            // Listeners are set again on every bind, so each click reports the bean of the row
            // shown now. With no CallBack set, a button tap does nothing.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClick != null) {
                        itemClick.itemClick(bean);
                    }
                }
            });
            btn_qxdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doQxdd(bean);
                    }
                }
            });
            btn_qzf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doQzf(bean);
                    }
                }
            });
            btn_cfh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doCfh(bean);
                    }
                }
            });
            btn_qrqs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doQrqs(bean);
                    }
                }
            });
            btn_ckwl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doCkwl(bean);
                    }
                }
            });
            btn_dpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doDpj(bean);
                    }
                }
            });
            btn_sqsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.doSqsh(bean);
                    }
                }
            });
        }

        /**
         * Status codes follow the buyer tabs of OrderMainUI: 0 待付款, 2 待发货, 1 待收货, 5 待评价,
         * 18 售后. Any other code shows no label and hides the operate bar.
         */
        private void setBtnByOrderStatus(int status) {
            // Every button is hidden and the bar shown first, so each case only turns on what it
            // needs and nothing from an earlier bind stays visible.
            btn_qxdd.setVisibility(View.GONE);
            btn_qzf.setVisibility(View.GONE);
            btn_cfh.setVisibility(View.GONE);
            btn_qrqs.setVisibility(View.GONE);
            btn_ckwl.setVisibility(View.GONE);
            btn_dpj.setVisibility(View.GONE);
            btn_sqsh.setVisibility(View.GONE);
            ll_operate.setVisibility(View.VISIBLE);
            switch (status) {
                // Status 0 shows "待付款" with btn_qxdd and btn_qzf; status 1 shows "待收货" with
                // btn_ckwl and btn_qrqs.
                case 0:
                    tv_orderState.setText("待付款");
                    btn_qxdd.setVisibility(View.VISIBLE);
                    btn_qzf.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_orderState.setText("待发货");
                    btn_cfh.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tv_orderState.setText("待收货");
                    btn_ckwl.setVisibility(View.VISIBLE);
                    btn_qrqs.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tv_orderState.setText("待评价");
                    btn_dpj.setVisibility(View.VISIBLE);
                    btn_sqsh.setVisibility(View.VISIBLE);
                    break;
                // Status 18 keeps its label but hides the whole bar, so no button is reachable.
                case 18:
                    tv_orderState.setText("售后");
                    ll_operate.setVisibility(View.GONE);
                    break;
                // An unknown code such as 3 blanks the label as well as hiding the bar.
                default:
                    tv_orderState.setText("");
                    ll_operate.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Receives the whole order on a row or goods tap; it is typed to OrderListBean rather than T,
     * so members only T has need a cast.
     */
    public interface ItemClick {
        public void itemClick(OrderListBean bean);
    }

    /**
     * One method per operate button, each given the row's order; setBtnByOrderStatus decides which
     * of them a user can reach for a given status.
     */
    public interface CallBack {
        public void doQxdd(OrderListBean bean);
        public void doQzf(OrderListBean bean);
        public void doCfh(OrderListBean bean);
        public void doQrqs(OrderListBean bean);
        public void doCkwl(OrderListBean bean);
        public void doDpj(OrderListBean bean);
        public void doSqsh(OrderListBean bean);
    }
}
