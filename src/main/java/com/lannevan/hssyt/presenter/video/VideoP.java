/*
 * Sends feed, like, comment, reply and comment-like requests through the shared video network
 * helper and turns each asynchronous HttpBack result into a call on the one listener given at
 * construction. Each public method builds its own anonymous callback, and only the overload that
 * matches that request's response shape forwards anything. onError and onFailure always lead to
 * the same error callback. Values captured by a callback, such as a comment id or a like count,
 * are echoed back so the view can tell which item a result belongs to.
 */
package com.lannevan.hssyt.presenter.video;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.video.FirstLevelBean;
import com.lannevan.hssyt.bean.video.HomeRecommend;
import com.lannevan.hssyt.bean.video.SecondLevelBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoP extends PresenterBase {
    /**
     * Receives every result of this presenter; only getRecommendVideo checks it for null, so the
     * other requests expect a non-null listener.
     */
    private HomeListener homeRecommendListener;

    public VideoP(HomeListener homeRecommendListener, Activity activity) {
        this.homeRecommendListener = homeRecommendListener;
        this.setActivity(activity);
    }

    /**
     * Aggregates all nine callback interfaces so one view object can take every kind of result; it
     * adds no methods of its own.
     */
    public interface HomeListener extends
            HomeRecommendListener,
            LikeVideoListener,
            VideoCommentsListener,
            VideoCommentsReplyListener,
            CommentVodListener,
            ReplyVodListener,
            CommentThumbListener
            , InterestListener, CollectListener {

    }

    public interface HomeRecommendListener {

        void setHomeRecommend(ArrayList<HomeRecommend> homeRecommend);

        /**
         * Unlike the other error callbacks in this class, this one also receives the numeric code.
         */
        void setHomeRecommendError(int code, String msg);
    }

    public interface LikeVideoListener {

        /**
         * addEvent and count are passed through from likeVideo unchanged; the presenter computes
         * no new count.
         */
        void setLikeVideo(boolean addEvent, long videoId, long count);

        /**
         * Gets the same three values as the success path so the view can tell which video and
         * which requested state the failure concerns.
         */
        void setLikeVideoError(boolean addEvent, long videoId, long count);
    }

    public interface VideoCommentsListener {
        void setVideoComments(List<FirstLevelBean> firstLevelBeans);

        void setVideoCommentsError(String msg);
    }

    public interface VideoCommentsReplyListener {
        /**
         * commentId is the parent id given to getVodReplyList, so replies can be attached to the
         * right first-level comment.
         */
        void setVideoCommentsReply(int commentId, List<SecondLevelBean> secondLevelBeans);

        void setVideoCommentsReplyError(int commentId, String msg);
    }

    public interface CommentVodListener {
        void commentVodSuccess();

        void commentVodError(String msg);
    }

    public interface ReplyVodListener {
        /**
         * Receives the video id given to replyVod, not a value read from the response.
         */
        void replyVodSuccess(String videoId);

        void replyVodError(String msg);
    }

    public interface CommentThumbListener {
        /**
         * Receives the comment id given to commentThumb, not a value read from the response.
         */
        void commentThumbSuccess(String commentId);

        void commentThumbError(String msg);
    }

    public interface InterestListener {
        void interestSuccess();

        void interestError(String msg);
    }

    public interface CollectListener {
        void collectSuccess();

        void collectError(String msg);
    }


    /**
     * 评论点赞
     *
     * @param commentId 	评论id
     */
    public void commentThumb(final String commentId) {
        // The response is a plain String; only onSuccess(String) reports success, and the list
        // overloads do nothing for this request.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().commentThumb(commentId,new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                homeRecommendListener.commentThumbSuccess(commentId);
            }

            @Override
            public void onSuccess(ArrayList<String> pojos, int total) {

            }

            @Override
            public void onSuccess(ArrayList<String> pojos) {

            }

            // onError and onFailure are handled alike: the code is dropped and only the message
            // reaches the view.
            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.commentThumbError(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.commentThumbError(msg);
            }
        });
    }


    /**
     * 回复视频评论
     *
     * @param id 		视频id
     * @param pid 		所回复评论id
     * @param content 	回复内容
     * @param vid 		视频vid
     */
    public void replyVod(final String id, String pid, String content, String vid) {
        // id is final so the callback can hand it back on success; pid, content and vid go only
        // into the request.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().replyVod(id, pid, content, vid, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                homeRecommendListener.replyVodSuccess(id);
            }

            @Override
            public void onSuccess(ArrayList<String> pojos, int total) {

            }

            @Override
            public void onSuccess(ArrayList<String> pojos) {

            }

            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.replyVodError(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.replyVodError(msg);
            }
        });

    }




    /**
     * 评论视频
     *
     * @param id 		视频id
     * @param comment 文字评论信息
     * @param extra 	未使用
     */
    public void commentVod(String id, String comment, String extra) {
        // Success carries no data to the view, so the response string is ignored.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().commentVod(id, comment, extra, new HttpBack<String>() {

            @Override
            public void onSuccess(String data) {
                homeRecommendListener.commentVodSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> pojos, int total) {

            }

            @Override
            public void onSuccess(ArrayList<String> pojos) {

            }

            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.commentVodError(msg);

            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.commentVodError(msg);
            }
        });
    }




    /**
     * 获取视频评论列表
     *
     * @param id videoId
     */
    public void getVideoComments(String id, String pageno, String pagesize) {
        // Paging values are passed as strings; only the plain-list overload forwards data, and the
        // total-count overload is empty, so the view gets the page's items but no total.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().videoComments(id, pageno, pagesize, new HttpBack<FirstLevelBean>() {
            // 获取视频评论数据
            @Override
            public void onSuccess(ArrayList<FirstLevelBean> list) {
                homeRecommendListener.setVideoComments(list);
            }

            @Override
            public void onSuccess(ArrayList<FirstLevelBean> pojos, int total) {

            }

            @Override
            public void onSuccess(FirstLevelBean data) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.setVideoCommentsError(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.setVideoCommentsError(msg);
            }
        });
    }




    /**
     * 获取回复评论列表
     */
    public void getVodReplyList(int id, String pageno, String pagesize) {
        // id is an int here, unlike the String id of getVideoComments, and is captured so both
        // success and error callbacks report which parent comment they concern.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().getVodReplyList(id, pageno, pagesize, new HttpBack<SecondLevelBean>() {
            // 获取视频评论数据
            @Override
            public void onSuccess(ArrayList<SecondLevelBean> list) {
                homeRecommendListener.setVideoCommentsReply(id, list);
            }


            @Override
            public void onSuccess(SecondLevelBean data) {

            }


            @Override
            public void onSuccess(String data) {


            }

            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.setVideoCommentsReplyError(id, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.setVideoCommentsReplyError(id, msg);
            }

            @Override
            public void onSuccess(ArrayList<SecondLevelBean> pojos, int total) {

            }
        });
    }




    /**
     * 获取推荐视频
     *
     * @param urlType 1 followdetail 2 videoVideos 3 citydetail
     * @param pNum    页标
     * @param pSize   页数
     * @param vid     视频id
     *
     */
    public void getRecommendVideo(final int urlType, int pNum, final int pSize, String vid) {
        // Only the plain-list overload forwards results; the total-count overload is empty, so no
        // total reaches the view.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().getRecommendVideo(urlType, pNum, pSize, vid, new HttpBack<HomeRecommend>() {
            @Override
            public void onSuccess(HomeRecommend data) {

            }

            @Override
            public void onSuccess(ArrayList<HomeRecommend> pojos, int total) {

            }

            @Override
            public void onSuccess(ArrayList<HomeRecommend> homeRecommends) {
                // The null check lets a presenter built with a null listener finish this request
                // without a crash.
                if (homeRecommendListener!=null) {
                    homeRecommendListener.setHomeRecommend(homeRecommends);
                }
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int code, String msg) {
                // The progress dialog is dismissed on the failure paths only; the success path
                // does not touch it here.
                dismissProgressDialog();
                if (homeRecommendListener!=null) {
                    homeRecommendListener.setHomeRecommendError(code, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (homeRecommendListener!=null) {
                    homeRecommendListener.setHomeRecommendError(code, msg);
                }
            }
        });
    }




    /**
     * 点赞视频
     */
    public void likeVideo(boolean addEvent, long videoId, final long count) {
        // Only videoId goes into the request; addEvent is not sent, and together with count it is
        // held by the callback and echoed back to the view.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().likeVideo(videoId, new HttpBack<HomeRecommend>() {


            @Override
            public void onSuccess(HomeRecommend data) {

            }

            @Override
            public void onSuccess(ArrayList<HomeRecommend> pojos, int total) {

            }

            @Override
            public void onSuccess(ArrayList<HomeRecommend> homeRecommends) {

            }

            @Override
            public void onSuccess(String data) {
                // Success arrives through the String overload even though the callback is typed
                // for HomeRecommend.
                homeRecommendListener.setLikeVideo(addEvent, videoId, count);
            }

            @Override
            public void onError(int code, String msg) {
                homeRecommendListener.setLikeVideoError(addEvent, videoId, count);
            }

            @Override
            public void onFailure(int code, String msg) {
                homeRecommendListener.setLikeVideoError(addEvent, videoId, count);
            }
        });

    }
}
