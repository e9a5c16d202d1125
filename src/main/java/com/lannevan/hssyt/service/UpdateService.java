/*
 * Downloads an APK from a given URL inside a bound service, shows a foreground notification with
 * live progress, then hands the finished file to the system installer. A client binds, takes the
 * DownloadBinder and calls startDownLoad with the URL and an Activity. That Activity is stored and
 * later serves as the Context for size formatting, the channel colour, the install URI and the
 * failure toast. The notification builder is cached and reused, so each progress update rewrites
 * one notification under a fixed id.
 */
package com.lannevan.hssyt.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.format.Formatter;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateService extends Service {
    /**
     * Shared by startForeground, every progress notify and the final cancel, so they all act on
     * the same notification.
     */
    private int notificationId = 101;
    /**
     * Must be the same for the channel built in getChanneData and the builder made on API 26 and
     * above, or posts on those versions target a channel that does not exist.
     */
    private String channelId = "hssyt_110";
    private DownloadBinder mBinder = new DownloadBinder();

    /**
     * Created by the first getNotification call and reused afterwards; it is never reset, so
     * settings from earlier calls carry over.
     */
    private NotificationCompat.Builder builder = null;

    private Activity activity;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public class DownloadBinder extends Binder {
        public void startDownLoad(String url, Activity activity) {
            // Stored before the request starts because every callback below, and getNotification
            // below API 26, uses this Activity as a Context.
            UpdateService.this.activity = activity;
            // Saves to MApplication.filePath under the fixed name update.apk, so every download
            // uses the same file name.
            OkGo.get(url).execute(new FileCallback(MApplication.filePath, "update.apk") {  //文件下载
                @Override
                public void onBefore(BaseRequest request) {
                    OkLogger.e("----文件开始下载----onSuccess--");
                    // On API 26 and above the channel must exist before startForeground posts a
                    // notification on it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getNotificationManager().createNotificationChannel(getChanneData());
                    }
                    startForeground(notificationId, getNotification("APP下载中...", 0));
                }

                @Override
                public void onSuccess(File file, Call call, Response response) {
                    OkLogger.e("----文件下载完成----onSuccess--");
                    // A 100% notification is posted and then cancelled straight away, and
                    // stopForeground(true) also removes the foreground notification, so nothing
                    // stays in the shade after success.
                    getNotificationManager().notify(notificationId, getNotification("APP已下载完成", 100f));
                    getNotificationManager().cancel(notificationId);
                    stopForeground(true);
                    Intent intents = new Intent(Intent.ACTION_VIEW);
                    // API 24 and above reject file URIs handed to other apps, so a FileProvider
                    // content URI with a read grant is used; the authority string must match the
                    // provider declared in the manifest. The API 24–25 branch uses setFlags, so
                    // only the read grant is set there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", file);
                        intents.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intents.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", file);
                        intents.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else {
                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Below API 24 a plain file URI is accepted.
                        Uri uri = Uri.fromFile(file);
                        intents.setDataAndType(uri, "application/vnd.android.package-archive");
                    }
                    // Launched from the stored Activity, so the install screen opens on top of it.
                    activity.startActivity(intents);
                }

                @Override
                public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                    // Foreground state and the notification are removed before the toast, so a
                    // failed download leaves no progress entry behind.
                    super.onError(call, response, e);
                    stopForeground(true);
                    getNotificationManager().cancel(notificationId);
                    Toast.makeText(activity, "APP下载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void downloadProgress(long currentSize, long totalSize, final float progress, long networkSpeed) {
                    System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
                    String main_format_current = Formatter.formatFileSize(activity, currentSize);
                    String main_format_total = Formatter.formatFileSize(activity, totalSize);
                    String main_format_network = Formatter.formatFileSize(activity, networkSpeed);
                    // progress is a 0–1 fraction; this turns it into a percentage rounded to two
                    // decimals, e.g. 0.12345 gives Math.round(1234.5f) = 1235, then 12.35.
                    float endProgress = Math.round(progress * 10000f) * 1.0f / 100f;
                    OkLogger.e("--" + main_format_current + "/" + main_format_total + "--" + main_format_network + "/S" + endProgress + "%");
                    getNotificationManager().notify(notificationId, getNotification("APP下载中...", endProgress));
                }
            });
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The text shows the float percentage as it is while the bar gets it truncated to an int, so
     * 12.35 shows as "12.35%" with the bar at 12 of 100.
     */
    private Notification getNotification(String title, float progress) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notify_load);
        remoteViews.setImageViewResource(R.id.iv_pushIco, R.mipmap.push_icon);
        remoteViews.setTextViewText(R.id.tv_pushTitle, title);
        remoteViews.setTextViewText(R.id.tv_pushResult, progress + "%");
        remoteViews.setProgressBar(R.id.pb_pushPlan, 100, (int) progress, false);
        // Below API 26 the builder is made without a channel, using the stored Activity as
        // context, so startDownLoad must have set it first.
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                builder = new NotificationCompat.Builder(activity);
            }
        }
        builder.setSound(null);
        builder.setLights(0, 0, 0);
        // Keeps the repeated progress posts under the same id from alerting again after the first
        // one.
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setSmallIcon(R.mipmap.push_icon);
        builder.setContent(remoteViews);
        // Once completion is reported the notification is dismissed when tapped; while in progress
        // it stays.
        if (progress >= 100) {
            builder.setAutoCancel(true);
        } else {
            builder.setAutoCancel(false);
        }
        return builder.build();
    }

    /**
     * Returns null below API 26; its only caller already guards on that version.
     */
    private NotificationChannel getChanneData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(channelId,
                    "软件更新", android.app.NotificationManager.IMPORTANCE_HIGH);
            // Reads the colour through the stored Activity, which must be set before the channel
            // is built; lights are then disabled anyway.
            channel.setLightColor(ContextCompat.getColor(activity, R.color.colorFF6633));
            channel.enableLights(false);
            channel.setShowBadge(true);
            // High importance, but sound, vibration and lights are all switched off, so the
            // channel is prominent yet silent.
            channel.setSound(null, null);
            channel.enableVibration(false);   //设置震动
            channel.setVibrationPattern(new long[]{0});
            channel.setDescription("易花生软件更新");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            return channel;
        } else {
            return null;
        }
    }

}
