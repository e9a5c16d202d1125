/*
 * Logs a user in either by account and password or by phone number and SMS code, and checks phone
 * and code formats before a request is sent. Both login methods show the login dialog and call the
 * mine network module. A single UserBean reply is passed to the Face listener, and every callback
 * path closes the dialog first. The check methods return false and show a format message through
 * makeText when VerificationUtil rejects the input, so callers can stop before sending anything.
 */
package com.lannevan.hssyt.presenter.login;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.VerificationUtil;

import java.util.ArrayList;

public class LoginP extends PresenterBase{

    /**
     * Protected so subclasses can reach it. It may be null, which the success callbacks check
     * before calling it.
     */
    protected Face face;

    public interface Face{
        void loginSuccess(UserBean userBean);
    }

    public LoginP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only a single UserBean reply reaches face.loginSuccess. List and String replies only close
     * the dialog.
     */
    public void putPwdLoginData(String Account, String Password){
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPwdLoginData(Account, Password, new HttpBack<UserBean>() {

            @Override
            public void onSuccess(ArrayList<UserBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserBean> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean data) {
                dismissProgressDialog();
                // With a null face the reply is dropped, so the presenter also runs without a
                // listener.
                if (face != null) {
                    face.loginSuccess(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                // Server failures show their message, while onError stays silent apart from
                // closing the dialog.
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as putPwdLoginData, but sends the phone number and SMS code to putSmsLoginData
     * instead.
     */
    public void putSmsLoginData(String PhoneNumber, String Code){
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putSmsLoginData(PhoneNumber, Code, new HttpBack<UserBean>() {

            @Override
            public void onSuccess(ArrayList<UserBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserBean> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean data) {
                dismissProgressDialog();
                if (face != null) {
                    face.loginSuccess(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns true for a valid number. On false a message has already been shown, so the caller
     * only needs to abort.
     */
    public boolean checkMobileFormat(String mobile){
        if(!VerificationUtil.isValidTelNumber(mobile)){
            makeText("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Same contract as checkMobileFormat, using VerificationUtil.isValidCode.
     */
    public boolean checkValidCodeFormat(String validcode){
        if(!VerificationUtil.isValidCode(validcode)){
            makeText("验证码格式不正确");
            return false;
        }
        return true;
    }

}
