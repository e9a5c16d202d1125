/*
 * Presenter that loads the freight list. It holds one ListFace callback and passes it the result
 * of a single request made through the mall network utilities. Only a bare list reply reaches the
 * callback, and the other reply shapes just close the dialog.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.ExpressListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费相关接口的实现类
 */
public class ExpressP extends PresenterBase {

    /**
     * Public and set only by the constructor. The request reports through this field, so it must
     * be non-null before getExpressList is called.
     */
    public ListFace listFace;

    public ExpressP(ListFace face, Activity activity) {
        this.listFace = face;
        setActivity(activity);
    }

    /**
     * 获取运费列表
     */
    public void getExpressList() {
        // Takes no parameters and opens no dialog of its own before sending.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getExpressList(new HttpBack<ExpressListBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ExpressListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ExpressListBean> list) {
                dismissProgressDialog();
                // The list is passed on as received; failures show the message instead and never
                // call the callback.
                listFace.getExpressSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<ExpressListBean> list, int count) {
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

    public interface ListFace {

        void getExpressSuccess(List<ExpressListBean> list);
    }
}
