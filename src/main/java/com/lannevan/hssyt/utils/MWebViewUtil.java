package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网页 WebView for market, sign and guide pages; the same set-up as WebViewUtil.
 */
public class MWebViewUtil extends WebViewUtil {

    public MWebViewUtil(Context context) {
        super(context);
    }

    public MWebViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWebViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
