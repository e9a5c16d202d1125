/*
 * Lets a view receive an activity's touch events and activity results, each call returning a
 * boolean.
 */
package com.lannevan.hssyt.ui.video.live.inter;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

public interface SDActivityDispatchTouchEventCallback
{
    public boolean dispatchTouchEvent(Activity act,MotionEvent ev);
    
    public boolean onActivityResult(Activity act, int requestCode, int resultCode, Intent data);
}
