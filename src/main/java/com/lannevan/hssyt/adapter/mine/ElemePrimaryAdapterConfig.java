/*
 * Configures the primary, group-title column of a linkage list by supplying its layout, its root
 * and title view ids, and the styling for each title. A selected title gets a white background,
 * black text and endless marquee scrolling. Any other title gets a grey background, grey text and
 * an end ellipsis. setContext must run before onBindViewHolder, because the colours are read
 * through the stored context.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.lannevan.hssyt.R;

/**
 * 一级
 */
public class ElemePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

    /**
     * Set only through setContext; onBindViewHolder dereferences it without a check.
     */
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.link_adapter_linkage_primary;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder,
                                 boolean isSelected, String title) {
        TextView tvGroupTitle = (TextView) holder.getGroupTitle();
        tvGroupTitle.setText(title);
        tvGroupTitle.setBackgroundColor(mContext.getResources()
                .getColor(isSelected ? R.color.white : R.color.colorF6F6F6));
        tvGroupTitle.setTextColor(ContextCompat.getColor(mContext, isSelected ?
                R.color.black : R.color.color666666));
        tvGroupTitle.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE :
                TextUtils.TruncateAt.END);
        // A TextView marquee scrolls only while the view is focused or selected, so focus is
        // enabled just for the selected title and removed from the others.
        tvGroupTitle.setFocusable(isSelected);
        tvGroupTitle.setFocusableInTouchMode(isSelected);
        // -1 makes the marquee repeat forever, while 0 stops unselected titles from scrolling at
        // all.
        tvGroupTitle.setMarqueeRepeatLimit(isSelected ? -1 : 0);
    }
}
