/*
 * Loads the user's videos page by page and deletes a video, reporting both through one Face
 * callback. Each request shows the progress dialog before it starts, and every HttpBack branch
 * dismisses it. In the list request, pageIndex decides whether the result replaces the shown list
 * or is appended to it.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.VideoListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVideoP extends PresenterBase {
    public Face face;

    public MyVideoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }


    /**
     * Both numbers are sent as decimal strings through the mine network helper, so pageSize 20
     * becomes "20". Only the plain list success delivers data.
     */
    public void getMyVideoList(final int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyVideoList(pageIndex + "", pageSize + "", new HttpBack<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<VideoListBean> list) {
                dismissProgressDialog();
                // Paging starts at 1. pageIndex 1 sends the list to setVideoSuccess, and any other
                // value, such as 2, sends it to addVideoSuccess. This is why pageIndex is final,
                // so the anonymous callback can read it.
                if (1 == pageIndex) {
                    face.setVideoSuccess(list);
                } else {
                    face.addVideoSuccess(list);
                }
            }

            @Override
            public void onSuccess(ArrayList<VideoListBean> list, int countPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The id is passed through unchanged. The server's reply message goes as it is to
     * deleteVideoSuccess.
     */
    public void putdeleteMyVideoData(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putdeleteMyVideoData(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.deleteVideoSuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int countPage) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * setVideoSuccess and addVideoSuccess take the same list type. The only difference is which
     * page produced the list.
     */
    public interface Face {
        void setVideoSuccess(List<VideoListBean> list);

        void addVideoSuccess(List<VideoListBean> list);

        void deleteVideoSuccess(String msg);


    }
}
