// Stand-in for Utils of the TRTC audio-call demo (com.tencent.liteav.trtcaudiocalldemo): a guard
// against repeated taps.
package com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout;

import android.os.SystemClock;

public class Utils {

    private static final long MIN_CLICK_INTERVAL_MS = 1000;
    private static long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    /** true when at least a second has passed since the last accepted tap, which this one becomes. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL_MS) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
