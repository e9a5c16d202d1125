// Stand-in for BLEditText of BackgroundLibrary (com.noober.background): a plain EditText, since no bl_*
// attributes are read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BLEditText extends EditText {

    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
