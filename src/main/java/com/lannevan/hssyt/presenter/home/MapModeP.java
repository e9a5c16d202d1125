/*
 * Runs three map-mode queries, for supply, purchase and crowd, and each reports a list of
 * MapListBean to its own callback interface. Each constructor sets exactly one of the three
 * callback fields, so an instance holds only the callback it was built with and the other two
 * fields stay null. The supply and purchase queries are paged and take their data from the paged
 * success, with a string-only success reported as an empty list. The crowd query has no paging and
 * takes the single-list success. No dialog is opened here, and every callback only dismisses one.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.MapListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MapModeP extends PresenterBase {
    /**
     * Sets only crowdFace. The field is declared near the end of the class.
     */
    public MapModeP(CrowdFace face, Activity activity) {
        this.crowdFace = face;
        setActivity(activity);
    }

    private MapModeP.PurchaseFace purchaseFace;

    /**
     * Sets only purchaseFace, so only getPurchaseMapMode has a receiver on an instance built this
     * way.
     */
    public MapModeP(PurchaseFace face, Activity activity) {
        this.purchaseFace = face;
        this.setActivity(activity);
    }

    private MapModeP.SupplyFace supplyFace;

    /**
     * Sets only supplyFace, so only getSupplyMapMode has a receiver on an instance built this way.
     */
    public MapModeP(MapModeP.SupplyFace face, Activity activity) {
        this.supplyFace = face;
        this.setActivity(activity);
    }

    /**
     * Takes thirteen arguments. The eleven strings go through in order, and pageIndex and pageSize
     * follow as decimal strings, so 1 and 20 become "1" and "20".
     */
    public void getSupplyMapMode(String typeId, String longitude, String latitude, String attributes, String variety, String roleId, String goodsProvince, String goodsCity, String goodsArea, String nearby, String transaction, int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSupplyMapMode(typeId, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, transaction, pageIndex + "", pageSize + "", new HttpBack<MapListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                // A string-only success is reported as an empty list, so the view always receives
                // a list.
                supplyFace.getSupplyMapSuccess(new ArrayList<MapListBean>());
            }

            @Override
            public void onSuccess(MapListBean obj) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects, int totalPages) {
                dismissProgressDialog();
                // Each page is handed over as it arrives. Unlike the list presenters, there is no
                // replace-or-append choice based on pageIndex.
                supplyFace.getSupplyMapSuccess(objects);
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

    /**
     * Same shape as getSupplyMapMode but with purchase location fields and no transaction
     * argument. The page values are sent last as strings.
     */
    public void getPurchaseMapMode(String typeId, String longitude, String latitude, String attributes,
                                   String varietyId, String roleId, String purchaseProvince, String purchaseCity,
                                   String purchaseArea, String nearby, int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getPurchaseMapMode(typeId, longitude, latitude, attributes, varietyId, roleId, purchaseProvince, purchaseCity, purchaseArea, nearby, pageIndex + "", pageSize + "", new HttpBack<MapListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                // A string-only success becomes an empty list for the view, just as in the supply
                // query.
                purchaseFace.getPurchaseMapSuccess(new ArrayList<MapListBean>());
            }

            @Override
            public void onSuccess(MapListBean obj) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects, int totalPages) {
                dismissProgressDialog();
                purchaseFace.getPurchaseMapSuccess(objects);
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

    /**
     * Takes no paging arguments. Its data arrives through the single-list success, and a
     * string-only success is not passed on to the view.
     */
    public void getCrowdMapMode(String typeId, String longitude, String latitude, String attributes,
                                String varieties, String roleId, String goodsProvince, String goodsCity,
                                String goodsArea, String nearby) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCrowdMapMode(typeId, longitude, latitude, attributes, varieties, roleId, goodsProvince, goodsCity, goodsArea, nearby, new HttpBack<MapListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MapListBean obj) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects) {
                dismissProgressDialog();
                crowdFace.getCrowdMapSuccess(objects);
            }

            @Override
            public void onSuccess(ArrayList<MapListBean> objects, int totalPages) {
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

    private MapModeP.CrowdFace crowdFace;

    /**
     * SupplyFace, PurchaseFace and CrowdFace share no parent type. The constructor is therefore
     * chosen by the argument's static type, and passing an object whose type implements more than
     * one of them makes the constructor call ambiguous at compile time.
     */
    public interface SupplyFace {
        void getSupplyMapSuccess(List<MapListBean> beans);
    }

    public interface PurchaseFace {
        void getPurchaseMapSuccess(List<MapListBean> beans);
    }

    public interface CrowdFace {
        void getCrowdMapSuccess(List<MapListBean> beans);
    }
}
