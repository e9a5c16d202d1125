/*
 * Holds the current logged-in user as a process-wide singleton, caching it in memory and
 * persisting it as Gson JSON in KVDBHelper under KEY_LAST_USER. getUser rebuilds the cached object
 * from that JSON on first use. saveUser also writes the token and user id through DataUtil.
 */
package com.lannevan.hssyt.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lannevan.hssyt.bean.main.UserBean;

/**
 * describe: 当前登录用户对象管理
 */

public class AccountManager {

    static final String KEY_LAST_USER = "LAST_USER";

    UserBean userBean;

    static AccountManager sInstance;
    Gson gson;
    KVDBHelper kvdbHelper;

    private AccountManager() {
        gson = new Gson();
        kvdbHelper = new KVDBHelper();
    }

    public static AccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManager();
        }
        return sInstance;
    }

    public UserBean getUser() {
        if (userBean == null) {
            // Storage is read only while nothing is cached. An empty stored value leaves userBean
            // null, so getUser returns null until saveUser runs.
            String lastUser = kvdbHelper.getString(KEY_LAST_USER, "");
            if (!TextUtils.isEmpty(lastUser)) {
                userBean = gson.fromJson(lastUser, UserBean.class);
            }
        }
        if (this.userBean != null) {
            return this.userBean;
        } else {
            return null;
        }

    }

    public void saveUser(UserBean userBean) {
        DataUtil.setStringData("token", userBean.getToken());
        DataUtil.setStringData("userId", userBean.getUser().getId()+"");
        String json = gson.toJson(userBean);
        kvdbHelper.putString(KEY_LAST_USER, json);
        this.userBean = userBean;
    }


}
