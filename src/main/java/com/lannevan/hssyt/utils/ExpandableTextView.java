/*
 * A TextView whose three constructors each set end ellipsizing, so that when the line count is
 * limited, cut-off text ends in an ellipsis; nothing else differs from TextView.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可折叠文本: while setMaxLines limits it, text that does not fit ends in "…".
 */
public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context) {
        super(context);
        // Set in every constructor because inflation may use any of them; it also overrides any
        // ellipsize attribute from XML, since it runs after super.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
