/*
 * Runs the anchor's broadcast: it starts the camera preview, pushes the stream to the room's push
 * URL, wires the beauty panel and filter strip to the pusher, and loads the follower count. The
 * room comes from the LiveInformation singleton, which must already hold a room before this screen
 * opens. The broadcast ends in one of two ways: the user confirms the back dialog, or a
 * LiveBusType message arrives over EventBus. Both ways stop the pusher and preview, leave the
 * room's IM group and move to LiveSettlementUI.
 */
package com.lannevan.hssyt.ui.video.live;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import butterknife.BindView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.module.record.ScrollFilterView;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.LiveBusType;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播开播界面
 */

public class LiveAnchorUI extends LiveLayoutCreaterUI {



    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView mPusherView;
    /**
     * Created in initData; each stop path calls stopPusher and then stopCameraPreview on it.
     */
    TXLivePusher mLivePusher;
    private ScrollFilterView mScrollFilterView;



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so no further LiveBusType messages reach this
        // closed screen.
        EventBus.getDefault().unregister(this);

}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveBusType liveBusType){
        LogUtils.e("--------收到消息--------");
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        IMTool.getIntent().outGroup(LiveInformation.getInstance().getRoomBean().getImGroupId());
        //展示违规弹出框
        ChoiceDialog choiceDialog = new ChoiceDialog(this,"提示","您已违反平台规定 现强制关闭直播。请遵守平台规定，文明直播"
                , "确定",null);


        choiceDialog.setForce(true);
        choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doForce() {
            }

            @Override
            public void doEnter() {
                startActivity(LiveSettlementUI.class,null);
                finishActivity();
            }

            @Override
            public void doCancel() {

            }
        });
        choiceDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();

        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


        // Stamps the room's start time in milliseconds since the epoch.
        LiveInformation.getInstance().getRoomBean().setCreateTime(System.currentTimeMillis());
        
        TXLivePushConfig config = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(config);

        // The pusher is configured and handed to initCreate before preview and push begin.
        initCreate(mLivePusher);

        mLivePusher.startCameraPreview(mPusherView);
        LogUtils.e("推流地址："+LiveInformation.getInstance().getRoomBean().getPushurl().trim());
        // The push URL is trimmed so stray whitespace does not reach startPusher; a return of -5
        // is only logged, and the screen carries on.
        int ret = mLivePusher.startPusher(LiveInformation.getInstance().getRoomBean().getPushurl().trim());
        if (ret == -5) {
            LogUtils.e("startRTMPPush: license 校验失败");
        }
        mBeautyPanel = findViewById(R.id.beauty_pannel);

        // The default beauty settings are reused with only a new background colour.
        BeautyInfo beautyInfo = mBeautyPanel.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyPanel.setBeautyInfo(beautyInfo);
        mScrollFilterView = findViewById(R.id.scrollFilterView);
        mScrollFilterView.setBeautyPannel(mBeautyPanel);
        TXBeautyManager accBeautyManager = mLivePusher.getBeautyManager();
        mBeautyPanel.setBeautyManager(accBeautyManager);
        // A filter change from the panel animates the filter name at that position in
        // mScrollFilterView.
        mBeautyPanel.setOnFilterChangeListener(new Beauty.OnFilterChangeListener() {
            @Override
            public void onChanged(Bitmap filterBmp, int position) {
                mScrollFilterView.doTextAnimator(position);
            }
        });

        getShopHomeInfo();//获取粉丝数
    }


    /**
     * 获取粉丝数
     */
    public void getShopHomeInfo() {
        // Asks for the first page of up to 100 fans and stores the size of that page as the fan
        // count, so the count is the length of that one page.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(this, new HttpBackLive<FollowBean>() {
            @Override
            public void onSuccess(ArrayList<FollowBean> arrayList) {
                super.onSuccess(arrayList);
                LiveInformation.getInstance().getRoomBean().setFansContent(arrayList.size());
            }

            @Override
            protected Class<FollowBean> getHttpClass() {
                return FollowBean.class;
            }
        }, R.string.getMyFansData,map
        );
    }

    @Override
    protected void backClick() {
        // Asks for confirmation before ending the broadcast; cancel leaves the stream running.
        ChoiceDialog choiceDialog = new ChoiceDialog(this,"提示","是否关闭直播"
                , "确定", "取消");
        choiceDialog.setForce(true);
        choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doForce() {
            }

            @Override
            public void doEnter() {
                // Same shutdown as the forced close: stop pushing, stop the preview, leave the
                // room's IM group, then show the settlement screen and close this one.
                mLivePusher.stopPusher();
                mLivePusher.stopCameraPreview(true);
                IMTool.getIntent().outGroup(LiveInformation.getInstance().getRoomBean().getImGroupId());
                startActivity(LiveSettlementUI.class,null);
                finishActivity();
            }

            @Override
            public void doCancel() {

            }
        });
        choiceDialog.show();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back opens the confirmation instead of closing the screen; other keys keep their default handling.
        if (i == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live;
    }


}
