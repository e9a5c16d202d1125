/*
 * Shows one purchase request fetched by its goodsId and lets the user send a quote for it. Two
 * PurchaseP presenters are used, one per callback interface. detailsP requests the details in
 * codeLogic with the current location, and onGoodsPurchaseDetails fills the texts and stores the
 * request's unit in measureName. offerP sends the quote from the btn_quote handler, which first
 * needs a stored token and a non-empty price. onGoodsPurchaseOffer clears the form once the quote
 * succeeds.
 */
package com.lannevan.hssyt.ui.home.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;

/**
 * 求购详情: one purchase request (extra goodsId, int) and a quote form for it. Quoting needs a
 * login.
 */
public class PurchaseDetailsUI extends SuperActivity implements PurchaseP.FaceDetails, PurchaseP.FaceOffer {
    @BindView(R.id.tv_purchaseName)
    TextView tv_purchaseName;
    @BindView(R.id.tv_measure)
    TextView tv_measure;
    @BindView(R.id.tv_required)
    TextView tv_required;
    @BindView(R.id.tv_purchaseArea)
    TextView tv_purchaseArea;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_purchaseSeen)
    TextView tv_purchaseSeen;
    @BindView(R.id.tv_modified)
    TextView tv_modified;
    @BindView(R.id.tv_purchaseDesc)
    TextView tv_purchaseDesc;
    @BindView(R.id.et_quotePrice)
    EditText et_quotePrice;
    @BindView(R.id.et_description)
    EditText et_description;

    private PurchaseP detailsP;
    private PurchaseP offerP;
    /**
     * Stays 0 when the extra is missing.
     */
    private int goodsId = 0;
    /**
     * Unit of the shown request; the quote is sent in it. Empty until the details arrive.
     */
    private String measureName = "";
    /**
     * Always two decimals, so a count of 5 shows as "5.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // The casts pick which PurchaseP constructor overload runs, since this class implements
        // both callback interfaces.
        detailsP = new PurchaseP((PurchaseP.FaceDetails) this, activity);
        offerP = new PurchaseP((PurchaseP.FaceOffer) this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getInt("goodsId", 0);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("求购详情");
        // Latitude and longitude are read from the app-wide location when the screen starts.
        detailsP.goodsPurchaseDetails(goodsId, MApplication.Location.getLat(), MApplication.Location.getLng());
    }

    @OnClick({R.id.btn_quote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_quote://报价
                // With no stored token, the user is sent to login and no quote is sent.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                // Only emptiness is checked, after trimming, so a price of spaces counts as empty.
                String price = et_quotePrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    makeText("请输入报价！");
                    return;
                }
                // The description may be empty and is sent as it is.
                String description = et_description.getText().toString().trim();
                // Positional: goodsId (none), purchaseId, quotePrice, measureUnit, description,
                // toUserId (left to the server), userId.
                offerP.putPurchaseQuoteData("", goodsId + "", price, measureName, description, "",
                        DataUtil.getStringData(activity, "userId", ""));
                break;
        }
    }

    @Override
    public void onGoodsPurchaseDetails(PurchaseDetailsBean bean) {
        if (bean == null) {
            return;
        }
        // Stored before tv_measure is set, so the unit is appended to the count; a count of 2.5
        // with unit U shows "2.50U".
        measureName = DataFlageUtil.getStringValue(bean.getMeasureName());
        tv_purchaseName.setText(DataFlageUtil.getStringValue(bean.getVarietyName()));
        tv_measure.setText(mFormat.format(bean.getMeasureCount()) + measureName);
        // required is a JSON object string shown as "key：value " pairs; a parse error leaves the
        // text unset.
        try {
            if (!TextUtils.isEmpty(bean.getRequired())) {
                // Gson reads JSON numbers into a raw Map as Double, so {"a":1} shows as "a：1.0 ".
                Map<String, Object> map = new Gson().fromJson(bean.getRequired(), Map.class);
                String qualification = "";
                for (Iterator<String> it = map.keySet().iterator(); it.hasNext(); ) {
                    String key = it.next();
                    // Each pair ends with a space, so the finished text has a trailing space.
                    qualification = qualification + key + "：" + map.get(key) + " ";
                }
                tv_required.setText(qualification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Province, city and area are joined with no separator.
        tv_purchaseArea.setText(DataFlageUtil.getStringValue(bean.getPurchaseProvince())
                + DataFlageUtil.getStringValue(bean.getPurchaseCity())
                + DataFlageUtil.getStringValue(bean.getPurchaseArea()));
        tv_area.setText(DataFlageUtil.getStringValue(bean.getProvince())
                + DataFlageUtil.getStringValue(bean.getCity())
                + DataFlageUtil.getStringValue(bean.getArea()));
        // The seen count is followed by the counter suffix "次".
        tv_purchaseSeen.setText(bean.getPurchaseSeen() + "次");
        tv_modified.setText(DataFlageUtil.getStringValue(bean.getModified()));
        tv_purchaseDesc.setText(DataFlageUtil.getStringValue(bean.getPurchaseDesc()));
    }

    @Override
    public void onGoodsPurchaseOffer() {
        makeText("报价成功！");
        // Only the form is cleared; the shown details and measureName stay for a further quote.
        et_quotePrice.setText("");
        et_description.setText("");
    }
}
