/*
 * Collects a post's text, topic, location and photos, then sends them through
 * BusinessP.putBussniess. Photos come from the camera or the gallery through a popup. Both return
 * in onActivityResult, which hands the file to UploadP, and uploadSuccess adds the returned path
 * to photosPathList, the list shared with the grid adapter. Topic and location are chosen in other
 * screens started for result with request codes 100 and 111. The location starts from
 * MApplication.Location and is replaced when a place is picked. putBusniessSuccess closes the
 * screen.
 */
package com.lannevan.hssyt.ui.home.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.CameraAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.ui.mall.LocateChoiceUI;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.GridViewUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Screen for publishing a post with up to photosMaxNum photos, the image counterpart of
 * RealeaseVideoUI. Each photo is uploaded as soon as it is picked, and the returned server paths go
 * with the post text, topic and location, joined by commas.
 */
public class RealeaseBusinessUI extends SuperActivity implements UploadP.AddFace, BusinessP.PutFace {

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
    private UploadP uploadP;
    private CameraAdapter mAdapter;
    /**
     * Empty until a topic comes back from the topic screen; btn_enter refuses to post while it
     * stays empty.
     */
    private String topicId = "";
    /**
     * Coordinates are kept as strings because they are passed to putBussniess unchanged; codeLogic
     * replaces both with the app's current location.
     */
    private String latitude = "0";                 //纬度
    private String longitude = "0";                //经度
    private String provinceStr = "";                            //省市区
    private String cityStr = "";                                //省市区
    private String areaStr = "";                                //省市区
    private String content = "";               //文本
    /**
     * Server paths of the uploaded photos, in the order shown in the grid.
     */
    private final ArrayList<String> photosPathList = new ArrayList<>();
    /**
     * Cap on the size of photosPathList, checked when the add tile is tapped.
     */
    private final int photosMaxNum = 9;
    /**
     * Path the camera is told to write to; it is set just before the camera starts and read back
     * when CAMERA_DATA returns.
     */
    private String mPictureFile;

    /**
     * Request codes that tell the camera result from the gallery result in onActivityResult.
     */
    private static final int CAMERA_DATA = 3023;    //拍照
    private static final int PHOTOS_DATA = 3024;    //相册

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realease_business;
    }

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        businessP = new BusinessP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发布");
        // The adapter gets photosPathList itself, so changing the list and calling
        // notifyDataSetChanged is enough to update the grid.
        mAdapter = new CameraAdapter(activity, photosPathList, 1);
        mAdapter.setCallBack(new CameraAdapter.CallBack() {
            @Override
            public void cameraDelete(int position) {
                // Removing by position keeps the remaining photos in order; each later photo moves
                // down one place.
                photosPathList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        gv_photos.setAdapter(mAdapter);
        gv_photos.setOnItemClickListener(photosClick);

        // Defaults come from the app's current location, as in RealeaseVideoUI.
        provinceStr = MApplication.Location.getProvince();
        cityStr = MApplication.Location.getCity();
        areaStr = MApplication.Location.getArea();
        latitude = "" + MApplication.Location.getLat();
        longitude = "" + MApplication.Location.getLng();
    }

    @OnClick({R.id.rt_topic, R.id.rt_location, R.id.btn_enter})
    public void onViewClicked(View view) {
        // The field is read on every click, including the topic and location rows, so content
        // always holds the trimmed text from the latest click.
        content = etContent.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rt_topic: //选择话题
                startActivityForResult(new Intent(activity, TopicListUI.class), 100);
                break;
            case R.id.rt_location: //选择定位位置
                startActivityForResult(LocateChoiceUI.class, null, 111);
                break;
            case R.id.btn_enter:
                if (TextUtils.isEmpty(content)) {
                    makeText("请输入要发布的内容！");
                    return;
                }
                if (TextUtils.isEmpty(topicId)) {
                    makeText("请选择对应的话题类型");
                    return;
                }
                // The photo paths go as one comma-separated string in grid order; for example,
                // paths a and b become "a,b".
                businessP.putBussniess(topicId, TextUtils.join(",", photosPathList), provinceStr,
                        cityStr, areaStr, latitude, longitude, content, "", "");
                break;
        }
    }

    /**
     * Only the trailing add tile reacts.
     */
    private final AdapterView.OnItemClickListener photosClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The grid shows one more cell than there are photos, and only the cell at index
            // photosPathList.size() opens the picker; with 3 photos, that is position 3.
            if (position != photosPathList.size()) {
                return;
            }
            if (photosPathList.size() >= photosMaxNum) {
                ToastUtil.showMessage(activity, "最多只能上传" + photosMaxNum + "张图片！");
                return;
            }
            CameraPopUtil util = new CameraPopUtil(gv_photos, activity);
            util.setType("0");
            util.setPopClick(new CameraPopUtil.PopClickInterface() {
                @Override
                public void popCamera() {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // The file is named from the current time to the second and placed
                            // under DCIM on external storage.
                            mPictureFile = Environment.getExternalStorageDirectory() + "/DCIM/"
                                    + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果在Android7.0以上,使用FileProvider获取Uri
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.hssyt.provider", new File(mPictureFile)));
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                            }
                            startActivityForResult(intent, CAMERA_DATA);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showMessage(activity, "拍照设备没找到！");
                        }
                    } else {
                        ToastUtil.showMessage(activity, "没有SD卡！");
                    }
                }

                @Override
                public void popLocal() {
                    Intent photointent = new Intent(Intent.ACTION_PICK, null);
                    photointent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(photointent, PHOTOS_DATA);
                }

                @Override
                public void popCancel() {
                }
            });
            util.showAtLocation();
        }
    };

    private void uploadImg(File file) {
        Map<String, File> files = new HashMap<>();
        files.put("file", file);
        uploadP.putUploadData(FileTypeEnum.图片, files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            // The camera wrote the image to mPictureFile, so no data intent is read for this
            // result.
            uploadImg(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode) {
            if (data != null) {
                // The gallery returns a content Uri, which FileUtil turns into a file path before
                // upload.
                String path = FileUtil.getPathByUri4kitkat(activity, data.getData());
                uploadImg(new File(path));
            }
        } else if (100 == requestCode) {//选择话题
            if (null != data) {
                String name = data.getStringExtra("name");
                // The topic screen returns a name and a topicId; the name is shown, and the id is
                // kept for posting.
                topicId = data.getStringExtra("topicId");
                tvTopic.setText(name);
            }
        } else if (111 == requestCode) {//位置
            if (null != data) {
                // A picked place replaces all five location fields, including the defaults set in
                // codeLogic.
                provinceStr = data.getExtras().getString("provinceName");
                cityStr = data.getExtras().getString("cityName");
                areaStr = data.getExtras().getString("areaName");
                longitude = data.getExtras().getString("longitude");
                latitude = data.getExtras().getString("latitude");
                tvLocation.setText(provinceStr + cityStr + areaStr);
            }
        }
    }

    /**
     * Called with the server path of an uploaded photo; it joins the grid.
     */
    @Override
    public void uploadSuccess(String imgPath) {
        // Once this brings the list to photosMaxNum, the next tap on the add tile shows the limit
        // toast instead of the picker.
        photosPathList.add(imgPath);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void putBusniessSuccess(String msg) {
        makeText("发布成功！");
        finishActivity();
    }
}
