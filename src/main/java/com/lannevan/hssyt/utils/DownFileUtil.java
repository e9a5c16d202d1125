/*
 * Downloads a file over HTTP with OkHttp into the app's external files "download" folder. It
 * reports start, percentage progress, error and finish to one listener. The network call and file
 * writing run on OkHttp's background thread, and every report is sent as a Message to a Handler on
 * the main looper, so the listener is always called on the UI thread. The single shared instance
 * keeps only the most recent listener, so overlapping downloads all report to whichever listener
 * was passed last.
 */
package com.lannevan.hssyt.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lannevan.hssyt.api.MApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件工具类
 */
public class DownFileUtil {

    /**
     * Message codes sent to mHandler. Each message carries a String in obj: the URL for start, a
     * 0–100 percentage for progress, a message for errors and the saved file path for finish.
     */
    public static final int DOWN_START = 100;
    public static final int DOWN_PROGRESS = DOWN_START + 1;
    public static final int DOWN_ERROR = DOWN_START + 2;
    public static final int DOWN_FINISH = DOWN_START + 3;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static DownFileUtil instance = new DownFileUtil();

    public static DownFileUtil getInstance() {
        return instance;
    }

    /**
     * Bound to the main looper so messages from OkHttp's worker thread are delivered on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Reads the listener when the message is handled, not when it was sent. A listener
            // swapped by a later downloadFile call also receives the earlier download's pending
            // messages.
            if (downFileListener != null) {
                String info;
                switch (msg.what) {
                    case DOWN_START:
                        info = (String) msg.obj;
                        downFileListener.start(info);
                        break;

                    case DOWN_PROGRESS:
                        info = (String) msg.obj;
                        downFileListener.progress(info);
                        break;

                    case DOWN_ERROR:
                        info = (String) msg.obj;
                        downFileListener.error(info);
                        break;

                    case DOWN_FINISH:
                        info = (String) msg.obj;
                        downFileListener.finish(info);
                        break;
                }
            }
        }
    };

    private DownFileListener downFileListener;

    /**
     * 下载文件
     *
     * @param fileUrl  下载地址
     * @param fileName 文件名 如：10086.apk
     */
    public void downloadFile(String fileUrl, String fileName, DownFileListener downFileListener) {
        // Replaces any listener from a previous download still in progress.
        this.downFileListener = downFileListener;
        // Posted before the request is queued, so start is delivered before any progress or error
        // for this call.
        sendMessage(DOWN_START, fileUrl);

        // A new client per download means no connection pool or settings are shared between
        // downloads.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(fileUrl)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; onFailure and onResponse run on an OkHttp background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                sendMessage(DOWN_ERROR, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    //下载文件
                    writeFile(response, fileName);
                } else {
                    // Failed HTTP statuses such as 404 close the response without reading it and
                    // report the same error text as a connection failure.
                    response.close();
                    sendMessage(DOWN_ERROR, "网络异常，请稍后重试");
                }
            }
        });
    }

    private void sendMessage(int code, String info) {
        Message msg = new Message();
        msg.what = code;
        msg.obj = info;
        mHandler.sendMessage(msg);
    }

    /**
     * 将响应内容写入文件
     */
    private void writeFile(Response response, String fileName) {
        InputStream is = null;

        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        File file = null;
        try {
            is = response.body().byteStream();
            // Files go under the app-specific external directory plus "/download".
            // getExternalFilesDir can return null when external storage is unavailable, which
            // lands in the catch as a download error.
            String savePath = MApplication.getInstance().getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/download";
            file = new File(savePath, fileName);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // An existing file with the same name is not deleted; opening FileOutputStream below
            // truncates it, so the old content is replaced.
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // contentLength is -1 when the server sends no length, in which case no progress
            // messages are posted and only finish follows start.
            long total = response.body().contentLength();
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Integer percentage of bytes written, e.g. 1536 of 2048 bytes gives 75. When the
                // length is known, one message is posted per read of up to 1024 bytes.
                if (total > 0) {
                    int progress = (int) (100L * sum / total);
                    sendMessage(DOWN_PROGRESS, String.valueOf(progress));
                }
            }
            // Reached only after the stream reaches end of data. Any exception while reading or
            // writing goes to the catch, so finish and error are never both sent.
            sendMessage(DOWN_FINISH, file.getAbsolutePath());
        } catch (Exception e) {
            sendMessage(DOWN_ERROR, "网络异常，请稍后重试");
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the copy finished or failed. A failure closing one
            // is only printed, and an exception from the first close skips the second.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All four callbacks run on the main thread because they are delivered through mHandler.
     */
    public interface DownFileListener {
        void error(String info);

        void start(String info);

        void progress(String info);

        void finish(String info);
    }
}
