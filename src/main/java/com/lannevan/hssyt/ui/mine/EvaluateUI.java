/*
 * Lets the user write a comment on an ordered item, optionally attach one image, and post both to
 * the server. initData copies ids from the launching Intent into string fields. Tapping the image
 * view opens a single-image picker whose result comes back to onActivityResult under request code
 * 188, which hands the first pick to upload. upload stores the server's returned image address in
 * commImgStr. The submit view sends that address with the trimmed text and the ids, and closes the
 * screen on success.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.FileUtil;
import com.lannevan.hssyt.utils.GlideEngine;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateUI extends SuperActivity {

    /**
     * Each defaults to an empty string, so the request map carries "" for any id the Intent
     * omitted, or for the image when nothing was uploaded.
     */
    private String pidStr = "", shopIdStr = "", goodIdStr = "", commImgStr = "", orderIdStr = "";
    private String commentIdStr = "";
    /**
     * Replaced wholesale by each picker result; only its first element is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @BindView(R.id.iv_goodIco)
    ImageView iv_goodIco;
    @BindView(R.id.tv_goodName)
    TextView tv_goodName;
    @BindView(R.id.tv_goodPrice)
    TextView tv_goodPrice;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_openImg)
    ImageView iv_openImg;


    @Override
    protected int getLayoutId() {
        return R.layout.act_evaluate;
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, every id keeps its empty default.
        if (bundle != null) {
            // Unlike the reads below, this one has no default, so commentIdStr becomes null when
            // the extra is absent.
            commentIdStr = bundle.getString("commentId");
            orderIdStr = bundle.getString("orderId", "");
            goodIdStr = bundle.getString("goodId", "");
            shopIdStr = bundle.getString("shopId", "");
            pidStr = bundle.getString("pid", "");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("评价");
    }


    @OnClick({R.id.tv_atten, R.id.iv_openImg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_atten:
                // The text is trimmed first, so input of only spaces counts as empty and is
                // rejected below.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    makeText("评论内容不能为空！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("pid", pidStr);
                map.put("goodId", goodIdStr);
                // Holds whatever upload last stored. If submit is tapped before the upload
                // callback has run, the request goes out with the earlier value.
                map.put("images", commImgStr);
                map.put("orderId", orderIdStr);
                map.put("content", content);
                map.put("shopId", shopIdStr);
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        makeText("评论成功");
                        // The screen is closed only from this success callback.
                        finishActivityForResult(null);
                    }

                    @Override
                    public Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.releaseOrderComment, map);
                break;
            case R.id.iv_openImg:
                // minSelectNum and maxSelectNum of 1 make the picker return exactly one image, and
                // compress(true) supplies the compressed path that upload reads. The 188 here must
                // match the case in onActivityResult.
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
                break;
        }
    }

    public void upload(LocalMedia media) {
        Map<String, File> map = new HashMap<>();
        // Sends the compressed copy, not the original file, under the form key "files".
        map.put("files", new File(media.getCompressPath()));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (!TextUtils.isEmpty(s)) {
                    // The response may list several addresses separated by commas, and only the
                    // first is kept: "a.jpg,b.jpg" becomes "a.jpg". A response of just "," splits
                    // to an empty array, so the length check leaves s unchanged.
                    String[] ss = s.split(",");
                    if (ss.length > 0) {
                        s = ss[0];
                    }
                    ImageLoaderUtil.getInstance().LoadImage(s, iv_openImg);
                }
                // This runs even for an empty or null response, and a later submit then sends that
                // value as the image.
                commImgStr = s;
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.images, map, "", "1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick skips everything here, keeping the earlier image and commImgStr.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        upload(selectList.get(0));
                    }
                    break;
            }
        }
    }
}
