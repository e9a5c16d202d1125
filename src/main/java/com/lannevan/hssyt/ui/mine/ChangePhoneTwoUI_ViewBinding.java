/*
 * Binds ChangePhoneTwoUI's phone and code inputs and its code button to views by id. Clicks on the
 * code button and the confirm button both go to onViewClicked, which switches on the view id.
 * unbind releases fields and listeners and may run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class ChangePhoneTwoUI_ViewBinding implements Unbinder {
	private ChangePhoneTwoUI target;

	/**
	 * Kept so unbind can detach the code button's listener.
	 */
	private View view2131298450;

	/**
	 * Kept so unbind can detach the confirm button's listener.
	 */
	private View view2131296533;

	@UiThread
	public ChangePhoneTwoUI_ViewBinding(ChangePhoneTwoUI target) {
		// With no root given, lookups start at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangePhoneTwoUI_ViewBinding(final ChangePhoneTwoUI target, View source) {
		this.target = target;

		View view;
		target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
		target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
		// The code button is both a field and a click target, so it is found once and then cast to
		// VerifyCodeView.
		target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", VerifyCodeView.class);
		view2131298450 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through so onViewClicked can tell the two buttons
				// apart.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
		view2131296533 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ChangePhoneTwoUI target = this.target;
		// A second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.et_phone = null;
		target.et_code = null;
		target.tv_getCode = null;

		view2131298450.setOnClickListener(null);
		view2131298450 = null;
		view2131296533.setOnClickListener(null);
		view2131296533 = null;
	}
}
