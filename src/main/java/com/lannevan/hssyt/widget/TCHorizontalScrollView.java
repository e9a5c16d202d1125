package com.lannevan.hssyt.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/**
 * Horizontal Scroll View tha acts like ListView
 */
public class TCHorizontalScrollView extends HorizontalScrollView {

    /** Adapter for the component */
    private Adapter mAdapter;

    /** Reference to the DataObserver */
    private DataSetObserver mObserver;

    /**
     * Constructor
     *
     * @param context
     *            Application's context
     */
    public TCHorizontalScrollView(Context context) {
        super(context);
        initialize();
    }

    /**
     * @see HorizontalScrollView#HorizontalScrollView(Context, AttributeSet)
     */
    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * @see HorizontalScrollView#HorizontalScrollView(Context, AttributeSet,
     *      int)
     */
    public TCHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Sets the adapter for the current ScrollVeiw
     *
     * @param adapter
     *            Adapter to be set to the current view
     */
    public void setAdapter(Adapter adapter) {
        // The shared observer is detached from the old adapter first, so later changes there no
        // longer rebuild this view.
        final Adapter previousAdapter = mAdapter;
        if (previousAdapter != null) {
            previousAdapter.unregisterDataSetObserver(mObserver);
        }

        mAdapter = adapter;
        // The adapter must be non-null. It is registered before the first rebuild so every later
        // change triggers updateAdapter.
        mAdapter.registerDataSetObserver(mObserver);

        updateAdapter();
    }

    /**
     * update the current adapter by populating the data in the child view
     */
    private void updateAdapter(){

        // Scroll view works with only one child
        final ViewGroup parent = (ViewGroup) getChildAt(0);
        // Expects exactly one ViewGroup child, usually from the layout. Every change removes all
        // item views and recreates one per adapter item with no convertView, so nothing is
        // recycled.
        parent.removeAllViews();

        for(int i = 0; i < mAdapter.getCount(); i++){
            parent.addView(mAdapter.getView(i, null, parent));
        }
    }

    /**
     * Initialize the current View Sets the Observer for the DataSet
     */
    void initialize(){
        // Built in every constructor so setAdapter always has an observer to register. onChanged
        // rebuilds the items, while onInvalidated only empties the container.
        mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateAdapter();
            }
            @Override
            public void onInvalidated() {
                super.onInvalidated();
                final ViewGroup parent = (ViewGroup) getChildAt(0);
                parent.removeAllViews();
            }
        };
    }

    /**
     * Performs a click on the item view at the given position
     * @param position position of the item view to be clicked
     */
    public void setClicked(int position){
        // position indexes the item views in adapter order. A value outside 0..count-1 gives a
        // null child and the click call throws.
        ViewGroup child = (ViewGroup) getChildAt(0);
        child.getChildAt(position).performClick();

    }
}
