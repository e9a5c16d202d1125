/*
 * Presenter for the shop ranking screen. It sends the shop-type and shop-rank requests through the
 * home network helper and shows a progress dialog while each request runs. Results go back to the
 * view through the ListFace callbacks. Every handler closes the dialog first. A failure shows the
 * server message with makeText, while an error only closes the dialog. The rank request uses the
 * page index to choose between replacing and appending the shown list.
 */
package com.lannevan.hssyt.presenter.home.rank;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.ShopTypeBean;
import com.lannevan.hssyt.bean.home.rank.ShopRankListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行
 */
public class ShopRankP extends PresenterBase {

    /**
     * Set only when the face given to the constructor also implements ListFace, and left null
     * otherwise. The success handlers below call it, so both requests need a view that implements
     * ListFace.
     */
    private ListFace listFace;
    private final Face face;

    public ShopRankP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof ListFace) {
            listFace = (ListFace) face;
        }
    }

    //-------------------------------接口---------------------------------------

    public void getShopTypeList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getShopTypeList(new HttpBack<ShopTypeBean>() {
            @Override
            public void onSuccess(ShopTypeBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopTypeBean> datas) {
                dismissProgressDialog();
            }

            // Only this paged success shape forwards the shop types, and the total page count is
            // not passed on. The single-bean, string and plain-list shapes just close the dialog.
            @Override
            public void onSuccess(ArrayList<ShopTypeBean> datas, int totalPage) {
                dismissProgressDialog();
                listFace.getShopTypeSuccess(datas);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //商家排行
    public void getShopRankList(String typeName, String province, String city, String area, String roleName, String company, int pageIndex, int pageSize) {
        // pageIndex and pageSize are sent as strings built with + "", so page 2 with 20 rows goes
        // out as "2" and "20".
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getShopRankList(typeName, province, city, area, roleName, company, pageIndex + "", pageSize + "", new HttpBack<ShopRankListBean>() {

            @Override
            public void onSuccess(ArrayList<ShopRankListBean> datas) {
                dismissProgressDialog();
                // Page 1 replaces the list and any later page appends to it. For example,
                // pageIndex 1 calls setShopRankSuccess, while pageIndex 3 calls addShopRankSuccess
                // with the new rows.
                if (1 == pageIndex) {
                    listFace.setShopRankSuccess(datas);
                } else {
                    listFace.addShopRankSuccess(datas);
                }
            }

            @Override
            public void onSuccess(ArrayList<ShopRankListBean> datas, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopRankListBean data) {
                dismissProgressDialog();
            }

            // A plain string reply follows the same page rule but passes an empty list. Page 1
            // therefore clears the view, and later pages add nothing.
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    listFace.setShopRankSuccess(new ArrayList<ShopRankListBean>());
                } else {
                    listFace.addShopRankSuccess(new ArrayList<ShopRankListBean>());
                }
            }


            // The server's error text is shown to the user. onError below only closes the dialog
            // and shows nothing.
            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //------------------------------回调---------------------------------------
    public interface Face {

    }

    /**
     * setShopRankSuccess replaces the shown rows, while addShopRankSuccess appends another page.
     * getShopTypeSuccess receives the type list.
     */
    public interface ListFace extends Face {

        void getShopTypeSuccess(List<ShopTypeBean> mData);

        void setShopRankSuccess(List<ShopRankListBean> mData);

        void addShopRankSuccess(List<ShopRankListBean> mData);

    }
}
