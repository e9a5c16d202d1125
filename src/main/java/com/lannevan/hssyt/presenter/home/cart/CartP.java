/*
 * Handles the shopping cart: adding goods, loading the cart list, ticking an item, deleting items,
 * clearing the cart, changing a quantity and collecting goods. Each method sends one request
 * through the main network helper and reports a single-object success to one narrow callback
 * interface. The constructor takes a marker Face and keeps a typed reference for every
 * sub-interface that object implements, leaving the rest null. A caller must therefore implement
 * the sub-interface that matches each method it calls. Failures show the server message via
 * makeText, and errors only dismiss the dialog.
 */
package com.lannevan.hssyt.presenter.home.cart;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.CartListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Describe：购物车
 */

public class CartP extends PresenterBase {

    /**
     * These fields are typed views of the same face object, filled by the constructor's instanceof
     * checks. A field stays null when the face does not implement that interface.
     */
    public AddFace addFace;
    public ListFace listFace;
    public DeleteFace deleteFace;
    public CountFace countFace;
    public CollectFace collectFace;
    public SetFace setFace;
    /**
     * The object as passed in, kept under the marker type even when it implements no
     * sub-interface.
     */
    public Face face;

    public CartP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);

        // The checks are independent rather than else-if, so one object can fill several fields.
        // For example, a screen implementing ListFace, CountFace and DeleteFace gets listFace,
        // countFace and deleteFace set, while addFace, collectFace and setFace stay null.
        if (face instanceof AddFace) {
            this.addFace = (AddFace) face;
        }
        if (face instanceof ListFace) {
            this.listFace = (ListFace) face;
        }
        if (face instanceof DeleteFace) {
            this.deleteFace = (DeleteFace) face;
        }
        if (face instanceof CountFace) {
            this.countFace = (CountFace) face;
        }
        if (face instanceof CollectFace) {
            this.collectFace = (CollectFace) face;
        }
        if (face instanceof SetFace) {
            this.setFace = (SetFace) face;
        }
    }


    /**
     * 添加购物车
     *
     * @param goodsAmount
     * @param goodsId
     * @param goodsLadderpriceId
     * @param shopId
     */
    public void putAddCartData(String goodsAmount, String goodsId, String goodsLadderpriceId, String shopId) {
        // Opens the dialog that every handler below closes with dismissProgressDialog.
        showProgressDialog();
        // All four values are sent unchanged. A string reply goes to addFace, so the face must
        // implement AddFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddCartData(goodsAmount, goodsId, goodsLadderpriceId, shopId, new HttpBack<String>() {
            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                // Only the single-string handler reports back; the list handlers just close the
                // dialog.
                addFace.addCartSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * 购物车列表
     *
     * @param currentPage
     * @param pageItemSize
     */
    public void getCartListData(String currentPage, String pageItemSize) {
        // The paging values are strings here and are sent as given. No dialog is opened before
        // this request, though each handler still dismisses one.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCartListData(currentPage, pageItemSize, new HttpBack<CartListBean>() {
            @Override
            public void onSuccess(CartListBean Data) {
                dismissProgressDialog();
                // The whole CartListBean goes to listFace, so the face must implement ListFace.
                listFace.getCartSuccess(Data);
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CartListBean> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CartListBean> DataList, int responseCode) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int ResultCode, String Msg) {
                // This handler shows the message before dismissing the dialog, while the other
                // handlers dismiss first.
                makeText(Msg);
                dismissProgressDialog();

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 购物车商品状态
     *
     * @param cartId 购物车id
     * @param ischeck
     */
    public void setCartGoodIsCheck(String cartId, String ischeck) {
        // cartId and ischeck are passed through as given without checking.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().setCartGoodIsCheck(cartId, ischeck, new HttpBack<String>() {


            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                // The reply string goes to setFace, so this needs a face that implements SetFace.
                setFace.setCheckSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * 删除购物车商品
     *
     * @param cartId
     */
    public void putDeleteCartData(String cartId) {
        // Opens the dialog before deleting; each handler below dismisses it.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putDeleteCartData(cartId, new HttpBack<String>() {


            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                // The deletion result goes to deleteFace.deleteGoodSuccess.
                deleteFace.deleteGoodSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * 清空购物车
     *
     * @param purchaseOrderIds
     */
    public void putClearCartData(String purchaseOrderIds) {
        showProgressDialog();
        // Clearing uses the same putDeleteCartData request as deleting one item, with
        // purchaseOrderIds as the id argument. Only the callback target differs, so the screen can
        // tell a clear apart from a single delete.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putDeleteCartData(purchaseOrderIds, new HttpBack<String>() {


            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                // This is the only place clearSuccess is called, and it needs a face that
                // implements DeleteFace.
                deleteFace.clearSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * 修改购物车中的数量
     *
     * @param amount
     * @param purchaseOrderId
     */
    public void editCartGoodCount(String amount, String purchaseOrderId) {
        // amount is sent as the string given, with no parsing or range check here.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().editCartGoodCount(amount, purchaseOrderId, new HttpBack<String>() {


            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                // The reply string goes to countFace, and no dialog is opened before this request.
                countFace.editCountSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * 收藏商品
     *
     * @param followId
     * @param activityId
     * @param type
     */
    public void putCollectData(String followId, String activityId, String type) {
        // Opens the dialog before collecting; each handler below dismisses it.
        showProgressDialog();
        // followId, activityId and type are sent unchanged, and a string reply goes to
        // collectFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putCollectData(followId, activityId, type, new HttpBack<String>() {


            @Override
            public void onSuccess(String Data) {
                dismissProgressDialog();
                collectFace.collectGoodSuccess(Data);
            }

            @Override
            public void onSuccess(ArrayList<String> DataList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> DataList, int responseCode) {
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
     * An empty marker type accepted by the constructor. Each sub-interface below extends it, so a
     * screen implementing any of them can be passed in.
     */
    public interface Face {

    }

    public interface AddFace extends Face {
        /**
         * 添加购物车成功
         */
        void addCartSuccess(String result);
    }

    public interface ListFace extends Face {
        /**
         * 购物车列表
         */
        void getCartSuccess(CartListBean cartListBean);
    }

    public interface CountFace extends Face {
        /**
         * 修改购物车中的数量
         */
        void editCountSuccess(String result);
    }

    /**
     * Serves both putDeleteCartData and putClearCartData, which share one request but report to
     * different methods.
     */
    public interface DeleteFace extends Face {
        /**
         * 删除购物车商品
         *
         * @param result
         */
        void deleteGoodSuccess(String result);

        /**
         * 清空购物车
         *
         * @param result
         */
        void clearSuccess(String result);
    }

    public interface CollectFace extends Face {
        /**
         * 收藏商品
         */
        void collectGoodSuccess(String result);
    }

    public interface SetFace extends Face {
        /**
         * 购物车商品状态
         */
        void setCheckSuccess(String result);
    }

}
