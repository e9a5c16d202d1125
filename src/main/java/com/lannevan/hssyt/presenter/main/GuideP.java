/*
 * Fetches guide data once and reports either the bean or an error message to the Face. Server code
 * 500 and string replies go to the view as errors, and other failures become toasts.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.GuideBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class GuideP extends PresenterBase {

    private final Face face;

    public GuideP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * No progress dialog is shown first, though every callback calls dismissProgressDialog.
     */
    public void getGuideData(){
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getGuideData(new HttpBack<GuideBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Only failure code 500 reaches the view through getGuideError. Any other code,
                // such as 404, is just toasted.
                if(500 == code){
                    face.getGuideError(msg);
                }else{
                    makeText(msg);
                }
            }

            @Override
            public void onSuccess(ArrayList<GuideBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GuideBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GuideBean data) {
                dismissProgressDialog();
                face.getGuideSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // A string reply counts as an error, and the string itself is the message.
                face.getGuideError(data);
            }
        });
    }

    public interface Face {

        void getGuideSuccess(GuideBean data);

        void getGuideError(String message);
    }
}
