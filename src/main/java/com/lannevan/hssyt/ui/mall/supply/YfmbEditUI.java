/*
 * Edits an existing freight template and submits it through YfmbP. initData takes the MyYfmbBean
 * from the intent extras. codeLogic fills the form from that bean in getDetailData, then registers
 * radio listeners that keep string flags such as haveConsult, pricingMethod and conditionStatus up
 * to date. Three area fields open YfmbAreaUI under request codes 111, 222 and 333, and
 * onActivityResult stores the names and codes that come back. The edit button reads the text
 * inputs and passes every field to putEditYfmbData; on success, editYfmbSuccess shows a message
 * and finishes with a result.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.mall.YfmbP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.text.DecimalFormat;
import java.util.List;

/** 修改运费模板那个界面
 *
 */
public class YfmbEditUI extends SuperActivity implements YfmbP.EditFace{
    @BindView(R.id.et_mbmc)
    EditText et_mbmc;
    @BindView(R.id.tv_dhdq)
    TextView tv_dhdq;
    @BindView(R.id.tv_dqsfby)
    TextView tv_dqsfby;
    @BindView(R.id.tv_bydq)
    TextView tv_bydq;
    @BindView(R.id.tv_yfxsdq)
    TextView tv_yfxsdq;
    @BindView(R.id.et_gmlInput)
    EditText et_gmlInput;
    @BindView(R.id.et_gyfsqInput)
    EditText et_gyfsqInput;
    @BindView(R.id.et_cghmzjInput)
    EditText et_cghmzjInput;
    @BindView(R.id.et_yfzjInput)
    EditText et_yfzjInput;
    @BindView(R.id.et_tdtj)
    EditText et_tdtj;
    @BindView(R.id.rg_yfxsdq)
    RadioGroup rg_yfxsdq;
    @BindView(R.id.rg_yfjjfs)
    RadioGroup rg_yfjjfs;
    @BindView(R.id.rg_tdsfby)
    RadioGroup rg_tdsfby;
    @BindView(R.id.rg_tdtjlx)
    RadioGroup rg_tdtjlx;
    @BindView(R.id.rb_yfxsdqOne)
    RadioButton rb_yfxsdqOne;
    @BindView(R.id.rb_yfxsdqTwo)
    RadioButton rb_yfxsdqTwo;
    @BindView(R.id.rb_yfjjfsOne)
    RadioButton rb_yfjjfsOne;
    @BindView(R.id.rb_yfjjfsTwo)
    RadioButton rb_yfjjfsTwo;
    @BindView(R.id.rb_tdsfbyOne)
    RadioButton rb_tdsfbyOne;
    @BindView(R.id.rb_tdsfbyTwo)
    RadioButton rb_tdsfbyTwo;
    @BindView(R.id.rb_tdtjlxOne)
    RadioButton rb_tdtjlxOne;
    @BindView(R.id.rb_tdtjlxTwo)
    RadioButton rb_tdtjlxTwo;
    @BindView(R.id.ll_yfmbOther)
    LinearLayout ll_yfmbOther;

    /**
     * Template being edited, taken from the extras under "yfmbBean". getDetailData reads it to
     * fill the form, and submit sends its id.
     */
    private MyYfmbBean yfmbBean;

    private YfmbP yfmbP;
    private String title = "";
    /**
     * Values passed to putEditYfmbData. Each area is held as a display name plus a code string,
     * both loaded from the bean and replaced by YfmbAreaUI results. The flags hold digits as text,
     * such as "0" or "1".
     */
    private String reachable = "";
    private String reachableCode = "";
    private String shippingMethod = "";
    /**
     * Starting values for the radio-driven flags. They are kept only when no bean is passed in
     * (or, for conditionStatus, when no freight rule is present); otherwise getDetailData
     * overwrites them.
     */
    private String haveConsult = "0";
    private String pricingMethod = "0";
    private String defaultQty = "";
    private String defaultFee = "";
    private String overQty = "";
    private String overFee = "";
    private String conditionStatus = "0";
    private String consultArea = "";
    private String consultAreaCode = "";
    private String shippingArea = "";
    private String shippingAreaCode;
    private String area = "";
    private String areaCode = "";
    private String conditions = "";
    private int shopId = 0;

