/*
 * Shows the text passed in as useIntroduction in a dialog with one control that closes it. Unlike
 * the other dialogs here, the constructor does not show it and uses the default dialog theme. The
 * layout is built in onCreate, which runs when the caller first calls show().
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

import androidx.annotation.NonNull;

import com.lannevan.hssyt.R;

public class DiscountInstructionsDialog extends Dialog {

    private String useIntroduction;
    private Context mContext;


    public DiscountInstructionsDialog(@NonNull Context context,String useIntroduction) {
        super(context);
        this.useIntroduction = useIntroduction;
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the width comes from the window attributes set below rather
        // than from the layout root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_discount, null);
        super.setContentView(view);

        TextView contentTv = view.findViewById(R.id.content);
        contentTv.setText(useIntroduction);
        view.findViewById(R.id.dis).setOnClickListener(v -> {
            dismiss();
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // 85% of the screen width, truncated: 1080 pixels gives 918.
        double widthInt = width * 0.85;
        attributes.width = (int) (widthInt);
        dialogWindow.setAttributes(attributes);
    }

}
