/*
 * Edits an existing purchase listing. It fills the form from a PurchaseDetailsBean passed in the
 * intent, lets each labelled row open a picker screen, and submits the edited values through
 * PurchaseP. initData builds the two presenters and reads the location and the bean, and codeLogic
 * then copies the bean into the string fields and labels. Picker replies come back in
 * onActivityResult under request codes 101, 102, 103, 104 and 107 and overwrite the matching
 * fields, while the source-area row uses a picker inside the page. onGetIdentitySuccess fills the
 * identity label later, once the data arrives, and a successful submit closes the page with a
 * result.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.ui.mall.supply.ProductPropertyUI;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseEditUI extends SuperActivity implements PurchaseP.FaceRelease, UserInfoP.FaceIdentity {
    @BindView(R.id.tv_cghp)
    TextView tv_cghp;
    @BindView(R.id.tv_cgsl)
    TextView tv_cgsl;
    @BindView(R.id.tv_ggpz)
    TextView tv_ggpz;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_spshd)
    TextView tv_spshd;
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;
    @BindView(R.id.tv_qwhyd)
    TextView tv_qwhyd;
    private PurchaseP mPurchaseP;
    private UserInfoP userInfoP;

    /**
     * Null when no bean arrives, and then nothing is prefilled and the fields keep the values
     * declared here.
     */
    private PurchaseDetailsBean detailsBean = null;
    private String purchaseType = "";
    private String purchaseVariety;
    private String frequency;
    private String measureUnit;
    private String measureCount = "";
    private String measure;
    /**
     * -1 means no delivery address has been chosen, and the submit check rejects that value.
     */
    private int toAddressId = -1;
    /**
     * Read once in initData from the app's stored location and sent as text on submit.
     */
    private double lat;
    private double lon;
    /**
     * Holds the chosen specification titles; a non-empty value makes the spec row read as chosen.
     */
    private String required = "";

    /**
     * Used only to build the delivery address label.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    /**
     * Starts as the nationwide label and is sent as the province unless the bean or the area
     * picker replaces it.
     */
    private String purchaseProvince = "全国";
    private String purchaseCity = "";
    private String purchaseArea = "";
    private String purchaseUserRoleId;
    /**
     * Id of the listing being edited, sent first on submit; it stays empty without a bean.
     */
    private String idStr = "";

    /**
     * Two decimals, so a count of 5 becomes "5.00" and 12.5 becomes "12.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_edit;
    }


    @Override
    protected void initData() {
        super.initData();
        mPurchaseP = new PurchaseP(this, this);
        userInfoP = new UserInfoP(this, activity);
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            detailsBean = (PurchaseDetailsBean) bundle.getSerializable("purchaseBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        // Must run after the views are bound, since it writes into the labels and the edit box.
        getDetailData();

        setTitle("修改采购");
    }

    @OnClick({R.id.tv_cghp, R.id.tv_cgsl, R.id.tv_ggpz, R.id.tv_spshd, R.id.tv_sfxz, R.id.tv_qwhyd, R.id.btn_edit})
    public void onClick(View view) {
        // A fresh bundle on each click carries only the extras for the picker being opened.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //采购货品
            case R.id.tv_cghp:
                // The goods picker's reply comes back in onActivityResult under request code 101.
                bundle.putBoolean("shouldBack", true);
                startActivityForResult(GoodsTypeUI.class, bundle, 101);
                break;
            //采购数量
            case R.id.tv_cgsl:
                // The quantity picker needs a goods type first; without one the tap only shows a
                // toast.
                if (TextUtils.isEmpty(purchaseType)) {
                    makeText("请先选择对应货品分类");
                    return;
                }
                // An empty frequency becomes "0" so it can be parsed into the int extra.
                if (TextUtils.isEmpty(frequency)) {
                    frequency = "0";
                }
                bundle.putString("typeId", purchaseVariety);
                bundle.putString("measureUnit", measureUnit);
                bundle.putString("measureCount", measureCount);
                bundle.putInt("frequency", Integer.valueOf(frequency));
                startActivityForResult(PurchaseReleaseCountUI.class, bundle, 102);
                break;
            //规格品种
            case R.id.tv_ggpz:
                // Specifications depend on the chosen variety, which is passed as typeId.
                if (TextUtils.isEmpty(purchaseVariety)) {
                    makeText("请选择采购货品!");
                    return;
                }
                bundle.putString("typeId", purchaseVariety);
                startActivityForResult(ProductPropertyUI.class, bundle, 107);
                break;
            //商品送货地
            case R.id.tv_spshd:
                bundle.putBoolean("shouldBack", true);
                startActivityForResult(AddressMainUI.class, bundle, 103);
                break;
            //身份选择
            case R.id.tv_sfxz:
                // No extras; the role name and id come back under request code 104.
                startActivityForResult(ChooseIdentityUI.class, null, 104);
                break;
            //期望货源地
            case R.id.tv_qwhyd:
                // The three names are stored and the codes go unused. The label shows the three
                // names joined with no separator.
                final AreaPickerViewUtil mAreaPicker = new AreaPickerViewUtil(activity);
                mAreaPicker.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        purchaseProvince = provinceName;
                        purchaseCity = cityName;
                        purchaseArea = areaName;
                        Log.i("mmmm", "provinceStr:" + purchaseProvince);
                        Log.i("mmmm", "cityStr:" + purchaseCity);
                        Log.i("mmmm", "areaStr:" + purchaseArea);
                        String address = purchaseProvince + purchaseCity + purchaseArea;
                        tv_qwhyd.setText(address);
                    }
                });
                break;
            case R.id.btn_edit:
                // The checks run in the order goods type, quantity, delivery address, identity,
                // and the first missing value shows a toast and stops the submit.
                if (TextUtils.isEmpty(purchaseType)) {
                    makeText("请选择采购种类");
                    return;
                }
                //采购数量
                if (TextUtils.isEmpty(measureCount)) {
                    makeText("请选择采购数量");
                    return;
                }
                if (toAddressId == -1) {
                    makeText("请选择收货地址");
                    return;
                }
                //选择身份
                if (TextUtils.isEmpty(purchaseUserRoleId)) {
                    makeText("请选择用户身份");
                    return;
                }

                // Every value goes as a string, with numbers joined to an empty string, so a
                // toAddressId of 12 is sent as "12" and the location as its decimal text.
                mPurchaseP.putEditPurchaseData(idStr, purchaseType, purchaseVariety, frequency + "", measureUnit, measureCount, required, toAddressId + "", purchaseUserRoleId, purchaseProvince, purchaseCity, purchaseArea, lat + "", lon + "", et_content.getText().toString());
                break;
        }
    }

    /**
     * 获取采购详情数据
     */
    private void getDetailData() {
        // Everything below runs only when a bean was passed; otherwise this method sets none of
        // the labels.
        if (detailsBean != null) {
            // Appending an empty string turns the bean's values into the string form that the form
            // fields and the submit call use.
            purchaseType = detailsBean.getPurchaseType() + "";
            purchaseVariety = detailsBean.getPurchaseVariety() + "";
            tv_cghp.setText(detailsBean.getVarietyName());
            frequency = detailsBean.getFrequency();
            // Formatted with mFormat, so a count of 3 shows as "3.00" followed by the measure
            // name.
            measureCount = mFormat.format(detailsBean.getMeasureCount());
            measureUnit = detailsBean.getMeasureUnit();
            measure = detailsBean.getMeasureName();
            tv_cgsl.setText(measureCount + measure);
            required = detailsBean.getRequired();
            // The spec row only shows that specs exist; the titles themselves are kept in
            // required.
            if (!StringUtils.isEmpty(required)) {
                tv_ggpz.setText("已选择");
            }
            toAddressId = detailsBean.getToAddressId();
            provinceStr = detailsBean.getProvince();
            cityStr = detailsBean.getCity();
            areaStr = detailsBean.getArea();
            tv_spshd.setText(provinceStr + cityStr + areaStr);
            //期望货源地
            purchaseProvince = detailsBean.getPurchaseProvince();
            purchaseCity = detailsBean.getPurchaseCity();
            purchaseArea = detailsBean.getPurchaseArea();
            tv_qwhyd.setText(purchaseProvince + purchaseCity + purchaseArea);

            purchaseUserRoleId = detailsBean.getPurchaseUserRole();
            //采购订单id
            idStr = detailsBean.getId() + "";
            //说明
            et_content.setText(detailsBean.getPurchaseDesc());

            //调用该接口，为了显示采购用户身份信息
            userInfoP.accountUserIdentity();
        }
    }

    /**
     * 获取账户用户身份信息
     *
     * @param identityBeen
     */
    @Override
    public void onGetIdentitySuccess(ArrayList<IdentityBean> identityBeen) {
        // Shows the name of the first identity whose role id, as text, equals the stored role id;
        // with no match or an empty list the label is left as it is.
        if (identityBeen != null && identityBeen.size() > 0) {
            for (int i = 0; i < identityBeen.size(); i++) {
                IdentityBean identityBean = identityBeen.get(i);
                if (purchaseUserRoleId.equals(identityBean.getRoleId() + "")) {
                    tv_sfxz.setText(identityBean.getRoleName());
                    break;
                }
            }
        }
    }

    /**
     * 修改采购信息成功
     */
    @Override
    public void onGoodsPurchaseReleaseSuccess() {
        // Passing null sets the result with no data for the opener, and the toast follows.
        finishActivityForResult(null);
        makeText("修改成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择的货源分类
        if (requestCode == 101 && resultCode == 101) {
            // typeId arrives as an int and is stored as text, and it is 0 when the extra is
            // absent.
            purchaseType = data.getIntExtra("typeId", 0) + "";
            purchaseVariety = data.getStringExtra("typeSecondId");
            tv_cghp.setText(data.getStringExtra("typeName"));
            //采购数量
        } else if (requestCode == 102 && resultCode == 102) {
            frequency = data.getIntExtra("frequency", 0) + "";
            measureCount = data.getStringExtra("measureCount");
            measureUnit = data.getStringExtra("measureUnit");
            measure = data.getStringExtra("measure");
            tv_cgsl.setText(measureCount + measure);
            //送货地址
        } else if (requestCode == 103 && resultCode == 103) {
            // 0 when the extra is absent.
            toAddressId = data.getIntExtra("toAddressId", 0);
            String address = data.getStringExtra("address");
            tv_spshd.setText(address);
        } else if (104 == requestCode) {
            if (data != null) {
                String purchaseUserRole = data.getExtras().getString("purchaseUserRole");
                purchaseUserRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(purchaseUserRole);
            }
        } else if (107 == requestCode) {
            if (data != null) {
                required = data.getExtras().getString("titles");
                tv_ggpz.setText("已选择");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the key, so the superclass does not also handle Back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
