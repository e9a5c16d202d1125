/*
 * Follows or unfollows a target and reports the server's reply to the screen through Face. The
 * constructor stores the Face and the Activity, then putFollowData sends three values through the
 * home network helper. Only the single-object success handler forwards a result.
 */
package com.lannevan.hssyt.presenter.home.business;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Describe：关注、取消关注
 */

public class FocusP extends PresenterBase {

    /**
     * Receives the follow result and is set once in the constructor.
     */
    public Face face;

    public FocusP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 参数	接收类型
     * followId	String
     * type	String
     * rid	String
     */
    public void putFollowData(String followId, String type, String rid) {
        // followId, type and rid are sent unchanged, and the reply is parsed as PutZanBean. The
        // code and plain list handlers do nothing, and failures show the message via makeText.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putFollowData(followId, type, rid, new HttpBack<PutZanBean>() {


            @Override
            public void onSuccess(PutZanBean Data) {
                dismissProgressDialog();
                // The dialog is closed before the parsed reply goes to followSuccess.
                face.followSuccess(Data);
            }

            @Override
            public void onSuccess(String code) {

            }

            @Override
            public void onSuccess(ArrayList<PutZanBean> DataList) {

            }

            @Override
            public void onSuccess(ArrayList<PutZanBean> DataList, int responseCode) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                dismissProgressDialog();
                makeText(Msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The screen implements this to learn that a follow or unfollow succeeded.
     */
    public interface Face {
        /**
         * 关注、取消关注 成功
         *
         * @param mPutZanBean
         */
        void followSuccess(PutZanBean mPutZanBean);
    }
}
