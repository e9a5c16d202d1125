package com.lannevan.hssyt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 常用跳转
 */
public class IntentUtils {

    /**
     * Opens this app's page in the system settings, where permissions can be granted.
     */
    public static void goSetPermissions(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Dialer intent with the number filled in; the user places the call.
     */
    public static Intent getCallIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
