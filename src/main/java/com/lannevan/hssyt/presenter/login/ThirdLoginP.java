/*
 * Handles login by OpenID and binding that OpenID to a phone number. The constructor splits one
 * Face into the LoginFace and BindingFace roles by instanceof, leaving any role the object does
 * not implement null. putThirdLoginData reports a UserBean to LoginFace; a failure with code 400
 * calls putBindingAct instead of showing the message. putBindinWeChatData sends the phone, OpenID
 * and SMS code and reports the String reply to BindingFace.
 */
package com.lannevan.hssyt.presenter.login;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.VerificationUtil;

import java.util.ArrayList;

public class ThirdLoginP extends PresenterBase{

    private final Face face;
    private LoginFace loginFace;
    private BindingFace bindingFace;

    /**
     * An empty marker type, so that one constructor accepts either role.
     */
    public interface Face{}

    public interface LoginFace extends Face{
        void thirdLoginSuccess(UserBean userBean);
        void putBindingAct();
    }

    public interface BindingFace extends Face{
        void bindingSuccess(String data);
    }

    /**
     * A screen implementing both interfaces fills both fields with the same object.
     */
    public ThirdLoginP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if(face instanceof LoginFace){
            loginFace = (LoginFace) face;
        }
        if(face instanceof BindingFace){
            bindingFace = (BindingFace) face;
        }
    }

    /**
     * Requires a LoginFace, because the success path and the 400 failure path call loginFace
     * without a null check.
     */
    public void putThirdLoginData(String OpenID){
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putThirdLoginData(OpenID, new HttpBack<UserBean>() {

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
                loginFace.thirdLoginSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                // Code 400 routes to putBindingAct and shows no message. Any other code shows msg.
                if(400 == errorCode){
                    loginFace.putBindingAct();
                } else {
                    makeText(msg);
                }
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requires a BindingFace. This method uses the plain progress dialog rather than the login
     * dialog, and only the String reply is forwarded.
     */
    public void putBindinWeChatData(String PhoneNumber, String OpenID, String smsCode){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putBindinWeChatData(PhoneNumber, OpenID, smsCode, new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                bindingFace.bindingSuccess(data);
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
     * Same contract as in the other login presenters: false means a format message has already
     * been shown.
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
