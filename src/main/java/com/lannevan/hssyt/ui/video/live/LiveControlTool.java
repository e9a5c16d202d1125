/*
 * Opens the live screens after filling the shared LiveInformation singleton. openWatchLive marks
 * the user as a viewer, joins the IM group of the room already stored there and opens LiveWatchUI.
 * openLiveControlTool marks the user as creator, builds the room from a CreateLiveBean, stores it,
 * joins its group and opens LiveAnchorUI.
 */
package com.lannevan.hssyt.ui.video.live;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.lannevan.hssyt.bean.live.CreateLiveBean;
import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

import java.util.ArrayList;

public class LiveControlTool {

    public static void openWatchLive(Activity activity){
        LiveInformation.getInstance().isCreater =false;
        Intent intent = new Intent(activity,LiveWatchUI.class);
        IMTool.joinGroup(LiveInformation.getInstance().getRoomBean().getImGroupId(),"");
        activity.startActivity(intent);

    }

    public static void openLiveControlTool(Activity activity, CreateLiveBean bean){
        LiveInformation.getInstance().isCreater =true;


        Gson gson = new Gson();
        // The Gson round-trip copies the fields whose JSON names match between the two beans; the
        // pull URL and title are then set explicitly.
        String mString = gson.toJson(bean);
        WatchLiveBean mReadBean = gson.fromJson(mString, WatchLiveBean.class);
        mReadBean.setPullM3u8Url(bean.getPull_m3u8_url());
        mReadBean.setTitle(bean.getTitle());
        // A new room has no goods yet.
        mReadBean.setGoods(new ArrayList<>());


        LiveInformation.getInstance().setRoomBean(mReadBean);
        Intent intent = new Intent(activity,LiveAnchorUI.class);
        IMTool.joinGroup(LiveInformation.getInstance().getRoomBean().getImGroupId(),"");
        activity.startActivity(intent);
    }
}
