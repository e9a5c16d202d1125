/*
 * Presenter that loads the sign web data list and passes it to its Face view. getSignWebData
 * requests the list from the mine network layer and closes the progress dialog in each callback.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.SuperWebBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SignWebP extends PresenterBase {
    /**
     * Public and set by the constructor; the callback reads it when the list arrives.
     */
    public Face face;

    public interface Face {
        void getSignSuccess(List<SuperWebBean> beens);
    }

    public SignWebP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getSignWebData() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getSignWebData(new HttpBack<SuperWebBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SuperWebBean SuperWebBeen) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SuperWebBean> SuperWebBeens) {
                dismissProgressDialog();
                // Only the list success forwards data to the view. The String and single-bean
                // successes just close the dialog, and failures go to makeText.
                face.getSignSuccess(SuperWebBeens);
            }

            @Override
            public void onSuccess(ArrayList<SuperWebBean> SuperWebBeens, int length) {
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
