// Stand-in for XPopup (com.lxj.xpopup): its Builder hands back the custom popup to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        /** The popup shows in its own Dialog, made from the popup view's context. */
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
