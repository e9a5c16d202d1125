/*
 * Presenter that requests shop information and hands the single ShopInfoBean result to its Face
 * view. setShopInfo forwards its argument to the mine network layer, and only the single-bean
 * success reports to the view.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.ShopInfoBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class ShopInfoP extends PresenterBase {
    /**
     * Public and assigned in the constructor; the callback reads it when the bean arrives.
     */
    public Face face;

    public interface Face {
        void setShopInfoSuccess(ShopInfoBean been);
    }

    public ShopInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取店铺信息
     */
    public void setShopInfo(String isShopInfo) {
        // isShopInfo is forwarded to the request as given.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setShopInfo(isShopInfo, new HttpBack<ShopInfoBean>() {
            @Override
            public void onSuccess(ArrayList<ShopInfoBean> infoBeens) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopInfoBean> infoBeens, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopInfoBean infoBeen) {
                // The bean goes to the view as delivered; the list and String overloads only close
                // the dialog.
                face.setShopInfoSuccess(infoBeen);
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                // Failures show their message through makeText; errors below only close the
                // dialog.
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });


    }

}
