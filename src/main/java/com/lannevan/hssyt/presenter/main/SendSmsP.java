/*
 * Sends a verification code to a phone number through the main network helper, and separately
 * checks the phone number format on the device, showing a toast when the number is rejected. The
 * send shows the progress dialog and closes it in every callback. On success it passes the server
 * string to the view, and on failure it shows the server message.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.VerificationUtil;

import java.util.ArrayList;

public class SendSmsP extends PresenterBase {

    /**
     * May be null; the success callback checks it before use.
     */
    protected Face face;

    public interface Face {

        void sendSmsSuccess(String result);

    }

    public SendSmsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 发送验证码
     */
    public void putSendSmsData(String phone, SmsEnum type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putSendSmsData(phone, type, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                if (face != null)
                    face.sendSmsSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int count) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int err, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int err, String errMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 校验手机号格式
     */
    public boolean checkMobileFormat(String phone) {
        // A bad number only produces a toast here; putSendSmsData does not call this check, so the
        // caller must act on the returned flag before sending.
        boolean flag = VerificationUtil.isValidTelNumber(phone);
        if (!flag) {
            // 手机号格式不正确
            makeText("手机号格式不正确");
        }
        return flag;
    }


}
