/*
 * Stand-in for the Tencent LiteAV SDK logger com.tencent.rtmp.TXLog: writes to the platform log.
 */
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
