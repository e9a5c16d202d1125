/*
 * Runs two paged, filtered list queries on the main network utilities. getFocusGyData yields
 * AttentionListBean for SupplyFace, and getFocusCgData yields PurchaseListBean for PurchaseFace.
 * The constructor keeps a typed reference for each sub-interface the passed Face implements, so
 * one object implementing both can use both queries. Both queries show a progress dialog first,
 * and each callback dismisses it. Page 1 results replace the view's list through the set methods,
 * later pages append through the add methods, and a plain string success counts as an empty page.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.PurchaseListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFocusP extends PresenterBase {
    public Face face;

    public HomeFocusP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // The two checks are independent rather than else-if, so a view implementing both
        // SupplyFace and PurchaseFace gets both references filled.
        if (face instanceof SupplyFace) {
            this.supplyFace = (SupplyFace) face;
        }
        if (face instanceof PurchaseFace) {
            this.purchaseFace = (PurchaseFace) face;
        }
    }

    /**
     * Each reference stays null unless the face implements that interface. getFocusGyData reports
     * only through supplyFace, and getFocusCgData only through purchaseFace.
     */
    private SupplyFace supplyFace;
    private PurchaseFace purchaseFace;

    /**
     * Takes seventeen arguments. The two ints are turned into decimal strings, so pageIndex 3
     * becomes "3", and the fifteen filter strings are passed on unchanged in the same order.
     */
    public void getFocusGyData(int pageIndex, int pageSize, String longitude, String latitude, String isCity, String province, String city, String area,
                               String attributes, String varieties, String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified, String updateDay) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getFocusGyData(pageIndex + "", pageSize + "", longitude, latitude, isCity, province, city, area,
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, new HttpBack<AttentionListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                // A string-only success means no rows. On page 1 the supply list is reset to
                // empty. On later pages an empty list is appended, which keeps the rows already
                // loaded.
                if (1 == pageIndex) {
                    supplyFace.setSupplySuccess(new ArrayList<AttentionListBean>());
                } else {
                    supplyFace.addSupplySuccess(new ArrayList<AttentionListBean>());
                }
            }

            @Override
            public void onSuccess(AttentionListBean attentionListBean) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<AttentionListBean> objects) {
                dismissProgressDialog();

            }

            // The paged success carries the rows. pageIndex 1 replaces the list through
            // setSupplySuccess, and any other index appends through addSupplySuccess.
            @Override
            public void onSuccess(ArrayList<AttentionListBean> objects, int totalPages) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    supplyFace.setSupplySuccess(objects);
                } else {
                    supplyFace.addSupplySuccess(objects);
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Takes the same seventeen arguments in the same order as getFocusGyData. Only the endpoint,
     * the bean type and the receiving interface differ.
     */
    public void getFocusCgData(int pageIndex, int pageSize, String longitude, String latitude, String isCity, String province, String city, String area,
                               String attributes, String varieties, String roleId, String minPrice, String maxPrice, String minCount, String maxCount, String identified, String updateDay) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getFocusCgData(pageIndex + "", pageSize + "", longitude, latitude, isCity, province, city, area,
                attributes, varieties, roleId, minPrice, maxPrice, minCount, maxCount, identified, updateDay, new HttpBack<PurchaseListBean>() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                // Same empty-page rule as the supply query. Page 1 clears the purchase list, and
                // later pages append nothing visible.
                if (1 == pageIndex) {
                    purchaseFace.setPurchaseSuccess(new ArrayList<PurchaseListBean>());
                } else {
                    purchaseFace.addPurchaseSuccess(new ArrayList<PurchaseListBean>());
                }
            }

            @Override
            public void onSuccess(PurchaseListBean purchaseListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> objects) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PurchaseListBean> objects, int totalPages) {
                dismissProgressDialog();
                // pageIndex 1 replaces the purchase list, and pages 2 and up are appended after
                // it.
                if (1 == pageIndex) {
                    purchaseFace.setPurchaseSuccess(objects);
                } else {
                    purchaseFace.addPurchaseSuccess(objects);
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Declares no methods. It only types the constructor parameter so that either sub-interface,
     * or both, can be passed.
     */
    public interface Face {
    }

    public interface SupplyFace extends Face {
        void setSupplySuccess(List<AttentionListBean> data);

        void addSupplySuccess(List<AttentionListBean> data);
    }

    public interface PurchaseFace extends Face {
        void setPurchaseSuccess(List<PurchaseListBean> list);

        void addPurchaseSuccess(List<PurchaseListBean> list);
    }
}
