/*
 * Clips an ImageView to an oval through an outline provider, and then turns on clipping to that
 * outline. All three constructors run the same setup.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆形图片: the image is clipped to the circle (oval) that fills the view.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is taken from the view's size each time the outline is asked for. A
                // square view gives a circle and a wider view gives an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes the shadow. Clipping to it is what trims the drawn
        // image.
        setClipToOutline(true);
    }
}
