/*
 * Forwards a video publication, made of location, category, linked product, cover, video address
 * and description fields, to the video network helper and reports the outcome to the listener
 * given at construction. The listener contract also covers fans and circle lists, but publishing
 * is the only request this class issues, and it reports only through publishVideoSuccess or
 * publishVideoFail.
 */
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

    /**
     * Set once in the constructor and used without a null check, so a non-null listener is
     * expected.
     */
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
     * @param areacode   区编码
     * @param areaname   区名称
     * @param cid        视频分类
     * @param citycode   市编码
     * @param cityname   市名称
     * @param position   位置
     * @param procode    省编码
     * @param proname    省名称
     * @param skuId      关联商品id
     * @param mainImg    视频封面图片
     * @param videoUrl   视频远程地址
     * @param title      视频描述
     * @param latitude   纬度
     * @param longitude  经度
     */
    public void publishVideo(
            String areacode,
            String areaname,
            String cid,
            String citycode, 
            String cityname,
            String position,
            String procode,
            String proname,
            String skuId,
            String mainImg,
            String videoUrl,
            String title,
            String latitude,
            String longitude) {
        // All fourteen values are passed as strings in declaration order with no checks or
        // conversion, so any formatting of latitude and longitude is the caller's job.
        NetworkUtils.getNetworkUtils().getVideoNetworkUtils().publishVideo(
                areacode,
                areaname,
                cid,
                citycode,
                cityname,
                position,
                procode,
                proname,
                skuId,
                mainImg,
                videoUrl,
                title,
                latitude,
                longitude,
                new HttpBack<String>() {

                    // Only onSuccess(String) reports success and the list overloads do nothing;
                    // onError and onFailure both surface just the message, dropping the code.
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
