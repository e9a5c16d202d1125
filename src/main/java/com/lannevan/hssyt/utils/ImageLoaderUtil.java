package com.lannevan.hssyt.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lannevan.hssyt.R;

/**
 * 图片加载. Loads through GlideUtils with the ImageView's own context, so a path without "http"
 * gets the image host prefix.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    /**
     * Shows R.mipmap.empty_photo while loading and on failure.
     */
    public void LoadImage(String url, ImageView imageView) {
        GlideUtils.loadUrl(imageView.getContext(), url, imageView);
    }

    /**
     * Shows defaultImgId while loading and on failure.
     */
    public void LoadImage(String url, ImageView imageView, int defaultImgId) {
        GlideUtils.loadUrl(imageView.getContext(), url, defaultImgId, imageView);
    }

    /**
     * Center-cropped into a circle.
     */
    public void LoadCircleImage(String url, ImageView imageView) {
        GlideUtils.loadCircleUrl(imageView.getContext(), url, imageView);
    }

    /**
     * Center-cropped with corners of radiusDp dp; defaultImgId shows while loading and on failure.
     */
    public void LoadRadianImage(String url, ImageView imageView, int defaultImgId, int radiusDp) {
        if (url == null || !url.contains("http")) {
            url = imageView.getContext().getString(R.string.service_host_img_address) + (url == null ? "" : url);
        }
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(AbScreenUtils.dip2px(imageView.getContext(), radiusDp)))
                .error(defaultImgId)
                .placeholder(defaultImgId)
                .into(imageView);
    }
}
