/*
 * Callbacks for drag deltas, flings with start point and velocity, and scaling about a focus
 * point.
 */
package com.lannevan.hssyt.photoview.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
