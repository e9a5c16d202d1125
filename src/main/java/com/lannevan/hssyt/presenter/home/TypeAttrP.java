/*
 * Requests the specification attributes for a category and hands the result to the screen through
 * Face. The constructor stores the Face and the Activity for PresenterBase, then getTypeAttr sends
 * typeId through the home network helper. Only the single-object success handler passes data on.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Describe：分类规格属性
 */

public class TypeAttrP extends PresenterBase {
    /**
     * Receives the result; it is set once in the constructor and read inside the callback.
     */
    public Face face;

    public TypeAttrP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 通过分类获取规格属性
     *
     * @param typeId
     */
    public void getTypeAttr(String typeId) {
        // No dialog is opened here, yet most handlers still call dismissProgressDialog. Failures
        // show the server message through makeText, and errors are not shown.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getVariety(typeId, new HttpBack<TypeAttrBean>() {
            @Override
            public void onSuccess(ArrayList<TypeAttrBean> DataList, int responseCode) {
            }

            @Override
            public void onSuccess(TypeAttrBean Data) {
                dismissProgressDialog();
                // This is the only handler that forwards data, and it passes Data to the screen
                // after closing the dialog.
                face.getTypeAttrSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<TypeAttrBean> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                dismissProgressDialog();
                makeText(Msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The screen implements this to receive the TypeAttrBean.
     */
    public interface Face {
        /**
         * 获取规格属性
         *
         * @param mTypeAttrBean
         */
        void getTypeAttrSuccess(TypeAttrBean mTypeAttrBean);
    }
}
