// Stand-in for BRVAH 2.x's (com.chad.library) LoadMoreView: the footer shown while more items are
// loading, after the last page, or when loading failed.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    /** Makes the footer view. */
    public abstract View createView(ViewGroup parent);

    /** Shows the given status on a view made by createView. */
    public abstract void convert(View view, int status);
}
