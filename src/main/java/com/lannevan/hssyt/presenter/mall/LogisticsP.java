/*
 * Presenter that fetches tracking data for one shipment, identified by tracking number and
 * carrier, through the mall network utilities. It opens a dialog before the request and closes it
 * in every callback. The single-bean reply goes to the Face held from construction, and failures
 * show the server message instead.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.LogisticsBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 物流相关接口实现类
 */
public class LogisticsP extends PresenterBase {

    /**
     * Public and set only by the constructor; it must be non-null for a successful reply to be
     * delivered.
     */
    public Face face;

    public LogisticsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取物流信息数据
     *
     * @param no      物流单号
     * @param company 快递公司
     */
    public void getLogisticsData(String no, String company) {
        showProgressDialog();
        // The number and the carrier are forwarded as given, and the dialog stays open until one
        // of the callbacks closes it.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getLogisticsData(no, company, new HttpBack<LogisticsBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LogisticsBean bean) {
                dismissProgressDialog();
                // Only the single-bean reply shape reaches the view. Plain-string and list replies
                // just close the dialog.
                face.getLogisticsSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<LogisticsBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LogisticsBean> list, int count) {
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

    public interface Face {
        void getLogisticsSuccess(LogisticsBean logistics);
    }
}
