/*
 * Presenter for dynamic posts: it loads the user's own list, a shop's list and one post's detail,
 * and it deletes a post. Unlike the other presenters here, each constructor stores one unrelated
 * callback interface. An instance can therefore serve only the requests tied to that interface,
 * and the other two fields stay null. The own list, the detail and the delete go through
 * getMineNetworkUtils, and the shop list goes through getMallNetworkUtils. Failures close the
 * dialog and show the server's message, while errors only close it.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.DynamicDetailBean;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicP extends PresenterBase {

    /**
     * Exactly one of these fields is non-null, set by whichever constructor ran, and it is never
     * reassigned afterwards.
     */
    private MyFace myFace;
    private ShopFace shopFace;
    private DetailFace detailFace;

    /**
     * Use this constructor for both getMyDynamicList and putDynamicDeleteData, since both report
     * to myFace.
     */
    public DynamicP(MyFace myFace, Activity context) {
        this.myFace = myFace;
        setActivity(context);
    }

    /**
     * Only getShopDynamicList reports to shopFace, so an instance built here serves that request
     * alone.
     */
    public DynamicP(ShopFace shopFace, Activity context) {
        this.shopFace = shopFace;
        setActivity(context);
    }

    /**
     * Only getDynamicDetail reports to detailFace.
     */
    public DynamicP(DetailFace detailFace, Activity context) {
        this.detailFace = detailFace;
        setActivity(context);
    }

    /**
     * 我的-请求
     */
    public void getMyDynamicList() {
        // No page arguments are sent, so the whole list comes back in one response.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().
                getMyDynamicList(new HttpBack<DynamicListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(DynamicListBean data) {
                dismissProgressDialog();
            }

            // The list is forwarded whole to the view from this un-paged overload; the pageCount
            // overload only closes the dialog.
            @Override
            public void onSuccess(ArrayList<DynamicListBean> list) {
                dismissProgressDialog();
                myFace.getDynamicSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<DynamicListBean> list, int pageCount) {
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
     * 商店-请求
     * @param shop_id
     */
    public void getShopDynamicList(String shop_id) {
        showProgressDialog();
        // The shop's list is requested by shop_id. Its result goes to shopFace, which is null
        // unless the ShopFace constructor was used.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                getShopDynamicList(shop_id, new HttpBack<DynamicListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(DynamicListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<DynamicListBean> list) {
                dismissProgressDialog();
                shopFace.getDynamicSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<DynamicListBean> list, int pageCount) {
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
     * 动态详情
     * @param dynamic_id
     */
    public void getDynamicDetail(String dynamic_id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().
                getDynamicDetail(dynamic_id, new HttpBack<DynamicDetailBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            // Only the single-bean overload passes the detail on to detailFace.
            @Override
            public void onSuccess(DynamicDetailBean data) {
                dismissProgressDialog();
                detailFace.getDynamicSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<DynamicDetailBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<DynamicDetailBean> list, int pageCount) {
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
     * 删除
     * @param dynamic_id
     */
    public void putDynamicDeleteData(String dynamic_id) {
        // The delete opens the submit dialog rather than the progress dialog. Its reply goes to
        // myFace, so it needs an instance built with the MyFace constructor.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().
                putDynamicDeleteData(dynamic_id, new HttpBack<String>() {
            // The server's text is passed unchanged to dynamicDeleteSuccess.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                myFace.dynamicDeleteSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int pageCount) {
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
     * MyFace and ShopFace share the getDynamicSuccess signature but are separate types with no
     * common parent, so each needs its own constructor.
     */
    public interface MyFace {
        void getDynamicSuccess(List<DynamicListBean> list);
        void dynamicDeleteSuccess(String msg);
    }

    public interface ShopFace {
        void getDynamicSuccess(List<DynamicListBean> list);
    }

    public interface DetailFace {
        void getDynamicSuccess(DynamicDetailBean bean);
    }
}
