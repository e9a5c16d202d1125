package com.lannevan.hssyt.utils;

import com.lannevan.hssyt.api.MApplication;

/**
 * 按文件名存取的 SharedPreferences, through DataUtil with the application context.
 */
public class SPUtils {

    public static void setString(String fileName, String key, String value) {
        DataUtil.setStringData(MApplication.getContext(), fileName, key, value);
    }

    /**
     * "" when the key was never written.
     */
    public static String getString(String fileName, String key) {
        return DataUtil.getStringData(MApplication.getContext(), fileName, key, "");
    }

    public static void setLong(String fileName, String key, long value) {
        DataUtil.setLongData(MApplication.getContext(), fileName, key, value);
    }
}
