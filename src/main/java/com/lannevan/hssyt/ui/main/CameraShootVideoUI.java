/*
 * Starts an external video-capture app that writes to a timestamped file under DCIM, then returns
 * that path once recording succeeds. codeLogic starts the capture only on a fresh start. A
 * re-created screen gets the path back from the state saved in onSaveInstanceState, so
 * onActivityResult can still check the file. Missing storage, no capture app, a cancel or a
 * missing file each close the screen.
 */
package com.lannevan.hssyt.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.core.content.FileProvider;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * Records one video with the device camera and returns its file path in the extra "path". A
 * cancelled recording closes the screen with no result.
 */
public class CameraShootVideoUI extends SuperActivity {

    /**
     * Request code that onActivityResult matches to pick out this capture's result.
     */
    private static final int VIDEO_CAPTURE = 3030;
    /**
     * Full path the camera writes to, set before the capture starts.
     */
    private String mVideoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_shoot_video;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // A re-created screen keeps waiting for the capture already started.
        if (savedInstanceState == null) {
            startCapture();
        } else {
            mVideoFile = savedInstanceState.getString("videoFile");
        }
    }

    private void startCapture() {
        // Without mounted storage no output path can be built, so the screen shows a message and
        // closes before any intent is sent.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡
            ToastUtil.showMessage(activity, "没有SD卡！");
            finishActivity();
            return;
        }
        // Names have one-second precision: an eight-digit date, an underscore, a six-digit time,
        // then .mp4. Two captures within the same second get the same path.
        mVideoFile = Environment.getExternalStorageDirectory() + "/DCIM/"
                + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果在Android7.0以上,使用FileProvider获取Uri
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mVideoFile)));
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mVideoFile)));
        }
        try {
            // ActivityNotFoundException is thrown when no installed app handles
            // ACTION_VIDEO_CAPTURE.
            startActivityForResult(captureIntent, VIDEO_CAPTURE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(activity, "拍照设备没找到！");
            finishActivity();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the path through the screen being destroyed while the capture app is in front.
        outState.putString("videoFile", mVideoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request leave the screen open.
        if (requestCode != VIDEO_CAPTURE) {
            return;
        }
        // The path is returned only when there is both a success code and a file on disk.
        if (resultCode == RESULT_OK && new File(mVideoFile).exists()) {
            Bundle bundle = new Bundle();
            bundle.putString("path", mVideoFile);
            finishActivityForResult(bundle);
        } else {
            finishActivity();
        }
    }
}
