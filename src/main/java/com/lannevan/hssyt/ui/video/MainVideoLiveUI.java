/*
 * Hosts a video home screen: a tab strip bound to a ViewPager of four fragments, opened on the
 * second tab. Clicking the search area opens a release dialog that leads to live creation, the
 * video recorder, or the system video picker. A picked video's file path is read from MediaStore,
 * a frame is saved as a JPEG cover on external storage, and the paths and duration go into the
 * "video_info" preferences before VideoPublisherActivity is started. getSign separately fetches an
 * upload signature into the static UGCKitVideoPublish.CLIENT_SIGN and only then notifies its
 * listener.
 */
package com.lannevan.hssyt.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.base.ClientSign;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.dialog.ReleaseDataDialog;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.ui.video.live.LiveCreateUI;
import com.lannevan.hssyt.utils.CustomTabLayout;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.SPUtils;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 首页-视频页
 */
public class MainVideoLiveUI extends SuperFragmentActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Tab titles, in the same order as the fragments added in initData, so index i of each array
     * describes the same page.
     */
    private String[] mTitle = {"关注", "发现", "同城", "直播"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    /**
     * Request code for the system video picker; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int PHOTOS_DATA = 3024;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live;
    }


    @Override
    protected void initData() {
        super.initData();
        mFragment.add(new HomeCircleFragment());
        mFragment.add(new HomeFindFragment());
        mFragment.add(new HomeLocationFragment());
        mFragment.add(new HomeLiveListFragment());
        // The titles array and fragment list must have equal length and matching order, since the
        // tab layout pairs them by index.
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Index 1 is the HomeFindFragment page; it is bolded and selected so the screen opens on
        // it instead of the first tab.
        mTabLayout.getTitleView(1).getPaint().setFakeBoldText(true);
        mTabLayout.setCurrentTab(1);
    }

    /**
     * Both clickable views share this handler, which switches on the view id.
     */
    @OnClick({R.id.black_back, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.black_back:
                finishActivity();
                break;
            case R.id.rl_search:
                ReleaseDataDialog releaseDataDialog = new ReleaseDataDialog(this);
                releaseDataDialog.setCallBack(new ReleaseDataDialog.CallBack() {
                    @Override
                    public void doVideo() {
                        // The popup is anchored on the ViewPager; type "1" is passed to
                        // CameraPopUtil unchanged.
                        CameraPopUtil pop = new CameraPopUtil(mViewPager, MainVideoLiveUI.this.activity);
                        pop.setType("1");
                        pop.setPopClick(new CameraPopUtil.PopClickInterface() {
                            @Override
                            public void popCamera() {
                                startActivity(TCVideoRecordActivity.class, null);
                            }

                            @Override
                            public void popLocal() {
                                // Picks from external video media only; the chosen item's content
                                // Uri comes back in onActivityResult under PHOTOS_DATA.
                                Intent intent3 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                intent3.setType("video/*");
                                startActivityForResult(intent3, PHOTOS_DATA);
                            }

                            @Override
                            public void popCancel() {

                            }
                        });
                        pop.showAtLocation();
                    }

                    @Override
                    public void doLive() {
                        startActivity(LiveCreateUI.class, null);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(releaseDataDialog)
                        .show();
                break;
        }
    }

    public interface SuccessListener {
        void success();
    }

    /**
     * Sends a GET with the stored token (empty string if none) and ch=1. On success the response's
     * data field is parsed as ClientSign and its signature stored before success() runs. If data
     * is null the method returns with no callback and no message; on failure only a toast is
     * shown, so in neither case is the listener called.
     */
    public void getSign(final SuccessListener successListener) {
        Map<String, String> requestParams = new HashMap<>();
        String url = getString(R.string.service_host_address).concat(getString(R.string.getUgcUploadSign));
        requestParams.put("token", DataUtil.getStringData(this, "token", ""));
        requestParams.put("ch", "1");
        m.getInstance().getNetUtils().get().url(url).params(requestParams).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                String s = JSONObject.parseObject(response, BaseBean.class).getData();
                if (s == null) {
                    return;
                }
                ClientSign clientSign = JSONObject.parseObject(s, ClientSign.class);
                UGCKitVideoPublish.CLIENT_SIGN = clientSign.getSignature();
                successListener.success();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtil.showMessage(MainVideoLiveUI.this, error_msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here, so later steps can assume the user chose a video.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (PHOTOS_DATA == requestCode) {
            if (data == null) {
                return;
            }
            Uri uriVideo = data.getData();

            //  获取视频路径  Getting video path
            String[] videoList = {MediaStore.Video.Media.DATA};
            // Only the DATA column is requested; a negative column index below means the provider
            // does not expose a file path, and the user is told the video cannot be read.
            Cursor cursor = getContentResolver().query(uriVideo, videoList, null, null, null);
            cursor.moveToFirst();
            int video_path_row = cursor.getColumnIndex(videoList[0]);
            String videoPath = video_path_row < 0 ? null : cursor.getString(video_path_row);
            cursor.close();
            if (videoPath == null) {
                makeText("无法读取所选视频");
                return;
            }
            String path = videoPath;

            //视频缩略图路径 Video thumbnail path
            String coverPath = null;
            // Nothing below assigns this, so the value stored in preferences is 0.
            long duration = 0;
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            final File file = new File(path);
            // A path that no longer exists on disk skips the cover and the publisher with no
            // message; the retriever is still released below.
            if (file.exists()) {
                media.setDataSource(file.getAbsolutePath());

                // The no-argument call lets the retriever choose the frame; a null bitmap means no
                // cover, so the publisher is not started.
                Bitmap bitmap = media.getFrameAtTime();
                if (bitmap != null) {
                    //文件名为随机生成  The file name is randomly generated
                    String fileName = UUID.randomUUID().toString();
                    //保存在手机根目录    Saved in the mobile phone root directory
                    File outputFile = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");
                    BufferedOutputStream outputStream = null;
                    try {
                        outputStream = new BufferedOutputStream(
                                new FileOutputStream(outputFile));
                        // Quality 100 is the maximum JPEG quality, so the cover is written with
                        // the least compression.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                outputStream);
                        outputStream.flush();
                        // The stream is flushed and closed before the path is saved, so the cover
                        // file is complete before the publisher can open it.
                        outputStream.close();

                        coverPath = outputFile.getPath();
                        //保存视频预览图图片路径  Save video preview image image path
                        SPUtils.setString("video_info", "videoPath", videoPath);
                        SPUtils.setString("video_info", "coverPath", coverPath);
                        SPUtils.setLong("video_info", "videoDuration", duration);
                        VideoPublisherActivity.start(this);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // No cover was written: the publisher is not opened.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        makeText("视频封面保存失败");
                    }
                }
            }
            // Runs whether or not a cover was written; release is wrapped because it can throw,
            // and that must not end the result handling.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
