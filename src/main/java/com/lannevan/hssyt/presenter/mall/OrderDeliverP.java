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

    public Face face;

    public OrderDeliverP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * The six delivery fields follow orderId unchanged and in this order: kuaidiType,
     * kuaidiGongsi, kuaidiOrder, sendName, sendPhone, sendCity. Only the single-string success
     * reaches face.deliverSuccess. Failure shows the server's message, and onError only closes the
     * dialog.
     */
    public void putDeliverOrderData(String orderId, String kuaidiType, String kuaidiGongsi, String kuaidiOrder, String sendName, String sendPhone, String sendCity) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putDeliverOrderData(orderId, kuaidiType, kuaidiGongsi, kuaidiOrder, sendName, sendPhone, sendCity, new HttpBack<String>() {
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


    public interface Face {
        void deliverSuccess(String json);
    }

}
