/*
 * Keeps the stored login valid and clears it when it fails. checkLogin posts the saved token to a
 * heartbeat endpoint. A reply code of -201 clears the local user data through quiteUser. A reply
 * code of -301 retries the login with the saved phone and password; success saves a new token and
 * any other reply code clears the data. The context is kept in a static field, and the private
 * request builders read it, so checkLogin or the public autoLogin must run first. Format checks
 * for a phone number or code show a toast and return false when the input is rejected.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证用户账号密码
 */
public class LoginUtil {
    /**
     * Set by checkLogin and by the public autoLogin. The heartbeat request and both response
     * handlers read it.
     */
    private static Context mContext;

    /**
     * 检测当前用户登录是否过期
     * @param context
     */
    public static void checkLogin(Context context) {
        // Any exception while building the heartbeat request is dropped, so this call never throws
        // to its caller.
        try {
            mContext = context;
            delayheartbeat();
        }catch (Exception e){}
    }

    /**
     * Only looks at local storage. A token that has expired on the server still counts as logged
     * in until the heartbeat clears it.
     */
    public static boolean checkIsLogin() {
        //判断token是否为空
        return !TextUtils.isEmpty(DataUtil.getStringData("token", ""));
    }

    private static void delayheartbeat() {
        // The full URL is the host string resource followed by the endpoint path resource.
        String url = mContext.getResources().getString(R.string.service_host_address) + mContext.getString(R.string.delayheartbeat);
        Map<String, String> param_map = new HashMap<>();
        // If no token is stored, an empty one is sent.
        param_map.put("token", DataUtil.getStringData(mContext, "token", ""));
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(param_map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        try {
                            // A body that fails to parse throws, which the catch below handles.
                            // Any code other than -201 or -301 changes nothing.
                            BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                            //token 过期
                            if (-201 == baseBean.getCode()) {
                                //注销用删除本地用户信息
                                LoginUtil.quiteUser(LoginUtil.mContext);
                            } else if (-301 == baseBean.getCode()) {
                                //请重新登陆
                                LoginUtil.autoLogin(LoginUtil.mContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures during the heartbeat leave the stored login as it is.
                    @Override
                    public void onFailure(int statusCode, String content) {

                    }
                });
    }

    /**
     * 自动登录
     *
     * @param context 上下文
     */
    public static void autoLogin(Context context) {
        try {
            mContext = context;
            String phone = DataUtil.getStringData(context, "et_username", "");
            String pwd = DataUtil.getStringData(context, "et_password", "");
            // If either saved credential is missing, the user is signed out and no request is
            // made.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                quiteUser(context);
            } else {
                autoLogin(phone, pwd, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销登录
     *
     * @param context 上下文
     */
    public static void quiteUser(Context context) {
        // After this, checkIsLogin returns false and autoLogin finds no credentials, so it cannot
        // log in again.
        DataUtil.setBooleanData(context, "autoLogin", "login", false);
        DataUtil.setStringData(context, "token", "");
        DataUtil.setStringData(context, "et_username", "");
        DataUtil.setStringData(context, "et_password", "");
        DataUtil.setStringData(context, "userinfo", "");
        DataUtil.setStringData(context, "userId", "");
    }

    /**
     * 自动输入用户名和密码登录
     *
     * @param phone   用户手机号
     * @param pwd     密码
     * @param context 上下文
     */
    private static void autoLogin(String phone, String pwd, final Context context) {
        // URL resources come from mContext, while results are stored through context. When this is
        // reached from the public autoLogin, both are the same object, because that method sets
        // mContext first.
        String url = mContext.getResources().getString(R.string.service_host_address) + mContext.getString(R.string.putPwdLogin);
        Map<String, String> param_map = new HashMap<>();
        param_map.put("phone", phone);
        param_map.put("password", pwd);
        m.getInstance().getNetUtils().post()
                .url(url)
                .params(param_map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        try {
                            BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                            // Code 0 means success. Only the token is replaced; the saved phone
                            // and password stay as they are.
                            if (baseBean.getCode() == 0) {
                                DataUtil.setStringData(context, "token", baseBean.getToken());
                            } else {
                                LoginUtil.quiteUser(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        try {
                            // 0 is a failure before any reply (no network, timeout), which keeps the login.
                            if (statusCode != 0) LoginUtil.quiteUser(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 验证手机号输入格式是否正确
     *
     * @param context 上下文
     * @param mobile  手机号
     * @return 是否正确
     */
    public static boolean checkMobileFormat(Context context, String mobile) {
        // Shows a toast to the user and returns false when VerificationUtil rejects the number.
        if (!VerificationUtil.isValidTelNumber(mobile)) {
            ToastUtil.showMessage(context, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 验证验证码输入格式是否正确
     *
     * @param context   上下文
     * @param condecode 验证码
     * @return 是否正确
     */
    public static boolean checkValidCodeFormat(Context context, String condecode) {
        // Same pattern as checkMobileFormat, using VerificationUtil.isValidCode and its own toast
        // text.
        if (!VerificationUtil.isValidCode(condecode)) {
            ToastUtil.showMessage(context, "验证码格式不正确");
            return false;
        }
        return true;
    }
}
