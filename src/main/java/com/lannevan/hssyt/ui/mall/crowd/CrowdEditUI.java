/*
 * Lets the user edit an existing group-buy activity: it loads the activity's detail, fills the
 * form, validates the edited values and submits them through CrowdP. The activity to edit arrives
 * as a CrowdListBean in the launching intent. codeLogic asks the presenter for its detail, and
 * getDetailSuccess copies the result into both the views and the string fields. The product choice
 * goes out to CrowdGoodChoiceUI and comes back through onActivityResult, while the three times
 * come from TimePickerUtil callbacks, so those values live in fields rather than in edit text. The
 * presenter reports a successful submit in addCrowdSuccess, which closes the screen through
 * finishActivityForResult.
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
import com.lannevan.hssyt.bean.mall.CrowdDetailBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.presenter.mall.CrowdP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.text.DecimalFormat;

/**
 * Describe:团购编辑
 */

public class CrowdEditUI extends SuperActivity implements CrowdP.DetailFace, CrowdP.AddFace{
    /**
     * These views are filled by CrowdEditUI_ViewBinding, which looks each one up by the id given
     * here.
     */
    @BindView(R.id.tv_tgsp)
    TextView tv_tgsp;
    @BindView(R.id.et_goodCount)
    EditText et_goodCount;
    @BindView(R.id.et_oldPrice)
    EditText et_oldPrice;
    @BindView(R.id.et_startCount)
    EditText et_startCount;
    @BindView(R.id.et_payPrice)
    EditText et_payPrice;
    @BindView(R.id.tv_isTemplate)
    TextView tv_isTemplate;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_supplyTime)
    TextView tv_supplyTime;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_intro)
    EditText et_intro;

    private CrowdP crowdP;
    /**
     * Every field starts empty so the submit check can treat an empty string as not yet chosen.
     * Ids, specs and the three times are set only by the detail load, the goods picker or the time
     * pickers; the rest are re-read from the edit texts on submit.
     */
    private String nameStr="",introStr="",goodIdStr="",crowdIdStr="",addressStr="",
            payPriceStr="",goodCountStr="",oldPriceStr="",endTimeStr="",startTimeStr="",
            supplyTimeStr="",startCountStr="",specsIdStr="";
    /**
     * Sent unchanged on submit; it is set from the detail's fare template, so it stays 0 if
     * getDetailSuccess is never called with a bean.
     */
    private String isTemplate="0";
    private CrowdListBean crowdBean;//要编辑的团购活动
    /**
     * Gives the prefilled price two fixed decimals, e.g. 12.5 becomes 12.50.
     */
    private DecimalFormat mFormat=new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crow_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter calls back into this activity through the DetailFace and AddFace methods.
        crowdP=new CrowdP(this,activity);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The intent must carry the activity under the key crowdBean, because codeLogic reads
            // its id with no null check.
            crowdBean=(CrowdListBean) bundle.getSerializable("crowdBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        getCrowdData();
        setTitle("团购创建");
        // Relies on crowdP and crowdBean having been set in initData; the presenter delivers the
        // detail to getDetailSuccess.
        crowdP.getCrowdDetailData(""+crowdBean.getId());
    }

    private void getCrowdData() {
    }

    @OnClick({R.id.tv_tgsp,R.id.tv_endTime,R.id.tv_startTime,R.id.tv_supplyTime,R.id.btn_editCrowd})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_tgsp://团购商品
                // Request code 111 is matched in onActivityResult to pick up the chosen product.
                startActivityForResult(CrowdGoodChoiceUI.class,null,111);
                break;
            case R.id.tv_startTime:
                //活动开始时间
                TimePickerUtil.getDateTimeData(this, "开始时间", tv_startTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String date) {
                        startTimeStr=date;
                    }
                });
                break;
            case R.id.tv_endTime:
                //活动结束时间
                TimePickerUtil.getDateTimeData(this, "结束时间", tv_endTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String date) {
                        endTimeStr=date;
                    }
                });
                break;
            case R.id.tv_supplyTime:
                //供货时间
                TimePickerUtil.getDateTimeData(this, "供货时间", tv_supplyTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String date) {
                        supplyTimeStr=date;
                    }
                });
                break;
            case R.id.btn_editCrowd://提交团购修改
                // Only the typed values are re-read here; the goods id, specs id and times keep
                // whatever the detail load or the pickers last stored.
                goodCountStr=et_goodCount.getText().toString().trim();//商品总量
                oldPriceStr=et_oldPrice.getText().toString().trim();//商品原始价格
                payPriceStr=et_payPrice.getText().toString().trim();//团购价格
                startCountStr=et_startCount.getText().toString().trim();//每人起购量

                nameStr=et_name.getText().toString().trim();//活动标题
                introStr=et_intro.getText().toString().trim();//活动描述
                addressStr=et_address.getText().toString().trim();//供货地址
                // Checks run in form order and stop at the first gap, showing a single message.
                // Edit texts also take focus, while the product and time choices have nothing to
                // focus.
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
                }else if (TextUtils.isEmpty(introStr)){
                    makeText("活动描述不能为空！");
                    et_intro.requestFocus();
                }else {
                    // Both strings are non-empty by this point, so the 0 fallbacks never apply
                    // here; parseInt takes only whole numbers.
                    int startCount=!TextUtils.isEmpty(startCountStr)?Integer.parseInt(startCountStr):0;
                    int goodCount=!TextUtils.isEmpty(goodCountStr)?Integer.parseInt(goodCountStr):0;
                    // Equal counts pass: a start amount of 10 with 10 goods is submitted, while 11
                    // with 10 is refused.
                    if (startCount>goodCount){
                        makeText("起购数量不能大于商品总数！");
                    }else {
                        // crowdIdStr, taken from the loaded detail, is passed last; success comes
                        // back through addCrowdSuccess.
                        crowdP.putAddCrowdData(goodIdStr, goodCountStr, startCountStr, payPriceStr, oldPriceStr, isTemplate, startTimeStr, endTimeStr,addressStr,supplyTimeStr,nameStr,introStr,specsIdStr,crowdIdStr);
                    }
                }
                break;
        }
    }

    @Override
    public void getDetailSuccess(CrowdDetailBean bean) {
        // A null detail leaves both the form and the fields as they were.
        if (bean!=null){
            // Ids and times go into fields because the submit check and putAddCrowdData read the
            // fields, not the views.
            crowdIdStr = DataFlageUtil.getIntValue(bean.getId())+"";
            endTimeStr = DataFlageUtil.getStringValue(bean.getEndTime());
            goodIdStr = DataFlageUtil.getIntValue(bean.getGoodsId())+"";
            et_name.setText(DataFlageUtil.getStringValue(bean.getTitle()));
            startTimeStr = DataFlageUtil.getStringValue(bean.getStartTime());
            oldPriceStr = DataFlageUtil.getStringValue(bean.getOriginPrice());

            tv_endTime.setText(DataFlageUtil.getStringValue(bean.getEndTime()));

            et_payPrice.setText(DataFlageUtil.getStringValue(bean.getGroupBuyPrice()));
            et_goodCount.setText(DataFlageUtil.getIntValue(bean.getGoodsAmount())+"");
            et_startCount.setText(DataFlageUtil.getIntValue(bean.getStartAmount())+"");
            tv_startTime.setText(DataFlageUtil.getStringValue(bean.getStartTime()));
            tv_supplyTime.setText(DataFlageUtil.getStringValue(bean.getSupplyTime()));
            supplyTimeStr = DataFlageUtil.getStringValue(bean.getSupplyTime());
            et_address.setText(DataFlageUtil.getStringValue(bean.getSupplyAddress()));
            et_intro.setText(DataFlageUtil.getStringValue(bean.getDescription()));
            //规格id
            specsIdStr = DataFlageUtil.getIntValue(bean.getGoodsLaderpriceId())+"";
            et_oldPrice.setText(DataFlageUtil.getStringValue(bean.getOriginPrice()));
            // The fare template is kept as its int text; the label shows 否 for 0 and 是 for any
            // other value.
            isTemplate=DataFlageUtil.getIntValue(bean.getFareTemplate())+"";
            if (DataFlageUtil.getIntValue(bean.getFareTemplate())==0){
                tv_isTemplate.setText("否");
            }else {
                tv_isTemplate.setText("是");
            }
            // Only the first product's name is shown; a null or empty list leaves tv_tgsp
            // unchanged.
            if (bean.getGoods()!=null && bean.getGoods().size()>0){
                tv_tgsp.setText(DataFlageUtil.getStringValue(bean.getGoods().get(0).getGoodsName()));
            }
        }
    }

    @Override
    public void addCrowdSuccess(String mess) {

        makeText("活动修改成功");
        finishActivityForResult(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current product and price untouched.
        if (resultCode != RESULT_OK) {
            return ;
        }
        if (111 == requestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The picker must return a GoodListBean.GoodBean under the key goodBean.
                GoodListBean.GoodBean goodBean=(GoodListBean.GoodBean) bundle.getSerializable("goodBean");
                tv_tgsp.setText(goodBean.getGoodsName());
                // A new product replaces both the goods id and the specs id and overwrites the old
                // price, e.g. a price of 8 shows as 8.00; the other form values are kept.
                goodIdStr=goodBean.getId()+"";
                specsIdStr=goodBean.getSpecsId();
                et_oldPrice.setText(mFormat.format(goodBean.getPrice()));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            activityFinish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
