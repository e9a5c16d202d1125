/*
 * On a tap in the image grid, saves each image's on-screen size and position into its ImageInfo.
 * It then opens ImagePagerUI with every big-image URL and the tapped index, with no transition
 * animation. The status bar height is read once in the constructor and subtracted from every saved
 * Y.
 */
package com.lannevan.hssyt.ninegridview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lannevan.hssyt.ui.main.ImagePagerUI;

import java.util.List;

/**
 * 九宫格图片点击适配器，处理图片的点击事件
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    private int statusHeight;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
        statusHeight = getStatusHeight(context);
    }


    @Override
    protected void onImageItemClick(Context context, NineGridView gridView, int index, List<ImageInfo> imageInfo) {
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo imageInfo1 = imageInfo.get(i);
            View itemView = null;
            // Images past getMaxSize have no cell of their own, so they take the bounds of the
            // last cell. With a maximum of 9 and 12 images, images 9 to 11 all use child 8.
            if (i < gridView.getMaxSize()) {
                itemView = gridView.getChildAt(i);
            } else {
                itemView = gridView.getChildAt(gridView.getMaxSize() - 1);
            }
            imageInfo1.setImageViewWidth(itemView.getWidth());
            imageInfo1.setImageViewHeight(itemView.getHeight());
            int[] points = new int[2];
            itemView.getLocationInWindow(points);
            imageInfo1.setImageViewX(points[0]);
            // Window Y minus status bar height puts Y below the status bar. If the height lookup
            // failed, statusHeight is -1 and this adds 1.
            imageInfo1.setImageViewY(points[1]-statusHeight);
        }
        String[] imageUrls = new String[imageInfo.size()];
        for (int i = 0; i < imageInfo.size(); i++) {
            imageUrls[i] = imageInfo.get(i).getBigImageUrl();
        }
        // The pager reads the URL array and start position from the "image_urls" and "image_index"
        // extras.
        Intent intent = new Intent(context, ImagePagerUI.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(0, 0);
    }


    /**
     * Reads the status bar height from the platform dimen resource. Returns -1 if any
     * step throws.
     */
    public int getStatusHeight(Context context) {

        // -1 marks a failed lookup. It is returned unchanged when getIdentifier or
        // getDimensionPixelSize throws.
        int statusHeight = -1;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
}
