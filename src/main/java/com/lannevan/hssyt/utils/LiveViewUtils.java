/*
 * Null-tolerant helpers for touch hit-testing and visibility changes on views. They hold no state.
 */
package com.lannevan.hssyt.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 直播间 View 工具
 */
public class LiveViewUtils {

    /**
     * Whether the event's screen point lies inside the view's area on screen.
     */
    public static boolean isViewUnder(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Both the view position and the raw event coordinates are in screen space, so scrolled or
        // nested parents don't matter. Right and bottom edges are exclusive: a 100 px wide view at
        // x 50 matches 50 up to but not 150.
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    public static void setGone(View view) {
        // The call is skipped when the view already has the target visibility, and a null view is
        // ignored.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
