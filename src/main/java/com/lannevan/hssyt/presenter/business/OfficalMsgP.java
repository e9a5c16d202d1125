/*
 * Presenter that fetches one page of official messages and passes the returned list to its
 * OfficalFace listener. It opens the progress dialog before each request, and every callback
 * closes it again. Only the list form of onSuccess forwards data. On failure the server message is
 * also shown to the user.
 */
package com.lannevan.hssyt.presenter.business;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class OfficalMsgP extends PresenterBase {

    /**
     * Set by the only constructor and receives only list responses.
     */
    public OfficalFace officalFace;


    public OfficalMsgP(OfficalFace officalFace, Activity activity) {
        this.officalFace = officalFace;
        setActivity(activity);
    }

    public interface OfficalFace{
        void getOfficalMsgSuccess(List<OfficalMsgBean> list);
    }

    public void getOfficalMsg(String type,String pageNum,String pageSize){
        // Opened before the request, so each of the six callbacks dismisses it whichever form the
        // response takes.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getBusinessNetworkUtils().getOfficalMsg(type, pageNum, pageSize, new HttpBack<OfficalMsgBean>() {
            @Override
            public void onSuccess(OfficalMsgBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<OfficalMsgBean> list) {
                dismissProgressDialog();
                // Gets the list after the dialog has closed. Single-bean, paged and message
                // responses are not passed on.
                officalFace.getOfficalMsgSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<OfficalMsgBean> list, int total) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                // onError, unlike this failure path, closes the dialog without any message.
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
            }
        });
    }
}
