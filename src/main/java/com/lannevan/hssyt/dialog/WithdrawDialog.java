/*
 * Asks for a password and passes the entered text to CallBack. The constructor stores the title
 * and button labels and calls show(), so onCreate inflates the layout, connects the enter, cancel
 * and close controls to one listener class, styles the PwdEditText and sets the width to 80% of
 * the screen. The input is cleared after every press except an enter press with nothing typed.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ToastUtil;
import com.lannevan.hssyt.widget.PwdEditText;

/**
 * @description 提现 弹出框
 */
public class WithdrawDialog extends Dialog {

    private Context mContext;

    public WithdrawDialog(Context context, String titleStr, String rightStr, String leftStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.cancelStr = leftStr;
        // The right label goes to the enter button and the left label to the cancel button.
        this.enterBtnStr = rightStr;
        show();
    }

    private String titleStr, enterBtnStr, cancelStr;

    /**
     * Kept as a field so the click handler can read and clear the password after initView has
     * returned.
     */
    private PwdEditText et_dialogPwd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_withdraw_dialog, null);
        setContentView(mView);

        TextView tv_dialogTitle = mView.findViewById(R.id.tv_dialogTitle);
        LinearLayout btn_dialogClose = mView.findViewById(R.id.btn_dialogClose);
        et_dialogPwd = mView.findViewById(R.id.et_dialogPwd);
        TextView dialogEnterBtn = mView.findViewById(R.id.btn_enter);
        TextView dialogCancelBtn = mView.findViewById(R.id.btn_cancel);

        tv_dialogTitle.setText(titleStr);
        dialogEnterBtn.setText(enterBtnStr);
        dialogCancelBtn.setText(cancelStr);

        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());
        btn_dialogClose.setOnClickListener(new dialogClick());

        et_dialogPwd.initStyle(R.drawable.view_pwd_input_gray_border, 6, 0.33f,
                R.color.graycc, R.color.gray333, 20);

        //设置dialog属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }


    private class dialogClick implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_enter:
                    // Empty input shows a toast and returns early, so the dialog stays open,
                    // nothing is reported and the clear below is skipped.
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtil.showMessage(mContext, "密码不能为空");
                        return;
                    }
                    dismiss();
                    if (callBack != null) {
                        // The text is read a second time here, before clearInputText runs after
                        // the switch.
                        callBack.doEnter(getInputText());
                    }
                    break;
                case R.id.btn_cancel:
                    dismiss();
                    if (callBack != null) {
                        callBack.doCancel();
                    }
                    break;
                // The close control uses cancel() rather than dismiss(), so any OnCancelListener
                // also fires, but the callback gets the same doCancel as the cancel button.
                case R.id.btn_dialogClose:
                    cancel();
                    if (callBack != null) {
                        callBack.doCancel();
                    }
                    break;
                default:
                    break;
            }
            // Runs for every id that reaches the end of the switch, including the default branch,
            // so the password does not stay in the field.
            clearInputText();

        }

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;


    public interface CallBack {
        void doEnter(String inputText);

        void doCancel();
    }

    /**
     * Passing true makes the dialog non-cancelable.
     */
    public void setForce(boolean isForce) {
        setCancelable(!isForce);
    }

    private String getInputText() {
        return et_dialogPwd.getPwdText();
    }

    private void clearInputText() {
        et_dialogPwd.clearText();
    }

}
