/*
 * Variant of JsonFormatUtil for HttpBacks callbacks that adds session handling from
 * JsonFormatCodeUtil. Success codes are 200 and 0, lists carry no page count, and non-object,
 * non-array data is delivered through onSuccess(T) by unchecked cast. Any other code reports
 * onFailure and then runs handleCode.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.expand.utils.Log;
import com.lannevan.hssyt.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class JsonFormatUtil2 extends JsonFormatCodeUtil{

    public  <T> void formatObject(String json, HttpBacks<T> httpBack, Class<T> clazz) {
        T t = JSONObject.parseObject(json, clazz);
        httpBack.onSuccess(t);
    }

    public  <T> void formatObject(BaseBean bean, HttpBacks<T> httpBack, Class<T> clazz) {
        String data = bean.getData();
        T t = JSONObject.parseObject(data, clazz);
        httpBack.onSuccess(t);
    }

    public  <T> void formatArray(BaseBean bean, HttpBacks<T> httpBack, Class<T> clazz) {
        String data = bean.getData();
        List<T> list = JSONArray.parseArray(data, clazz);
        // No totalPage check; HttpBacks has no paged overload.
        httpBack.onSuccess((ArrayList<T>) list);
    }

    public  <T>  void format(BaseBean bean, HttpBacks<T> httpBack, Class<T> clazz) {
        Log.e(bean.toString());
        Log.e(bean.getData());
        Log.e("++++++++++++++++++" + new Gson().toJson(bean));
        // Differs from JsonFormatUtil, which accepts 203 instead of 0.
        if (200 == bean.getCode() || bean.getCode() == 0) {
            String data = bean.getData();
            if (!TextUtils.isEmpty(data)) {
                if (data.startsWith("{")) {
                    formatObject(bean, httpBack, clazz);
                } else if (data.startsWith("[")) {
                    formatArray(bean, httpBack, clazz);
                } else {
                    if (data == null || data.equals("")) {
                        httpBack.onSuccess((T) bean.getMessage());
                    } else {
                        // The unchecked cast hands over the raw String whatever T is, so callers
                        // get a String at run time.
                        httpBack.onSuccess((T) data);
                    }
                }
            } else {
                httpBack.onSuccess((T) data);
            }
        } else {
            // Failure is reported first, then -400 or -401 triggers re-login or the login screen.
            httpBack.onFailure(bean.getCode(), bean.getMessage());
            handleCode(bean);
        }
    }
}
