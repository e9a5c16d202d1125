/*
 * Wraps one inflated row view and caches its child views by id, so findViewById runs once per id
 * for each holder. getRecyclerHolder builds a holder from a layout id, and every setter helper
 * goes through getView. Most helpers return the holder so calls can be chained, as in
 * holder.setText(a, x).setTextColor(b, c). Some setters skip null values or ids missing from the
 * row, while others call straight through and throw, so the two kinds differ on such input.
 */
package com.lannevan.hssyt.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * BaseAdapter万能的ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to child view. An id absent from the row is stored as null, and because the
     * null check cannot tell that apart from an empty slot, it is looked up again on each call.
     */
    private SparseArray<View> mViews;
    private Context mContext;
    private View mConvertView;
    /**
     * Static, so it is shared by all holders. It keeps the last holder built by getRecyclerHolder.
     */
    private static BaseViewHolder viewHolder;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
        this.mViews = new SparseArray<View>();
    }

    public View getItemView() {
        return mConvertView;
    }

    public interface onListent {
        void onItemClick(View view, int position);
    }

    /**
     * When inflateWithParent is true, the parent supplies layout params but the view is not
     * attached. When it is false, there is no root, so the item's root layout_ attributes are
     * dropped.
     */
    public static BaseViewHolder getRecyclerHolder(Context context, ViewGroup parent, int layoutId, boolean inflateWithParent) {
        View itemView;
        if (inflateWithParent) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewHolder = new BaseViewHolder(context, itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(layoutId, null, false);
            viewHolder = new BaseViewHolder(context, itemView);
        }
        return viewHolder;
    }

    /**
     * The cast is unchecked. Asking for the wrong view type throws ClassCastException at the
     * caller's assignment, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }


    public BaseViewHolder setPaint(int viewId) {
        TextView view = getView(viewId);
        // ORs in the strike-through flag and keeps the other paint flags. No helper here removes
        // it, so a reused row stays struck through until the flag is cleared.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    public BaseViewHolder setText(int viewId, String value) {
        // A null value clears the old text, which on a reused row may belong to another
        // item.
        if (value == null) value = "";
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseViewHolder setTextHtml(int viewId, String value) {
        // Unlike setText, a null value leaves the previous text in place.
        if (value == null) return this;
        TextView view = getView(viewId);
        if (view != null) {
            // Tags in value become styled text, so <b>5</b> shows a bold 5.
            view.setText(Html.fromHtml(value));
        }
        return this;
    }


    public BaseViewHolder setFakeBoldText(int viewId) {
        TextView textView = getView(viewId);
        if (textView != null) {
            // Fake bold thickens the regular glyphs through the paint. It is not reset here, so it
            // persists on recycled rows.
            textView.getPaint().setFakeBoldText(true);
        }
        return this;
    }

    public BaseViewHolder setEdText(int viewId, String value) {
        // A null value keeps the field's current text.
        if (value == null) return this;
        EditText view = getView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    /**
     * Behaves like setTextHtml but has no view null check, so an id missing from the row throws
     * NullPointerException.
     */
    public BaseViewHolder setText2(int viewId, String value) {
        if (value == null) return this;
        TextView view = getView(viewId);
        view.setText(Html.fromHtml(value));
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, String color) {
        TextView view = getView(viewId);
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot read.
        view.setTextColor(Color.parseColor(color));
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enable) {
        View view = getView(viewId);
        view.setEnabled(enable);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int value) {
        ImageView view = getView(viewId);
        view.setImageResource(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, String value) {
        ImageView view = getView(viewId);
        // Loads the image named by value through ImageLoaderUtil, passing the empty_photo mipmap
        // as the extra resource argument.
        ImageLoaderUtil.getInstance().LoadImage(value, view, R.mipmap.empty_photo);
        return this;
    }


    public String getText(int viewId) {
        TextView view = getView(viewId);
        // Throws NullPointerException if viewId is not in the row.
        return view.getText().toString();
    }

    /**
     * Has the same effect as setBackgroundRes but returns nothing, so it cannot be chained.
     */
    public void setBg(int viewId, int id) {
        View view = getView(viewId);
        view.setBackgroundResource(id);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE. A missing view is skipped, and the void return ends
     * a chain.
     */
    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }
}
