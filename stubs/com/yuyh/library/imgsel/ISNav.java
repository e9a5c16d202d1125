// Stand-in for ImageSelector's (com.yuyh.library.imgsel) ISNav: instead of its own activity it
// shows a full-screen dialog with a grid of the device's images. The chosen file paths go back
// to the caller's onActivityResult under the "result" extra, as the library's activity does.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, no picker activity is started and the library's camera and crop options are
 * never offered; the result reaches onActivityResult through a direct reflective call made as the
 * dialog closes.
 */
public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    /** Kept between calls for rememberSelected(true). */
    private final ArrayList<String> remembered = new ArrayList<>();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toListActivity(final Activity activity, final ISListConfig config, final int requestCode) {
        final List<String> images = queryImages(activity);
        final ArrayList<String> selected = new ArrayList<>();
        if (config.rememberSelected) {
            for (String path : remembered) {
                if (images.contains(path)) selected.add(path);
            }
        }
        final float density = activity.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(config.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final TextView confirm = new TextView(activity);
        confirm.setTextColor(config.btnTextColor);
        confirm.setBackgroundColor(config.btnBgColor);
        confirm.setPadding(pad, pad / 2, pad, pad / 2);
        bar.addView(confirm);
        root.addView(bar);

        final GridView grid = new GridView(activity);
        grid.setNumColumns(3);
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

        final Runnable refreshConfirm = () -> {
            confirm.setText(config.multiSelect ? "确定(" + selected.size() + "/" + config.maxNum + ")" : "");
            confirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        };
        refreshConfirm.run();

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
                int size = (parent.getWidth() - spacing * 2) / 3;
                iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size > 0 ? size : (int) (120 * density)));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position);
                boolean checked = selected.contains(path);
                // A picked image is dimmed inside a frame of the title bar's colour.
                iv.setPadding(checked ? spacing * 2 : 0, checked ? spacing * 2 : 0, checked ? spacing * 2 : 0, checked ? spacing * 2 : 0);
                iv.setBackgroundColor(checked ? config.titleBgColor : Color.TRANSPARENT);
                iv.setAlpha(checked ? 0.6f : 1f);
                Glide.with(activity).load(new File(path)).into(iv);
                return iv;
            }
        };
        grid.setAdapter(adapter);

        final boolean[] delivered = {false};
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (!config.multiSelect) {
                selected.clear();
                selected.add(path);
                delivered[0] = true;
                dialog.dismiss();
                deliver(activity, config, requestCode, selected);
                return;
            }
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= config.maxNum) {
                Toast.makeText(activity, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(path);
            }
            refreshConfirm.run();
            adapter.notifyDataSetChanged();
        });
        confirm.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                Toast.makeText(activity, "最少需要选择1张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            delivered[0] = true;
            dialog.dismiss();
            deliver(activity, config, requestCode, selected);
        });
        // Leaving without a choice reports RESULT_CANCELED, like backing out of the activity.
        dialog.setOnDismissListener(d -> {
            if (!delivered[0]) sendResult(activity, requestCode, Activity.RESULT_CANCELED, null);
        });

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setStatusBarColor(config.statusBarColor);
        }
        dialog.show();
    }

    private void deliver(Activity activity, ISListConfig config, int requestCode, ArrayList<String> selected) {
        remembered.clear();
        if (config.rememberSelected) remembered.addAll(selected);
        Intent data = new Intent();
        data.putStringArrayListExtra("result", new ArrayList<>(selected));
        sendResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    /** Newest first; only images whose files exist. */
    private static List<String> queryImages(Activity activity) {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) paths.add(path);
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return paths;
    }

    /** Hands the result to the activity's own onActivityResult, as a finished picker would. */
    private static void sendResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The call runs while the activity stays resumed, unlike a real returning activity, whose
        // result the platform delivers just before onResume; any failure of the reflective call is
        // rethrown unchecked.
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
