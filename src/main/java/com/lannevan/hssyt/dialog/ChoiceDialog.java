/*
 * Shows a modal prompt with a title, a message and either a confirm/cancel pair or a single forced
 * button, at 80% of the screen width. The constructor stores the texts and calls show(), which
 * runs onCreate and initView, so the views exist as soon as construction returns. Callers then
 * attach a DialogClickInterface and may call setForce and setForceBtn. Each button click closes
 * the dialog first and then reports to the interface, if one is set.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;

public class ChoiceDialog extends Dialog {

    private Context mContext;
    private String titleStr;
    private String contentStr;
    private String enterBtnStr;
    private String cancelBtnStr;
    /**
     * Row holding the confirm and cancel buttons, hidden when setForceBtn switches to the single
     * button. This field and dialogForceBtn stay null until initView runs.
     */
    private LinearLayout dialogChoice;
    private TextView dialogForceBtn;

    public ChoiceDialog(Context mContext, String titleStr, String contentStr, String enterBtnStr, String cancelBtnStr) {
        super(mContext, R.style.mDialog);
        this.mContext = mContext;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        // Showing here triggers onCreate, so setForceBtn can be called right after the
        // constructor. Without it, the view fields it touches would still be null.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's layout size attributes are not applied; the
        // window width is set below instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_choice_dialog, null);
        super.setContentView(view);

        TextView dialogTitleTv = view.findViewById(R.id.dialogTitleTv);
        TextView dialogContentTv = view.findViewById(R.id.dialogContentTv);
        TextView dialogEnterBtn = view.findViewById(R.id.dialogEnterBtn);
        TextView dialogCancelBtn = view.findViewById(R.id.dialogCancelBtn);
        dialogChoice = view.findViewById(R.id.dialogChoice);
        dialogForceBtn = view.findViewById(R.id.dialogForceBtn);

        dialogTitleTv.setText(titleStr);
        dialogContentTv.setText(contentStr);
        dialogEnterBtn.setText(enterBtnStr);
        dialogCancelBtn.setText(cancelBtnStr);

        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());
        dialogForceBtn.setOnClickListener(new dialogClick());

        // Window width is 80% of the screen, truncated: on a 1080-pixel-wide screen, 1080 * 0.8 =
        // 864 pixels.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        attributes.width = (int) (width * 0.8);
        dialogWindow.setAttributes(attributes);

    }

    //    该类点击事件中，已经对特殊处理过的消失和取消进行了自定义，故在调用本类时，点击确定按钮时无需手动的dismiss()
    private class dialogClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is closed before any callback runs; with no listener set, a click only
            // closes it.
            switch (v.getId()) {
                case R.id.dialogEnterBtn:
                    dismiss();
                    if (clickInterface != null) {
                        clickInterface.doEnter();
                    }
                    break;
                case R.id.dialogCancelBtn:
                    // cancel() also fires any OnCancelListener before dismissing, unlike the plain
                    // dismiss() used by the other two buttons.
                    cancel();
                    if (clickInterface != null) {
                        clickInterface.doCancel();
                    }
                    break;
                case R.id.dialogForceBtn:
                    dismiss();
                    if (clickInterface != null) {
                        clickInterface.doForce();
                    }
                    break;
            }
        }
    }

    public interface DialogClickInterface {
        void doEnter();

        void doCancel();

        void doForce();
    }

    /**
     * Read at click time, so it may be set or replaced any time after construction; null means
     * clicks only close the dialog.
     */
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
        // Only the back key and outside touches are affected; the buttons still close the dialog
        // because they call dismiss() or cancel() directly.
        setCancelable(!isForce);
    }

    public void setForceBtn(boolean isForceBtn, String forceBtnStr) {
        // Swaps which control is visible: true shows only the single button with forceBtnStr, and
        // false restores the two-button row and ignores forceBtnStr.
        if (isForceBtn) {
            dialogForceBtn.setText(forceBtnStr);
            dialogChoice.setVisibility(View.GONE);
            dialogForceBtn.setVisibility(View.VISIBLE);
        } else {
            dialogChoice.setVisibility(View.VISIBLE);
            dialogForceBtn.setVisibility(View.GONE);
        }

    }

}
