/*
 * Loads the home screen content: the category navigation, the selective goods feed, a goods list
 * filtered by type and the group-buy list. Each result goes straight to one Face that declares
 * every callback, so no casts are needed. No method shows a progress dialog. Failures are toasted
 * and errors only call dismissProgressDialog. Only one success overload per request carries data,
 * and the rest are empty.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.bean.main.GoodsListBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class HomeP extends PresenterBase {


    /**
     * Protected and set once in the constructor. Every request method calls into it, so it must
     * not be null.
     */
    protected Face face;

    public HomeP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }


    /**
     * 上方分类导航
     */
    public void getMainNavigationtype(){
        // Only the plain list overload reaches the view. Paged, single-bean and string replies are
        // silently dropped.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMainNavigationtype(new HttpBack<GoodsTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<GoodsTypeBean> arrayList, int pageCount) {

            }

            @Override
            public void onSuccess(ArrayList<GoodsTypeBean> arrayList) {
                face.onMainTypeNavigationSuccess(arrayList);
            }

            @Override
            public void onSuccess(GoodsTypeBean data) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**精选*/
    public void getMainSelective(int pageIndex, double latitude, double longitude){
        // pageIndex and the coordinates go out as their numeric types rather than strings. A paged
        // reply forwards both the list and pageCount, and a string reply is sent to
        // onMainSelectiveNoData.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMainSelective(pageIndex, latitude, longitude, new HttpBack<GoodsListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<GoodsListBean> arrayList, int pageCount) {
                face.onMainSelectiveSuccess(arrayList,pageCount);
            }

            @Override
            public void onSuccess(ArrayList<GoodsListBean> arrayList) {

            }

            @Override
            public void onSuccess(GoodsListBean data) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                face.onMainSelectiveNoData(data);
            }
        });
    }

    /**商品列表*/
    public void getMainGoodsListWithType(int typeId, int pageIndex, double latitude, double longitude){
        // Reuses the selective callbacks above.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMainGoodsListWithType(typeId,pageIndex,latitude,longitude, new HttpBack<GoodsListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            // Results land in the same two face methods as getMainSelective, so the callback alone
            // does not show which of the two requests answered.
            @Override
            public void onSuccess(ArrayList<GoodsListBean> arrayList, int pageCount) {
                face.onMainSelectiveSuccess(arrayList,pageCount);
            }

            @Override
            public void onSuccess(ArrayList<GoodsListBean> arrayList) {

            }

            @Override
            public void onSuccess(GoodsListBean data) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                face.onMainSelectiveNoData(data);
            }
        });
    }

    /**团购列表*/
    public void getGoodsBuylist(String currentPage, String isPaging,String pageItemSize, String status){
        // All four arguments are already strings and pass through unchanged. Only the unpaged list
        // overload reaches the view, so replies that carry a pageCount or a string are dropped.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSyndicate(currentPage, isPaging,pageItemSize,status, new HttpBack<SyndicateListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<SyndicateListBean> arrayList, int pageCount) {

            }

            @Override
            public void onSuccess(ArrayList<SyndicateListBean> arrayList) {
                face.onMainGroupBuySuccess(arrayList);
            }

            @Override
            public void onSuccess(SyndicateListBean data) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * A single callback set covers all four requests. onMainSelectiveSuccess and
     * onMainSelectiveNoData serve both getMainSelective and getMainGoodsListWithType.
     */
    public interface Face {

        void onMainTypeNavigationSuccess(ArrayList<GoodsTypeBean> arrayList);

        void onMainSelectiveSuccess(ArrayList<GoodsListBean> arrayList, int pageCount);

        void onMainSelectiveNoData(String data);

        void onMainGroupBuySuccess(ArrayList<SyndicateListBean> data);


    }
}
