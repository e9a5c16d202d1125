package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 确认收货
 */
public class OrderReceiptP extends PresenterBase {

    public Face face;

    public OrderReceiptP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * Confirms receipt for orderCode. Only the single-string success reaches face.receiptSuccess,
     * and the list forms just close the dialog. Failure shows the server's message, while onError
     * closes the dialog with no message. face must be non-null before a success arrives.
     */
    public void putReceiptOrderData(String orderCode) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putReceiptOrderData(orderCode, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.receiptSuccess(json);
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
        void receiptSuccess(String json);
    }

}
