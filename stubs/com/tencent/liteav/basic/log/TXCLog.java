/*
 * Stand-in for the Tencent LiteAV SDK logger com.tencent.liteav.basic.log.TXCLog: writes to the
 * platform log.
 */
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
