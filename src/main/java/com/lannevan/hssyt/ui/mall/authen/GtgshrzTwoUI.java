/*
 * Shows its layout with a title and back button and loads no data; the toolbar back action and the
 * back key both finish through finishActivityForResult(null), so the caller receives a result in
 * either case.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.KeyEvent;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 个体工商户认证_2
 */
public class GtgshrzTwoUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个体工商户认证");
    }

    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_gtgshrz_two;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that the default finish does not run instead of
        // finishActivityForResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
