/*
 * Sets window flags on the given activity in one static call. The content then starts under the
 * status bar, so top views sit behind it unless they add their own inset.
 */
package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusUtil {

    /**
     * Makes the status bar transparent and lets the content draw under it.
     */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag set, the transparent colour set below would not apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_STABLE keeps the insets steady while system bars hide or show.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
