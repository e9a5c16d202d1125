/*
 * Opens the common dialog, requests the child type list through getChildType, and delivers the
 * resulting SortTypeListBean list to Face. Every callback dismisses the progress dialog, and
 * failures also show msg through makeText.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeP extends PresenterBase {
    public Face face;

    public GoodsTypeP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getGoodType() {
        // Opened before the request is sent, and each callback below calls dismissProgressDialog
        // once the response arrives.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getChildType(new HttpBack<SortTypeListBean>() {
            @Override
            public void onSuccess(SortTypeListBean sortTypeListBean) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            // Only this single-list success is forwarded. The single-bean, string and paged
            // successes only close the dialog.
            @Override
            public void onSuccess(ArrayList<SortTypeListBean> objects) {
                dismissProgressDialog();
                face.getGoodTypeSuccess(objects);
            }

            @Override
            public void onSuccess(ArrayList<SortTypeListBean> objects, int totalPages) {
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

    public interface Face {
        void getGoodTypeSuccess(List<SortTypeListBean> typeBeans);
    }
}
