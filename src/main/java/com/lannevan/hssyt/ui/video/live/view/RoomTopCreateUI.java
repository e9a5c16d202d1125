/*
 * Shows a room header with the host's image and a viewer count. The count is adjusted by one
 * whenever RoomView's dispatcher routes a join or quit message here.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.widget.CircleImageView;

public class RoomTopCreateUI extends RoomView {
  @BindView(R.id.img) CircleImageView img;
  @BindView(R.id.number) TextView number;

  public RoomTopCreateUI(Context context) {
    super(context);
  }

  public RoomTopCreateUI(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoomTopCreateUI(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onBaseInit() {
    super.onBaseInit();
    // The image is loaded only when LiveInformation already holds a room; otherwise the bound
    // image view keeps whatever it showed before.
    if (LiveInformation.getInstance().getRoomBean() != null)
      ImageLoaderUtil.getInstance().LoadImage(LiveInformation.getInstance().getRoomBean().getUserImgUrl(), img);

  }


  @Override
  public void onMsgViewerJoin(IMBus msg) {
    super.onMsgViewerJoin(msg);
    // The count lives only in the TextView text, so that text must parse as an int, or parseInt
    // throws NumberFormatException.
    int num = Integer.parseInt(number.getText().toString());
    number.setText(String.valueOf(num + 1));
  }

  @Override
  public void onMsgViewerQuit(IMBus msg) {
    super.onMsgViewerQuit(msg);
    int num = Integer.parseInt(number.getText().toString());
    // The count stops at zero: text "0" stays "0", while "3" becomes "2".
    if (num <= 0)
      return;
    number.setText(String.valueOf(num - 1));
  }

  @Override
  protected int onCreateContentView() {
    return R.layout.view_room_create_top;
  }
}
