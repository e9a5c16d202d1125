/*
 * Shows a web page, in a titled screen, whose address comes from the "link" extra. Back, from
 * either the title bar's back action or the hardware key, first steps through the page history.
 * Once there is none, it opens MainUI and finishes.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class GuideAdvUI extends SuperActivity {

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;


    /**
     * Stays empty only when there are no extras; extras without "link" give null from getString.
     */
    private String linkStr="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_adv;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            linkStr=bundle.getString("link");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("易花生广告");
        mWebView.loadUrl(linkStr);
    }

    private void backAct(){
        DataUtil.getBooleanData("first_launch", true);
        startActivity(MainUI.class, null,false);
        finishActivity();
    }

    @Override
    protected void backActivity() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            backAct();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no history left, backAct has already started MainUI and finished this screen before
        // the key goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }else {
                backAct();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
