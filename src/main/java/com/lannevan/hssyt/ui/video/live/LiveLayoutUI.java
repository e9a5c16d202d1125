package com.lannevan.hssyt.ui.video.live;

import android.view.View;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.ui.video.live.view.ImListView;

/**
 * 直播布局: the room layout shared by viewer and creator. Adds the chat list; subclasses add their
 * own top, bottom and goods views into the containers of their layout.
 */
public class LiveLayoutUI extends LiveUI {

	/** 聊天列表 */
	protected ImListView mImListView;

	/**
	 * 商品推送消息. Nothing here; the viewer shows a goods push view.
	 */
	public void onMsgShop(BaseBean messageBean) {
	}

	/**
	 * 添加房间底部view: the chat list, which sits above the bottom menu. Subclasses add their menu
	 * after calling this.
	 */
	public void addRoomBottomView() {
		if (mImListView == null) {
			mImListView = new ImListView(this);
			boolean result = replaceView(R.id.fl_live_im_list, mImListView, true);
			if (!result) {
				mImListView = null;
			}
		}
	}

	/**
	 * 添加商品列表. Each subclass adds its own.
	 */
	public void addRoomCommodityView() {
	}

	/**
	 * Makes rootView the root under which later views are placed (replaceView, onClickView).
	 */
	protected void initLayout(View rootView) {
		setView(rootView);
		setAct(this);
	}
}
