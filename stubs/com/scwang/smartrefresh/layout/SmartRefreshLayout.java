// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): wraps one scrolling child. Pulling
// down at its top starts a refresh, pulling up at its bottom starts a load-more; the content
// stays shifted, showing a short hint, until finishRefresh / finishLoadMore is called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_IDLE;

    private TextView header;
    private TextView footer;
    private int touchSlop;
    private float downY;
    private boolean dragging;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = hint(Gravity.TOP);
        footer = hint(Gravity.BOTTOM);
    }

    private TextView hint(int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(GONE);
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, h, gravity));
        return tv;
    }

    /** The wrapped content: the first child that is not one of the hints. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * The content snaps straight back when a refresh or load-more ends, with no animation or
     * minimum display time, unlike the library, which animates the header or footer closed.
     */
    @Override
    public void finishRefresh() {
        if (state == STATE_REFRESHING) settle();
    }

    @Override
    public void finishLoadMore() {
        if (state == STATE_LOADING) settle();
    }

    private void settle() {
        state = STATE_IDLE;
        moveContent(0);
    }

    private boolean canPullDown() {
        View c = content();
        return enableRefresh && refreshListener != null && c != null && !c.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View c = content();
        return enableLoadMore && !noMoreData && loadMoreListener != null && c != null && !c.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE) return super.onTouchEvent(ev);
        float trigger = header.getLayoutParams().height;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch, e.g. over an empty list.
                downY = ev.getY();
                dragging = false;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    dragging = (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
                    if (!dragging) return true;
                }
                // Half the finger distance, so the pull feels damped.
                dy = dy / 2;
                moveContent(dy > 0 ? Math.min(dy, trigger * 2) : Math.max(dy, -trigger * 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                // On release the content jumps at once to the trigger height or back to zero,
                // unlike the library, which animates both moves.
                if (offset >= trigger) {
                    state = STATE_REFRESHING;
                    moveContent(trigger);
                    refreshListener.onRefresh(this);
                } else if (offset <= -trigger) {
                    state = STATE_LOADING;
                    moveContent(-trigger);
                    loadMoreListener.onLoadMore(this);
                } else {
                    moveContent(0);
                }
                return true;
        }
        return true;
    }

    private void moveContent(float y) {
        offset = y;
        View c = content();
        if (c != null) c.setTranslationY(y);
        float trigger = header.getLayoutParams().height;
        header.setVisibility(y > 0 ? VISIBLE : GONE);
        footer.setVisibility(y < 0 ? VISIBLE : GONE);
        if (y > 0) header.setText(state == STATE_REFRESHING ? "正在刷新..." : y >= trigger ? "释放立即刷新" : "下拉可以刷新");
        if (y < 0) footer.setText(state == STATE_LOADING ? "正在加载..." : -y >= trigger ? "释放立即加载" : "上拉加载更多");
    }
}
