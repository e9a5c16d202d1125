/*
 * Shows a fixed-layout dialog whose view is built lazily: the constructor only stores the context,
 * and the layout and width are applied in onCreate, which Dialog runs the first time the dialog is
 * shown.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lannevan.hssyt.R;

public class QzrmDialog extends Dialog {

    private Context mContext;

    public QzrmDialog(Context context) {
        super(context, R.style.mDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void showDialog() {
        show();
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_qzrm_dialog, null);
        setContentView(mView);
        //设置dialog属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width, truncated, e.g. 1080 px gives 864 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Passing true makes the dialog non-cancelable.
     */
    public void setForce(boolean isForce) {
        setCancelable(!isForce);
    }

}
