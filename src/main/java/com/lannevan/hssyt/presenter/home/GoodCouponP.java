/*
 * Handles two coupon calls that share one Face. One fetches the coupons for a goods id and the
 * other claims a coupon by its id. The fetch reports the single-list success through
 * getCouponSuccess, and the claim reports the raw string success through receiveCouponSuccess.
 * Every callback dismisses the progress dialog, and failures also show msg through makeText.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodCouponP extends PresenterBase {
    public Face face;

    public GoodCouponP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the single-list success reaches the view. A single bean, a string or a paged result
     * just closes the dialog without notifying Face.
     */
    public void getGoodCouponData(String goodsId) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getGoodCouponData(goodsId, new HttpBack<GoodsCouponBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsCouponBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsCouponBean> beans) {
                dismissProgressDialog();
                face.getCouponSuccess(beans);
            }

            @Override
            public void onSuccess(ArrayList<GoodsCouponBean> objects, int totalPages) {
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

    /**
     * The response type is String, so the string success carries the result. The two list
     * successes only close the dialog.
     */
    public void putReceiveCoupon(String couponId) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putReceiveCoupon(couponId, new HttpBack<String>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                face.receiveCouponSuccess(string);
            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> objects, int totalPages) {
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

    /**
     * Any view passed in must implement both methods, even if it only ever calls one of the two
     * requests.
     */
    public interface Face {
        void receiveCouponSuccess(String string);

        void getCouponSuccess(List<GoodsCouponBean> beans);
    }
}
