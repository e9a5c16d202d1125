package com.lannevan.expand.utils;

/**
 * Static logger of the expand library.
 */
public class Log {
    private static final String TAG = "expand";

    public static void e(String msg) {
        // android.util.Log rejects a null message.
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
