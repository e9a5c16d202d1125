/*
 * Builds a full-screen PopupWindow around an inflated layout and offers several ways to show it:
 * dropped below an anchor, above an anchor, centred, or at the bottom of the screen. A subclass
 * passes its layout id to the constructor, which inflates it into mView and wraps it in
 * popupWindow. The subclass then calls initLayout itself to wire up the views. Every dismissal
 * goes through one internal listener, which forwards to whatever listener was registered through
 * setOnDismissListener.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Subclass constructors must call initLayout after super returns, because their own fields are
 * only assigned after this constructor finishes.
 */
public abstract class CorePopUtil {
     protected  View mView;
    protected   Context mContext;


    protected PopupWindow popupWindow;
    /**
     * External listener; it is kept separate so that setting it never replaces the forwarding
     * listener installed on popupWindow.
     */
    protected PopupWindow.OnDismissListener onDismissListener;

    public CorePopUtil(View view, Context context, int layoutId) {
        mView = view;
        // mView ends up holding the inflated layout root, not the passed view; the show methods
        // below use this root as the parent for showAtLocation.
        mView = LayoutInflater.from(context).inflate(layoutId, null);
        // Both dimensions start as MATCH_PARENT, so the popup covers the window unless
        // showAsDropDown later sets a height.
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);

        // ADJUST_RESIZE lets the popup shrink when the soft keyboard opens, so input fields inside
        // it stay visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // PopupWindow holds only one dismiss listener, so this one stays installed and calls
        // onDismissListener when one is present.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        // Set here so subclasses can read mContext in initLayout from their own constructors.
        mContext = context;
    }

    /**
     * On API 24 and above, the height is trimmed so the popup fills only the space between the
     * anchor's bottom edge and the bottom of the screen.
     */
    public void showAsDropDown(View view){
        //高度设为锚点View下方到屏幕底部的距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            // Example: a screen 1920 px tall with the anchor's visible bottom at 600 gives a popup
            // height of 1320.
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(view, 0, 0);
        }
        else
        {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        //透明背景
        popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0x00000000));

        // Touches outside do not dismiss it, while focusable lets the popup receive the back key
        // and keyboard input.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(view);

        //刷新状态
        popupWindow.update();
    }

    /**
     * Shows the popup at the top gravity, 15 px in from the left, with its y offset taken from the
     * anchor's screen position.
     */
    public void showPopUp(View parentView) {
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置弹窗的显示位置
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        // getHeight returns the height that was set; while it is still MATCH_PARENT (-1), an
        // anchor at y = 800 gives y = 801.
        popupWindow.showAtLocation(parentView, Gravity.TOP, 15, location[1] - popupWindow.getHeight());
        //刷新状态
        popupWindow.update();
    }
    /**
     * 窗口显示
     */
    public void showAsDropDownInstance() {
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Although the name says drop-down, this centres the popup over its own content root with
        // no offset.
        popupWindow.showAtLocation(mView,Gravity.CENTER,0,0);
        popupWindow.update();
    }
    /**
     * 窗口显示
     */
    public void showAtLocation() {
        // The BitmapDrawable is replaced by the transparent ColorDrawable below, so the window
        // ends up with a transparent background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        //点击窗口外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Touches outside the popup arrive as ACTION_OUTSIDE and close it; returning true
                // consumes them, and every other event falls through to the content.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        //居中显示，x、y偏移量为0
        popupWindow.showAtLocation(mView,Gravity.CENTER,0,0);
        popupWindow.update();
    }
    /**
     * 窗口显示
     */
    public void showAtLocation(boolean isTouch) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        //点击窗口外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        //居中显示，x、y偏移量为0
        popupWindow.showAtLocation(mView,Gravity.CENTER,0,0);
        // Same as showAtLocation(), except update() runs only when isTouch is true.
        if (isTouch) {
            popupWindow.update();
        }
    }
    /**
     * Shows the window at the bottom of the screen; on a popup that is already showing, only the
     * new settings are applied by update().
     */
    public void showAtBottom() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The popup is anchored to the bottom of the screen with no offset; the interceptor above
        // closes it on outside touches.
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }
    public abstract void initLayout(View view, Context context) ;

    /**
     * Reports the PopupWindow's own showing state.
     */
    public boolean isShow(){
        return  popupWindow.isShowing();
    }
    public void dismissPop(){
        popupWindow.dismiss();
    }
    /**
     * Can be called before a show method, but every show method sets focusable to true again.
     */
    public void setFocusable(boolean boo) {
        popupWindow.setFocusable(boo);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
