/*
 * Collects a freight call-car request on one screen and sends it through the CarP presenter.
 * initData fills the two locations from the launching intent's extras and builds one area picker
 * per location. codeLogic then attaches callbacks that write the chosen area into the matching
 * TextView. Weight/volume, goods type, price and car spec are picked in other activities started
 * for result with request codes 100, 101, 200 and 300. onActivityResult stores the returned
 * strings in fields and formats a summary for display. On the call button, onViewClicked checks
 * those fields in a fixed order and only calls carP.callCar when every check passes;
 * callCarSuccess then closes the screen.
 */
package com.lannevan.hssyt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.pop.LocationPopUtil;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;
import com.lannevan.hssyt.ui.home.searchcar.CarSpecUI;
import com.lannevan.hssyt.ui.home.searchcar.ExpertPriceUI;
import com.lannevan.hssyt.ui.home.searchcar.WeightUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.utils.TimePickerUtil;

public class CallcarUI extends SuperActivity implements CarP.CallFace {
    @BindView(R.id.tv_start_location)
    TextView tv_start_location;
    @BindView(R.id.tv_end_location)
    TextView tv_end_location;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.btn_callcar)
    Button btnCallcar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_car_spac)
    TextView tvCarSpac;
    /**
     * Created in initData with this activity as its CarP.CallFace callback, so a successful submit
     * comes back through callCarSuccess.
     */
    private CarP carP;
    private LocationPopUtil startLocationPop, endLocationPop;
    /**
     * Selection state read by the submit checks. An empty string means "not chosen", tested with
     * TextUtils.isEmpty. That test treats null the same way, so a missing extra read back from a
     * result intent also counts as unset.
     */
    private String minWeight = "", maxWeight = "", minVolume = "", maxVolume, startLocation = "", endLocation = "", typeName = "", minPrice = "", maxPrice = "",remark="",loadingStartTime="",loadingEndTime="";
    /**
     * Up to three lengths and three types returned by CarSpecUI. Submitting needs at least one
     * non-empty length and at least one non-empty type.
     */
    private String carLength1 = "", carLength2 = "", carLength3 = "", carType1 = "", carType2 = "", carType3 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_car;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before any click reaches the submit branch of onViewClicked, which is the
        // only caller of callCar here.
        carP = new CarP(this, activity);
        // Extras are optional. Without them both location views keep their layout text until the
        // user picks an area.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String loginType = bundle.getString("startLocation");
            String type = bundle.getString("endLocation");
            tv_start_location.setText(loginType);
            tv_end_location.setText(type);
        }
        // Each picker gets the TextView it belongs to. It is opened from onViewClicked and reports
        // back through the AreaBack set in codeLogic.
        startLocationPop = new LocationPopUtil(tv_start_location, activity);
        endLocationPop = new LocationPopUtil(tv_end_location, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("叫车");
        // The chosen area is shown as "provinceName/cityName/areaName". That display text is
        // exactly what is later sent as the location.
        startLocationPop.setAreaBack(new LocationPopUtil.AreaBack() {
            @Override
            public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                tv_start_location.setText(provinceName + "/" + cityName + "/" + areaName);
            }
        });
        endLocationPop.setAreaBack(new LocationPopUtil.AreaBack() {
            @Override
            public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                tv_end_location.setText(provinceName + "/" + cityName + "/" + areaName);
            }
        });
    }

    @OnClick({R.id.tv_start_location, R.id.tv_end_location, R.id.tv_weight, R.id.btn_callcar, R.id.tv_date, R.id.tv_price, R.id.tv_typeName,R.id.tv_car_spac})
    public void onViewClicked(View view) {
        // One intent serves the branches that launch a picker activity; the other branches ignore
        // it.
        Intent intent = new Intent();
        // The texts are read on every click, before the switch, so the submit checks see the
        // current locations and remark. That includes an area chosen in a picker or text prefilled
        // from the extras.
        startLocation = tv_start_location.getText().toString().trim();
        endLocation = tv_end_location.getText().toString().trim();
        remark = etRemark.getText().toString().trim();
        switch (view.getId()) {
            // Passes the current values so WeightUI can show them. The edited values come back in
            // onActivityResult under request code 100.
            case R.id.tv_weight:
                intent.putExtra("minWeight", minWeight);
                intent.putExtra("maxWeight", maxWeight);
                intent.putExtra("minVolume", minVolume);
                intent.putExtra("maxVolume", maxVolume);
                intent.setClass(activity, WeightUI.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_start_location:
                startLocationPop.showAtLocation();
                break;
            case R.id.tv_end_location:
                endLocationPop.showAtLocation();
                break;
            case R.id.tv_typeName:
                // GoodsTypeUI receives "shouldBack" = true. Its answer arrives under request code
                // 101, which onActivityResult accepts with any result code as long as data is
                // present.
                Bundle bundle = new Bundle();
                bundle.putBoolean("shouldBack", true);
                startActivityForResult(GoodsTypeUI.class, bundle, 101);
                break;
            // The checks run in a fixed order, and the first one that fails shows its message and
            // returns without calling the presenter. Any one of the four weight/volume bounds is
            // enough, any one of the three lengths and three types, and either price bound.
            case R.id.btn_callcar:
                if (TextUtils.isEmpty(startLocation)) {
                    makeText("请选择装货地！");
                    return;
                }
                if (TextUtils.isEmpty(endLocation)) {
                    makeText("请选择卸货地！");
                    return;
                }
                if (TextUtils.isEmpty(minWeight) && TextUtils.isEmpty(maxWeight) && TextUtils.isEmpty(minVolume) && TextUtils.isEmpty(maxVolume)) {
                    makeText("请输入货重/体积！");
                    return;
                }
                if (TextUtils.isEmpty(typeName)) {
                    makeText("请输入运输货品！");
                    return;
                }
                if (TextUtils.isEmpty(carLength1) && TextUtils.isEmpty(carLength2) && TextUtils.isEmpty(carLength3)) {
                    makeText("请选择车长！");
                    return;
                }
                if (TextUtils.isEmpty(carType1) && TextUtils.isEmpty(carType2) && TextUtils.isEmpty(carType3)) {
                    makeText("请选择车型！");
                    return;
                }
                if (TextUtils.isEmpty(loadingStartTime)) {
                    makeText("请选择期望装货时间！");
                    return;
                }
                if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                    makeText("请选择期望价格！");
                    return;
                }
                carP.callCar(startLocation, endLocation, minWeight, maxWeight, minVolume, maxVolume, carLength1,carType1,carLength2,carLength3, carType2, carType3, typeName,loadingStartTime, loadingEndTime, minPrice, maxPrice, remark);
                break;
            case R.id.tv_date:
                // The picker callback writes the chosen text into tvDate and copies it into
                // loadingStartTime. loadingStartTime is the value the submit check requires.
                TimePickerUtil.getDateTimeData(this, "选择日期", tvDate, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String str) {
                        tvDate.setText(str);
                        loadingStartTime=tvDate.getText().toString();
                    }
                });
                break;
            case R.id.tv_price:
                // Sends the current bounds to ExpertPriceUI. The result returns under request code
                // 200.
                intent.putExtra("minPrice", minPrice);
                intent.putExtra("maxPrice", maxPrice);
                intent.setClass(activity, ExpertPriceUI.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_car_spac:
                // Current selections go out as comma-joined strings with empty slots kept. For
                // example, only carLength1 = "4.2" sends "4.2,,".
                intent.putExtra("length",carLength1+","+carLength2+","+carLength3);
                intent.putExtra("type", carType1+","+carType2+","+carType3);
                intent.setClass(activity, CarSpecUI.class);
                startActivityForResult(intent,300);
                break;
        }
    }

    @Override
    public void callCarSuccess(String msg) {
        makeText("提交申请成功！");
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is always ignored. Except for request code 101, a result must be
        // RESULT_OK, so a cancelled picker leaves the earlier values and display untouched.
        if (data != null && (resultCode == RESULT_OK || requestCode == 101)) {
            String str;
            switch (requestCode) {
                case 100:
                    // Each field is overwritten with whatever the intent holds, including null for
                    // an absent extra. The isEmpty checks below and on submit treat that as unset.
                    minWeight = data.getStringExtra("minWeight");
                    maxWeight = data.getStringExtra("maxWeight");
                    minVolume = data.getStringExtra("minVolume");
                    maxVolume = data.getStringExtra("maxVolume");
                    str = "";
                    // Later checks override earlier ones. With minWeight "5" only, weight is "5吨";
                    // with maxWeight "10" only, it is "10吨"; with both, "5~10吨". Volume follows
                    // the same pattern with "方".
                    String weight = "", volume = "";
                    if (!TextUtils.isEmpty(minWeight)) {
                        weight = minWeight + "吨";
                    }
                    if (!TextUtils.isEmpty(maxWeight)) {
                        weight = maxWeight + "吨";
                    }
                    if (!TextUtils.isEmpty(minWeight) && !TextUtils.isEmpty(maxWeight)) {
                        weight = minWeight + "~" + maxWeight + "吨";
                    }
                    if (!TextUtils.isEmpty(minVolume)) {
                        volume = minVolume + "方";
                    }
                    if (!TextUtils.isEmpty(maxVolume)) {
                        volume = maxVolume + "方";
                    }
                    if (!TextUtils.isEmpty(minVolume) && !TextUtils.isEmpty(maxVolume)) {
                        volume = minVolume + "~" + maxVolume + "方";
                    }
                    // Weight and volume combine in the same way. Only one set gives that one
                    // alone, and both set give, for example, "5~10吨,3方". Nothing set gives an
                    // empty display.
                    if (!TextUtils.isEmpty(weight)) {
                        str = weight;
                    }
                    if (!TextUtils.isEmpty(volume)) {
                        str = volume;
                    }
                    if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(volume)) {
                        str = weight + "," + volume;
                    }
                    tvWeight.setText(str);
                    break;
                case 101:
                    typeName = data.getStringExtra("typeName");
                    tvTypeName.setText(typeName);
                    break;
                case 200:
                    minPrice = data.getStringExtra("minPrice");
                    maxPrice = data.getStringExtra("maxPrice");
                    // Same override order as weight. "100" alone shows "100元", and min "100" with
                    // max "200" shows "100~200元". If neither is set, tvPrice keeps its previous
                    // text.
                    if (!TextUtils.isEmpty(minPrice)) {
                        tvPrice.setText(minPrice + "元");
                    }
                    if (!TextUtils.isEmpty(maxPrice)) {
                        tvPrice.setText(maxPrice + "元");
                    }
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        tvPrice.setText(minPrice + "~" + maxPrice + "元");
                    }
                    break;
                case 300:
                    carLength1 = data.getStringExtra("carLength1");
                    carLength2 = data.getStringExtra("carLength2");
                    carLength3 = data.getStringExtra("carLength3");
                    carType1 = data.getStringExtra("carType1");
                    carType2 = data.getStringExtra("carType2");
                    carType3 = data.getStringExtra("carType3");
                    str = "";
                    String carSpec = "", carType = "";
                    // Length summary: a single set length is shown alone, lengths 1 and 2 are
                    // joined as "4.2,6.8", and all three are joined with commas.
                    if (!TextUtils.isEmpty(carLength1)) {
                        carSpec = carLength1;
                    }
                    if (!TextUtils.isEmpty(carLength2)) {
                        carSpec = carLength2;
                    }
                    if (!TextUtils.isEmpty(carLength3)) {
                        carSpec = carLength3;
                    }
                    if (!TextUtils.isEmpty(carLength1) && !TextUtils.isEmpty(carLength2)) {
                        carSpec = carLength1 + "," + carLength2;
                    }
                    if (!TextUtils.isEmpty(carLength1) && !TextUtils.isEmpty(carLength2) &&!TextUtils.isEmpty(carLength3)){
                        carSpec = carLength1 + "," + carLength2+ "," + carLength3;
                    }
                    // Types are summarised with the same override order as lengths.
                    if (!TextUtils.isEmpty(carType1)) {
                        carType = carType1;
                    }
                    if (!TextUtils.isEmpty(carType2)) {
                        carType = carType2;
                    }
                    if (!TextUtils.isEmpty(carType3)){
                        carType = carType3;
                    }
                    if (!TextUtils.isEmpty(carType1) && !TextUtils.isEmpty(carType2)) {
                        carType = carType1 + "," + carType2;
                    }
                    if (!TextUtils.isEmpty(carType1) && !TextUtils.isEmpty(carType2)&&!TextUtils.isEmpty(carType3)) {
                        carType = carType1 + "," + carType2+ "," + carType3;
                    }
                    // Length and type summaries are joined with "/". For example, lengths "4.2"
                    // and "6.8" with one type "X" display "4.2,6.8/X".
                    if (!TextUtils.isEmpty(carSpec)){
                        str = carSpec;
                    }
                    if (!TextUtils.isEmpty(carType)){
                        str = carType;
                    }
                    if (!TextUtils.isEmpty(carSpec) && !TextUtils.isEmpty(carType)){
                        str = carSpec + "/" + carType;
                    }
                    tvCarSpac.setText(str);
                    break;
            }
        }
    }
}
