/*
 * Loads origin data in several forms: a first-level origin list, first-level goods, a paged list
 * of more origins and second-level goods filtered by region codes. One Face object is passed in,
 * and the constructor casts it to each sub-interface it implements, so a single screen can receive
 * several kinds of result. The three paged methods call showProgressDialog before their request
 * and every callback dismisses it. Those methods then choose replace or append from pageIndex,
 * using the totals and string overloads. getOneOriginData shows no dialog and forwards its plain
 * list overload instead.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.bean.home.SuperGoodsBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SuperOriginP extends PresenterBase {


    /**
     * Non-null only when the constructor's face implements OneGoodFace; used by getOneOriginData
     * and getOriginOneGood.
     */
    private OneGoodFace oneGoodFace;
    /**
     * Non-null only when face implements TwoGoodFace; used by getTwoOriginData.
     */
    private TwoGoodFace twoGoodFace;
    /**
     * Non-null only when face implements MoreFace; used by getMoreOriginData.
     */
    private MoreFace moreFace;
    private final Face face;

    /**
     * Face declares no methods, so any implementation is accepted; which request methods work then
     * depends on the sub-interfaces that the same object also implements.
     */
    public SuperOriginP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // The three checks are independent rather than else-if, so an object implementing
        // OneGoodFace and MoreFace fills both fields, and one implementing none leaves all three
        // null.
        if (face instanceof OneGoodFace) {
            oneGoodFace = (OneGoodFace) face;
        }
        if (face instanceof MoreFace) {
            moreFace = (MoreFace) face;
        }
        if (face instanceof TwoGoodFace) {
            twoGoodFace = (TwoGoodFace) face;

        }

    }

    /**
     * 超级原产地的接口
     */
    public interface Face {

    }

    /**
     * 超级原产地产地的接口
     */
    public interface OneGoodFace extends Face {
        //超级原产地产品加载和刷新
        void setGoodSuccess(List<SuperGoodsBean> list);

        /**
         * OneGoodFace and TwoGoodFace declare setGoodSuccess and addGoodSuccess with identical
         * signatures, so a class implementing both shares one pair of methods for first- and
         * second-level goods.
         */
        void addGoodSuccess(List<SuperGoodsBean> list);

        //获取产地分类
        void getOneCdSuccess(List<SuperCdBean> list);
    }

    /**
     * 超级原产地产品的接口
     */
    public interface TwoGoodFace extends Face {
        void setGoodSuccess(List<SuperGoodsBean> list);

        void addGoodSuccess(List<SuperGoodsBean> list);
    }

    /**
     * 发现更多原产地接口
     */
    public interface MoreFace extends Face {
        /**
         * Filled by getMoreOriginData for page 1, including an empty list when the reply is a
         * string.
         */
        void setMoreCdSuccess(List<SuperCdBean> list);

        void addMoreCdSuccess(List<SuperCdBean> list);
    }


    /**
     * 一级超级原产地
     */
    public void getOneOriginData() {
        // Unlike the other three requests, this one calls no showProgressDialog, takes no paging
        // arguments and forwards only the plain list overload to getOneCdSuccess.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getOneOriginData(
                new HttpBack<SuperCdBean>() {
                    @Override
                    public void onSuccess(ArrayList<SuperCdBean> t) {
                        dismissProgressDialog();
                        oneGoodFace.getOneCdSuccess(t);
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(SuperCdBean t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<SuperCdBean> t, int totals) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgressDialog();
                        makeText(error_msg);
                    }

                    @Override
                    public void onError(int statusCode, String error_msg) {
                        dismissProgressDialog();

                    }
                });
    }

    /**
     * 一级超级原产地商品
     */
    public void getOriginOneGood(int pageIndex, int pageSize, String longitude, String latitude) {
        // Shown before the request so that each callback's dismissProgressDialog call has a
        // matching show.
        showProgressDialog();
        // pageIndex and pageSize go out as decimal text, so 1 and 20 become "1" and "20". The
        // callback reads pageIndex to pick setGoodSuccess for 1 and addGoodSuccess otherwise, so
        // it must not be reassigned in this method.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getOriginOneGood(pageIndex + "", pageSize + "", longitude, latitude, new HttpBack<SuperGoodsBean>() {

            @Override
            public void onSuccess(String t) { //空
                dismissProgressDialog();
                if (1 == pageIndex) {
                    oneGoodFace.setGoodSuccess(new ArrayList<>());
                } else {
                    oneGoodFace.addGoodSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(SuperGoodsBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SuperGoodsBean> t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<SuperGoodsBean> t, int totals) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    oneGoodFace.setGoodSuccess(t);
                } else {
                    oneGoodFace.addGoodSuccess(t);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 发现更多原产地
     */
    public void getMoreOriginData(String province, int pageIndex, int pageSize) {
        showProgressDialog();
        // province passes through unchanged ahead of the paging text. A string reply on page 1
        // hands setMoreCdSuccess an empty list, and on page 2 it hands addMoreCdSuccess an empty
        // list.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getMoreOriginData(province, pageIndex + "", pageSize + "", new HttpBack<SuperCdBean>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    moreFace.setMoreCdSuccess(new ArrayList<>());
                } else {
                    moreFace.addMoreCdSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(SuperCdBean t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<SuperCdBean> t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SuperCdBean> t, int totals) {
                dismissProgressDialog();
                // Written pageIndex == 1 here, with the same meaning as 1 == pageIndex elsewhere:
                // page 1 replaces, and page 2 or any other value appends.
                if (pageIndex == 1) {
                    moreFace.setMoreCdSuccess(t);
                } else {
                    moreFace.addMoreCdSuccess(t);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });


    }

    /**
     * 二级超级原产地
     */

    public void getTwoOriginData(String longitude, String latitude, String code, String cityCode, String areaCode, int pageIndex, int pageSize) {
        showProgressDialog();
        // The location and three region codes pass through as text. Only the string and totals
        // overloads reach twoGoodFace, so the instance needs a face that implements TwoGoodFace.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getTwoOriginData(longitude, latitude, code, cityCode, areaCode, pageIndex + "", pageSize + "",
                new HttpBack<SuperGoodsBean>() {

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            twoGoodFace.setGoodSuccess(new ArrayList<>());
                        } else {
                            twoGoodFace.addGoodSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(SuperGoodsBean t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<SuperGoodsBean> t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<SuperGoodsBean> t, int totals) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            twoGoodFace.setGoodSuccess(t);
                        } else {
                            twoGoodFace.addGoodSuccess(t);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgressDialog();
                        makeText(error_msg);
                    }

                    @Override
                    public void onError(int statusCode, String error_msg) {
                        dismissProgressDialog();
                        dismissProgressDialog();
                    }
                });
    }

}
