/*
 * Builds a new freight-template request from this form and hands it to YfmbP. codeLogic turns the
 * radio-group choices into string codes (haveConsult, pricingMethod, conditionStatus), a popup
 * sets shippingMethod, and three area pickers fill name/code field pairs through onActivityResult.
 * The submit click reads the text inputs and passes all of this state, plus shopId, to
 * putAddYfmbData. When YfmbP reports success through the AddFace callback, the screen shows a
 * confirmation and closes.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.content.Intent;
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
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.mall.YfmbP;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.util.List;

/**
 * 创建运费模板
 */
public class YfmbAddUI extends SuperActivity implements YfmbP.AddFace {
    /**
     * Created in initData with this screen as its AddFace, so the presenter can call
     * addYfmbSuccess after onViewClicked submits the form.
     */
    private YfmbP yfmbP;
    @BindView(R.id.et_mbmc)
    EditText et_mbmc;
    @BindView(R.id.tv_dhdq)
    TextView tv_dhdq;
    @BindView(R.id.tv_dqsfby)
    TextView tv_dqsfby;
    @BindView(R.id.ll_yfmbOther)
    LinearLayout ll_yfmbOther;
    @BindView(R.id.tv_bydq)
    TextView tv_bydq;
    @BindView(R.id.rg_yfxsdq)
    RadioGroup rg_yfxsdq;
    @BindView(R.id.rb_yfxsdqOne)
    RadioButton rb_yfxsdqOne;
    @BindView(R.id.rb_yfxsdqTwo)
    RadioButton rb_yfxsdqTwo;
    @BindView(R.id.tv_yfxsdq)
    TextView tv_yfxsdq;
    @BindView(R.id.rg_yfjjfs)
    RadioGroup rg_yfjjfs;
    @BindView(R.id.rb_yfjjfsOne)
    RadioButton rb_yfjjfsOne;
    @BindView(R.id.rb_yfjjfsTwo)
    RadioButton rb_yfjjfsTwo;
    @BindView(R.id.et_gmlInput)
    EditText et_gmlInput;
    @BindView(R.id.et_gyfsqInput)
    EditText et_gyfsqInput;
    @BindView(R.id.et_cghmzjInput)
    EditText et_cghmzjInput;
    @BindView(R.id.et_yfzjInput)
    EditText et_yfzjInput;
    @BindView(R.id.rg_tdsfby)
    RadioGroup rg_tdsfby;
    @BindView(R.id.rb_tdsfbyOne)
    RadioButton rb_tdsfbyOne;
    @BindView(R.id.rb_tdsfbyTwo)
    RadioButton rb_tdsfbyTwo;
    @BindView(R.id.rg_tdtjlx)
    RadioGroup rg_tdtjlx;
    @BindView(R.id.rb_tdtjlxOne)
    RadioButton rb_tdtjlxOne;
    @BindView(R.id.rb_tdtjlxTwo)
    RadioButton rb_tdtjlxTwo;
    @BindView(R.id.et_tdtj)
    EditText et_tdtj;

