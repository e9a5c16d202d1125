package com.lannevan.hssyt.ui.video.live;

import android.view.View;

import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.TXLivePusher;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.ui.video.live.view.ImListView;
import com.lannevan.hssyt.ui.video.live.view.LiveImUserInfoView;
import com.lannevan.hssyt.ui.video.live.view.ProfitView;
import com.lannevan.hssyt.ui.video.live.view.RoomCommdityView;
import com.lannevan.hssyt.ui.video.live.view.RoomCreateBottomView;
import com.lannevan.hssyt.ui.video.live.view.RoomTopCreateUI;
import com.lannevan.hssyt.utils.LiveViewUtils;

/**
 * 主播布局: the creator's room views. Top bar with the viewer count, profit, the creator's bottom
 * toolbar (switch camera, beauty panel, goods) and, on a tap on a chat line, that viewer's info.
 * The subclass hands over its pusher through initCreate and its panel through mBeautyPanel.
 */
public class LiveLayoutCreaterUI extends LiveLayoutUI {

	/** 美颜面板, set by the subclass. The beauty button shows and hides it. */
	protected BeautyPanel mBeautyPanel;
	private TXLivePusher mLivePusher;

	private RoomTopCreateUI mRoomTopView;
	private ProfitView mProfitView;
	private RoomCreateBottomView mRoomCreateBottomView;
	private RoomCommdityView mRoomCommdityView;
	private LiveImUserInfoView mLiveImUserInfoView;

	protected RoomCreateBottomView.ClickListener mBottomClickListener = new RoomCreateBottomView.ClickListener() {
		@Override
		public void onClickReversal(View view) {
			if (mLivePusher != null) {
				mLivePusher.switchCamera();
			}
		}

		@Override
		public void onClickMenuViewerPlugin(View view) {
			if (mBeautyPanel != null) {
				if (mBeautyPanel.getVisibility() == View.VISIBLE) {
					LiveViewUtils.setGone(mBeautyPanel);
				} else {
					LiveViewUtils.setVisible(mBeautyPanel);
				}
			}
		}

		@Override
		public void onClickMenuSendGift(View view) {

		}

		@Override
		public void onClickMenuShare(View view) {

		}

		@Override
		public void onClickTask(View view) {
			addRoomCommodityView();
		}
	};

	@Override
	protected void initData() {
		super.initData();
		addRoomTopView();
		addRoomProfitView();
		addRoomBottomView();
		initLayout(getWindow().getDecorView());
	}

	/**
	 * The pusher the camera and beauty buttons act on.
	 */
	protected void initCreate(TXLivePusher livePusher) {
		mLivePusher = livePusher;
	}

	/** 添加房间顶部信息view */
	protected void addRoomTopView() {
		if (mRoomTopView == null) {
			mRoomTopView = new RoomTopCreateUI(this);
			if (!replaceView(R.id.fl_live_room_info, mRoomTopView, true)) {
				mRoomTopView = null;
			}
		}
	}

	/** 添加收益view */
	protected void addRoomProfitView() {
		if (mProfitView == null) {
			mProfitView = new ProfitView(this);
			if (!replaceView(R.id.fl_live_profit, mProfitView, true)) {
				mProfitView = null;
			}
		}
	}

	/** 添加房间底部菜单view */
	@Override
	public void addRoomBottomView() {
		super.addRoomBottomView();
		if (mImListView != null) {
			mImListView.setItemClick(new ImListView.ItemClick() {
				@Override
				public void mClick(IMBus item) {
					showUserInfo(item);
				}
			});
		}
		if (mRoomCreateBottomView == null) {
			mRoomCreateBottomView = new RoomCreateBottomView(this);
			mRoomCreateBottomView.setClickListener(mBottomClickListener);
			if (!replaceView(R.id.fl_live_bottom_menu, mRoomCreateBottomView, true)) {
				mRoomCreateBottomView = null;
			}
		}
	}

	/** 添加商品列表 */
	@Override
	public void addRoomCommodityView() {
		if (mRoomCommdityView == null) {
			mRoomCommdityView = new RoomCommdityView(this);
			if (!replaceView(R.id.fl_live_bottom_commodity, mRoomCommdityView, true)) {
				mRoomCommdityView = null;
			}
		} else {
			// A second request shows the existing view again and re-initialises it.
			LiveViewUtils.setVisible(mRoomCommdityView);
			mRoomCommdityView.onBaseInit();
		}
	}

	/**
	 * Shows the name and avatar of the viewer behind a chat line; a touch outside hides it again.
	 */
	private void showUserInfo(IMBus item) {
		if (mLiveImUserInfoView == null) {
			mLiveImUserInfoView = new LiveImUserInfoView(this);
			if (!replaceView(R.id.fl_live_user_info, mLiveImUserInfoView, true)) {
				mLiveImUserInfoView = null;
				return;
			}
		}
		mLiveImUserInfoView.updateData(item);
		LiveViewUtils.setVisible(mLiveImUserInfoView);
	}
}
