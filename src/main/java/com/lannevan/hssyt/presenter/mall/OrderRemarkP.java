/*
 * Saves a remark (备注) on one order. putRemarkOrderData shows a submit dialog, passes the order id
 * and the remark to the mall network utilities, and hands the raw success string to
 * Face.remarkSuccess. Every callback calls dismissProgressDialog, and only onFailure also shows
 * its message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 备注
 */
public class OrderRemarkP extends PresenterBase {

    public Face face;

    public OrderRemarkP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * orderId goes first and remark second, both passed as given. Neither is checked here for null
     * or empty.
     */
    public void putRemarkOrderData(String orderId, String remark) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putRemarkOrderData(orderId, remark, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.remarkSuccess(json);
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
     * The only outcome reported to the view. face must be non-null when the string success
     * arrives.
     */
    public interface Face {
        void remarkSuccess(String json);
    }

}
