/*
 * Pop-up showing a chat user's name and avatar: updateData fills it from an IMBus, and a
 * touch-down outside its bounds hides it.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.LiveViewUtils;
import com.lannevan.hssyt.widget.CircleImageView;

public class LiveImUserInfoView extends RoomView {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img)
    CircleImageView img;

    public LiveImUserInfoView(Context context) {
        super(context);
    }

    public LiveImUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveImUserInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_user_info;
    }

    /**
     * 点击外面隐藏
     *
     * @param event
     * @return
     */
    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        // Returns true to report the touch as consumed; BaseView only calls this while the view is
        // visible and attached.
        LiveViewUtils.setGone(this);
        return true;
    }

    public void updateData(IMBus item) {
        name.setText(item.getName());
        // Loads the avatar from the item's URL into the circular image view.
        ImageLoaderUtil.getInstance().LoadImage(item.getUrl(), img);
    }
}
