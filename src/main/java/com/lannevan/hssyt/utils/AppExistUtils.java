/*
 * Reports whether a package is installed by asking the PackageManager for its info, and counts a
 * NameNotFoundException as not installed.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lannevan.hssyt.constant.State;

/**
 * 判断应用是否安装
 */
public class AppExistUtils {

    /**
     * Returns State.STATE_APP_EXIST when the package is installed, otherwise 0.
     */
    public static int checkAppExistState(Context context, String packageName) {
        try {
            // Flags of 0 request no extra info; only whether this call throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return State.STATE_APP_EXIST;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
