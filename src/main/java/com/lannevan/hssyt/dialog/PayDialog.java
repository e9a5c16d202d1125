/*
 * Shows a modal confirm prompt with a title, a message and confirm and cancel buttons, at 80% of
 * the screen width. The constructor calls show(), which runs onCreate and initView, so the dialog
 * is on screen when construction returns. Callers then attach a DialogClickInterface and may call
 * setForce. A button click closes the dialog and then reports to the interface, if one is set.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannevan.hssyt.R;

public class PayDialog extends Dialog {

    private Context mContext;
    private String titleStr;
    private String contentStr;
    private String enterBtnStr;
    private String cancelBtnStr;


    public PayDialog(Context mContext, String titleStr, String contentStr, String enterBtnStr, String cancelBtnStr) {
        super(mContext, R.style.mDialog);
        this.mContext = mContext;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        // Showing here runs onCreate at once. A listener set afterwards is still used, because
        // clicks read it only when they happen.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pay_dialog, null);
        super.setContentView(view);

        TextView dialogTitleTv = view.findViewById(R.id.dialogTitleTv);
        TextView dialogContentTv = view.findViewById(R.id.dialogContentTv);
        TextView dialogEnterBtn = view.findViewById(R.id.dialogEnterBtn);
        TextView dialogCancelBtn = view.findViewById(R.id.dialogCancelBtn);

        dialogTitleTv.setText(titleStr);
        dialogContentTv.setText(contentStr);
        dialogEnterBtn.setText(enterBtnStr);
        dialogCancelBtn.setText(cancelBtnStr);

        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Truncated to whole pixels: a 1080-pixel screen gives 864.
        attributes.width = (int) (width * 0.8);
        dialogWindow.setAttributes(attributes);

    }

    //    该类点击事件中，已经对特殊处理过的消失和取消进行了自定义，故在调用本类时，点击确定按钮时无需手动的dismiss()
    private class dialogClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialogEnterBtn:
                    // The dialog is closed before the callback runs; with no listener set, a click
                    // only closes it.
                    dismiss();
                    if (clickInterface != null) {
                        clickInterface.doEnter();
                    }
                    break;
                case R.id.dialogCancelBtn:
                    // cancel() notifies any OnCancelListener before dismissing; the confirm button
                    // uses plain dismiss().
                    cancel();
                    if (clickInterface != null) {
                        clickInterface.doCancel();
                    }
                    break;
            }
        }
    }

    public interface DialogClickInterface {
        void doEnter();

        void doCancel();
    }

    private DialogClickInterface clickInterface;

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * 触摸屏幕和点击返回键都无效
     *
     * @param isForce false- 点击周围可消失，true- 点击周围不消失
     */
    public void setForce(boolean isForce) {
        // Affects only the back key and outside touches; both buttons still close the dialog.
        setCancelable(!isForce);
    }

}
