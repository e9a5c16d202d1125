/*
 * Keeps the activity in PresenterBase and the callback given at construction, and declares the
 * contract through which a VideoProduct result or an error message reaches that callback.
 */
package com.lannevan.hssyt.presenter.video;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.video.VideoProduct;

public class TCVideoRecordP extends PresenterBase {
    TCVideoRecordListener listener;

    public TCVideoRecordP(TCVideoRecordListener listener, Activity activity) {
        this.setActivity(activity);
        this.listener = listener;
    }


    public interface TCVideoRecordListener {

        void getVideoGoodsListSuccess(VideoProduct videoProducts);

        void getVideoGoodsListError(String msg);

    }
}
