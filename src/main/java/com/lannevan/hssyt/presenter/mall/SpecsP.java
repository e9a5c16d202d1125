/*
 * Deletes one price specification of a good on the server and tells the DeleteFace which list
 * position it was, so the caller can drop that row. Every callback closes the progress dialog, and
 * failures also show their message. Only the string success reaches the listener.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * @des 商品规格类
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class SpecsP extends PresenterBase {
    public DeleteFace deleteFace;

    public SpecsP(DeleteFace deleteFace, Activity activity) {
        this.deleteFace=deleteFace;
        setActivity(activity);
    }
    /**
     * position is not sent to the server. It is captured in the callback and returned unchanged
     * with the reply, so deleting the row at 2 reports deleteSuccess(result, 2).
     */
    public void deleteGoodSpecs(String priceId, String goodId, final int position){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .deleteGoodSpecs(priceId, goodId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        deleteFace.deleteSuccess(result,position);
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

    public interface DeleteFace{
        void deleteSuccess(String result, int position);
    }
}
