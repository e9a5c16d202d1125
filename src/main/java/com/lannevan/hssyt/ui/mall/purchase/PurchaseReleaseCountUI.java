/*
 * Lets the user set how often and how much to buy and in which unit, then returns those choices to
 * the calling page. initData reads the type id from the intent extras. codeLogic asks MeasureP for
 * that type's units and restores frequency and count from the intent. getMeasureSuccess fills
 * measureDatas, which the unit picker opened from tv_unit lists. The picker callback sets unit and
 * measureUnit, and gotoClick checks the count and measureUnit before sending frequency, count and
 * both unit values back with result code 102.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.MeasureP;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：采购数量编辑页
 */
public class PurchaseReleaseCountUI extends SuperActivity implements MeasureP.Face {

    @BindView(R.id.rb_every_time)
    BLRadioButton rbEveryTime;
    @BindView(R.id.rb_every_day)
    BLRadioButton rbEveryDay;
    @BindView(R.id.rb_every_week)
    BLRadioButton rbEveryWeek;
    @BindView(R.id.rb_every_month)
    BLRadioButton rbEveryMonth;
    @BindView(R.id.rg_time)
    BLRadioGroup rgTime;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Holds the chosen item's id as text, set in the picker callback, not its name; gotoClick
     * sends it under the "measureUnit" key.
     */
    private String unit = "选择计量单位";//选择的计量单位
    /**
     * Holds the chosen unit's name. It starts empty on every visit, so gotoClick refuses to finish
     * until a unit is picked on this page.
     */
    private String measureUnit = "";//传参的计量单位
    private List<String> ids = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();

    private List<NameValueBean> measureDatas = new ArrayList<>();
    /**
     * Frequency index: 0, 1, 2 and 3 stand for the every-time, day, week and month buttons.
     */
    private int time;
    MeasureP measureP;
    private String typeIdStr = "";

    @Override
    protected void initData() {
        super.initData();
        measureP = new MeasureP(this, activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            typeIdStr = extras.getString("typeId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("确定");
        setTitle("需求数量");

        measureP.getMeasure(typeIdStr);

        // The listener is installed before the saved frequency is restored below, so the
        // setChecked calls run it and leave time at the same value.
        rgTime.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_every_time) {
                time = 0;
            } else if (checkedId == R.id.rb_every_day) {
                time = 1;
            } else if (checkedId == R.id.rb_every_week) {
                time = 2;
            } else if (checkedId == R.id.rb_every_month) {
                time = 3;
            }
        });

        // Restores the caller's frequency. A value outside 0 to 3, such as 5, checks no button and
        // stays in time until the user taps one.
        time = getIntent().getIntExtra("frequency", 0);
        if (time == 0) {
            rbEveryTime.setChecked(true);
        } else if (time == 1) {
            rbEveryDay.setChecked(true);
        } else if (time == 2) {
            rbEveryWeek.setChecked(true);
        } else if (time == 3) {
            rbEveryMonth.setChecked(true);
        }
        etCount.setText(String.valueOf(getIntent().getStringExtra("measureCount")));

    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        if (TextUtils.isEmpty(etCount.getText().toString())) {
            makeText("请输入采购数量");
            return;
        }

        if (TextUtils.isEmpty(measureUnit)) {
            makeText("请选择计量单位");
            return;
        }

        intent = new Intent();
        intent.putExtra("frequency", time);
        intent.putExtra("measureCount", etCount.getText().toString());
        intent.putExtra("measureUnit", unit);
        intent.putExtra("measure", measureUnit);
        // Result code 102 must match the check in the caller's onActivityResult, which ignores any
        // other code for this request.
        setResult(102, intent);
        finishActivity();
    }

    @OnClick(R.id.tv_unit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_unit:
                NameValuePopUtil util = new NameValuePopUtil(tv_unit, activity);
                // The picker lists only what getMeasureSuccess has added to measureDatas by the
                // time it opens.
                util.setValuesData("计量单位", measureDatas, false);

                util.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean beans) {
                        unit = beans.getId() + "";
                        measureUnit = beans.getName();
                        tv_unit.setText(beans.getName());
                    }
                });

                util.showAtLocation();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_release_count;
    }

    @Override
    public void getMeasureSuccess(List<MeasureListBean> data) {

        if (data != null && data.size() > 0) {

            // Appends one NameValueBean per unit, copying its id and measureName; null or empty
            // data leaves measureDatas unchanged.
            for (int i = 0; i < data.size(); i++) {
                MeasureListBean mData = data.get(i);

                NameValueBean nd = new NameValueBean();
                nd.setId(mData.getId());
                nd.setName(mData.getMeasureName());
                measureDatas.add(nd);
            }
        }
    }
}
