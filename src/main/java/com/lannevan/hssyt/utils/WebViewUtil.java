package com.lannevan.hssyt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页 WebView: JavaScript and DOM storage on, pages fit the width, and links open in this view
 * until a caller sets its own WebViewClient.
 */
public class WebViewUtil extends WebView {

    public WebViewUtil(Context context) {
        super(context);
        init();
    }

    public WebViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient());
    }
}
