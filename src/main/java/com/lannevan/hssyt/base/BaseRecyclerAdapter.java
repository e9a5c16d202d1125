/*
 * Generic RecyclerView adapter that keeps a list of items and passes each one, with its holder, to
 * a subclass's convert and then convertPos. Every holder is inflated from one layout id through
 * BaseViewHolder.getRecyclerHolder, so the adapter serves a single row type. The list methods
 * change mData in place and then notify the view, either in full or for one position.
 * setListNoUpdate skips notification, leaving that to the caller.
 */
package com.lannevan.hssyt.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> mData;
    private int mLayoutId;
    private Context mContext;
    private BaseViewHolder mViewHolder;
    /**
     * Passed to getRecyclerHolder: true inflates with the RecyclerView as layout parent, false
     * with no parent.
     */
    private boolean inflateWithParent = true;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mData = new ArrayList<>();
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public BaseRecyclerAdapter(Context mContext, int mLayoutId, List<T> mData) {
        super();
        this.mData = new ArrayList<>();
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        // The caller's list is kept rather than copied, so later changes made by the caller appear
        // after a notify call. A null list leaves the adapter its own empty list.
        if (mData != null) {
            this.mData = mData;
        }
    }

    public BaseRecyclerAdapter(Context mContext, int mLayoutId, List<T> mData, boolean inflateWithParent) {
        super();
        this.mData = new ArrayList<>();
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        if (mData != null) {
            this.mData = mData;
        }
        this.inflateWithParent = inflateWithParent;
    }

    /**
     * 上拉加载时添加数据
     */
    public void UpdataList(List<T> mData) {
        if (mData == null) return;
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param page
     * @param mData
     */
    public void addAll(int page, List<T> mData) {
        if (mData == null) return;
        // Page 1 replaces the contents, and any other page number, 0 included, appends. For
        // example, addAll(1, [a, b]) then addAll(2, [c]) leaves [a, b, c].
        if (page == 1) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void addMes(T mes) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(mes);
        notifyDataSetChanged();
    }

    public void updateItem(int i, T mes) {
        // Throws IndexOutOfBoundsException if i is not an existing position. Only that row is
        // redrawn.
        mData.set(i, mes);
        notifyItemChanged(i);
    }


    public void addMes(int i, T mes) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // i may equal the current size, which appends. This uses the insert animation rather than
        // a full refresh.
        mData.add(i, mes);
        notifyItemInserted(i);
    }

    public void cleanList() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 赋值 有刷新
     *
     * @param mData
     */
    public void setList(List<T> mData) {
        if (this.mData == null || mData == null) return;
        this.mData.clear();
        // The items are copied into the adapter's own list, so later changes to the passed list
        // are not seen.
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void setList(int page, List<T> mData) {
        if (this.mData == null || mData == null) return;
        if (page == 1) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 赋值 无刷新
     *
     * @param mData
     */
    public void setListNoUpdate(List<T> mData) {
        if (this.mData == null || mData == null) return;
        this.mData.clear();
        this.mData.addAll(mData);
    }

    public List<T> getList() {
        return mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder also replaces mViewHolder, which getItemView reads.
        mViewHolder = BaseViewHolder.getRecyclerHolder(mContext, viewGroup, mLayoutId, inflateWithParent);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // For the same item, convert runs before convertPos, and subclasses may override either or
        // both.
        convert(baseViewHolder, mData.get(i));
        convertPos(baseViewHolder, mData.get(i), i);
    }

    public View getItemView() {
        // Returns the row view of the most recently created holder, not of a given position.
        // Before the first onCreateViewHolder call, mViewHolder is null and this throws.
        return mViewHolder.getItemView();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(BaseViewHolder holder, T t);

    public void convertPos(BaseViewHolder holder, T t, int pos) {
    }

}
