package com.lannevan.hssyt.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件 Uri 和弹窗测量
 */
public class FileUtils {

    /**
     * content Uri for a local file through the app's FileProvider.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, "com.lannevan.hssyt.provider", file);
    }

    /**
     * Measure spec for a popup's content view: WRAP_CONTENT measures unbounded, any other value
     * is taken as an exact size.
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
