/*
 * Shows a three-row sheet for image, video and cancel. A tap dismisses the popup and then calls
 * the matching PopClickInterface method. All three rows share one click handler class that
 * dispatches on the view id. setPopClick must be called before any row is tapped, because the
 * handler calls the interface without a null check.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.hssyt.R;

public class BusinessChoicePopUtil extends CorePopUtil {

    private PopClickInterface clickInterface;
    private LinearLayout popBg;
    private LinearLayout imageLayout;
    private LinearLayout videoLayout;
    private LinearLayout cancelLayout;

    public BusinessChoicePopUtil(View fullView, Context context) {
        super(fullView, context, R.layout.view_pop_business_choice);
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        popBg = mView.findViewById(R.id.ll_pop_bg);
        imageLayout = mView.findViewById(R.id.ll_pop_business_image);
        videoLayout = mView.findViewById(R.id.ll_pop_business_video);
        cancelLayout = mView.findViewById(R.id.ll_pop_business_cancel);

        // Drawable alpha runs from 0 to 255, so 80 leaves the backdrop about 31 percent opaque;
        // ll_pop_bg must have a background drawable.
        popBg.getBackground().setAlpha(80);
        imageLayout.setOnClickListener(new popItemClick());
        videoLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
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
                case R.id.ll_pop_business_image:
                    dismissPop();
                    clickInterface.popImage();
                    break;
                case R.id.ll_pop_business_video:
                    dismissPop();
                    clickInterface.popVideo();
                    break;
                case R.id.ll_pop_business_cancel:
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }
    }

    public interface PopClickInterface {
        void popImage();

        void popVideo();

        void popCancel();
    }
}
