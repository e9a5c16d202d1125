/*
 * Shows the security-deposit screen for a user who has not yet paid. codeLogic asks MarginP, which
 * is built with this activity, for the deposit amount and the current balance, and the two
 * MoneyFace methods write the returned strings into the button and the balance label. A click
 * opens the balance detail screen or the protocol web page, or, once the protocol box is ticked,
 * MarginJnbzjUI with request code 111. A RESULT_OK for that code closes this screen as well.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.mall.MarginP;
import com.lannevan.hssyt.ui.mine.SignWebUI;

/**
 * 保证金
 */
public class MarginWjnUI extends SuperActivity implements MarginP.MoneyFace {
    private MarginP marginP;

    @BindView(R.id.title_bg)
    View title_bg;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_margin)
    TextView btn_margin;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_wjn;
    }

    @Override
    protected void initData() {
        super.initData();
        // codeLogic calls into this presenter, so it relies on this field being set here.
        marginP = new MarginP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("保证金");

        // Alpha 0 makes the title bar background fully transparent while it keeps its place in the
        // layout.
        title_bg.setAlpha(0);

        marginP.getMarginMoneyData();
        marginP.getMarginBalanceData();
    }

    @OnClick({R.id.btn_yemx, R.id.btn_margin, R.id.btn_protocol})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_yemx:// 余额明细
                startActivity(MarginYemxUI.class,null);
                break;
            case R.id.btn_margin:// 加入诚信保障
                // The deposit flow stays blocked until the protocol checkbox is ticked; the user
                // gets a prompt to agree to the protocol instead.
                if(!cb_protocol.isChecked()){
                    makeText("请同意相关协议");
                    return;
                }
                startActivityForResult(MarginJnbzjUI.class, null, 111);
                break;
            case R.id.btn_protocol:// 协议

                bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "保证金");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void getMarginMoneySuccess(String money) {
        if(money!=null){
            // For example, money "500" gives "500元加入诚信保障"; a null amount leaves the text from the
            // layout in place.
            btn_margin.setText(money+"元加入诚信保障");
        }
    }

    @Override
    public void getMarginBalanceSuccess(String balance) {
        if(balance!=null){
            tv_balance.setText(balance+"元");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the user stays on this screen.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (111 == requestCode) {
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so after activityFinish the default back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
