/*
 * Presenter that fetches one page of interactive messages and hands the returned list to its Face
 * listener. Only the list form of onSuccess reaches the listener. The other success forms either
 * close the progress dialog or do nothing. On failure it closes the dialog and shows the server
 * message, and on error it only closes the dialog.
 */
package com.lannevan.hssyt.presenter.business;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc       : 互动
 * </pre>
 */

public class InteractineP extends PresenterBase {
    /**
     * Set by the only constructor and called once per successful list response.
     */
    public Face face;


    public InteractineP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    public interface Face{
        void getInteractineMsg(List<InteractineMsgBean> list);
    }
    /**
     * Requests one page. Page number and row count are passed as strings, and type is forwarded
     * as is.
     */
    public void getInteractineMsg(String type, String currentpagenum, String rows){
        // This method does not open the progress dialog itself, and the callbacks only dismiss it.
        NetworkUtils.getNetworkUtils().getBusinessNetworkUtils().getInteractiveMsg(type,currentpagenum,rows,new HttpBack<InteractineMsgBean>() {
            @Override
            public void onSuccess(InteractineMsgBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<InteractineMsgBean> list) {
                dismissProgressDialog();
                face.getInteractineMsg(list);
            }

            @Override
            public void onSuccess(ArrayList<InteractineMsgBean> list, int total) {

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

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
            }
        });
    }

}
