/*
 * Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMImage: an image to share, from
 * a URL or path, a resource or a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Context context;
    private String url;
    private int resId;
    private Bitmap bitmap;
    private String title;

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
