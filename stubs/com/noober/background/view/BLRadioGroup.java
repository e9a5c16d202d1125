// Stand-in for BLRadioGroup of BackgroundLibrary (com.noober.background): a plain RadioGroup,
// since no bl_* attributes are read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class BLRadioGroup extends RadioGroup {

    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // RadioGroup has no three-argument constructor; the style is not applied.
    public BLRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