    /**
     * Most fields start as "" so an untouched choice is sent as an empty string; shippingAreaCode
     * has no initializer and stays null until request code 222 returns a result.
     */
    private String title = "", reachable = "", reachableCode = "", shippingMethod = "";
    /**
     * "0" is the same value the listeners assign when the first radio button of each group is
     * picked.
     */
    private String haveConsult = "0", pricingMethod = "0";
    private String defaultQty = "", defaultFee = "", overQty = "", overFee = "";
    /**
     * conditionStatus has three values: "0" when rb_tdsfbyTwo is picked, and "1" or "2" from the
     * rg_tdtjlx choice when rb_tdsfbyOne is picked.
     */
    private String conditionStatus = "0", consultArea = "", consultAreaCode = "";
    private String shippingArea = "", area = "", areaCode = "", shippingAreaCode, conditions = "";
    /**
     * Read in codeLogic with 0 passed as the fallback, and sent as text (0 becomes "0").
     */
    private int shopId = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yfmb_add;
    }

    @Override
    protected void initData() {
        super.initData();
        yfmbP = new YfmbP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("创建运费模板");

        // Read once when the screen is set up, not again at submit time.
        shopId = DataUtil.getIntData(activity, "shopId", 0);

        //是否有运费协商地区
        rg_yfxsdq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // These listeners fire only when the checked button changes, so each code keeps
                // its field default until the user picks something.
                if (checkedId == rb_yfxsdqOne.getId()) {
                    haveConsult = "0";
                } else if (checkedId == rb_yfxsdqTwo.getId()) {
                    haveConsult = "1";
                }
            }
        });
        //运费计价方式
        rg_yfjjfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_yfjjfsOne.getId()) {
                    pricingMethod = "0";
                } else if (checkedId == rb_yfjjfsTwo.getId()) {
                    pricingMethod = "1";
                }
            }
        });
        //指定到达地区是否包邮
        rg_tdsfby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking the first option takes conditionStatus from the condition-type group as
                // it stands now: "1" if its first button is checked, otherwise "2". The
                // condition-type listener writes it only while the first option is checked.
                if (checkedId == rb_tdsfbyOne.getId()) {
                    if (rb_tdtjlxOne.isChecked()) {
                        conditionStatus = "1";
                    } else {
                        conditionStatus = "2";
                    }
                } else if (checkedId == rb_tdsfbyTwo.getId()) {
                    conditionStatus = "0";
                }
            }
        });
        //条件类型
        rg_tdtjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Worked example: with rb_tdsfbyTwo checked, conditionStatus is "0"; switching
                // rg_tdtjlx to its second button leaves it at "0"; picking rb_tdsfbyOne afterwards
                // sets it to "2".
                if (!rb_tdsfbyOne.isChecked()) {
                    return;
                }
                if (checkedId == rb_tdtjlxOne.getId()) {
                    conditionStatus = "1";
                } else if (checkedId == rb_tdtjlxTwo.getId()) {
                    conditionStatus = "2";
                }
            }
        });
    }

    @OnClick({R.id.btn_addYfmb, R.id.tv_dqsfby, R.id.tv_dhdq, R.id.tv_bydq, R.id.tv_yfxsdq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加运费模板
            case R.id.btn_addYfmb:
                // Text inputs are read only at submit and trimmed, so whitespace-only input
                // becomes "". Inputs inside ll_yfmbOther are read and sent even while that section
                // is hidden.
                title = et_mbmc.getText().toString().trim();
                defaultQty = et_gmlInput.getText().toString().trim();
                defaultFee = et_gyfsqInput.getText().toString().trim();
                overQty = et_cghmzjInput.getText().toString().trim();
                overFee = et_yfzjInput.getText().toString().trim();
                conditions = et_tdtj.getText().toString().trim();

                // Arguments are positional strings, so their order must match putAddYfmbData's
                // parameters exactly; shopId is turned into a string by concatenation.
                yfmbP.putAddYfmbData(haveConsult, pricingMethod, reachable, reachableCode, title, consultArea,
                        consultAreaCode, area, areaCode, conditionStatus, conditions, defaultFee, defaultQty, overFee,
                        overQty, shippingArea, shippingAreaCode, shippingMethod, shopId + "");
                break;
            //到货地区
            case R.id.tv_dhdq:
                // All three area buttons open the same YfmbAreaUI with no extras. The request
                // codes 111, 222 and 333 are how onActivityResult knows which field pair to fill.
                startActivityForResult(YfmbAreaUI.class, null, 111);
                break;
            //到区是否包邮
            case R.id.tv_dqsfby:
                List<NameValueBean> dhdqsfby = StaticDataUtil.getDhdqsfby();
                NameValuePopUtil util = new NameValuePopUtil(tv_dqsfby, activity);
                util.setValuesData("到货地区是否包邮", dhdqsfby, false);
                util.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean bean) {
                        tv_dqsfby.setText(bean.getName());
                        // The bean id is turned into a string by appending it to "". A value of
                        // "2" hides ll_yfmbOther, and any other value shows it again.
                        shippingMethod = bean.getId() + "";

                        if ("2".equals(shippingMethod)) {
                            ll_yfmbOther.setVisibility(View.GONE);
                        } else {
                            ll_yfmbOther.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The popup is anchored to tv_dqsfby, which is also the view that gets the chosen
                // name.
                util.showAtLocation();
                break;
            case R.id.tv_bydq:
                startActivityForResult(YfmbAreaUI.class, null, 222);
                break;
            //运费协商地区
            case R.id.tv_yfxsdq:
                startActivityForResult(YfmbAreaUI.class, null, 333);
                break;
        }
    }

    @Override
    public void addYfmbSuccess(String msg) {
        // Shows a fixed confirmation text and closes through finishActivityForResult with no
        // result data.
        makeText("模板创建成功");
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves the earlier area choice and its label unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {            //到货地区
            if (data != null) {
                // Each branch reads the "areaName" and "areaCode" extras and updates both the
                // label and the matching field pair. The local areaCode shadows the field of the
                // same name, so this.areaCode is not touched here.
                String areaName = data.getExtras().getString("areaName");
                String areaCode = data.getExtras().getString("areaCode");
                tv_dhdq.setText(areaName);
                this.reachable = areaName;
                this.reachableCode = areaCode;
            }
        } else if (222 == requestCode) {
            if (data != null) {
                String areaName = data.getExtras().getString("areaName");
                String areaCode = data.getExtras().getString("areaCode");
                tv_bydq.setText(areaName);
                this.shippingArea = areaName;
                this.shippingAreaCode = areaCode;
            }
        } else if (333 == requestCode) {        //运费协商地区
            if (data != null) {
                String areaName = data.getExtras().getString("areaName");
                String areaCode = data.getExtras().getString("areaCode");
                tv_yfxsdq.setText(areaName);
                this.consultArea = areaName;
                this.consultAreaCode = areaCode;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true marks the key as handled, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
