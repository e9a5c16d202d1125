/*
 * Binds an AttenSupFragment to the views inside a given root view and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id,
 * checks its type, and writes it into a field of the fragment. For nine of those views it also
 * installs a click listener that forwards to the fragment's single onViewClicked method. The
 * clickable views are kept in this object's own fields as well, because unbind still needs them to
 * detach their listeners after it has cleared the fragment's fields. The constructor must run
 * first, and unbind may run at most once.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class AttenSupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which also marks the bindings as
   * already cleared.
   */
  private AttenSupFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment field holding the same
   * view is nulled before the listeners are detached.
   */
  private View llFilter1View;

  private View llFilter2View;

  private View llFilter3View;

  private View llFilter4View;

  private View llFilter5View;

  private View llPzView;

  private View llSxView;

  private View radioBtnTongchengView;

  private View radioBtnMapView;

  /**
   * Must run on the UI thread. A required id missing from source, or bound to a view of another
   * type, makes the lookup throw, so a layout mismatch shows up here rather than as a null field
   * later.
   */
  @UiThread
  public AttenSupFragment_ViewBinding(AttenSupFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view while it is looked up, cast and given a listener.
    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1View = view;
    // The debouncing listener drops further clicks, on this or any other such listener, until the
    // main thread has run the re-enable step it posts, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler with itself as the argument, so the fragment
        // has to tell the views apart, for example by the id of clicked.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
    target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    llPzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These text views get no listener, so no private copy is kept for them.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
    // radioBtnTongcheng only has to be a TextView, while radioBtnMap below must be a
    // BLRadioButton; a view of any other type in the layout fails the cast.
    target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
    radioBtnTongchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the empty-state layout are bound without listeners.
    target.xrv_attenSup = Utils.findRequiredViewAsType(source, R.id.xrv_attenSup, "field 'xrv_attenSup'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenSupFragment target = this.target;
    // A second call fails here instead of dereferencing the listener fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps so that any later call hits the check above.
    this.target = null;

    // Nulls every fragment field the constructor set, so fragment code that touches these views
    // after unbinding sees null.
    target.llFilter1 = null;
    target.llFilter2 = null;
    target.llFilter3 = null;
    target.llFilter4 = null;
    target.llFilter5 = null;
    target.llPz = null;
    target.llSx = null;
    target.tvFilter1 = null;
    target.tvFilter2 = null;
    target.tvFilter3 = null;
    target.tvFilter4 = null;
    target.tvFilter5 = null;
    target.tvFilter7 = null;
    target.radioBtnTongcheng = null;
    target.radioBtnMap = null;
    target.xrv_attenSup = null;
    target.ll_nodata = null;

    // Each anonymous listener holds a reference to the fragment, so detaching it cuts the path
    // from these views back to the fragment.
    llFilter1View.setOnClickListener(null);
    llFilter1View = null;
    llFilter2View.setOnClickListener(null);
    llFilter2View = null;
    llFilter3View.setOnClickListener(null);
    llFilter3View = null;
    llFilter4View.setOnClickListener(null);
    llFilter4View = null;
    llFilter5View.setOnClickListener(null);
    llFilter5View = null;
    llPzView.setOnClickListener(null);
    llPzView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
    radioBtnTongchengView.setOnClickListener(null);
    radioBtnTongchengView = null;
    radioBtnMapView.setOnClickListener(null);
    radioBtnMapView = null;
  }
}
