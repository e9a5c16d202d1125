/*
 * The constructor registers a global-layout callback on the window's decor view. Each layout's
 * visible frame height is compared with the last height that was accepted. That stored height
 * moves only when a change passes the threshold, so small resizes are all measured against the
 * same baseline. The listener field can be swapped after construction, and the callback reads it
 * on every layout.
 */
package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示和隐藏监听: watches the visible height of the activity's window. A shrink of more than
 * 200 px counts as the keyboard opening, a growth of more than 200 px as it closing; the height
 * passed is the change.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * Zero means no layout has been seen yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline, so a keyboard that is already open
                // at that point is never reported as shown.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: baseline 1920 and visible 1100 reports keyBoardShow(820), and the
                // baseline becomes 1100. A change from 1920 to 1800 (120) is ignored and the
                // baseline stays at 1920.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // Because the baseline moves to the keyboard-open height, the hide that
                    // follows is measured from it and reports about the same amount.
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * null stops the callbacks.
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }
}
