/*
 * Shows the orders for one status tab as a paged, pull-to-refresh list, queried through OrderP
 * with the fixed values "1" and "1" and the status from the arguments. Each row can cancel, pay,
 * send a reminder, confirm receipt, track, evaluate or appeal. Queries answer through
 * setOrderSuccess, which replaces the list, or addOrderSuccess, which appends to it. Cancel,
 * receipt and reminder go through their own presenters, and each of their success callbacks shows
 * a toast and reloads from page 1. Other actions open a screen with plain startActivity, so on
 * return the list is reloaded only by onResume.
 */
package com.lannevan.hssyt.fragment.mall.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.MddOrderAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.bean.mall.TabMsgBean;
import com.lannevan.hssyt.dialog.WarningDialog;
import com.lannevan.hssyt.presenter.mall.OrderCancelP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.presenter.mall.OrderReceiptP;
import com.lannevan.hssyt.presenter.mall.OrderReminderP;
import com.lannevan.hssyt.ui.mall.order.FindLogisticsUI;
import com.lannevan.hssyt.ui.mall.order.MddOrderDetailUI;
import com.lannevan.hssyt.ui.mall.order.OrderAppealUI;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.ui.mall.order.OrderPayUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MddOrderFragment extends SuperFragment implements XRecyclerView.LoadingListener,
        OrderP.QueryFace, OrderCancelP.Face, OrderReceiptP.Face, OrderReminderP.Face {
   @BindView(R.id.xrv_order)
   XRecyclerView xrv_order;
   @BindView(R.id.ll_nodata)
   LinearLayout ll_nodata;
   private MddOrderAdapter mAdapter;
   /**
    * pageSize 15 is both the request size and the last-page test. pageIndex resets to 1 on each
    * full reload.
    */
   private int pageIndex = 1, pageSize = 15;
   private OrderP orderP;
   private OrderCancelP cancelP;
   private OrderReceiptP receiptP;
   private OrderReminderP reminderP;
   /**
    * Status filter from the "type" argument. It is sent with every query and in each tab-count
    * event.
    */
   private String statusStr = "";



   @Override
   protected int getLayoutId() {
      return R.layout.fragment_mall_mdd_order;
   }

   /**
    * initData reads the status back from the "type" key, so the fragment must be created through
    * this factory to have its arguments.
    */
   public static MddOrderFragment getInstance(String type){
      MddOrderFragment fragment = new MddOrderFragment();
      Bundle bundle = new Bundle();
      bundle.putString("type", type);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Skips the reload until initData has created the presenter.
      if(orderP != null){
         pageIndex = 1;
         // Re-enables load-more, which a short earlier page may have switched off.
         xrv_order.setLoadingMoreEnabled(true);
         orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "",statusStr, true);
      }
   }

   @Override
   protected void initData() {
      super.initData();
      orderP = new OrderP(this,activity);
      cancelP= new OrderCancelP(this,activity);
      receiptP = new OrderReceiptP(this,activity);
      reminderP = new OrderReminderP(this,activity);
      statusStr = getArguments().getString("type");
   }

   @Override
   protected void codeLogic() {
      super.codeLogic();
      // The adapter must exist before the first query, because the result callbacks write into
      // mAdapter.
      initAdapter();
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }

   private void initAdapter() {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
      linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
      xrv_order.setLayoutManager(linearLayoutManager);
      xrv_order.setLoadingMoreEnabled(true);
      xrv_order.setPullRefreshEnabled(true);
      xrv_order.setLoadingListener(this);
      mAdapter = new MddOrderAdapter();
      mAdapter.setActivity(activity);
      xrv_order.setAdapter(mAdapter);
      mAdapter.setItemClick(new MddOrderAdapter.ItemClick() {
         @Override
         public void itemClick(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            startActivity(MddOrderDetailUI.class,bundle);
         }
      });
      mAdapter.setCallBack(new MddOrderAdapter.CallBack() {
         @Override
         public void doQxdd(OrderListBean orderBean) {
            // Cancelling needs confirmation: only the dialog's confirm button sends the request,
            // and its cancel button does nothing.
            new WarningDialog(activity, "提示", "您确定要取消订单吗？", "确定", "取消").setDialogClick(new WarningDialog.DialogClickInterface() {
               @Override
               public void doEnter() {
                  cancelP.putCancelOrderData(orderBean.getId()+"");
               }

               @Override
               public void doCancel() {
               }
            });
         }

         @Override
         public void doQzf(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            startActivity(OrderPayUI.class,bundle);
         }

         @Override
         public void doCfh(OrderListBean orderBean) {
            // Reminder and receipt identify the order by its order code, while the screen-opening
            // actions pass the id as a string.
            reminderP.putReminderOrderData(orderBean.getOrderCode());
         }

         @Override
         public void doQrqs(OrderListBean orderBean) {
            receiptP.putReceiptOrderData(orderBean.getOrderCode());
         }

         @Override
         public void doCkwl(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            startActivity(FindLogisticsUI.class,bundle);
         }

         @Override
         public void doDpj(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            bundle.putString("isAppend", "0");
            bundle.putString("mark", "");
            bundle.putString("pid", "0");
            startActivity(OrderEvaluateUI.class,bundle);
         }

         @Override
         public void doSqsh(OrderListBean orderBean) {
               Bundle bundle = new Bundle();
               bundle.putString("isFirst", "0");
               bundle.putString("orderId", orderBean.getId()+"");
               startActivity(OrderAppealUI.class,bundle);
         }
      });
   }

   @Override
   public void onRefresh() {
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }

   @Override
   public void onLoadMore() {
      // Advances before the request, so after the first page the next call asks for page 2.
      pageIndex++;
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }

   //刷新tab栏的订单数量
   private void refreshTabMsgData(){
      TabMsgBean bean = new TabMsgBean();
      // Tab type "0" marks tab-count events from this list; the other order list posts "1".
      bean.setTabTypeStr("0");
      bean.setStatusStr(statusStr);
      EventBus.getDefault().post(bean);
   }

   @Override
   public void setOrderSuccess(List<OrderListBean> result, String orderType,String status) {
      // Stops the refresh indicator even when the result is null.
      xrv_order.refreshComplete();
      if (result!= null) {
         mAdapter.setList(result);
         // A page of 15 keeps load-more on, while a page of 7 is treated as the last and turns it
         // off.
         if (result.size() < pageSize) xrv_order.setLoadingMoreEnabled(false);
         // With no rows the no-data layout replaces the list; any rows swap them back.
         if(result.size()==0){
            ll_nodata.setVisibility(View.VISIBLE);
            xrv_order.setVisibility(View.GONE);
         }else{
            ll_nodata.setVisibility(View.GONE);
            xrv_order.setVisibility(View.VISIBLE);
         }
         refreshTabMsgData();
      }
   }

   @Override
   public void addOrderSuccess(List<OrderListBean> result) {
      // Ends the load-more indicator first. A null page changes nothing else.
      xrv_order.loadMoreComplete();
      if (result!= null) {
         mAdapter.addList(result);
         if (result.size() < pageSize) xrv_order.setLoadingMoreEnabled(false);
      }
   }

   @Override
   public void receiptSuccess(String msg) {
      makeText("订单签收成功");
      // Reloads from page 1 so that the list, and through setOrderSuccess the tab counts, show the
      // changed order.
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }

   @Override
   public void cancelSuccess(String msg) {
      makeText("订单取消成功");
      // Same full reload as after a receipt.
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }

   @Override
   public void reminderSuccess(String msg) {
      makeText("催单提交成功");
      // Same full reload as after a receipt.
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "1", "1", "", statusStr,true);
   }
}
