// Stand-in for Luban (top.zibin.luban): compresses images on a worker thread and reports each
// result on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreSizeKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        for (String path : paths) {
            files.add(new File(path));
        }
        return this;
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    /** Files up to this size (KB) are handed back unchanged. */
    public Luban ignoreBy(int sizeKb) {
        ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<File> sources = new ArrayList<>(files);
        new Thread(() -> {
            for (final File source : sources) {
                handler.post(() -> {
                    if (listener != null) listener.onStart();
                });
                try {
                    final File result = compress(source);
                    handler.post(() -> {
                        if (listener != null) listener.onSuccess(result);
                    });
                } catch (final Exception e) {
                    handler.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }
        }, "luban").start();
    }

    private File compress(File source) throws Exception {
        if (!source.exists()) {
            throw new java.io.FileNotFoundException(source.getAbsolutePath());
        }
        if (source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Halve the sides until the longer one is at most 1280 px.
        int longSide = Math.max(options.outWidth, options.outHeight);
        // This power-of-two loop stops at the first halving whose long side is at most 1280 px: a
        // 4000 px side tries 2 (2000 px, too long), then 4 (1000 px), so the sample size is 4.
        // Luban instead picks the sample size from the image's aspect ratio and long side using
        // its own thresholds.
        int sample = 1;
        while (longSide / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new java.io.IOException("cannot decode " + source.getAbsolutePath());
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        } finally {
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
