/*
 * Clips an ImageView to a rounded rectangle through an outline provider sized from the view's
 * current bounds, and then turns on clipping to that outline. All three constructors run the same
 * setup.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆角图片: the image is clipped to a rectangle with 6 dp corners.
 */
public class RoundImageView extends ImageView {

    private static final float RADIUS_DP = 6;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converted to px once, at construction. At density 3, the 6 dp radius becomes 18 px.
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle follows the view's current size, while the corner radius stays the
                // same at any size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow. Clipping to it trims the drawn image.
        setClipToOutline(true);
    }
}
