/*
 * Connects ParentFilterListUI's view fields to the views in its layout and sends clicks on eight
 * of those views to its onViewClicked. The constructor looks up each view by id, failing if a
 * required view is absent or has the wrong type. It also keeps each clickable view so its listener
 * can be removed later. unbind reverses this by nulling every field on the target and detaching
 * the listeners, and it can succeed only once per binding.
 */
package com.lannevan.hssyt.ui.home.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

/**
 * Keeps the target until unbind, so a second unbind can be detected.
 */
public class ParentFilterListUI_ViewBinding implements Unbinder {
  private ParentFilterListUI target;

  /**
   * Clickable views are held here apart from the target's fields, because unbind nulls those
   * fields before it clears the listeners.
   */
  private View llFilter1ClickView;

  private View llFilter2ClickView;

  private View llFilter3ClickView;

  private View llFilter4ClickView;

  private View llFilter5ClickView;

  private View llFilter7ClickView;

  private View llFilter6ClickView;

  private View radioBtnMapClickView;

  /**
   * Binds against the activity window's decor view, so the layout must already be set on the
   * target.
   */
  @UiThread
  public ParentFilterListUI_ViewBinding(ParentFilterListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentFilterListUI_ViewBinding(final ParentFilterListUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so the layout and the fields must stay in step.
    target.samrtRefresh = Utils.findRequiredViewAsType(source, R.id.samrtRefresh, "field 'samrtRefresh'", SmartRefreshLayout.class);
    target.mrv_purchase = Utils.findRequiredViewAsType(source, R.id.mrv_purchase, "field 'mrv_purchase'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    // Clickable views are looked up first and cast afterwards, so a failure message can name both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1ClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.llFilter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tvFilter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter6, "field 'llFilter6' and method 'onViewClicked'");
    target.llFilter6 = Utils.castView(view, R.id.llFilter6, "field 'llFilter6'", LinearLayout.class);
    llFilter6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tvFilter6, "field 'tvFilter6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter7, "field 'llFilter7' and method 'onViewClicked'");
    target.llFilter7 = Utils.castView(view, R.id.llFilter7, "field 'llFilter7'", LinearLayout.class);
    llFilter7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tvFilter7, "field 'tvFilter7'", TextView.class);
    target.radioBtnTongcheng = Utils.findRequiredViewAsType(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
    // Clicks on radioBtnMap go to the same onViewClicked, which opens the map screen.
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapClickView = view;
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
    ParentFilterListUI target = this.target;
    // A second unbind fails at once, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as used even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.samrtRefresh = null;
    target.mrv_purchase = null;
    target.ll_nodata = null;
    target.llContent = null;
    target.ivRelease = null;
    target.llFilter1 = null;
    target.tvFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter2 = null;
    target.llFilter3 = null;
    target.tvFilter3 = null;
    target.llFilter4 = null;
    target.tvFilter4 = null;
    target.llFilter5 = null;
    target.tvFilter5 = null;
    target.llFilter6 = null;
    target.tvFilter6 = null;
    target.llFilter7 = null;
    target.tvFilter7 = null;
    target.radioBtnTongcheng = null;
    target.radioBtnMap = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // nulled just above.
    llFilter1ClickView.setOnClickListener(null);
    llFilter1ClickView = null;
    llFilter2ClickView.setOnClickListener(null);
    llFilter2ClickView = null;
    llFilter3ClickView.setOnClickListener(null);
    llFilter3ClickView = null;
    llFilter4ClickView.setOnClickListener(null);
    llFilter4ClickView = null;
    llFilter5ClickView.setOnClickListener(null);
    llFilter5ClickView = null;
    llFilter7ClickView.setOnClickListener(null);
    llFilter7ClickView = null;
    llFilter6ClickView.setOnClickListener(null);
    llFilter6ClickView = null;
    radioBtnMapClickView.setOnClickListener(null);
    radioBtnMapClickView = null;
  }
}
