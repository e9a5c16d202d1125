package com.lannevan.hssyt.utils;

/**
 * 键值存储, kept in the app's default preferences file through DataUtil.
 */
public class KVDBHelper {

    public String getString(String key, String defaultValue) {
        return DataUtil.getStringData(key, defaultValue);
    }

    public void putString(String key, String value) {
        DataUtil.setStringData(key, value);
    }
}
