/*
 * Handles the margin (保证金) screens. Each public method shows a progress dialog and sends one
 * request through the mall network utilities. The single result goes to whichever callback
 * interface the view implements. The constructor takes one Face and keeps a typed reference for
 * each sub-interface that object implements, so one view can serve several requests. Call a
 * request method only when the view implements the interface its success branch uses; otherwise
 * that reference stays null. Every callback calls dismissProgressDialog. Only onFailure also
 * passes its message to makeText.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.margin.MarginYemxBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金
 */
public class MarginP extends PresenterBase {

    /**
     * The view as it was passed in. Each typed reference below points to this same object or stays
     * null.
     */
    private Face face;
    /**
     * Non-null only when the view implements StateFace. getMarginStateData calls it without a
     * check.
     */
    private StateFace stateFace;
    /**
     * Non-null only when the view implements MoneyFace. Both getMarginMoneyData and
     * getMarginBalanceData report through it.
     */
    private MoneyFace moneyFace;
    /**
     * Non-null only when the view implements OtherFace. getBzjshfyData and getBzjjntsData both
     * report through it.
     */
    private OtherFace otherFace;
    /**
     * Non-null only when the view implements ListFace. getMarginYemxList is the one request that
     * uses it.
     */
    private ListFace listFace;
    /**
     * Non-null only when the view implements AddFace. putAddMarginData uses it.
     */
    private AddFace addFace;
    /**
     * Non-null only when the view implements BackFace. putBackMarginData uses it.
     */
    private BackFace backFace;

    /**
     * Any Face is accepted here. Which request methods may then be called depends on the
     * sub-interfaces this object implements.
     */
    public MarginP(Face face, Activity act) {
        super();

        this.face = face;
        // These are separate if checks, not else-if. A view implementing both MoneyFace and
        // ListFace fills both moneyFace and listFace.
        if (face instanceof StateFace) {
            stateFace = (StateFace) face;
        }
        if (face instanceof MoneyFace) {
            moneyFace = (MoneyFace) face;
        }
        if (face instanceof OtherFace) {
            otherFace = (OtherFace) face;
        }
        if (face instanceof ListFace) {
            listFace = (ListFace) face;
        }
        if (face instanceof AddFace) {
            addFace = (AddFace) face;
        }
        if (face instanceof BackFace) {
            backFace = (BackFace) face;
        }

        setActivity(act);
    }

    /**
     * Takes no arguments. The presenter does not parse the response; the raw string goes to
     * stateFace and the view reads the JSON itself.
     */
    public void getMarginStateData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMarginStateData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                stateFace.getMarginStateSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                // The failure message reaches the user through makeText. The onError branch below
                // only calls dismissProgressDialog and shows nothing.
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Independent of getMarginBalanceData even though both report to moneyFace. Each request has
     * its own success method, so the view can start both in either order and still tell the
     * answers apart.
     */
    public void getMarginMoneyData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMarginMoneyData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                moneyFace.getMarginMoneySuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The balance answer goes to getMarginBalanceSuccess, not to getMarginMoneySuccess. The view
     * needs both methods even if it only starts one of the two requests.
     */
    public void getMarginBalanceData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMarginBalanceData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                moneyFace.getMarginBalanceSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Takes no arguments and passes the raw response string to otherFace.getBzjshfySuccess. The
     * view must implement OtherFace before this is called.
     */
    public void getBzjshfyData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getBzjshfyData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                otherFace.getBzjshfySuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same shape as getBzjshfyData, but the result goes to getBzjjntsSuccess. The two answers
     * never share a callback.
     */
    public void getBzjjntsData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getBzjjntsData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                otherFace.getBzjjntsSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads one page of Yemx records for listFace. The caller keeps track of page numbers; the
     * presenter holds no paging state between calls.
     */
    public void getMarginYemxList(int page, int rows) {
        showProgressDialog();
        // page and rows are sent as decimal strings, so page 2 with rows 10 goes out as "2" and
        // "10". Only the plain-list success below carries records to the view.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMarginYemxList(page+"", rows+"", new HttpBack<MarginYemxBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();

            }
            @Override
            public void onSuccess(MarginYemxBean bean) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<MarginYemxBean> list) {
                dismissProgressDialog();
                // Page 1 replaces the shown records through setYemxSuccess. Any other page, for
                // example 2, is appended through addYemxSuccess, so page numbering starts at 1.
                if(1 == page) {
                    listFace.setYemxSuccess(list);
                } else {
                    listFace.addYemxSuccess(list);
                }
            }
            @Override
            public void onSuccess(ArrayList<MarginYemxBean> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Takes no arguments and passes the raw response to backFace. The view must implement BackFace
     * before calling this.
     */
    public void putBackMarginData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putBackMarginData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                backFace.putMarginBackSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Takes no arguments and passes the raw response to addFace. The view must implement AddFace
     * before calling this.
     */
    public void putAddMarginData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putAddMarginData(new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                addFace.putMarginAddSuccess(json);
            }
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> list, int total) {
                dismissProgressDialog();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Declares nothing. It lets the constructor accept any view, and the sub-interfaces below
     * decide which requests that view can serve.
     */
    public interface Face {
    }
    // 保证金状态
    public interface StateFace extends Face {
        void getMarginStateSuccess(String json);
    }
    // 保证金金额
    public interface MoneyFace extends Face {
        void getMarginMoneySuccess(String json);
        void getMarginBalanceSuccess(String json);
    }
    // 其他数据
    public interface OtherFace extends Face {
        void getBzjshfySuccess(String json);
        void getBzjjntsSuccess(String json);
    }
    // 资金明细
    public interface ListFace extends Face {
        /**
         * Receives page 1 as a fresh list that replaces what is shown.
         */
        void setYemxSuccess(List<MarginYemxBean> list);
        /**
         * Receives each later page to append after the records already shown.
         */
        void addYemxSuccess(List<MarginYemxBean> list);
    }
    // 申请返还
    public interface BackFace extends Face {
        void putMarginBackSuccess(String json);
    }
    // 补交保证金
    public interface AddFace extends Face {
        void putMarginAddSuccess(String json);
    }

}
