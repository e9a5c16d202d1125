/*
 * Shows the orders for one status tab as a paged, pull-to-refresh list, queried through OrderP
 * with the fixed values "2" and "1" plus the status passed in the arguments. initData creates the
 * presenter and reads the status. codeLogic, onResume, onRefresh and onActivityResult all restart
 * from page 1, while onLoadMore asks for the next page. OrderP answers through setOrderSuccess,
 * which replaces the list, or addOrderSuccess, which appends to it. Row actions open detail,
 * deliver, change or remark screens with request code 111, and an OK result from any of them
 * reloads the list.
 */
package com.lannevan.hssyt.fragment.mall.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.McdOrderAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.bean.mall.TabMsgBean;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.ui.mall.order.McdOrderDetailUI;
import com.lannevan.hssyt.ui.mall.order.OrderChangeUI;
import com.lannevan.hssyt.ui.mall.order.OrderDeliverUI;
import com.lannevan.hssyt.ui.mall.order.OrderRemarkUI;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class McdOrderFragment extends SuperFragment implements XRecyclerView.LoadingListener,OrderP.QueryFace{
   @BindView(R.id.xrv_order)
   XRecyclerView xrv_order;
   @BindView(R.id.ll_nodata)
   LinearLayout ll_nodata;
   private McdOrderAdapter mAdapter;
   /**
    * pageIndex counts from 1 and is reset to 1 on every full reload. pageSize 20 is both the
    * request size and the test for the last page.
    */
   private int pageIndex = 1, pageSize = 20;
   private OrderP orderP;
   /**
    * Status filter for this tab, taken from the "type" argument. It is sent with every query and
    * in each tab-count event.
    */
   private String statusStr = "";



   @Override
   protected int getLayoutId() {
      return R.layout.fragment_mall_mcd_order;
   }

   /**
    * The status is stored under "type", the key initData reads back. The fragment must be built
    * here so that getArguments() has it.
    */
   public static McdOrderFragment getInstance(String type){
      McdOrderFragment fragment = new McdOrderFragment();
      Bundle bundle = new Bundle();
      bundle.putString("type", type);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Skips the reload while initData has not yet created the presenter.
      if(orderP != null){
         pageIndex = 1;
         // Load-more is switched back on because a short earlier page may have turned it off.
         xrv_order.setLoadingMoreEnabled(true);
         orderP.getQueryOrderList(pageIndex, pageSize, "2", "1", "",statusStr, true);
      }
   }

   @Override
   protected void initData() {
      super.initData();
      orderP = new OrderP(this,activity);
      statusStr = getArguments().getString("type");
   }

   @Override
   protected void codeLogic() {
      super.codeLogic();
      // The adapter is created before the first query so the result callbacks find mAdapter set.
      initAdapter();
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "2", "1", "", statusStr,true);
   }

   private void initAdapter() {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
      linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
      xrv_order.setLayoutManager(linearLayoutManager);
      xrv_order.setLoadingMoreEnabled(true);
      xrv_order.setPullRefreshEnabled(true);
      xrv_order.setLoadingListener(this);
      mAdapter = new McdOrderAdapter();
      mAdapter.setActivity(activity);
      xrv_order.setAdapter(mAdapter);
      mAdapter.setItemClick(new McdOrderAdapter.ItemClick() {
         @Override
         public void itemClick(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            // Concatenating with "" turns the id into the string extra the detail screen reads.
            bundle.putString("orderId", orderBean.getId()+"");
            startActivityForResult(McdOrderDetailUI.class,bundle,111);
         }
      });
      mAdapter.setCallBack(new McdOrderAdapter.CallBack() {
         @Override
         public void doDdfh(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            startActivityForResult(OrderDeliverUI.class,bundle,111);
         }

         @Override
         public void doXgdd(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            startActivityForResult(OrderChangeUI.class,bundle,111);
         }

         @Override
         public void doDdbz(OrderListBean orderBean) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderBean.getId()+"");
            bundle.putString("remark", DataFlageUtil.getStringValue(orderBean.getRemark()));
            startActivityForResult(OrderRemarkUI.class,bundle,111);
         }
      });
   }

   @Override
   public void onRefresh() {
      pageIndex = 1;
      xrv_order.setLoadingMoreEnabled(true);
      orderP.getQueryOrderList(pageIndex, pageSize, "2", "1", "", statusStr,true);
   }

   @Override
   public void onLoadMore() {
      // Advances before the request, so after the first page the next call asks for page 2.
      pageIndex++;
      orderP.getQueryOrderList(pageIndex, pageSize, "2", "1", "", statusStr,true);
   }

   //刷新tab栏的订单数量
   private void refreshTabMsgData(){
      TabMsgBean bean = new TabMsgBean();
      // Tab type "1" marks tab-count events from this list; the other order list posts "0".
      bean.setTabTypeStr("1");
      bean.setStatusStr(statusStr);
      EventBus.getDefault().post(bean);
   }


   @Override
   public void setOrderSuccess(List<OrderListBean> result, String orderType,String status) {
      // Stops the pull-to-refresh indicator even when the result is null.
      xrv_order.refreshComplete();
      if (result != null) {
         mAdapter.setList(result);
         // A page shorter than pageSize is treated as the last one: 12 results against 20 disable
         // load-more.
         if (result.size() < pageSize) xrv_order.setLoadingMoreEnabled(false);
         // An empty result hides the list and shows the no-data layout; any rows swap them back.
         if(result.size()==0){
            ll_nodata.setVisibility(View.VISIBLE);
            xrv_order.setVisibility(View.GONE);
         }else{
            ll_nodata.setVisibility(View.GONE);
            xrv_order.setVisibility(View.VISIBLE);
         }
         // Tab counts are refreshed only after a non-null result here.
         refreshTabMsgData();
      }
   }

   @Override
   public void addOrderSuccess(List<OrderListBean> result) {
      // Ends the load-more indicator first. A null page leaves both the list and the load-more
      // state unchanged.
      xrv_order.loadMoreComplete();
      if (result!= null) {
         mAdapter.addList(result);
         if (result.size() < pageSize) xrv_order.setLoadingMoreEnabled(false);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (resultCode == Activity.RESULT_OK) {
         // Request code 111 is used by every screen this fragment starts for a result, so any of
         // them returning OK triggers the reload.
         if (111 == requestCode) {
            pageIndex = 1;
            xrv_order.setLoadingMoreEnabled(true);
            orderP.getQueryOrderList(pageIndex, pageSize, "2", "1", "", statusStr,true);
         }
      }
   }
}
