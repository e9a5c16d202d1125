/*
 * Builds and shows a second privacy confirmation dialog from its constructor, so creating an
 * instance is enough to display it. The layout is installed once through the superclass, the
 * window is narrowed to part of the screen width, and both buttons close the dialog before
 * reporting the choice through CallBack. The callback field is read at click time, so setCallBack
 * can still be called after construction.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lannevan.hssyt.R;

/**
 * @description 隐私二次确认 隐私弹出框
 */
public class PrivacyTwoDialog extends Dialog {

    private Context mContext;

    public PrivacyTwoDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        mContext = context;
        // Runs inside the constructor, so inflating, sizing, wiring and show() all happen before
        // the caller receives the instance.
        setCustomDialog();
    }

    private Button enterBtn, cancelBtn;

    private CallBack callBack;


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_privacy_two, null);
        enterBtn = mView.findViewById(R.id.btn_enter);
        cancelBtn = mView.findViewById(R.id.btn_cancel);

        //设置dialog属性
        super.setContentView(mView);
        // Content goes through super because the overridden setContentView methods below ignore
        // their arguments; the width is then 68% of the screen, e.g. 1080 px gives (int) 734.4 =
        // 734 px.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.68);
        dialogWindow.setAttributes(lp);

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callBack != null) {
                    callBack.doEnter();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callBack != null) {
                    callBack.doCancel();
                }
            }
        });
        show();
    }

    /**
     * Both overrides are empty, so any later setContentView call leaves the privacy layout in
     * place.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    }

    @Override
    public void setContentView(View view) {
    }

    public void setForce(boolean isForce) {
        setCancelable(!isForce);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void doEnter();

        void doCancel();
    }
}
