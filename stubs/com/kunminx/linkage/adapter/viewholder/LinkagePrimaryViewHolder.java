// Stand-in for LinkageRecyclerView's (com.kunminx.linkage) group row holder.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {

    private final View groupTitle;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        groupTitle = itemView.findViewById(config.getGroupTitleViewId());
    }

    public View getGroupTitle() {
        return groupTitle;
    }
}
