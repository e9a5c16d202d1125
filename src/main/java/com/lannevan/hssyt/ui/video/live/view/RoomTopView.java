/*
 * Shows the live-room header: host image, title, view count, follow label and an elapsed-time
 * counter. onBaseInit seeds all of these from the room held by the LiveInformation singleton.
 * Viewer join and quit messages from RoomView adjust the count by editing the displayed text.
 * Tapping the fans label posts a follow request and flips the label on success.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.TimeUtils;
import com.lannevan.hssyt.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class RoomTopView extends RoomView implements Chronometer.OnChronometerTickListener {
  @BindView(R.id.img) CircleImageView img;
  @BindView(R.id.name) TextView name;
  @BindView(R.id.fans) TextView fans;
  @BindView(R.id.number) TextView number;
  @BindView(R.id.chronometer) TextView mChronometer;
  private BaseRecyclerAdapter mAdapter;

  /**
   * Elapsed counter shared by onBaseInit, which seeds it, and onChronometerTick, which increments
   * it. Both show it through TimeUtils.FormatMiss.
   */
  int current = 0;

  public RoomTopView(Context context) {
    super(context);
  }

  public RoomTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoomTopView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The generated binding routes taps on the fans view here, and only that id is handled.
   */
  @OnClick(R.id.fans)
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fans:
        Follow();
        break;
    }
  }

  @Override
  protected void onBaseInit() {
    super.onBaseInit();

    if (LiveInformation.getInstance().getRoomBean() != null) {
      // The value from getExpiredHour3 is scaled by 60, so a result of 2 seeds current with 120.
      current = TimeUtils.getExpiredHour3(LiveInformation.getInstance().getRoomBean().getCreatetime()) * 60;
      mChronometer.setText(TimeUtils.FormatMiss(current));

      // The two labels must match Follow's toggle strings exactly, because the toggle compares
      // against "关注".
      if (LiveInformation.getInstance().getRoomBean().getFans() == 0){
        fans.setText("关注");
      }else {
        fans.setText("已关注");
      }
    }

    if (LiveInformation.getInstance().getRoomBean() != null) {
      ImageLoaderUtil.getInstance().LoadImage(LiveInformation.getInstance().getRoomBean().getUserImgUrl(), img);
      name.setText(LiveInformation.getInstance().getRoomBean().getTitle());
      number.setText(LiveInformation.getInstance().getRoomBean().getRecordViews()+ "");
    }
    getGiftRewardList();
  }


  @Override
  public void onMsgViewerJoin(IMBus msg) {
    super.onMsgViewerJoin(msg);
    // The count is parsed from the text that onBaseInit set from getRecordViews, so that text must
    // stay numeric.
    int num = Integer.parseInt(number.getText().toString());
    number.setText(String.valueOf(num + 1));
  }

  @Override
  public void onMsgViewerQuit(IMBus msg) {
    super.onMsgViewerQuit(msg);
    int num = Integer.parseInt(number.getText().toString());
    num = num - 1;
    // The decremented value is written only when it is above 1. For example, "5" becomes "4", but
    // "2" stays "2" because 1 is not written.
    if (num <= 1)
      return;
    number.setText(String.valueOf(num));
  }


  public void getGiftRewardList() {
  }

  /**
   * Reads the room without a null check, so it needs LiveInformation to already hold a room bean.
   * The request is a POST of followId, type "0" and rid to R.string.putFollowData.
   */
  public void Follow() {
    Map<String, String> maps = new HashMap<String, String>();
    maps.put("followId", "" + LiveInformation.getInstance().getRoomBean().getUserId());
    maps.put("type", "0");
    maps.put("rid", LiveInformation.getInstance().getRoomBean().getId());
    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
      @Override
      public void onSuccess(String result) {
        super.onSuccess(result);
        // On success the label flips based only on its current text: "关注" becomes "已关注", and any
        // other text becomes "关注".
        fans.setText(fans.getText().toString().equals("关注") ? "已关注" : "关注");
      }

      @Override
      public Class<String> getHttpClass() {
        return String.class;
      }
    }, R.string.putFollowData, maps);

  }

  @Override
  protected int onCreateContentView() {
    return R.layout.view_room_info;
  }

  @Override
  public void onChronometerTick(Chronometer chronometer) {
    // Each tick adds one to current. For example, 120 becomes 121 and is shown again through
    // FormatMiss.
    ++current;
    mChronometer.setText(TimeUtils.FormatMiss(current));
  }
}
