/*
 * Presenter that records a phone call. It sends the mobile number, receiving user id and status
 * through the home network helper, then passes the server's string reply to the AddFace view.
 */
package com.lannevan.hssyt.presenter.home.searchcar;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class AddCallP extends PresenterBase{
    public AddFace addFace;

    public AddCallP(AddFace addFace, Activity activity) {
        this.addFace = addFace;
        setActivity(activity);
    }
    //打电话添加记录
    public void addPhoneRecord(String mobile,String receiveUserId,String status){
        // Only the string reply reaches addCallSuccess. The plain-list reply closes the dialog,
        // the paged-list reply does nothing, and a failure shows errMsg.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().addPhoneRecord(mobile, receiveUserId, status, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                addFace.addCallSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> datas, int totalPage) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface AddFace{

        //添加打电话记录成功
        void addCallSuccess(String string);
    }
}
