/*
 * Shows a screen with two choices, and tapping either one opens a different add screen with no
 * extras; the back key closes it through activityFinish.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class TxzhAddUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_txzh_add;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("请选择账户类型");

    }

    /**
     * Ids not listed in the switch do nothing, since there is no default branch; the binding class
     * wires only the two containers to this method.
     */
    @OnClick({R.id.ll_txzhDgzh, R.id.ll_txzhGrzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_txzhDgzh:
                startActivity(TxzhDgzhAddUI.class, null);
                break;
            case R.id.ll_txzhGrzh:
                startActivity(TxzhGrzhAddUI.class, null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
