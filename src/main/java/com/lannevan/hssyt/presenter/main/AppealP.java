/*
 * Presenter for appeals: it submits an appeal, loads appeal reasons, pages through the user's
 * appeals, loads one appeal's detail, and cancels, agrees to or disagrees with an appeal. Each
 * public method except the reason lookup first opens a dialog, then sends its request through
 * NetworkUtils and hands the result to one callback interface on the view. The constructor decides
 * which of those callbacks exist by checking which sub-interfaces of Face the given view
 * implements. A failure closes the dialog and shows the server's message to the user, while an
 * error only closes the dialog.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.AppealDetailBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AppealP extends PresenterBase {

    private final Face face;
    /**
     * These are typed references to the same face object. Each is set only when the face
     * implements that interface and stays null otherwise, so calling a request whose success
     * callback uses a null field throws NullPointerException when the result arrives.
     */
    private AddFace addFace;
    private ListFace listFace;
    private ReasonFace reasonFace;
    private CancelFace cancelFace;
    private DetailFace detailFace;
    private AgreeFace agreeFace;
    private DisagreeFace disagreeFace;

    /**
     * Each sub-interface is tested on its own rather than as an else-if chain, so a view
     * implementing several, for example ListFace and CancelFace, gets both fields pointing at
     * itself. setActivity passes the Activity to PresenterBase before any request can be made.
     */
    public AppealP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
        if (face instanceof AddFace) {
            addFace=(AddFace)face;
        }
        if (face instanceof ListFace) {
            listFace=(ListFace)face;
        }
        if (face instanceof ReasonFace) {
            reasonFace=(ReasonFace)face;
        }
        if (face instanceof CancelFace) {
            cancelFace=(CancelFace)face;
        }
        if (face instanceof DetailFace) {
            detailFace=(DetailFace)face;
        }
        if (face instanceof AgreeFace) {
            agreeFace=(AgreeFace)face;
        }
        if (face instanceof DisagreeFace) {
            disagreeFace=(DisagreeFace)face;
        }
    }

    /**
     * 提交
     *
     * @param order_id
     */
    public void putAppealOrderData(String order_id,String userId,String appealType,String appealReason,String images,
                                   String appealDescription,String isFirst) {
        showSubmitDialog();
        // The submission goes through getMallNetworkUtils, while every other request here uses
        // getMainNetworkUtils. All seven arguments are forwarded unchanged.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().
                putAppealOrderData(order_id, userId, appealType, appealReason, images, appealDescription, isFirst, new HttpBack<String>() {
            // Only this String overload reports to the view, passing the server's text to
            // addFace.appealSuccess; the list overloads just close the dialog.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                addFace.appealSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int pageCount) {
                dismissProgressDialog();
            }

            // The server's message is shown with makeText, whereas onError below closes the dialog
            // without telling the user anything.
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
     * 申诉原因
     *
     */
    public void getReasonListData(String pageNum,String pageSize) {
        // No dialog is opened for this lookup. pageNum and pageSize are forwarded as the strings
        // given.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getReasonListData(pageNum, pageSize, new HttpBack<NameValueBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(NameValueBean data) {
                dismissProgressDialog();
            }

            // The reasons reach reasonFace only through this un-paged list overload; the overload
            // that also carries pageCount does not report to the view.
            @Override
            public void onSuccess(ArrayList<NameValueBean> list) {
                dismissProgressDialog();
                reasonFace.getReasonSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<NameValueBean> list, int pageCount) {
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
     * 请求
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getMyAppealList(int pageIndex, int pageSize, String queryType, String status) {
        showProgressDialog();
        // The page numbers are turned into strings by concatenation, so pageIndex 2 and pageSize
        // 20 are sent as "2" and "20". pageIndex is captured by the callback below, which is
        // allowed because it is never reassigned.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getMyAppealList(pageIndex + "", pageSize + "", queryType, status, new HttpBack<AppeaBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AppeaBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AppeaBean> list) {
                dismissProgressDialog();
                // Page 1 replaces what the list shows through setAppealSuccess, and any other
                // index, such as 2 or 3, appends through addAppealSuccess. A refresh must
                // therefore request page 1 to clear the old rows.
                if (1 == pageIndex) {
                    listFace.setAppealSuccess(list);
                } else {
                    listFace.addAppealSuccess(list);
                }
            }

            // The total page count arrives only in this overload, which does not reach listFace,
            // so the list view cannot learn it from this presenter.
            @Override
            public void onSuccess(ArrayList<AppeaBean> list, int pageCount) {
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
     * 取消
     *
     * @param appeal_id 申诉id
     */
    public void putCancelAppealData(String appeal_id) {
        showProgressDialog();
        // Cancel, agree and disagree share one shape: an appeal_id goes out, and a String reply
        // comes back that is passed on unchanged to the view.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                putCancelAppealData(appeal_id, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                cancelFace.appealCancelSuccess(data);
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
     * 详情
     *
     * @param appeal_id 申诉id
     */
    public void getAppealDetailData(String appeal_id) {
        showProgressDialog();
        // The detail is requested by appeal_id and expected as a single AppealDetailBean.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                getAppealDetailData(appeal_id, new HttpBack<AppealDetailBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            // Only the single-bean overload delivers the detail to detailFace; the list overloads
            // for this type only close the dialog.
            @Override
            public void onSuccess(AppealDetailBean data) {
                dismissProgressDialog();
                detailFace.getAppealSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<AppealDetailBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AppealDetailBean> list, int pageCount) {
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
     * 同意
     * @param appeal_id
     */
    public void putAgreeAppealData(String appeal_id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                putAgreeAppealData(appeal_id, new HttpBack<String>() {
            // The agree reply goes to agreeFace, so the view must implement AgreeFace for this
            // call.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                agreeFace.appealAgreeSuccess(data);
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
     * 不同意
     *
     * @param appeal_id
     */
    public void putDisagreeAppealData(String appeal_id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().
                putDisagreeAppealData(appeal_id, new HttpBack<String>() {
            // The disagree reply goes to disagreeFace, so the view must implement DisagreeFace for
            // this call.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                disagreeFace.appealDisagreeSuccess(data);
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
     * This empty type lets the constructor accept any view. The sub-interfaces below decide which
     * results that view can receive.
     */
    public interface Face {


    }

    public interface AddFace extends Face{
        void appealSuccess(String msg);
    }

    /**
     * set replaces and add appends, matching page 1 versus later pages in getMyAppealList.
     */
    public interface ListFace extends Face{
        void setAppealSuccess(List<AppeaBean> list);
        void addAppealSuccess(List<AppeaBean> list);
    }

    public interface ReasonFace extends Face{
        void getReasonSuccess(List<NameValueBean> list);
    }

    public interface CancelFace extends Face{
        void appealCancelSuccess(String msg);
    }

    public interface DetailFace extends Face{
        void getAppealSuccess(AppealDetailBean bean);
    }

    public interface AgreeFace extends Face{
        void appealAgreeSuccess(String msg);
    }

    public interface DisagreeFace extends Face{
        void appealDisagreeSuccess(String msg);
    }
}
