/*
 * onTouchEvent adds up finger movement into a pull distance, which only grows while the list
 * cannot scroll further up, and tests it on release. onScrollStateChanged tests for the last item
 * once scrolling settles. The two busy flags are shared: a running refresh also blocks load-more.
 * Each flag is cleared only by the caller's matching complete call, so a listener that never makes
 * it gets no more callbacks of that kind.
 */
package com.lannevan.expand.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView with pull-to-refresh and load-more. Pulling down past PULL_DISTANCE_DP while the
 * list is at its top calls onRefresh; stopping the scroll with the last item shown calls
 * onLoadMore. Each stays busy until refreshComplete / loadMoreComplete.
 */
public class XRecyclerView extends RecyclerView {
    private static final int PULL_DISTANCE_DP = 60;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private LoadingListener mLoadingListener;
    /**
     * -1 means no gesture is being tracked. A MOVE with no DOWN before it starts measuring from
     * its own position.
     */
    private float mLastY = -1;
    /**
     * Pixels pulled down while at the top; never below 0.
     */
    private float mPullDistance;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                // getRawY is in screen coordinates, and a finger moving down gives a positive
                // delta, e.g. 300 then 340 gives 40.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (!canScrollVertically(-1)) {
                    // Moving back up subtracts but stops at 0, so an up-then-down gesture must
                    // cover the whole distance again. Any movement while the list can still scroll
                    // up throws the pull away.
                    mPullDistance = Math.max(0, mPullDistance + deltaY);
                } else {
                    mPullDistance = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The dp value is turned into pixels, e.g. 60 at density 3.0 needs 180 px.
                float threshold = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                // At most one refresh per release, and none again until refreshComplete clears
                // isRefreshing.
                if (pullRefreshEnabled && mLoadingListener != null && !isRefreshing
                        && mPullDistance >= threshold) {
                    isRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                mLastY = -1;
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                mPullDistance = 0;
                break;
        }
        // Every event still goes to RecyclerView, so normal scrolling keeps working during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The check runs only when scrolling settles, and never while a refresh or a load is in
        // progress.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // With no laid-out children there is no visible item to test.
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // Each span reports its own last visible position and the largest wins, e.g. spans at
            // 17 and 19 give 19.
            lastVisible = last[0];
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            // Layout managers of any other kind never trigger load-more.
            return;
        }
        // With 20 items this fires once position 19 is visible.
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            isLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
