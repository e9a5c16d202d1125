package com.lannevan.hssyt.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;

/** Test setup of the video-2 tests: taps a list row as a user does. */
final class VideoRows {

    private VideoRows() {
    }

    /** Taps the row showing text. */
    static void tap(AppHost host, RecyclerView list, String text) {
        host.click(row(host, list, text));
    }

    /** The shown row showing text, the list swiped on to it while it lies further on. */
    static View row(AppHost host, RecyclerView list, String text) {
        for (int shown = -1; ; ) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHost.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            int next = list.getChildCount() == 0 ? 0 : list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) + 1;
            if (next <= shown || next >= list.getAdapter().getItemCount()) throw new AssertionError(text + " not in " + AppHost.texts(list));
            shown = next;
            list.scrollToPosition(next);
            host.run(50);
        }
    }
}
