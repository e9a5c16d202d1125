/*
 * Presenter with two separate uses, loading a shop's goods bean and loading one goods item's
 * detail. Each constructor fills only one of the two callback fields, so each instance can serve
 * only the method whose face it was built with. Neither request opens a dialog here. Failures
 * behave differently in the two methods: the first reports null to its callback, while the detail
 * request leaves the callback uncalled.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 商品相关接口的实现
 */
public class GoodP extends PresenterBase {

    /**
     * Set only by the XlzgFace constructor and null in instances built with a DetailFace.
     */
    private XlzgFace xlzgFace;//数据回调
    private DetailFace detailFace;//数据回调

    /**
     * Use this constructor before calling getXlzgGoodData; detailFace stays null.
     */
    public GoodP(XlzgFace face, Activity activity) {
        this.xlzgFace = face;
        setActivity(activity);
    }

    /**
     * Use this constructor before calling getGoodDetail; xlzgFace stays null.
     */
    public GoodP(DetailFace face, Activity activity) {
        this.detailFace = face;
        setActivity(activity);
    }

    public void getXlzgGoodData(String shopId) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getXlzgGoodData(shopId, new HttpBack<GoodListBean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(GoodListBean bean) {
                // Only the single-bean reply is forwarded; the other success shapes are ignored.
                xlzgFace.getXlzgSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodListBean> list) {

            }

            @Override
            public void onSuccess(ArrayList<GoodListBean> list, int count) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                // On failure the callback still fires, with null, after the message is shown.
                // Receivers must therefore handle a null bean.
                xlzgFace.getXlzgSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public void getGoodDetail(String goodsId) {
        // This request goes through the main network utilities, and only the single-bean reply
        // reaches detailFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsDetails(goodsId, new HttpBack<GoodsDetailsBean>() {

            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(GoodsDetailsBean bean) {
                detailFace.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> list) {
            }

            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> list, int count) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface XlzgFace {
        void getXlzgSuccess(GoodListBean good);
    }

    public interface DetailFace {
        void getDetailSuccess(GoodsDetailsBean bean);
    }
}
