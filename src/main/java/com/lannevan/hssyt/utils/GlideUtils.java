/*
 * Loads images into an ImageView through Glide, putting the image host in front of relative paths.
 * Each method first checks the url: if it is null, empty or has no "http", the
 * service_host_img_address string resource is put before it. It then builds one Glide request with
 * error and placeholder drawables, plus optional transforms such as dp-sized rounded corners,
 * center crop or circle crop. The methods keep no state and do not depend on one another.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lannevan.hssyt.R;

/**
 * Description: Glide层封装
 */

public class GlideUtils {

    public static void loadUrl(Context mContext, String url, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.empty_photo)
                .placeholder(R.mipmap.empty_photo)
                .into(imageView);
    }

    /**
     * The same request as the three-argument loadUrl, except that the caller's drawable is shown
     * both while loading and on failure.
     */
    public static void loadUrl(Context mContext, String url, int defaultImgId, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        Glide.with(mContext)
                .load(url)
                .error(defaultImgId)
                .placeholder(defaultImgId)
                .into(imageView);
    }

    /**
     * dpValue is turned into pixels by DensityUtil.dip2px before RoundedCorners gets it, so the
     * corner radius looks the same on screens of any density.
     */
    public static void loadRoundUrl(Context mContext, String url, float dpValue, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        Glide.with(mContext)
                .load(url)
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, dpValue)))
                .error(R.mipmap.empty_photo)
                .placeholder(R.mipmap.empty_photo)
                .into(imageView);
    }

    public static void loadRoundUrlCrop(Context mContext, String url, float dpValue, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        // Transforms run in order: CenterCrop first fills the view bounds, then the corners of the
        // cropped bitmap are rounded.
        Glide.with(mContext)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, dpValue)))
                .error(R.mipmap.empty_photo)
                .placeholder(R.mipmap.empty_photo)
                .into(imageView);
    }

    /**
     * Builds the same request as loadRoundUrl: rounded corners with no crop step.
     */
    public static void loadRoundFixUrl(Context mContext, String url, float dpValue, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        Glide.with(mContext)
                .load(url)
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, dpValue)))
                .error(R.mipmap.empty_photo)
                .placeholder(R.mipmap.empty_photo)
                .into(imageView);
    }

    public static void loadCircleUrl(Context mContext, String url, ImageView imageView) {
        if (url == null || url.isEmpty() || !url.contains("http"))
            url = mContext.getString(R.string.service_host_img_address) + url;
        // CenterCrop makes the bitmap fill the view before CircleCrop cuts the circle from it.
        Glide.with(mContext)
                .load(url)
                .transform(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.empty_photo)
                .placeholder(R.mipmap.empty_photo)
                .into(imageView);
    }
}
