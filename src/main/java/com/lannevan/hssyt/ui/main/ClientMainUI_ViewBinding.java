/*
 * Connects ClientMainUI's view fields and tab clicks to the inflated layout, and later releases
 * them. The constructor looks up each id under the source view, stores the views into the
 * activity's fields and routes clicks on the three tab texts to onViewClicked. unbind reverses all
 * of it. The activity's bound fields stay null until this constructor runs, and a second unbind
 * throws.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ClientMainUI_ViewBinding implements Unbinder {
  private ClientMainUI target;

  /**
   * The three tab views are kept here so unbind can clear their click listeners.
   */
  private View tvTypeWdfkView;

  private View tvTypeYxkhView;

  private View tvTypeLkhView;

  @UiThread
  public ClientMainUI_ViewBinding(ClientMainUI target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMainUI_ViewBinding(final ClientMainUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout lacks the id, so a
    // missing view shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.tv_typeWdfk, "field 'tv_typeWdfk' and method 'onViewClicked'");
    target.tv_typeWdfk = Utils.castView(view, R.id.tv_typeWdfk, "field 'tv_typeWdfk'", TextView.class);
    tvTypeWdfkView = view;
    // The debouncing listener filters rapid repeated clicks, then passes the view to
    // onViewClicked, which tells the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeWdfk = Utils.findRequiredView(source, R.id.vw_typeWdfk, "field 'vw_typeWdfk'");
    view = Utils.findRequiredView(source, R.id.tv_typeYxkh, "field 'tv_typeYxkh' and method 'onViewClicked'");
    target.tv_typeYxkh = Utils.castView(view, R.id.tv_typeYxkh, "field 'tv_typeYxkh'", TextView.class);
    tvTypeYxkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYxkh = Utils.findRequiredView(source, R.id.vw_typeYxkh, "field 'vw_typeYxkh'");
    view = Utils.findRequiredView(source, R.id.tv_typeLkh, "field 'tv_typeLkh' and method 'onViewClicked'");
    target.tv_typeLkh = Utils.castView(view, R.id.tv_typeLkh, "field 'tv_typeLkh'", TextView.class);
    tvTypeLkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeLkh = Utils.findRequiredView(source, R.id.vw_typeLkh, "field 'vw_typeLkh'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target first lets the activity's fields be cleared after this binding's own
    // reference is nulled. A second call finds null and throws.
    ClientMainUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeWdfk = null;
    target.vw_typeWdfk = null;
    target.tv_typeYxkh = null;
    target.vw_typeYxkh = null;
    target.tv_typeLkh = null;
    target.vw_typeLkh = null;
    target.mViewPager = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    tvTypeWdfkView.setOnClickListener(null);
    tvTypeWdfkView = null;
    tvTypeYxkhView.setOnClickListener(null);
    tvTypeYxkhView = null;
    tvTypeLkhView.setOnClickListener(null);
    tvTypeLkhView = null;
  }
}
