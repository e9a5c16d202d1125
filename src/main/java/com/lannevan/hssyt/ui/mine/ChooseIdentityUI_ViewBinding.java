/*
 * Binds ChooseIdentityUI's mrv_identity field to the RecyclerView with that id and clears it on
 * unbind; there are no click bindings.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ChooseIdentityUI_ViewBinding implements Unbinder {
	private ChooseIdentityUI target;

	@UiThread
	public ChooseIdentityUI_ViewBinding(ChooseIdentityUI target) {
		// With no root given, the lookup starts at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChooseIdentityUI_ViewBinding(ChooseIdentityUI target, View source) {
		this.target = target;

		target.mrv_identity = Utils.findRequiredViewAsType(source, R.id.mrv_identity, "field 'mrv_identity'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseIdentityUI target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mrv_identity = null;
	}
}
