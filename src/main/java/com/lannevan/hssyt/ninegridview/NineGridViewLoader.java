/*
 * Supplies NineGridView with images through ImageLoaderUtil, using an empty-photo placeholder and
 * radius value 8.
 */
package com.lannevan.hssyt.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class NineGridViewLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageLoaderUtil.getInstance().LoadRadianImage(url, imageView, R.mipmap.empty_photo,8);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // Always null, so no cached bitmap is ever offered.
        return null;
    }
}
