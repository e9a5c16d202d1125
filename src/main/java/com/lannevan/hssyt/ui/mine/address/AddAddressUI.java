/*
 * Collects a new delivery address and sends it through AddressP.putAddEditAddressData. Name, phone
 * and street details come from text fields, and province, city and area come from an area picker.
 * The location coordinates are read once when the screen starts and sent with the address. On
 * success the presenter calls addEditAddressSuccess, which closes the screen with a result so the
 * address list can reload.
 */
package com.lannevan.hssyt.ui.mine.address;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.presenter.main.AddressP;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;

public class AddAddressUI extends SuperActivity implements AddressP.AddFace {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_choosePlace)
    TextView tv_choosePlace;
    @BindView(R.id.et_address)
    EditText et_address;

    /**
     * Never reassigned in this class; it is passed as the first argument of every submit.
     */
    private String idStr = "";
    private String nameStr = "";
    private String phoneStr = "";
    private String addressStr = "";
    /**
     * The area fields change only through the picker callback, so a submit before any pick sends
     * their initial values.
     */
    private String cityStr = "";
    private String areaStr = "";
    private String provinceStr = "";
    private String longitudeStr = "";
    private String latitudeStr = "";

    private AddressP addressP;

    @Override
    protected void initData() {
        super.initData();
        addressP = new AddressP(this, activity);
        // Taken once at startup; this screen does not pick up a later change of location.
        latitudeStr = MApplication.Location.getLat() + "";
        longitudeStr = MApplication.Location.getLng() + "";//增加经纬度
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("收货地址");
    }

    @OnClick({R.id.btv_submit, R.id.tv_choosePlace})
    public void onClick(View view) {
        // The fields are read on every click, including taps on the picker label, so the values
        // are current when submit runs.
        nameStr = et_name.getText().toString().trim();
        phoneStr = et_phone.getText().toString().trim();
        addressStr = et_address.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btv_submit:
                // Checks run in order: name, phone, street. The first empty one shows its message
                // and stops the submit. The picked area is not checked.
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("请填写收件人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请填写收件人手机号码");
                    return;
                }
                if (TextUtils.isEmpty(addressStr)) {
                    makeText("请填写详细地址");
                    return;
                }
                addressP.putAddEditAddressData(idStr, areaStr, cityStr, addressStr, latitudeStr, longitudeStr, nameStr, phoneStr, provinceStr, 0);
                break;
            case R.id.tv_choosePlace:
                AreaPickerViewUtil areaPickerViewUtil = new AreaPickerViewUtil(activity);
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                        provinceStr = province;
                        cityStr = city;
                        areaStr = area;
                        String place = provinceStr + cityStr + areaStr;
                        tv_choosePlace.setText(place);
                    }
                });
                break;
        }
    }

    @Override
    public void addEditAddressSuccess(String result) {
        makeText("添加成功");
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen through activityFinish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            // Returning true marks the key as handled, so the base class's back handling does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

}
