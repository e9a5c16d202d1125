/*
 * Drives the business circle screens: it loads the category tabs, pages through the post list,
 * publishes a new post and likes a post. Each method sends one request through the home network
 * helper and routes the reply to one of two callback interfaces. TabFace takes tabs, list pages
 * and likes, and PutFace takes publishing. The constructor used decides which interface is set, so
 * a presenter built with a TabFace leaves putFace null and the reverse. Call only the methods that
 * report to the interface supplied. Failures show the server message via makeText.
 */
package com.lannevan.hssyt.presenter.home.business;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈
 */

public class BusinessP extends PresenterBase {
    /**
     * Set only by the TabFace constructor and read by getBusinessType, getBusinessTab and
     * putBusnissZan.
     */
    public TabFace tabFace;

    public BusinessP(TabFace face, Activity activity) {
        this.tabFace = face;
        setActivity(activity);
    }

    /**
     * Set only by the PutFace constructor and read only by putBussniess.
     */
    public PutFace putFace;

    public BusinessP(PutFace face, Activity activity) {
        this.putFace = face;
        setActivity(activity);
    }

    /**
     * pageNo decides whether results replace or extend the list. pageNo and pagesize become
     * strings by concatenation, so pageNo 2 and pagesize 10 are sent as "2" and "10". The type,
     * location and region arguments are passed through unchanged.
     */
    public void getBusinessType(String type, final int pageNo, int pagesize, String lat, String lot, String isTown, String isCity, String province, String city, String area) {
        // Opens a dialog before the request, and every handler below calls dismissProgressDialog.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getBusinessType(type, pageNo + "", pagesize + "", lat, lot, isTown, isCity, province, city, area, new HttpBack<BusnissListBean>() {
            @Override
            public void onSuccess(ArrayList<BusnissListBean> DataList, int responseCode) {
                dismissProgressDialog();
                // Page 1 is a fresh load, so the shown list is replaced. Any other page number,
                // for example 3, appends to what is already shown.
                if (1 == pageNo) {
                    tabFace.setBusnissListSuccess(DataList);
                } else {
                    tabFace.addBusnissListSuccess(DataList);
                }
            }

            @Override
            public void onSuccess(BusnissListBean Data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BusnissListBean> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
                // A bare code reply carries no rows, so an empty list is still sent down the same
                // paging branch. On page 1 the screen shows an empty list, and on later pages
                // nothing is added.
                if (1 == pageNo) {
                    tabFace.setBusnissListSuccess(new ArrayList<BusnissListBean>());
                } else {
                    tabFace.addBusnissListSuccess(new ArrayList<BusnissListBean>());
                }
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                dismissProgressDialog();
                makeText(Msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    public void getBusinessTab() {
        // Tabs arrive through the plain list handler, which passes them to getBusnissTabSuccess.
        // The single-object and list-with-code handlers do nothing, and no dialog is opened before
        // this request.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getBusinessTab(new HttpBack<BusnissTabBean>() {
            @Override
            public void onSuccess(ArrayList<BusnissTabBean> DataList, int responseCode) {
            }

            @Override
            public void onSuccess(BusnissTabBean Data) {
            }

            @Override
            public void onSuccess(ArrayList<BusnissTabBean> DataList) {
                dismissProgressDialog();
                tabFace.getBusnissTabSuccess(DataList);
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                dismissProgressDialog();
                makeText(Msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * 发布商圈
     */
    public void putBussniess(String bType, String images, String province, String city, String area,
                             String lat, String lot, String content, String commodityId, String commodityType) {
        // All ten fields go to the network helper unchanged. The reply is typed as String, and
        // only the single-string handler reports back, through putFace, so this needs the PutFace
        // constructor.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putBussniess(bType, images, province, city,
                area, lat, lot, content, commodityId, commodityType, new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> DataList, int responseCode) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String Data) {
                        dismissProgressDialog();
                        // The raw reply string is handed on as the publish result.
                        putFace.putBusniessSuccess(Data);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> DataList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int ResultCode, String Msg) {
                        dismissProgressDialog();
                        makeText(Msg);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 点赞
     */
    public void putBusnissZan(final String id) {
        // Likes the post with this id. The PutZanBean reply goes to tabFace, so this method needs
        // a presenter built with the TabFace constructor.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putBussnissZan(id, new HttpBack<PutZanBean>() {
            @Override
            public void onSuccess(ArrayList<PutZanBean> DataList, int responseCode) {
            }

            @Override
            public void onSuccess(PutZanBean Data) {
                dismissProgressDialog();
                // Forwards the parsed like result after closing the dialog; the list handlers here
                // do not forward anything.
                tabFace.putBusnissZanSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<PutZanBean> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                dismissProgressDialog();
                makeText(Msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The list screen implements this. setBusnissListSuccess receives page 1 results, and
     * addBusnissListSuccess receives later pages.
     */
    public interface TabFace {
        /**
         * 获取商圈的分类
         *
         * @param DataList
         */
        void getBusnissTabSuccess(List<BusnissTabBean> DataList);

        /**
         * 查询商圈数据
         *
         * @param DataList
         */
        void setBusnissListSuccess(List<BusnissListBean> DataList);

        /**
         * 加载更多商圈数据
         *
         * @param DataList
         */
        void addBusnissListSuccess(List<BusnissListBean> DataList);

        /**
         * 点赞
         *
         * @param mPutZanBean
         */
        void putBusnissZanSuccess(PutZanBean mPutZanBean);
    }

    /**
     * The publishing screen implements this to receive the string returned for a new post.
     */
    public interface PutFace {
        /**
         * 发布商圈
         *
         * @param result
         */
        void putBusniessSuccess(String result);
    }
}
