/*
 * Loads a shop's recommended goods page by page and toggles whether a single good is recommended,
 * reporting both through one ListFace. A paging reply replaces the list on the first page and is
 * appended on later pages. The toggle wraps its request in a progress dialog, while the page load
 * shows none. Failures of either request show their message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 商铺推荐分区列表
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class ShopRecomP extends PresenterBase{

    private ListFace listFace;

    public ShopRecomP(ListFace listFace, Activity activity) {
        this.listFace=listFace;
        setActivity(activity);
    }

    /**
     * 商品列表
     */
    public void getRecomGoodByShopId(String shopId, String isActive,String longitude,
                                     String latitude,final int index,int pagesize){
        // index and pagesize are sent as strings by concatenation, so index 3 and pagesize 20
        // become "3" and "20".
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getRecomGoodByShopId(shopId, isActive, longitude, latitude,
                        index +"", pagesize+"", new HttpBack<GoodListBean.GoodBean>() {
            @Override
            public void onSuccess(String result) {
                // A plain string reply passes null to setRecomGoodSuccess, so the listener must
                // accept a null list.
                listFace.setRecomGoodSuccess(null);
            }

            @Override
            public void onSuccess(ArrayList<GoodListBean.GoodBean> list) {}

            @Override
            public void onSuccess(ArrayList<GoodListBean.GoodBean> list, int pageCount) {
                // Page 1 starts a new list. For example, index 1 calls setRecomGoodSuccess and
                // index 2 calls addRecomGoodSuccess with the next page. pageCount is not used
                // here.
                if (1 == index) {
                    listFace.setRecomGoodSuccess(list);
                } else {
                    listFace.addRecomGoodSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {}

            @Override
            public void onSuccess(GoodListBean.GoodBean json) {}
        });
    }

    /**
     * 修改是否推荐
     */
    public void changeGoodRecommend(String goodsId,String isrecommend){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .changeGoodRecommend(goodsId, isrecommend, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Forwards the raw string reply; the presenter does not change any list on its
                // own.
                listFace.changeRecommendSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int num) {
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

    public interface ListFace{
        void setRecomGoodSuccess(List<GoodListBean.GoodBean> list);
        void addRecomGoodSuccess(List<GoodListBean.GoodBean> list);
        void changeRecommendSuccess(String result);
    }
}
