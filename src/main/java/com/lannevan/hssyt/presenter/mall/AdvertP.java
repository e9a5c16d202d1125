/*
 * Requests advertisement-slot data from the server: buying a slot, its price list, one slot's
 * detail and the purchase history. Each constructor stores one callback type, so a presenter built
 * with a ListFace has only listFace set and should only be used for the methods that report to it.
 * Each request passes an HttpBack to a network helper. The matching success variant forwards the
 * result to the stored callback, the other variants only close the progress dialog, and a failure
 * shows its message through makeText.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.AdvDetailBean;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.bean.mine.AdvRecordBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取回调
 *
 */
public class AdvertP extends PresenterBase {

    /**
     * Only the field that matches the constructor used is non-null; the other two stay null.
     */
    public ListFace listFace;
    public DetailFace detailFace;
    public RecordFace recordFace;


    /**
     * Used by screens that call putBuyAdvData and getAdvPayList, since both report to listFace.
     */
    public AdvertP(ListFace face, Activity activity) {
        this.listFace = face;
        setActivity(activity);
    }

    public AdvertP(DetailFace face, Activity activity) {
        this.detailFace = face;
        setActivity(activity);
    }

    public AdvertP(RecordFace face, Activity activity) {
        this.recordFace = face;
        setActivity(activity);
    }


    /**
     * 广告位购买
     */
    public void putBuyAdvData(String imgUrl, String promotionLink, String promotionMoneyId, String promotionType,
                              String businessId, String businessTypeId, String goodsId, String goodsTypeId, String goodsVarietyId) {
        // Opened before the request, and each HttpBack branch below closes it.
        showProgressDialog();
        // All nine values are forwarded unchanged and in the same order. The string passed to
        // onSuccess(String) goes to putBuySuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putBuyAdvData(imgUrl, promotionLink, promotionMoneyId, promotionType,
                businessId, businessTypeId, goodsId, goodsTypeId, goodsVarietyId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        listFace.putBuySuccess(data);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> dataS) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> dataS, int total) {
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
     * 广告位价格列表
     */
    public void getAdvPayList(final String promotionLink,  String promotionType) {
        showProgressDialog();
        // The price list is reported only from the ArrayList success variant. A single bean, or a
        // paged list that comes with a total, only closes the dialog.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getAdvPayList(promotionLink, promotionType, new HttpBack<AdvPayListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(AdvPayListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AdvPayListBean> dataS) {
                dismissProgressDialog();
                listFace.getPaySuccess(dataS);
            }

            @Override
            public void onSuccess(ArrayList<AdvPayListBean> dataS, int total) {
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
     * 广告位详细
     */
    public void getAdvertDetail(String id) {
        // The detail is read through the main network helper rather than the mall one, and only
        // the single-bean variant reports to detailFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAdvertDetail(id, new HttpBack<AdvDetailBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AdvDetailBean data) {
                dismissProgressDialog();
                detailFace.getDetailSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<AdvDetailBean> dataS) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<AdvDetailBean> dataS, int total) {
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
     * 广告位购买记录
     */
    public void getAdvRecordList() {
        showProgressDialog();
        // The record list can arrive in two ways. A list is passed on as it is, while a plain
        // string is reported as an empty list, so the screen gets a call in both cases.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getAdvRecordList(new HttpBack<AdvRecordBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                recordFace.getPaySuccess(new ArrayList<>());
            }

            @Override
            public void onSuccess(AdvRecordBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AdvRecordBean> dataS) {
                dismissProgressDialog();
                recordFace.getPaySuccess(dataS);
            }

            @Override
            public void onSuccess(ArrayList<AdvRecordBean> dataS, int total) {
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
     * Both methods are called back by putBuyAdvData and getAdvPayList.
     */
    public interface ListFace {
        void getPaySuccess(List<AdvPayListBean> data);
        void putBuySuccess(String data);
    }

    public interface DetailFace {
        void getDetailSuccess(AdvDetailBean data);
    }

    /**
     * Shares the name getPaySuccess with ListFace but takes AdvRecordBean items. Because both
     * parameters erase to List, a single class cannot implement both interfaces.
     */
    public interface RecordFace {
        void getPaySuccess(List<AdvRecordBean> data);
    }


}
