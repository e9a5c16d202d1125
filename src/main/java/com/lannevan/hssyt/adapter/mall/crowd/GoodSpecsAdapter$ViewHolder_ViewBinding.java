/*
 * Looks up the single spec-name text view of a GoodSpecsAdapter row by id and stores it in the
 * holder. Setup fails if the layout lacks that id or holds another type. unbind clears the field
 * once and fails on a second call.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class GoodSpecsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodSpecsAdapter.ViewHolder target;

    @UiThread
    public GoodSpecsAdapter$ViewHolder_ViewBinding(GoodSpecsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_specsName = Utils.findRequiredViewAsType(source, R.id.tv_specsName, "field 'tv_specsName'", BLTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodSpecsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the null check above catch a repeated unbind.
        this.target = null;

        target.tv_specsName = null;
    }
}
