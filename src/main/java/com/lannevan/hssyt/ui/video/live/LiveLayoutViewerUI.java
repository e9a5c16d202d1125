/*
 * Builds the viewer's overlay on top of the live screen. After the parent setup, it places a goods
 * push panel, a bottom menu and a top room info panel into their containers, then hands the decor
 * view to initLayout. Each panel is created once and kept in a field, so later calls reuse it
 * instead of adding another copy. The bottom menu's listener opens a report dialog or the
 * commodity list.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.dialog.LiveReportDialog;
import com.lannevan.hssyt.ui.video.live.view.RoomCommdityView;
import com.lannevan.hssyt.ui.video.live.view.RoomShopGoodsPushView;
import com.lannevan.hssyt.ui.video.live.view.RoomTopView;
import com.lannevan.hssyt.ui.video.live.view.RoomWatchBottomView;
import com.lannevan.hssyt.utils.LiveViewUtils;

/**
 * 直播布局界面
 */
public class LiveLayoutViewerUI extends LiveLayoutUI {


	private RoomShopGoodsPushView mRoomShopGoodsPushView;
	private RoomWatchBottomView mRoomWatchBottomView;
	private RoomCommdityView mRoomCommdityView;

	/**
	 * Collect, share and gift clicks are left empty; only the report and viewer plugin items do
	 * anything.
	 */
	protected RoomWatchBottomView.ClickListener mBottomClickListener = new RoomWatchBottomView.ClickListener(){
		@Override
		public void onClickCollect(View v)
		{

		}

		@Override
		public void onClickMenuShare(View v) {

		}

		@Override
		public void onClickMenuSendGift(View v) {

		}
		@Override
		public void onClickMenuReport(View v){
			new XPopup.Builder(activity)
			.asCustom(new LiveReportDialog(activity)).show();
		}
		@Override
		public void onClickMenuViewerPlugin(View v)
		{
			addRoomCommodityView();
		}
	};
	/**房间信息*/
	protected RoomTopView mRoomInfoView;

	@Override
	protected void initData() {
		super.initData();
		// The first call creates the push panel; a later call with a message only hides the
		// existing panel.
		onMsgShop(new BaseBean());
		addRoomBottomView();
		addRoomTopView();
		initLayout(getWindow().getDecorView());
	}

	/** 添加房间顶部信息view* */
	protected void addRoomTopView(){
		if(mRoomInfoView==null){
			mRoomInfoView=new RoomTopView(this);
			replaceView(R.id.fl_live_room_info, mRoomInfoView,true);
		}
	}
	@Override
    public void onMsgShop(BaseBean messageBean) {
		if (mRoomShopGoodsPushView == null) {
			mRoomShopGoodsPushView = new RoomShopGoodsPushView(this);
			// The four-argument replaceView looks the container up in the activity rather than in
			// mView. A fresh view has no parent, so false means the container was not found, and
			// clearing the field lets a later call try again.
			boolean result = replaceView(R.id.fl_live_goods_push, mRoomShopGoodsPushView, true, true);
			if (!result) {
				mRoomShopGoodsPushView = null;
			}
		} else {
			LiveViewUtils.setGone(mRoomShopGoodsPushView);
		}
	}
	/** 添加房间底部菜单view  */
	@Override
	public void addRoomBottomView(){
		super.addRoomBottomView();
		if(mRoomWatchBottomView==null){
			mRoomWatchBottomView=new RoomWatchBottomView(this);
			mRoomWatchBottomView.setClickListener(mBottomClickListener);
			// A false result clears the field so the next call rebuilds the menu, as in the other
			// add methods.
			boolean result=replaceView(R.id.fl_live_bottom_menu, mRoomWatchBottomView,true);
			if(!result){
				mRoomWatchBottomView=null;
			}
		}
	}
	
	/** 添加商品列表 */
	@Override
	public void addRoomCommodityView(){
		if (mRoomCommdityView==null) {
			mRoomCommdityView = new RoomCommdityView(this);
			// A later call on an existing list shows it again and re-runs onBaseInit instead of
			// re-adding it.
			boolean result = replaceView(R.id.fl_live_bottom_commodity, mRoomCommdityView, true);
			if (!result) {
				mRoomCommdityView = null;
			}
		}else {
		    LiveViewUtils.setVisible(mRoomCommdityView);
			mRoomCommdityView.onBaseInit();
		}
	}


}
