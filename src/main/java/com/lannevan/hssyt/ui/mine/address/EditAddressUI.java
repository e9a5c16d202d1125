/*
 * Activity screen for entering or editing a delivery address. initData creates the AddressP
 * presenter and records the current location as strings. When an AddressBean extra is passed, it
 * also fills the form and the province, city and area fields from that bean. The area picker
 * overwrites those three fields. The submit button checks name, phone and detail address in that
 * order before sending everything through the presenter. On success the presenter calls
 * addEditAddressSuccess, which shows a toast and finishes the screen.
 */
package com.lannevan.hssyt.ui.mine.address;

import android.os.Bundle;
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
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.presenter.main.AddressP;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;

/**
 * @描述 修改地址
 */
public class EditAddressUI extends SuperActivity implements AddressP.AddFace {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_choosePlace)
    TextView tv_choosePlace;//区域
    @BindView(R.id.et_address)
    EditText et_address;
    private AddressP addressP;

    /**
     * Form state sent on submit. Every field starts empty, and idStr keeps its initial value
     * unless an AddressBean is passed in.
     */
    private String idStr = "", nameStr = "", phoneStr = "", addressStr = "", cityStr = "", areaStr = "", provinceStr = "", longitudeStr = "", latitudeStr = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initData() {
        super.initData();
        addressP = new AddressP(this, activity);
        // The coordinates are stored in string form and sent unchanged with the address, whatever
        // area is picked.
        latitudeStr = MApplication.Location.getLat() + "";
        longitudeStr = MApplication.Location.getLng() + "";
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The extras may lack this key, and a null bean leaves the form blank.
            AddressBean addressBean = (AddressBean) b.getSerializable("addressBean");
            if (addressBean != null) {
                et_name.setText(addressBean.getName());
                et_phone.setText(addressBean.getPhone());
                idStr = addressBean.getId() + "";
                cityStr = addressBean.getCity();
                areaStr = addressBean.getArea();
                provinceStr = addressBean.getProvince();
                // The label joins the three names with no separator: province "A", city "B" and
                // area "C" show as "ABC".
                String ct = provinceStr + cityStr + areaStr;
                et_address.setText(addressBean.getDetail());
                tv_choosePlace.setText(ct);
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("收货地址");
    }

    @OnClick({R.id.btv_submit, R.id.tv_choosePlace})
    public void onClick(View view) {
        // Inputs are read and trimmed on every click, including taps on the area picker, so a
        // whitespace-only field counts as empty.
        nameStr = et_name.getText().toString().trim();
        phoneStr = et_phone.getText().toString().trim();
        addressStr = et_address.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btv_submit://保存
                // Only the first missing field is reported per tap.
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("请填写收件人姓名");
                } else if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请填写收件人手机号码");
                } else if (TextUtils.isEmpty(addressStr)) {
                    makeText("请填写详细地址");
                } else {
                    // Province, city and area come from the bean or from the last picker choice;
                    // if neither set them, they go out empty.
                    addressP.putAddEditAddressData(idStr, areaStr, cityStr, addressStr, latitudeStr, longitudeStr, nameStr, phoneStr, provinceStr, 1);
                }
                break;
            case R.id.tv_choosePlace:
                // A new picker is built on each tap. Its callback replaces the stored names and
                // the label, and the codes it reports are not kept.
                AreaPickerViewUtil pvcUtil = new AreaPickerViewUtil(activity);
                pvcUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String procode, String provinceName, String citycode, String cityName, String areacode, String areaName) {
                        provinceStr = provinceName;
                        cityStr = cityName;
                        areaStr = areaName;
                        String ct = provinceStr + cityStr + areaStr;
                        tv_choosePlace.setText(ct);
                    }
                });
                break;
        }
    }

    @Override
    public void addEditAddressSuccess(String data) {
        makeText("修改成功");
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back goes only through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
