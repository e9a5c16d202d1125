/*
 * Wraps five search requests (history, hot terms, supply goods, purchase requests and shops) and
 * relays each HttpBack reply to one of four view interfaces. Each constructor stores exactly one
 * interface and leaves the other three null, so an instance serves only the methods that report to
 * that interface. History and hot terms come through the plain list success overload. The three
 * paged searches use the totals overload and the string overload, choosing replace or append from
 * pageIndex. Every callback calls dismissProgressDialog first and failures also pass the message
 * to makeText, yet no method here calls showProgressDialog.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.search.SeachHistoryBean;
import com.lannevan.hssyt.bean.home.search.SearchHotBean;
import com.lannevan.hssyt.bean.home.search.SearchShopBean;
import com.lannevan.hssyt.bean.home.search.SearchSupplyBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchP extends PresenterBase {

    /**
     * Read by getHistoryList and getHotList; non-null only when built with the HistoryFace
     * constructor.
     */
    public HistoryFace historyFace;
    /**
     * Read only by getGoodsList; non-null only when built with the GoodsFace constructor.
     */
    public GoodsFace goodsFace;
    /**
     * Read only by getGoodsPurch; non-null only when built with the PurchaseFace constructor.
     */
    public PurchaseFace purchaseFace;
    /**
     * Read only by getSeachShop; unlike the other three view fields it is private.
     */
    private ShopFace shopFace;

    /**
     * A history screen uses this constructor because both getHistoryList and getHotList report to
     * historyFace.
     */
    public SearchP(HistoryFace historyFace, Activity activity) {
        this.historyFace = historyFace;
        setActivity(activity);
    }

    /**
     * Serves getGoodsList only; the other three view fields stay null.
     */
    public SearchP(GoodsFace goodsFace, Activity activity) {
        this.goodsFace = goodsFace;
        setActivity(activity);
    }

    /**
     * Serves getGoodsPurch only; the other three view fields stay null.
     */
    public SearchP(PurchaseFace purchaseFace, Activity activity) {
        this.purchaseFace = purchaseFace;
        setActivity(activity);
    }

    /**
     * Serves getSeachShop only; the other three view fields stay null.
     */
    public SearchP(ShopFace shopFace, Activity activity) {
        this.shopFace = shopFace;
        setActivity(activity);
    }


    /**
     * 历史记录
     */
    public interface HistoryFace {
        void getHistoryListSuccess(List<SeachHistoryBean> list);//历史
        void getHotListSuccess(List<SearchHotBean> list);//热门
    }

    /**
     * 供应
     */
    public interface GoodsFace {
        /**
         * Called when pageIndex is 1, including with an empty list for a string reply.
         */
        void setGoodsListSuccess(List<SearchSupplyBean> list);
        /**
         * Called for any pageIndex other than 1, with an empty list when a later page comes back
         * as a string.
         */
        void addGoodsListSuccess(List<SearchSupplyBean> list);
    }

    /**
     * 求购
     */
    public interface PurchaseFace {
        /**
         * Called for page 1 of getGoodsPurch, with an empty list when the reply is a string.
         */
        void setPurchListSuccess(List<PurchaseListBean> list);

        /**
         * Called for every other page of getGoodsPurch, with an empty list when the reply is a
         * string.
         */
        void addPurchListSuccess(List<PurchaseListBean> list);

    }

    /**
     * 店铺
     */

    public interface ShopFace {
        /**
         * Called for page 1 of getSeachShop, with an empty list when the reply is a string.
         */
        void setShopListSuccess(List<SearchShopBean> list);

        /**
         * Called for every other page of getSeachShop, with an empty list when the reply is a
         * string.
         */
        void addShopListSuccess(List<SearchShopBean> list);
    }

    /**
     * The history and hot lists are fetched through the main network utilities, not the home ones.
     * Only the plain list overload forwards data; the totals, string and single-bean overloads
     * just dismiss the dialog.
     */
    public void getHistoryList() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getHistory(new HttpBack<SeachHistoryBean>() {
            @Override
            public void onSuccess(ArrayList<SeachHistoryBean> t) {
                dismissProgressDialog();
                historyFace.getHistoryListSuccess(t);

            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(SeachHistoryBean t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<SeachHistoryBean> t, int totals) {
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
     * Independent of getHistoryList, so a screen can call both in either order and each fills its
     * own method on historyFace.
     */
    public void getHotList() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSearchHot(new HttpBack<SearchHotBean>() {
            @Override
            public void onSuccess(ArrayList<SearchHotBean> t) {
                dismissProgressDialog();
                historyFace.getHotListSuccess(t);
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(SearchHotBean t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<SearchHotBean> t, int totals) {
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
     * 搜索供应
     */
    public void getGoodsList(String longitudeT, String latitudeT, String attributes, String varieties, String typeId, String goodsProvince,
                             String goodsCity, String goodsArea, String sortType, String sort, String roleId, String minPrice, String maxPrice,
                             String minCount, String maxCount, String identified, String updateDay, String transaction, String keyWord, int pageIndex, int pageSizeT) {
        // pageIndex and pageSizeT are sent as decimal text after the other fields, so
        // 2 and 10 become "2" and "10". Only pageIndex chooses replace versus append. The callback
        // captures it, so it must stay unassigned here.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSeachSupply(longitudeT, latitudeT, attributes, varieties, typeId, goodsProvince,
                goodsCity, goodsArea, sortType, sort, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, transaction,
                keyWord, pageIndex + "", pageSizeT + "", new HttpBack<SearchSupplyBean>() {
                    // This plain list overload only dismisses the dialog; the paged result reaches
                    // goodsFace through the totals overload below.
                    @Override
                    public void onSuccess(ArrayList<SearchSupplyBean> t) {
                        dismissProgressDialog();

                    }

                    // A string reply counts as no results: page 1 shows an empty list and a
                    // later page appends nothing.
                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            goodsFace.setGoodsListSuccess(new ArrayList<>());
                        } else {
                            goodsFace.addGoodsListSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(SearchSupplyBean t) {
                        dismissProgressDialog();

                    }

                    // With pageIndex 1 the list goes to setGoodsListSuccess, and with 2 the same
                    // list goes to addGoodsListSuccess. The totals value is not used.
                    @Override
                    public void onSuccess(ArrayList<SearchSupplyBean> t, int totals) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            goodsFace.setGoodsListSuccess(t);
                        } else {
                            goodsFace.addGoodsListSuccess(t);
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
     * 搜索求购
     */


    public void getGoodsPurch(String longitudeT, String latitudeT, String attributes, String varieties, String typeId, String goodsProvince,
                              String goodsCity, String goodsArea, String sortType, String sort, String roleId, String minPrice, String maxPrice,
                              String minCount, String maxCount, String identified, String updateDay, String transaction, String keyword, int pageIndex, int pageSizeT) {
        // Takes the same filter fields as getGoodsList and sends them in the same order to
        // getSeachPursch, with pageIndex and pageSizeT turned into decimal text, so 3 and 20
        // become "3" and "20". The callback reads pageIndex, so it has to stay unassigned in this
        // method.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSeachPursch(longitudeT, latitudeT, attributes, varieties, typeId, goodsProvince,
                goodsCity, goodsArea, sortType, sort, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, transaction,
                keyword, pageIndex + "", pageSizeT + "", new HttpBack<PurchaseListBean>() {
                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> t) {
                        dismissProgressDialog();

                    }

                    // A string reply clears the list on page 1 and appends nothing on later pages.
                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            purchaseFace.setPurchListSuccess(new ArrayList<>());
                        } else {
                            purchaseFace.addPurchListSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onSuccess(PurchaseListBean t) {
                        dismissProgressDialog();

                    }

                    // Same replace-or-append rule as the supply search: page 1 goes to
                    // setPurchListSuccess, any other page goes to addPurchListSuccess, and totals
                    // is ignored.
                    @Override
                    public void onSuccess(ArrayList<PurchaseListBean> t, int totals) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            purchaseFace.setPurchListSuccess(t);
                        } else {
                            purchaseFace.addPurchListSuccess(t);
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
     * Shop search follows the same rules: page 1 replaces and a higher page appends, a string
     * reply included.
     */
    public void getSeachShop(String keyword, String type, String province, String city, String area, String longitude, String latitude, int pageIndex, int pageSizeT) {
        // The location arrives here as text and goes out after the area fields, rather than first
        // as in the goods searches. Only the string and totals overloads reach shopFace; the plain
        // list and single-bean overloads just dismiss the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSeachShop(keyword, type, province, city, area, longitude, latitude, pageIndex + "", pageSizeT + "", new HttpBack<SearchShopBean>() {
            @Override
            public void onSuccess(ArrayList<SearchShopBean> t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    shopFace.setShopListSuccess(new ArrayList<>());
                } else {
                    shopFace.addShopListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(SearchShopBean t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<SearchShopBean> t, int totals) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    shopFace.setShopListSuccess(t);
                } else {
                    shopFace.addShopListSuccess(t);
                }
            }

            // On failure or error no shopFace method is called; only the dialog is dismissed, and
            // the message is passed to makeText on failure.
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
}
