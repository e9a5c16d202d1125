// Stand-in for DrawableCreator of BackgroundLibrary (com.noober.background): builds a rounded
// GradientDrawable with an optional stroke.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private int strokeColor;
        private float strokeWidth;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (strokeWidth > 0) {
                drawable.setStroke((int) Math.ceil(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}
