/*
 * Plays the current room's live stream for a viewer and tracks their presence. After the parent's
 * overlay setup, it registers for EventBus, binds a TXLivePlayer to the video view and plays the
 * room's pull URL, then reports the join to the server. A LiveBusType event shows a forced dialog
 * whose confirm stops playback, leaves the IM group and closes the screen. onDestroy reports the
 * leave and releases the player, video view, IM group and EventBus subscription.
 */
package com.lannevan.hssyt.ui.video.live;

import android.os.Bundle;

import butterknife.BindView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.LiveBusType;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观看直播
 */
public class LiveWatchUI extends LiveLayoutViewerUI {


    @Override
    protected int getLayoutId() { return R.layout.activity_watch_live; }



    /**
     * This field hides LiveUI's mView, so the parent's replaceView and onClickView still use their
     * own mView, not this video view.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView mView;

    //直播播放器
    TXLivePlayer mLivePlayer;

    @Override
    protected void initData() {
        super.initData();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Player events are only logged by their code and get no other handling here.
                LogUtils.e("_______"+i);
            }
            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        final String url = LiveInformation.getInstance().getRoomBean().getPullFlvUrl();
        LogUtils.e("拉流地址：" + url);
        mLivePlayer.startPlay(url,1);
        addview();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveBusType type) {
        // Any LiveBusType event, whatever its content, shows this dialog, and only doEnter acts on
        // it.
        ChoiceDialog choiceDialog = new ChoiceDialog(this, "提示", "直播已关闭", "确定", null);
        choiceDialog.setForce(true);
        choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doCancel() {
            }

            @Override
            public void doEnter() {
                mLivePlayer.stopPlay(true);
                IMTool.getIntent().outGroup(LiveInformation.getInstance().getRoomBean().getImGroupId());
                finishActivity();
            }
            @Override
            public void doForce() {

            }
        });
        choiceDialog.show();
    }

    @Override
    public void onDestroy() {
        // The leave is reported before teardown. outGroup and stopPlay also run here after doEnter
        // has already called them.
        subview();
        super.onDestroy();
        IMTool.getIntent().outGroup(LiveInformation.getInstance().getRoomBean().getImGroupId());
        mLivePlayer.stopPlay(true);
        mView.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public void addview() {
        Map<String, String> map = new HashMap<>();
        map.put("id", LiveInformation.getInstance().getRoomBean().getId());
        // Both count requests send only the room id with a null first argument, and their success
        // callbacks do nothing beyond the base handling.
        NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null,
                new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                    }

                    @Override
                    public Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.addview, map);
    }
    public void subview() {
        Map<String, String> map = new HashMap<>();
        map.put("id", LiveInformation.getInstance().getRoomBean().getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null,
                new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                    }

                    @Override
                    public Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.subview, map);
    }
}
