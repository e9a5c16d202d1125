/*
 * Shows the deposit screen for a user who has already paid. Along with the amount and balance, it
 * asks MarginP for the review state and shows it with an icon, a text and the ll_status row. The
 * clicks, the protocol check and the code-111 handling work as in MarginWjnUI. The balance detail
 * screen is also started for a result, so a RESULT_OK from either MarginYemxUI or MarginJnbzjUI
 * closes this screen.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.mall.MarginP;
import com.lannevan.hssyt.ui.mine.SignWebUI;

/**
 * 已缴纳保证金
 */
public class MarginYjnUI extends SuperActivity implements MarginP.MoneyFace, MarginP.StateFace {
    private MarginP marginP;

    @BindView(R.id.title_bg)
    View title_bg;

    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_margin)
    TextView btn_margin;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_yjn;
    }

    @Override
    protected void initData() {
        super.initData();
        marginP = new MarginP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("保证金");

        // Alpha 0 makes the title bar background transparent while it keeps its place in the
        // layout.
        title_bg.setAlpha(0);

        // Three independent requests: each callback below updates only its own views.
        marginP.getMarginStateData();
        marginP.getMarginMoneyData();
        marginP.getMarginBalanceData();
    }

    @OnClick({R.id.btn_yemx, R.id.btn_margin, R.id.btn_protocol})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_yemx:// 余额明细
                // This shares request code 111 with the deposit flow, so onActivityResult cannot
                // tell the two apart, and either one's RESULT_OK finishes this screen.
                startActivityForResult(MarginYemxUI.class,null,111);
                break;
            case R.id.btn_margin:// 加入诚信保障
                // Without the ticked protocol box, only a prompt is shown and no screen opens.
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
            // For example, "500" becomes "500元加入诚信保障"; null keeps the layout text.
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
    public void getMarginStateSuccess(String state) {
        // ll_status becomes visible only for "2"; "0" and "2" share the ic_margin_shz icon. Null
        // or any other value leaves all three status views unchanged.
        if(state!=null){
            if("1".equals(state)){ // 审核通过
                iv_status.setImageResource(R.mipmap.ic_margin_ytg);
                ll_status.setVisibility(View.GONE);
                tv_status.setText("审核通过");
            }else if("0".equals(state)){ // 审核中
                iv_status.setImageResource(R.mipmap.ic_margin_shz);
                ll_status.setVisibility(View.GONE);
                tv_status.setText("审核中");
            }else if("2".equals(state)){ // 审核不通过
                iv_status.setImageResource(R.mipmap.ic_margin_shz);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("审核不通过");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave this screen open.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (111 == requestCode) {
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the key keeps the default back handling from running after activityFinish.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
