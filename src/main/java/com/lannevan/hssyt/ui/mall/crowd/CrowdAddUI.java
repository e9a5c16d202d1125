/*
 * Collects a group-buy activity form and submits it through CrowdP. The product is chosen in
 * CrowdGoodChoiceUI and comes back under request code 111, which fills goodIdStr, specsIdStr and
 * the original price. Three time pickers fill the start, end and supply time strings, and a popup
 * sets the freight-template flag. On submit the edit texts are read and checked in a fixed order,
 * with only the first empty value reported. The start count is then compared with the total before
 * every value is sent. addCrowdSuccess closes the screen.
 */
package com.lannevan.hssyt.ui.mall.crowd;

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
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.mall.CrowdP;
import com.lannevan.hssyt.utils.StaticDataUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.text.DecimalFormat;
import java.util.List;

public class CrowdAddUI extends SuperActivity implements CrowdP.AddFace {

    @BindView(R.id.tv_tgsp)
    TextView tv_tgsp;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_intro)
    EditText et_intro;
    @BindView(R.id.et_startCount)
    EditText et_startCount;
    @BindView(R.id.et_goodCount)
    EditText et_goodCount;
    @BindView(R.id.et_oldPrice)
    EditText et_oldPrice;
    @BindView(R.id.et_payPrice)
    EditText et_payPrice;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_supplyTime)
    TextView tv_supplyTime;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_isTemplate)
    TextView tv_isTemplate;

    private CrowdP crowdP;
    private String nameStr = "";//活动标题
    private String introStr = "";//活动介绍

    private String goodIdStr = "";//活动商品id
    private String addressStr = "";//活动地址
    private String payPriceStr = "";//参团价格
    private String goodCountStr = "";//商品数量
    private String oldPriceStr = "";//商品原价
    private String endTimeStr = "";//活动结束时间
    private String startTimeStr = "";//活动开始时间
    private String supplyTimeStr = "";//供货时间
    /**
     * Holds the per-person minimum order quantity read from et_startCount at submit.
     */
    private String startCountStr = "";

    /**
     * This stays "" until a product is picked in onActivityResult.
     */
    private String specsIdStr = "";//规格id
    /**
     * After a popup pick, this holds the chosen NameValueBean id as text.
     */
    private String isTemplate = "0";//是否运费模板 0 自定义 1运费模板  默认0自定义

    /**
     * Formats the picked product's price with two decimals, so 12.5 is shown as "12.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected void initData() {
        super.initData();
        crowdP = new CrowdP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("团购创建");
    }

    @OnClick({R.id.tv_tgsp, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_supplyTime, R.id.tv_isTemplate, R.id.btn_addCrowd})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_tgsp:
                Bundle bundle = null;
                // This request code must match the 111 checked in onActivityResult, or the picked
                // product is ignored.
                startActivityForResult(CrowdGoodChoiceUI.class, bundle,111);
                break;
            case R.id.tv_startTime:
                // The callback stores the selected string, and the submit check tests startTimeStr
                // rather than the TextView's text.
                TimePickerUtil.getDateTimeData(this, "开始时间", tv_startTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String timeStr) {
                        startTimeStr = timeStr;
                    }
                });
                break;
            case R.id.tv_endTime:
                TimePickerUtil.getDateTimeData(this, "结束时间", tv_endTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String timeStr) {
                        endTimeStr = timeStr;
                    }
                });
                break;
            case R.id.tv_supplyTime:
                TimePickerUtil.getDateTimeData(this, "供货时间", tv_supplyTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String timeStr) {
                        supplyTimeStr = timeStr;
                    }
                });
                break;
            case R.id.tv_isTemplate:
                // The popup shows the chosen option's name in tv_isTemplate and stores its id as
                // isTemplate.
                List<NameValueBean> lstGood = StaticDataUtil.getZchmYfmb();
                final NameValuePopUtil nvpu1 = new NameValuePopUtil(tv_isTemplate, activity);
                nvpu1.setValuesData("运费模板", lstGood, false);
                nvpu1.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean keyNameValue) {
                        tv_isTemplate.setText(keyNameValue.getName());
                        isTemplate = keyNameValue.getId() + "";
                    }
                });
                nvpu1.showAtLocation();
                break;
            case R.id.btn_addCrowd:
                // Every field is re-read and trimmed on each submit, so input made only of spaces
                // counts as empty.
                goodCountStr = et_goodCount.getText().toString().trim();
                oldPriceStr = et_oldPrice.getText().toString().trim();
                payPriceStr = et_payPrice.getText().toString().trim();
                startCountStr = et_startCount.getText().toString().trim();
                nameStr = et_name.getText().toString().trim();
                introStr = et_intro.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
                // The checks stop at the first failure and show only that message, moving focus to
                // the field when it is an edit text. The introduction is never checked, so
                // introStr may be empty.
                if (TextUtils.isEmpty(goodIdStr)){
                    makeText("请选择对应的商品");
                }else if (TextUtils.isEmpty(goodCountStr)){
                    makeText("商品总量不能为空！");
                    et_goodCount.requestFocus();
                }else if (TextUtils.isEmpty(oldPriceStr)){
                    makeText("商品价格不能为空！");
                    et_oldPrice.requestFocus();
                }else if (TextUtils.isEmpty(startCountStr)){
                    makeText("每人起订量不能为空！");
                    et_startCount.requestFocus();
                }else if (TextUtils.isEmpty(payPriceStr)){
                    makeText("团购价格不能为空！");
                    et_payPrice.requestFocus();
                }else if (TextUtils.isEmpty(startTimeStr)){
                    makeText("请选择开始时间");
                }else if (TextUtils.isEmpty(endTimeStr)){
                    makeText("请选择结束时间");
                }else if (TextUtils.isEmpty(supplyTimeStr)){
                    makeText("请选择供货时间");
                }else if (TextUtils.isEmpty(nameStr)){
                    makeText("活动标题不能为空！");
                    et_name.requestFocus();
                }else if (TextUtils.isEmpty(addressStr)){
                    makeText("供货地址不能为空！");
                    et_address.requestFocus();
                }else {
                    int startCount = 0;
                    // Empty counts were already rejected above, so both strings reach the parse on
                    // this path.
                    if (!TextUtils.isEmpty(startCountStr)){
                        startCount = Integer.parseInt(startCountStr);
                    }
                    int goodCount = 0;
                    if (!TextUtils.isEmpty(goodCountStr)){
                        goodCount = Integer.parseInt(goodCountStr);
                    }
                    // For example, a start count of 5 with a total of 3 is rejected, while equal
                    // counts pass.
                    if (startCount>goodCount){
                        makeText("起购数量不能大于商品总数！");
                        return;
                    }
                    // The strings are sent as entered, not the parsed integers, with an empty
                    // string as the last argument.
                    crowdP.putAddCrowdData(goodIdStr, goodCountStr, startCountStr, payPriceStr, oldPriceStr,
                            isTemplate,startTimeStr, endTimeStr, addressStr, supplyTimeStr, nameStr,
                            introStr, specsIdStr,"");
                }
                break;
        }
    }

    @Override
    public void addCrowdSuccess(String backData) {
        makeText("活动创建成功");
        // Closes the screen through finishActivityForResult without a data intent.
        finishActivityForResult(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_add;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, which keeps any product chosen earlier.
        if (resultCode != RESULT_OK)  return;
        if (111==requestCode && data!=null){
            GoodListBean.GoodBean goodBean = (GoodListBean.GoodBean) data.getExtras().getSerializable("goodBean");
            tv_tgsp.setText(goodBean.getGoodsName());
            goodIdStr = goodBean.getId()+"";
            // Each new product pick replaces the spec id and overwrites the original-price field.
            specsIdStr = goodBean.getSpecsId();//规格id
            et_oldPrice.setText(mFormat.format(goodBean.getPrice()));//原价
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed after activityFinish runs, and other keys fall through to
            // the superclass.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
