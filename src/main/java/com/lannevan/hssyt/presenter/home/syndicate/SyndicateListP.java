/*
 * Requests a filtered list of syndicate listings from the home network module and passes the
 * parsed beans to a ListFace listener. The constructor stores the listener and binds the presenter
 * to an Activity through PresenterBase. getSyndicateList forwards every filter argument to
 * getSyndicate along with an HttpBack callback. The list, String, failure and error outcomes close
 * the progress dialog, and a failure also shows its message through makeText.
 */
package com.lannevan.hssyt.presenter.home.syndicate;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SyndicateListP extends PresenterBase {

    /**
     * Public and non-final, so the callback reads whichever listener is set here when the reply
     * arrives.
     */
    public ListFace listFace;

    public interface ListFace{
        void getListSuccess(List<SyndicateListBean> lSyndicateListBeen);
    }

    public SyndicateListP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * Coordinates arrive as doubles and every other filter as a string. All are handed to
     * getSyndicate in the same order. The method returns at once, and the result comes back on the
     * callback.
     */
    public void getSyndicateList(double Longitude, double Latitude, String attributes, String pageIndex, String goodsArea,
                                 String goodsCity, String goodsProvince, String identified, String isCity, String isPaging,
                                 String isTown, String maxCount, String maxPrice, String minCount, String minPrice, String pageItemSize,
                                 String roleId, String sort, String status, String typeId, String updateDay, final String varieties){
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSyndicate(Longitude, Latitude, attributes, pageIndex,
                goodsArea, goodsCity, goodsProvince, identified, isCity, isPaging, isTown, maxCount, maxPrice,
                minCount, minPrice, pageItemSize, roleId, sort, status, typeId, updateDay, varieties, new HttpBack<SyndicateListBean>() {

                    @Override
                    public void onSuccess(ArrayList<SyndicateListBean> data) {
                        dismissProgressDialog();
                        listFace.getListSuccess(data);
                    }

                    @Override
                    public void onSuccess(ArrayList<SyndicateListBean> data, int totalPage) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(SyndicateListBean data) {

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorStr) {
                        dismissProgressDialog();
                    }
                });
    }
}
