/*
 * Sends supply, purchase, shop-goods, video and count requests through the main, home and mall
 * NetworkUtils helpers, and routes each reply to one callback interface. Each of the six
 * constructors stores exactly one callback and the activity, and leaves the other callback fields
 * null. A caller may therefore use only the methods that report to the interface it passed in.
 * Each request gets an anonymous HttpBack that usually closes the progress dialog and passes
 * onFailure messages to makeText. Each HttpBack forwards one chosen success shape (raw text,
 * single bean, plain list or list with total) and ignores the rest. The shop-goods list methods
 * also page: page 1 replaces the shown list and later pages extend it.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.PurchaseListBean;
import com.lannevan.hssyt.bean.main.SupplyListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.SupplyCountBean;
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 供求逻辑
 */

public class SupplyP extends PresenterBase {

    /**
     * Receives goodsSupplyList results. Only the Face constructor sets it; with any other
     * constructor it stays null.
     */
    protected Face face;
    /**
     * Target of the shop-goods paging, the five status requests and getSupplyCountData. Only the
     * MyFace constructor sets it.
     */
    public MyFace myFace;
    /**
     * Receives the reply text of putAddSupplyData. Only the ReleaseFace constructor sets it.
     */
    public ReleaseFace releaseFace;
    /**
     * Receives getSupplyList and getPurchase results. Only the SupplyFace constructor sets it.
     */
    public SupplyFace supplyFace;
    /**
     * Receives getAttenVideoList results. Only the VideoFace constructor sets it.
     */
    private VideoFace videoFace;
    /**
     * Receives the putEditSupplyData reply. Only the EditFace constructor sets it.
     */
    private EditFace editFace;

    /**
     * The overload is chosen by the callback's type, so an object that implements more than one of
     * these interfaces makes the call ambiguous unless it is cast to one.
     */
    public SupplyP(VideoFace videoFace, Activity activity) {
        this.videoFace = videoFace;
        setActivity(activity);
    }

    public SupplyP(EditFace editFace, Activity activity) {
        this.editFace = editFace;
        setActivity(activity);
    }


    public SupplyP(MyFace myFace, Activity activity) {
        this.myFace = myFace;
        setActivity(activity);
    }

    public SupplyP(SupplyFace supplyFace, Activity activity) {
        this.supplyFace = supplyFace;
        setActivity(activity);
    }

    public SupplyP(ReleaseFace releaseFace, Activity activity) {
        this.releaseFace = releaseFace;
        setActivity(activity);
    }

