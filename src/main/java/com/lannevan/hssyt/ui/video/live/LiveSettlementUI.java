/*
 * Shows the end-of-broadcast summary for the current room and lets the host send written feedback.
 * On start it fires two requests: one fetches the follower list to derive a fan count, and the
 * other fetches the room's summary figures, nickname and avatar. Both responses write the fan
 * count text, so what is shown depends on which callback runs last. The room id and start time are
 * read from the shared LiveInformation room bean.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.live.GetLiveInfoBean;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.TimeUtils;
import com.lannevan.hssyt.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 直播结算
 */
public class LiveSettlementUI extends SuperActivity {


    @Override
    protected int getLayoutId() { return R.layout.activity_live_settlement; }

    /**
     * These fields are filled by LiveSettlementUI_ViewBinding, which fails if any of these ids is
     * missing from the layout.
     */
    @BindView(R.id.feedBack)
    EditText feedBack;
    @BindView(R.id.ordercount)
    TextView ordercount;
    @BindView(R.id.fanscount)
    TextView fanscount;
    @BindView(R.id.zviewcount)
    TextView zviewcount;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.viewprocount)
    TextView viewprocount;
    @BindView(R.id.headImg)
    CircleImageView headImg;
    @Override
    protected void initData() {
        super.initData();
        getShopHomeInfo();
        getliveinfo();

    }
    /**
     * Both ids are wired by the binding class; any other id falls through the switch without
     * effect.
     */
    @OnClick({R.id.live_close, R.id.addFeedBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFeedBack:
                addFeedBack();
                break;
            case R.id.live_close:
                finishActivity();
                break;
        }
    }
    /***
     * 发表看法
     */
    public void addFeedBack(){
        // Only fully empty text is rejected, so input made only of spaces is still sent.
        if (feedBack.getText().toString().isEmpty()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The request body holds a timestamp in the yyyy-MM-dd HH:mm:ss form and the raw feedback
        // text. The input box is not cleared after a successful send.
        map.put("createData", TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        map.put("feedbackContext", feedBack.getText().toString());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String string) {
                super.onSuccess(string);
                makeText("提交成功");
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.insertFeedBack, map);
    }

    /**
     * 查询粉丝数
     */
    public void getShopHomeInfo() {
        Map<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(this,
                new HttpBackLive<FollowBean>() {
                    @Override
                    public void onSuccess(ArrayList<FollowBean> list) {
                        super.onSuccess(list);
                        // The follower list size minus the room's getFansContent value gives the
                        // fans gained. For example, 20 followers and 15 gives 5, while 12 and 15
                        // gives -3, which is shown as 0.
                        int s=list.size()-LiveInformation.getInstance().getRoomBean().getFansContent();
                        fanscount.setText(s<0?"0":s+"");
                    }

                    @Override
                    protected Class<FollowBean> getHttpClass() {
                        return FollowBean.class;
                    }
                }, R.string.getMyFansData, map);
    }
    /**
     * 直播结算信息
     */
    public void getliveinfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", LiveInformation.getInstance().getRoomBean().getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null,
                new HttpBackLive<GetLiveInfoBean>() {
                    @Override
                    public void onSuccess(GetLiveInfoBean msg) {
                        super.onSuccess(msg);
                        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault());

                        // createTime is read as epoch milliseconds and formatted to a date string.
                        // That string then goes through the TimeUtils helpers that produce the
                        // duration text.
                        String time=simpleDateFormat.format(Long.valueOf(LiveInformation.getInstance().getRoomBean().getCreateTime()));
                        end_time.setText("直播时长："+TimeUtils.getFriendlyMusicDuration(TimeUtils.getExpiredss3(time)));
                        fanscount.setText(msg.getFanscount());
                        ordercount.setText(msg.getOrdercount());
                        zviewcount.setText(msg.getZviewcount());
                        viewprocount.setText(msg.getViewprocount());
                        name.setText(msg.getNickName());
                        ImageLoaderUtil.getInstance().LoadImage(msg.getUserImgUrl(),headImg);
                    }

                    @Override
                    public Class<GetLiveInfoBean> getHttpClass() {
                        return GetLiveInfoBean.class;
                    }
                }, R.string.getliveinfo, map);
    }

}
