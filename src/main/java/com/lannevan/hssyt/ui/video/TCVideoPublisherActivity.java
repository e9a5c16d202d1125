/*
 * Shows a full-screen UGCKitVideoPublish view that publishes the video whose path, cover path and
 * cache flag arrive as intent extras. When publishing completes, the final video and cover paths
 * are returned to the caller with RESULT_OK before the activity closes. A cancel closes it without
 * setting a result, so the caller gets the default cancelled result. The publish view is released
 * when the activity is destroyed.
 */
package com.lannevan.hssyt.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.StatusUtil;

/**
 * 视频发布模块视频发布页，发布点播视频上传给对应的点播视频.
 */
public class TCVideoPublisherActivity extends Activity {
    private String               mVideoPath = null;
    private String               mCoverPath = null;
    private UGCKitVideoPublish   mUGCKitVideoPublish;
    private boolean              mDisableCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise requestWindowFeature
        // throws, so this has to come first.
        initWindowParam();

        setContentView(R.layout.activity_video_publisher);

        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        // The flag is false when the "nocache" extra is missing.
        mDisableCache = getIntent().getBooleanExtra("nocache", false);

        mUGCKitVideoPublish = findViewById(R.id.video_publish_layout);
        // Either path is null when its extra was not supplied; it is passed to the publish view as
        // is.
        mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
        mUGCKitVideoPublish.setCacheEnable(mDisableCache);

        mUGCKitVideoPublish.setOnPublishListener(new UGCKitVideoPublish.OnPublishListener() {
            @Override
            public void onPublishComplete(String videoPath, String coverPath) {
                Intent intent = new Intent();
                intent.putExtra("videoPath", videoPath);
                intent.putExtra("coverPath", coverPath);
                // The caller reads the results under the keys "videoPath" and "coverPath".
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onPublishCancel() {
                finish();
            }
        });
    }

    private void initWindowParam(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusUtil.transparentStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The publish view is released after super.onDestroy; this assumes findViewById found it
        // in onCreate.
        mUGCKitVideoPublish.release();
    }
}
