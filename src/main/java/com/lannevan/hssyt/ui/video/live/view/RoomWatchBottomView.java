/*
 * Provides the watcher's bottom bar: a chat input plus four menu buttons. Pressing Enter in the
 * bar sends the typed text as a group message to the current room's IM group and clears the input.
 * Button taps are forwarded to an optional ClickListener set by the host, so the bar itself
 * performs no menu actions.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

public class RoomWatchBottomView extends RoomView {
    @BindView(R.id.send_im)
    EditText send_im;

    /**
     * This may stay null; button taps are then ignored.
     */
    private ClickListener clickListener;



    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public RoomWatchBottomView(Context context) {
        super(context);
    }

    public RoomWatchBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomWatchBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is handled on every action except ACTION_UP, so the press is consumed and only the
        // release reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            // With empty text nothing is sent, but the Enter key is still consumed.
            if(!send_im.getText().toString().isEmpty()){
                // Needs LiveInformation to hold a room, because getRoomBean is dereferenced
                // without a check.
                IMTool.getIntent().sendGroupMes(0 , send_im.getText().toString() ,  LiveInformation.getInstance().getRoomBean().getImGroupId());
                // The input is cleared only after a send, so a later Enter with an empty field
                // sends nothing.
                send_im.setText("");
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }



    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_bottom_watch;
    }

    /**
     * Each of the four ids maps to one listener method: commodity goes to the viewer plugin, gift
     * to send gift, share to share, and option to report.
     */
    @OnClick({R.id.commodity, R.id.view_live_gift, R.id.view_live_share, R.id.view_live_option})
    public void setOnclick(View v){
        switch (v.getId()) {
            case R.id.commodity:
                if (null != clickListener) {
                    clickListener.onClickMenuViewerPlugin(v);
                }
                break;
            case R.id.view_live_gift:
                if (null != clickListener) {
                    clickListener.onClickMenuSendGift(v);
                }
                break;
           case R.id.view_live_share:
                if (null != clickListener) {
                    clickListener.onClickMenuShare(v);
                }
                break;
            case R.id.view_live_option:
                if (null != clickListener) {
                    clickListener.onClickMenuReport(v);
                }
                break;
        }
    }

    /**
     * Host callbacks for the bar's buttons. setOnclick calls every method here except
     * onClickCollect.
     */
    public interface ClickListener {
        void onClickCollect(View view);

        void onClickMenuReport(View view);

        void onClickMenuSendGift(View view);

        void onClickMenuShare(View view);

        void onClickMenuViewerPlugin(View view);
    }
}
