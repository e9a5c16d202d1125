/*
 * Cancels one mall order. putCancelOrderData shows a submit dialog, passes the order id to the
 * mall network utilities and hands the raw success string to Face.cancelSuccess. Every callback
 * calls dismissProgressDialog, and only onFailure also shows its message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 取消订单
 */
public class OrderCancelP extends PresenterBase {

    /**
     * Public and not final, so it can be replaced after construction. The success callback reads
     * it when the answer arrives, not when the request starts.
     */
    public Face face;

    public OrderCancelP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * orderId is passed as is. face must be non-null when the string success arrives, because it
     * is called without a check.
     */
    public void putCancelOrderData(String orderId) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putCancelOrderData(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.cancelSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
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


    public interface Face {
        void cancelSuccess(String json);
    }

}
