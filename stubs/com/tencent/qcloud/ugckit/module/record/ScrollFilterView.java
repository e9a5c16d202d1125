/*
 * Stand-in for the Tencent UGCKit view com.tencent.qcloud.ugckit.module.record.ScrollFilterView
 * (swipe between camera filters). There is no camera here: it shows nothing and keeps its panel.
 */
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.beauty.view.BeautyPanel;

public class ScrollFilterView extends FrameLayout {
    private BeautyPanel beautyPanel;
    private int filterIndex;

    public ScrollFilterView(Context context) {
        super(context);
    }

    public ScrollFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBeautyPannel(BeautyPanel beautyPanel) {
        this.beautyPanel = beautyPanel;
    }

    // The real view animates the filter's name; here only the chosen index is kept.
    public void doTextAnimator(int index) {
        filterIndex = index;
    }
}
