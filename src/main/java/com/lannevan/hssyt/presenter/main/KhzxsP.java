/*
 * Sends one add request for a shop id and passes the server's string reply to the Face. Failures
 * are toasted, and every callback calls dismissProgressDialog, although no dialog is shown first.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class KhzxsP extends PresenterBase {

    /**
     * Public and not final, so other code can read or replace the view after construction, and the
     * callbacks use whatever it holds when they run.
     */
    public Face face;

    public KhzxsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only onSuccess(String) forwards data, through face.addKhzxsSuccess. The list overloads and
     * onError just close the dialog.
     */
    public void addKhzxsData(String shopId){
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().addKhzxsData(shopId, new HttpBack<String>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.addKhzxsSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {

        void addKhzxsSuccess(String data);
    }

}
