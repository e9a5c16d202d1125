package com.lannevan.hssyt.presenter.home.syndicate;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that fetches the syndicate list and hands it to a ListFace.
 */
public class SyndicateListP extends PresenterBase {

    public ListFace listFace;

    public interface ListFace{
        void getListSuccess(List<SyndicateListBean> lSyndicateListBeen);
    }

    public SyndicateListP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * Every argument is passed on unchanged and in this order to getSyndicate. No dialog is shown
     * here before the request.
     */
    public void getSyndicateList(double Longitude, double Latitude, String option1, String pageIndex, String Address,
                                 String AddressId, String TypeId, String CelebrityId, String ArticleId, String VideoId,
                                 String GoodsId, String LiveId, String LiveState, String option2, String option3, String ImageIds,
                                 String personNum, String option4, String sharePercentage, String option5, String isPointGoods, final String pageSize){
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSyndicate(Longitude, Latitude, option1, pageIndex,
                Address, AddressId, TypeId, CelebrityId, ArticleId, VideoId, GoodsId, LiveId, LiveState,
                option2, option3, ImageIds, personNum, option4, sharePercentage, option5, isPointGoods, pageSize, new HttpBack<SyndicateListBean>() {

                    @Override
                    public void onSuccess(ArrayList<SyndicateListBean> data) {
                        dismissProgressDialog();
                        listFace.getListSuccess(data);
                    }

                    // Paged and single-bean replies are ignored here and leave the dialog as it
                    // is.
                    @Override
                    public void onSuccess(ArrayList<SyndicateListBean> data, int totalPage) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(SyndicateListBean data) {

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorStr) {
                        dismissProgressDialog();
                    }
                });
    }
}
