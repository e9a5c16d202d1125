/*
 * Stand-in for the Umeng common SDK class com.umeng.commonsdk.UMConfigure. It only keeps the
 * privacy consent the app reports.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
