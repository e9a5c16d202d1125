/*
 * Stand-in for the Tencent UGCKit view com.tencent.qcloud.ugckit.UGCKitVideoPublish (uploads a
 * short video to Tencent VOD). There is no VOD service here: the view shows nothing and keeps what
 * it is given; no upload starts, so the publish listener is never called.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoPublish extends FrameLayout {
    // Upload signature, set by the app before publishing.
    public static String CLIENT_SIGN;

    private String videoPath;
    private String coverPath;
    private boolean cacheEnable;
    private OnPublishListener onPublishListener;

    public UGCKitVideoPublish(Context context) {
        super(context);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnPublishListener {
        void onPublishComplete(String videoPath, String coverPath);

        void onPublishCancel();
    }

    public void setPublishPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
    }

    public void setCacheEnable(boolean enable) {
        cacheEnable = enable;
    }

    public void setOnPublishListener(OnPublishListener listener) {
        onPublishListener = listener;
    }

    public void release() {
        onPublishListener = null;
    }
}
