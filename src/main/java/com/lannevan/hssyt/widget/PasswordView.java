/*
 * Adds only getValue, which returns getPwdText: the typed digits as a string, empty rather than
 * null. The boxes, input rules and length all come from PwdEditText.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 支付密码输入框; the same boxes as PwdEditText.
 */
public class PasswordView extends PwdEditText {

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The digits typed so far.
     */
    public String getValue() {
        return getPwdText();
    }
}
