/*
 * Presenter for the coupon screens. Each public method sends one request through NetworkUtils.
 * When the reply comes back, the method closes the dialog and passes the result to a view
 * callback. The constructor takes a single Face and stores it again under each sub-interface that
 * it implements. Each request method calls only one of those typed fields, so the face given must
 * implement the matching sub-interface before that method is called. Failures show the server
 * message through makeText, while errors only close the dialog.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.bean.mall.CouponCountBean;
import com.lannevan.hssyt.bean.mall.CouponUseBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券接口的实现
 */
public class CouponP extends PresenterBase {

    private final Face face;//数据回调
    /**
     * Typed views of face. The constructor sets each one only when face implements that interface;
     * otherwise it stays null.
     */
    private ShopFace shopFace;
    private AddFace addFace;
    private UseFace useFace;
    private CountFace countFace;
    private BuyFace buyFace;
    private MyFace myFace;

    /**
     * The sub-interfaces are checked one by one, not with else-if, so a face that implements
     * several of them gets every matching field set.
     */
    public CouponP(Face face, Activity activity) {
        this.face = face;
        // The activity is handed to the base class before any request method can run.
        setActivity(activity);
        if (this.face instanceof ShopFace) {
            shopFace = (ShopFace) this.face;
        }
        if (this.face instanceof AddFace) {
            addFace = (AddFace) this.face;
        }
        if (this.face instanceof UseFace) {
            useFace = (UseFace) this.face;
        }
        if (this.face instanceof CountFace) {
            countFace = (CountFace) this.face;
        }
        if (this.face instanceof BuyFace) {
            buyFace = (BuyFace) this.face;
        }
        if (this.face instanceof MyFace) {
            myFace = (MyFace) this.face;
        }
    }

