/*
 * Collects a market forecast from seven single-choice rows and a free-text remark, then returns
 * them to the caller as a result Bundle. codeLogic fills each MultiLineChooseLayout with fixed
 * labels and registers a listener that stores the tapped index in the matching *Id field. Those
 * fields start at 0 and change only in the listeners, so a row the user never touches is reported
 * as index 0. The commit button checks the remark, packs every index plus the position received in
 * initData, and finishes with that Bundle. The back key finishes through activityFinish and skips
 * the default handling.
 */
package com.lannevan.hssyt.ui.home.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情预估
 */
public class MarketForecastUI extends SuperActivity {
    @BindView(R.id.mul_weather)
    MultiLineChooseLayout mul_weather;//天气
    @BindView(R.id.mul_listed)
    MultiLineChooseLayout mul_listed;//上市
    @BindView(R.id.mul_source)
    MultiLineChooseLayout mul_source;//货源
    @BindView(R.id.mul_activity)
    MultiLineChooseLayout mul_activity;//活跃
    @BindView(R.id.mul_speed)
    MultiLineChooseLayout mul_speed;//变化
    @BindView(R.id.mul_reason)
    MultiLineChooseLayout mul_reason;//消费
    @BindView(R.id.mul_forecast)
    MultiLineChooseLayout mul_forecast;//预估
    @BindView(R.id.et_remark)
    EditText et_remark;//备注

    /**
     * Caller-supplied index read from the launching Intent in initData and sent back unchanged
     * under the "position" key on commit, so the caller can match the result to its entry; stays 0
     * when no extras were passed.
     */
    private int position = 0;
    /**
     * Each *Id field holds the zero-based index the user last tapped in the matching row, as given
     * by that row's click listener; it stays 0 until a tap.
     */
    private int weatherId = 0;//天气
    private int listedId = 0;//上市
    private int sourceId = 0;//货源
    private int activityId = 0;//活跃
    private int speedId = 0;//变化
    private int reasonId = 0;//消费
    private int forecastId = 0;//预估
    /**
     * Trimmed remark text, filled only when commit is pressed.
     */
    private String remarkStr = "";//备注
    /**
     * Label lists handed to the rows. Their order defines what each submitted index means, e.g.
     * weather index 2 is the third label added, so reordering or inserting labels changes the
     * meaning of stored results.
     */
    private List<String> weatherArr = new ArrayList<>();//天气
    private List<String> listedArr = new ArrayList<>();//上市
    private List<String> sourceArr = new ArrayList<>();//货源
    private List<String> activityArr = new ArrayList<>();//活跃
    private List<String> speedArr = new ArrayList<>();//变化
    private List<String> reasonArr = new ArrayList<>();//消费
    private List<String> forecastArr = new ArrayList<>();//预估

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_forecast;
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras returns null when the activity was started without extras, hence the guard;
        // getInt yields 0 for a missing key.
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            position = mBundle.getInt("position");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Each get*Data call appends its labels to a field list and hands that list to its row, so
        // these calls must run once, after the views are bound; a second run would add every label
        // again.
        getWeatherData();
        getListedData();
        getSourceData();
        getActivityData();
        getSpeedData();
        getReasonData();
        getForecastData();
        setBackBtn();
        setTitle("行情预估");
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Trimming first means a remark of only spaces counts as empty and blocks the
                // submit.
                remarkStr = et_remark.getText().toString().trim();
                if (TextUtils.isEmpty(remarkStr)) {
                    makeText("描述不能为空！");
                    et_remark.requestFocus();
                    return;
                }
                // These keys form the contract with whoever started this screen for a result; the
                // values are list indices, not label text.
                Bundle mBundle = new Bundle();
                mBundle.putInt("weather", weatherId);
                mBundle.putInt("listed", listedId);
                mBundle.putInt("source", sourceId);
                mBundle.putInt("activity", activityId);
                mBundle.putInt("speed", speedId);
                mBundle.putInt("reason", reasonId);
                mBundle.putInt("forecast", forecastId);
                mBundle.putInt("position", position);
                mBundle.putString("remark", remarkStr);
                // Hands the Bundle to the SuperActivity helper that ends this screen with a
                // result.
                finishActivityForResult(mBundle);
                break;
        }
    }

    private void getWeatherData() {
        weatherArr.add("晴");
        weatherArr.add("雨");
        weatherArr.add("雪");
        weatherArr.add("阴");
        mul_weather.setList(weatherArr);
        // mPosition is the zero-based index of the tapped label in weatherArr; the same pattern
        // repeats for every row below.
        mul_weather.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                weatherId = mPosition;
            }
        });
    }

    private void getListedData() {
        listedArr.add("刚刚上市");
        listedArr.add("大量上市");
        listedArr.add("逐渐减少");
        listedArr.add("进入尾期");
        listedArr.add("已下市");
        mul_listed.setList(listedArr);
        mul_listed.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                listedId = mPosition;
            }
        });
    }

    private void getSourceData() {
        sourceArr.add("充足");
        sourceArr.add("减少");
        sourceArr.add("增加");
        mul_source.setList(sourceArr);
        mul_source.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                sourceId = mPosition;
            }
        });
    }

    private void getActivityData() {
        activityArr.add("一般");
        activityArr.add("高");
        activityArr.add("低");
        mul_activity.setList(activityArr);
        mul_activity.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                activityId = mPosition;
            }
        });
    }

    private void getSpeedData() {
        speedArr.add("稳");
        speedArr.add("快");
        speedArr.add("慢");
        mul_speed.setList(speedArr);
        mul_speed.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                speedId = mPosition;
            }
        });
    }

    private void getReasonData() {
        reasonArr.add("稳");
        reasonArr.add("快");
        reasonArr.add("慢");
        mul_reason.setList(reasonArr);
        mul_reason.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                reasonId = mPosition;
            }
        });
    }

    private void getForecastData() {
        forecastArr.add("看跌");
        forecastArr.add("看平");
        forecastArr.add("看涨");
        mul_forecast.setList(forecastArr);
        mul_forecast.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int mPosition, String itemStr) {
                forecastId = mPosition;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so closing goes through activityFinish; no
        // result Bundle is built on this path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
