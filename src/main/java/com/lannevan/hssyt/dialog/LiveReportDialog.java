/*
 * Bottom sheet for a live room offering share, report and close actions. Both actions read the
 * current room from the LiveInformation singleton when clicked, not when the sheet is created.
 */
package com.lannevan.hssyt.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

public class LiveReportDialog extends BottomPopupView {
    Context context;

    public LiveReportDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The popup library inflates the layout named by getImplLayoutId before onCreate, which is why
     * findViewById works here.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.share_live).setOnClickListener(v -> {
            // The share link joins the H5 host string resource, the page path and the room's pull
            // m3u8 URL, passed as the liveStreaming query value.
            new SharePopUtil(this, context, "1", getResources().getString(R.string.service_host_h5_address) + "videoPlay.html?liveStreaming=" + LiveInformation.getInstance().getRoomBean().getPullM3u8Url(), "云果园", LiveInformation.getInstance().getRoomBean().getTitle(), "", "", "").showAtLocation();
        });
        findViewById(R.id.live_report).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The report screen receives source "4" and the room id under the key rid.
            bundle.putString("source","4");
            bundle.putString("rid",LiveInformation.getInstance().getRoomBean().getId());
            Intent reportIntent =new Intent(context, ReportSubmitUI.class);
            reportIntent.putExtras(bundle);
            context.startActivity(reportIntent);
        });
        findViewById(R.id.clean).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_live_report;
    }
}