    public SupplyP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * No dialog is opened before this request, and none of its success callbacks dismiss one. Raw
     * text, a plain list and onFailure reach face. A single bean or a list with a total is
     * ignored. Latitude is passed before longitude here, while getSupplyList takes lon before lat.
     */
    public void goodsSupplyList(int id, double latitude, double longitude, String pageNum, String pageSize) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsSupplyList(id, latitude, longitude, pageNum, pageSize, new HttpBack<SupplyListBean>() {
            @Override
            public void onSuccess(String result) {
                face.onSupplyListEmptySuccess(result);
            }

            @Override
            public void onSuccess(SupplyListBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<SupplyListBean> beanList, int total) {

            }

            @Override
            public void onSuccess(ArrayList<SupplyListBean> beanList) {
                face.onSupplyListSuccess(beanList);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure both shows msg and calls onSupplyListError, so face learns of it.
                // onError below only dismisses the dialog and face is not told.
                makeText(msg);
                face.onSupplyListError();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }



    /**
     * Passes the 18 filter and paging values unchanged to getSupplyAtten on the home helper, with
     * sort kept as an int, and parses replies as AttentionListBean. No dialog is opened here, yet
     * every callback dismisses one.
     */
    public void getSupplyList(String varietiesId, double lon, double lat, String attributes, String varieties, String province,
                              String city, String area, int sort, String roleId, String minPrice, String maxPrice, String minCount,
                              String maxCount, String identified, String updateDay, String pageNum, String pageSize) {
        final NetworkUtils networkUtils = NetworkUtils.getNetworkUtils();
        networkUtils.getHomeNetworkUtils().getSupplyAtten(varietiesId, lon, lat, attributes, varieties, province,
                city, area, sort, roleId, minPrice, maxPrice, minCount,
                maxCount, identified, updateDay, pageNum, pageSize, new HttpBack<AttentionListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(AttentionListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<AttentionListBean> beanList, int total) {
                        dismissProgressDialog();
                        // Only the list-with-total shape reaches supplyFace, and the total is
                        // dropped. A plain list, a single bean or raw text only closes the dialog,
                        // so the screen receives nothing in those cases.
                        supplyFace.getSupplyList(beanList);
                    }

                    @Override
                    public void onSuccess(ArrayList<AttentionListBean> beanList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissProgressDialog();
                        // supplyFace has no error method, so a failure is only shown as msg.
                        makeText(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * This follows the same flow as getSupplyList, but sort goes over as text and results go to
     * getPurchaseList. For example, sort 3 is sent as "3".
     */
    public void getPurchase(String varietiesId, double lon, double lat, String attributes, String varieties, String province,
                            String city, String area, int sort, String roleId, String minPrice, String maxPrice, String minCount,
                            String maxCount, String identified, String updateDay, String pageNum, String pageSize) {
        final NetworkUtils networkUtils = NetworkUtils.getNetworkUtils();
        networkUtils.getHomeNetworkUtils().getPurchase(varietiesId, lon, lat, attributes, varieties, province,
                city, area, sort + "", roleId, minPrice, maxPrice, minCount,
                maxCount, identified, updateDay, pageNum, pageSize, new HttpBack<PurchaseListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(PurchaseListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> beanList, int total) {
                        dismissProgressDialog();
                        // The same single shape reaches supplyFace here, and the total is again
                        // not passed on.
                        supplyFace.getPurchaseList(beanList);

                    }

                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> beanList) {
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

    //我的供应数据
    public void getGoodListByShopId(String shoperId, int pageCurrent, int pageSize, String typeCode) {
        // Opens the dialog before the request, and each callback closes it. pageCurrent and
        // pageSize go as text, so 2 and 20 are sent as "2" and "20".
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                getGoodListByShopId(shoperId, pageCurrent + "", pageSize + "", typeCode, new HttpBack<GoodListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        // A raw-text reply counts as an empty page. On page 1 it clears the list
                        // through setSupplyList. On page 3 it appends an empty list, which leaves
                        // the list as it was.
                        if (1 == pageCurrent) {
                            myFace.setSupplyList(new ArrayList<>());
                        } else {
                            myFace.addSupplyList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(GoodListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodListBean> beanList, int total) {
                        dismissProgressDialog();
                        // The same page rule holds for the list-with-total reply. Page 1 replaces
                        // the list and any other page number appends to it. The total is not
                        // passed to myFace.
                        if (1 == pageCurrent) {
                            myFace.setSupplyList(beanList);
                        } else {
                            myFace.addSupplyList(beanList);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodListBean> beanList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissProgressDialog();
                        // Failure leaves the shown list as it was, since neither setSupplyList nor
                        // addSupplyList is called.
                        makeText(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    //我的供应模糊查找
    public void getSearchMyGoodData(String keyword, int pageCurrent, int pageSize, String type) {
        // This uses the same paging rule as getGoodListByShopId, narrowing the shop's goods by
        // keyword.
        showProgressDialog();
        // keyword takes the place of shoperId and type the place of typeCode. Results land in the
        // same myFace list methods, so a search page replaces or extends whatever list is
        // currently shown.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                getSearchMyGoodData(keyword, pageCurrent + "", pageSize + "", type, new HttpBack<GoodListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        if (1 == pageCurrent) {
                            myFace.setSupplyList(new ArrayList<>());
                        } else {
                            myFace.addSupplyList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(GoodListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodListBean> beanList, int total) {
                        dismissProgressDialog();
                        if (1 == pageCurrent) {
                            myFace.setSupplyList(beanList);
                        } else {
                            myFace.addSupplyList(beanList);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodListBean> beanList) {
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


    //刷新
    public void putRefreshData(String gsids) {
        showProgressDialog();
        // gsids goes unchanged to the mall helper. Because HttpBack is typed on String, the one
        // onSuccess(String) below also serves as the single-bean callback, so either shape reaches
        // putRefreshSuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                putRefreshData(gsids, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        // The server's reply text is passed on as the tip. List replies only close
                        // the dialog.
                        myFace.putRefreshSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissProgressDialog();
                        // myFace has no failure method, so an error is only shown as msg and the
                        // screen is not told.
                        makeText(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    //删除
    public void putGoodDeleteData(String gsids) {
        showProgressDialog();
        // Same request and callback shape as putRefreshData. Only the mall call differs, and the
        // reply goes to putDeleteSuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                putGoodDeleteData(gsids, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        myFace.putDeleteSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList) {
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

    public void putGoodAwayData(String gsids) {
        showProgressDialog();
        // Same shape as putRefreshData, using the mall helper's putGoodAwayData and reporting to
        // putAwaySuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                putGoodAwayData(gsids, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        myFace.putAwaySuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList) {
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

    //再次上架
    public void putGoodReAwayData(String gsids) {
        showProgressDialog();
        // Same shape as putRefreshData, using putGoodReAwayData and reporting to putReAwaySuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                putGoodReAwayData(gsids, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        myFace.putReAwaySuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList) {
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

    //下架
    public void puttGoodSoldOutData(String gsids) {
        showProgressDialog();
        // Same shape as putRefreshData, using puttGoodSoldOutData and reporting to soldOutSuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                puttGoodSoldOutData(gsids, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        myFace.soldOutSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> beanList) {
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

    //添加
    public void putAddSupplyData(String typeId,String transactionType, String goodsName, String goodsProvince, String goodsCity, String goodsArea,
                                 String goodsUserRole, String longitude, String latitude, Map<String, File> filePaths, String freightFee,
                                 String goodsIntroduce, String goodsBuyInfo, String goodsAttribute, String goodsDes, String goodsLadderprice, String goodsStatus,
                                 String goodsBooking, String business,String negotiation, String videoUrl) {
        // Files go as a name-to-File map here, while putEditSupplyData takes goodsImg as a
        // String. The two methods also order goodsUserRole, the coordinates and the other fields
        // differently, so arguments cannot be copied across by position. The text reply goes
        // to releaseFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                putAddSupplyData(typeId,transactionType, goodsName, goodsProvince, goodsCity, goodsArea, goodsUserRole, longitude, latitude, filePaths, freightFee, goodsIntroduce,
                        goodsBuyInfo, goodsAttribute, goodsDes, goodsLadderprice, goodsStatus, goodsBooking, business,negotiation, videoUrl, new HttpBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgressDialog();
                                // Failure and onError do not call releaseFace, so the screen gets
                                // a callback only when the request succeeds.
                                releaseFace.putReleaseeSuccess(result);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> beanList, int total) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onSuccess(ArrayList<String> beanList) {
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


    public void putEditSupplyData(String id, String goodsImg, String typeId, String transactionType, String goodsName, String goodsProvince,
                                  String goodsCity, String goodsArea, String longitude, String latitude, String goodsUserRole,
                                  String goodsAttribute, String priceInfo, String freightFee, String goodsStatus, String goodsBooking,
                                  String goodsIntroduce, String goodsBuyinfo, String goodsDes,String negotiation,String videoUrl) {
        // The argument order differs from putAddSupplyData: goodsImg comes second, and goodsUserRole
        // comes after the coordinates. Only the text reply reaches editFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                putEditSupplyData(id, goodsImg, typeId, transactionType, goodsName, goodsProvince, goodsCity, goodsArea, longitude, latitude, goodsUserRole,
                        goodsAttribute, priceInfo, freightFee, goodsStatus, goodsBooking, goodsIntroduce, goodsBuyinfo, goodsDes,negotiation,videoUrl, new HttpBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgressDialog();
                                editFace.editSupplySuccess(result);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> beanList, int total) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onSuccess(ArrayList<String> beanList) {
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

    /*
     * 关注视频列表
     * */
    public void getAttenVideoList(String acode, String ccode, String cid, String idtype, String pNum, String pSize, String pcode) {
        // No dialog is opened here. Only the plain-list reply reaches videoFace, and a list with a
        // total is dropped. The single-bean callback does nothing at all, not even closing the
        // dialog. pNum and pSize are already text.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils()
                .getAttenVideoList(acode, ccode, cid, idtype, pNum, pSize, pcode, new HttpBack<FollowListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(FollowListBean bean) {

                    }

                    @Override
                    public void onSuccess(ArrayList<FollowListBean> beanList, int total) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<FollowListBean> beanList) {
                        dismissProgressDialog();
                        videoFace.getAttenVideoList(beanList);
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

    public void getSupplyCountData() {
        // Takes no arguments and opens no dialog. Only the single-bean reply reaches
        // myFace.getCountSuccess. Raw text or list replies just close the dialog.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                getSupplyCountData(new HttpBack<SupplyCountBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(SupplyCountBean bean) {
                        dismissProgressDialog();
                        myFace.getCountSuccess(bean);
                    }

                    @Override
                    public void onSuccess(ArrayList<SupplyCountBean> beanList, int total) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<SupplyCountBean> beanList) {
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
     * Called with the plain-list reply of getAttenVideoList. It has no error method.
     */
    public interface VideoFace {
        void getAttenVideoList(List<FollowListBean> beanList);
    }

    /**
     * Called once with the server's reply text after a successful putEditSupplyData. Failures are
     * only shown as a message.
     */
    public interface EditFace {
        void editSupplySuccess(String tip);
    }

    /**
     * setSupplyList gets page 1 and addSupplyList gets every later page, each with an empty list
     * when the reply is raw text. The five String methods each match one status request and
     * receive the reply text as it is.
     */
    public interface MyFace {
        void setSupplyList(List<GoodListBean> beanList);

        void getCountSuccess(SupplyCountBean bean);

        void addSupplyList(List<GoodListBean> beanList);

        void putRefreshSuccess(String tip);

        void putDeleteSuccess(String tip);

        void putAwaySuccess(String tip);

        void putReAwaySuccess(String tip);

        void soldOutSuccess(String tip);
    }

    /**
     * Called with the reply text of a successful putAddSupplyData.
     */
    public interface ReleaseFace {
        void putReleaseeSuccess(String tip);
    }

    /**
     * getSupplyList serves the getSupplyList request and getPurchaseList serves getPurchase. Each
     * receives the list-with-total reply without its total.
     */
    public interface SupplyFace {
        void getSupplyList(List<AttentionListBean> beanList);

        void getPurchaseList(List<PurchaseListBean> beanList);
    }


    /**
     * The three methods map to goodsSupplyList's raw-text reply, its onFailure and its plain-list
     * reply. Only this interface takes an ArrayList rather than a List.
     */
    public interface Face {
        void onSupplyListEmptySuccess(String msg);

        void onSupplyListError();

        void onSupplyListSuccess(ArrayList<SupplyListBean> arrayList);
    }
}
