/*
 * Stand-in for the Tencent LiteAV demo beauty module type com.tencent.liteav.demo.beauty.Beauty
 * (holds the filter change listener).
 */
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

public interface Beauty {

    interface OnFilterChangeListener {
        void onChanged(Bitmap filterImage, int index);
    }
}
