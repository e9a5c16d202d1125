/*
 * Starts the recording screen on first creation. When a video file comes back, it grabs a frame
 * with MediaMetadataRetriever, writes it as a JPEG, and stores the video path, cover path and a
 * zero duration under the "video_info" preferences before opening the publisher. A cancelled
 * result, a missing file, no frame or a failed write each just finish this activity.
 */
package com.lannevan.hssyt.ui.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.video.CloseVideoRecord;
import com.lannevan.hssyt.ui.main.CameraShootVideoUI;
import com.lannevan.hssyt.utils.SPUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍摄短视频: records through CameraShootVideoUI, then hands the video and a cover frame to
 * VideoPublisherActivity the same way a picked local video is. Stays below the publisher until it
 * posts CloseVideoRecord.
 */
public class TCVideoRecordActivity extends SuperActivity {

    /**
     * Request code that onActivityResult checks to tell the recorder's result apart from any
     * other.
     */
    private static final int CAMERA_DATA = 3023;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // savedInstanceState is non-null after a recreation, when the recorder started earlier is
        // still pending, so it is not launched a second time.
        if (savedInstanceState == null) {
            startActivityForResult(CameraShootVideoUI.class, null, CAMERA_DATA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAMERA_DATA) {
            return;
        }
        // No recording: nothing to publish.
        if (resultCode != RESULT_OK || data == null) {
            finishActivity();
            return;
        }
        // The recorder reports the file under the "path" extra.
        String videoPath = data.getStringExtra("path");
        File file = new File(videoPath);
        if (!file.exists()) {
            finishActivity();
            return;
        }
        // Cover: the first frame the retriever returns, saved as <uuid>.jpg on external storage.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(file.getAbsolutePath());
        // May return null when no frame can be decoded, which is handled after release.
        Bitmap bitmap = media.getFrameAtTime();
        // Only the bitmap is needed from here on, so the retriever is released at once; an
        // exception from release is logged and ignored.
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            finishActivity();
            return;
        }
        // A random UUID name keeps each recording's cover separate from earlier ones.
        File outputFile = new File(Environment.getExternalStorageDirectory(), UUID.randomUUID().toString() + ".jpg");
        try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream on
            // success and on failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // No cover: nothing to publish.
            makeText("视频封面保存失败");
            finishActivity();
            return;
        }
        // VideoPublisherActivity.start receives only this activity, so the video and cover travel
        // through these "video_info" entries, which overwrite any earlier values.
        SPUtils.setString("video_info", "videoPath", videoPath);
        SPUtils.setString("video_info", "coverPath", outputFile.getPath());
        // The duration is stored as 0 and is not read from the retriever.
        SPUtils.setLong("video_info", "videoDuration", 0);
        VideoPublisherActivity.start(this);
    }

    /**
     * Posted by VideoPublisherActivity once the video is published.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVideoRecord(CloseVideoRecord event) {
        // Closes this screen so that leaving the publisher does not return here.
        finishActivity();
    }
}
