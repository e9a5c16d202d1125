package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 评价
 */
public class OrderEvaluateP extends PresenterBase {

    public Face face;

    public OrderEvaluateP(Face face, Activity act) {
        super();

        this.face = face;

        setActivity(act);
    }

    /**
     * Ten strings are forwarded unchanged in this order: content, goodIds, orderGoodsIds, orderId,
     * pid, shopId, images, isAppend, label and rating. Swapping any two changes what the server stores. Only the
     * single-string success reaches face.evaluateSuccess, failure shows the server's message, and
     * onError stays silent.
     */
    public void putEvaluateOrderData(String content, String goodIds, String orderGoodsIds, String orderId, String pid, String shopId, String images, String isAppend, String label, String rating) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putEvaluateOrderData(content, goodIds, orderGoodsIds, orderId, pid, shopId, images, isAppend, label,rating, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.evaluateSuccess(json);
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
        void evaluateSuccess(String json);
    }

}
