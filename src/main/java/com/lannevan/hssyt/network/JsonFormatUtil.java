/*
 * Turns a parsed BaseBean envelope into HttpBack calls: codes 200 and 203 count as success and the
 * data string's first character picks object, list or raw text delivery. Code 401 ends the session
 * by clearing the stored token and autoLogin flag and opening LoginUI. Every other code is
 * reported through onFailure.
 */
package com.lannevan.hssyt.network;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.utils.Log;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JsonFormatUtil {

    public   <T> void formatObject(String json, HttpBack<T> httpBack, Class<T> clazz) {
        T t = JSONObject.parseObject(json, clazz);
        httpBack.onSuccess(t);
    }

    /**
     * Parses the envelope's data text, not the whole response, into clazz.
     */
    public   <T> void formatObject(BaseBean bean, HttpBack<T> httpBack, Class<T> clazz) {
        String data = bean.getData();
        T t = JSONObject.parseObject(data, clazz);
        httpBack.onSuccess(t);
    }

    public <T> void formatArray(BaseBean bean, HttpBack<T> httpBack, Class<T> clazz) {
        String data = bean.getData();
        List<T> list = JSONArray.parseArray(data, clazz);
        // A non-null totalPage selects the paged overload, e.g. totalPage 5 gives onSuccess(list,
        // 5).
        if (bean.getTotalPage() != null) {
            httpBack.onSuccess((ArrayList<T>) list, bean.getTotalPage());
        } else {
            httpBack.onSuccess((ArrayList<T>) list);
        }
    }


    public <T> void format(@NotNull BaseBean bean, HttpBack<T> httpBack, Class<T> clazz) {
        // Logs the envelope and its data on every call, success or not.
        Log.e(bean.toString());
        Log.e(bean.getData());
        if (200 == bean.getCode() || 203 == bean.getCode()) {
            String data = bean.getData();
            if (!TextUtils.isEmpty(data)) {
                // e.g. data "{\"id\":1}" goes to formatObject, "[...]" to formatArray, and "ok"
                // reaches onSuccess("ok").
                if (data.startsWith("{")) {
                    formatObject(bean, httpBack, clazz);
                } else if (data.startsWith("[")) {
                    formatArray(bean, httpBack, clazz);
                } else {
                    if (data == null || data.equals("")) {
                        httpBack.onSuccess(bean.getMessage());
                    } else {
                        httpBack.onSuccess(data);
                    }
                }
            } else {
                // Null or empty data still counts as success and reaches onSuccess(String) with
                // that value.
                httpBack.onSuccess(data);
            }
        } else {
            if (401 == bean.getCode()) {
                // The caller hears of the failure before the session is cleared and the login
                // screen opens.
                httpBack.onFailure(bean.getCode(), bean.getMessage());
                // 跳转到登录界面
                DataUtil.setBooleanData(MApplication.getContext(), "autoLogin", "login", false);
                Intent intent = new Intent(MApplication.getContext(), LoginUI.class);
                DataUtil.setStringData(MApplication.getContext(), "token", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started from the application context, hence FLAG_ACTIVITY_NEW_TASK.
                MApplication.getContext().startActivity(intent);
            } else {
                // A non-empty desc wins over message, e.g. desc "expired" with message "error"
                // reports "expired".
                if (TextUtils.isEmpty(bean.getDesc())) {
                    httpBack.onFailure(bean.getCode(), bean.getMessage());
                } else {
                    httpBack.onFailure(bean.getCode(), bean.getDesc());
                }
            }
        }
    }
}
