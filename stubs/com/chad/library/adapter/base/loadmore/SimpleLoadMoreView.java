// Stand-in for BRVAH 2.x's (com.chad.library) SimpleLoadMoreView: a one-line text footer.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        // Builds a plain TextView, whereas BRVAH's SimpleLoadMoreView inflates a layout with
        // separate loading, fail and end views.
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return tv;
    }

    @Override
    public void convert(View view, int status) {
        TextView tv = (TextView) view;
        switch (status) {
            case STATUS_LOADING:
                tv.setText("正在加载中...");
                break;
            case STATUS_FAIL:
                tv.setText("加载失败，请点我重试");
                break;
            case STATUS_END:
                tv.setText("没有更多数据");
                break;
            default:
                tv.setText("");
                break;
        }
    }
}
