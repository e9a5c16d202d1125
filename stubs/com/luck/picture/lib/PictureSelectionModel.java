// Stand-in for PictureSelector's (com.luck.picture.lib) PictureSelectionModel: collects the picker
// settings, then shows a full-screen dialog with a grid of the device's pictures. The picks are
// compressed if asked and go back to the activity's onActivityResult as LocalMedia, read with
// PictureSelector.obtainMultipleResult. There is no camera, preview or crop step here, so those
// settings are accepted and left unused.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int spanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private boolean async;
    private String compressSavePath;
    private boolean gif;
    private int minimumCompressSizeKb = 100;
    private ImageEngine engine;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignored: the dialog always uses the device-default light theme with fixed colours.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        spanCount = count;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /** true: compress on a worker thread. */
    public PictureSelectionModel synOrAsy(boolean async) {
        this.async = async;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        compressSavePath = path;
        return this;
    }

    /**
     * Ignored; each cell's size comes from the grid width and span count instead.
     */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        gif = enable;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    /** Pictures up to this size (KB) are not compressed. */
    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        minimumCompressSizeKb = sizeKb;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public void forResult(final int requestCode) {
        // MediaStore is read on the calling thread before the dialog opens, where PictureSelector
        // starts its own activity and loads media there.
        final List<String> images = queryImages();
        final ArrayList<String> selected = new ArrayList<>();
        final boolean multiple = selectionMode == PictureConfig.MULTIPLE;
        final float density = activity.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("相机胶卷");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final TextView done = new TextView(activity);
        done.setTextColor(Color.WHITE);
        bar.addView(done);
        root.addView(bar);

        final GridView grid = new GridView(activity);
        grid.setNumColumns(spanCount);
        final int spacing = (int) (2 * density);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (images.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            grid.setVisibility(View.GONE);
        }

        final Runnable refreshDone = () -> done.setText(multiple ? "已完成(" + selected.size() + "/" + maxSelectNum + ")" : "");
        refreshDone.run();

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
                int size = (parent.getWidth() - spacing * (spanCount - 1)) / spanCount;
                iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size > 0 ? size : (int) (90 * density)));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position);
                boolean checked = selected.contains(path);
                // A picked picture is dimmed inside a green frame.
                int frame = checked ? spacing * 2 : 0;
                iv.setPadding(frame, frame, frame, frame);
                iv.setBackgroundColor(checked ? Color.rgb(0, 150, 80) : Color.TRANSPARENT);
                iv.setAlpha(checked ? 0.6f : 1f);
                if (engine != null) {
                    engine.loadImage(activity, path, iv);
                } else {
                    iv.setImageURI(android.net.Uri.fromFile(new File(path)));
                }
                return iv;
            }
        };
        grid.setAdapter(adapter);

        final boolean[] delivered = {false};
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (!multiple) {
                selected.clear();
                selected.add(path);
                delivered[0] = true;
                dialog.dismiss();
                finish(requestCode, selected);
                return;
            }
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= maxSelectNum) {
                Toast.makeText(activity, "你最多可以选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(path);
            }
            refreshDone.run();
            adapter.notifyDataSetChanged();
        });
        done.setOnClickListener(v -> {
            if (selected.size() < Math.max(1, minSelectNum)) {
                Toast.makeText(activity, "图片最低选择不能少于" + Math.max(1, minSelectNum) + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            delivered[0] = true;
            dialog.dismiss();
            finish(requestCode, selected);
        });
        // Leaving without a choice reports RESULT_CANCELED, like backing out of the picker.
        dialog.setOnDismissListener(d -> {
            if (!delivered[0]) sendResult(requestCode, Activity.RESULT_CANCELED, null);
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /** Compresses the picks if asked (on a worker thread for synOrAsy(true)), then returns them. */
    private void finish(final int requestCode, final List<String> paths) {
        final Runnable work = () -> {
            final ArrayList<LocalMedia> result = new ArrayList<>();
            for (String path : paths) {
                result.add(new LocalMedia(path, compress ? compressed(path) : null));
            }
            Runnable reply = () -> {
                Intent data = new Intent();
                data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
                sendResult(requestCode, Activity.RESULT_OK, data);
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                reply.run();
            } else {
                new Handler(Looper.getMainLooper()).post(reply);
            }
        };
        if (async) {
            new Thread(work, "picture-compress").start();
        } else {
            work.run();
        }
    }

    /** A smaller JPEG copy in compressSavePath, or the original path when it is small or unreadable. */
    private String compressed(String path) {
        File source = new File(path);
        // The library's compressor is replaced by power-of-two downsampling to a long side of at
        // most 1280px and JPEG quality 60. For example, a 4000px side goes to sample 2 (2000px),
        // then sample 4 (1000px).
        if (source.length() <= minimumCompressSizeKb * 1024L) return path;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longSide / sample > 1280) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return path;
            File dir = compressSavePath != null ? new File(compressSavePath) : activity.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) return path;
            File out = new File(dir, "IMG_CMP_" + System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }

    /** Newest first; gifs only with isGif(true). */
    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) continue;
                if (!gif && path.toLowerCase().endsWith(".gif")) continue;
                paths.add(path);
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return paths;
    }

    /** Hands the result to the activity's own onActivityResult, as the finished picker would. */
    private void sendResult(int requestCode, int resultCode, Intent data) {
        try {
            // Method.invoke dispatches to the activity's override, so the result arrives directly,
            // without the startActivityForResult round trip PictureSelector makes through its own
            // activity.
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
