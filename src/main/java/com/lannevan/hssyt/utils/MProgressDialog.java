package com.lannevan.hssyt.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度框. One dialog per context; showing on another context replaces it.
 */
public class MProgressDialog {

    private ProgressDialog dialog;
    private Context dialogContext;

    public void show(Context context) {
        show(context, null);
    }

    /**
     * Shows the spinner with msg (none when null). The dialog cannot be cancelled by touch outside.
     */
    public void show(Context context, String msg) {
        if (dialog == null || dialogContext != context) {
            dismissDialog();
            dialog = new ProgressDialog(context);
            dialogContext = context;
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Replaces the message of the showing dialog, e.g. the bytes downloaded so far.
     */
    public void setProgress(String progress) {
        if (dialog != null) {
            dialog.setMessage(progress);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
