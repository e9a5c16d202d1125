package com.lannevan.hssyt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * 图片转换
 */
public class BitmapUtil {

    /**
     * base64 字符串转 Bitmap. A "data:image/...;base64," prefix is dropped first. Returns null for
     * empty input or data that is not an image; bad base64 throws IllegalArgumentException.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        int comma = base64Data.indexOf("base64,");
        if (comma != -1) {
            base64Data = base64Data.substring(comma + "base64,".length());
        }
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
