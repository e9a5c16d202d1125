/*
 * Downloads an image with OkGo into a caller-given directory and file name. While it runs, a
 * progress dialog is shown, and when it finishes the file is opened in an image viewer and the
 * media scanner is told about it. The lazily created singleton holds one MProgressDialog that is
 * reused for every download, and it is shown in onBefore and dismissed on success or error.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Created on first getInstance call using double-checked locking on the class object.
     */
    private static DownloadUtil mInstance;
    /**
     * Shared across downloads, so two overlapping downloads use the same dialog and the first to
     * finish dismisses it for both.
     */
    private MProgressDialog progressDialog;

    /**
     * Protected rather than private, so subclasses or classes in the same package can create
     * instances other than the singleton.
     */
    protected DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        if (mInstance == null) {
            synchronized (DownloadUtil.class) {
                if (mInstance == null) {
                    mInstance = new DownloadUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. Exceptions from showing, for
     * example with a context whose window is gone, are only printed.
     */
    private synchronized void showMsgDialog(Context context, String msg) {
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(context, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only dismisses when the dialog exists and is showing, so calling it twice or before any show
     * does nothing.
     */
    private synchronized void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载图片文件
     *
     * @param mContext 上下文
     * @param url      下载地址
     * @param fileDir  保存目录
     * @param fileName 文件名称
     */
    public void downloadImageFile(Context mContext, String url, String fileDir, String fileName) {
        // FileCallback saves the response body as fileDir/fileName before onSuccess receives the
        // File.
        OkGo.get(url).execute(new FileCallback(fileDir, fileName) {
            @Override
            public void onBefore(BaseRequest request) {
                showMsgDialog(mContext, "正在下载中...");
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                dismissProgressDialog();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //判断当前的 SDK 版本号是不是大于等于 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // paths configured for that provider authority.
                    intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.lannevan.hssyt.provider", file), "image/*");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.lannevan.hssyt.provider", file), "image/*");
                } else {
                    //不使用Provider，直接使用文件Uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Below API 24 a plain file Uri is passed directly, with no permission grant
                    // needed.
                    intent.setDataAndType(Uri.fromFile(file), "image/*");
                }
                mContext.startActivity(intent);
                Uri uri = Uri.parse("file://" + file.getAbsolutePath());
                // Runs after startActivity, so the gallery scan is requested even while the viewer
                // is opening. It uses a file Uri built from the absolute path.
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));//通知像册更新
            }

            // Progress is not reported; the dialog shows only the fixed downloading text.
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                // The user sees the same toast for any failure, whether a bad URL, a network error
                // or a failed write, and then the dialog is closed.
                super.onError(call, response, e);
                ToastUtil.showMessage(mContext, "图片地址错误");
                dismissProgressDialog();
            }
        });
    }


}
