// Stand-in for XPopup's (com.lxj.xpopup) BasePopupView: a view shown in its own dim, full-screen
// Dialog. On the first show the subclass's layout is inflated into it and onCreate() runs.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Where the popup sits on screen, as a Gravity. */
    protected abstract int getPopupGravity();

    public BasePopupView show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(getPopupGravity());
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
