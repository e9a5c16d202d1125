/*
 * Wraps the app's chat, notice and call-record endpoints, each built the same way: resolve the
 * full URL from a string resource, start from the shared token map, add the call's own fields and
 * enqueue a POST or GET through the expand library's network utils. A successful raw response is
 * parsed by fastjson into a BaseBean envelope and handed to JsonFormatUtil.format, which picks the
 * HttpBack callback by result code and data shape. A transport failure goes straight to
 * httpBack.onFailure with the status code kept and the text replaced by getErrorMsg's fixed
 * message. The inherited application must be set first, since URL and token lookups read from it.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.business.AllCallListBean;
import com.lannevan.hssyt.bean.business.GetChatRecordBean;
import com.lannevan.hssyt.bean.business.InteractineMsgBean;
import com.lannevan.hssyt.bean.business.OfficalMsgBean;

import java.util.Map;

/**
 * Stateless apart from the inherited application, so one instance can serve many requests.
 */
public class BusinessNetworkUtils extends NetworkBaseUtils {

    // 发送消息
    public void sendChat(String content, String receiveUserId, String type, HttpBack<String> httpBack) {
        // Host address plus this endpoint's path, joined with no separator.
        String serverUrl = getServerUrl(R.string.sendchat);
        // Returns a new map already holding "token", so the fields below are added beside it.
        Map<String, String> params = getReqParams(serverUrl);
        params.put("content", content);
        params.put("receiveUserId", receiveUserId);
        params.put("type", type);
        PostBuilder builder = m.getInstance().getNetUtils().post();
        // Callbacks run asynchronously after this method has returned.
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                // String.class selects the plain-text success path, e.g. data "ok" gives
                // httpBack.onSuccess("ok").
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                // Only the message is translated; statusCode reaches the caller unchanged.
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }

    // 获取聊天记录
    public void getChatRecord(String receiveUserId, String pageNum, String pageSize, HttpBack<GetChatRecordBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getchatrecord);
        Map<String, String> params = getReqParams(serverUrl);
        // Page number and size are passed through as strings, unchecked.
        params.put("receiveUserId", receiveUserId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        PostBuilder builder = m.getInstance().getNetUtils().post();
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                // A data value starting with "[" is parsed as a list; whether a page count is also
                // delivered depends on the envelope's totalPage.
                new JsonFormatUtil().format(bean, httpBack, GetChatRecordBean.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }

    // 获取官方消息通知
    public void getOfficalMsg(String type, String pageNum, String pageSize, HttpBack<OfficalMsgBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getofficialnoticelist);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Unlike sendChat and getChatRecord, the list endpoints below use GET, so the same param
        // map becomes query parameters.
        GetBuilder builder = m.getInstance().getNetUtils().get();
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(bean, httpBack, OfficalMsgBean.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }

    // 获取互动消息
    public void getInteractiveMsg(String type, String pageNum, String pageSize, HttpBack<InteractineMsgBean> httpBack) {
        // Same request shape as getOfficalMsg, differing only in endpoint and result class.
        String serverUrl = getServerUrl(R.string.getInteractiveNewsList);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GetBuilder builder = m.getInstance().getNetUtils().get();
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(bean, httpBack, InteractineMsgBean.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }

    // 获取来电记录
    public void getAllCall(String status, String pageNum, String pageSize, HttpBack<AllCallListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getcallinfolist);
        Map<String, String> params = getReqParams(serverUrl);
        // The filter key here is "status" rather than "type".
        params.put("status", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GetBuilder builder = m.getInstance().getNetUtils().get();
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(bean, httpBack, AllCallListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }

    // 记录来电信息
    public void addCall(String mobile, String receiveUserId, String satus, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.addcallinfo);
        Map<String, String> params = getReqParams(serverUrl);
        // An empty or null satus leaves the key out, e.g. satus "" sends only token, mobile and
        // receiveUserId.
        if (!TextUtils.isEmpty(satus)) {
            params.put("status", satus);
        }
        params.put("mobile", mobile);
        params.put("receiveUserId", receiveUserId);
        PostBuilder builder = m.getInstance().getNetUtils().post();
        builder.url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                // The result is reported as text, like sendChat.
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, error));
            }
        });
    }


}
