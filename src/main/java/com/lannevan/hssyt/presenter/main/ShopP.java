/*
 * Loads and updates shop data for the merchant screens: the merchant-centre summary, a public shop
 * page, recommended goods with paging, goods categories and goods lists, the shop code, and edits
 * to the shop profile. Every request goes through the mall network helper and reports success to
 * one of the callback interfaces, chosen in the constructor by which of them the single view
 * object implements. Only getShopCodeData and putChangeShopData show a progress dialog, closing it
 * in each callback; the other requests run without one. Each failure shows the server message as a
 * toast, and only getShopMainInfo also calls the view back.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.GoodTypeBean;
import com.lannevan.hssyt.bean.mall.ShopCodeBean;
import com.lannevan.hssyt.bean.mall.ShopGoodBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopP extends PresenterBase {

    /**
     * The view object as passed in; the narrower fields below are casts of it and stay null for
     * interfaces it does not implement.
     */
    private final Face face;
    private MainFace mainFace;
    private HomeFace homeFace;
    private GoodFace goodFace;
    private SortFace sortFace;
    private ChangeFace changeFace;
    private CodeFace codeFace;

    /**
     * Empty marker, so one constructor accepts any mix of the callback interfaces; a view can
     * implement several at once.
     */
    public interface Face {
    }

    public interface MainFace extends Face {
        void getShopInfoSuccess(ShopMainBean shopMain);
    }

    /**
     * Same method name as MainFace but a different bean type, so a view implementing both gets two
     * overloads.
     */
    public interface HomeFace extends Face {
        void getShopInfoSuccess(ShopHomeBean shopHome);
    }

    public interface GoodFace extends Face {
        void setRecomGoodSuccess(List<GoodListBean.GoodBean> list);

        void addRecomGoodSuccess(List<GoodListBean.GoodBean> list);
    }

    public interface SortFace extends Face {
        void getGoodTypeSuccess(List<GoodTypeBean> list);

        void getGoodSuccess(List<ShopGoodBean> list);
    }

    public interface CodeFace extends Face {
        void getShopCodeSuccess(ShopCodeBean bean);
    }

    public interface ChangeFace extends Face {
        void shopChangeSuccess(String result);
    }

    public ShopP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // Each check is independent and each request calls only its own field, so the view must
        // implement the interface of every request it makes.
        if (face instanceof MainFace)
            this.mainFace = (MainFace) face;
        if (face instanceof HomeFace)
            this.homeFace = (HomeFace) face;
        if (face instanceof GoodFace)
            this.goodFace = (GoodFace) face;
        if (face instanceof SortFace)
            this.sortFace = (SortFace) face;
        if (face instanceof ChangeFace)
            this.changeFace = (ChangeFace) face;
        if (face instanceof CodeFace)
            this.codeFace = (CodeFace) face;
    }

    /**
     * 商家中心——获取店铺信息
     */
    public void getShopMainInfo() {
        // No progress dialog here; the screen learns the outcome only through the callback.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopMainInfo(new HttpBack<ShopMainBean>() {
            @Override
            public void onSuccess(ShopMainBean bean) {
                mainFace.getShopInfoSuccess(bean);
            }

            @Override
            public void onFailure(int err, String errMsg) {
                makeText(errMsg);
                // Failure still calls the success method, with null, so the view's implementation
                // must accept a null bean.
                mainFace.getShopInfoSuccess(null);
            }

            @Override
            public void onError(int err, String errMsg) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<ShopMainBean> list) {

            }

            @Override
            public void onSuccess(ArrayList<ShopMainBean> list, int count) {

            }
        });
    }

    /**
     * 店铺主页——获取店铺信息
     */
    public void getShopHomeInfo(String sid) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopHomeInfo(sid, new HttpBack<ShopHomeBean>() {
            @Override
            public void onSuccess(ShopHomeBean bean) {
                homeFace.getShopInfoSuccess(bean);
            }

            @Override
            public void onFailure(int err, String errMsg) {
                // Unlike getShopMainInfo, a failure here only shows the toast and the view is not
                // called back.
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<ShopHomeBean> list) {

            }

            @Override
            public void onSuccess(ArrayList<ShopHomeBean> list, int count) {

            }
        });
    }

    /**
     * 获取店铺推荐商品，第一页替换列表，其余页追加
     */
    public void getRecomGoodByShopId(String sid, String isActive, String longitude, String latitude, int page, int pageSize) {
        // page and pageSize are sent as decimal strings, so 2 and 10 become "2" and "10"; page is
        // also captured to choose between replacing and appending when the reply arrives.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getRecomGoodByShopId(sid, isActive, longitude, latitude, page + "", pageSize + "", new HttpBack<GoodListBean.GoodBean>() {
            @Override
            public void onSuccess(String result) {
                // A bare string reply is taken as no goods. Page 1 gets an empty list and later
                // pages append nothing.
                if (1 == page)
                    goodFace.setRecomGoodSuccess(new ArrayList<>());
                else
                    goodFace.addRecomGoodSuccess(new ArrayList<>());
            }

            @Override
            public void onSuccess(ArrayList<GoodListBean.GoodBean> list, int count) {
                // The total count is not used; with page 3, for example, the list goes to
                // addRecomGoodSuccess.
                if (1 == page)
                    goodFace.setRecomGoodSuccess(list);
                else
                    goodFace.addRecomGoodSuccess(list);
            }

            @Override
            public void onFailure(int err, String errMsg) {
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {

            }

            @Override
            public void onSuccess(GoodListBean.GoodBean bean) {

            }

            // A list reply without a count is ignored, so only the counted reply and the bare
            // string reach the view.
            @Override
            public void onSuccess(ArrayList<GoodListBean.GoodBean> list) {

            }
        });
    }

    /**
     * 获取店铺商品分类
     */
    public void getShopGoodTypeData(String sid) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopGoodTypeData(sid, new HttpBack<GoodTypeBean>() {
            @Override
            public void onSuccess(ArrayList<GoodTypeBean> list) {
                // Only the plain list reply is forwarded; the category and goods requests both
                // report to sortFace, so one view receives both.
                sortFace.getGoodTypeSuccess(list);
            }

            @Override
            public void onFailure(int err, String errMsg) {
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {

            }

            @Override
            public void onSuccess(GoodTypeBean bean) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<GoodTypeBean> list, int count) {

            }
        });
    }

    /**
     * 获取店铺商品列表
     */
    public void getShopGoodData(String sid, String tid, String introduce, String activity, String price) {
        // All five filters are passed through as given, with no checking here.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopGoodData(sid, tid, introduce, activity, price, new HttpBack<ShopGoodBean>() {
            @Override
            public void onSuccess(ArrayList<ShopGoodBean> list) {
                sortFace.getGoodSuccess(list);
            }

            @Override
            public void onFailure(int err, String errMsg) {
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {

            }

            @Override
            public void onSuccess(ShopGoodBean bean) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<ShopGoodBean> list, int count) {

            }
        });
    }

    /**
     * 获取店铺码信息
     */
    public void getShopCodeData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopCodeData(new HttpBack<ShopCodeBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopCodeBean bean) {
                dismissProgressDialog();
                // This request only delivers the single-bean reply; the other success shapes just
                // close the dialog.
                codeFace.getShopCodeSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<ShopCodeBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ShopCodeBean> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int err, String errMsg) {
                // The dialog is closed in every callback, so no reply shape leaves it on screen.
                makeText(errMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int err, String errMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 修改店铺信息
     */
    public void putChangeShopData(String shopName, String shopDescription, String typeIds, String address, String provice, String city, String area, String image, String roleName) {
        showProgressDialog();
        // The nine profile fields go to the network layer unchanged, and the view gets the raw
        // result string on success.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putChangeShopData(shopName, shopDescription, typeIds, address, provice, city, area, image, roleName, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                changeFace.shopChangeSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int err, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int err, String errMsg) {
                dismissProgressDialog();
            }
        });
    }


}
