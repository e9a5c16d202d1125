/*
 * Lets the user enter minimum and maximum weight and volume bounds, prefilled from the starting
 * intent. When submit is tapped, it returns them as trimmed strings with RESULT_OK. The result is
 * the same intent that started the screen, so any other extras it carried go back to the caller
 * too.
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

public class WeightUI extends SuperActivity {
    private String minWeight = "";
    private String maxWeight = "";
    private String minVolume = "";
    private String maxVolume = "";

    @BindView(R.id.et_minweight)
    EditText etMinweight;
    @BindView(R.id.et_maxweight)
    EditText etMaxweight;
    @BindView(R.id.et_minvolume)
    EditText etMinvolume;
    @BindView(R.id.et_maxvolume)
    EditText etMaxvolume;
    @BindView(R.id.submit)
    TextView submit;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weight;
    }

    @Override
    protected void initData() {
        super.initData();
        // Kept so onViewClicked can write the results back into it; initData must run before any
        // submit click.
        intent = getIntent();
        String w1 = intent.getStringExtra("minWeight");
        String w2 = intent.getStringExtra("maxWeight");
        String v1 = intent.getStringExtra("minVolume");
        String v2 = intent.getStringExtra("maxVolume");
        // Empty or missing extras leave the field as laid out.
        if (!TextUtils.isEmpty(w1)) etMinweight.setText(w1);
        if (!TextUtils.isEmpty(w2)) etMaxweight.setText(w2);
        if (!TextUtils.isEmpty(v1)) etMinvolume.setText(v1);
        if (!TextUtils.isEmpty(v2)) etMaxvolume.setText(v2);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        minWeight = etMinweight.getText().toString().trim();
        maxWeight = etMaxweight.getText().toString().trim();
        minVolume = etMinvolume.getText().toString().trim();
        maxVolume = etMaxvolume.getText().toString().trim();
        // Blank fields are returned as empty strings rather than left out, so the caller always
        // finds all four keys.
        intent.putExtra("minWeight", minWeight);
        intent.putExtra("maxWeight", maxWeight);
        intent.putExtra("minVolume", minVolume);
        intent.putExtra("maxVolume", maxVolume);
        setResult(RESULT_OK, intent);
        this.finishActivity();
    }


}
