/*
 * Final submission page with no data or calls of its own. Both the toolbar back action and the
 * hardware Back key finish it with a result bundle holding backHome set to true.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.os.Bundle;
import android.view.KeyEvent;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 个人认证 --- 3
 */
public class GrrzThreeUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_grrz_three;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("提交认证");
    }


    @Override
    protected void backActivity() {
        backAct(true);
    }

    /**
     * Both callers pass true, so the caller always reads backHome as true from this page.
     */
    private void backAct(boolean type){
        Bundle tBundle=new Bundle();
        tBundle.putBoolean("backHome",type);
        finishActivityForResult(tBundle);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed here, so the default Back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAct(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
