/*
 * Shows one topic's detail page. initData takes the topic id from the launching intent's extras.
 * codeLogic then loads a web page for that id into the WebView and asks DynamicP for the same
 * topic's detail. DynamicP answers through getDynamicSuccess, which fills the share text, icon and
 * title. The btnGoto button opens a choice popup: its report action starts ReportSubmitUI with the
 * id, and its share action passes the page URL and the share fields to SharePopUtil.
 */
package com.lannevan.hssyt.ui.business;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.bean.main.DynamicDetailBean;
import com.lannevan.hssyt.pop.ChoicePopUtil;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.main.DynamicP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.WebViewUtil;

/**
 * 动态详情
 */

public class BusinessInfoUI extends SuperActivity implements DynamicP.DetailFace{

    /**
     * Topic id from the "id" extra. It stays empty when the intent has no extras, and codeLogic
     * reads it, so initData must run first.
     */
    private String idStr = "";

    private DynamicP dynamicP;
    @BindView(R.id.mWebView)WebViewUtil mWebView;
    @BindView(R.id.btn_goto)LinearLayout btnGoto;
    /**
     * Page address without the token. The share action sends this form, while the WebView loads it
     * with the token appended.
     */
    private String urlStr = "";
    /**
     * The three share fields start empty and only getDynamicSuccess fills them, so a share opened
     * before that callback sends empty strings.
     */
    private String shareIcoStr = "";
    private String shareTitleStr = "";
    private String shareContentStr = "";
    @Override
    protected void initData() {
        super.initData();
        dynamicP = new DynamicP(this, activity);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            idStr = b.getString("id");
        }
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initWebViewData();
        setTitle("动态详情");
         dynamicP.getDynamicDetail(idStr);
        btnGoto.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(final View view) {

                ChoicePopUtil choicePopUtil = new ChoicePopUtil(btnGoto, activity);
                choicePopUtil.setCallBack(new ChoicePopUtil.CallBack() {
                    @Override
                    public void popReport() {
                        Bundle b = new Bundle();
                        b.putString("rid",idStr);
                        b.putString("source","1");
                        startActivity(ReportSubmitUI.class,b);
                    }

                    @Override
                    public void popShare() {

                        new SharePopUtil(view, activity, "1", urlStr,
                                shareTitleStr, shareContentStr,
                                shareIcoStr, "", "")
                                .showAtLocation();

                    }

                    @Override
                    public void popCancel() {

                    }
                });
                choicePopUtil.showAtLocation();
            }
        });
    }

    private void initWebViewData() {
        final WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //5.0以上混合内容只加载图片等被动内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        urlStr = getResources().getString(R.string.service_host_h5_address);
        // For id 42 this gives the host string followed by dynamicdetail.html?topicId=42, and
        // loadUrl then adds &token= and the stored token.
        urlStr = urlStr + "dynamicdetail.html?topicId=" + idStr;
        mWebView.loadUrl(urlStr + "&token=" + DataUtil.getStringData(activity,"token",null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_info;
    }

    @Override public void getDynamicSuccess(DynamicDetailBean result) {
        if (result != null) {
        shareContentStr = DataFlageUtil.getStringValue(result.getContent());
        // Only the first image becomes the share icon; with no images the icon keeps its earlier
        // value.
        if (result.getImgs() != null && result.getImgs().size() > 0) {
            shareIcoStr = result.getImgs().get(0);
        }
        // The share title is fixed and does not depend on the result.
        shareTitleStr = "生意圈";
        }
    }
}
