/*
 * Binds SplashUI's background image and enter button from the view tree, by default the activity's
 * decor view. It routes enter-button clicks through a debouncing listener to SplashUI.onclick.
 * unbind clears both fields and the listener, and throws if called a second time.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SplashUI_ViewBinding implements Unbinder {
    private SplashUI target;

    /**
     * Kept so unbind can detach the click listener after the target's field has been cleared.
     */
    private View btnEnterAppView;

    @UiThread
    public SplashUI_ViewBinding(SplashUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashUI_ViewBinding(final SplashUI target, View source) {
        this.target = target;

        // findRequiredView* fails if the id is missing or the view has the wrong type, so the
        // layout must contain both views.
        target.iv_welcomeBg = Utils.findRequiredViewAsType(source, R.id.iv_welcomeBg, "field 'iv_welcomeBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_enterApp, "field 'btn_enterApp' and method 'onclick'");
        target.btn_enterApp = Utils.castView(view, R.id.btn_enterApp, "field 'btn_enterApp'", LinearLayout.class);
        btnEnterAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onclick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_welcomeBg = null;
        target.btn_enterApp = null;

        btnEnterAppView.setOnClickListener(null);
        btnEnterAppView = null;
    }
}
