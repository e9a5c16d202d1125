/*
 * Shows an offline goods item as an H5 page in a WebView and lets that page open a chat with the
 * user returned in the goods details. initData reads the id extra, configures the WebView, loads
 * the page with the id and stored token in the query, asks GoodsP for the goods details and
 * exposes JSInterface as "Android". onGoodsDetailsSuccess fills userId and userRole, which appTalk
 * needs. Until then a chat request from the page is ignored. Links to the H5 host stay in the
 * WebView, and other links go to an outside app.
 */
package com.lannevan.hssyt.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.SyndicateDetailBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.WebViewUtil;

/**
 * 线下商品详情
 */
public class OfflineDetailUI extends SuperActivity implements GoodsP.DetailFace {
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;

    /**
     * Rebuilt in initData from the H5 host resource.
     */
    private String url = "";
    private Bundle bundle;
    /**
     * Goods id from the "id" extra. It stays empty when the intent has no extras.
     */
    private String id = "";
    private GoodsP mGoodsP;
    /**
     * userRole and userId are both filled by onGoodsDetailsSuccess and read by appTalk. An empty
     * userId means the details have not arrived.
     */
    private String userRole = "";
    private String userId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_detail;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商品详情");
    }

    @Override
    protected void initData() {
        super.initData();
        mGoodsP = new GoodsP(this,activity);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }

        // Settings and the WebViewClient are applied before loadUrl, so the first page load
        // already uses them.
        getWebViewData();
        url = getResources().getString(R.string.service_host_h5_address);
        // The query carries the goods id and the value DataUtil returns for "token".
        url = url + "offlinedetail.html?goodId="+id+"&token="+DataUtil.getStringData(activity,"token",null);
        mWebView.loadUrl(url);
        // Details load alongside the page, and appTalk stays a no-op until this request has
        // returned.
        mGoodsP.goodsDetails(id);
        mWebView.addJavascriptInterface(new JSInterface(),"Android");
    }

    class JSInterface{ //对javascript暴露java函数

        @JavascriptInterface    //必须添加，否则JS无法调用该方法
        public void appTalk(String str){ //定义appTalk函数，该函数实现了启动另外一个Activity的功能
            // Runs on the WebView's JavaScript bridge thread, not the UI thread. The empty check
            // covers calls made before the details callback has set userId.
            if (userId.isEmpty()) {
                return;
            }
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(userId);
            chatInfo.setChatName(userRole);
            // userRole is used as the chat name.
            chatInfo.setType(1);
            Intent intent=new Intent(OfflineDetailUI.this,ChatUI.class);
            intent.putExtra("chatInfo",chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void getWebViewData() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);                 //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);            // 缩放至屏幕的大小
        webSettings.setNeedInitialFocus(true);                //当webview调用requestFocus时为webview设置节点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持适应内容大小
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {                   //加载包含 http与https 混合的网页(详情 H5)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);              //解决图片不显示

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The host matches the configured H5 address, compared without case. Returning
                // false lets the WebView load the URL in place.
                if (isH5HostUrl(url)) {
                    //在当前WebView中加载
                    return false;
                }
                try {
                    // Other URLs go to whatever app handles ACTION_VIEW. If none does, the error
                    // is logged and returning true still keeps the WebView from loading the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Compares hosts only, so scheme, port and path are ignored. A null target, a base address
     * with no host, or a URL without a host such as a tel: link all give false.
     */
    private boolean isH5HostUrl(String target) {
        if (target == null) {
            return false;
        }
        String baseHost = Uri.parse(getResources().getString(R.string.service_host_h5_address)).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView's history and finishes the activity only when there is
            // none.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                activityFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onGoodsDetailsSuccess(GoodsDetailsBean goodsDetailsBean) {
        userRole = goodsDetailsBean.getUserRole();
        // Concatenation turns whatever getUserId returns into text for ChatInfo.setId.
        userId = ""+goodsDetailsBean.getUserId();
    }

    @Override
    public void syndicateDeatilSuccess(SyndicateDetailBean syndicateDetailBean) {

    }
}
