/*
 * Marks one order as shipped (发货). putDeliverOrderData shows a submit dialog, passes the delivery
 * details to the mall network utilities and reports the raw success string to Face.deliverSuccess.
 * Every callback calls dismissProgressDialog before anything else.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 发货
 */
public class OrderDeliverP extends PresenterBase {

    /**
     * Read inside the success callback, so when the response arrives it must point to a view that
     * implements deliverSuccess. It is public and can be swapped before then.
     */
    public Face face;

    /**
     * face is stored before setActivity runs, so it is in place before any request can start.
     */
    public OrderDeliverP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * The seven fields go on unchanged and in this order: deliveryModel, orderId, deliveryCar,
     * deliveryCode, deliveryCompany, deliveryImages, deliveryPhone. Only the single-string success
     * reaches face.deliverSuccess. Failure shows the server's message, and onError only closes the
     * dialog.
     */
    public void putDeliverOrderData(String deliveryModel, String orderId, String deliveryCar, String deliveryCode, String deliveryCompany, String deliveryImages, String deliveryPhone) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putDeliverOrderData(deliveryModel, orderId, deliveryCar, deliveryCode, deliveryCompany, deliveryImages, deliveryPhone, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.deliverSuccess(json);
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


    /**
     * The view learns of a successful shipment only through deliverSuccess. Failures appear as a
     * message instead.
     */
    public interface Face {
        void deliverSuccess(String json);
    }

}
