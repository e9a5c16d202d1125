/*
 * Fetches the measure list for a category and reports it in one of two callback styles. Face gets
 * only the list, while PosFace gets the list plus a position the caller supplied. Each constructor
 * sets one of the two fields, so the one-argument getMeasure needs the Face constructor and the
 * two-argument form needs the PosFace constructor. A string success reply becomes an empty list,
 * so the callback still fires, with zero items.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MeasureP extends PresenterBase {
    /**
     * Set only by the Face constructor; used only by the one-argument getMeasure.
     */
    public Face face;
    /**
     * Set only by the PosFace constructor; used only by the two-argument getMeasure.
     */
    public PosFace posFace;

    public MeasureP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public MeasureP(PosFace posFace, Activity activity) {
        this.posFace = posFace;
        setActivity(activity);
    }

    /**
     * The list reply goes to face as it arrives. The single-bean and paged shapes only close the
     * dialog.
     */
    public void getMeasure(String category) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMeasure(category, new HttpBack<MeasureListBean>() {
            @Override
            public void onSuccess(MeasureListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MeasureListBean> list) {
                dismissProgressDialog();
                face.getMeasureSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<MeasureListBean> list, int countPage) {
                dismissProgressDialog();
            }

            // A string success carries no measure items, so a new empty ArrayList is sent instead.
            // The screen always receives a list object from this branch.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                ArrayList<MeasureListBean> list = new ArrayList<>();
                face.getMeasureSuccess(list);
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
     * position is captured by the callback and returned unchanged with whichever list arrives. A
     * call with position 2 ends in posFace.getMeasureSuccess(list, 2).
     */
    public void getMeasure(String category, final int position) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMeasure(category, new HttpBack<MeasureListBean>() {
            @Override
            public void onSuccess(MeasureListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MeasureListBean> list) {
                dismissProgressDialog();
                posFace.getMeasureSuccess(list, position);
            }

            @Override
            public void onSuccess(ArrayList<MeasureListBean> list, int countPage) {
                dismissProgressDialog();
            }

            // Uses the same empty-list rule as the single-callback version and still passes the
            // original position.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                ArrayList<MeasureListBean> list = new ArrayList<>();
                posFace.getMeasureSuccess(list, position);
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
     * Lets a screen issue several measure requests at once and match each reply to the position it
     * was made for.
     */
    public interface PosFace {
        void getMeasureSuccess(List<MeasureListBean> list, int position);
    }

    public interface Face {

        void getMeasureSuccess(List<MeasureListBean> list);
    }
}
