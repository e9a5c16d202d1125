/*
 * Shows a three-row sheet for shooting, picking from local storage and cancelling. The label of
 * the first row depends on the type string. A row tap dismisses the popup and then calls the
 * matching PopClickInterface method, so setPopClick must be called first. The label is applied in
 * initLayout, while type is still empty, and again on each setType call, so callers set the type
 * after construction.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;

public class CameraPopUtil extends CorePopUtil {

    private PopClickInterface clickInterface;
    private LinearLayout popBg;
    private LinearLayout cameraLayout;
    private LinearLayout localLayout;
    private LinearLayout cancelLayout;
    private TextView cameraTv;
    private String type = "";

    public CameraPopUtil(View fullView, Context context) {
        super(fullView, context, R.layout.view_pop_camera_choice);
        initLayout(mView, mContext);
    }

    /**
     * Updates the label immediately, since the views already exist whenever a caller can reach
     * this method.
     */
    public void setType(String type){
        this.type=type;
        setcameraTv();
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        popBg = mView.findViewById(R.id.ll_pop_bg);
        cameraLayout = mView.findViewById(R.id.ll_pop_photo_camera);
        localLayout = mView.findViewById(R.id.ll_pop_photo_local);
        cancelLayout = mView.findViewById(R.id.ll_pop_photo_cancel);
        cameraTv= mView.findViewById(R.id.tv_pop_photo_camera);

        // Alpha 80 out of 255 leaves the backdrop about 31 percent opaque.
        popBg.getBackground().setAlpha(80);
        cameraLayout.setOnClickListener(new popItemClick());
        localLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());

        setcameraTv();
    }

    /**
     * A type of "1" selects the video-shooting label, and any other non-empty value selects the
     * photo label. Null or empty leaves the current text untouched, so setType("1") followed by
     * setType("") keeps the video label.
     */
    private void setcameraTv() {
        if(!TextUtils.isEmpty(type)){
         if(type.equals("1")){
             cameraTv.setText("拍摄视频");
         }else{
             cameraTv.setText("拍摄照片");
         }
        }
    }

    public void setPopClick(PopClickInterface clickInterface) {
        this.clickInterface  = clickInterface;
    }

    /**
     * Dispatches by view id; each branch dismisses before calling back, and any other id is
     * ignored.
     */
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_pop_photo_camera:
                    dismissPop();
                    clickInterface.popCamera();
                    break;
                case R.id.ll_pop_photo_local:
                    dismissPop();
                    clickInterface.popLocal();
                    break;
                case R.id.ll_pop_photo_cancel:
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }
    }

    public interface PopClickInterface {
        void popCamera();

        void popLocal();

        void popCancel();
    }
}
