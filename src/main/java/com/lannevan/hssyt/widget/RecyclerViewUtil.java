package com.lannevan.hssyt.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 评论列表滑动监听: Glide image loads pause while the list scrolls and resume when it stops.
 */
public class RecyclerViewUtil {

    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(recyclerView.getContext()).resumeRequests();
            } else {
                Glide.with(recyclerView.getContext()).pauseRequests();
            }
        }
    };

    /**
     * Starts watching recyclerView; a list watched before is let go.
     */
    public void initScrollListener(RecyclerView recyclerView) {
        destroy();
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Stops watching and resumes any paused loads.
     */
    public void destroy() {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            Glide.with(mRecyclerView.getContext()).resumeRequests();
            mRecyclerView = null;
        }
    }
}
