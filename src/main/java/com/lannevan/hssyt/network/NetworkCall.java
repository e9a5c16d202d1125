/*
 * Sends GET, PUT, POST and multipart upload requests through the client from
 * m.getInstance().getNetUtils(). Each call shows a "please wait" progress dialog when a context is
 * given, and whichever callback arrives dismisses it. Parameters are built the same way every
 * time: getReqParams(url) supplies the base map for the resolved URL, and the caller's entries are
 * laid over it. On success the raw body is parsed into a BaseBean and passed, with the callback's
 * own target class, to JsonFormatUtil2 for delivery. On failure the status and body go through
 * getErrorMsg before reaching httpBack.onFailure.
 */
package com.lannevan.hssyt.network;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.utils.MProgressDialog;

import java.io.File;
import java.util.Map;

public class NetworkCall extends NetworkBaseUtils{
    /**
     * Shared by every request made through this instance. It is replaced only when absent or no
     * longer showing, so overlapping requests reuse one dialog, and the first response to arrive,
     * success or failure, dismisses it for all of them.
     */
    MProgressDialog progressDialog;


    /**
     * Get网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param serverType 网络接口
     * @param map 拼接参数
     */
    public <T> void getResult(Activity context,final HttpBackLive<T> httpBack, int serverType,Map<String,String> map){

        // A null context skips only the dialog, and the request below is still sent. Any exception
        // from creating or showing the dialog is printed and ignored, so the dialog can never stop
        // the request.
        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    // A dialog that is still visible is shown again in place, while one that has
                    // been dismissed is dropped and a fresh MProgressDialog takes its place.
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // serverType is first turned into the full URL by the base class, and that same URL is
        // then used both to fetch the base parameters and to send the request.
        String url = getServerUrl(serverType);
        Map<String, String> reqParams = getReqParams(url);
        // Caller entries are merged last, so if the base map held pNum=1 and map held pNum=2, the
        // request carries pNum=2. A null map sends only the base parameters.
        if(map!=null)
            reqParams.putAll(map);
        // The GET and PUT methods also raise the presenter's common dialog here, while the POST
        // and upload methods do not.
        PresenterBase.getInt().showCommonDialog();
        // The request is enqueued, and this method returns without a result. The outcome reaches
        // the caller only through httpBack, from the handler below.
        m.getInstance().getNetUtils().get().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                // The dialog is dismissed before parsing, so it closes even when the body cannot
                // be parsed into a BaseBean.
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                // The response envelope is parsed here. JsonFormatUtil2 then receives it together
                // with httpBack and the class httpBack.getHttpClass() reports, and is left to
                // convert and deliver the payload.
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                // getErrorMsg turns the status code and raw body into the message the callback
                // receives.
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**
     * Get网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param url      路径
     * @param map      参数
     */
    public <T> void getResult(Activity context,final HttpBackLive<T> httpBack, String url, Map<String,String> map){

        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The caller's URL is used as given, so it must already be complete. getReqParams receives
        // that same string, so the base parameters depend on the exact URL passed in.
        Map<String, String> reqParams = getReqParams(url);
        if(map!=null)
            reqParams.putAll(map);
        PresenterBase.getInt().showCommonDialog();
        // Apart from skipping getServerUrl, this follows the serverType variant step for step,
        // including the common dialog and both callbacks.
        m.getInstance().getNetUtils().get().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**
     * Put网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param serverType 网络接口
     * @param map 拼接参数
     */
    public <T> void putResult(Activity context,final HttpBackLive<T> httpBack, int serverType,Map<String,String> map){

        // Dialog handling, parameter merging and callbacks match getResult. Only the HTTP method
        // differs, with the merged map sent through the client's put builder.
        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        String url = getServerUrl(serverType);
        Map<String, String> reqParams = getReqParams(url);
        if(map!=null)
            reqParams.putAll(map);
        PresenterBase.getInt().showCommonDialog();
        // The merged map is handed to the put builder exactly as it is to get.
        m.getInstance().getNetUtils().put().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**
     * Put网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param url      路径
     * @param map      参数
     */
    public <T> void putResult(Activity context,final HttpBackLive<T> httpBack, String url, Map<String,String> map){

        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // This is the URL form of putResult, and the URL is passed through unchanged just as in
        // the URL form of getResult.
        Map<String, String> reqParams = getReqParams(url);
        if(map!=null)
            reqParams.putAll(map);
        PresenterBase.getInt().showCommonDialog();
        m.getInstance().getNetUtils().put().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**Post网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param serverType 网络接口
     * @param map 拼接参数
     */
    public <T> void getPostResult(Context context, final HttpBackLive<T> httpBack, int serverType, Map<String,String> map) {

        // This accepts a plain Context rather than an Activity, so it can be called from places
        // that have no Activity. The dialog is still shown only when that context is non-null.
        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        Map<String, String> reqParams=null;
        String url = getServerUrl(serverType);
        reqParams = getReqParams(url);
        if(map!=null)
            reqParams.putAll(map);


        // No presenter common dialog is raised for POST, so progressDialog is the only indicator
        // of this request.
        m.getInstance().getNetUtils().post().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                // Both callbacks dismiss the same shared field, so the dialog closes on this path
                // too before the error reaches the caller.
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**Post网络请求
     * @param <T>
     * @param httpBack 网络请求回调接口
     * @param url 路径
     * @param map 拼接参数
     */
    public <T> void getPostResult(Context context, final HttpBackLive<T> httpBack, String url, Map<String,String> map) {

        if(context!=null){
            try {
                if(progressDialog==null){
                    progressDialog=new MProgressDialog();
                }else {
                    if(!progressDialog.isShowing()){
                        progressDialog=new MProgressDialog();
                    }
                }
                progressDialog.show(context,"请稍后");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Same merge order as the other methods: base parameters for this URL first, then the
        // caller's map on top.
        Map<String, String> reqParams = getReqParams(url);
        if(map!=null)
            reqParams.putAll(map);
        // This is the URL form of the POST, with the same callbacks as the serverType variant.
        m.getInstance().getNetUtils().post().url(url).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /** 文件上传
     *
     * @param context
     * @param httpBack
     * @param serverType
     * @param files
     * @param isKdr
     * @param relationType 文件类型
     * @param <T>
     */
    public <T> void getPostUploadResult(Activity context,final HttpBackLive<T> httpBack,
                                   int serverType,Map<String,File> files,String isKdr,String relationType) {
        // Like the other methods, an upload reuses the dialog while it is still showing, but
        // failures while showing it are swallowed without printing.
        if (context != null) {
            try {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new MProgressDialog();
                }
                progressDialog.show(context, "请稍后");
            } catch (Exception e) {

            }
        }

        // Uploads exist only in the serverType form and take no caller map. The two flags below
        // are the only fields added to the base parameters.
        String url = getServerUrl(serverType);
        Map<String, String> reqParams = getReqParams(url);
        // These are put after the base parameters, so they replace any base entries with the same
        // keys. A null isKdr or relationType is still put into the map.
        reqParams.put("iskdr", isKdr);
        reqParams.put("relationtype", relationType);
        // The files map is attached to the upload request alongside the string parameters, and the
        // response is handled exactly as for the other requests.
        m.getInstance().getNetUtils().upload().url(url).params(reqParams).files(files).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                // The upload reply is parsed the same way as every other request, so callers see
                // it through httpBack with httpBack's own result class.
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil2().format(baseBean, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String res) {
                if(progressDialog!=null){
                    progressDialog.dismissDialog();
                }
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

}
