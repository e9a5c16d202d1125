/*
 * Presenter that fetches the bill header data and hands it to a TopFace view. The constructor
 * stores the view as a plain Face. It keeps a TopFace reference only when the view implements that
 * sub-interface, and getBillTopData reports through that reference.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.BillTopBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class BillP extends PresenterBase {
    private final Face face;
    /**
     * Stays null unless the view passed in implements TopFace, so getBillTopData needs such a
     * view.
     */
    private TopFace topFace;

    /**
     * Empty base interface so the constructor can accept any view and narrow it with instanceof.
     */
    public interface Face {
    }

    public interface TopFace extends Face {
        void getBillTopSuccess(BillTopBean topBeen);
    }

    public BillP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof TopFace) {
            topFace = (TopFace) this.face;
        }
    }

    /**
     * 获取账单头部数据
     */
    public void getBillTopData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getBillTopData(new HttpBack<BillTopBean>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BillTopBean billTopBean) {
                dismissProgressDialog();
                // Only the single-bean success forwards data; the String and list overloads just
                // close the dialog.
                topFace.getBillTopSuccess(billTopBean);
            }

            @Override
            public void onSuccess(ArrayList<BillTopBean> billTopBeanArrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BillTopBean> billTopBeanArrayList, int length) {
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
