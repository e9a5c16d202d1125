/*
 * Market presenter that issues the home network layer's market queries and the market application
 * request, then routes each parsed reply to the view callback interface that matches that query.
 * The constructor checks the one view against every Face sub-interface and keeps a typed reference
 * for each one it implements; each request later dereferences only the reference for its own
 * query. Each request passes an anonymous HttpBack whose callbacks all dismiss the progress
 * dialog, only the success shapes chosen per request carry data onward, onFailure also shows the
 * server message through makeText, and onError only closes the dialog. The two paged queries
 * choose between replacing and appending rows by pageIndex.
 */
package com.lannevan.hssyt.presenter.home.market;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.bean.home.market.MarketCdListBean;
import com.lannevan.hssyt.bean.home.market.MarketInfoBean;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.home.market.MarketScListBean;
import com.lannevan.hssyt.bean.home.market.MarketStateBean;
import com.lannevan.hssyt.bean.home.market.MarketYcListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketP extends PresenterBase {

    private final Face face;
    /**
     * Each typed field holds either the same object as face or null; it is null when the view
     * lacks that interface, and the matching request then has no view to deliver its result to.
     */
    private ScFace scFace;
    private YcFace ycFace;
    private CdFace cdFace;
    private ScListFace scListFace;
    private CdListFace cdListFace;
    private YcListFace ycListFace;
    private ApplyFace applyFace;
    private StateFace stateFace;
    private GoodFace goodFace;
    private MyFace myFace;

    /**
     * The checks are independent ifs, not else-ifs, so a view implementing several interfaces, for
     * example both GoodFace and MyFace, gets each of those fields set to itself.
     */
    public MarketP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof ScFace){
            this.scFace = (ScFace) face;
        }
        if (face instanceof YcFace){
            this.ycFace = (YcFace) face;
        }
        if (face instanceof CdFace){
            this.cdFace = (CdFace) face;
        }
        if (face instanceof ScListFace){
            this.scListFace = (ScListFace) face;
        }
        if (face instanceof CdListFace){
            this.cdListFace = (CdListFace) face;
        }
        if (face instanceof YcListFace){
            this.ycListFace = (YcListFace) face;
        }
        if (face instanceof ApplyFace){
            this.applyFace = (ApplyFace) face;
        }
        if (face instanceof StateFace){
            this.stateFace = (StateFace) face;
        }
        if (face instanceof GoodFace){
            this.goodFace = (GoodFace) face;
        }
        if (face instanceof MyFace){
            this.myFace = (MyFace) face;
        }
    }

    /**
     * Fetches the Sc list for localtionCode. Only the plain-list success reaches scFace; the other
     * success shapes close the dialog and drop their data.
     */
    public void getMarketScList(String localtionCode) {
        // The dialog opened here is closed by whichever of the six callbacks fires, including
        // onError.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMarketScList(localtionCode, new HttpBack<MarketScListBean>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MarketScListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MarketScListBean> arrayList) {
                dismissProgressDialog();
                scFace.getScSuccess(arrayList);
            }

            @Override
            public void onSuccess(ArrayList<MarketScListBean> arrayList, int total) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // onError closes the dialog but, unlike onFailure, shows no message to the user.
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as getMarketScList against the Cd endpoint: only a plain ArrayList reply reaches
     * cdFace.getCdSuccess, while a single bean, a string or a list with a total just closes the
     * dialog.
     */
    public void getMarketCdList(String localtionCode) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMarketCdList(localtionCode, new HttpBack<MarketCdListBean>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MarketCdListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MarketCdListBean> arrayList) {
                dismissProgressDialog();
                cdFace.getCdSuccess(arrayList);
            }

            @Override
            public void onSuccess(ArrayList<MarketCdListBean> arrayList, int total) {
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
     * Takes no location code, unlike the Sc and Cd lists; an ArrayList reply goes to
     * ycFace.getYcSuccess and the other success shapes are dropped after closing the dialog.
     */
    public void getMarketYcList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMarketYcList(new HttpBack<MarketYcListBean>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MarketYcListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MarketYcListBean> arrayList) {
                dismissProgressDialog();
                ycFace.getYcSuccess(arrayList);
            }

            @Override
            public void onSuccess(ArrayList<MarketYcListBean> arrayList, int total) {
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
     * Passes the five filters to the network layer in the order given; this method opens no
     * progress dialog of its own, while every callback still calls dismissProgressDialog.
     */
    public void getScMarketList(String createTime, String forecast, String goodsName, String marketId, String typeId) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getScMarketList(
                createTime, forecast, goodsName, marketId, typeId, new HttpBack<MarketListBean>() {

                    @Override
                    public void onSuccess(MarketListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                    }

                    // Only a plain list reply updates the view, through scListFace; total-bearing
                    // and single-bean replies are discarded.
                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList) {
                        dismissProgressDialog();
                        scListFace.getScListSuccess(arrayList);
                    }

                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList, int total) {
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
     * Sends six filters including areaCode and price; rows arrive as MarketListBean, the same row
     * type as the Sc and Yc market lists, and a plain list reply goes to
     * cdListFace.getCdListSuccess.
     */
    public void getCdMarketList(String areaCode, String createTime, String forecast, String goodsName, String goodsType, String price) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCdMarketList(
                areaCode, createTime, forecast, goodsName, goodsType, price, new HttpBack<MarketListBean>() {
                    @Override
                    public void onSuccess(MarketListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList) {
                        dismissProgressDialog();
                        cdListFace.getCdListSuccess(arrayList);
                    }

                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList, int total) {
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
     * Takes the same filters as getCdMarketList plus oilId, passed last; a plain list reply goes
     * to ycListFace.getYcListSuccess and the other shapes only close the dialog.
     */
    public void getYcMarketList(String areaCode, String createTime, String forecast, String goodsName, String goodsType, String price, String oilId) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getYcMarketList(
                areaCode, createTime, forecast, goodsName, goodsType, price, oilId, new HttpBack<MarketListBean>() {
                    @Override
                    public void onSuccess(MarketListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList) {
                        dismissProgressDialog();
                        ycListFace.getYcListSuccess(arrayList);
                    }

                    @Override
                    public void onSuccess(ArrayList<MarketListBean> arrayList, int total) {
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
     * Submits ten application fields in the order the network method takes them, under a progress
     * dialog; because the reply is typed String, the string success carries the result to
     * applyFace.putApplySuccess while list replies only close the dialog.
     */
    public void putMarketApplyData(String localtion, String marketId, String marketImg, String phone, String remark,
                                   String roleName, String type, String userName, String localtionCode, String soilId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putMarketApplyData(localtion, marketId, marketImg,
                phone, remark, roleName, type, userName, localtionCode, soilId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        dismissProgressDialog();
                        applyFace.putApplySuccess(bean);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> arrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> arrayList, int total) {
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
     * Unlike the list queries, the data is forwarded from the single-bean success as one
     * MarketStateBean; string and list replies only close the dialog, and no progress dialog is
     * opened here.
     */
    public void getMyMarketStateData() {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMyMarketStateData(new HttpBack<MarketStateBean>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MarketStateBean bean) {
                dismissProgressDialog();
                stateFace.getStateSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<MarketStateBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MarketStateBean> arrayList, int total) {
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
     * Forwards the seventeen string filters unchanged and converts pageIndex and pageSize to
     * decimal strings, so 2 and 20 are sent as "2" and "20". pageIndex is also captured by the
     * callbacks, where it decides whether the rows replace the view's list or are appended to it.
     */
    public void getMarketGoodDate(String longitude, String latitude, String typeId, String goodsProvince, String goodsCity, String goodsArea,
                                  String sort, String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String transaction,
                                  String attributes, String varieties, String identified, String updateDay, int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMarketGoodDate(longitude, latitude, typeId, goodsProvince, goodsCity,
                goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, attributes, varieties, identified, updateDay,
                pageIndex + "", pageSize + "", new HttpBack<MarkerOfficerBean>() {
                    @Override
                    public void onSuccess(MarkerOfficerBean bean) {
                        dismissProgressDialog();
                    }

                    // A bare string reply, with no list, is handed on as an empty list: page 1
                    // through setGoodsSuccess, later pages through addGoodsSuccess.
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        if (1 == pageIndex){
                            goodFace.setGoodsSuccess(new ArrayList<>());
                        }else{
                            goodFace.addGoodsSuccess(new ArrayList<>());
                        }
                    }

                    // A plain list without a total does not reach the view; only the total-bearing
                    // list and the bare string reply update the goods list.
                    @Override
                    public void onSuccess(ArrayList<MarkerOfficerBean> arrayList) {
                        dismissProgressDialog();
                    }

                    // The total count is not passed on; with pageIndex 1 the rows go to
                    // setGoodsSuccess, and with any other value, for example 3 or even 0, they go
                    // to addGoodsSuccess.
                    @Override
                    public void onSuccess(ArrayList<MarkerOfficerBean> arrayList, int total) {
                        dismissProgressDialog();
                        if (1 == pageIndex){
                            goodFace.setGoodsSuccess(arrayList);
                        }else{
                            goodFace.addGoodsSuccess(arrayList);
                        }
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
     * Paged like getMarketGoodDate: both page numbers are sent as strings, and pageIndex, captured
     * by the callbacks, picks setMarketSuccess for page 1 and addMarketSuccess for every other
     * value; no progress dialog is opened here.
     */
    public void getMyMarketData(int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMyMarketData(pageIndex + "",pageSize + "", new HttpBack<MarketInfoBean>() {
            @Override
            public void onSuccess(MarketInfoBean bean) {
                dismissProgressDialog();
            }

            // A bare string reply is handed on as an empty list: page 1 through setMarketSuccess,
            // later pages through addMarketSuccess.
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                if (1 == pageIndex){
                    myFace.setMarketSuccess(new ArrayList<>());
                }else{
                    myFace.addMarketSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(ArrayList<MarketInfoBean> arrayList) {
                dismissProgressDialog();
            }

            // total is not passed on to myFace; only the rows and the page choice reach the view.
            @Override
            public void onSuccess(ArrayList<MarketInfoBean> arrayList, int total) {
                dismissProgressDialog();
                if (1 == pageIndex){
                    myFace.setMarketSuccess(arrayList);
                }else{
                    myFace.addMarketSuccess(arrayList);
                }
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
     * Marker type taken by the constructor; the presenter calls a view only through the
     * sub-interfaces below, which it detects with instanceof.
     */
    public interface Face {

    }

    public interface ScFace extends Face{
        void getScSuccess(List<MarketScListBean> datas);
    }

    public interface YcFace extends Face{
        void getYcSuccess(List<MarketYcListBean> datas);
    }

    public interface CdFace extends Face{
        void getCdSuccess(List<MarketCdListBean> datas);
    }

    /**
     * ScListFace, CdListFace and YcListFace all receive MarketListBean rows, so a view
     * implementing more than one gets each query's results through a separate method.
     */
    public interface ScListFace extends Face{
        void getScListSuccess(List<MarketListBean> datas);
    }

    public interface CdListFace extends Face{
        void getCdListSuccess(List<MarketListBean> datas);
    }

    public interface YcListFace extends Face{
        void getYcListSuccess(List<MarketListBean> datas);
    }

    /**
     * Receives the raw string reply of putMarketApplyData.
     */
    public interface ApplyFace extends Face{
        void putApplySuccess(String result);
    }

    /**
     * Receives the single state bean from getMyMarketStateData.
     */
    public interface StateFace extends Face{
        void getStateSuccess(MarketStateBean data);
    }

    /**
     * setGoodsSuccess receives the first page and addGoodsSuccess every later page; either may get
     * an empty list when the server replies with a bare string.
     */
    public interface GoodFace extends Face{
        void setGoodsSuccess(List<MarkerOfficerBean> datas);
        void addGoodsSuccess(List<MarkerOfficerBean> datas);
    }

    /**
     * setMarketSuccess receives page 1 and addMarketSuccess every other page; an empty list
     * arrives when the reply is a bare string.
     */
    public interface MyFace extends Face{
        void setMarketSuccess(List<MarketInfoBean> datas);
        void addMarketSuccess(List<MarketInfoBean> datas);
    }
}
