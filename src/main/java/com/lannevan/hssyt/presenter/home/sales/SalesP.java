/*
 * Presenter for the sales channel screen. It loads the list of channel tabs, then the detail rows
 * for one tab chosen by its value id, and passes each result to the Face view. Handlers close the
 * dialog, show the server message on failure and stay silent on error.
 */
package com.lannevan.hssyt.presenter.home.sales;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.sales.SalesListBean;
import com.lannevan.hssyt.bean.home.sales.SalesTabBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesP extends PresenterBase {
    /**
     * The view that receives both the tab results and the detail results. It is public and set
     * once in the constructor.
     */
    public Face face;

    public SalesP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //-------------------------------接口---------------------------------------
    //获取销售频道类型列表
    public void getSalesTab() {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSalesTab(new HttpBack<SalesTabBean>() {
            @Override
            public void onSuccess(SalesTabBean data) {

            }

            // For the tab request, only the plain-list reply forwards the tabs. The single-bean
            // and paged replies do nothing, not even closing the dialog.
            @Override
            public void onSuccess(ArrayList<SalesTabBean> datas) {
                dismissProgressDialog();
                face.getSalesTabSuccess(datas);
            }

            @Override
            public void onSuccess(ArrayList<SalesTabBean> datas, int totalPage) {

            }

            // A string reply closes the dialog but sends nothing to the view, so the tabs it
            // already shows stay as they are.
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();

            }
        });
    }

    //查询销售频道明细
    public void getSalesList(String valueId) {
        showCommonDialog();
        // valueId is passed to the helper unchanged to pick which channel's detail rows to load.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSalesList(valueId, new HttpBack<SalesListBean>() {
            @Override
            public void onSuccess(SalesListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SalesListBean> datas) {
                dismissProgressDialog();

            }

            // Unlike the tab request, only the paged reply forwards the detail rows here, and the
            // page count is dropped. The plain-list reply only closes the dialog.
            @Override
            public void onSuccess(ArrayList<SalesListBean> datas, int totalPage) {
                dismissProgressDialog();
                face.getSalesListSuccess(datas);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();

            }
        });
    }

    //------------------------------回调---------------------------------------
    public interface Face {

        //获取销售频道类型列表成功
        void getSalesTabSuccess(List<SalesTabBean> salesTabList);

        //获取销售频道数据成功
        void getSalesListSuccess(List<SalesListBean> list);
    }
}
