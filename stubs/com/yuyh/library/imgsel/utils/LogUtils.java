// Stand-in for the logger of ImageSelector (com.yuyh.library.imgsel): writes to android.util.Log.
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
