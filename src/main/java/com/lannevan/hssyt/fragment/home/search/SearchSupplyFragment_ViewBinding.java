/*
 * Finds views by id under a given root, stores them in fields of a SearchSupplyFragment, and sends
 * clicks on nine of them to that fragment's single onViewClicked method. The constructor does all
 * binding at once and must run on the UI thread. unbind undoes it: it clears the fragment's view
 * fields, then detaches each click listener. The target field is the shared state between the two.
 * It is non-null after construction and null after unbind, so unbind can succeed only once.
 */
package com.lannevan.hssyt.fragment.home.search;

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

public class SearchSupplyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as "already cleared" and
   * throws.
   */
  private SearchSupplyFragment target;

  /**
   * The nine View fields hold the clickable views themselves, so unbind can still reach them after
   * it has set the fragment's matching fields to null.
   */
  private View llFilter1View;

  private View llFilter2View;

  private View llFilter3View;

  private View llFilter4View;

  private View llFilter5View;

  private View llPzView;

  private View llJyView;

  private View llSxView;

  private View radioBtnMapView;

  @UiThread
  public SearchSupplyFragment_ViewBinding(final SearchSupplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout and throws a descriptive error
    // if it is not, rather than failing later with a bare ClassCastException.
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1View = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same onViewClicked with the clicked view, so the fragment
        // must tell the sources apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // The text views only get fields; none of them gets a listener.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    // tvFilter6 has no clickable container bound alongside it, unlike filters 1 to 5.
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tv_filter6, "field 'tvFilter6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
    target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    llPzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jy, "field 'llJy' and method 'onViewClicked'");
    target.llJy = Utils.castView(view, R.id.ll_jy, "field 'llJy'", LinearLayout.class);
    llJyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter8 = Utils.findRequiredViewAsType(source, R.id.tv_filter8, "field 'tvFilter8'", TextView.class);
    // The list view and the empty-state layout are bound by type only, with no listener.
    target.xrv_supply = Utils.findRequiredViewAsType(source, R.id.xrv_supply, "field 'xrv_supply'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'll_sx' and method 'onViewClicked'");
    target.ll_sx = Utils.castView(view, R.id.ll_sx, "field 'll_sx'", LinearLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The map radio button uses the same click path as the filter rows. A click reaches
    // onViewClicked rather than any checked-change callback.
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapView = view;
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
    // Copied to a local so the field can be cleared before the fragment's fields are nulled
    // through the local reference.
    SearchSupplyFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here instead of hitting the null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views from a layout that may be gone
    // while the fragment object lives on.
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
    target.tvFilter6 = null;
    target.llPz = null;
    target.tvFilter7 = null;
    target.llJy = null;
    target.tvFilter8 = null;
    target.xrv_supply = null;
    target.ll_nodata = null;
    target.ll_sx = null;
    target.radioBtnMap = null;

    // Each anonymous listener holds the fragment. Removing it from the saved view breaks the
    // view-to-fragment link, and then the saved reference is dropped as well.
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
    llJyView.setOnClickListener(null);
    llJyView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
    radioBtnMapView.setOnClickListener(null);
    radioBtnMapView = null;
  }
}
