/*
 * Collects the parts of a purchase request through child pages and a region picker, then submits
 * them with PurchaseP. onClick starts a page for goods type (101), quantity (102), specification
 * (107), delivery address (103) or buyer role (104), and onActivityResult copies each page's
 * answer into fields and labels. The quantity and specification pages receive purchaseVariety, so
 * the goods type must be chosen first. Tapping release checks type, count, address and role in
 * that order, then sends every field with the location read in initData.
 * onGoodsPurchaseReleaseSuccess closes the page.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.content.Intent;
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
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.ui.mall.supply.ProductPropertyUI;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;

/**
 * 功能：发布采购主页面
 */
public class PurchaseReleaseUI extends SuperActivity implements PurchaseP.FaceRelease {
    @BindView(R.id.tv_cghp)
    TextView tv_cghp;//采购货品
    @BindView(R.id.tv_cgsl)
    TextView tv_cgsl;//采购数量
    @BindView(R.id.tv_ggpz)
    TextView tv_ggpz;//规格配置
    @BindView(R.id.tv_spshd)
    TextView tv_spshd;//收货地址
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;//身份选择
    @BindView(R.id.tv_qwhyd)
    TextView tv_qwhyd;//期望货运地
    @BindView(R.id.et_content)
    EditText et_content;

    private String purchaseType = "";//采购类型
    private String purchaseVariety;//采购品种
    private String frequency;  //采购频率
    private String measureCount = "";//采购数量
    private String measureUnit;//数量单位
    private String measure;//单位名称
    private String required = "";//规格配置
    /**
     * The region starts as this province value with empty city and area until the region picker
     * returns a choice.
     */
    private String purchaseProvince = "全国";//期望货运地-省
    private String purchaseCity = "";//期望货运地-市
    private String purchaseArea = "";//期望货运地-区
    /**
     * -1 means no address has been chosen yet; the release check tests for it.
     */
    private int toAddressId = -1;
    private String purchaseUserRoleId;
    private PurchaseP mPurchaseP;
    /**
     * Read once in initData, so the submitted coordinates are the ones known when the page opened.
     */
    private double lat, lon;


    @Override
    protected void initData() {
        super.initData();
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发布采购");
        mPurchaseP = new PurchaseP(this, this);
    }

    @OnClick({R.id.btn_release, R.id.tv_cghp, R.id.tv_cgsl, R.id.tv_ggpz, R.id.tv_spshd, R.id.tv_sfxz, R.id.tv_qwhyd})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_cghp://采购货品分类
                bundle = new Bundle();
                bundle.putBoolean("shouldBack", true);
                startActivityForResult(GoodsTypeUI.class, bundle, 101);
                break;
            case R.id.tv_cgsl://采购数量
                if (TextUtils.isEmpty(purchaseType)) {
                    makeText("请先选择对应货品分类");
                    return;
                }
                // On a first visit there is no frequency, so "0" is passed; Integer.valueOf needs
                // a numeric string here.
                if (TextUtils.isEmpty(frequency)) {
                    frequency = "0";
                }
                bundle = new Bundle();
                // The quantity page uses this second-level type id to load its units.
                bundle.putString("typeId", purchaseVariety);
                bundle.putString("measureUnit", measureUnit);
                bundle.putString("measureCount", measureCount);
                bundle.putInt("frequency", Integer.valueOf(frequency));
                startActivityForResult(PurchaseReleaseCountUI.class, bundle, 102);
                break;
            case R.id.tv_ggpz://规格配置
                if (TextUtils.isEmpty(purchaseVariety)) {
                    makeText("请选择采购货品!");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("typeId", purchaseVariety);//规格配置品种
                startActivityForResult(ProductPropertyUI.class, bundle, 107);
                break;
            case R.id.tv_spshd://收货地址
                bundle = new Bundle();
                bundle.putBoolean("shouldBack", true);
                startActivityForResult(AddressMainUI.class, bundle, 103);
                break;
            case R.id.tv_sfxz://身份选择
                startActivityForResult(ChooseIdentityUI.class, null, 104);
                break;
            case R.id.tv_qwhyd://期望货运地
                new AreaPickerViewUtil(activity).getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String province, String cityId, String city, String areaId, String area) {

                        purchaseProvince = province;//期望货运地-省
                        purchaseCity = city;//期望货运地-市
                        purchaseArea = area;//期望货运地-区
                        String desPurAddress = province + city + area;
                        tv_qwhyd.setText(desPurAddress);
                    }
                });
                break;
            case R.id.btn_release://发布
                // A non-empty measureCount means a quantity result has arrived, and that result
                // also set frequency and measureUnit, so frequency + "" does not send "null".
                if (TextUtils.isEmpty(purchaseType)) {
                    makeText("请选择采购种类");
                    return;
                } else if (TextUtils.isEmpty(measureCount)) {
                    makeText("请选择采购数量");
                    return;
                } else if (toAddressId == -1) {
                    makeText("请选择收货地址");
                    return;
                } else if (TextUtils.isEmpty(purchaseUserRoleId)) {
                    makeText("请选择用户身份");
                    return;
                }
                // The coordinates are sent as text, so 30.5 becomes "30.5". et_content may be
                // empty.
                mPurchaseP.putAddPurchaseData(purchaseType,
                        purchaseVariety,
                        frequency + "",
                        measureUnit,
                        measureCount, required,
                        toAddressId + "",
                        purchaseUserRoleId,
                        purchaseProvince, purchaseCity, purchaseArea, lat+"", lon+"",
                        et_content.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_release;
    }

    @Override
    public void onGoodsPurchaseReleaseSuccess() {
        // Finishes with an empty result before the toast is shown.
        finishActivityForResult(null);
        makeText("发布成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Type, quantity and address results need both codes to match. Role and specification
        // results are taken for any result code as long as data is present.
        if (requestCode == 101 && resultCode == 101) {
            if (data != null) {
                // A missing typeId extra gives "0", which is non-empty and passes the release
                // check.
                purchaseType = "" + data.getIntExtra("typeId", 0);
                purchaseVariety = data.getStringExtra("typeSecondId");
                tv_cghp.setText(data.getStringExtra("typeName"));

            }
        } else if (requestCode == 102 && resultCode == 102) {
            if (data != null) {
                frequency = data.getIntExtra("frequency", 0) + "";
                measureCount = data.getStringExtra("measureCount");
                measureUnit = data.getStringExtra("measureUnit");
                measure = data.getStringExtra("measure");
                // The label joins count and unit name with no space, so "5" and "kg" show as
                // "5kg".
                tv_cgsl.setText(measureCount + measure);
            }
        } else if (requestCode == 103 && resultCode == 103) {
            if (data != null) {
                // A missing extra gives 0, which differs from -1 and so counts as chosen.
                toAddressId = data.getIntExtra("toAddressId", 0);
                String select_address = data.getStringExtra("address");
                tv_spshd.setText(select_address);
            }
        } else if (104 == requestCode) {
            if (data != null) {
                String select_identity = data.getExtras().getString("purchaseUserRole");
                purchaseUserRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(select_identity);
            }
        } else if (107 == requestCode) {
            if (data != null) {
                // Only the specification text is kept; the label shows a fixed marker instead of
                // that text.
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
