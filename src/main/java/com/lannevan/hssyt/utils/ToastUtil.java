package com.lannevan.hssyt.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示. One toast is kept, so a new message replaces the one on screen.
 */
public class ToastUtil {

    private static Toast mToast;

    public static void showMessage(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Cancels the toast still showing, if any.
     */
    public static void removeToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
