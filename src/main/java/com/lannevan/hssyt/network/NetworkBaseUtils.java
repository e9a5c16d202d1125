/*
 * Base for the network helpers: holds the application used for resources and stored data, builds
 * endpoint URLs and the token-only parameter map, and maps HTTP failures to fixed user messages.
 * getErrorMsg is shared by the subclass callbacks and prossThrow; getParamsStr builds a query
 * string from a map.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class NetworkBaseUtils {

    /**
     * Must be set through setApplication before getServerUrl, which otherwise throws a
     * NullPointerException through getResources.
     */
    protected MApplication application;

    public MApplication getApplication() {
        return application;
    }

    public void setApplication(MApplication application) {
        this.application = application;
    }

    /**
     * Status code is checked before the text, so error may be null only for 500 or 404; otherwise
     * it is lower-cased and searched, e.g. "SocketTimeoutException: timeout" gives the timeout
     * message.
     */
    protected String getErrorMsg(int statusCode, String error) {
        String err = "";
        if (500 == statusCode) {
            err = "服务异常，请稍后再试";
        } else if (404 == statusCode) {
            err = "服务器连接地址未找到";
        } else if (error.toLowerCase().indexOf("timeout") != -1) {
            err = "网络连接超时";
        } else if (error.toLowerCase().indexOf("UnknownHostException".toLowerCase()) != -1) {
            err = "网络连接不可用";
        } else {
            err = "网络连接失败";
        }
        return err;
    }

    /**
     * Only reports when a response exists; a null response produces no callback.
     */
    protected void prossThrow(Response response, Exception e, HttpBack httpBack) {
        if (response != null) {
            int errorCode = -110;
            String errorMsg = "";
            if (404 == response.code()) {
                errorCode = -404;
                errorMsg = "网络连接异常！";
            } else if (500 <= response.code()) {
                errorCode = -500;
                errorMsg = "服务器内部错误！";
            } else {
                errorCode = -110;
                // -110 is neither 500 nor 404, so the message comes from e's text alone.
                errorMsg = getErrorMsg(errorCode, e.getMessage());
            }
            httpBack.onError(errorCode, errorMsg);
        }
    }

    protected HashMap<String, String> getReqParams(String url) {
        Map<String, String> params = new HashMap<>();
        // 先获取公共部分
        String token = DataUtil.getStringData(application, "token", "");
        params.put("token", token);
        return (HashMap<String, String>) params;
    }

    protected String getToken() {
        return DataUtil.getStringData(application, "token", "");
    }

    protected String getServerUrl(int resId) {
        return getApplication().getResources().getString(R.string.service_host_address).concat(getApplication().getString(resId));
    }

    /**
     * e.g. "h/p" with {a=1,b=2} gives "h/p?a=1&b=2", in HashMap iteration order; values are
     * appended without URL encoding.
     */
    protected String getParamsStr(String serverUrl, Map<String, String> params) {
        StringBuffer paramsStr = new StringBuffer();
        if (!TextUtils.isEmpty(serverUrl)) {
            paramsStr.append(serverUrl).append("?");
        }
        for (String key : params.keySet()) {
            String val = params.get(key);
            paramsStr.append(key).append("=").append(val).append("&");
        }
        if (paramsStr.length() > 0) {
            // Removes the trailing "&", or "?" when params are empty, so "h/p" with no params
            // stays "h/p".
            paramsStr.deleteCharAt(paramsStr.length() - 1);
        }
        return paramsStr.toString();
    }
}
