/*
 * Loads, adds and deletes main goods categories through the main network helper and reports each
 * result to one Face callback. Every HttpBack branch in the three requests calls
 * dismissProgressDialog. Only one success shape per request reaches Face, and onFailure shows the
 * server message with makeText. None of these methods shows a dialog itself, so the dismiss calls
 * close any dialog the caller opened.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.MainCategoryBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryP extends PresenterBase {
    /**
     * Public and assigned once in the constructor. Every path that delivers data calls through it,
     * so it must be non-null before a request is made.
     */
    public Face face;

    public MainCategoryP(Face face, Activity activity) {
        this.face = face;
        // setActivity gives PresenterBase the activity before any callback can call makeText or
        // the dialog methods.
        setActivity(activity);
    }

    /**
     * Only the list shape of the reply is forwarded. A single bean, a paged list or a string reply
     * just closes the dialog.
     */
    public void getMainCategory() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMainCategory(new HttpBack<MainCategoryBean>() {
            @Override
            public void onSuccess(MainCategoryBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MainCategoryBean> list) {
                dismissProgressDialog();
                face.getCategorySuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<MainCategoryBean> list, int countPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * The server's reply string is forwarded as is to addCategorySuccess, which calls it result.
     */
    public void addMainCategory(String goodsCategory) {
        // goodsCategory goes to the network helper unchanged. Only a string success reaches the
        // screen.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().addMainCategory(goodsCategory, new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.addCategorySuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int countPage) {
                dismissProgressDialog();
            }

            // The server message is shown to the user, while onError below only closes the dialog.
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * deletePos is never sent to the server. The anonymous HttpBack captures it and returns it
     * unchanged with the reply, so a call with position 3 ends in deleteCategorySuccess(msg, 3).
     */
    public void deleteMainCategory(String id, int deletePos) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().deleteMainCategory(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.deleteCategorySuccess(msg, deletePos);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int countPage) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * There is one callback per request, and an implementing screen must provide all three even if
     * it issues only one kind of request.
     */
    public interface Face {
        void getCategorySuccess(List<MainCategoryBean> list);

        void addCategorySuccess(String result);

        void deleteCategorySuccess(String result, int deletePos);
    }
}
