package com.lannevan.hssyt.ninegridview;

import android.content.Context;

import java.util.List;

/**
 * Pictures of a NineGridView and what a tap on one does.
 */
public class NineGridViewAdapter {
    protected Context context;
    protected List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * Called when the picture at index is tapped. Does nothing here.
     */
    protected void onImageItemClick(Context context, NineGridView gridView, int index, List<ImageInfo> imageInfo) {
    }
}
