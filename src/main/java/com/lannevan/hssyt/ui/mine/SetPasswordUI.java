/*
 * Collects a coupon form and submits it through CouponP. Text fields are read only when
 * btn_addCoupon is pressed. The type, range, start and end choices are written into string fields
 * by popup and time-picker callbacks as the user picks them. The submit branch checks each value
 * in a fixed order, stops at the first empty one with a message, and calls putAddCouponData only
 * when all pass. The presenter reports back through addCouponSuccess, which closes the screen.
 */
package com.lannevan.hssyt.ui.mine;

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
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.mall.CouponP;
import com.lannevan.hssyt.utils.StaticDataUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.List;

/**
 * 创建优惠券
 */
public class SetPasswordUI extends SuperActivity implements CouponP.AddFace {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_add;
    }

    @BindView(R.id.et_yhje)
    EditText et_yhje;
    @BindView(R.id.et_mjeky)
    EditText et_mjeky;
    @BindView(R.id.tv_sylx)
    TextView tv_sylx;
    @BindView(R.id.tv_syfw)
    TextView tv_syfw;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.et_sysm)
    EditText et_sysm;
    private CouponP couponP;
    private String yhjeStr = "";                //优惠金额
    private String mjekyStr = "";   //满金额可用
    private String sysmStr = "";        //使用说明

    /**
     * These stay empty until the matching popup or picker callback fires, and the submit checks
     * rely on that empty start.
     */
    private String sylxIdStr = "";  	//使用类型id
    private String syfwIdStr = "";     //使用范围id
    private String endTimeStr = "";     //到期时间
    private String goodIdStr = "";          //商品id
    private String startTimeStr = "";     //开始时间

    @Override
    protected void initData() {
        super.initData();
        // The activity is passed as the AddFace callback, so addCouponSuccess below is where a
        // successful add lands.
        couponP = new CouponP(this, activity);
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("创建优惠券");
    }


    /**
     * One handler serves five views, chosen by id; the generated binding routes each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.tv_endTime, R.id.tv_startTime, R.id.tv_sylx, R.id.tv_syfw, R.id.btn_addCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addCoupon:        //添加优惠券
                // Trimmed, so input of only spaces counts as empty in the checks below.
                yhjeStr = et_yhje.getText().toString().trim();
                mjekyStr = et_mjeky.getText().toString().trim();
                sysmStr = et_sysm.getText().toString().trim();
                if (TextUtils.isEmpty(yhjeStr)) {
                    makeText("优惠金额不能为空！");
                    et_yhje.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(mjekyStr)) {
                    makeText("满金额可用不能为空！");
                    et_mjeky.requestFocus();
                    return;
                }
                // Selections have no edit field to focus, so these checks only show a message.
                if (TextUtils.isEmpty(sylxIdStr)) {
                    makeText("请选择使用类型！");
                    return;
                }
                if (TextUtils.isEmpty(syfwIdStr)) {
                    makeText("请选择使用范围！");
                    return;
                }
                if (TextUtils.isEmpty(startTimeStr)) {
                    makeText("请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(endTimeStr)) {
                    makeText("请选择结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(sysmStr)) {
                    makeText("使用说明不能为空！");
                    et_sysm.requestFocus();
                    return;
                }
                // Arguments are positional and their order differs from the field declarations, so
                // keep it matching putAddCouponData's parameter list.
                couponP.putAddCouponData(yhjeStr, mjekyStr, syfwIdStr, startTimeStr, endTimeStr,  sysmStr, goodIdStr, sylxIdStr, "");
                break;
            case R.id.tv_startTime:
                // The callback only stores the chosen string; the submit check later reads
                // startTimeStr, not tv_startTime's text.
                TimePickerUtil.getDateTimeData(this, "开始时间", tv_startTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String selectTime) {
                        startTimeStr = selectTime;
                    }
                });
                break;
            case R.id.tv_endTime:
                TimePickerUtil.getDateTimeData(this, "结束时间", tv_endTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String selectTime) {
                        endTimeStr = selectTime;
                    }
                });
                break;
            // Braces give each popup case its own scope, so both can declare a local named
            // nameValuePopUtil.
            case R.id.tv_sylx: {      //选择使用类型
                List<NameValueBean> sylxs = StaticDataUtil.getCouponSylx();
                NameValuePopUtil nameValuePopUtil = new NameValuePopUtil(tv_syfw, activity);
                nameValuePopUtil.setValuesData("使用类型", sylxs, false);
                nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean valueBean) {
                        tv_sylx.setText(valueBean.getName());
                        // The id is stored as text, e.g. id 2 becomes "2", and only this callback
                        // sets sylxIdStr.
                        sylxIdStr = valueBean.getId() + "";
                    }
                });
                nameValuePopUtil.showAtLocation();
                break;
            }
            case R.id.tv_syfw: {      //选择使用范围
                List<NameValueBean> syfws = StaticDataUtil.getCouponSyfw();
                NameValuePopUtil nameValuePopUtil = new NameValuePopUtil(tv_syfw, activity);
                nameValuePopUtil.setValuesData("使用范围", syfws, false);
                nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean valueBean) {
                        tv_syfw.setText(valueBean.getName());
                        // Only this callback sets syfwIdStr, so the submit check fails until a
                        // range item is picked.
                        syfwIdStr = valueBean.getId() + "";
                    }
                });
                nameValuePopUtil.showAtLocation();
                break;
            }
        }
    }


    @Override
    public void addCouponSuccess(String msg) {
        makeText("优惠券创建成功");
        // Closes the form once the presenter reports success, with null passed as the result data.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back acts, through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
