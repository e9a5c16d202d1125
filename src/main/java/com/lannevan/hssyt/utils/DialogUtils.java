/*
 * Builds dialogs and popup windows with shared window settings. getDialog wraps a ready-made view
 * in a centred, transparent-backed dialog and shows it at once. onCreateDialog inflates a layout
 * into a full-width dialog with caller-chosen gravity, offset, dim and outside-tap behaviour but
 * leaves showing it to the caller. showPopWindow returns a full-screen, focusable popup that the
 * caller must position and show.
 */
package com.lannevan.hssyt.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannevan.hssyt.R;

public class DialogUtils {
    /**
     * 弹窗方法
     */
    public static Dialog getDialog(Activity context, View view) {
        // The ActionSheetDialogStyle theme supplies the dialog's look; the window settings below
        // override its background and gravity.
        Dialog selectDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 去掉Dialog默认头部
        selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDialog.setTitle(null);

        selectDialog.setCancelable(true);

        // view must not already have a parent, or attaching it to the dialog throws
        // IllegalStateException. Reusing one view across two getDialog calls therefore fails
        // unless it is removed first.
        selectDialog.setContentView(view);

        // 对Window属性设置
        Window window = selectDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);

        // The dialog is already visible when returned, so callers only keep the reference to
        // dismiss it.
        selectDialog.show();

        return selectDialog;
    }


    @SuppressLint("WrongConstant")
    public static PopupWindow showPopWindow(View popView){
        // MATCH_PARENT in both directions makes the popup cover the whole anchor window, so the
        // content view decides where anything appears.
        PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable();
        // A non-null background is needed for outside touches and the back key to close the popup;
        // an empty ColorDrawable provides one without drawing anything.
        popWindow.setBackgroundDrawable(dw);//设置空白处可点击
        popWindow.setOutsideTouchable(true);//设置空白处可点击
        popWindow.setFocusable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second setSoftInputMode replaces the first, so the effective mode is unchanged state
        // plus adjust-resize, which lets the popup shrink when the keyboard opens.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return popWindow;
    }

    /**
     * 获取Dialog
     *
     * @param context           上下文
     * @param layoutId          布局
     * @param isClick           点击消失
     * @param gravity           显示位置
     * @param dimAmount         透明度
     * @param offsetY           边距
     */
    public static Dialog onCreateDialog(Activity context, int layoutId, boolean isClick, int gravity, float dimAmount, int offsetY) {
        Dialog dialog = new Dialog(context);
        // 取消dialog上面的小标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // isClick only controls outside taps; the back key can still cancel the dialog because
        // cancelable is left at its default.
        dialog.setCanceledOnTouchOutside(isClick);
        Window dialogWindow = dialog.getWindow();
        // A colour of 0 is fully transparent, so rounded corners or margins in the layout show the
        // screen behind them instead of a default frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // lp.y is an offset from the edge chosen by gravity. With Gravity.BOTTOM and offsetY 20
        // the dialog sits 20 pixels above the bottom.
        lp.y = offsetY;
        lp.gravity = gravity;
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        // dimAmount ranges from 0, no dimming, to 1, fully dark behind the dialog.
        dialog.getWindow().setDimAmount(dimAmount);
        dialogWindow.setAttributes(lp);
        // Not shown yet; the caller must call show().
        return dialog;
    }
}
