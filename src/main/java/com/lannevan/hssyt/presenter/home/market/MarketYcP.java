/*
 * Sends a JSON save payload for Yc market entries to the home network layer and reports the result
 * back to a view. The constructor stores the view and, only when it also implements AddFace, a
 * typed reference to it. addMarketYcListData opens the progress dialog and each callback closes
 * it; only a plain string success reaches addMarkeySuccess, and a failure message goes to
 * makeText.
 */
package com.lannevan.hssyt.presenter.home.market;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class MarketYcP extends PresenterBase {

    private final Face face;
    private AddFace addFace;

    public MarketYcP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // addFace is set only for a view implementing AddFace; a string success calls it without a
        // null check.
        if (face instanceof AddFace) {
            this.addFace = (AddFace) face;
        }
    }

    public void addMarketYcListData(String saveJson) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().addMarketYcListData(saveJson, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                addFace.addMarkeySuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList, int total) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Errors only close the dialog and, unlike onFailure, show nothing.
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {

    }

    public interface AddFace extends Face {
        void addMarkeySuccess(String result);
    }

}
