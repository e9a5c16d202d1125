/*
 * Presenter for evaluations: it loads two paged evaluation lists filtered by status and one
 * evaluation's detail by commentId. The constructor takes a Face and keeps a typed reference for
 * each sub-interface the view implements, as the appeal presenter does. For both list requests,
 * page 1 replaces the view's list and later pages append to it. Failures close the dialog and show
 * the server's message, while errors only close it.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.EvaluateDetailBean;
import com.lannevan.hssyt.bean.main.EvaluateListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateP extends PresenterBase {

    private final Face face;
    /**
     * Each of these is set only when the face implements that interface and stays null otherwise,
     * so a request whose success callback uses a null field throws NullPointerException when its
     * result arrives.
     */
    private FcdFace fcdFace;
    private SddFace sddFace;
    private DetailFace detailFace;

    /**
     * FcdFace and SddFace declare the same two methods. A view implementing both gets both fields
     * set to itself, so results from either list land in the same setEvaluateSuccess and
     * addEvaluateSuccess.
     */
    public EvaluateP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
        if (face instanceof FcdFace) {
            fcdFace=(FcdFace)face;
        }
        if (face instanceof SddFace) {
            sddFace=(SddFace)face;
        }
        if (face instanceof DetailFace) {
            detailFace=(DetailFace)face;
        }
    }

    /**
     * -请求
     *
     * @param pageIndex
     * @param pageSize
     * @param status
     */
    public void getEvaluateFcdList(int pageIndex, int pageSize, String status) {
        showProgressDialog();
        // The page numbers are sent as strings, so pageIndex 1 and pageSize 10 become "1" and
        // "10". status is forwarded as given.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getEvaluateFcdList(pageIndex + "", pageSize + "", status, new HttpBack<EvaluateListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(EvaluateListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EvaluateListBean> list) {
                dismissProgressDialog();
                // Page 1 hands the list to setEvaluateSuccess to replace what is shown, and any
                // other index, such as 2, hands it to addEvaluateSuccess to append.
                if (1 == pageIndex) {
                    fcdFace.setEvaluateSuccess(list);
                } else {
                    fcdFace.addEvaluateSuccess(list);
                }
            }

            // The overload that carries pageCount does not reach the view, so the total page count
            // is not passed on.
            @Override
            public void onSuccess(ArrayList<EvaluateListBean> list, int pageCount) {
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
     * 收到的-请求
     */
    public void getEvaluateSddList(int pageIndex, int pageSize, String status) {
        showProgressDialog();
        // This request mirrors getEvaluateFcdList, but it calls the getEvaluateSddList endpoint
        // and reports to sddFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getEvaluateSddList(pageIndex + "", pageSize + "", status, new HttpBack<EvaluateListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(EvaluateListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EvaluateListBean> list) {
                dismissProgressDialog();
                // Page 1 replaces and later pages append, exactly as in the other list.
                if (1 == pageIndex) {
                    sddFace.setEvaluateSuccess(list);
                } else {
                    sddFace.addEvaluateSuccess(list);
                }
            }

            @Override
            public void onSuccess(ArrayList<EvaluateListBean> list, int pageCount) {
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
     * 详情
     *
     * @param commentId
     */
    public void getEvaluateDetailData(String commentId) {
        // The detail is looked up by commentId and arrives as a single EvaluateDetailBean for
        // detailFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getEvaluateDetailData(commentId, new HttpBack<EvaluateDetailBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            // Only the single-bean overload delivers the detail. It needs a view that implements
            // DetailFace, or detailFace is null here.
            @Override
            public void onSuccess(EvaluateDetailBean data) {
                dismissProgressDialog();
                detailFace.getEvaluateSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<EvaluateDetailBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EvaluateDetailBean> list, int pageCount) {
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
     * This empty type lets the constructor accept any view. The sub-interfaces below decide which
     * results that view can receive.
     */
    public interface Face {


    }

    public interface FcdFace extends Face {
        void setEvaluateSuccess(List<EvaluateListBean> list);
        void addEvaluateSuccess(List<EvaluateListBean> list);
    }

    public interface SddFace extends Face {
        void setEvaluateSuccess(List<EvaluateListBean> list);
        void addEvaluateSuccess(List<EvaluateListBean> list);
    }

    public interface DetailFace extends Face{
        void getEvaluateSuccess(EvaluateDetailBean bean);
    }
}
