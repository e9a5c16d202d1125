/*
 * Asks the server whether an application exists for a given type id and reports the answer to a
 * single callback. getAptitudeByType hands the request to the mall network helper. A string reply
 * comes back with code 0. A failure with code -101 comes back through the same callback with that
 * code and the server's message, while any other failure shows its message through makeText.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 获取回调
 */
public class AptitudeP extends PresenterBase {

    public Face face;


    public AptitudeP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }


    /**
     * 查询类型判断是否申请
     */
    public void getAptitudeByType(String typeId) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getAptitudeByType(typeId, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.getAptitudeSuccess(0, data);
            }

            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Code -101 is passed to the screen instead of being shown as text. For example,
                // code -101 with message m calls getAptitudeSuccess(-101, m), while code 500 shows
                // m and calls nothing.
                if (-101 == code) {
                    face.getAptitudeSuccess(-101, msg);
                } else {
                    makeText(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The code is 0 for a normal reply and -101 for that one failure, so implementers should check
     * it before using data.
     */
    public interface Face {
        void getAptitudeSuccess(int code, String data);
    }


}