    private DecimalFormat mFormat = new DecimalFormat("0.00");          //转换价格格式


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yfmb_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        yfmbP = new YfmbP(this, activity);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            yfmbBean = (MyYfmbBean) bundle.getSerializable("yfmbBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The form is filled before the radio listeners are registered, so the setChecked calls in
        // getDetailData cannot fire those listeners and rewrite the flags just loaded from the
        // bean.
        getDetailData();
        setTitle("修改运费模板");
        // shopId comes from stored data with 0 as the fallback and is sent as text on submit.
        shopId = DataUtil.getIntData(activity, "shopId", 0);

        //运费价格到达地区
        rg_yfxsdq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == rb_yfxsdqOne.getId()){
                    haveConsult = "0";
                }else if (checkedId == rb_yfxsdqTwo.getId()){
                    haveConsult = "1";
                }
            }
        });

        //运费价格计费方式
        rg_yfjjfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == rb_yfjjfsOne.getId()){
                    pricingMethod = "0";
                }else if (checkedId == rb_yfjjfsTwo.getId()){
                    pricingMethod = "1";
                }
            }
        });

        //运费规则退订是否包邮
        rg_tdsfby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The first option takes its status from the condition-type group: "1" when that
                // group's first button is checked, otherwise "2". The second option sets "0". For
                // example, the first option with the second type gives "2".
                if (checkedId == rb_tdsfbyOne.getId()){
                    if (rb_tdtjlxOne.isChecked()){
                        conditionStatus = "1";
                    }else {
                        conditionStatus = "2";
                    }
                }else if (checkedId == rb_tdsfbyTwo.getId()){
                    conditionStatus = "0";
                }
            }
        });

        //运费规则退订条件类型
        rg_tdtjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The condition type counts only while the first free-shipping option is checked.
                // Otherwise type changes are ignored, and the listener above reads the type again
                // when that option is picked.
                if (!rb_tdsfbyOne.isChecked()){
                    return;
                }
                if (checkedId == rb_tdtjlxOne.getId()){
                    conditionStatus = "1";
                }else if (checkedId == rb_tdtjlxTwo.getId()){
                    conditionStatus = "2";
                }
            }
        });
    }

    @OnClick({R.id.btn_editYfmb, R.id.tv_dqsfby, R.id.tv_yfxsdq, R.id.tv_bydq, R.id.tv_dhdq})
    public void onViewClicked(View v){
        switch (v.getId()){
            case R.id.btn_editYfmb:
                // Text inputs are read and trimmed only at submit time. The radio flags and area
                // values were already kept current by the listeners and by onActivityResult.
                title = et_mbmc.getText().toString().trim();
                defaultQty = et_gmlInput.getText().toString().trim();
                defaultFee = et_gyfsqInput.getText().toString().trim();
                overQty = et_cghmzjInput.getText().toString().trim();
                overFee = et_yfzjInput.getText().toString().trim();
                conditions = et_tdtj.getText().toString().trim();

                // Relies on yfmbBean having arrived through the extras, since its id goes into the
                // request; shopId is sent as text.
                yfmbP.putEditYfmbData(yfmbBean.getId()+"", haveConsult, pricingMethod, reachable, reachableCode,
                        title, consultArea, consultAreaCode, area, areaCode, conditionStatus, conditions, defaultFee,
                        defaultQty, overFee, overQty, shippingArea, shippingAreaCode, shippingMethod, shopId+"");
                break;

            // Each area field opens the same picker with no extras. The request code tells
            // onActivityResult which pair receives the result: 333 for consultArea, 222 for
            // shippingArea and 111 for reachable.
            case R.id.tv_yfxsdq:
                startActivityForResult(YfmbAreaUI.class, null, 333);
                break;

            case R.id.tv_bydq:
                startActivityForResult(YfmbAreaUI.class, null, 222);
                break;

            case R.id.tv_dhdq:
                startActivityForResult(YfmbAreaUI.class, null, 111);
                break;

            case R.id.tv_dqsfby:
                List<NameValueBean> dhdqsfbyList = StaticDataUtil.getDhdqsfby();
                // The popup lists the StaticDataUtil.getDhdqsfby entries. Picking one shows its
                // name and stores its id, as text, in shippingMethod.
                final NameValuePopUtil nameUtil = new NameValuePopUtil(tv_dqsfby, activity);
                nameUtil.setValuesData("到货地区是否包邮", dhdqsfbyList, false);
                nameUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean valueBean) {
                        tv_dqsfby.setText(valueBean.getName());
                        shippingMethod = valueBean.getId() + "";

                        // Shipping method "2" hides ll_yfmbOther and any other value shows it.
                        // getDetailData applies the same rule on load.
                        if ("2".equals(shippingMethod)){
                            ll_yfmbOther.setVisibility(View.GONE);
                        }else {
                            ll_yfmbOther.setVisibility(View.VISIBLE);
                        }
                    }
                });
                nameUtil.showAtLocation();
                break;
        }
    }

    /** 获得详情页面的数据
     *
     */
    private void getDetailData() {
        // With no bean in the extras, the views keep their layout state and the fields keep their
        // defaults.
        if (yfmbBean != null){
            et_mbmc.setText(yfmbBean.getTitle());

            reachable = DataFlageUtil.getStringValue(yfmbBean.getReachable());
            reachableCode = DataFlageUtil.getStringValue(yfmbBean.getReachableCode());
            tv_dhdq.setText(reachable);

            List<NameValueBean> dhdqsfbyList = StaticDataUtil.getDhdqsfby();

            // The id is compared as text with each entry of the same list the popup uses. The last
            // matching entry sets the label; with no match, the label is left unchanged.
            shippingMethod = DataFlageUtil.getIntValue(yfmbBean.getShippingMethod()) + "";
            if (dhdqsfbyList != null && dhdqsfbyList.size() > 0){
                for (int j=0;j<dhdqsfbyList.size();j++){
                    if (shippingMethod.equals(dhdqsfbyList.get(j).getId()+"")){
                        tv_dqsfby.setText(dhdqsfbyList.get(j).getName());
                    }
                }
            }

            if ("2".equals(shippingMethod)){
                ll_yfmbOther.setVisibility(View.GONE);
            }else {
                ll_yfmbOther.setVisibility(View.VISIBLE);
            }

            shippingArea = DataFlageUtil.getStringValue(yfmbBean.getShippingArea());
            shippingAreaCode = DataFlageUtil.getStringValue(yfmbBean.getShippingAreaCode());
            tv_bydq.setText(shippingArea);

            haveConsult = DataFlageUtil.getIntValue(yfmbBean.getHaveConsult()) + "";
            // Only "0" checks the first button; any other haveConsult value checks the second.
            if ("0".equals(haveConsult)){
                rb_yfxsdqOne.setChecked(true);
                rb_yfxsdqTwo.setChecked(false);
            }else {
                rb_yfxsdqOne.setChecked(false);
                rb_yfxsdqTwo.setChecked(true);
            }

            consultArea = DataFlageUtil.getStringValue(yfmbBean.getConsultArea());
            consultAreaCode = DataFlageUtil.getStringValue(yfmbBean.getConsultAreaCode());
            tv_yfxsdq.setText(consultArea);

            pricingMethod = DataFlageUtil.getIntValue(yfmbBean.getPricingMethod()) + "";
            if ("0".equals(pricingMethod)){
                rb_yfjjfsOne.setChecked(true);
                rb_yfjjfsTwo.setChecked(false);
            }else {
                rb_yfjjfsOne.setChecked(false);
                rb_yfjjfsTwo.setChecked(true);
            }

            // Only the first freight rule is shown. With none, the quantity, fee and condition
            // inputs are not set here and conditionStatus keeps its starting "0".
            if (yfmbBean.getFreightRules() != null && yfmbBean.getFreightRules().size() > 0){
                MyYfmbBean.FreightRulesBean freBean = yfmbBean.getFreightRules().get(0);

                et_gmlInput.setText(DataFlageUtil.getIntValue(freBean.getDefaultQty())+"");
                // Fees pass through the "0.00" format, so 5 shows as 5.00 and 2.5 as 2.50;
                // quantities are shown as plain integers.
                et_gyfsqInput.setText(mFormat.format(freBean.getDefaultFee()));
                et_cghmzjInput.setText(DataFlageUtil.getIntValue(freBean.getOverQty())+"");
                et_yfzjInput.setText(mFormat.format(freBean.getOverFee()));

                conditionStatus = freBean.getConditionStatus()+"";
                // "0" checks the second free-shipping button. Any other value checks the first,
                // and then "1" selects the first condition type while anything else selects the
                // second.
                if ("0".equals(conditionStatus)){
                    rb_tdsfbyTwo.setChecked(true);
                    rb_tdsfbyOne.setChecked(false);
                }else {
                    rb_tdsfbyTwo.setChecked(false);
                    rb_tdsfbyOne.setChecked(true);
                    if ("1".equals(conditionStatus)){
                        rb_tdtjlxOne.setChecked(true);
                        rb_tdtjlxTwo.setChecked(false);
                    }else {
                        rb_tdtjlxOne.setChecked(false);
                        rb_tdtjlxTwo.setChecked(true);
                    }
                }

                et_tdtj.setText(DataFlageUtil.getStringValue(freBean.getConditions()));
            }
        }
    }

    @Override
    public void editYfmbSuccess(String s) {
        makeText("模板修改成功");
        // Finishes without a data bundle, so only the finish itself reaches the caller.
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick that does not come back as RESULT_OK leaves the earlier names and codes in place.
        if (resultCode != RESULT_OK)
            return;

        if (111 == requestCode){
            if (data != null){
                // These are the comma-joined lists from YfmbAreaUI, such as "A,B". The name goes
                // to the label, and both strings are kept for submit.
                String areaName = data.getExtras().getString("areaName");               //选择的区域名称
                String areaCode = data.getExtras().getString("areaCode");              //区域code码

                tv_dhdq.setText(areaName);
                reachable = areaName;
                reachableCode = areaCode;
            }
        }else if (222 == requestCode){
            if (data != null){
                String areaName = data.getExtras().getString("areaName");               //选择的区域名称
                String areaCode = data.getExtras().getString("areaCode");              //区域code码

                tv_bydq.setText(areaName);
                shippingArea = areaName;
                shippingAreaCode = areaCode;
            }
        }else if (333 == requestCode){
            if (data != null){
                String areaName = data.getExtras().getString("areaName");               //选择的区域名称
                String areaCode = data.getExtras().getString("areaCode");              //区域code码

                tv_yfxsdq.setText(areaName);
                consultArea = areaName;
                consultAreaCode = areaCode;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
