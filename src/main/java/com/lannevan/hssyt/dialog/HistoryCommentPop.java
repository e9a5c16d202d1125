/*
 * Pops up a two-entry menu and reports which entry was tapped through HistoryCommentPopBlack,
 * closing itself first. The constructor only builds the popup; the caller sets the listener and
 * shows it.
 */
package com.lannevan.hssyt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannevan.hssyt.R;

public class HistoryCommentPop extends PopupWindow {
    private Context context;

    public HistoryCommentPop(Context context) {
        this.context = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View v = LayoutInflater.from(context).inflate(R.layout.pop_history, null, false);
        v.findViewById(R.id.share).setOnClickListener(view -> {
            dismiss();
            // The share entry reports index 0; the topping entry below reports index 1.
            mHistoryCommentPopBlack.inBlack(0);
        });
        v.findViewById(R.id.circle_article_topping).setOnClickListener(view -> {
            dismiss();
            mHistoryCommentPopBlack.inBlack(1);
        });
        setContentView(v);
    }

    HistoryCommentPopBlack mHistoryCommentPopBlack;

    public void setHistoryCommentPopBlack(HistoryCommentPopBlack mHistoryCommentPopBlack) {
        this.mHistoryCommentPopBlack = mHistoryCommentPopBlack;
    }

    public interface HistoryCommentPopBlack {
        void inBlack(int index);
    }
}
