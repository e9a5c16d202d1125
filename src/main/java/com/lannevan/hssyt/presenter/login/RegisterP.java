/*
 * Registers a new account from a phone number, SMS code and password, and validates phone and code
 * formats beforehand. putRegisterData shows the login dialog, calls the mine network module, and
 * hands a single UserBean reply to the Face listener when one is set. All other replies only close
 * the dialog, and a failure also shows the server message.
 */
package com.lannevan.hssyt.presenter.login;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.VerificationUtil;

import java.util.ArrayList;

public class RegisterP extends PresenterBase{

    protected Face face;

    public interface Face{
        void registerSuccess(UserBean userBean);
    }

    public RegisterP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Arguments go to putRegisterData in the order phone, code, password. The call returns at once
     * and the result arrives on the callback.
     */
    public void putRegisterData(String PhoneNumber, String Code, String Password){
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putRegisterData(PhoneNumber, Code, Password, new HttpBack<UserBean>() {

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
                // A null face is allowed, in which case the registered user is not delivered
                // anywhere.
                if (face != null) {
                    face.registerSuccess(data);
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
     * A false result means a message has already been shown through makeText.
     */
    public boolean checkMobileFormat(String mobile){
        if(!VerificationUtil.isValidTelNumber(mobile)){
            makeText("手机号格式不正确");
            return false;
        }
        return true;
    }

    public boolean checkValidCodeFormat(String validcode){
        if(!VerificationUtil.isValidCode(validcode)){
            makeText("验证码格式不正确");
            return false;
        }
        return true;
    }

}
