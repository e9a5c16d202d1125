/*
 * Bottom sheet built on XPopup's BottomPopupView that offers two actions and reports them through
 * CallBack. The library inflates the layout named by getImplLayoutId, and onCreate then looks up
 * the views and attaches click handlers; every handler dismisses the popup first, and the close
 * view does nothing more.
 */
package com.lannevan.hssyt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.DbOnClickListener;

public class ReleaseDataDialog extends BottomPopupView {
    private Context mContext;
    private TextView mStart_video,start_live;

    public ReleaseDataDialog(Context context) {
        super(context);
        mContext = context;
    }
    public interface CallBack {
          void doVideo();
          void doLive();
    }


    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        start_live = findViewById(R.id.start_live);
        mStart_video = findViewById(R.id.start_video);
        // Each handler extends DbOnClickListener and puts its logic in dbClick rather than
        // onClick.
        findViewById(R.id.clean).setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                dismiss();
            }
        });
        mStart_video.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                dismiss();
                // The callback is optional; without one, a choice only closes the popup.
                if(callBack!=null){
                    callBack.doVideo();
                }
            }
        });
        start_live.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                dismiss();
                if(callBack!=null){
                    callBack.doLive();
                }
            }
        });
    }

    /**
     * Supplies the layout that the popup base class inflates, which the findViewById calls in
     * onCreate depend on.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_release;
    }

}
