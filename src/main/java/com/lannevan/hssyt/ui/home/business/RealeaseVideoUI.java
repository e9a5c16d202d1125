/*
 * Lets the user write a post, pick a topic and a region, attach a video, and publish it. Topic and
 * region come back from child screens through onActivityResult and are stored in fields. A
 * recorded or picked video goes to UploadP. Its uploadVideoSuccess callback stores the returned
 * path, shows it in the grid and clears videoIsTrue, which stops further adds. The submit button
 * checks that text and topic are set, then sends all stored fields through BusinessP, and
 * putBusniessSuccess closes the screen. Region and coordinates start from MApplication.Location
 * and are replaced by the location picker's result.
 */
package com.lannevan.hssyt.ui.home.business;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.CameraAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.ui.main.CameraShootVideoUI;
import com.lannevan.hssyt.ui.mall.LocateChoiceUI;
import com.lannevan.hssyt.utils.GridViewUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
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
 * Implements UploadP.VideoFace to receive the uploaded video's path and BusinessP.PutFace to learn
 * that the post was accepted.
 */
public class RealeaseVideoUI extends SuperActivity implements UploadP.VideoFace, BusinessP.PutFace {

    @BindView(R.id.gv_photos)
    GridViewUtil gv_photos;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.rt_topic)
    RelativeLayout rtTopic;
    @BindView(R.id.rt_location)
    RelativeLayout rtLocation;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    private BusinessP businessP;
    private CameraAdapter mAdapter;
    /**
     * Request code passed to requestPermissions in getPersimmions, whatever mix of permissions is
     * being asked for.
     */
    private final int ACCESS_CAMERA = 127; // 权限请求码
    //传递过去
    private String topicId = "";
    /**
     * Coordinates are kept as strings because they go straight into putBussniess; opening the
     * location picker resets both to "0".
     */
    private String latitude = "0";                 //纬度
    private String longitude = "0";                //经度
    private String provinceStr = "";                            //省市区
    private String cityStr = "";                                //省市区
    private String areaStr = "";                                //省市区
    private String content = "";               //文本
    /**
     * Set only by uploadVideoSuccess; when no video has been uploaded it is posted as an empty
     * string.
     */
    private String imgPath = "";


    //相机录视频
    private static final int CAMERA_DATA = 3023;
    //相册选视频
    private static final int PHOTOS_DATA = 3024;
    /**
     * True while a video may still be added; once uploadVideoSuccess clears it, tapping the add
     * cell only shows a toast.
     */
    protected boolean videoIsTrue = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realease_video;
    }

    @Override
    protected void initData() {
        super.initData();
        // uploadP must exist before onActivityResult calls uploadVideo for a recorded or picked
        // video.
        uploadP = new UploadP(this, activity);
        businessP = new BusinessP(this, activity);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发布");
        gv_photos.setOnItemClickListener(photosClick);
        // The adapter reads photosPathList, and photosClick treats position ==
        // photosPathList.size() as the add cell.
        mAdapter = new CameraAdapter(activity, photosPathList, 2);
        gv_photos.setAdapter(mAdapter);

        // Default region and coordinates come from the app-wide location; a result from
        // LocateChoiceUI (request 111) overwrites them.
        cityStr =MApplication.Location.getCity();
        areaStr =MApplication.Location.getArea();
        latitude = "" + MApplication.Location.getLat();
        longitude = "" + MApplication.Location.getLng();
        provinceStr = MApplication.Location.getProvince();


        String[] permissions = new String[]{
                        //sdcard读取权限
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        // 相机权限、往sdcard中写入数据的权限
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When the check fails, a dialog explains the need before any system prompt; otherwise
        // getPersimmions runs at once and asks only for what is still missing, which may include
        // location.
        if (!PermissionsUtils.getInstance().chekPermissions(this, permissions, null)) {
            ChoiceDialog dialog = new ChoiceDialog(activity, "提示", "发布功能，拍照和选取本地照片需要您授权拍照和存储及文件权限", "确定", "取消");
            dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    // Declining leads to a non-cancelable dialog whose confirm button opens the
                    // app's permission settings through IntentUtils.goSetPermissions.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() {

                }
            });
        } else {
            getPersimmions();
        }
    }


    @OnClick({R.id.rt_topic, R.id.rt_location, R.id.btn_enter})
    public void onViewClicked(View view) {
        // The text is read before the switch, so it is refreshed on every click, though only the
        // submit branch checks it.
        content = etContent.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rt_topic: //选择话题
                startActivityForResult(new Intent(activity, TopicListUI.class), 100);
                break;
            case R.id.rt_location: //选择定位位置
                // Coordinates and the label are cleared before the picker opens, while province,
                // city and area are not. If the pick is cancelled, those names are kept with "0"
                // coordinates.
                latitude = "0";
                longitude = "0";
                startActivityForResult(LocateChoiceUI.class, null, 111);
                tvLocation.setText("");
                break;
            case R.id.btn_enter:
                // Content is checked before the topic; location and video are optional.
                if (TextUtils.isEmpty(content)) {
                    makeText("请输入要发布的内容！");
                    return;
                }
                if (TextUtils.isEmpty(topicId)) {
                    makeText("请选择对应的话题类型");
                    return;
                }

                // If the picker returned no latitude or longitude extra, the field is null, and ""
                // + null sends the text "null".
                businessP.putBussniess(topicId, imgPath, provinceStr,
                        cityStr, areaStr, "" + latitude, "" + longitude,
                        content, "", "");

                break;
        }
    }


    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 nothing is requested, since runtime permissions do not exist there.
        // Otherwise only permissions not yet granted are collected. An empty list means no prompt
        // at all.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // 定位粗略位置
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 相机权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //sdcard读取权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //sdcard写入权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    /**
     * Only delegates to super, so a denial changes nothing on this screen.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final ArrayList<String> photosPathList = new ArrayList<>();
    private final ArrayList<String> localPathList = new ArrayList<>();
    private final int photosMaxNum = 0;

    /**
     * Only the add cell reacts; taps on grid items that already hold a video do nothing.
     */
    private final AdapterView.OnItemClickListener photosClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == photosPathList.size()) {
                if (videoIsTrue) {
                    CameraPopUtil util = new CameraPopUtil(gv_photos, activity);
                    util.setType("1");
                    util.setPopClick(new CameraPopUtil.PopClickInterface() {

                        @Override
                        public void popLocal() {
                            intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("video/*");
                            startActivityForResult(intent, PHOTOS_DATA);
                        }

                        @Override
                        public void popCancel() {

                        }

                        @Override
                        public void popCamera() {
                            // CameraShootVideoUI is expected to return the recorded file under the
                            // "path" extra, read in the CAMERA_DATA branch.
                            startActivityForResult(CameraShootVideoUI.class, null, CAMERA_DATA);
                        }

                    });
                    util.showAtLocation();
                } else {
                    ToastUtil.showMessage(activity, "最多只能上传1个视频！");
                }
            }

        }
    };


    /**
     * Reused for every upload under the single key "file", so a new video replaces the previous
     * entry and the map holds at most one file.
     */
    private Map<String, File> videoFiles = new HashMap<>();
    private UploadP uploadP;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored for every request code, so a cancelled pick leaves the
        // current values in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String video_path = bundle.getString("path");
                localPathList.add(video_path);
                File file = new File(video_path);
                // The upload is requested before the thumbnail is built, and it does not depend on
                // it.
                videoFiles.put("file", file);
                uploadP.uploadVideo(FileTypeEnum.视频, videoFiles);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                if (file.exists()) {
                    mmr.setDataSource(file.getAbsolutePath());
                    // getFrameAtTime() with no time picks a representative frame. It is written as
                    // a JPEG at quality 100 to the external storage root under a random UUID name.
                    Bitmap bitmap = mmr.getFrameAtTime();
                    if (bitmap != null) {
                        String filepath = UUID.randomUUID().toString();
                        File imgFile = new File(Environment.getExternalStorageDirectory(), filepath + ".jpg");
                        try {
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgFile));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Map<String, File> imgFiles = new HashMap<>();
                        imgFiles.put("file", imgFile);
                    }
                }
                // The retriever is released whether or not the file existed, through a helper that
                // swallows failures.
                releaseRetriever(mmr);
            }
        } else if (PHOTOS_DATA == requestCode) {
            if (data == null) {
                return;
            } else {
                Uri uri = data.getData();
                // The DATA column holds the file path, so this query turns the picked content URI
                // into a filesystem path for File and the retriever.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
                actualimagecursor.moveToFirst();
                int columnIndex = actualimagecursor.getColumnIndex(proj[0]);
                // A missing column gives a null path, which shows a toast and returns before any
                // upload.
                final String IMAGE_PATH = columnIndex < 0 ? null : actualimagecursor.getString(columnIndex);
                actualimagecursor.close();
                if (IMAGE_PATH == null) {
                    makeText("无法读取所选视频");
                    return;
                }

                // From here on the steps match the CAMERA_DATA branch: record the path, request
                // the upload, then build a thumbnail.
                localPathList.add(IMAGE_PATH);
                File file = new File(IMAGE_PATH);
                videoFiles.put("file", file);
                uploadP.uploadVideo(FileTypeEnum.视频, videoFiles);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                if (file.exists()) {
                    mmr.setDataSource(file.getAbsolutePath());
                    Bitmap bitmap = mmr.getFrameAtTime();
                    if (bitmap != null) {
                        String filepath = UUID.randomUUID().toString();
                        File imgFile = new File(Environment.getExternalStorageDirectory(), filepath + ".jpg");
                        try {
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgFile));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Map<String, File> imgFiles = new HashMap<>();
                        imgFiles.put("file", imgFile);
                    }

                }
                releaseRetriever(mmr);
            }
        } else if (100 == requestCode) {//选择话题
            if (null != data) {
                String name = data.getStringExtra("name");
                topicId = data.getStringExtra("topicId");
                tvTopic.setText(name);
            }
        } else if (200 == requestCode) { //位置
            if (null != data) {
                PoiItem poiItem = data.getParcelableExtra("poiInfo");
                if (null != poiItem && null != poiItem.getLatLonPoint()) {
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    latitude = "" + latLonPoint.getLatitude();
                    longitude = "" + latLonPoint.getLongitude();
                    tvLocation.setText(poiItem.getTitle());
                }
            }
        } else if (111 == requestCode) {
            if (null != data) {
                //省
                provinceStr = data.getExtras().getString("provinceName");
                //市
                cityStr = data.getExtras().getString("cityName");
                //区
                areaStr = data.getExtras().getString("areaName");
                longitude = data.getExtras().getString("longitude");
                latitude = data.getExtras().getString("latitude");
                tvLocation.setText(provinceStr + cityStr + areaStr);
            }
        }
    }

    /**
     * Catches any exception from release, so freeing the retriever cannot abort the rest of result
     * handling.
     */
    private void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks further adds, keeps the path for submit, appends it to the grid list and rebuilds the
     * adapter so the grid shows it.
     */
    @Override
    public void uploadVideoSuccess(String imgPath) {
        videoIsTrue = false;
        this.imgPath = imgPath;
        photosPathList.add(imgPath);
        mAdapter = new CameraAdapter(activity, photosPathList, 2);
        gv_photos.setAdapter(mAdapter);
    }

    @Override
    public void putBusniessSuccess(String msg) {
        makeText("发布成功！");
        finishActivity();
    }


}
