package com.lannevan.hssyt.utils;

import android.content.Context;

/**
 * dp 转 px; the same conversion as AbScreenUtils.dip2px.
 */
public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return AbScreenUtils.dip2px(context, value);
    }
}
