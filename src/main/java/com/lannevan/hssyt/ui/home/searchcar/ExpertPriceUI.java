/*
 * Lets the user edit a minimum and a maximum price and returns them to the caller. Values passed
 * in as extras prefill the fields. On submit, both trimmed fields must be non-empty, and then they
 * are written back into the launching intent and sent as RESULT_OK.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class ExpertPriceUI extends SuperActivity {
    @BindView(R.id.et_minprice)
    EditText etMinprice;
    @BindView(R.id.et_maxprice)
    EditText etMaxprice;
    @BindView(R.id.submit)
    TextView submit;
    private Intent intent;
    private String minPrice = "";
    private String maxPrice = "";

    @Override
    protected void initData() {
        super.initData();
        // The launching intent is kept so the result can be returned in it, together with the
        // original extras.
        intent = getIntent();
        String minPriceStr = intent.getStringExtra("minPrice");
        String maxPriceStr = intent.getStringExtra("maxPrice");
        if (!TextUtils.isEmpty(minPriceStr)) {
            etMinprice.setText(minPriceStr);
        }
        if (!TextUtils.isEmpty(maxPriceStr)) {
            etMaxprice.setText(maxPriceStr);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Trimming means input made only of spaces counts as empty and is rejected below.
        minPrice = etMinprice.getText().toString().trim();
        maxPrice = etMaxprice.getText().toString().trim();
        if (TextUtils.isEmpty(minPrice)) {
            makeText("请输入最低价格！");
            return;
        }
        if (TextUtils.isEmpty(maxPrice)) {
            makeText("请输入最高价格！");
            return;
        }
        // The result uses the same keys as the prefill extras, so the caller can feed it back on
        // the next launch.
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_price;
    }
}
