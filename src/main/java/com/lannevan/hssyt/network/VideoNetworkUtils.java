/*
 * Builds and sends the short-video requests: publishing, liking, commenting, replying, and listing
 * comments and recommended videos. Each method resolves its endpoint through getServerUrl with a
 * string resource id, starts from getReqParams for that URL, adds its own fields and enqueues the
 * request, with no progress dialog. Successful bodies are logged under the tag response_data,
 * parsed into a BaseBean and passed to JsonFormatUtil with the result class the method fixes.
 * Failures go to httpBack.onFailure with the message from getErrorMsg.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.video.FirstLevelBean;
import com.lannevan.hssyt.bean.video.HomeRecommend;
import com.lannevan.hssyt.bean.video.SecondLevelBean;

import java.util.Map;

public class VideoNetworkUtils extends NetworkBaseUtils {
    /**
     * 发布短视频
     *
     * @param areacode  (code:区县 ) 非必填
     * @param areaname  （name:区县）非必填
     * @param cid       非必填
     * @param citycode  (code:市)非必填
     * @param cityname  （name:市）非必填
     * @param position  (地址)非必填
     * @param procode   (code:省)非必填
     * @param proname   (name:省)非必填
     * @param skuId     非必填
     * @param mainImg   主图
     * @param videoUrl  视频地址
     * @param title     视频标题
     * @param latitude  定位纬度 非必填
     * @param longitude 定位经度 非必填
     * @param httpBack
     */
    public void publishVideo(String areacode, String areaname, String cid, String citycode, String cityname,
                             String position, String procode, String proname, String skuId, String mainImg,
                             String videoUrl, String title, String latitude, String longitude, final HttpBack<String> httpBack) {
        // This is sent as a POST. The region, category, address, SKU and coordinate fields are
        // added only when non-empty.
        String serverUrl = getServerUrl(R.string.createVideo);
        Map<String, String> reqParams = getReqParams(serverUrl);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out rather than
        // sending an empty field.
        if (!TextUtils.isEmpty(areacode)) {
            reqParams.put("areacode", areacode);
        }
        if (!TextUtils.isEmpty(areaname)) {
            reqParams.put("areaname", areaname);
        }
        if (!TextUtils.isEmpty(cid)) {
            reqParams.put("cid", cid);
        }
        if (!TextUtils.isEmpty(citycode)) {
            reqParams.put("citycode", citycode);
        }
        if (!TextUtils.isEmpty(cityname)) {
            reqParams.put("cityname", cityname);
        }
        if (!TextUtils.isEmpty(position)) {
            reqParams.put("position", position);
        }
        if (!TextUtils.isEmpty(procode)) {
            reqParams.put("procode", procode);
        }
        if (!TextUtils.isEmpty(proname)) {
            reqParams.put("proname", proname);
        }
        // The camel-case skuId argument is sent under the lower-case key skuid.
        if (!TextUtils.isEmpty(skuId)) {
            reqParams.put("skuid", skuId);
        }
        // These three fields are put without any check, so a null argument is still stored in the
        // map.
        reqParams.put("mainImg", mainImg);
        reqParams.put("videoUrl", videoUrl);
        reqParams.put("title", title);
        if (!TextUtils.isEmpty(latitude)) {
            reqParams.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            reqParams.put("longitude", longitude);
        }
        m.getInstance().getNetUtils().post().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                // The publish reply is delivered as a String, so callers get no structured result.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {

                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**
     * 点赞取消点赞
     *
     * @param vid      视频vid
     * @param httpBack
     */
    public void commentThumb(String vid, final HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.commentThumb);
        Map<String, String> reqParams = getReqParams(serverUrl);
        // String.valueOf on a null vid yields the text "null", which is then sent as the value.
        reqParams.put("vid", String.valueOf(vid));
        // The PUT carries only vid, so no parameter distinguishes liking from unliking.
        m.getInstance().getNetUtils().put().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean commentResponse = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(commentResponse, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }


    /**
     * 短视频评论
     *
     * @param vid      视频vid
     * @param content  评论内容
     * @param extra    未使用
     * @param httpBack
     */
    public void commentVod(String vid, String content, String extra, final HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.commentVod);
        Map<String, String> reqParams = getReqParams(serverUrl);
        reqParams.put("vid", String.valueOf(vid));
        reqParams.put("content", content);
        // Only vid and content are sent as a POST, and the result is delivered as a String.
        m.getInstance().getNetUtils().post().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean commentResponse = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(commentResponse, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }


    /**
     * 回复评论
     *
     * @param extra    未使用
     * @param pid      所回复评论id
     * @param content  回复内容
     * @param vid      视频vid
     * @param httpBack
     */
    public void replyVod(String extra, String pid, String content, String vid, final HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.replyVod);
        Map<String, String> reqParams = getReqParams(serverUrl);
        // Both ids pass through String.valueOf, so a null pid or vid is sent as the text "null".
        reqParams.put("pid", String.valueOf(pid));
        reqParams.put("vid", String.valueOf(vid));
        reqParams.put("content", content);
        m.getInstance().getNetUtils().post().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean commentResponse = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(commentResponse, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }


    /**
     * 评论列表
     *
     * @param vid     视频vid
     * @param pNum    页数
     * @param pSize   条数
     * @param httpBack
     */
    public void videoComments(String vid, String pNum, String pSize, final HttpBack<FirstLevelBean> httpBack) {
        // Page number and size are sent as the strings given, and no defaults are applied when
        // they are null or empty.
        String serverUrl = getServerUrl(R.string.getVodCommentList);
        Map<String, String> reqParams = getReqParams(serverUrl);
        reqParams.put("vid", vid);
        reqParams.put("pNum", pNum);
        reqParams.put("pSize", pSize);
        m.getInstance().getNetUtils().get().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean commentResponse = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(commentResponse, httpBack, FirstLevelBean.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }


    /**
     * 评论列表
     *
     * @param vid     视频vid
     * @param pNum    页数
     * @param pSize   条数
     * @param httpBack
     */
    public void getVodReplyList(int vid, String pNum, String pSize, final HttpBack<SecondLevelBean> httpBack) {
        // This requests the same getVodCommentList endpoint as videoComments but has
        // JsonFormatUtil deliver the reply as SecondLevelBean.
        String serverUrl = getServerUrl(R.string.getVodCommentList);
        Map<String, String> reqParams = getReqParams(serverUrl);
        // The int vid becomes text by concatenation, so 42 is sent as "42".
        reqParams.put("vid", vid + "");
        reqParams.put("pNum", pNum);
        reqParams.put("pSize", pSize);
        m.getInstance().getNetUtils().get().url(serverUrl).params(reqParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean commentResponse = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(commentResponse, httpBack, SecondLevelBean.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    /**
     *
     * @param urlType 1 followdetail 2 videoVideos 3 citydetail
     * @param pNum
     * @param pSize
     * @param vid 视频id
     * @param httpBack
     */
    public void getRecommendVideo(int urlType,int pNum,int pSize,String vid,final HttpBack<HomeRecommend> httpBack){
        // Any urlType other than 1, 2 or 3 leaves url null, and that null is passed on to
        // getReqParams and to the request builder.
        String url=null;
        if(urlType==1){
            url=getServerUrl(R.string.followdetail);
        }else if(urlType==2){
            url=getServerUrl(R.string.videoVideos);
        }else if(urlType==3){
            url=getServerUrl(R.string.citydetail);
        }
        Map<String ,String> params=getReqParams(url);
        // The int paging values are converted to text, so pNum=1 and pSize=10 go out as "1" and
        // "10".
        params.put("pNum",String.valueOf(pNum));
        params.put("pSize",String.valueOf(pSize));
        // vid must not be null, because isEmpty is called on it directly. An empty string leaves
        // the vid key out of the request.
        if(!vid.isEmpty()){
            params.put("vid",vid);
        }
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, HomeRecommend.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }

    public void likeVideo(long vid,final HttpBack<HomeRecommend> httpBack){
        // This sends a PUT to likeVideo carrying only the numeric vid. The reply is parsed as
        // HomeRecommend, the same type as the recommendation lists.
        String url=getServerUrl(R.string.likeVideo);
        Map<String,String> params=getReqParams(url);
        params.put("vid",String.valueOf(vid));
        m.getInstance().getNetUtils().put().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d("response_data", "response:" + res);
                BaseBean baseBean = JSONObject.parseObject(res, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, HomeRecommend.class);
            }

            @Override
            public void onFailure(int statusCode, String res) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, res));
            }
        });
    }
}
