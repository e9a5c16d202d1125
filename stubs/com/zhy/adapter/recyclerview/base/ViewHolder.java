// Stand-in for the ViewHolder of base-adapter (com.zhy.adapter.recyclerview).
package com.zhy.adapter.recyclerview.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Of the library's ViewHolder helpers only setText exists here.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = itemView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
}
