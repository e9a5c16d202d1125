/*
 * Shows one of the user's purchase requests and lets the user end it or edit it. initData reads a
 * MyPurchaseBean and an int status from the launching Intent's extras, fills the quantity,
 * requirement and status labels from that bean, and wires the two buttons. onResume then fetches
 * the full details by the bean's id, sending the stored latitude and longitude as parameters, and
 * the success callback fills the remaining labels and keeps the result in mPurchaseDetailsBean.
 * The edit button passes that stored details object on to PurchaseEditUI, and the stop button
 * sends the id through putResult and closes the screen on success.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.bean.mine.MyPurchaseBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseEditUI;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdministrationPurchasingUI extends SuperActivity {
    @BindView(R.id.purchaseName)
    TextView purchaseName;
    @BindView(R.id.measureUnit)
    TextView measureUnit;
    @BindView(R.id.required)
    TextView required;
    @BindView(R.id.purchaseProvince)
    TextView purchaseProvince;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.purchaseSeen)
    TextView purchaseSeen;
    @BindView(R.id.frequency)
    TextView frequency;
    @BindView(R.id.stopPurchase)
    TextView stopPurchase;
    @BindView(R.id.purchaseDesc)
    TextView purchaseDesc;
    @BindView(R.id.update)
    TextView update;

    /**
     * Comes from the extras under "MyPurchaseBean"; its id is the last URL segment of both the
     * detail request and the stop request.
     */
    private MyPurchaseBean mBean;
    private int mType;
    /**
     * Always two decimals: a count of 12.5 formats as "12.50", so with unit "kg" the label reads
     * "12.50kg".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    private double lat;
    private double lon;
    /**
     * The last result of getData. It is null until the first detail request succeeds, and it is
     * the object the edit button forwards.
     */
    private PurchaseDetailsBean mPurchaseDetailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.act_administration;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made in PurchaseEditUI appear on return; the null
        // check skips the call while the extras have not been read yet.
        if (mBean != null) {
            getData(mBean.getId() + "");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here; every later getData call sends these same coordinates.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        // 返回
        setBackBtn();
        setTitle("采购管理");

        Bundle bundle = getIntent().getExtras();
        mBean = (MyPurchaseBean) bundle.getSerializable("MyPurchaseBean");
        mType = bundle.getInt("type");
        // 计量单位
        measureUnit.setText(mFormat.format(mBean.getMeasureCount())+mBean.getMeasureUnit());
        // 采购要求
        try {
            if (mBean.getRequired() != null && !mBean.getRequired().isEmpty()) {
                // Gson reads the JSON object into a map in which JSON numbers come back as Double,
                // so {"grade":1} yields "grade：1.0 "; each pair is appended as key, full-width
                // colon, value and a space. A parse failure lands in the catch and leaves the
                // label unchanged.
                Gson gson = new Gson();
                //要转换成的对象类型
                Map<String, Object> map = gson.fromJson(mBean.getRequired(), Map.class);
                String qualification = "";
                for(Iterator<String> it = map.keySet().iterator(); it.hasNext(); ) {
                    String key = it.next();
                    String vlaue = String.valueOf(map.get(key));
                    System.out.println("key:" + key + " vlaue:" + vlaue);
                    qualification = qualification + key + "：" + vlaue + " ";
                }
                required.setText(qualification);
            }
        } catch (Exception e) {

        }
        // 0 is purchasing, 1 is ended and 2 is rejected; any other value leaves the label with its
        // layout text.
        if (mType == 0) {
            type.setText("采购中");
        } else if (mType == 1) {
            type.setText("已结束");
        } else if (mType == 2) {
            type.setText("已驳回");
        }
        // 结束采购
        stopPurchase.setOnClickListener(view->{
            stopPurchase(mBean.getId()+"");
        });
        // 修改
        update.setOnClickListener(view->{
            Bundle bundles = new Bundle();
            // Forwards the details that getData last stored, not the summary bean from the extras.
            bundles.putSerializable("purchaseBean", mPurchaseDetailsBean);
            startActivity(PurchaseEditUI.class, bundles);
        });
    }
    /*结束采购*/
    public void stopPurchase(String id) {
        // The request carries no fields; the id travels only as the last path segment of the URL.
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null,new HttpBackLive<String>() {
            @Override
            public void onSuccess(String bean) {
                super.onSuccess(bean);
                makeText("结束采购成功");
                // The screen closes right after the success toast.
                finishActivity();
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, getApplication().getResources().getString(R.string.service_host_address).concat(getApplication().getString(R.string.stopPurchase)).concat("/" + id), map);
    }

    /*采购详情*/
    public void getData(String id) {
        // Coordinates are sent as strings, so a latitude of 30.5 goes as "30.5".
        Map<String, String> map = new HashMap<>();
        map.put("latitude", lat + "");
        map.put("longitude", lon + "");

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null,new HttpBackLive<PurchaseDetailsBean>() {
            @Override
            public void onSuccess(PurchaseDetailsBean bean) {
                super.onSuccess(bean);
                // Stored before the labels are filled, so the edit button always forwards the most
                // recent details.
                mPurchaseDetailsBean = bean;
                // 收货地址
                String purchaseProvinceStr = DataFlageUtil.getStringValue(bean.getPurchaseProvince()) + DataFlageUtil.getStringValue(bean.getPurchaseCity()) + DataFlageUtil.getStringValue(bean.getPurchaseArea());
                purchaseProvince.setText(purchaseProvinceStr);
                // 浏览
                purchaseSeen.setText(bean.getPurchaseSeen() + "次");
                // 更新时间
                frequency.setText(bean.getModified());
                // 采购说明
                purchaseDesc.setText(bean.getPurchaseDesc());
                String provinceStr = DataFlageUtil.getStringValue(bean.getProvince()) + DataFlageUtil.getStringValue(bean.getCity()) + DataFlageUtil.getStringValue(bean.getArea());
                province.setText(provinceStr);
                purchaseName.setText(mPurchaseDetailsBean.getVarietyName());
            }

            @Override
            public Class<PurchaseDetailsBean> getHttpClass() {
                return PurchaseDetailsBean.class;
            }
        }, getApplication().getResources().getString(R.string.service_host_address).concat(getApplication().getString(R.string.main_goods_purchase_details)).concat("/" + id), map);
    }
}
