package com.lannevan.hssyt.utils;

import android.app.Activity;

import com.lannevan.hssyt.api.MApplication;

/**
 * 再按一次退出程序
 */
public class ExitUtil {

    private final Activity activity;
    private long exitTime = 0;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first back press shows a hint. A second one within 2 s finishes every activity.
     */
    public void exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showMessage(activity, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            MApplication.getAppManager().finishAllActivity();
        }
    }
}
