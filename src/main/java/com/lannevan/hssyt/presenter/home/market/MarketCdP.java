/*
 * Sends a JSON save payload for Cd market entries to the home network layer and reports the result
 * back to a view. The constructor stores the view and, only when it also implements AddFace, a
 * typed reference to it. addMarketCdListData opens the progress dialog, and each of its five
 * callbacks closes it again. Only a plain string success is forwarded to addMarkeySuccess, and a
 * failure message is passed to makeText.
 */
package com.lannevan.hssyt.presenter.home.market;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class MarketCdP extends PresenterBase {

    private final Face face;
    private AddFace addFace;

    public MarketCdP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // addFace stays null unless the view implements AddFace, so such a view is needed for a
        // string success to be delivered.
        if (face instanceof AddFace) {
            this.addFace = (AddFace) face;
        }
    }

    public void addMarketCdListData(String saveJson) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().addMarketCdListData(
                saveJson, new HttpBack<String>() {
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

                    // Errors close the dialog without showing any message, unlike onFailure.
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
