/*
 * Shows a list of orders, each row with the shop name, price, status, time, order number and a
 * nested list of the order's goods. prepareData fills the row and hands the status code to
 * OrderStatus together with the three buttons, the state label and the operate row. Clicks on the
 * row or on its nested goods report the order through ItemClick. Each button reports the order
 * through its own CallBack method. Both listeners are optional and are set through setters.
 */
package com.lannevan.hssyt.adapter.mall.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.OrderStatus;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;

public class McdOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter<T> {

    /**
     * These listeners are optional. While they are null, clicks on rows and buttons do nothing.
     */
    private ItemClick itemClick;
    private CallBack callBack;
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_mcd_order, parent, false));
    }

    /**
     * Can be set before or after binding, because the click handlers read the field only when a
     * click happens.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_orderState)
        TextView tv_orderState;
        @BindView(R.id.tv_orderTime)
        TextView tv_orderTime;
        @BindView(R.id.tv_orderNum)
        TextView tv_orderNum;
        @BindView(R.id.mrv_orderGood)
        RecyclerViewUtil mrv_orderGood;
        @BindView(R.id.tv_orderPrice)
        TextView tv_orderPrice;
        @BindView(R.id.ll_operate)
        LinearLayout ll_operate;
        @BindView(R.id.btn_ddfh)
        TextView btn_ddfh;
        @BindView(R.id.btn_xgdd)
        TextView btn_xgdd;
        @BindView(R.id.btn_ddbz)
        TextView btn_ddbz;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {

            // Without shop info, tv_userName is cleared for this bind.
            if(bean.getShopInfo() != null){
                tv_userName.setText(DataFlageUtil.getStringValue(bean.getShopInfo().getShopName()));
            } else {
                tv_userName.setText("");
            }
            // shouldPay is shown as given after the currency prefix. Unlike the goods prices, it
            // is not reformatted to two decimals.
            tv_orderPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getShouldPay()));
            // The status is converted with getIntValue before OrderStatus receives it, along with
            // every view it may change for that status.
            OrderStatus.setMcdBtnByOrderStatus(DataFlageUtil.getIntValue(bean.getStatus()), btn_ddfh, btn_xgdd, btn_ddbz, tv_orderState, ll_operate);
            tv_orderTime.setText("下单时间：" + DataFlageUtil.getStringValue(bean.getCreateTime()));
            // The group id is appended directly after a fixed label prefix, without
            // getStringValue.
            tv_orderNum.setText("订单编号：" + bean.getGroupId());

            //订单商城数据加载
            LinearLayoutManager managerObsa = new LinearLayoutManager(McdOrderAdapter.this.getActivity());
            // A new vertical layout manager and a new goods adapter are created on every bind, so
            // a recycled row never keeps the previous order's goods adapter.
            managerObsa.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_orderGood.setLayoutManager(managerObsa);
            MallOrderGoodAdapter adapterObsa = new MallOrderGoodAdapter();
            // The activity must be passed to the nested adapter, because MallOrderGoodAdapter uses
            // it to build image addresses.
            adapterObsa.setActivity(McdOrderAdapter.this.getActivity());
            mrv_orderGood.setAdapter(adapterObsa);
            // A click on any goods row reports the whole order, not the single goods item, through
            // the same ItemClick as the row itself.
            adapterObsa.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    if (itemClick!=null){
                        itemClick.itemClick(bean);
                    }
                }
            });
            // A null or empty goods list leaves the new adapter without a setList call.
            if(bean.getOrderGoodsList()!=null && bean.getOrderGoodsList().size()>0){
                adapterObsa.setList(bean.getOrderGoodsList());
            }
            // The handlers below read the holder's bean when clicked, so they report the order
            // that is bound at that moment.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClick!=null){
                        itemClick.itemClick(bean);
                    }
                }
            });
            // Each button is tied to one CallBack method: btn_ddfh to doDdfh, btn_xgdd to doXgdd
            // and btn_ddbz to doDdbz.
            btn_ddfh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack!=null){
                        callBack.doDdfh(bean);
                    }
                }
            });
            btn_xgdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack!=null){
                        callBack.doXgdd(bean);
                    }
                }
            });
            btn_ddbz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack!=null){
                        callBack.doDdbz(bean);
                    }
                }
            });
        }
    }

    /**
     * Receives the order of a row when the row or one of its goods is clicked.
     */
    public interface ItemClick{
        public void itemClick(OrderListBean bean);
    }
    /**
     * Receives the order of a row when one of its three action buttons is clicked. There is one
     * method per button.
     */
    public interface CallBack{
        public void doDdfh(OrderListBean bean);
        public void doXgdd(OrderListBean bean);
        public void doDdbz(OrderListBean bean);
    }
}
