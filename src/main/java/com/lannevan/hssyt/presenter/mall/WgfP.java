/*
 * Fetches the Wgf list with no parameters and passes it to the Face listener, wrapping the request
 * in a progress dialog that every callback closes. Only the plain list success reaches the
 * listener. String, single-bean and counted-list replies just close the dialog, and failures also
 * show their message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.WgfListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class WgfP extends PresenterBase {

    public Face face;

    public WgfP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void getWgfListData(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getWgfListData(new HttpBack<WgfListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(WgfListBean data) {
                // A single WgfListBean reply is not forwarded, so the listener gets nothing in
                // that case.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WgfListBean> list) {
                dismissProgressDialog();
                face.getWgfSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<WgfListBean> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors close the dialog without showing any message.
                dismissProgressDialog();
            }
        });
    }

    public interface Face{
        void getWgfSuccess(List<WgfListBean> list);
    }
}
