/*
 * Wraps four home-screen network requests (nearby videos, coupon goods, supply listings and
 * purchase requests) and turns each HttpBack reply into a call on a view interface. Each public
 * method passes its arguments straight to the home network utilities, along with an anonymous
 * HttpBack. Every callback calls dismissProgressDialog first, then forwards a list, forwards an
 * empty list or forwards nothing, depending on which overload fires. Failures pass the message to
 * makeText, while errors only dismiss. The object holds one view reference chosen by its
 * constructor, so a caller must build it with the interface that matches the methods it will call.
 */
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

public class NearByP extends PresenterBase {
    /**
     * Set only by the VideoFace constructor and read only by getNearVideo; it stays null when the
     * Face constructor is used.
     */
    private VideoFace videoFace;
    /**
     * Set only by the Face constructor and read by getGoodCouponData, getNearSupply and
     * getNearPurchase, so those three need an instance built with a Face.
     */
    public Face face;

    /**
     * Use this constructor before calling getNearVideo; face remains null here.
     */
    public NearByP(VideoFace videoFace, Activity activity) {
        this.videoFace = videoFace;
        setActivity(activity);
    }

    /**
     * Use this constructor for the coupon, supply and purchase requests; videoFace remains null
     * here.
     */
    public NearByP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 视频
     */
    public interface VideoFace {
        /**
         * Receives the city video list from the plain list success overload only.
         */
        void getVideoList(List<FollowListBean> list);
    }

    /**
     * 同城
     */
    public interface Face {

        /**
         * Gets the supply list from either list success overload, or an empty list when the reply
         * is a single bean.
         */
        void getNearSupply(List<AttentionListBean> list);

        /**
         * Called when getNearPurchase was asked for page 1, either with the received list or with
         * an empty list for a string reply.
         */
        void setNearPurchase(List<NearPurchaseBean> list);

        /**
         * Called for any page other than 1; a string reply arrives here as an empty list.
         */
        void addNearPurchase(List<NearPurchaseBean> list);

        /**
         * Receives an empty list rather than null when the reply arrives as a string or a single
         * bean, so the view can rely on a non-null argument.
         */
        void getGoodCouponData(List<GoodDetailsTypeBean> list);
    }

    /**
     * Only the plain list success overload reaches videoFace; the string, single-bean and totals
     * overloads just dismiss the dialog, and onFailure also passes msg to makeText. The paging
     * values pNum and pSize are already text and go out unchanged.
     */
    public void getNearVideo(String acode, String ccode, String cid, String idtype, String pNum, String pSize, String pcode) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCityVideoList(acode, ccode, cid, idtype, pNum, pSize, pcode,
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
     * Only longitude and latitude come as doubles. The other fields are strings the caller has
     * already formatted.
     */
    public void getGoodCouponData(String id, double longitude, double latitude, String attributes, String varieties, String province, String city,
                                  String area, String sort, String roleId, String minPrice, String maxPrice, String minCount, String maxCount,
                                  String identified, String updateDay, String pageNum, String pageSize) {


        // Both coordinates become text through string concatenation, which uses Java's double
        // formatting, so 120.5 is sent as "120.5" and 30.0 as "30.0". Both list overloads forward
        // the data, and a string or single-bean reply forwards an empty list.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getGoodCouponData(id, longitude + "", latitude + "", attributes,
                varieties, province, city, area, sort, roleId, minPrice, maxPrice, minCount, maxCount,
                identified, updateDay, pageNum, pageSize, new HttpBack<GoodDetailsTypeBean>() {
                    @Override
                    public void onSuccess(ArrayList<GoodDetailsTypeBean> bean) {
                        dismissProgressDialog();
                        face.getGoodCouponData(bean);
                    }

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


    /**
     * Unlike the coupon request, a string reply here forwards nothing to face, while a single-bean
     * reply forwards an empty list; both list overloads forward the received data.
     */
    public void getNearSupply(String varietiesId, double longitude, double latitude, String attributes, String varieties, String province, String city,
                              String area, int sort, String roleId, String minPrice, String maxPrice, String minCount, String maxCount,
                              String identified, String updateDay, String pageNum, String pageSize) {
        // sort is sent as its decimal text, so 1 becomes "1". Longitude and latitude are
        // passed on as doubles.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNearSupply(varietiesId, longitude, latitude, attributes, varieties, province, city,
                area, sort + "", roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, pageNum, pageSize,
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
     * The paging pair pageIndex and pageSize1 is sent as decimal text, so 2 and 10 become "2" and
     * "10". Only pageIndex decides replace versus append.
     * The anonymous callback captures it, so it must not be reassigned in this method.
     */
    public void getNearPurchase(String typeId, double longitude, double latitude, String attributes, String varieties,
                                String province, String city, String area, String roleId, String minPrice, String maxPrice,
                                String minCount, String maxCount, String identified, String orderBy, int pageIndex, int pageSize1, String isCity) {
        // Only the totals overload and the string overload reach face; the plain list and
        // single-bean overloads just dismiss the dialog. Tracing the branch: pageIndex 1 calls
        // setNearPurchase, while 2, 3 or even 0 call addNearPurchase, because any value other than
        // 1 appends.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNearPurchase(typeId, longitude, latitude, attributes, varieties, province,
                city, area, roleId, minPrice, maxPrice, minCount, maxCount, identified, orderBy, pageIndex + "", pageSize1 + "",
                isCity, new HttpBack<NearPurchaseBean>() {
                    @Override
                    public void onSuccess(ArrayList<NearPurchaseBean> bean) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        // A string reply still follows the page rule, so page 1 hands the view an
                        // empty replacement list and a later page appends an empty list.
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
