/*
 * Shows a web page in a WebViewUtil view. initData reads the url, title and shareUrl extras from
 * the launching intent. codeLogic uses them to set the title and load the url, and registers a
 * JavaScript bridge named Android. The page can call toinvite on that bridge to open a share popup
 * for shareUrl. Back always closes the screen.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.utils.WebViewUtil;

/**
 * 打开网页
 */
public class MyWebViewUI extends SuperActivity {
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;

    /**
     * These stay empty strings when the intent has no extras. A Bundle that lacks one of the keys
     * gives null instead.
     */
    private String urlStr = "";
    private String titleStr = "";
    private String shareUrlStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            urlStr = extras.getString("url");
            titleStr = extras.getString("title");
            shareUrlStr = extras.getString("shareUrl");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(titleStr);
        mWebView.loadUrl(urlStr);
        mWebView.clearCache(true);
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    class JSInterface {
        @JavascriptInterface
        public void toinvite(String data) {
            // The page calls this on the WebView's bridge thread; the popup is shown on the main one.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // shareUrlStr is read at the moment the page calls, so it holds the value
                    // initData stored.
                    new SharePopUtil(mWebView, activity, "1", shareUrlStr, "花生行业产业链电商平台", "轻松买卖农资、农机、花生相关农产品，发布农业服务，商机无限。", "", "", "").showAtLocation();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back closes the screen instead of stepping through page history. Other keys keep their
        // default handling.
        return super.onKeyDown(keyCode, event);
    }
}
