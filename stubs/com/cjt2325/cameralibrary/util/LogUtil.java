// Stand-in for the logger of CameraView (com.cjt2325.cameralibrary): writes to android.util.Log.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "CJT";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
