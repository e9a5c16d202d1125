/*
 * Shows a web page or HTML agreement text. With a non-empty "link" extra it loads that URL.
 * Otherwise it asks SignWebP for agreement groups, flattens their items and shows the first item
 * whose name contains the "webFlage" text as inline HTML. The toolbar back and the back key both
 * move back through the WebView history first, and only when there is none do they call the page's
 * App.appreturn() script and finish.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.ItemWebBean;
import com.lannevan.hssyt.bean.mine.SuperWebBean;
import com.lannevan.hssyt.presenter.mine.SignWebP;
import com.lannevan.hssyt.utils.MWebViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录-注册- 相关协议
 * 功能 ：加载html文件
 */
public class SignWebUI extends SuperActivity implements SignWebP.Face {

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    /**
     * "" is the default when there are no extras. Bundle.getString returns null for an absent key,
     * and the TextUtils.isEmpty check in codeLogic treats null and "" the same.
     */
    private String linkStr = "";
    private String webFlageStr = "";
    private SignWebP signWebP;
    /**
     * getFlageWebData appends to this list and never clears it.
     */
    private List<ItemWebBean> signWebDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_web;
    }

    @Override
    protected void initData() {
        super.initData();
        signWebP = new SignWebP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            linkStr = bundle.getString("link");
            webFlageStr = bundle.getString("webFlage");
        }
    }

    @Override
    protected void backActivity() {
        /**
         * 返回的时候,找到JS里的相应的方法,调用原生并关闭界面
         * */
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // evaluateJavascript exists only from KITKAT (API 19), so older devices run the script
            // through a javascript: URL. The result is ignored, and the screen finishes without
            // waiting for it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl("javascript:App.appreturn();");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript("javascript:App.appreturn();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }

                });
            }
            activityFinish();
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // An empty or null link takes the fetch path; SettingUI's "about us" row passes "" to get
        // here. A non-empty link sets the fixed title and loads the URL directly.
        if (TextUtils.isEmpty(linkStr)) {
            signWebP.getSignWebData();
        } else {
            setTitle("相关协议");
            mWebView.loadUrl(linkStr);
        }
    }

    /**
     * 设置协议数据
     *
     * @param superWebBeans
     */
    @Override
    public void getSignSuccess(List<SuperWebBean> superWebBeans) {
        // A null or empty list does nothing, so neither the title nor the page is set.
        if (superWebBeans == null || superWebBeans.size() <= 0) {
            return;
        }
        getFlageWebData(superWebBeans);
    }

    private void getFlageWebData(List<SuperWebBean> superWebBeans) {

        /**
         * 合并：相应的数据信息
         */
        for (int i = 0; i < superWebBeans.size(); i++) {
            SuperWebBean superWebBean = superWebBeans.get(i);
            if (superWebBean.getUserPacts() != null && superWebBean.getUserPacts().size() > 0) {
                for (int j = 0; j < superWebBean.getUserPacts().size(); j++) {
                    ItemWebBean itemWebBean = superWebBean.getUserPacts().get(j);
                    signWebDatas.add(itemWebBean);
                }
            }
        }
        /**
         * 获取到相应数据信息
         */
        if (signWebDatas.size() > 0) {
            for (int j = 0; j < signWebDatas.size(); j++) {
                ItemWebBean itemWebBean = signWebDatas.get(j);
                // This is a substring match and the first hit wins: a webFlage of "关于我们" matches a
                // name of "关于我们" or any longer name that contains it. An empty webFlage matches
                // the first item, because indexOf("") is 0.
                if (itemWebBean.getName().indexOf(webFlageStr) != -1) {
                    showWebContext(itemWebBean.getName(), itemWebBean.getContext());
                    return;
                }
            }
        }
    }

    private void showWebContext(String title, String context) {
        setTitle(title);
        // The title is set even when the content is empty; empty content leaves the WebView
        // unchanged.
        if (TextUtils.isEmpty(context)) {
            return;
        }
        // JavaScript is turned on only for this inline HTML path. The null base URL gives the HTML
        // no base for its relative links.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadDataWithBaseURL(null, context, "text/html", "utf-8", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Returning true marks the back key as handled, so the activity stays open while
                // the page steps back.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }

                // The same script call and finish as in backActivity; the version check picks
                // loadUrl or evaluateJavascript for the same reason.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebView.loadUrl("javascript:App.appreturn();");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebView.evaluateJavascript("javascript:App.appreturn();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }

                    });
                }
                activityFinish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


}
