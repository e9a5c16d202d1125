/*
 * Runs purchase-request operations: a filtered paged list, details, quoting, publishing, editing,
 * and two paged mall purchase lists. Each operation reports to its own callback interface. Each
 * constructor stores exactly one of six callback fields and leaves the rest null, so an instance
 * can serve only the methods that use its callback; one built with FaceOffer may call only
 * putPurchaseQuoteData. Requests go through NetworkUtils with an HttpBack. Paged lists treat page
 * 1 as a replacement and later pages as additions. onFailure shows its text with makeText.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseP extends PresenterBase {
    /**
     * These four callbacks are protected and visible to subclasses. ybjFace and ykgFace below are
     * private.
     */
    protected Face face;
    protected FaceDetails faceDetails;
    protected FaceOffer faceOffer;
    protected FaceRelease mFaceRelease;
    private YbjFace ybjFace;
    private YkgFace ykgFace;

    /**
     * The six constructors differ only in the static type of the callback. An argument that
     * implements two of these interfaces needs a cast to choose one, or the call will not compile
     * as ambiguous.
     */
    public PurchaseP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public PurchaseP(FaceDetails faceDetails, Activity activity) {
        this.faceDetails = faceDetails;
        setActivity(activity);
    }

    public PurchaseP(FaceOffer faceOffer, Activity activity) {
        this.faceOffer = faceOffer;
        setActivity(activity);
    }

    public PurchaseP(FaceRelease mFaceRelease, Activity activity) {
        this.mFaceRelease = mFaceRelease;
        setActivity(activity);
    }

    public PurchaseP(YbjFace ybjFace, Activity activity) {
        this.ybjFace = ybjFace;
        setActivity(activity);
    }

    public PurchaseP(YkgFace ykgFace, Activity activity) {
        this.ykgFace = ykgFace;
        setActivity(activity);
    }


    /**
     * 商品求购列表
     */
    public void goodsPurchaseTodayList(String attributes, String typeId, String varietyId, String purchaseProvince, String purchaseCity,
                                       String purchaseArea, String sort, double longitude, double latitude, String roleId,
                                       final int pageNum, final int pageSize, String minPrice, String maxPrice, String minCount, String maxCount,
                                       String identified, String updateDay, String orderBy, String isCity) {
        // longitude and latitude are sent as Java double text, so 5 becomes "5.0". pageNum and
        // pageSize are sent as plain integers, while the string filters pass through
        // as given.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsPurchaseTodayList(attributes, typeId, varietyId, purchaseProvince, purchaseCity, purchaseArea,
                sort, longitude + "", latitude + "", roleId, pageNum + "", pageSize + "",
                minPrice, maxPrice, minCount, maxCount, identified, updateDay, orderBy, isCity, new HttpBack<PurchaseListBean>() {
                    @Override
                    public void onSuccess(PurchaseListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> list) {
                        dismissProgressDialog();
                    }

                    // The list arrives in the paged shape, but countPage is not passed on. pageNum
                    // 1 replaces the screen's list, and any other page appends to it.
                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> list, int countPage) {
                        dismissProgressDialog();
                        if (1 == pageNum) {
                            face.setGoodsPurchaseSuccess(list);
                        } else {
                            face.addGoodsPurchaseSuccess(list);
                        }
                    }

                    // A string success means no list came back. Page 1 gets an empty list through
                    // setGoodsPurchaseSuccess, which clears the screen. Later pages get an empty
                    // list through addGoodsPurchaseSuccess, which adds nothing.
                    @Override
                    public void onSuccess(String msg) {
                        dismissProgressDialog();
                        if (1 == pageNum) {
                            ArrayList<PurchaseListBean> list = new ArrayList<>();
                            face.setGoodsPurchaseSuccess(list);
                        } else {
                            ArrayList<PurchaseListBean> list = new ArrayList<>();
                            face.addGoodsPurchaseSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                    }

                    // onError closes the dialog and shows no message.
                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 商品求购-报价
     */
    public void putPurchaseQuoteData(String id, String purchaseId, String quotePrice, String measureUnit, String description, String toUserId, String userId) {
        // All seven strings go to the server unchanged. Only a string success reaches faceOffer,
        // and onGoodsPurchaseOffer takes no arguments, so the server's message is not passed on.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putPurchaseQuoteData(id, purchaseId, quotePrice, measureUnit, description, toUserId, userId, new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                faceOffer.onGoodsPurchaseOffer();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onSuccess(ArrayList<String> list, int countPage) {

            }

            @Override

            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 商品求购-详情
     */
    public void goodsPurchaseDetails(int id, final double lat, final double lng) {
        // Unlike the list method, id, lat and lng are handed to the helper as numbers rather than
        // text, with lat before lng. Only the single-bean success reaches faceDetails, and the
        // other success shapes are ignored.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsPurchaseDetails(id, lat, lng, new HttpBack<PurchaseDetailsBean>() {
            @Override
            public void onSuccess(PurchaseDetailsBean bean) {
                faceDetails.onGoodsPurchaseDetails(bean);
            }

            @Override
            public void onSuccess(ArrayList<PurchaseDetailsBean> list) {

            }

            @Override
            public void onSuccess(ArrayList<PurchaseDetailsBean> list, int countPage) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 商品求购-发布
     */
    public void putAddPurchaseData(String purchaseType, String purchaseVariety, String frequency,
                                   String measureUnit, String measureCount, String required, String toAddressId,
                                   String purchaseUserRole, String purchaseProvince, String purchaseCity, String purchaseArea, String latitude, String longitude, String purchaseDesc) {
        // The dialog opens before the request, and the string success, failure and error branches
        // each close it. The success callback carries no data, only the fact that publishing
        // succeeded.
        showProgressDialog();
        // Coordinates arrive here already as strings, in latitude-then-longitude order. This is
        // the reverse of goodsPurchaseTodayList, which takes longitude first.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddPurchaseData(purchaseType, purchaseVariety, frequency, measureUnit, measureCount, required, toAddressId,
                purchaseUserRole, purchaseProvince, purchaseCity, purchaseArea, latitude, longitude, purchaseDesc, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        dismissProgressDialog();
                        mFaceRelease.onGoodsPurchaseReleaseSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(ArrayList<String> list, int countPage) {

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
     * 商品求购-修改
     */
    public void putEditPurchaseData(String id, String purchaseType, String purchaseVariety, String frequency, String measureUnit, String measureCount,
                                    String required, String toAddressId, String purchaseUserRole, String purchaseProvince, String purchaseCity, String purchaseArea,
                                    String latitude, String longitude, String purchaseDesc) {
        // Takes the same fields as putAddPurchaseData, with id first, and reports through the same
        // onGoodsPurchaseReleaseSuccess. The callback alone cannot tell an edit from a new
        // publication; the screen knows only from which method it called.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putEditPurchaseData(id, purchaseType, purchaseVariety, frequency, measureUnit, measureCount,
                required, toAddressId, purchaseUserRole, purchaseProvince, purchaseCity, purchaseArea, latitude, longitude, purchaseDesc, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        dismissProgressDialog();
                        mFaceRelease.onGoodsPurchaseReleaseSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(ArrayList<String> list, int countPage) {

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
     * Goes through the mall network helper, not the main one, and sends both numbers as decimal
     * strings. Only the paged success delivers data: pageIndex 1 goes to setPurchaseSuccess, and
     * any other value goes to addPurchaseSuccess.
     */
    public void getPurchaseYbjData(int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getPurchaseYbjData(pageIndex + "", pageSize + "", new HttpBack<PurchaseListBean>() {
            @Override
            public void onSuccess(PurchaseListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> list, int countPage) {
                dismissProgressDialog();
                // pageIndex is not declared final but is never reassigned. Java 8 and later let
                // the anonymous class read such an effectively final parameter.
                if (1 == pageIndex) {
                    ybjFace.setPurchaseSuccess(list);
                } else {
                    ybjFace.addPurchaseSuccess(list);
                }
            }

            @Override
            public void onSuccess(String msg) {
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
     * Follows the same flow as getPurchaseYbjData, but requests getPurchaseYkgData and reports to
     * ykgFace, which is set only by the YkgFace constructor.
     */
    public void getPurchaseYkgData(int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getPurchaseYkgData(pageIndex + "", pageSize + "", new HttpBack<PurchaseListBean>() {
            @Override
            public void onSuccess(PurchaseListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> list, int countPage) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    ykgFace.setPurchaseSuccess(list);
                } else {
                    ykgFace.addPurchaseSuccess(list);
                }
            }

            @Override
            public void onSuccess(String msg) {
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
     * Face takes ArrayList rather than List, so an implementation receives the concrete list type
     * the callbacks create.
     */
    public interface Face {

        void setGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list);

        void addGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list);

    }

    /**
     * Receives the single-bean details reply from goodsPurchaseDetails.
     */
    public interface FaceDetails {
        void onGoodsPurchaseDetails(PurchaseDetailsBean bean);
    }

    /**
     * Called only after a string success from putPurchaseQuoteData, with no data.
     */
    public interface FaceOffer {
        void onGoodsPurchaseOffer();
    }

    /**
     * Shared by putAddPurchaseData and putEditPurchaseData, and called only on a string success.
     */
    public interface FaceRelease {

        void onGoodsPurchaseReleaseSuccess();

    }


    /**
     * Declares the same methods as YkgFace. Keeping them as separate types lets each constructor
     * be chosen by the callback's type and keeps the two mall lists apart.
     */
    public interface YbjFace {
        void setPurchaseSuccess(List<PurchaseListBean> list);

        void addPurchaseSuccess(List<PurchaseListBean> list);


    }


    /**
     * Receives the paged mall list from getPurchaseYkgData. Page 1 goes to setPurchaseSuccess, and
     * later pages go to addPurchaseSuccess.
     */
    public interface YkgFace {
        void setPurchaseSuccess(List<PurchaseListBean> list);

        void addPurchaseSuccess(List<PurchaseListBean> list);


    }
}
