/*
 * Sends a reminder for one order number through the mall network helper and hands the server's
 * string reply to the Face listener. A submit dialog is shown before the request and each callback
 * closes it; failures also show their message, and only the single-string success reaches the
 * listener.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * @des 提醒接单
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class OrderReminderP extends PresenterBase{

    /**
     * Called without a null check from the success callback, so it must be set before a reminder
     * reply arrives.
     */
    public Face face;

    public OrderReminderP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void putReminderOrderData(String orderNum){
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .putReminderOrderData(orderNum, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.reminderSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Only failures are shown to the user; onError just closes the dialog.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face{
        void reminderSuccess(String result);
    }
}
