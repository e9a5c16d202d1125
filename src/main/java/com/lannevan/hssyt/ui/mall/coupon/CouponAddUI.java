/*
 * Shows a form for creating a coupon, checks it, and sends it to the server through the CouponP
 * presenter. The amount, the threshold and the usage text come from the edit fields when the
 * create button is tapped. The usage type, the scope and the start and end times come from
 * pickers, whose callbacks store the chosen values in string fields. Validation reads those
 * fields, and a successful create comes back through addCouponSuccess, which closes the screen.
 */
package com.lannevan.hssyt.ui.mall.coupon;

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

public class CouponAddUI extends SuperActivity implements CouponP.AddFace {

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

	/**
	 * Created in initData with this activity as its AddFace, so the result of putAddCouponData
	 * arrives in addCouponSuccess.
	 */
	private CouponP couponP;
	/**
	 * These copies are refreshed from the edit fields only when the create button is tapped.
	 */
	private String yhjeStr = "";
	private String mjekyStr = "";
	private String sysmStr = "";

	/**
	 * Written only by the picker callbacks. An empty string means nothing has been picked yet, and
	 * validation then blocks submission.
	 */
	private String sylxIdStr = "";
	private String syfwIdStr = "";
	private String endTimeStr = "";
	private String goodIdStr = "";
	private String startTimeStr = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_coupon_add;
	}

	@Override
	protected void initData() {
		super.initData();
		couponP = new CouponP(this, activity);
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();
		setTitle("创建优惠券");
	}

	@OnClick({R.id.btn_addCoupon, R.id.tv_sylx, R.id.tv_syfw, R.id.tv_startTime, R.id.tv_endTime})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_addCoupon:
				// Trimming means a field holding only spaces counts as empty.
				yhjeStr = et_yhje.getText().toString().trim();
				mjekyStr = et_mjeky.getText().toString().trim();
				sysmStr = et_sysm.getText().toString().trim();

				// The checks run in form order and stop at the first failure, so only one message
				// appears. For example, if the amount is filled but the threshold is blank, the
				// threshold message shows and focus moves to et_mjeky. Picker fields cannot take
				// focus, so they only get a message.
				if (TextUtils.isEmpty(yhjeStr)) {
					makeText("优惠金额不能为空！");
					et_yhje.requestFocus();
				} else if (TextUtils.isEmpty(mjekyStr)) {
					makeText("满金额可用不能为空！");
					et_mjeky.requestFocus();
				} else if (TextUtils.isEmpty(sylxIdStr)) {
					makeText("请选择使用类型！");
				} else if (TextUtils.isEmpty(syfwIdStr)) {
					makeText("请选择使用范围！");
				} else if (TextUtils.isEmpty(startTimeStr)) {
					makeText("请选择开始时间！");
				} else if (TextUtils.isEmpty(endTimeStr)) {
					makeText("请选择结束时间！");
				} else if (TextUtils.isEmpty(sysmStr)) {
					makeText("使用说明不能为空！");
					et_sysm.requestFocus();
				} else {
					// The arguments follow the presenter's parameter order, not the form's order:
					// the scope id comes before the times, and the type id comes after the goods
					// id.
					couponP.putAddCouponData(yhjeStr, mjekyStr, syfwIdStr, startTimeStr,
							endTimeStr, sysmStr, goodIdStr, sylxIdStr, "");
				}
				break;
			case R.id.tv_sylx:
				List<NameValueBean> syLxList = StaticDataUtil.getCouponSylx();
				final NameValuePopUtil syLxValueUtil = new NameValuePopUtil(tv_syfw, activity);
				syLxValueUtil.setValuesData("使用类型", syLxList, false);
				syLxValueUtil.setCallBack(new NameValuePopUtil.CallBack() {
					@Override
					public void valueItemClick(NameValueBean value) {
						tv_sylx.setText(value.getName());
						// Appending an empty string turns the numeric id into the text that
						// validation and the request use.
						sylxIdStr = value.getId() + "";
					}
				});
				syLxValueUtil.showAtLocation();
				break;
			case R.id.tv_syfw:
				List<NameValueBean> syfwList = StaticDataUtil.getCouponSyfw();
				final NameValuePopUtil syfwValueUtil = new NameValuePopUtil(tv_syfw, activity);
				syfwValueUtil.setValuesData("使用范围", syfwList, false);
				syfwValueUtil.setCallBack(new NameValuePopUtil.CallBack() {
					@Override
					public void valueItemClick(NameValueBean value) {
						tv_syfw.setText(value.getName());
						syfwIdStr = value.getId() + "";
					}
				});
				syfwValueUtil.showAtLocation();
				break;
			case R.id.tv_startTime:
				// Only the time string from the callback is stored, and that string, not the
				// label's text, is what validation checks.
				TimePickerUtil.getDateTimeData(this, "开始时间", tv_startTime,
						new TimePickerUtil.TimeBack() {
							@Override
							public void getSelectTime(String timeStr) {
								startTimeStr = timeStr;
							}
						});
				break;
			case R.id.tv_endTime:
				TimePickerUtil.getDateTimeData(this, "结束时间", tv_endTime,
						new TimePickerUtil.TimeBack() {
							@Override
							public void getSelectTime(String timeStr) {
								endTimeStr = timeStr;
							}
						});
				break;
		}
	}

	@Override
	public void addCouponSuccess(String prompt) {
		// The server's prompt text is not shown here, and the screen closes with no extra result
		// data.
		makeText("优惠券创建成功");
		finishActivityForResult(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				activityFinish();
				return true;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
