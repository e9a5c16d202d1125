/*
 * Submits a name, ID number, liveChk value and a map of files through the mall network helper,
 * then passes the single RlsbBean the server returns to the Face listener. A submit dialog is
 * shown first and each callback closes it. Only the single-bean success reaches the listener, and
 * failures show their message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.RlsbBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class RlsbP extends PresenterBase {

    public Face face;

    public RlsbP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }

    /**
     * Uploads the files in filemap with the name, idNumber and liveChk values. The result comes back
     * as one RlsbBean.
     */
    public void putRlsbData(String name,String idNumber,String liveChk,
                            FileTypeEnum type, Map<String, File> filemap){
        // The dialog opened here is closed by whichever of the callbacks below runs.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .putRlsbData(name,idNumber,liveChk,filemap,new HttpBack<RlsbBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(RlsbBean data) {
                dismissProgressDialog();
                // String and list replies close the dialog but give the listener nothing, so the
                // screen is updated only when the server answers with one object.
                face.rlsbSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<RlsbBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<RlsbBean> list, int num) {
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


    public interface Face{
        void rlsbSuccess(RlsbBean data);
    }
}
