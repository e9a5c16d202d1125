/*
 * Wraps two home network calls on an id, one to get an "interst" and one to cancel it, and hands
 * the string result back to the view through one of two callback interfaces. The constructor used
 * decides which interface field is set, and the other one stays null. In every HttpBack callback
 * the progress dialog is dismissed. Failures also pass their message to makeText, and errors only
 * close the dialog.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class AttenP extends PresenterBase {
    /**
     * Sets only cancleFace and leaves interstFace null, so this instance reports cancel results
     * through cancleInterst.
     */
    public AttenP(CancleFace face, Activity activity) {
        this.cancleFace = face;
        setActivity(activity);
    }

    /**
     * Sets only interstFace. With this constructor cancleInterst falls back to getInterstSuccess,
     * so get and cancel both report through the same method.
     */
    public AttenP(InterstFace face, Activity activity) {
        this.interstFace = face;
        setActivity(activity);
    }

    public InterstFace interstFace;

    /**
     * Only the single-string success forwards a result. The two list successes only close the
     * dialog. Unlike cancleInterst, no dialog is opened before the request.
     */
    public void getInterst(String id) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getInterst(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                interstFace.getInterstSuccess(string);
            }

            @Override
            public void onSuccess(ArrayList<String> objects) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> objects, int totalPages) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int error, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public CancleFace cancleFace;

    /**
     * Every callback closes the dialog opened here, whatever the outcome. Success goes to
     * cancleFace when this presenter was built with one, otherwise to interstFace.
     */
    public void cancleInterst(String id) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().cancelInterst(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                if (cancleFace != null) {
                    cancleFace.cancleInterst(string);
                } else {
                    interstFace.getInterstSuccess(string);
                }
            }

            @Override
            public void onSuccess(ArrayList<String> objects) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> objects, int totalPages) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int error, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Receives the raw string from getInterst, and also from cancleInterst when no CancleFace was
     * given.
     */
    public interface InterstFace {
        void getInterstSuccess(String result);
    }

    /**
     * Receives the raw string from cancleInterst when this presenter was built with the CancleFace
     * constructor.
     */
    public interface CancleFace {
        void cancleInterst(String result);
    }
}
