// Stand-in for BLView of BackgroundLibrary (com.noober.background): a plain View, since no bl_*
// attributes are read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
