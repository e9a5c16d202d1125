// Stand-in for BRVAH 2.x's (com.chad.library) BaseQuickAdapter: one item layout bound through
// convert(), item and child click listeners, and an optional load-more footer that asks for the
// next page when it scrolls into view.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 0x222;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private LoadMoreView loadMoreView = new SimpleLoadMoreView();
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LoadMoreView.STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** The adapter's own list; changes to it show after a notify call. */
    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnabled = true;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    }

    /** Turns load-more off once laid out if every item already fits on screen. */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null) return;
        recyclerView.post(() -> {
            if (loadMoreEnabled && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                loadMoreEnabled = false;
                notifyDataSetChanged();
            }
        });
    }

    /** The last page has arrived: the footer says so and asks for nothing more. */
    public void loadMoreEnd() {
        if (!loadMoreEnabled) return;
        loadMoreStatus = LoadMoreView.STATUS_END;
        notifyItemChanged(data.size());
    }

    /** A page has arrived: the footer may ask for the next one. */
    public void loadMoreComplete() {
        if (!loadMoreEnabled) return;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        notifyItemChanged(data.size());
    }

    /** A page failed to load: the footer says so, and a tap on it asks again. */
    public void loadMoreFail() {
        if (!loadMoreEnabled) return;
        loadMoreStatus = LoadMoreView.STATUS_FAIL;
        notifyItemChanged(data.size());
    }

    @Override
    public int getItemCount() {
        // The footer counts whenever load-more is on, even with no items, unlike BRVAH, which
        // hides it while the list is empty; here an empty list shows the footer, but binding it
        // asks for nothing.
        return data.size() + (loadMoreEnabled && loadMoreListener != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == TYPE_LOAD_MORE
                ? loadMoreView.createView(parent)
                : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Always builds a plain BaseViewHolder, unlike BRVAH, which creates the adapter's own
        // holder type K by reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == TYPE_ITEM) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        } else {
            view.setOnClickListener(v -> {
                if (loadMoreStatus == LoadMoreView.STATUS_FAIL) {
                    loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
                    notifyItemChanged(data.size());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            // Reaching the footer asks for the next page, once per completed page.
            if (loadMoreStatus == LoadMoreView.STATUS_DEFAULT && !data.isEmpty()) {
                loadMoreStatus = LoadMoreView.STATUS_LOADING;
                if (recyclerView != null) {
                    recyclerView.post(() -> loadMoreListener.onLoadMoreRequested());
                } else {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
            loadMoreView.convert(holder.itemView, loadMoreStatus);
            return;
        }
        convert(holder, data.get(position));
    }
}
