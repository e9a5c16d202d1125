/*
 * Records a shop or goods browse event on the server without opening a dialog of its own. The
 * constructor keeps the listener and, when it also implements BroweFace, a typed reference to it.
 * A plain Face therefore gets no callback, and the string reply reaches only a BroweFace. Failures
 * show their message; other outcomes only close any dialog.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class RecordP extends PresenterBase{

    private final Face face;
    private BroweFace broweFace;

    public RecordP(Face face, Activity activity){
        setActivity(activity);
        this.face=face;
        // instanceof is false for null, so a null face leaves broweFace null and the success
        // callback skips it.
        if (face instanceof BroweFace){
            broweFace=(BroweFace)face;
        }
    }

    /**
     * 添加浏览记录
     */
    public void addShopBroweRecord(String shopId,String status,String goodId){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .addShopBroweRecord(shopId, status, goodId, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                if (broweFace != null) {
                    broweFace.addBroweRecordSuccess(result);
                }
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int num) {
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
     * Empty marker type: a listener that implements only this receives no callbacks from this
     * presenter.
     */
    public interface Face{}

    public interface BroweFace extends Face{
        void addBroweRecordSuccess(String result);
    }
}
