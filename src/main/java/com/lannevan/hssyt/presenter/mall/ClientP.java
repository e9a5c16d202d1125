/*
 * Presenter for three paged client lists and a latest-order lookup, each backed by one mall
 * network request. Each constructor overload stores one view interface and leaves the other two
 * fields null, so an instance serves only the methods of the interface it was built with.
 * getWdfkTopData shares WdfkFace with getClientWdfkData. The list methods send page index and size
 * as decimal strings. Index 1 replaces the view's list and any other index appends to it. Failures
 * go to makeText, while onError answers are dropped.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.ClientLkhBean;
import com.lannevan.hssyt.bean.mall.ClientWdfkBean;
import com.lannevan.hssyt.bean.mall.ClientYxkhBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行纪管理
 */

public class ClientP extends PresenterBase {

    /**
     * Exactly one of these is set, by whichever constructor ran; the other two stay null for the
     * life of the instance.
     */
    private LkhFace lkhFace;
    private YxkhFace yxkhFace;
    private WdfkFace wdfkFace;

    /**
     * Builds a presenter for the pending-payment screen, serving both getClientWdfkData and
     * getWdfkTopData.
     */
    public ClientP(WdfkFace face, Activity activity) {
        this.wdfkFace = face;
        setActivity(activity);
    }

    /**
     * 待付款订单
     */
    public interface WdfkFace {
        /**
         * 设置列表
         *
         * @param datas
         */
        void setWdfkSuccess(List<ClientWdfkBean> datas);

        /**
         * 增加列表
         *
         * @param datas
         */
        void addWdfkSuccess(List<ClientWdfkBean> datas);


        /**
         * 最新订单消息
         *
         * @param datas
         */
        void getWdfkSuccess(ClientWdfkBean datas);

    }

    /**
     * status and time are forwarded unchanged. Only the plain-list success is handled, and the
     * paged onSuccess with totalpage does nothing, so a total page count never reaches the view.
     */
    public void getClientWdfkData(final int index, int pageSize, String status, String time) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getClientWdfkData(index + "", pageSize + "", status, time, new HttpBack<ClientWdfkBean>() {
            @Override
            public void onSuccess(ArrayList<ClientWdfkBean> datas) {
                // Page 1 replaces the list and any other page is appended. index=1 calls
                // setWdfkSuccess(datas) and index=2 calls addWdfkSuccess(datas). An index of 0 or
                // below also counts as an append, because only exactly 1 chooses set.
                if (1 == index) {
                    wdfkFace.setWdfkSuccess(datas);
                } else {
                    wdfkFace.addWdfkSuccess(datas);
                }
            }


            @Override
            public void onSuccess(ClientWdfkBean data) {

            }

            @Override
            public void onSuccess(String datas) {

            }

            @Override
            public void onError(int errno, String errmsg) {

            }

            // The only error path that reaches the user; onError above is silent.
            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<ClientWdfkBean> data, int totalpage) {

            }
        });
    }

    /**
     * Builds a presenter that can only run getClientYxkhData.
     */
    public ClientP(YxkhFace face, Activity activity) {
        this.yxkhFace = face;
        setActivity(activity);
    }

    /**
     * 意向客户
     */
    public interface YxkhFace {
        void setYxkhSuccess(List<ClientYxkhBean> datas);

        void addYxkhSuccess(List<ClientYxkhBean> datas);
    }

    /**
     * Same paging rule as getClientWdfkData with no filters: index 1 goes to setYxkhSuccess and
     * any other index to addYxkhSuccess.
     */
    public void getClientYxkhData(final int index, int pageSize) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getClientYxkhData(index + "", pageSize + "", new HttpBack<ClientYxkhBean>() {
            @Override
            public void onSuccess(ArrayList<ClientYxkhBean> datas) {
                if (1 == index) {
                    yxkhFace.setYxkhSuccess(datas);
                } else {
                    yxkhFace.addYxkhSuccess(datas);
                }
            }

            @Override
            public void onSuccess(ClientYxkhBean datas) {

            }

            @Override
            public void onSuccess(String datas) {

            }

            @Override
            public void onError(int errno, String errmsg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<ClientYxkhBean> data, int totalpage) {

            }
        });
    }

    /**
     * Builds a presenter that can only run getClientLkhData.
     */
    public ClientP(LkhFace face, Activity activity) {
        this.lkhFace = face;
        setActivity(activity);
    }

    /**
     * 流客户
     */
    public interface LkhFace {
        void setLkhSuccess(List<ClientLkhBean> datas);

        void addLkhSuccess(List<ClientLkhBean> datas);
    }

    /**
     * Same paging rule: index 1 goes to setLkhSuccess and any other index to addLkhSuccess. Only
     * the plain-list onSuccess reaches the view.
     */
    public void getClientLkhData(final int index, int pageSize) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getClientLkhData(index + "", pageSize + "", new HttpBack<ClientLkhBean>() {
            @Override
            public void onSuccess(ArrayList<ClientLkhBean> datas) {
                if (1 == index) {
                    lkhFace.setLkhSuccess(datas);
                } else {
                    lkhFace.addLkhSuccess(datas);
                }
            }

            @Override
            public void onSuccess(ClientLkhBean datas) {

            }

            @Override
            public void onSuccess(String datas) {

            }

            @Override
            public void onError(int errno, String errmsg) {

            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<ClientLkhBean> data, int totalpage) {

            }
        });
    }

    /**
     * 获取待付款订单
     */
    public void getWdfkTopData(final int index, int pageSize) {
        // index and pageSize are sent as strings, but the answer is read as a single bean through
        // the single-object onSuccess and passed to getWdfkSuccess. Unlike the list methods, index
        // here does not choose between set and add. The presenter must be built with the WdfkFace
        // constructor.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getWdfkTopData(index + "", pageSize + "", new HttpBack<ClientWdfkBean>() {
            @Override
            public void onSuccess(ClientWdfkBean data) {
                wdfkFace.getWdfkSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<ClientWdfkBean> datas) {

            }

            @Override
            public void onSuccess(String datas) {

            }

            @Override
            public void onError(int errno, String errmsg) {

            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<ClientWdfkBean> data, int totalpage) {

            }

        });
    }

}
