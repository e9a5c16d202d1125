/*
 * Host-side bottom toolbar of a live room that forwards taps on five buttons to a ClickListener
 * the owner supplies through setClickListener. The binding class sends each button's click into
 * onClick, which picks the callback by view id; until a listener is set, taps do nothing.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lannevan.hssyt.R;

public class RoomCreateBottomView extends RoomView {

    /**
     * Optional; each branch of onClick checks it for null before calling.
     */
    private ClickListener clickListener;

    /**
     * Button-to-callback mapping: view_live_reversal goes to onClickReversal, view_live_beauty to
     * onClickMenuViewerPlugin, view_live_gift to onClickMenuSendGift, view_live_share to
     * onClickMenuShare and view_live_option to onClickTask.
     */
    public interface ClickListener {
        void onClickReversal(View view);
        void onClickMenuViewerPlugin(View view);
        void onClickMenuSendGift(View view);
        void onClickMenuShare(View view);
        void onClickTask(View view);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_create_bottom;
    }

    public RoomCreateBottomView(Context context) {
        super(context);
    }

    public RoomCreateBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomCreateBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick({R.id.view_live_reversal, R.id.view_live_beauty, R.id.view_live_gift, R.id.view_live_share, R.id.view_live_option})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_live_reversal:
                if (clickListener != null) {
                    clickListener.onClickReversal(view);
                }
                break;
            case R.id.view_live_beauty:
                if (clickListener != null) {
                    clickListener.onClickMenuViewerPlugin(view);
                }
                break;
            case R.id.view_live_gift:
                if (clickListener != null) {
                    clickListener.onClickMenuSendGift(view);
                }
                break;
            case R.id.view_live_share:
                if (clickListener != null) {
                    clickListener.onClickMenuShare(view);
                }
                break;
            case R.id.view_live_option:
                if (clickListener != null) {
                    clickListener.onClickTask(view);
                }
                break;
            // Ids other than the five bound buttons are ignored.
            default:
                break;
        }
    }
}
