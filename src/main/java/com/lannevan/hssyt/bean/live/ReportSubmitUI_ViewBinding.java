/*
 * Binds ReportSubmitUI to its layout: the constructor looks up four required views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to the category
 * row and the submit button, and both call onViewClicked. unbind clears those fields and listeners
 * and may run once; a second call throws IllegalStateException because target is already null.
 */
package com.lannevan.hssyt.bean.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ReportSubmitUI_ViewBinding implements Unbinder {
    private ReportSubmitUI target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0904c8;
    private View view7f090177;

    @UiThread
    public ReportSubmitUI_ViewBinding(ReportSubmitUI target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportSubmitUI_ViewBinding(final ReportSubmitUI target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.tv_jbTitle = Utils.findRequiredViewAsType(source, R.id.tv_jbTitle, "field 'tv_jbTitle'", TextView.class);
        target.tv_contentNum = Utils.findRequiredViewAsType(source, R.id.tv_contentNum, "field 'tv_contentNum'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_jbTitle, "method 'onViewClicked'");
        view7f0904c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportSubmitUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_jbTitle = null;
        target.tv_contentNum = null;
        target.et_content = null;
        target.mrv_photos = null;

        // Detaching the listeners stops these views from calling back into the unbound activity.
        view7f0904c8.setOnClickListener(null);
        view7f0904c8 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
    }
}
