/*
 * Requests update data for the given current version from the main network helper and reports the
 * outcome to the Face passed at construction.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.UpdateBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateP extends PresenterBase {

    private final Face face;

    public UpdateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getUpdateData(String oldVersion) {
        showUpdateDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUpdateData(oldVersion, new HttpBack<UpdateBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // A raw-text reply calls updateSuccess with null, so Face must handle a null bean.
                // A parsed bean is passed on as it is.
                face.updateSuccess(null);
            }

            @Override
            public void onSuccess(UpdateBean bean) {
                dismissProgressDialog();
                face.updateSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<UpdateBean> beanList, int total) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UpdateBean> beanList) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Failure only shows msg. onError and list replies only dismiss the dialog, so
                // Face is not called in those cases.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void updateSuccess(UpdateBean bean);
    }
}
