/*
 * Requests a banner list filtered by four string arguments and passes the list to Face. Of the
 * success callbacks, only the single-list one reaches the view. The string, single-bean and paged
 * successes just dismiss the progress dialog, failures also show msg through makeText, and errors
 * only dismiss.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.BannerListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerListP extends PresenterBase {
    public Face face;

    public BannerListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The four arguments are forwarded unchanged in this order. No dialog is opened here before
     * the request is sent.
     */
    public void getBannerList(String promotionType, String businessTypeId, String type, String goodsVarietyId) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getBannerList(promotionType, businessTypeId, type, goodsVarietyId, new HttpBack<BannerListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(BannerListBean bannerListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BannerListBean> objects) {
                dismissProgressDialog();
                // The ArrayList from the response is handed over as the List that Face declares.
                // No copy is made here.
                face.getBannerList(objects);
            }

            @Override
            public void onSuccess(ArrayList<BannerListBean> objects, int totalPages) {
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
        void getBannerList(List<BannerListBean> list);
    }
}
