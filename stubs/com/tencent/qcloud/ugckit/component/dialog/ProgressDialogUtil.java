/*
 * Stand-in for the Tencent UGCKit helper com.tencent.qcloud.ugckit.component.dialog.
 * ProgressDialogUtil: a non-cancelable progress dialog with a message, built on the platform
 * ProgressDialog.
 */
package com.tencent.qcloud.ugckit.component.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    private final Context context;
    private ProgressDialog dialog;

    public ProgressDialogUtil(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setProgressDialogMessage(String message) {
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
