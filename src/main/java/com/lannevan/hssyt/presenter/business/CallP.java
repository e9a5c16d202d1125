/*
 * Presenter for three shop-call requests: the full call list, adding a call record and fetching
 * one shop's call data. Each constructor stores exactly one of the three listener interfaces and
 * leaves the other two fields null. An instance therefore can deliver results only for the request
 * that matches the listener it was built with. In every request, onFailure dismisses the progress
 * dialog and shows the server message, while onError only dismisses the dialog.
 */
package com.lannevan.hssyt.presenter.business;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.business.AllCallListBean;
import com.lannevan.hssyt.bean.main.ShopCallBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc       : 电话页面
 * </pre>
 */

public class CallP extends PresenterBase {
    /**
     * Set only by the Face constructor and used by getAllCall.
     */
    public Face face;
    /**
     * Set only by the AddFace constructor and used by addCall.
     */
    public AddFace addFace;
    /**
     * Set only by the GetCall constructor and used by getCall.
     */
    public GetCall getCall;


    public CallP(GetCall getCall, Activity activity) {
        this.getCall = getCall;
        setActivity(activity);
    }

    public CallP(AddFace addFace,Activity activity) {
        this.addFace = addFace;
        setActivity(activity);
    }

    public CallP(Face face,Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void getAllCallSuccess(List<AllCallListBean> bean);
    }
    public interface AddFace{

        void addCallSuccess(String message);
    }
    public interface GetCall{
        void getCallSuccess(ShopCallBean result);
    }



    /**
     * Sends the status and paging values on to the business network call. The list form of
     * onSuccess is the only one that reaches the listener.
     */
    public void getAllCall(String status, String pageNum, String pageSize){
        NetworkUtils.getNetworkUtils().getBusinessNetworkUtils().getAllCall(status,pageNum,pageSize,new HttpBack<AllCallListBean>() {

            @Override
            public void onSuccess(AllCallListBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<AllCallListBean> list) {
                dismissProgressDialog();
                face.getAllCallSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<AllCallListBean> list, int total) {

            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                // Only onFailure shows a message to the user. onError closes the dialog silently.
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

    /**
     * The server's message string is the result, so the String form of onSuccess is the one that
     * reaches AddFace.
     */
    public void addCall(String mobile, String receiveUserId, String status){
        NetworkUtils.getNetworkUtils().getBusinessNetworkUtils().addCall(mobile,receiveUserId,status,new HttpBack<String>() {

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                addFace.addCallSuccess(message);
            }

            // The list forms only close the dialog or do nothing, and nothing from them is
            // forwarded.
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<String> list, int total) {

            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);

            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }


        });
    }

    /**
     * Goes through the main network utilities rather than the business ones. It expects a single
     * ShopCallBean, which the object form of onSuccess forwards.
     */
    public void getCall(String shopId) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getShopCall(shopId, new HttpBack<ShopCallBean>() {
            @Override
            public void onSuccess(ShopCallBean result) {
                dismissProgressDialog();
                getCall.getCallSuccess(result);
            }

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopCallBean> list, int total) {
            }

            @Override
            public void onSuccess(ArrayList<ShopCallBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

}