    /**
     * 获取店铺优惠券列表
     *
     * @param num      页码
     * @param size     条数
     * @param isPaging 是否分页
     * @param status   0-全部 1-我的优惠券 2-我的商品优惠（全部/1/2）
     */
    public void getShopCouponList(final int num, final int size, final String isPaging, final String status) {
        // The dialog is opened before the request, and every callback overload closes it,
        // whichever reply shape arrives.
        showProgressDialog();
        // Page number and size are sent as decimal strings, for example num 2 becomes "2". The
        // other overloads only close the dialog, because only the paged-list reply reaches the
        // view.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShopCouponList(num + "", size + "", isPaging, status, new HttpBack<CouponListBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list, int count) {
                dismissProgressDialog();
                // Page 1 goes to setCouponSuccess and any later page goes to addCouponSuccess, so
                // num 1 starts a list and num 3 extends it. The count argument is not used. The
                // status is passed back unchanged so the receiver can match the result to the
                // status it asked for.
                if(1==num){
                    shopFace.setCouponSuccess(list, status);
                }else {
                    shopFace.addCouponSuccess(list, status);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Only failures surface the server message; onError below just closes the dialog.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 删除优惠券信息
     *
     * @param cId    优惠券ID
     * @param status 0-全部 1-我的优惠券 2-我的商品优惠
     */
    public void putDelCouponData(final String cId, final String status) {
        // This method needs a face that implements ShopFace, since the delete result is sent
        // through shopFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putDelCouponData(cId, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The raw reply string goes back together with the caller's status, and no list is
                // reloaded here.
                shopFace.deleteCouponSuccess(data, status);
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

    /**
     * 新增优惠券
     *
     * @param discount        折扣
     * @param fullAmount      满多少使用
     * @param useRangeId      使用范围商品品种id
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param useIntroduction 使用说明
     * @param goodId          商品id
     * @param type            1满减券2折扣券
     * @param id              id，为空时不发送
     */
    public void putAddCouponData(String discount, String fullAmount, String useRangeId, String startTime, String endTime,
                                 String useIntroduction, String goodId, String type, String id) {
        showSubmitDialog();
        // All nine values are passed to the network layer as given, and only a plain-string reply
        // reaches addFace, which requires an AddFace implementation.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putAddCouponData(discount, fullAmount, useRangeId, startTime, endTime,
                useIntroduction, goodId, type, id, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        addFace.addCouponSuccess(data);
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

    /**
     * 获取优惠券使用情况
     *
     * @param cId       优惠券ID
     * @param num       页码
     * @param size      条数
     * @param isPaging  是否分页
     * @param type      类型（1全部、2未使用、3已使用、4已过期）
     */
    public void getCouponUseInfo(final String cId, final int num, final int size, final String isPaging, String type) {
        showProgressDialog();
        // This uses the same paging pattern as the shop list. The type filter is forwarded as
        // given, and only the paged-list reply with a count is handled.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCouponUseInfo(cId, num + "", size + "", isPaging, type, new HttpBack<CouponUseBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponUseBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponUseBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponUseBean> list, int count) {
                dismissProgressDialog();
                // Page 1 goes to setUseInfoSuccess and any other page goes to addUseInfoSuccess.
                // Unlike the coupon lists, no status is passed back.
                if(1==num){
                    useFace.setUseInfoSuccess(list);
                }else {
                    useFace.addUseInfoSuccess(list);
                }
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

    /**
     * 获取各种优惠券数量
     *
     * @param shopId 店铺ID
     */
    public void getCouponCountData(String shopId) {
        // This request starts without opening a dialog of its own. Only a single-bean reply is
        // forwarded, and it goes to countFace.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCouponCountData(shopId, new HttpBack<CouponCountBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponCountBean bean) {
                dismissProgressDialog();
                countFace.getCountSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<CouponCountBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponCountBean> list, int count) {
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

    /**
     * 获取商品优惠券列表
     *
     * @param gId 商品ID
     */
    public void getGoodCouponData(String gId) {
        // This request goes through the home network utilities rather than the mall ones, and its
        // result goes to buyFace.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getGoodCouponData(gId, new HttpBack<GoodsCouponBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // A plain-string reply is turned into a new empty list, so the buy screen still
                // gets a list when this overload is the one that fires.
                buyFace.getCouponSuccess(new ArrayList<GoodsCouponBean>());
            }

            @Override
            public void onSuccess(GoodsCouponBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsCouponBean> list) {
                dismissProgressDialog();
                // A bare list reply without a count is the shape forwarded here, unlike the paged
                // coupon lists.
                buyFace.getCouponSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<GoodsCouponBean> list, int count) {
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

    /**
     * 获取我的优惠券列表
     *
     * @param num    页码
     * @param size   条数
     * @param status 0.未使用 1.已使用 2.已失效
     */
    public void getMyCouponList(final int num, final int size, final String status) {
        showProgressDialog();
        // This request goes through the mine network utilities and takes no isPaging flag. Its
        // results go to myFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyCouponList(num + "", size + "", status, new HttpBack<CouponListBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list, int count) {
                dismissProgressDialog();
                // Page 1 goes to setCouponSuccess and any later page goes to addCouponSuccess,
                // with the status echoed back. The count argument is ignored.
                if (1 == num) {
                    myFace.setCouponSuccess(list, status);
                } else {
                    myFace.addCouponSuccess(list, status);
                }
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

    /**
     * Marker type with no methods, which lets the single constructor accept any of the callback
     * interfaces below.
     */
    public interface Face {

    }

    /**
     * Receives the shop coupon list pages and delete results. Every callback carries back the
     * status the request was made with.
     */
    public interface ShopFace extends Face {

        void setCouponSuccess(List<CouponListBean> list, String status);

        void addCouponSuccess(List<CouponListBean> list, String status);

        void deleteCouponSuccess(String result, String status);
    }

    public interface AddFace extends Face {

        void addCouponSuccess(String data);
    }

    /**
     * Receives the usage-record pages for one coupon, split into a first page and the pages after
     * it.
     */
    public interface UseFace extends Face {

        void setUseInfoSuccess(List<CouponUseBean> data);

        void addUseInfoSuccess(List<CouponUseBean> data);
    }

    /**
     * Receives the single counts bean from getCouponCountData.
     */
    public interface CountFace extends Face {
        void getCountSuccess(CouponCountBean couponBean);
    }

    /**
     * Receives the coupons for one goods item. The list may be empty when the reply was a plain
     * string.
     */
    public interface BuyFace extends Face {
        void getCouponSuccess(List<GoodsCouponBean> list);
    }

    /**
     * Has the same list callbacks as ShopFace but no delete, and is fed only by getMyCouponList.
     */
    public interface MyFace extends Face {

        void setCouponSuccess(List<CouponListBean> data, String status);

        void addCouponSuccess(List<CouponListBean> data, String status);
    }

}
