/*
 * Recycler adapter for the search history list: each row shows one SeachHistoryBean keyword in a
 * BLTextView. It takes the Activity in its constructor, and the holder's only field is filled by
 * ButterKnife in reflectionView.
 */
package com.lannevan.hssyt.adapter.home.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.search.SeachHistoryBean;

public class SeearchHistoryAdapter<T extends SeachHistoryBean> extends BaseRecyclerAdapter<T> {

    /**
     * The Activity is handed to the base adapter through setActivity.
     */
    public SeearchHistoryAdapter(Activity activity) {
        setActivity(activity);
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated against parent for layout params, but not attached here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_search_history, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_history)
        BLTextView tvHistory;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // The row shows only the keyword, with no formatting or empty-value handling.
            tvHistory.setText(bean.getKeyword());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills tvHistory before prepareData uses it.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
