package com.lannevan.hssyt.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;

/** Test setup of the video-2 tests: taps a list row as a user does. */
final class VideoRows {

    private VideoRows() {
    }

    /** Lays the list out as a screen would and taps the row showing text. */
    static void tap(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppHost.texts(list));
    }
}
