// Stand-in for OkGo's (com.zizoy.okgo) FileCallback: saves the response body as destDir/fileName
// and reports progress (bytes so far, total, fraction 0..1, bytes per second) as it goes.
package com.zizoy.okgo.callback;

import android.os.Handler;
import android.os.SystemClock;

import com.zizoy.okgo.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public abstract class FileCallback {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        if (e != null) e.printStackTrace();
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Writes the body to the target file on the calling (network) thread. */
    public File saveFile(Response response, Handler main) throws IOException {
        // The library's FileConvert falls back to a default download folder, and to a name taken
        // from the response, when either is null or empty. This stub does neither, so saving
        // throws instead.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        byte[] buffer = new byte[8192];
        long current = 0;
        long lastTime = SystemClock.elapsedRealtime();
        long lastSize = 0;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                // At most every 200 ms, plus once at the end.
                if (now - lastTime >= 200 || current == total) {
                    final long size = current;
                    final long speed = (current - lastSize) * 1000 / Math.max(1, now - lastTime);
                    final float progress = total > 0 ? size * 1f / total : 0f;
                    main.post(() -> downloadProgress(size, total, progress, speed));
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
        }
        return file;
    }
}
