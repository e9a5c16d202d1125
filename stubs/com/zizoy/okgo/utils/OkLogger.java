// Stand-in for OkGo's (com.zizoy.okgo) logger: writes to android.util.Log.
package com.zizoy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
