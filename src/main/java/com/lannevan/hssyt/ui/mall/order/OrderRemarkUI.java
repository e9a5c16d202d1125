/*
 * Screen for writing a remark on one order. It shows any remark passed in, checks the edited text
 * when the button is tapped, and sends it with the order id through OrderRemarkP. initData reads
 * the order id and the earlier remark from the intent extras, and codeLogic then puts that remark
 * into the edit box. The presenter reports back through remarkSuccess, which closes the page with
 * a result.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.mall.OrderRemarkP;

/**
 * Description:订单备注页面
 */
public class OrderRemarkUI extends SuperActivity implements OrderRemarkP.Face {
    @BindView(R.id.et_content)
    EditText et_content;
    private OrderRemarkP remarkP;

    /**
     * Both stay empty strings when the intent carries no extras.
     */
    private String orderIdStr = "";
    private String contentStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_remark;
    }

    @Override
    protected void initData() {
        super.initData();
        remarkP = new OrderRemarkP(this, activity);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            orderIdStr = bundle.getString("orderId");
            contentStr = bundle.getString("remark");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("订单备注");

        et_content.setText(contentStr);
    }

    @OnClick({R.id.btn_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_remark:
                // Trimmed first, so text made only of spaces counts as empty and is never sent.
                contentStr = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(contentStr)) {
                    makeText("内容不能为空！");
                    et_content.requestFocus();
                } else {
                    remarkP.putRemarkOrderData(orderIdStr, contentStr);
                }
                break;
        }
    }

    /**
     * 订单备注成功
     *
     * @param s
     */
    @Override
    public void remarkSuccess(String s) {
        makeText("备注添加成功");
        // Finishing with a result tells the opener that a remark was saved; no data is attached.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
