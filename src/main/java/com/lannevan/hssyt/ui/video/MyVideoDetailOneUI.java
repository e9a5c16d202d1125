/*
 * Opens a detail screen that hosts MyVideoDetailFragment in its container. start packs page, page
 * type, position and video id into the intent and writes the info string to the "mine_video_info"
 * preferences, since info is not put in the intent. initData copies the extras into the fragment's
 * arguments, filling defaults for missing ones.
 */
package com.lannevan.hssyt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.SPUtils;

/**
 * 我的视频-详情页  MyVideoDetailFragment
 */

public class MyVideoDetailOneUI extends SuperActivity {

    public static final String CURRENT_PAGE = "CURRENT_PAGE";
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String VIDEO_VID = "VIDEO_VID";
    public static final String PAGE_TYPE = "PAGE_TYPE";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video_detail;
    }

    /**
     * The info string is written to preferences after startActivity returns; the new activity's
     * initData runs later on the main thread, so the write happens first.
     */
    public static void start(Context context, int currentPage, int pageType,int currentPosition, String info, String videoVid) {
        Intent intent = new Intent(context, MyVideoDetailOneUI.class);
        intent.putExtra(CURRENT_PAGE, currentPage);
        intent.putExtra(PAGE_TYPE, pageType);

        intent.putExtra(VIDEO_VID, videoVid);
        intent.putExtra(CURRENT_POSITION, currentPosition);
        context.startActivity(intent);
        SPUtils.setString("mine_video_info", "mine_video_info", info);
    }

    @Override
    protected void initData() {
        super.initData();
        MyVideoDetailFragment fm = new MyVideoDetailFragment();
        Bundle bundle = new Bundle();
        // Defaults when an extra is absent: page 1, page type 3, position 0; the video id stays
        // null.
        bundle.putInt(CURRENT_PAGE, getIntent().getIntExtra(CURRENT_PAGE, 1));
        bundle.putInt(PAGE_TYPE, getIntent().getIntExtra(PAGE_TYPE, 3));

        bundle.putString(VIDEO_VID, getIntent().getStringExtra(VIDEO_VID));
        bundle.putInt(CURRENT_POSITION, getIntent().getIntExtra(CURRENT_POSITION, 0));
        fm.setArguments(bundle);
        // replace keeps a single fragment in the container, and commitAllowingStateLoss lets the
        // commit go through even if the state has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fm)
                .commitAllowingStateLoss();
    }

}
