/*
 * Lets the user edit a shop name. The current name arrives in the "shopName" extra and is shown in
 * the text field. On save, the trimmed text goes back to the caller under the same key. An empty
 * name is refused with a message, and the field regains focus.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class ShopNameChangeUI extends SuperActivity{

    @BindView(R.id.et_shopName)
    EditText et_shopName;

    private String shopNameStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_name_change;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getString returns null when the key is missing, and the EditText then shows an empty
            // field.
            shopNameStr = b.getString("shopName");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("店铺名称");

        et_shopName.setText(shopNameStr);
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Trimming first means a name made only of spaces counts as empty and is rejected.
                shopNameStr = et_shopName.getText().toString().trim();
                if (TextUtils.isEmpty(shopNameStr)) {
                    makeText("店铺名称不能为空！");
                    et_shopName.requestFocus();
                } else {
                    Bundle b = new Bundle();
                    b.putString("shopName", shopNameStr);
                    finishActivityForResult(b);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without returning a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
