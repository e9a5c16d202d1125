/*
 * Shows a three-row sheet for report, share and cancel. A tap dismisses the popup and then calls
 * the matching CallBack method. Every branch checks the callback for null, so without setCallBack
 * the taps only dismiss.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.hssyt.R;

public class ChoicePopUtil extends CorePopUtil {

    private CallBack callBack;
    private LinearLayout popBg;
    private LinearLayout reportLayout;
    private LinearLayout shareLayout;
    private LinearLayout cancelLayout;

    public ChoicePopUtil(View fullView, Context context) {
        super(fullView, context, R.layout.view_pop_operate_choice);
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        popBg = mView.findViewById(R.id.ll_pop_bg);
        reportLayout = mView.findViewById(R.id.ll_pop_report);
        shareLayout = mView.findViewById(R.id.ll_pop_share);
        cancelLayout = mView.findViewById(R.id.ll_pop_cancel);

        // Alpha 80 out of 255 leaves the backdrop about 31 percent opaque; ll_pop_bg must have a
        // background drawable.
        popBg.getBackground().setAlpha(80);
        reportLayout.setOnClickListener(new popItemClick());
        shareLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
    }

    /**
     * May be called at any time before a tap, and null is allowed.
     */
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Dispatches by view id; any id other than the three rows is ignored.
     */
    private class popItemClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_pop_report:
                    dismissPop();
                    if(callBack !=null){
                        callBack.popReport();
                    }
                    break;
                case R.id.ll_pop_share:
                    dismissPop();
                    if(callBack !=null){
                        callBack.popShare();
                    }
                    break;
                case R.id.ll_pop_cancel:
                    dismissPop();
                    if(callBack !=null){
                        callBack.popCancel();
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the caller to act on the chosen row; each method runs after dismissPop has
     * been called.
     */
    public interface CallBack{
        //举报
        void popReport();

        //分享
        void popShare();

        //取消
        void popCancel();
    }
}
