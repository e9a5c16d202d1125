package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter: subclasses make the row holder in loadView and fill it in the holder's
 * prepareData. A tap on a row goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * The RecyclerView the next holder is made for; loadView inflates against it.
     */
    protected ViewGroup parent;
    /**
     * The items. setList and addList keep it an ArrayList; a subclass that sets it itself must
     * do the same, since getList returns it as one.
     */
    protected List<T> list = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    protected abstract BaseViewHolder<T> loadView(Context mContext, int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        final BaseViewHolder<T> holder = loadView(parent.getContext(), viewType);
        holder.reflectionView(holder.itemView);
        // A holder that sets its own click listener on itemView in prepareData replaces this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.activity = activity;
        holder.list = list;
        holder.bean = list.get(position);
        holder.position = position;
        holder.prepareData();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the items with a copy of data; null empties the list.
     */
    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data (a next page); null adds nothing.
     */
    public void addList(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list; changes to it show after a notify call.
     */
    public ArrayList<T> getList() {
        return (ArrayList<T>) list;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
