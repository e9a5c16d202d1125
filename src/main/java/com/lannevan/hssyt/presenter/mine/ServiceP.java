/*
 * Presenter that loads the service list and passes it to its Face view. getServiceList opens a
 * progress dialog, requests the list, and closes the dialog in every callback before any
 * reporting.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.ServiceBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceP extends PresenterBase {
    /**
     * Set once in the constructor and never replaced.
     */
    private final Face face;

    public interface Face {
        void getServiceSuccess(List<ServiceBean> beenList);
    }

    public ServiceP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getServiceList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getServiceList(new HttpBack<ServiceBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ServiceBean serviceBeen) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ServiceBean> serviceBeens) {
                dismissProgressDialog();
                // The list overload is the only success that reaches the view. Failures show their
                // message through makeText, and errors only close the dialog.
                face.getServiceSuccess(serviceBeens);
            }

            @Override
            public void onSuccess(ArrayList<ServiceBean> serviceBeens, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });

    }


}
