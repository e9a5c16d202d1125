/*
 * Submits a price change (改价) for one order. putChangeOrderData shows a submit dialog, passes four
 * strings to the mall network utilities and hands the raw success string to Face.changeSuccess.
 * Every callback calls dismissProgressDialog, and only onFailure also shows its message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 改价
 */
public class OrderChangeP extends PresenterBase {

    public Face face;

    public OrderChangeP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * The four strings go out in this exact order: orderId, mianshou, yunfei, buchang. Swapping
     * two of them changes what is sent. None is checked for null or empty here.
     */
    public void putChangeOrderData(String orderId, String mianshou, String yunfei, String buchang) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putChangeOrderData(orderId, mianshou, yunfei, buchang, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.changeSuccess(json);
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
        /**
         * The only outcome reported to the view. Failures appear as a message instead.
         */
        void changeSuccess(String json);
    }

}
