/*
 * Contract for a touch detector that reports to an OnGestureListener and tells whether scaling is
 * in progress.
 */
package com.lannevan.hssyt.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);

}
