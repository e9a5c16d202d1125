/*
 * Presenter that loads the user's like list and hands it to a MyFace view. getMyLikeList opens a
 * progress dialog, requests the list from the mine network layer, and closes the dialog in every
 * callback.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.LikeListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class LikeP extends PresenterBase {

    /**
     * Public and set once by the constructor; the callback reads it when the list arrives.
     */
    public MyFace myFace;

    public interface MyFace {
        void getLikeSuccess(List<LikeListBean> beens);
    }

    public LikeP(MyFace myFace, Activity activity) {
        this.myFace = myFace;
        setActivity(activity);
    }

    public void getMyLikeList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyLikeList(new HttpBack<LikeListBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LikeListBean LikeListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LikeListBean> LikeListBeens) {
                dismissProgressDialog();
                // Only the list success forwards data. The String and single-bean overloads just
                // close the dialog, and failures pass their message to makeText.
                myFace.getLikeSuccess(LikeListBeens);
            }

            @Override
            public void onSuccess(ArrayList<LikeListBean> LikeListBeens, int length) {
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
