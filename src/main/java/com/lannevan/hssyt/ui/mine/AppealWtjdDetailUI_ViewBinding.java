/*
 * Connects AppealWtjdDetailUI's view fields and click handling to its layout. The constructor
 * looks up each view by id under source, stores it in the matching field of target, and gives the
 * five clickable views a listener that forwards to target.onViewClicked. unbind undoes both steps
 * and can succeed only once per binding.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class AppealWtjdDetailUI_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private AppealWtjdDetailUI target;

    /**
     * These five views are kept only so unbind can detach their listeners, including the contact
     * and copy buttons that have no field in the activity.
     */
    private View findOrderView;
    private View qxssView;
    private View zcssView;
    private View contactView;
    private View bhfzView;

    @UiThread
    public AppealWtjdDetailUI_ViewBinding(AppealWtjdDetailUI target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealWtjdDetailUI_ViewBinding(final AppealWtjdDetailUI target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source; the quoted text names the
        // field in that error.
        target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
        target.iv_orderState = Utils.findRequiredViewAsType(source, R.id.iv_orderState, "field 'iv_orderState'", ImageView.class);
        target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
        target.tv_orderHint = Utils.findRequiredViewAsType(source, R.id.tv_orderHint, "field 'tv_orderHint'", TextView.class);
        target.tv_addressUser = Utils.findRequiredViewAsType(source, R.id.tv_addressUser, "field 'tv_addressUser'", TextView.class);
        target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
        target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
        target.tv_yfje = Utils.findRequiredViewAsType(source, R.id.tv_yfje, "field 'tv_yfje'", TextView.class);
        target.tv_hpje = Utils.findRequiredViewAsType(source, R.id.tv_hpje, "field 'tv_hpje'", TextView.class);
        target.tv_dpyhj = Utils.findRequiredViewAsType(source, R.id.tv_dpyhj, "field 'tv_dpyhj'", TextView.class);
        target.tv_ptyhj = Utils.findRequiredViewAsType(source, R.id.tv_ptyhj, "field 'tv_ptyhj'", TextView.class);
        target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_qtfy = Utils.findRequiredViewAsType(source, R.id.tv_qtfy, "field 'tv_qtfy'", TextView.class);
        target.tv_sumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tv_sumPrice'", TextView.class);
        target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
        target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
        target.ll_appeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'll_appeal'", LinearLayout.class);
        target.tv_appealTime = Utils.findRequiredViewAsType(source, R.id.tv_appealTime, "field 'tv_appealTime'", TextView.class);
        target.tv_appealState = Utils.findRequiredViewAsType(source, R.id.tv_appealState, "field 'tv_appealState'", TextView.class);
        target.tv_sslx = Utils.findRequiredViewAsType(source, R.id.tv_sslx, "field 'tv_sslx'", TextView.class);
        target.tv_ssyy = Utils.findRequiredViewAsType(source, R.id.tv_ssyy, "field 'tv_ssyy'", TextView.class);
        target.tv_ssdd = Utils.findRequiredViewAsType(source, R.id.tv_ssdd, "field 'tv_ssdd'", TextView.class);
        // For clickable fields the view is found once, cast for the field, and also kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.tv_findOrder, "field 'tv_findOrder' and method 'onViewClicked'");
        target.tv_findOrder = Utils.castView(view, R.id.tv_findOrder, "field 'tv_findOrder'", TextView.class);
        findOrderView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mrv_appealPhoto = Utils.findRequiredViewAsType(source, R.id.mrv_appealPhoto, "field 'mrv_appealPhoto'", RecyclerViewUtil.class);
        target.tv_appealContent = Utils.findRequiredViewAsType(source, R.id.tv_appealContent, "field 'tv_appealContent'", TextView.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_qxss, "field 'btn_qxss' and method 'onViewClicked'");
        target.btn_qxss = Utils.castView(view, R.id.btn_qxss, "field 'btn_qxss'", TextView.class);
        qxssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zcss, "field 'btn_zcss' and method 'onViewClicked'");
        target.btn_zcss = Utils.castView(view, R.id.btn_zcss, "field 'btn_zcss'", TextView.class);
        zcssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Contact and copy buttons are bound only for clicks; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bhfz, "method 'onViewClicked'");
        bhfzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealWtjdDetailUI target = this.target;
        // Clearing target right after this check makes any later unbind throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, in the same set the
        // constructor filled.
        target.title_bg = null;
        target.iv_orderState = null;
        target.tv_orderState = null;
        target.tv_orderHint = null;
        target.tv_addressUser = null;
        target.tv_addressPhone = null;
        target.tv_address = null;
        target.tv_shopName = null;
        target.mrv_orderGood = null;
        target.tv_yfje = null;
        target.tv_hpje = null;
        target.tv_dpyhj = null;
        target.tv_ptyhj = null;
        target.tv_yhje = null;
        target.tv_freight = null;
        target.tv_qtfy = null;
        target.tv_sumPrice = null;
        target.tv_ddbh = null;
        target.tv_cjsj = null;
        target.ll_appeal = null;
        target.tv_appealTime = null;
        target.tv_appealState = null;
        target.tv_sslx = null;
        target.tv_ssyy = null;
        target.tv_ssdd = null;
        target.tv_findOrder = null;
        target.mrv_appealPhoto = null;
        target.tv_appealContent = null;
        target.ll_operate = null;
        target.btn_qxss = null;
        target.btn_zcss = null;

        // Removing each listener stops taps from calling into the activity after unbind; the view
        // is then released too.
        findOrderView.setOnClickListener(null);
        findOrderView = null;
        qxssView.setOnClickListener(null);
        qxssView = null;
        zcssView.setOnClickListener(null);
        zcssView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        bhfzView.setOnClickListener(null);
        bhfzView = null;
    }
}
