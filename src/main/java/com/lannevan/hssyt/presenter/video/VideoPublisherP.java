package com.lannevan.hssyt.presenter.video;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.video.FansBean;
import com.lannevan.hssyt.bean.video.MineCircleListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPublisherP extends PresenterBase {

    private VideoPublisherListener videoPublisherListener;

    public VideoPublisherP(VideoPublisherListener videoPublisherListener, Activity activity) {
        this.videoPublisherListener = videoPublisherListener;
        this.setActivity(activity);
    }

    public interface VideoPublisherListener {
        void getVideoFansSuccess(List<FansBean> fansBeans);

        void getVideoFansFail(String msg);

        void getMineCircleListSuccess(List<MineCircleListBean> mineCircleListBeans);

        void getMineCircleListFail(String msg);

        void publishVideoSuccess();

        void publishVideoFail(String msg);
    }


    /**
     * 发布视频
     *
     * @param videoName       视频名称
     * @param text       视频描述|话题名称
     * @param vodurl    视频远程地址
     * @param picurl    	视频封面图片
     * @param typeid       	视频分类
     * @param circleid  圈子id
     * @param lat        	纬度
     * @param lon       	经度
     * @param address     地址
     * @param tags      标签
     * @param linkVideos  关联视频
     * @param aitVideos   @ 关联视频
     * @param topicVideos 选中话题
     * @param showtype    分享方：-1朋友可见 2：仅好友  1:公开
     */
    public void publishVideo(
            String videoName,
            String text,
            String vodurl,
            String picurl, 
            String typeid,
            String circleid,
            String lat,
            String lon,
            String address,
            String tags,
            String linkVideos,
            String aitVideos,
            String topicVideos,
            String showtype) {
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().publishVideo(
                videoName,
                text,
                vodurl,
                picurl,
                typeid,
                circleid,
                lat,
                lon,
                address,
                tags,
                linkVideos,
                aitVideos,
                topicVideos,
                showtype,
                new HttpBack<String>() {

                    @Override
                    public void onSuccess(String data) {
                        videoPublisherListener.publishVideoSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> pojos, int total) {

                    }

                    @Override
                    public void onSuccess(ArrayList<String> pojos) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        videoPublisherListener.publishVideoFail(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        videoPublisherListener.publishVideoFail(msg);
                    }
                });
    }

}
