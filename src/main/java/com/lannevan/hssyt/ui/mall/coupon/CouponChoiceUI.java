/*
 * Lets the user choose at most one coupon for a purchase and hands the choice back to the calling
 * screen. The goods id, the pt flag and the order total come from intent extras, and the goods id
 * is used to request that goods' coupons through CouponP. The results arrive in getCouponSuccess,
 * which filters them by status, use state, type and spending threshold before showing them.
 * Tapping a row selects it, and tapping the same row again deselects it. The confirm button
 * returns the selected bean, or null, under the key "couponBean".
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.coupon.CouponChoiceAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.presenter.mall.CouponP;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponChoiceUI extends SuperActivity implements CouponP.BuyFace {

	@BindView(R.id.ll_nodata)
	LinearLayout ll_nodata;
	@BindView(R.id.ll_coupon)
	LinearLayout ll_coupon;
	@BindView(R.id.mrv_coupon)
	RecyclerViewUtil mrv_coupon;
	@BindView(R.id.tv_result)
	TextView tv_result;


	private CouponP couponP;
	private CouponChoiceAdapter<GoodsCouponBean> couponAdapter;
	/**
	 * The current selection, null when nothing is selected. It is returned as-is by the confirm
	 * button.
	 */
	private GoodsCouponBean couponBean;

	private String goodIdStr = "";
	private String totalMoneyStr = "";
	private boolean isPtCoupon = false;

	/**
	 * selectPos and isSelect work together: a tap deselects only when it hits the recorded row
	 * while that row is selected. For example, tapping row 2, then row 2 again, then row 2 a third
	 * time selects it, deselects it, and selects it again.
	 */
	private int selectPos = -1;
	private boolean isSelect = false;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_coupon_choice;
	}

	@Override
	protected void initData() {
		super.initData();
		couponP = new CouponP(this, activity);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Bundle.getString returns null for a missing key, so these fields can become null
			// despite their defaults. A null total makes every coupon fail the threshold check.
			goodIdStr = extras.getString("goodId");
			isPtCoupon = extras.getBoolean("isPtCoupon");
			totalMoneyStr = extras.getString("totalMoney");
		}
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();

		initAdapter();
		setTitle("优惠劵选择");


		// The request's result is delivered to getCouponSuccess.
		couponP.getGoodCouponData(goodIdStr);
	}


	private void initAdapter() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mrv_coupon.setLayoutManager(layoutManager);
		// The adapter is attached while still empty, and flageCouponData fills it once the data
		// arrives.
		couponAdapter = new CouponChoiceAdapter<>();
		couponAdapter.setActivity(activity);
		mrv_coupon.setAdapter(couponAdapter);
		couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

				// Clicking the selected coupon again deselects it
				if (selectPos == position && isSelect) {
					couponAdapter.setPos(position, false);
					couponAdapter.notifyDataSetChanged();
					tv_result.setVisibility(View.GONE);
					couponBean = null;
					isSelect = false;
				} else {
					isSelect = true;
					// A full refresh is used because the row that was highlighted before must be
					// redrawn along with the new one.
					couponAdapter.setPos(position, true);
					couponAdapter.notifyDataSetChanged();
					tv_result.setVisibility(View.VISIBLE);

					// The bean comes from the adapter's list, which is the filtered list, so the
					// position matches the rows on screen.
					couponBean = couponAdapter.getList().get(position);
					tv_result.setText("使用后优惠￥" + couponBean.getDiscount());
				}
				selectPos = position;

			}
		});
	}

	@OnClick(R.id.btn_coupon)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_coupon:
				Bundle bundle = new Bundle();
				// couponBean is null when nothing is selected, so the caller receives a null extra
				// to mean no coupon.
				bundle.putSerializable("couponBean", couponBean);
				finishActivityForResult(bundle);
				break;
		}
	}

	@Override
	public void getCouponSuccess(List<GoodsCouponBean> couponBeans) {
		// A null list leaves both layouts as they were. An empty list shows the no-data view.
		if (couponBeans != null) {
			if (couponBeans.size() > 0) {
				ll_nodata.setVisibility(View.GONE);
				ll_coupon.setVisibility(View.VISIBLE);

				// The server list can be non-empty and still have no usable coupon, in which case
				// flageCouponData switches to the no-data view itself.
				flageCouponData(couponBeans);
			} else {
				ll_nodata.setVisibility(View.VISIBLE);
				ll_coupon.setVisibility(View.GONE);
			}
		}
	}

	// Keeps the coupons of the wanted type that are usable and whose threshold the total reaches
	private void flageCouponData(List<GoodsCouponBean> couponBeans) {
		List<GoodsCouponBean> matchedList;
		// This local variable hides the couponBean field, so filtering never changes the user's
		// selection.
		GoodsCouponBean couponBean;
		if (couponBeans != null) {
			matchedList = new ArrayList<>();

			if (couponBeans.size() > 0) {

				for (int i = 0; i < couponBeans.size(); i++) {
					couponBean = couponBeans.get(i);

					// Only coupons with status 1 and use status 2 are considered. The type must
					// then be 1 when isPtCoupon is true and 2 otherwise, and the total must reach
					// the coupon's full amount.
					if (1 == couponBean.getStatus() && 2 == couponBean.getCouponUseStatus()) {

						if (isPtCoupon) {
							if (1 == couponBean.getType() && flageMoneyCoupon(couponBean, totalMoneyStr, couponBean.getFullAmount())) {
								matchedList.add(couponBean);
							}
						} else {
							if (2 == couponBean.getType() && flageMoneyCoupon(couponBean, totalMoneyStr, couponBean.getFullAmount())) {
								matchedList.add(couponBean);
							}
						}
					}
				}

				// When nothing matches, the adapter keeps its empty list and only the visibility
				// changes.
				if (matchedList.size() > 0) {
					couponAdapter.setList(matchedList);
				} else {
					ll_nodata.setVisibility(View.VISIBLE);
					ll_coupon.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Both amounts are parsed as doubles. For example, a total of "100" with a full amount of
	 * "100.00" gives 100.0 >= 100.0, which is true. An empty or null total gives false, and text
	 * that is not a number makes Double.valueOf throw.
	 */
	private boolean flageMoneyCoupon(GoodsCouponBean couponBean, String totalMoneyStr, String fullAmount) {
		boolean isAvaiable = false;
		if (!TextUtils.isEmpty(totalMoneyStr)) {
			isAvaiable = (Double.valueOf(totalMoneyStr) >= Double.valueOf(fullAmount));
		}
		return isAvaiable;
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
