/*
 * Sends user feedback text, a contact string and an optional image address to the server. initData
 * sets up the toolbar and makes the image view open a single-image picker, first showing a consent
 * dialog when the permission check fails. The picker's result arrives in onActivityResult under
 * request code 188 and is passed to upload, which stores the returned address in url. gotoClick,
 * the toolbar's send action, checks the two text fields, posts everything and closes the screen on
 * success.
 */
package com.lannevan.hssyt.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.GlideEngine;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.lannevan.hssyt.utils.TimeUtils;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackUI extends SuperActivity {


    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Empty until an upload succeeds. It then holds the first address from the upload response,
     * which is sent as imageUrl.
     */
    private String url = "";

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // The text is not trimmed, so only a zero-length value is rejected; input of only spaces
        // passes.
        if (content.getText().toString().isEmpty()) {
            makeText("内容不能为空");
            return;
        }
        if (phone.getText().toString().isEmpty()) {
            makeText("联系方式不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("contact", phone.getText().toString());
        map.put("imageUrl", url);
        // The timestamp comes from the device clock at send time, formatted as year-month-day
        // hours:minutes:seconds.
        map.put("createData", TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        map.put("feedbackContext", content.getText().toString());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String string) {
                super.onSuccess(string);

                makeText("提交成功");
                // finishActivity runs only in this success callback.
                finishActivity();
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.insertFeedBack, map);
    }

    /**
     * The most recently picked image; each new selection overwrites it.
     */
    private LocalMedia mLocalMedia;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code given to forResult in initData; any other code is
                // ignored.
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded, and maxSelectNum(1) keeps the list
                    // to one anyway.
                    if (selectList.size() > 0) {
                        mLocalMedia = selectList.get(0);
                        upload(mLocalMedia);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("反馈");
        setGotoBtn("发送");
        // The permission is checked again on every tap, so the dialog keeps reappearing until the
        // check passes.
        img.setOnClickListener(view -> {
                     String [] strs = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // When chekPermissions returns false, the picker is not opened directly. The user is
            // asked first, and the click handler returns.
            if (!PermissionsUtils.getInstance().chekPermissions(this, strs,null)){
                ChoiceDialog choiceDialog= new ChoiceDialog(activity, "提示", "反馈功能-添加反馈图片需要您授权相机和相册权限", "确定", "取消");
                choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {

                        // Confirming opens the same picker with the same settings as the path
                        // below, so both routes deliver their result to onActivityResult with code
                        // 188.
                        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(PictureConfig.MULTIPLE).previewImage(true).previewVideo(false).enablePreviewAudio(true).isCamera(true).isZoomAnim(true).enableCrop(false).compress(true).synOrAsy(true).compressSavePath(FileUtil.getPath())//压缩图片保存地址
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(4, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .isGif(false)// 是否显示gif图片
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .cropCompressQuality(50)// 裁剪压缩质量 默认100
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(true)// 裁剪是否可旋转图片
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(188);
                    }

                    @Override
                    public void doCancel() {
                        // Declining shows a dialog that cannot be dismissed by tapping outside it.
                        // Its positive button opens the permission settings through IntentUtils.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                        //点击对话框以外的区域是否让对话框消失
                        builder.setCancelable(false);
                        //设置正面按钮
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                IntentUtils.goSetPermissions(activity);
                            }
                        });
                        //设置反面按钮
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                    }

                    // Left empty, so this outcome neither opens the picker nor shows the settings
                    // prompt.
                    @Override
                    public void doForce() {

                    }
                });
                // Stops the code from falling through to the picker while the dialog is showing.
                return;
            }

            // Reached only when the permission check returns true.
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(PictureConfig.MULTIPLE).previewImage(true).previewVideo(false).enablePreviewAudio(true).isCamera(true).isZoomAnim(true).enableCrop(false).compress(true).synOrAsy(true).compressSavePath(FileUtil.getPath())//压缩图片保存地址
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(4, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)// 是否显示gif图片
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(50)// 裁剪压缩质量 默认100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .forResult(188);
        });

    }

    public void upload(LocalMedia mlocalMedia) {
        Map<String, File> map = new HashMap<>();
        // Reads getCompressPath, which is filled because the picker was opened with
        // compress(true).
        map.put("files", new File(mlocalMedia.getCompressPath()));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The success toast is shown before the response is checked, so it appears even
                // when the response is empty.
                ToastUtil.showMessage(FeedbackUI.this, "上传成功");
                if (!TextUtils.isEmpty(s)) {
                    // Keeps only the first comma-separated address: "x.png,y.png" gives "x.png". A
                    // bare "," splits to an empty array, so s stays ",".
                    String[] ss = s.split(",");
                    if (ss.length > 0) {
                        s = ss[0];
                    }
                    ImageLoaderUtil.getInstance().LoadImage(s, img);
                }
                // Assigned even for an empty or null response, which then becomes the imageUrl of
                // the next submit.
                url = s;
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.images, map, "", "1");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_feedback;
    }
}
