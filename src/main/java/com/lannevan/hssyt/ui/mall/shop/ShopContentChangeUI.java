/*
 * Edits a single text value for the calling screen. The "title" and "content" extras set the page
 * title and prefill the field. Save returns the trimmed text under the "content" key through
 * finishActivityForResult. Empty text is rejected with a message and focus returns to the field,
 * and Back closes the page without a result.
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

public class ShopContentChangeUI extends SuperActivity {

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * These default to "" only when the intent has no extras at all; a bundle that lacks a key
     * makes getString return null.
     */
    private String titleStr = "";
    private String contentStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_content_change;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleStr = bundle.getString("title");
            contentStr = bundle.getString("content");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(titleStr);

        et_content.setText(contentStr);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save://保存
                // The text is trimmed first, so " abc " is returned as "abc" and input made only
                // of spaces counts as empty.
                contentStr = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(contentStr)) {
                    makeText("内容不能为空！");
                    et_content.requestFocus();
                    // Breaking here keeps the page open so the user can correct the input.
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", contentStr);
                // The result bundle carries only "content"; the title is not sent back.
                finishActivityForResult(bundle);
                break;
        }
    }

    /**
     * Back finishes without returning a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
