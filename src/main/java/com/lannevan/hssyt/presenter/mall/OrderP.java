/*
 * Loads mall order data: a paged order list, one order's detail, and a count per order type. The
 * constructor takes one Face and keeps a typed reference for each of QueryFace, DetailFace and
 * CountFace that the object implements. Each request method then uses exactly one of these in its
 * success branch. The list reaches the view only through the list-with-total success, and the
 * detail and count only through the single-bean success. Failures pass their message to makeText;
 * onError only calls dismissProgressDialog.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderP extends PresenterBase {

    /**
     * Kept as it was passed in. The request methods go through the typed references below.
     */
    private final Face face;
    /**
     * Non-null only when the view implements QueryFace. getQueryOrderList calls it without a
     * check.
     */
    private QueryFace queryFace;
    /**
     * Non-null only when the view implements DetailFace. getOrderDetail relies on it.
     */
    private DetailFace detailFace;
    /**
     * Non-null only when the view implements CountFace. getCountByOrderType relies on it.
     */
    private CountFace countFace;

    public OrderP(Face face, Activity act) {
        super();

        this.face = face;
        setActivity(act);

        // These are separate if checks, so a view implementing all three sub-interfaces fills all
        // three references.
        if (face instanceof QueryFace) {
            queryFace = (QueryFace) face;
        }
        if (face instanceof DetailFace) {
            detailFace = (DetailFace) face;
        }
        if (face instanceof CountFace) {
            countFace = (CountFace) face;
        }
    }

    /**
     * page, orderType and status are final because the list-with-total callback reads them after
     * the request returns. isPaging and orderCode are passed as given.
     */
    public void getQueryOrderList(final int page, int rows, final String orderType, String isPaging, String orderCode, final String status, boolean isShow) {
        // isShow only decides whether a dialog opens. The callbacks call dismissProgressDialog
        // either way.
        if(isShow) {
            showProgressDialog();
        }
        // Arguments go out in this order: page, rows, orderType, isPaging, orderCode, status. Page
        // 2 with rows 10 is sent as "2" and "10".
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getQueryOrderList(page + "", rows + "", orderType, isPaging, orderCode, status, new HttpBack<OrderListBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(OrderListBean bean) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<OrderListBean> list) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<OrderListBean> list, int total) {
                dismissProgressDialog();
                // Page 1 replaces the list and reports orderType and status alongside it. Any
                // other page is appended, so paging starts at 1.
                if (1 == page) {
                    queryFace.setOrderSuccess(list, orderType, status);
                } else {
                    queryFace.addOrderSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches one order by orderId. Only the single-bean success carries the OrderDetailBean on to
     * detailFace.
     */
    public void getOrderDetail(String orderId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getOrderDetail(orderId, new HttpBack<OrderDetailBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();

            }
            @Override
            public void onSuccess(OrderDetailBean bean) {
                dismissProgressDialog();
                // Calling this needs a view that implements DetailFace; otherwise detailFace is
                // null at this point.
                detailFace.getDetailSuccess(bean);
            }
            @Override
            public void onSuccess(ArrayList<OrderDetailBean> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<OrderDetailBean> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows no dialog, yet every callback still calls dismissProgressDialog. userType and
     * status are final because the success branch hands them back with the count, which lets
     * the view match each answer to its request. Needs a CountFace.
     */
    public void getCountByOrderType(final String userType, final String status) {
        // userType goes out first and status second, the same order in which getCountSuccess hands
        // them back.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCountByOrderType(userType,status, new HttpBack<OrderListBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();

            }
            @Override
            public void onSuccess(OrderListBean bean) {
                dismissProgressDialog();

                countFace.getCountSuccess(bean, userType, status);

            }
            @Override
            public void onSuccess(ArrayList<OrderListBean> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<OrderListBean> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Declares nothing. One view class can be passed in whichever of the three sub-interfaces it
     * implements.
     */
    public interface Face {
    }

    public interface QueryFace extends Face {
        /**
         * Receives page 1 together with the orderType and status that produced it.
         */
        void setOrderSuccess(List<OrderListBean> list, String orderType, String status);
        /**
         * Receives each later page, to append after the orders already shown.
         */
        void addOrderSuccess(List<OrderListBean> list);
    }

    public interface DetailFace extends Face {
        void getDetailSuccess(OrderDetailBean bean);
    }

    public interface CountFace extends Face {
        /**
         * Gets the count bean along with the userType and status of the request that produced it.
         */
        void getCountSuccess(OrderListBean bean, String userType, String status);
    }

}
