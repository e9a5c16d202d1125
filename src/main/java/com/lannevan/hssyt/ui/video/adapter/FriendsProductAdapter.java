package com.lannevan.hssyt.ui.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.hssyt.R;

import java.util.ArrayList;

/**
 * One-line list for the publish sheet (friends or circles). Subclasses fill tv_name in convert.
 */
public abstract class FriendsProductAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public FriendsProductAdapter() {
        super(R.layout.item_friends_product, new ArrayList<>());
    }
}
