/*
 * Loads goods data for the main screens and passes each result to whichever typed view the caller
 * supplied. The data covers category lists, followed categories, a filtered and paged goods list,
 * goods and group-buy details, and order creation. The constructor narrows one Face into up to
 * five interface fields. Each request method then calls one of them from an HttpBack callback, so
 * the view must implement the interface that method uses. Every callback dismisses the progress
 * dialog, but only createOrder shows one first. Most failures are toasted.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.CreateOrderBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.SyndicateDetailBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsP extends PresenterBase {

    /**
     * The same object that backs the five typed fields, which stay null for any interface the
     * object does not implement.
     */
    private final Face face;
    private TypeFace typeFace;
    private GoodTypeFace goodTypeFace;
    private DetailFace detailFace;
    private OrderFace orderFace;
    private FocusFace focusFace;

    /**
     * The tests do not exclude each other, so one view may fill several fields. A method whose
     * field stays null must not be called for that view.
     */
    public GoodsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof TypeFace) {
            typeFace = (TypeFace) face;
        }
        if (face instanceof GoodTypeFace) {
            goodTypeFace = (GoodTypeFace) face;
        }
        if (face instanceof DetailFace) {
            detailFace = (DetailFace) face;
        }
        if (face instanceof OrderFace) {
            orderFace = (OrderFace) face;
        }
        if (face instanceof FocusFace) {
            focusFace = (FocusFace) face;
        }
    }

    /**
     * Sends the request without calling showProgressDialog. Data is delivered only through the
     * plain list overload, to typeFace.onMainGoodsTypeSuccess, so a TypeFace is needed.
     */
    public void getGoodsTypeAll() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsTypeMain(new HttpBack<GoodsTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<GoodsTypeBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsTypeBean> arrayList) {
                dismissProgressDialog();
                typeFace.onMainGoodsTypeSuccess(arrayList);

            }

            @Override
            public void onSuccess(GoodsTypeBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * type is not sent to the server. It is captured, hence final, and returned unchanged with the
     * result, so getGoodsType(2) ends in onMainGoodsSuccess(list, 2).
     */
    public void getGoodsType(final int type) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsAllType(new HttpBack<GoodsAllTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<GoodsAllTypeBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsAllTypeBean> arrayList) {
                dismissProgressDialog();
                typeFace.onMainGoodsSuccess(arrayList, type);

            }

            @Override
            public void onSuccess(GoodsAllTypeBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Needs a FocusFace. A list reply is passed on as is, and a string reply becomes a new empty
     * list, so on either success path the view receives a list rather than nothing.
     */
    public void getMyFocusClass() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMyFocusClass(new HttpBack<GoodsAllTypeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<GoodsAllTypeBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsAllTypeBean> arrayList) {
                dismissProgressDialog();
                focusFace.getFocusGoodOrderSuccess(arrayList);
            }

            @Override
            public void onSuccess(GoodsAllTypeBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                focusFace.getFocusGoodOrderSuccess(new ArrayList<GoodsAllTypeBean>());
            }
        });
    }

    /*
     * 商品列表
     * */
    public void goodsTypeDetailsList(String category, double latitude, double longitude, final int pageIndex, int pageSize,
                                     String goodsProvince, String goodsCity, String goodsArea, String sort, String attributes, String varieties,
                                     String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified,
                                     String updateDay, String transaction) {
        // latitude, longitude, pageIndex and pageSize are turned into strings by concatenation,
        // for example pageIndex 1 becomes "1". The string filters pass through unchanged in the
        // order getGoodList takes them, and null or empty filters are forwarded as given.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getGoodList(category, latitude + "", longitude + "", pageIndex + "", pageSize + "", goodsProvince, goodsCity, goodsArea, sort,
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, transaction, new HttpBack<GoodDetailsTypeBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodDetailsTypeBean> arrayList, int pageCount) {
                        dismissProgressDialog();
                        // Page 1 replaces the shown goods and any other page appends. pageCount is
                        // ignored, so the view has to decide for itself when to stop loading more.
                        if (1 == pageIndex) {
                            goodTypeFace.setGoodsTypeDetailsListSuccess(arrayList);
                        } else {
                            goodTypeFace.addGoodsTypeDetailsListSuccess(arrayList);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<GoodDetailsTypeBean> arrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(GoodDetailsTypeBean data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }

                    // A string reply is handled as an empty page through the same set or add
                    // split, so it clears the list on page 1 and adds nothing later.
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        //假如没有数据，返回了""
                        if (1 == pageIndex) {
                            goodTypeFace.setGoodsTypeDetailsListSuccess(new ArrayList<GoodDetailsTypeBean>());
                        } else {
                            goodTypeFace.addGoodsTypeDetailsListSuccess(new ArrayList<GoodDetailsTypeBean>());
                        }
                    }
                });
    }


    /*
     * 商品详情
     * */
    public void goodsDetails(String goodsId) {
        // On failure this request only closes the dialog, without a toast. The detail reaches
        // detailFace only through the single-bean overload, so a DetailFace is needed.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().goodsDetails(goodsId, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean data) {
                dismissProgressDialog();
                detailFace.onGoodsDetailsSuccess(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }

    /*
     *  点开我要开团弹窗获取的接口
     */

    public void getSydicateDetail(String activityId) {
        // Uses the same single-bean pattern as goodsDetails and feeds
        // detailFace.syndicateDeatilSuccess, but failures are also toasted here.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().syndicateDetail(activityId, new HttpBack<SyndicateDetailBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<SyndicateDetailBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SyndicateDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SyndicateDetailBean data) {
                dismissProgressDialog();
                detailFace.syndicateDeatilSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 创建订单
     */
    public void createOrder(String purchaseOrderIds, List<OrderParamsBean> products, String platformCouponsId) {
        // The only request in this class that calls showProgressDialog first. The created orders
        // arrive as a plain list and are passed whole to orderFace, so the view must implement
        // OrderFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().createOrder(purchaseOrderIds, products, platformCouponsId, new HttpBack<CreateOrderBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<CreateOrderBean> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CreateOrderBean> arrayList) {
                dismissProgressDialog();
                orderFace.onCreateOrderSuccess(arrayList);
            }

            @Override
            public void onSuccess(CreateOrderBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * A marker with no methods; the constructor casts it to the sub-interfaces below.
     */
    public interface Face {

    }

    //创建订单
    public interface OrderFace extends Face {

        /**
         * Receives the whole list from the plain list overload, possibly with several entries.
         */
        void onCreateOrderSuccess(ArrayList<CreateOrderBean> data);
    }

    //商品详情
    public interface DetailFace extends Face {
        /**
         * 商品详情
         */
        void onGoodsDetailsSuccess(GoodsDetailsBean data);

        //我要开团弹窗请求
        void syndicateDeatilSuccess(SyndicateDetailBean data);
    }

    //商品列表接口_商品类型分类接口
    public interface GoodTypeFace extends Face {
        /**
         * 商品列表接口_商品类型分类接口
         */
        void setGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data);

        /**
         * Called for every page after the first, and with an empty list when a later page comes
         * back as a string.
         */
        void addGoodsTypeDetailsListSuccess(ArrayList<GoodDetailsTypeBean> data);
    }

    //商品分类
    public interface TypeFace extends Face {
        /**
         * 商品分类
         */
        void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> data);

        /**
         * 获取其他分类
         */
        void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> data, int type);
    }

    /**
     * Receives the list or, when the reply was a string, a new empty list.
     */
    public interface FocusFace extends Face {
        /**
         * 获取订阅分类
         */
        void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> data);
    }
}
