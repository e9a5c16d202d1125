/*
 * Runs the two report requests, loading the report categories and submitting a report, through the
 * main network helper and passes successful results back to the view that created the presenter.
 * The constructor casts the single view object to whichever callback interfaces it implements, so
 * each request reports to its own typed field. Both requests show the progress dialog before the
 * call and dismiss it in every callback. Failures show the server message as a toast, while errors
 * only dismiss the dialog.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.ReportTypeBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报相关业务
 */

public class ReportP extends PresenterBase {

    /**
     * Kept as passed in; the typed fields below are this same object seen through narrower
     * interfaces.
     */
    private final Face face;
    private TypeFace typeFace;
    private SubmitFace submitFace;

    /**
     * Empty marker type, so one constructor can accept any of the callback interfaces.
     */
    public interface Face {
    }

    public interface TypeFace extends Face {
        void getTypeSuccess(List<ReportTypeBean> bean);
    }

    public interface SubmitFace extends Face {
        void reportSubmitSuccess(String result);
    }

    public ReportP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // Each narrowed field stays null unless the view implements that interface, so
        // getReportType needs a TypeFace view and submitReportData needs a SubmitFace view.
        if (face instanceof TypeFace)
            this.typeFace = (TypeFace) face;
        if (face instanceof SubmitFace)
            this.submitFace = (SubmitFace) face;
    }

    /**
     * 获取举报类型
     */
    public void getReportType() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getReportType(new HttpBack<ReportTypeBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ReportTypeBean bean) {
                dismissProgressDialog();
            }

            // Only the plain list reply reaches the view; the other success overloads just close
            // the dialog and deliver nothing.
            @Override
            public void onSuccess(ArrayList<ReportTypeBean> list) {
                dismissProgressDialog();
                typeFace.getTypeSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<ReportTypeBean> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int err, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * The six arguments go to the network layer unchanged, and this presenter does no checking of
     * them.
     */
    public void submitReportData(String title, String type, String source, String rid, String content, String imgs) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().submitReportData(title, type, source, rid, content, imgs, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // On success the raw server string is handed to the view as is, without any
                // parsing here.
                submitFace.reportSubmitSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int err, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {
                dismissProgressDialog();
            }
        });
    }


}
