/*
 * Shows an app update prompt that hands the package URL back to the caller. The constructor stores
 * the message, labels, force flag and URL and then calls show(), which makes Dialog run onCreate
 * and build the view. The force flag picks either a row with enter and cancel buttons or a single
 * force button, and in force mode also makes the dialog non-cancelable. Clicks are routed by view
 * id to DialogClickInterface.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;

/**
 * @description 升级 弹出框
 */
public class UpdateDialog extends Dialog {

    private Context mContext;

    public UpdateDialog(Context context, String contentStr, String enterBtnStr, String cancelBtnStr,
                        boolean isForce, String apkUrl) {
        super(context, R.style.mDialog);
        this.isForce = isForce;
        mContext = context;
        apkUrlStr = apkUrl;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        // Has to stay last, because onCreate reads the fields assigned above while building the
        // view.
        show();
    }

    private String contentStr, enterBtnStr, cancelBtnStr, apkUrlStr;

    private boolean isForce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_update_dialog, null);
        setContentView(mView);

        LinearLayout updateChoice = mView.findViewById(R.id.updateChoice);
        LinearLayout updateForce = mView.findViewById(R.id.updateForce);
        TextView updateMessage = mView.findViewById(R.id.updateMessage);
        Button updateEnterBtn = mView.findViewById(R.id.updateEnterBtn);
        Button updateCancelBtn = mView.findViewById(R.id.updateCancelBtn);
        Button updateForceBtn = mView.findViewById(R.id.updateForceBtn);
        // Only one button row is visible; e.g. isForce true hides updateChoice, shows updateForce
        // and stops the back key from closing the dialog.
        if (!isForce) {
            updateChoice.setVisibility(View.VISIBLE);
            updateForce.setVisibility(View.GONE);
        } else {
            setForce(true);
            updateChoice.setVisibility(View.GONE);
            updateForce.setVisibility(View.VISIBLE);
        }

        // Only the choice-row buttons get caller text; the force button keeps the label from the
        // layout.
        updateCancelBtn.setText(cancelBtnStr);
        updateEnterBtn.setText(enterBtnStr);
        updateMessage.setText(contentStr);
        updateEnterBtn.setOnClickListener(new dialogClick());
        updateForceBtn.setOnClickListener(new dialogClick());
        updateCancelBtn.setOnClickListener(new dialogClick());
    }

    private class dialogClick implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Enter closes with dismiss(), while force and cancel use cancel(), which also
            // notifies any OnCancelListener. clickInterface is called without a null check, so
            // setDialogClick has to be called before a button can be tapped.
            switch (view.getId()) {
                case R.id.updateEnterBtn:
                    dismiss();
                    clickInterface.doEnter(apkUrlStr);
                    break;
                case R.id.updateForceBtn:
                    cancel();
                    clickInterface.doForce(apkUrlStr);
                    break;
                case R.id.updateCancelBtn:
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

        void doEnter(String apkUrl);

        void doForce(String apkUrl);

        void doCancel();

    }

    private void setForce(boolean isForce) {
        setCancelable(!isForce);
    }

}
