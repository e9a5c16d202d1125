/*
 * A FrameLayout base that inflates and ButterKnife-binds its own layout during construction, then
 * ties registrations to its window lifetime: attaching registers it with the default EventBus and
 * with the hosting LiveUI activity, and detaching undoes both. While registered with LiveUI it can
 * receive activity touch events and activity results through the
 * SDActivityDispatchTouchEventCallback methods. It ignores these while hidden or parentless, and
 * routes a touch-down to inside or outside hooks. Subclasses supply the layout through
 * onCreateContentView and extra setup through onBaseInit.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lannevan.hssyt.ui.video.live.LiveUI;
import com.lannevan.hssyt.ui.video.live.inter.SDActivityDispatchTouchEventCallback;
import com.lannevan.hssyt.utils.LiveViewUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseView extends FrameLayout implements SDActivityDispatchTouchEventCallback
{
    /**
     * The mNeed flags default to true; the mHas flags stop a second registration when the view is
     * attached again.
     */
    private boolean mNeedRegisterActivityEvent = true;
    private boolean mHasRegisterActivityEvent = false;

    private boolean mNeedRegisterEventBus = true;
    private boolean mHasRegisterEventBus = false;

    public BaseView(Context context)
    {
        super(context);

        baseInit();
    }

    public BaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        baseInit();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        baseInit();
    }

    /**
     * Runs from every constructor, so subclass overrides of onCreateContentView and onBaseInit
     * execute before the subclass's own field initializers and constructor bodies.
     */
    private void baseInit()
    {
        int layoutResId = onCreateContentView();
        // Zero means the subclass supplies no layout, and the view stays empty.
        if (layoutResId != 0)
        {
            setContentView(layoutResId);
        }

        onBaseInit();
    }

    /**
     * 是否需要EventBus
     */
    public void setNeedRegisterEventBus(boolean needRegister)
    {
        mNeedRegisterEventBus = needRegister;
    }

    public final void registerEventBus()
    {
        if (mNeedRegisterEventBus && !mHasRegisterEventBus)
        {
            if (!EventBus.getDefault().isRegistered(this))
            {
                EventBus.getDefault().register(this);
            }
            // Set even when EventBus already had this view registered, so the later
            // unregisterEventBus still removes it.
            mHasRegisterEventBus = true;
        }
    }

    /**
     * 是否需要activity的Touch事件
     */
    public void setNeedRegisterActivityEvent(boolean needRegister)
    {
        mNeedRegisterActivityEvent = needRegister;
    }

    public final void registerActivityEvent()
    {
        if (mNeedRegisterActivityEvent)
        {
            // If the context is not a LiveUI, nothing registers and the flag stays false, so the
            // next attach tries again.
            if (getLiveUi() != null && !mHasRegisterActivityEvent)
            {
                getLiveUi().registerAppView(this);
                mHasRegisterActivityEvent = true;
            }
        }
    }

    public final void unregisterActivityEvent()
    {
        // Ignores mNeedRegisterActivityEvent, so turning that off after registering still lets
        // detach clean up.
        if (getLiveUi() != null && mHasRegisterActivityEvent)
        {
            getLiveUi().unregisterAppView(this);
            mHasRegisterActivityEvent = false;
        }
    }

    public LiveUI getLiveUi()
    {
        Activity act = getActivity();
        if (act instanceof LiveUI)
        {
            return (LiveUI) act;
        }
        return null;
    }

    public Activity getActivity()
    {
        Context cx = getContext();
        if (cx instanceof Activity)
        {
            return (Activity) cx;
        }

        return null;
    }

    public boolean isVisible()
    {
        return (getVisibility() == VISIBLE);
    }

    public void setContentView(int layoutResId)
    {
        // Clears earlier children, so calling this again replaces the layout instead of stacking a
        // second one.
        removeAllViews();

        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated views become children and inflate returns this view
        // itself, so ButterKnife binds against this.
        View contentView = inflater.inflate(layoutResId, this, true);

        ButterKnife.bind(this, contentView);
    }

    protected int onCreateContentView()
    {
        return 0;
    }

    protected void onBaseInit()
    {
    }

    @Override
    protected void onAttachedToWindow()
    {
        registerEventBus();
        registerActivityEvent();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        unregisterEventBus();
        unregisterActivityEvent();
        super.onDetachedFromWindow();
    }

    public final void unregisterEventBus()
    {
        // Ignores mNeedRegisterEventBus, so disabling it after registering still lets detach
        // unregister.
        if (mHasRegisterEventBus)
        {
            EventBus.getDefault().unregister(this);
            mHasRegisterEventBus = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(Activity act,MotionEvent event)
    {
        // A hidden or detached view consumes nothing.
        if (!isVisible() || getParent() == null)
        {
            return false;
        }

        // Only ACTION_DOWN reaches the hooks; move, up and other actions always return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // 当按下时，该点是否在之内
            if (!LiveViewUtils.isViewUnder(this, event))
            {
                return onTouchDownOutside(event);
            } else
            {
                return onTouchDownInside(event);
            }
        }

        return false;
    }

    protected boolean onTouchDownInside(MotionEvent event)
    {
        return false;
    }

    protected boolean onTouchDownOutside(MotionEvent event)
    {
        return false;
    }

    @Override
    public boolean onActivityResult(Activity activity,int requestCode,int resultCode,Intent data)
    {
        if (!isVisible() || getParent() == null)
        {
            return false;
        }

        onActivityResult(requestCode,resultCode,data);

        // Reports true whenever visible and attached, whether or not the subclass handled the
        // result.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}
