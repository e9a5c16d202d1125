/*
 * Shows the rejected personal verification result and lets the user leave it. Each exit (two
 * buttons, the back key and the title back action) goes through backAct, which finishes with a
 * result bundle whose backHome flag tells the caller whether to go straight to the home page. Only
 * 返回首页 sets it true, and the online service button has no action.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

/**
 * 个人实名认证---审核不通过
 */
public class GrrzFailUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grrz_fail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("实名认证");
    }

    @Override
    protected void backActivity() {
        backAct(false);
    }

    @OnClick({R.id.btn_fhsy, R.id.btn_cxrz, R.id.btn_zxkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fhsy:// 返回首页
                backAct(true);
                break;
            case R.id.btn_cxrz:// 重新认证
                backAct(false);
                break;
            case R.id.btn_zxkf:// 在线客服

                break;
        }
    }

    /**
     * 返回上页面
     *
     * @param backHome：是否直接返回首页
     */
    private void backAct(boolean backHome) {
        // The caller reads the backHome key from this bundle; true asks it to return to the home
        // page directly.
        Bundle bundle = new Bundle();
        bundle.putBoolean("backHome", backHome);
        finishActivityForResult(bundle);
    }

    /**
     * The back key returns a result with backHome=false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAct(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
