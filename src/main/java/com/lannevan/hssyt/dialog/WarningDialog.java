/*
 * Shows a titled confirmation dialog with two caller-labelled buttons and reports the tap through
 * DialogClickInterface. The constructor stores the texts and calls show(), which triggers onCreate
 * to inflate the layout, fill in the texts, attach a listener to each button and widen the window
 * to 80% of the screen. Callers therefore register the interface, and optionally call setForce, on
 * a dialog that is already visible.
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

/**
 * @description 提示 弹出框
 */
public class WarningDialog extends Dialog {

    private Context mContext;

    public WarningDialog(Context context, String titleStr, String contentStr, String rightStr, String leftStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        // The right label goes to the enter button and the left label to the cancel button.
        this.enterBtnStr = rightStr;
        this.cancelBtnStr = leftStr;
        // Must stay after the assignments, since show() leads to onCreate reading these fields.
        show();
    }

    private String titleStr, contentStr, enterBtnStr, cancelBtnStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_warning_dialog, null);
        setContentView(mView);

        TextView titleTv = mView.findViewById(R.id.dialogTitleTv);
        TextView contentTv = mView.findViewById(R.id.dialogContentTv);
        TextView dialogEnterBtn = mView.findViewById(R.id.dialogEnterBtn);
        TextView dialogCancelBtn = mView.findViewById(R.id.dialogCancelBtn);
        titleTv.setText(titleStr);
        contentTv.setText(contentStr);
        dialogEnterBtn.setText(enterBtnStr);
        dialogCancelBtn.setText(cancelBtnStr);
        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());

        //设置dialog属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // E.g. a 720 px wide screen gives (int) 576.0 = 576 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    private class dialogClick implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Enter closes with dismiss() and cancel with cancel(), which also fires any
            // OnCancelListener. Both branches call clickInterface without a null check, so it has
            // to be set before the user taps.
            switch (view.getId()) {
                case R.id.dialogEnterBtn:
                    dismiss();
                    clickInterface.doEnter();
                    break;
                case R.id.dialogCancelBtn:
                    cancel();
                    clickInterface.doCancel();
                    break;
                default:
                    break;
            }

        }

    }

    public void setDialogClick(DialogClickInterface qDialogClick) {
        clickInterface = qDialogClick;
    }

    private DialogClickInterface clickInterface;


    /**
     * 接口 提供给点击事件响应
     */
    public interface DialogClickInterface {

        void doEnter();

        void doCancel();

    }

    public void setForce(boolean isForce) {
        setCancelable(!isForce);
    }

}
