/*
 * Binds ChangePhoneOneUI's phone label, code input and code button to views by id. Clicks on the
 * code button and the next button both go to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and listeners and may run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class ChangePhoneOneUI_ViewBinding implements Unbinder {
	private ChangePhoneOneUI target;

	/**
	 * Kept so unbind can detach the code button's listener.
	 */
	private View view2131298450;

	/**
	 * Kept so unbind can detach the next button's listener.
	 */
	private View view2131296587;

	@UiThread
	public ChangePhoneOneUI_ViewBinding(ChangePhoneOneUI target) {
		// With no root given, lookups start at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangePhoneOneUI_ViewBinding(final ChangePhoneOneUI target, View source) {
		this.target = target;

		View view;
		target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
		target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
		// The same view is both the tv_getCode field and a click target, so it is found once and
		// then cast to VerifyCodeView.
		target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", VerifyCodeView.class);
		view2131298450 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through so onViewClicked can switch on its id.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
		view2131296587 = view;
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
		ChangePhoneOneUI target = this.target;
		// A second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_phone = null;
		target.et_code = null;
		target.tv_getCode = null;

		view2131298450.setOnClickListener(null);
		view2131298450 = null;
		view2131296587.setOnClickListener(null);
		view2131296587 = null;
	}
}
