/*
 * Base activity for the live screens. It keeps the screen on, takes over the volume and back keys,
 * and hides the soft keyboard when a touch lands outside the focused EditText. It also forwards
 * touches and activity results to registered BaseView objects in reverse order. Its replaceView
 * and onClickView helpers look views up in mView when set, otherwise in the activity, and mount
 * children through addView.
 */
package com.lannevan.hssyt.ui.video.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.ui.video.live.inter.ISDObjectsHolder;
import com.lannevan.hssyt.ui.video.live.inter.SDActivityDispatchTouchEventCallback;
import com.lannevan.hssyt.ui.video.live.inter.SDIterateCallback;
import com.lannevan.hssyt.ui.video.live.inter.SDObjectsHolder;
import com.lannevan.hssyt.ui.video.live.view.BaseView;

import java.util.Iterator;

public class LiveUI extends SuperActivity {


	/**
	 * This optional root is searched by replaceView and onClickView instead of the activity's own
	 * view tree; setView assigns it.
	 */
	public View mView;
	public Activity mActivity;
	/**
	 * Holds the views added through registerAppView; touch dispatch and onActivityResult both walk
	 * them in reverse order.
	 */
	private ISDObjectsHolder<SDActivityDispatchTouchEventCallback> mDispatchTouchEventCallbackHolder = new SDObjectsHolder<SDActivityDispatchTouchEventCallback>();
	 /**
     * 隐藏键盘的触屏事件拦截
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // A null focus fails the instanceof check, so no keyboard hide is attempted when nothing
        // is focused.
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds are in window coordinates. For example, an EditText at (40, 300) sized 200x50
            // spans x 40 to 240 and y 300 to 350, so a tap at (100, 400) lies outside and hides
            // the keyboard. A tap exactly on an edge also counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if ((ev.getX() > left) && (ev.getX() < right)
                    && (ev.getY() > top) && (ev.getY() < bottom)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setView(View mView) {
		this.mView = mView;
	}
    public void setAct(Activity mActivity) {
		this.mActivity = mActivity;
	}

    /**
     * 点击键盘外关闭键盘
     */

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				// FLAG_SHOW_UI shows the system volume panel, and returning true stops the default
				// key handling.
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_BACK:
				finishActivity();
				return true;
		}
		// Volume and back are handled here; other keys keep their default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void initData() {
		super.initData();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public boolean replaceView(int viewGroupId, View view,boolean clearOld)
    {
    	// A container id that is not found yields null, and addView then returns false.
    	return addView((ViewGroup)(mView==null?findViewById(viewGroupId):mView.findViewById(viewGroupId)), view, null,clearOld);
    }
	
        /**
         * @param actView true-查找添加布局的位置*未传入view时在this中查找优先
         */
         public boolean replaceView(int viewGroupId, View view,boolean clearOld,boolean actView) {
         	// This overload ignores mView and searches mActivity, falling back to this activity.
         	// With actView false, nothing is added.
         	if (actView) {
         		if (this.mActivity==null) {
         			this.mActivity=this;
 				}
         		View tmpView=this.mActivity.findViewById(viewGroupId);
         		return addView((ViewGroup)(tmpView), view, null,clearOld);
 			}else{
 				return false;
 			}
        }
 
        public void onClickView(int viewId, View.OnClickListener listener)
     {
     	if (mView==null)
     	{
     		findViewById(viewId).setOnClickListener(listener);
     	}else
     	{
     		mView.findViewById(viewId).setOnClickListener(listener);
     	}
     }

	// 启用触屏关闭虚拟键盘
	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		// When the reverse walk returns true, the touch counts as consumed and normal dispatch is
		// skipped.
		if (mDispatchTouchEventCallbackHolder.foreachReverse(new SDIterateCallback<SDActivityDispatchTouchEventCallback>() {

			@Override
			public boolean next(int index, SDActivityDispatchTouchEventCallback item, Iterator<SDActivityDispatchTouchEventCallback> iterator) {
				return item.dispatchTouchEvent(LiveUI.this, ev);
			}
		})) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode,  final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every registered view sees the result, and the walk's return value is ignored here.
		mDispatchTouchEventCallbackHolder.foreachReverse(new SDIterateCallback<SDActivityDispatchTouchEventCallback>() {

			@Override
			public boolean next(int index, SDActivityDispatchTouchEventCallback item, Iterator<SDActivityDispatchTouchEventCallback> iterator) {
				return item.onActivityResult(LiveUI.this,requestCode, resultCode,data);
			}
		});
	}

	public void registerAppView(BaseView view) {
		if (view != null) {
			mDispatchTouchEventCallbackHolder.add(view);
		}
	}

	public void unregisterAppView(BaseView view) {
		if (view != null) {
			mDispatchTouchEventCallbackHolder.remove(view);
		}
	}




	/**
	 * Returns true only when the view was newly attached. A null container or view, or a view
	 * already in this container, gives false and leaves the layout unchanged. With clearOld set,
	 * the container's existing children are removed first.
	 */
	private static boolean addView(ViewGroup layout, View view, ViewGroup.LayoutParams params, boolean clearOld) {
		if (layout == null || view == null) {
			return false;
		}
		
		if (view.getParent()!=layout) {
			if (clearOld)
			{
				layout.removeAllViews();
			}
			
			// The view is detached from any previous parent because ViewGroup.addView throws if
			// the view still has one.
			removeView(view);
			if (params!=null) {
				layout.addView(view,params);
			}else
			{
				layout.addView(view);
			}
			return true;
		}
		return false;
	}
	/**
	 * 移除View
	 */
	public static void removeView(View view) {
		if (view == null) {
			return;
		}
		
		try {
			ViewParent parent = view.getParent();
			if (parent == null) {
				return;
			}
			if (!(parent instanceof ViewGroup)) {
				return;
			}
			((ViewGroup) parent).removeView(view);
		} catch (Exception e) {
			// Failures while detaching are logged and swallowed, so addView carries on.
			e.printStackTrace();
		}
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

}
