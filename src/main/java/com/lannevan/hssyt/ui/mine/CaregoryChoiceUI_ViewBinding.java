/*
 * Binds CaregoryChoiceUI's recyclerView and viewpager fields to views by id and wires the submit
 * button to onViewClicked; unbind undoes both and may run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class CaregoryChoiceUI_ViewBinding implements Unbinder {
	private CaregoryChoiceUI target;

	/**
	 * Holds the submit view so unbind can detach its click listener.
	 */
	private View view2131298704;

	@UiThread
	public CaregoryChoiceUI_ViewBinding(CaregoryChoiceUI target) {
		// With no root given, views are looked up under the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CaregoryChoiceUI_ViewBinding(final CaregoryChoiceUI target, View source) {
		this.target = target;

		View view;
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewUtil.class);
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
		view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
		view2131298704 = view;
		// The debouncing listener ignores clicks that follow too closely on an earlier one, so a
		// quick double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CaregoryChoiceUI target = this.target;
		// A second unbind throws instead of clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.viewpager = null;

		view2131298704.setOnClickListener(null);
		view2131298704 = null;
	}
}
