/*
 * Loads a paged list of BusnissListBean for a user and feeds it to a ListFace. The first page
 * replaces the view's list and later pages append to it. The constructor takes the method-less
 * Face type and keeps a ListFace reference only when the passed object implements it, and every
 * callback that reports data goes through that reference. A plain string success is treated as a
 * page with no items, so the view still resets or appends.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessGzp extends PresenterBase {

    public BusinessGzp(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // When face is not a ListFace, listFace stays null.
        if (face instanceof ListFace) {
            this.listFace = (ListFace) face;
        }
    }

    private final Face face;
    private ListFace listFace;

    /**
     * pageIndex and pageSize are sent as decimal strings, so 2 and 10 become "2" and "10". A
     * pageIndex of 1 marks the first page.
     */
    public void getBusinessGzList(String userId, int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getBusinessGzList(userId, pageIndex + "",
                pageSize + "", new HttpBack<BusnissListBean>() {
                    @Override
                    public void onSuccess(String string) {
                        dismissProgressDialog();
                        // A string-only success stands for an empty page. On page 1 the view is
                        // reset to an empty list. On any later page an empty list is appended,
                        // which leaves the rows already shown in place.
                        if (1 == pageIndex) {
                            listFace.setBusinessSuccess(new ArrayList<BusnissListBean>());
                        } else {
                            listFace.addBusinessSuccess(new ArrayList<BusnissListBean>());
                        }
                    }

                    @Override
                    public void onSuccess(BusnissListBean busnissListBean) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<BusnissListBean> objects) {
                        dismissProgressDialog();

                    }

                    // The paged success carries the data. For pageIndex 1 it replaces the list,
                    // and for pageIndex 3 it is appended after pages 1 and 2.
                    @Override
                    public void onSuccess(ArrayList<BusnissListBean> objects, int totalPages) {
                        dismissProgressDialog();
                        if (1 == pageIndex) {
                            listFace.setBusinessSuccess(objects);
                        } else {
                            listFace.addBusinessSuccess(objects);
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
     * Declares no methods. It is the constructor's parameter type, and the view must implement
     * ListFace to receive results.
     */
    public interface Face {
    }

    public interface ListFace extends Face {
        void setBusinessSuccess(List<BusnissListBean> beanList);

        void addBusinessSuccess(List<BusnissListBean> beanList);
    }
}
