/*
 * Extends the pull-to-refresh layout so that mostly sideways finger moves are left to child views,
 * while other gestures go through the normal refresh interception.
 */
package com.lannevan.hssyt.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Last touch point seen. It is reset on each down and moved forward on each move not handed to
     * a child, so distances compare one move step, not the whole gesture.
     */
    private float startX, startY;
    private static final float TOUCH_SENSITIVITY = 3.0f;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                // Example: a step from (100,200) to (106,202) gives 6 across and 2 down; both
                // tests pass, and returning false lets the child scroll. A step of 1 across and 10
                // down goes on to the parent logic. TOUCH_SENSITIVITY uses the same pixel units as
                // the event coordinates.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                // 如果是左右滑动
                if (distanceX > distanceY && distanceX > TOUCH_SENSITIVITY) {
                    // 横向滑动时不拦截事件，交给子视图处理
                    return false;
                }
                // 更新起始坐标
                startX = endX;
                startY = endY;
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
