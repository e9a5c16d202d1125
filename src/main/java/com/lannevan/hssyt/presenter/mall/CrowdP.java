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

    private Face face;
    private AddFace addFace;
    private ListFace listFace;
    private OperateFace operateFace;
    private DetailFace detailFace;
    private CountFace countFace;

    /**
     * As in the coupon presenter, each field is set only when the face implements that interface,
     * and the rest stay null. Each request method below needs its matching interface.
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
     * @param name   搜索关键字
     * @param area   众筹范围 0-公益请愿 1-地图找人 2-土特产展销
     * @param num    页码
     * @param size   条数
     * @param type   内容类型
     * @param status 0-全部众筹 1-我的众筹
     * @param sort   排序字段 1.发布时间 2.支持人数 3.众筹进度（倒序）
     */
    public void getCrowdListData(String name, String area, final int num, final int size, String type, final String status, String sort) {
        showProgressDialog();
        // Numeric paging values are sent as strings, for example size 10 as "10".
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdListData(name, area, num + "", size + "", type, status, sort, new HttpBack<CrowdListBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CrowdListBean bean) {
                dismissProgressDialog();
            }

            // This list is delivered through the unpaged list reply. The counted overload below
            // does nothing with its data.
            @Override
            public void onSuccess(ArrayList<CrowdListBean> list) {
                dismissProgressDialog();
                // Page 1 replaces the crowdfunding list and later pages append to it. Requires a
                // ListFace.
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
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putDelCrowdData(cId, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // Requires an OperateFace. status is echoed so the list for that tab can refresh
                // after the delete.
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
     * @param userId         用户ID
     * @param privacyStatus  隐私状态 0-公开 1-私密
     * @param shareStatus    分享状态  0-允许 1-不允许
     * @param mobile         联系人手机号
     * @param type           内容类型
     * @param area           众筹范围 0-公益请愿 1-地图找人 2-土特产展销
     * @param privacyPrefix  隐私前缀
     * @param title          众筹标题
     * @param beginTime      起始时间
     * @param endTime        结束时间
     * @param shippingMethod 物流方式  0-卖家承担运费 1-买家承担运费
     * @param needMoney      所需金额
     * @param lowestMoney    最低金额
     * @param remarks        支持人内容
     */
    public void putAddCrowdData(String userId, String privacyStatus, String shareStatus, String mobile, String type,
                                String area, String privacyPrefix, String title, String beginTime, String endTime,
                                String shippingMethod, String needMoney, String lowestMoney, String remarks) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putAddCrowdData(userId, privacyStatus, shareStatus, mobile, type,
                area, privacyPrefix, title, beginTime, endTime, shippingMethod, needMoney, lowestMoney, remarks, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        // Requires an AddFace. The server's reply string is forwarded as it
                        // arrived.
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
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdDetailData(crowdId, new HttpBack<CrowdDetailBean>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CrowdDetailBean bean) {
                dismissProgressDialog();
                // Requires a DetailFace. Only a reply parsed as a single bean reaches the screen.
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
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putStopCrowdData(cId, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // Requires an OperateFace. It is the same interface as delete, so one screen
                // handles both actions.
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
     * @param uId 用户ID
     */
    public void getCrowdCountData(String uId) {
        // No progress dialog is shown here. The counts are forwarded only when the reply parses to
        // a single CrowdCountBean.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCrowdCountData(uId, new HttpBack<CrowdCountBean>() {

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
     * Marker interface with no methods. It is only used to find which sub-interfaces the callback
     * implements.
     */
    public interface Face {

    }

    public interface AddFace extends Face {

        void addCrowdSuccess(String data);
    }

    /**
     * setCrowdSuccess replaces the list for page 1. addCrowdSuccess appends later pages.
     */
    public interface ListFace extends Face {

        void setCrowdSuccess(List<CrowdListBean> data, String status);

        void addCrowdSuccess(List<CrowdListBean> data, String status);
    }

    public interface OperateFace extends Face {

        void deleteCrowdSuccess(String result, String status);

        void stopCrowdSuccess(String result, String status);
    }

    public interface DetailFace extends Face {

        void getDetailSuccess(CrowdDetailBean bean);
    }

    public interface CountFace extends Face {
        void getCountSuccess(CrowdCountBean couponBean);
    }
}
