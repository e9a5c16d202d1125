package com.lannevan.hssyt.utils;

import android.content.Context;

/**
 * dp 转 px; the same conversion as AbScreenUtils.dip2px.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return AbScreenUtils.dip2px(context, dpValue);
    }
}
