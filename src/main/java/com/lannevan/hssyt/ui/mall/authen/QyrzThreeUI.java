/*
 * Shows the final authentication screen with a title and a back button. Both the back button and
 * the hardware back key end it through finishActivityForResult(null), so the activity that started
 * it for a result gets that result either way.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.KeyEvent;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class QyrzThreeUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("企业认证");
    }

    @Override
    protected void backActivity() {
        // Same exit path as the back key in onKeyDown, so both ways out behave alike.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) finishActivityForResult(null);
        // Consumes the back key; other keys reach the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_qyrz_three;
    }
}
