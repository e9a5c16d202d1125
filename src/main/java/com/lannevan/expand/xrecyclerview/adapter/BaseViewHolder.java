package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.List;

/**
 * Row holder of BaseRecyclerAdapter. reflectionView runs once when the holder is made; before each
 * prepareData the adapter sets bean, position and list.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * The item shown in this row.
     */
    protected T bean;
    protected int position;
    /**
     * The adapter's whole list.
     */
    protected List<T> list;
    Activity activity;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void reflectionView(View v);

    protected abstract void initHead(BaseHeadBean t);

    protected abstract void initFoot(BaseFootBean t);

    protected abstract void prepareData();

    /**
     * The activity given to the adapter with setActivity, null if none was given.
     */
    public Activity getActivity() {
        return activity;
    }
}
