/*
 * Adds no behaviour: each constructor passes its arguments unchanged to the matching
 * ExpandableTextView constructor, so this view acts exactly like its parent.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lannevan.hssyt.utils.ExpandableTextView;

/**
 * 朋友圈内容文本; the same view as utils.ExpandableTextView.
 */
public class ExpandTextView extends ExpandableTextView {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
