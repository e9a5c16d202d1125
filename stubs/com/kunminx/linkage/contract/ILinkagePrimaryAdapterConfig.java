// Stand-in for LinkageRecyclerView's (com.kunminx.linkage) primary (group) list configuration.
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {

    int getLayoutId();

    int getRootViewId();

    int getGroupTitleViewId();

    void setContext(Context context);

    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);
}
