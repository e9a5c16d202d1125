/*
 * Connects a GoodsTypeDetailsUI screen to its layout: a refresh container, a list, an empty-state
 * label, seven filter rows with labels, two selectable buttons and a banner. The release image
 * calls the no-argument onClick(). The filter rows and both buttons call onViewClicked(View) with
 * the tapped view. Here both selectable buttons must be BLRadioButton instances. Every clickable
 * view is also kept in a private field, so unbind() can clear the target's fields first and then
 * detach the ten listeners. One bind, at most one unbind.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class GoodsTypeDetailsUI_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind(); its null state is the guard against a second unbind().
   */
  private GoodsTypeDetailsUI target;

  /**
   * Same view as target.ivRelease, retained so the listener can be removed after the field is
   * nulled.
   */
  private View releaseViewToClear;

  /**
   * The seven llFilterN aliases pair one-to-one with the target's filter rows and are detached in
   * binding order.
   */
  private View llFilter1ViewToClear;

  private View llFilter2ViewToClear;

  private View llFilter3ViewToClear;

  private View llFilter4ViewToClear;

  private View llFilter5ViewToClear;

  private View llFilter6ViewToClear;

  private View llFilter7ViewToClear;

  private View radioBtnTongchengViewToClear;

  private View radioBtnMapViewToClear;

  @UiThread
  public GoodsTypeDetailsUI_ViewBinding(GoodsTypeDetailsUI target) {
    // Binds against the decor view, so lookups cover the entire window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeDetailsUI_ViewBinding(final GoodsTypeDetailsUI target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong class here throws IllegalStateException at once, so a broken layout
    // stops the screen at bind time.
    target.samrtRefresh = Utils.findRequiredViewAsType(source, R.id.samrtRefresh, "field 'samrtRefresh'", SmartRefreshLayout.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerViewUtil.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The raw View is fetched first because the listener is set on it; castView then checks that
    // it is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onClick'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    releaseViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, since onClick() takes no argument and serves only
        // this image.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the tapped view as p0; it is the only way to tell apart the nine views
        // routed here.
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.llFilter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tvFilter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter6, "field 'llFilter6' and method 'onViewClicked'");
    target.llFilter6 = Utils.castView(view, R.id.llFilter6, "field 'llFilter6'", LinearLayout.class);
    llFilter6ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tvFilter6, "field 'tvFilter6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter7, "field 'llFilter7' and method 'onViewClicked'");
    target.llFilter7 = Utils.castView(view, R.id.llFilter7, "field 'llFilter7'", LinearLayout.class);
    llFilter7ViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tvFilter7, "field 'tvFilter7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
    // Unlike the sibling screen, this button must be a BLRadioButton, so a plain TextView under
    // this id fails with IllegalStateException.
    target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", BLRadioButton.class);
    radioBtnTongchengViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last; a missing banner id throws after all ten listeners have been attached.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeDetailsUI target = this.target;
    // Repeated calls stop here with a clear message instead of a NullPointerException on the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared without touching the ...ToClear fields, which still reach
    // the views below.
    target.samrtRefresh = null;
    target.mrv_good = null;
    target.tvEmpty = null;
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
    target.xbanner = null;

    // All ten ...ToClear fields are set once the constructor returns, so none is null here;
    // removing the listener releases the view's captured reference to the screen.
    releaseViewToClear.setOnClickListener(null);
    releaseViewToClear = null;
    llFilter1ViewToClear.setOnClickListener(null);
    llFilter1ViewToClear = null;
    llFilter2ViewToClear.setOnClickListener(null);
    llFilter2ViewToClear = null;
    llFilter3ViewToClear.setOnClickListener(null);
    llFilter3ViewToClear = null;
    llFilter4ViewToClear.setOnClickListener(null);
    llFilter4ViewToClear = null;
    llFilter5ViewToClear.setOnClickListener(null);
    llFilter5ViewToClear = null;
    llFilter6ViewToClear.setOnClickListener(null);
    llFilter6ViewToClear = null;
    llFilter7ViewToClear.setOnClickListener(null);
    llFilter7ViewToClear = null;
    radioBtnTongchengViewToClear.setOnClickListener(null);
    radioBtnTongchengViewToClear = null;
    radioBtnMapViewToClear.setOnClickListener(null);
    radioBtnMapViewToClear = null;
  }
}
