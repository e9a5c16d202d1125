/*
 * Presenter for the crowdfunding screens, covering listing, detail, counts, create or edit, delete
 * and stop. The constructor stores the single Face under every sub-interface it implements. Each
 * request method then calls one of those typed fields when its reply arrives, so the face must
 * implement that sub-interface. All requests go through the mall network utilities. Each callback
 * closes the dialog, and on failure the server message is shown through makeText.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.CrowdCountBean;
import com.lannevan.hssyt.bean.mall.CrowdDetailBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 众筹相关接口的实现类
 */
public class CrowdP extends PresenterBase {

    /**
     * Kept so the constructor can test it against each sub-interface. The typed fields below stay
     * null unless face implements the matching interface.
     */
    private Face face;
    private AddFace addFace;
    private ListFace listFace;
    private OperateFace operateFace;
    private DetailFace detailFace;
    private CountFace countFace;

    /**
     * Every interface is checked separately, so one screen object can be list, operate and count
     * receiver at the same time.
     */
    public CrowdP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (this.face instanceof AddFace) {
            addFace = (AddFace) this.face;
        }
        if (this.face instanceof ListFace) {
            listFace = (ListFace) this.face;
        }
        if (this.face instanceof OperateFace) {
            operateFace = (OperateFace) this.face;
        }
        if (this.face instanceof DetailFace) {
            detailFace = (DetailFace) this.face;
        }
        if (this.face instanceof CountFace) {
            countFace = (CountFace) this.face;
        }
    }

    /**
     * 获取众筹列表信息
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param num       页码
     * @param size      条数
     * @param sort      创建时间排序
     * @param status    0-全部众筹 1-我的众筹
     * @param shopId    商铺id
     */
    public void getCrowdListData(String longitude, String latitude, final int num, final int size, String sort, final String status, String shopId) {
        showProgressDialog();
        // Location, sort, status and shop id are forwarded as given. Page and size are sent as
        // strings, for example size 10 becomes "10".
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdListData(longitude, latitude, num + "", size + "", sort, status, shopId, new HttpBack<CrowdListBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CrowdListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CrowdListBean> list) {
                dismissProgressDialog();
                // Unlike the coupon lists, paging is handled on the bare list reply and not on the
                // reply with a count. Page 1 goes to setCrowdSuccess and any later page goes to
                // addCrowdSuccess, with the status echoed back.
                if (1 == num) {
                    listFace.setCrowdSuccess(list, status);
                } else {
                    listFace.addCrowdSuccess(list, status);
                }
            }

            @Override
            public void onSuccess(ArrayList<CrowdListBean> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Only failures show the message; onError below just closes the dialog.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 删除众筹信息
     *
     * @param cId    众筹ID
     * @param status 0-全部众筹 1-我的众筹
     */
    public void putDelCrowdData(String cId, final String status) {
        showProgressDialog();
        // This method needs an OperateFace, and only the plain-string reply is forwarded. The
        // status is held final so the callback can pass it back.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putDelCrowdData(cId, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The raw reply string and the caller's status go back so the receiver can tell
                // which list the deletion came from.
                operateFace.deleteCrowdSuccess(data, status);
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
     * 新增众筹
     *
     * @param goodsId           商品id
     * @param goodsAmount       最大可购买数量
     * @param startAmount       起购数量
     * @param groupBuyPrice     拼团价格
     * @param originPrice       初始价格
     * @param fareTemplate      运费模板
     * @param startTime         开始时间
     * @param endTime           结束时间
     * @param supplyAddress     自提地址
     * @param supplyTime        自提时间
     * @param title             拼团标题
     * @param description       拼团详情
     * @param goodsLaderpriceId 阶梯价id
     * @param id                社区拼团(编辑时发送)
     */
    public void putAddCrowdData(String goodsId, String goodsAmount, String startAmount, String groupBuyPrice, String originPrice,
                                String fareTemplate, String startTime, String endTime, String supplyAddress, String supplyTime,
                                String title, String description, String goodsLaderpriceId, String id) {
        showProgressDialog();
        // All fourteen values are passed through unchanged, including an empty id. The outcome
        // reaches addFace only as a plain-string reply.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putAddCrowdData(goodsId, goodsAmount, startAmount, groupBuyPrice, originPrice,
                fareTemplate, startTime, endTime, supplyAddress, supplyTime, title, description, goodsLaderpriceId, id, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        addFace.addCrowdSuccess(data);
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
     * 获取众筹详情
     *
     * @param crowdId 众筹ID
     */
    public void getCrowdDetailData(String crowdId) {
        showProgressDialog();
        // This method needs a DetailFace, and only a single-bean reply reaches it.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdDetailData(crowdId, new HttpBack<CrowdDetailBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CrowdDetailBean bean) {
                dismissProgressDialog();
                detailFace.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<CrowdDetailBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CrowdDetailBean> list, int count) {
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
     * 停止众筹信息
     *
     * @param cId    众筹ID
     * @param status 0-全部众筹 1-我的众筹
     */
    public void putStopCrowdData(String cId, final String status) {
        showProgressDialog();
        // Has the same shape as delete but reports through stopCrowdSuccess, so both operations
        // share OperateFace.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putStopCrowdData(cId, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                operateFace.stopCrowdSuccess(data, status);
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
     * 获取各种众筹的数量
     *
     * @param shopId 商铺id
     */
    public void getCrowdCountData(String shopId) {
        // This request starts without opening a dialog of its own, and only a single-bean reply is
        // forwarded to countFace.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdCountData(shopId, new HttpBack<CrowdCountBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CrowdCountBean bean) {
                dismissProgressDialog();
                countFace.getCountSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<CrowdCountBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CrowdCountBean> list, int count) {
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
     * Marker type with no methods, which lets the constructor accept any of the callback
     * interfaces below.
     */
    public interface Face {

    }

    public interface AddFace extends Face {

        void addCrowdSuccess(String data);
    }

    /**
     * Both callbacks carry back the status passed to getCrowdListData. The split is between the
     * first page and the pages after it.
     */
    public interface ListFace extends Face {

        void setCrowdSuccess(List<CrowdListBean> data, String status);

        void addCrowdSuccess(List<CrowdListBean> data, String status);
    }

    /**
     * Groups delete and stop because both return a raw string and the request status.
     */
    public interface OperateFace extends Face {

        void deleteCrowdSuccess(String result, String status);

        void stopCrowdSuccess(String result, String status);
    }

    public interface DetailFace extends Face {

        void getDetailSuccess(CrowdDetailBean bean);
    }

    public interface CountFace extends Face {
        void getCountSuccess(CrowdCountBean bean);
    }
}
