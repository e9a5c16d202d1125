/*
 * Stores and reads single string, int, boolean and long values in Android SharedPreferences
 * through static helpers. Each type has three overloads for writing and three for reading: one
 * takes a context and a preferences file name, one takes a context and uses the default file
 * PREKEY, and one uses the application-wide context from MApplication and PREKEY. Every call looks
 * up the preferences by name again and holds no state of its own, so any overload that resolves to
 * the same file and key sees the same value. Writes go through commit(), so each setter blocks
 * until the value is saved to disk.
 */
package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.hssyt.api.MApplication;

/**
 * 缓存数据工具类
 */
public class DataUtil {

    // 缓存名
    private static final String PREKEY = "HSSYT";

    /**
     * Writes into the preferences file named by prekey, so a value stored here is only visible to
     * getters given the same prekey. commit() writes synchronously and its boolean result is
     * ignored, so a failed write goes unnoticed.
     */
    public static void setStringData(Context context, String prekey, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Same as the prekey overload but always targets the PREKEY file; the given context only
     * resolves the file.
     */
    public static void setStringData(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Relies on MApplication.getContext() being available, so it can only be called once the
     * application object has set up that context.
     */
    public static void setStringData(String key, String value) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writing an int over a key that already holds another type replaces it. A later getter of the
     * old type will then throw ClassCastException.
     */
    public static void setIntData(Context context, String prekey, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setIntData(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setIntData(String key, int value) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * value is a boxed Boolean and putBoolean takes a primitive, so a null value throws
     * NullPointerException on unboxing.
     */
    public static void setBooleanData(Context context, String prekey, String key, Boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setBooleanData(Context context, String key, Boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setBooleanData(String key, Boolean value) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setLongData(Context context, String prekey, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setLongData(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setLongData(String key, long value) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Returns defaultValue when the key is absent, including when the file has never been written.
     * A key stored with a different type throws ClassCastException instead.
     */
    public static String getStringData(Context context, String prekey, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static String getStringData(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static String getStringData(String key, String defaultValue) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    /**
     * getInt does not convert stored strings or longs. A key written with setLongData must be read
     * with getLongData.
     */
    public static int getIntData(Context context, String prekey, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    public static int getIntData(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    public static int getIntData(String key, int defaultValue) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    /**
     * defaultValue is unboxed for getBoolean, so passing null throws NullPointerException even
     * when the key exists. The primitive result is boxed again on return.
     */
    public static Boolean getBooleanData(Context context, String prekey, String key, Boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    public static Boolean getBooleanData(Context context, String key, Boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    public static Boolean getBooleanData(String key, Boolean defaultValue) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Reads from the file named by prekey. Values written through the PREKEY overloads are not
     * visible here unless prekey equals that name.
     */
    public static long getLongData(Context context, String prekey, String key, long defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(prekey, Activity.MODE_PRIVATE);
        return preferences.getLong(key, defaultValue);
    }

    public static long getLongData(Context context, String key, long defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getLong(key, defaultValue);
    }

    public static long getLongData(String key, long defaultValue) {
        SharedPreferences preferences = MApplication.getContext().getSharedPreferences(PREKEY, Activity.MODE_PRIVATE);
        return preferences.getLong(key, defaultValue);
    }
}
