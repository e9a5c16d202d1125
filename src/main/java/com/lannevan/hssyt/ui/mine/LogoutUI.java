/*
 * Screen for permanently closing the account (账户永久注销). Its only button opens ServiceMainUI, and
 * the back key closes it through activityFinish.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class LogoutUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("账户永久注销");
    }

    @OnClick(R.id.btn_logout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                // Starts ServiceMainUI with null as the second argument; nothing here finishes
                // this activity, so it stays on the back stack.
                startActivity(ServiceMainUI.class,null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to activityFinish and consumed by returning true, so the default back
        // handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
