/*
 * Presenter for a screen that adds, edits, lists and deletes Yfmb records, and lists the supply
 * goods tied to one of them. Each public method opens a dialog and hands its arguments to the mall
 * network layer with an anonymous HttpBack. In every callback it closes the dialog before passing
 * any result to one of four view interfaces. Each constructor stores just one of those interfaces,
 * so an instance serves only the methods whose callbacks use that interface. Failures pass their
 * message to makeText, while errors only close the dialog.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class YfmbP extends PresenterBase {

    /**
     * Only the field given to the constructor is non-null; the other three stay null for the life
     * of the instance.
     */
    private AddFace addFace;
    private EditFace editFace;
    private ListFace listFace;
    private SupplyFace supplyFace;

    public interface AddFace {
        void addYfmbSuccess(String json);
    }

    /**
     * Build the presenter with this constructor for screens that call putAddYfmbData.
     */
    public YfmbP(AddFace addFace, Activity activity) {
        this.addFace = addFace;
        setActivity(activity);
    }

    public interface EditFace {
        void editYfmbSuccess(String json);
    }

    /**
     * Build the presenter with this constructor for screens that call putEditYfmbData.
     */
    public YfmbP(EditFace editFace, Activity activity) {
        this.editFace = editFace;
        setActivity(activity);
    }

    /**
     * setYfmbSuccess receives page 1 of the list and addYfmbSuccess receives each later page.
     * deleteYfmbSuccess receives the raw JSON after a delete.
     */
    public interface ListFace {
        void setYfmbSuccess(List<MyYfmbBean> beanList);

        void addYfmbSuccess(List<MyYfmbBean> beanList);

        void deleteYfmbSuccess(String json);
    }

    /**
     * Build the presenter with this constructor for screens that call getMyYfmbData or
     * deleteYfmbData, since both report to listFace.
     */
    public YfmbP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * setSupplyList receives page 1 and addSupplyList receives each later page.
     */
    public interface SupplyFace {
        void setSupplyList(List<GoodListBean> listBeans);

        void addSupplyList(List<GoodListBean> listBeans);
    }

    /**
     * Build the presenter with this constructor for screens that call getYfmbGyData.
     */
    public YfmbP(SupplyFace supplyFace, Activity activity) {
        this.supplyFace = supplyFace;
        setActivity(activity);
    }

    /**
     * Sends every field as a String, in the order the mall network method takes them, with no
     * checks here; shopId goes last. The presenter must have been built with an AddFace.
     */
    public void putAddYfmbData(String haveConsult, String pricingMethod, String reachable, String reachableCode, String title,
                               String consultArea, String consultAreaCode, String area, String areaCode,
                               String conditionStatus, String conditions, String defaultFee, String defaultQty,
                               String overFee, String overQty, String shippingArea, String shippingAreaCode,
                               String shippingMethod, String shopId) {
        // The submit dialog opened here is closed by dismissProgressDialog in every callback
        // branch below, so each outcome clears it.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putAddYfmbData(haveConsult, pricingMethod, reachable, reachableCode,
                title, consultArea, consultAreaCode, area, areaCode, conditionStatus, conditions, defaultFee, defaultQty,
                overFee, overQty, shippingArea, shippingAreaCode, shippingMethod, shopId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        dismissProgressDialog();
                        // Only the plain-String success forwards the JSON to the view; the list
                        // overloads just close the dialog.
                        addFace.addYfmbSuccess(json);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> stringArrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> stringArrayList, int length) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String data) {
                        dismissProgressDialog();
                        // onFailure shows the server's message through makeText, while onError
                        // below only closes the dialog and tells the view nothing.
                        makeText(data);
                    }

                    @Override
                    public void onError(int code, String data) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Same fields as putAddYfmbData, plus id passed first to name the record being changed.
     */
    public void putEditYfmbData(String id, String haveConsult, String pricingMethod, String reachable,
                                String reachableCode, String title, String consultArea, String consultAreaCode,
                                String area, String areaCode, String conditionStatus, String conditions,
                                String defaultFee, String defaultQty, String overFee, String overQty,
                                String shippingArea, String shippingAreaCode, String shippingMethod, String shopId) {
        // Argument order matters: id leads, then the same fields in the same order as the add
        // call. Swapping two String arguments still compiles but sends the wrong values.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putEditYfmbData(id, haveConsult, pricingMethod,
                reachable, reachableCode, title, consultArea, consultAreaCode, area, areaCode, conditionStatus,
                conditions, defaultFee, defaultQty, overFee, overQty, shippingArea,
                shippingAreaCode, shippingMethod, shopId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        dismissProgressDialog();
                        // This reaches the view only when the presenter was built with an
                        // EditFace; otherwise editFace is null.
                        editFace.editYfmbSuccess(json);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> stringArrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> stringArrayList, int length) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String data) {
                        dismissProgressDialog();
                        makeText(data);
                    }

                    @Override
                    public void onError(int code, String data) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * pageIndex is final so the anonymous callback can read it when choosing between replacing and
     * appending. Both numbers go to the request as strings, so page 2 with size 10 is sent as "2"
     * and "10".
     */
    public void getMyYfmbData(final int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMyYfmbData(pageIndex + "", pageSize + "", new HttpBack<MyYfmbBean>() {
            @Override
            public void onSuccess(MyYfmbBean myYfmbBean) {
                // The single-bean and String successes close the dialog without updating the list.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyYfmbBean> yfmbBeans) {
                dismissProgressDialog();
                // Only a pageIndex of exactly 1 replaces the list; any other value, including 0,
                // appends. For example, loading pages 1, 2 and 3 calls set, then add, then add.
                if (1 == pageIndex) {
                    listFace.setYfmbSuccess(yfmbBeans);
                } else {
                    listFace.addYfmbSuccess(yfmbBeans);
                }
            }

            @Override
            public void onSuccess(ArrayList<MyYfmbBean> myYfmbBeans, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Deletes by yfmbId and reports the raw JSON to the same ListFace used for paging, leaving any
     * reload to the view.
     */
    public void deleteYfmbData(String yfmbId) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().deleteYfmbData(yfmbId, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                listFace.deleteYfmbSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads one page of supply goods for freighTempletId. It uses the same page rule as
     * getMyYfmbData: page 1 replaces the list and later pages append.
     */
    public void getYfmbGyData(String freighTempletId, final int pageIndex, int pageSize) {
        // Opens a progress dialog rather than the submit dialog used by the add, edit and delete
        // calls.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getYfmbGyData(freighTempletId, pageIndex + "", pageSize + "", new HttpBack<GoodListBean>() {
            @Override
            public void onSuccess(GoodListBean GoodListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodListBean> listBeans) {
                dismissProgressDialog();
                // Same page check as getMyYfmbData: page 1 goes to setSupplyList, and every other
                // page goes to addSupplyList.
                if (1 == pageIndex) {
                    supplyFace.setSupplyList(listBeans);
                } else {
                    supplyFace.addSupplyList(listBeans);
                }
            }

            @Override
            public void onSuccess(ArrayList<GoodListBean> listBeans, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }
}
