/*
 * Shows the room's view count from the shared LiveInformation room bean each time updateProfit is
 * called.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

public class ProfitView extends RoomView
{
    @BindView(R.id.recordViews)
    TextView recordViews;
    @BindView(R.id.rewardmoney)
    TextView rewardmoney;

    public ProfitView(Context context)
    {
        super(context);
    }

    public ProfitView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ProfitView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateProfit()
    {
        // getRoomBean never returns null, so with no room set this shows the empty bean's count.
        // Concatenating with "" turns the value into a String for setText.
        recordViews.setText("" + LiveInformation.getInstance().getRoomBean().getRecordViews());

        addFeedBack();
    }

    public void addFeedBack(){

    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_profit;
    }

}
