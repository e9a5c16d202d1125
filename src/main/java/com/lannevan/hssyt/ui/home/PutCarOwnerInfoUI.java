/*
 * Collects a car owner's form and photos, uploading each photo as soon as it is chosen. A tap on a
 * photo records its slot in imgIndex and opens a camera-or-gallery popup. onActivityResult turns
 * the result into a File, and uploadImg copies imgIndex into uploadIndex and starts the upload.
 * uploadCarImgSuccess then stores the returned address in imgUrls at that slot and shows it.
 * submit checks the text fields and spec, then sends the form with whatever addresses imgUrls
 * holds, and addOwnerSuccess ends the screen.
 */
package com.lannevan.hssyt.ui.home;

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
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.ui.home.searchcar.CarSpecUI;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 上传车主信息: owner, phone, area, plate, car spec and seven photos (licences and car). Each photo
 * is uploaded when picked; the form posts the returned addresses. Success returns RESULT_OK so the
 * caller reloads its car.
 */
public class PutCarOwnerInfoUI extends SuperActivity implements CarP.AddFace, UploadP.CarFace {

    /**
     * Filled by PutCarOwnerInfoUI_ViewBinding, which needs these fields to be non-private so it
     * can write them.
     */
    @BindView(R.id.et_ownerName)
    EditText et_ownerName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.tv_carSpec)
    TextView tv_carSpec;
    @BindView(R.id.iv_driverLicenseFront)
    ImageView iv_driverLicenseFront;
    @BindView(R.id.iv_driverLicenseBack)
    ImageView iv_driverLicenseBack;
    @BindView(R.id.iv_runLicenseFront)
    ImageView iv_runLicenseFront;
    @BindView(R.id.iv_runLicenseCar)
    ImageView iv_runLicenseCar;
    @BindView(R.id.iv_runLicenseBack)
    ImageView iv_runLicenseBack;
    @BindView(R.id.iv_carHeader)
    ImageView iv_carHeader;
    @BindView(R.id.iv_carSide)
    ImageView iv_carSide;

    private static final int CAR_SPEC = 300;       //车型车长
    private static final int CAMERA_DATA = 3024;    //拍照
    private static final int PHOTOS_DATA = 3025;    //相册

    private CarP carP;
    private UploadP uploadP;
    /**
     * Empty until CarSpecUI returns; submit refuses to send while either is empty.
     */
    private String carLength = "";
    private String carType = "";
    /**
     * Uploaded addresses, in the order putCarOwner takes them: driver licence front and back,
     * running licence front, car page and back, car head, car side.
     */
    private String[] imgUrls = {"", "", "", "", "", "", ""};
    /**
     * Slot of the photo being picked, set before the camera or gallery opens.
     */
    private int imgIndex = 0;
    /**
     * Slot of the photo whose upload was last started.
     */
    private int uploadIndex = 0;
    /**
     * Path the camera writes to, chosen in popCamera and read back when CAMERA_DATA returns.
     */
    private String mPictureFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_car_owner_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // this is passed as the callback whose addOwnerSuccess and uploadCarImgSuccess are
        // implemented below.
        carP = new CarP(this, activity);
        uploadP = new UploadP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("上传车主信息");
    }

    @OnClick({R.id.tv_carSpec, R.id.iv_driverLicenseFront, R.id.iv_driverLicenseBack, R.id.iv_runLicenseFront,
            R.id.iv_runLicenseCar, R.id.iv_runLicenseBack, R.id.iv_carHeader, R.id.iv_carSide, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Slot numbers 0 to 6 must match the order of imgUrls, the views array in
        // uploadCarImgSuccess and the arguments of addOwner, so change all three together.
        switch (view.getId()) {
            case R.id.tv_carSpec:
                startActivityForResult(CarSpecUI.class, null, CAR_SPEC);
                break;
            case R.id.iv_driverLicenseFront:
                cameraPzscChoice(view, 0);
                break;
            case R.id.iv_driverLicenseBack:
                cameraPzscChoice(view, 1);
                break;
            case R.id.iv_runLicenseFront:
                cameraPzscChoice(view, 2);
                break;
            case R.id.iv_runLicenseCar:
                cameraPzscChoice(view, 3);
                break;
            case R.id.iv_runLicenseBack:
                cameraPzscChoice(view, 4);
                break;
            case R.id.iv_carHeader:
                cameraPzscChoice(view, 5);
                break;
            case R.id.iv_carSide:
                cameraPzscChoice(view, 6);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String ownerName = et_ownerName.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String area = et_area.getText().toString().trim();
        String carNumber = et_carNumber.getText().toString().trim();
        // Checks stop at the first empty value. Area and the photos are not required, so unpicked
        // photos go out as empty strings.
        if (TextUtils.isEmpty(ownerName)) {
            makeText("请输入车主姓名！");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            makeText("请输入联系电话！");
            return;
        } else if (TextUtils.isEmpty(carNumber)) {
            makeText("请输入车牌号！");
            return;
        } else if (TextUtils.isEmpty(carLength) || TextUtils.isEmpty(carType)) {
            makeText("请选择车型车长！");
            return;
        }
        carP.addOwner(ownerName, phone, area, carNumber, carLength, carType, imgUrls[0], imgUrls[1],
                imgUrls[2], imgUrls[3], imgUrls[4], imgUrls[5], imgUrls[6]);
    }

    /**
     * Offers camera or gallery for the photo in slot index; the result arrives in
     * onActivityResult.
     */
    private void cameraPzscChoice(View view, int index) {
        // Set before the popup opens, since the result arrives later in onActivityResult with no
        // slot of its own.
        imgIndex = index;
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                // The output file lives on external storage, so the camera is offered only when
                // that storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Named from the local time to the second with the yyyyMMdd_HHmmss
                        // pattern, so two shots within the same second share one path.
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
                // Gallery picks return a content Uri in data rather than a file.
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
        Map<String, File> files = new HashMap<>();
        files.put("file", file);
        // Records the slot now, because the user may tap another photo and change imgIndex before
        // this upload returns.
        uploadIndex = imgIndex;
        uploadP.putCarImg(FileTypeEnum.图片, files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or picker results are ignored, leaving the slot and its address as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CAR_SPEC:
                if (data != null) {
                    // The extra keys carLength1 and carType1 must match what CarSpecUI puts in its
                    // result.
                    carLength = data.getStringExtra("carLength1");
                    carType = data.getStringExtra("carType1");
                    tv_carSpec.setText(carType + " " + carLength);
                }
                break;
            case CAMERA_DATA:
                // With EXTRA_OUTPUT set, the camera's result intent may carry no data, so the path
                // saved in mPictureFile is used instead.
                uploadImg(new File(mPictureFile));
                break;
            case PHOTOS_DATA:         //相册
                if (data != null) {
                    // FileUtil turns the picked content Uri into a path so uploadImg can wrap it
                    // in a File.
                    String path = FileUtil.getPathByUri4kitkat(activity, data.getData());
                    uploadImg(new File(path));
                }
                break;
        }
    }

    /**
     * The uploaded address goes into the slot that was picked and is shown in its image.
     */
    @Override
    public void uploadCarImgSuccess(String data) {
        // Uses uploadIndex, the slot captured when this upload started, not imgIndex, which may
        // already point at a newer pick.
        imgUrls[uploadIndex] = data;
        // Same slot order as imgUrls, so index 5 is the car head image.
        ImageView[] views = {iv_driverLicenseFront, iv_driverLicenseBack, iv_runLicenseFront,
                iv_runLicenseCar, iv_runLicenseBack, iv_carHeader, iv_carSide};
        ImageLoaderUtil.getInstance().LoadImage(data, views[uploadIndex]);
    }

    @Override
    public void addOwnerSuccess(String string) {
        makeText("提交成功！");
        // Passes no extras, so the caller only learns that the submit succeeded.
        finishActivityForResult(null);
    }
}
