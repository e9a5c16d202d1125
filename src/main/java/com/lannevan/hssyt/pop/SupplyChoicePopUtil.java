/*
 * Builds a pop-up with image, video and cancel rows over a dimmed background and passes each tap
 * on to a PopClickInterface listener. The constructor has CorePopUtil inflate the layout and then
 * calls initLayout to wire the rows. Every tap first dismisses the pop-up and then calls the
 * matching listener method, so setPopClick has to be called before the first tap.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.hssyt.R;

public class SupplyChoicePopUtil extends CorePopUtil {

    private LinearLayout popBg;
    private LinearLayout imageLayout;
    private LinearLayout videoLayout;
    private LinearLayout cancelLayout;

    /**
     * Stays null until setPopClick is called, and it is only read inside the click handler.
     */
    private PopClickInterface clickInterface;

    public SupplyChoicePopUtil(View anchor, Context context) {
        super(anchor, context, R.layout.view_pop_supply_choice);
        initLayout(mView, mContext);
    }


    @Override
    public void initLayout(View mView, Context mContext) {

        popBg = mView.findViewById(R.id.ll_pop_bg);
        imageLayout = mView.findViewById(R.id.ll_pop_supply_image);
        videoLayout = mView.findViewById(R.id.ll_pop_supply_video);
        cancelLayout= mView.findViewById(R.id.ll_pop_supply_cancel);
        // The drawable alpha runs from 0 to 255, so 80 leaves the background about 31% opaque.
        popBg.getBackground().setAlpha(80);
        // All three rows share one listener class, which tells them apart by view id.
        imageLayout.setOnClickListener(new popItemClick());
        videoLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
    }

    public void setPopClick(PopClickInterface clickInterface){
        this.clickInterface = clickInterface;
    }

    public interface PopClickInterface{
        void popImage();
        void popVideo();
        void popCancel();
    }

    /**
     * Each handler dismisses the pop-up before it calls the listener, so any new window the
     * listener opens is not covered by this one.
     */
    private class popItemClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_pop_supply_image:
                    //相册
                    dismissPop();
                    clickInterface.popImage();

                    break;
                case R.id.ll_pop_supply_video:

                    //视频
                    dismissPop();
                    clickInterface.popVideo();
                    break;
                case R.id.ll_pop_supply_cancel:
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }
    }
}
