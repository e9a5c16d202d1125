package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.NearPurchaseBean;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the nearby screens. Each constructor sets one view callback and leaves the other
 * null. getNearVideo needs the VideoFace constructor and the other three methods need the Face
 * one. Calling the wrong pair throws a NullPointerException when the reply arrives.
 */
public class NearByP extends PresenterBase {
    private VideoFace videoFace;
    public Face face;

    public NearByP(VideoFace videoFace, Activity activity) {
        this.videoFace = videoFace;
        setActivity(activity);
    }

    public NearByP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 视频
     */
    public interface VideoFace {
        void getVideoList(List<FollowListBean> list);
    }

    /**
     * 同城
     */
    public interface Face {

        void getNearSupply(List<AttentionListBean> list);

        void setNearPurchase(List<NearPurchaseBean> list);

        void addNearPurchase(List<NearPurchaseBean> list);

        void getGoodCouponData(List<GoodDetailsTypeBean> list);
    }

    /**
     * Results reach the view only through the plain list callback. The string, single-bean and
     * totals variants just close the progress dialog. Every outcome closes the dialog, so one the
     * caller shows before this call is always dismissed.
     */
    public void getNearVideo(String lng, String lat, String city, String authCode, String publishId, String pageIndex, String pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCityVideoList(lng, lat, city, authCode, publishId, pageIndex, pageSize,
                new HttpBack<FollowListBean>() {
                    @Override
                    public void onSuccess(ArrayList<FollowListBean> bean) {
                        dismissProgressDialog();
                        videoFace.getVideoList(bean);
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(FollowListBean bean) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<FollowListBean> bean, int totals) {
                        dismissProgressDialog();

                    }

                    // A failure shows the server message as a toast. An error only closes the
                    // dialog, and the view gets no callback.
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
     * Coordinates are sent twice: latitude and longitude as doubles, and lng and lat as strings
     * the caller has already formatted.
     */
    public void getGoodCouponData(String id, double latitude, double longitude, String lng, String lat, String city, String selectIndex,
                                  String businessId, String goodsCate, String stoCate, String authCode, String terminalType, String keyName, String keyType,
                                  String sortType, String userId, String goodsBrand, String notCoupon) {


        // Double-to-string uses Double.toString, so 30.25 becomes "30.25" but 0.0005 becomes
        // "5.0E-4". Format the value first if plain decimals are needed.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getGoodCouponData(id, latitude + "", longitude + "", lng,
                lat, city, selectIndex, businessId, goodsCate, stoCate, authCode, terminalType, keyName, keyType,
                sortType, userId, goodsBrand, notCoupon, new HttpBack<GoodDetailsTypeBean>() {
                    @Override
                    public void onSuccess(ArrayList<GoodDetailsTypeBean> bean) {
                        dismissProgressDialog();
                        face.getGoodCouponData(bean);
                    }

                    // A string reply counts as no data, so the view gets an empty list and can
                    // clear.
                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.getGoodCouponData(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(GoodDetailsTypeBean bean) {
                        dismissProgressDialog();
                        face.getGoodCouponData(new ArrayList<>());
                    }

                    // Both list shapes, with or without a total, reach the same view method.
                    @Override
                    public void onSuccess(ArrayList<GoodDetailsTypeBean> bean, int totals) {
                        dismissProgressDialog();
                        face.getGoodCouponData(bean);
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


    public void getNearSupply(String isTw, double latitude, double longitude, String ccAd, String ccPr, String ccCi, String osCcArea,
                              String businessId, int isMyJoin, String isShop, String authCode, String currentPage, String pageSize, String keyName,
                              String proID, String cityID, String areaID, String notCoupon) {
        // isMyJoin is sent as its decimal text, so 1 becomes "1". Latitude and longitude are
        // passed on as doubles.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNearSupply(isTw, latitude, longitude, ccAd, ccPr, ccCi, osCcArea,
                businessId, isMyJoin + "", isShop, authCode, currentPage, pageSize, keyName, proID, cityID, areaID, notCoupon,
                new HttpBack<AttentionListBean>() {
                    @Override
                    public void onSuccess(ArrayList<AttentionListBean> bean) {
                        dismissProgressDialog();
                        face.getNearSupply(bean);

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(AttentionListBean bean) {
                        dismissProgressDialog();
                        face.getNearSupply(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(ArrayList<AttentionListBean> bean, int totals) {
                        dismissProgressDialog();
                        face.getNearSupply(bean);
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
     * Two paging pairs are sent: currentPage and pageSize as given, and pageIndex and pageSize1 as
     * decimal text, so 2 and 10 become "2" and "10". Only pageIndex decides replace versus append.
     * The anonymous callback captures it, so it must not be reassigned in this method.
     */
    public void getNearPurchase(String isTw, double latitude, double longitude, String ccAd, String ccPr,
                                String ccCi, String osCcArea, String businessId, String isMyJoin, String isShop, String authCode,
                                String midID, String currentPage, String pageSize, String keyName, int pageIndex, int pageSize1, String notCoupon) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNearPurchase(isTw, latitude, longitude, ccAd, ccPr, ccCi,
                osCcArea, businessId, isMyJoin, isShop, authCode, midID, currentPage, pageSize, keyName, pageIndex + "", pageSize1 + "",
                notCoupon, new HttpBack<NearPurchaseBean>() {
                    // Plain list replies are dropped here; only the totals variant delivers rows.
                    @Override
                    public void onSuccess(ArrayList<NearPurchaseBean> bean) {
                        dismissProgressDialog();

                    }

                    // With no data, page 1 clears the list. A later page appends nothing, so rows
                    // already shown stay.
                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            face.setNearPurchase(new ArrayList<>());
                        } else {
                            face.addNearPurchase(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(NearPurchaseBean bean) {
                        dismissProgressDialog();

                    }

                    // Page 1 replaces the shown list and any other page appends to it. Requesting
                    // the same page above 1 twice adds its rows twice.
                    @Override
                    public void onSuccess(ArrayList<NearPurchaseBean> bean, int totals) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            face.setNearPurchase(bean);
                        } else {
                            face.addNearPurchase(bean);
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

}
