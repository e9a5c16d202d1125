/*
 * Stand-in for the Tencent LiteAV demo beauty module view
 * com.tencent.liteav.demo.beauty.view.BeautyPanel. There is no camera here: the panel shows
 * nothing and keeps what it is given; with no filter to pick, the filter listener is never called.
 */
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;

public class BeautyPanel extends FrameLayout {
    private BeautyInfo beautyInfo;
    private TXBeautyManager beautyManager;
    private Beauty.OnFilterChangeListener onFilterChangeListener;

    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BeautyPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        this.beautyInfo = beautyInfo;
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public void setOnFilterChangeListener(Beauty.OnFilterChangeListener listener) {
        onFilterChangeListener = listener;
    }
}
