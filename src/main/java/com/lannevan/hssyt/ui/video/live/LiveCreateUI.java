/*
 * Collects a cover image and a title for a new live broadcast. Tapping the cover opens a popup
 * offering camera or gallery. The chosen file is uploaded through UploadP right away, and
 * uploadSuccess stores the returned server path in mainImg and displays it. The start button needs
 * both a cover path and a non-blank title before it posts them to the createLive endpoint. A
 * non-null reply opens the anchor controls and closes this screen.
 */
package com.lannevan.hssyt.ui.video.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.live.CreateLiveBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 创建直播: cover and title. The cover is uploaded when picked; 开始直播 creates the live and opens
 * the anchor screen through LiveControlTool.
 */
public class LiveCreateUI extends SuperActivity implements UploadP.AddFace {

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.et_title)
    EditText et_title;

    /**
     * Request codes that onActivityResult uses to decide where the picked image file comes from.
     */
    private static final int CAMERA_DATA = 3024;    //拍照
    private static final int PHOTOS_DATA = 3025;    //相册

    private UploadP uploadP;
    /**
     * Server path of the uploaded cover; empty until an upload succeeds.
     */
    private String mainImg = "";
    /**
     * Path the camera was told to write to. It is set just before the camera launches and read
     * back when the camera's result arrives, because the camera writes the file instead of
     * returning it.
     */
    private String mPictureFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_create;
    }

    @Override
    protected void initData() {
        super.initData();
        // UploadP reports back through uploadSuccess, since this activity implements
        // UploadP.AddFace and is passed in here.
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("创建直播");
    }

    @OnClick({R.id.iv_cover, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                cameraChoice();
                break;
            case R.id.btn_start:
                // Trimmed, so a title made only of spaces counts as empty.
                String title = et_title.getText().toString().trim();
                // The cover is checked first, so with neither a cover nor a title only the cover
                // message appears.
                if (TextUtils.isEmpty(mainImg)) {
                    makeText("请上传直播封面");
                    return;
                }
                if (TextUtils.isEmpty(title)) {
                    makeText("请输入直播标题");
                    return;
                }
                createLive(title);
                break;
        }
    }

    /**
     * Creates the live room; the reply carries the push address, the pull addresses and the IM
     * group the anchor screen needs.
     */
    private void createLive(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("mainImg", mainImg);
        // Posted to the endpoint named by R.string.createLive; getHttpClass tells the callback to
        // parse the reply as CreateLiveBean.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(activity, new HttpBackLive<CreateLiveBean>() {
            @Override
            public void onSuccess(CreateLiveBean bean) {
                super.onSuccess(bean);
                // A null reply leaves this screen open so the user can press start again.
                if (bean != null) {
                    LiveControlTool.openLiveControlTool(activity, bean);
                    finishActivity();
                }
            }

            @Override
            protected Class<CreateLiveBean> getHttpClass() {
                return CreateLiveBean.class;
            }
        }, R.string.createLive, map);
    }

    private void cameraChoice() {
        // The popup is anchored on the cover view.
        CameraPopUtil cameraPopUtil = new CameraPopUtil(iv_cover, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The capture is written to external storage, so the camera is offered only while
                // that storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The file goes under DCIM and is named by the current time down to the
                        // second, in the pattern yyyyMMdd_HHmmss.jpg.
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
                // The gallery returns the picked image as a content URI in the result's data.
                Intent photointent = new Intent(Intent.ACTION_PICK, null);
                photointent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photointent, PHOTOS_DATA);
            }

            @Override
            public void popCancel() {
            }
        });
        cameraPopUtil.showAtLocation();
    }

    private void uploadImg(File file) {
        // The file is keyed "file" and tagged as an image type for UploadP.
        Map<String, File> files = new HashMap<>();
        files.put("file", file);
        uploadP.putUploadData(FileTypeEnum.图片, files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves the current cover and mainImg unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            // The camera result's data is not used, because the image is at the path given in
            // EXTRA_OUTPUT.
            uploadImg(new File(mPictureFile));
        } else if (PHOTOS_DATA == requestCode && data != null) {
            // The gallery's content URI is turned into a file path by FileUtil before upload.
            uploadImg(new File(FileUtil.getPathByUri4kitkat(activity, data.getData())));
        }
    }

    @Override
    public void uploadSuccess(String data) {
        // From now on the start button's cover check passes; a later upload replaces both the path
        // and the shown image.
        mainImg = data;
        ImageLoaderUtil.getInstance().LoadImage(data, iv_cover);
    }
}
