/*
 * Builds and submits a supply listing. Each form field opens a picker screen with its own request
 * code, and onActivityResult stores the returned values in fields and labels. Photos live in
 * imgList, which normally ends with an "add" placeholder and is shown in a four-column grid. A
 * shot or picked video is uploaded through UploadP, and a frame from it is saved as a JPEG and
 * added as a photo. On submit the fields are checked, the photo paths are compressed with Luban,
 * and SupplyP.putAddSupplyData runs once every compressed file has arrived. The presenters report
 * back through uploadVideoSuccess, getAptitudeSuccess and putReleaseeSuccess.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.PublishImgAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.dialog.WarningDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.pop.SupplyChoicePopUtil;
import com.lannevan.hssyt.presenter.main.SupplyP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AptitudeP;
import com.lannevan.hssyt.ui.main.CameraShootVideoUI;
import com.lannevan.hssyt.ui.mall.LocateChoiceUI;
import com.lannevan.hssyt.ui.mall.authen.MyAuthenUI;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;
import com.lannevan.hssyt.utils.FileUtils;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.ItemDragHelperCallback;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SupplyReleaseUI extends SuperActivity implements SupplyP.ReleaseFace, AptitudeP.Face, UploadP.VideoFace {


    @BindView(R.id.tv_hwfl)
    TextView tv_hwfl;
    @BindView(R.id.tv_hpsx)
    TextView tv_hpsx;
    @BindView(R.id.et_spms)
    BLEditText et_spms;
    @BindView(R.id.tv_hwjg)
    TextView tv_hwjg;
    @BindView(R.id.tv_ghrq)
    TextView tv_ghrq;
    @BindView(R.id.tv_spyf)
    TextView tv_spyf;
    @BindView(R.id.tv_sfxz)
    TextView tv_sfxz;
    @BindView(R.id.tv_ghdz)
    TextView tv_ghdz;
    @BindView(R.id.mrv_photos)
    RecyclerView mrv_photos;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.ll_tztb)
    LinearLayout ll_tztb;
    @BindView(R.id.iv_tztb)
    ImageView iv_tztb;
    @BindView(R.id.iv_supplyImg)
    ImageView iv_supplyImg;
    @BindView(R.id.et_hwbt)
    BLEditText et_hwbt;
    @BindView(R.id.ll_video)
    FrameLayout ll_video;
    @BindView(R.id.iv_videoCover)
    ImageView iv_videoCover;
    @BindView(R.id.tv_jylx)
    TextView tv_jylx;

    /**
     * Cap on imgList entries. When the list reaches this size, the "add" placeholder is dropped so
     * no more photos can be added.
     */
    private int photosMaxNum = 15;//设置最多选择的图片数
    /**
     * Limit passed to the image picker as maxNum: photosMaxNum minus the real entries. For
     * example, 3 photos plus the placeholder gives 15 - 3 = 12.
     */
    private int maxSelectNum = 0;//选择器里面的最大选择按钮
    private PublishImgAdapter photoAdapter;  //发布图片的适配器
    /**
     * Read from the intent extras. 0 selects one trade label and any other value the other. It is
     * also sent with the form and gates the qualification check in getAptitudeSuccess.
     */
    private int transactionType = -1;//交易类型
    /**
     * Shared with photoAdapter as its data. Real entries use imgType 0 and come first; a single
     * imgType 1 entry whose path is "add" sits last unless the list is full.
     */
    private final List<ImgBean> imgList = new ArrayList<>();//item数据源
    /**
     * Sent as a string on submit. Tapping ll_tztb switches it between 1 and -1.
     */
    private int type = -1;//同城特卖
    //
    private String titles = "";//商品规格的id和名字字符串
    private String purchaseUserRoleId = "";//身份id
    private String typeId = "";//货物分类id
    private String productTitle = "";//商品标题
    private String productDes = "";//商品描述
    private String goodsLadderprice = "";//货物价格
    private String goodsBooking = "";//交货日期
    /**
     * Set from the date picker's "type" extra and sent as a string. It stays 0 if that picker
     * never returns.
     */
    private int goodsStatus;//货物状态
    private String freightId = "";//运费id
    /**
     * Decides which branch the next ll_tztb tap takes; see the trace at that case.
     */
    private boolean isClick = false;
    private String longitudeStr = "";//经度
    private String latitudeStr = "";//纬度
    private String provinceCodeStr = "";//省
    private String cityCodeStr = "";//市
    private String areaCodeStr = "";//区
    /**
     * Sent on submit. It becomes "1" only when the chosen freightId is "2".
     */
    private String negotiation = "0";//是否传输谈声

    //资质判断
    private AptitudeP aptitudeP;

    //    图片上传
    private static final int REQUEST_IMG_CODE = 0x65;
    private UploadP uploadP;
    private SupplyP supplyP;

    //视频相关
    private static final int CAMERA_DATA = 3023;
    private static final int PHOTOS_DATA = 3024;
    /**
     * URL returned by the video upload and sent on submit; it stays empty when no video is
     * uploaded.
     */
    private String videoUrl = "";
    /**
     * File path of the saved video frame. It is used to show the cover and to find and remove that
     * frame's entry in imgList when the video is deleted.
     */
    private String videoCover = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_release;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter gets this activity as its callback target, so results come back through
        // the interface methods below.
        uploadP = new UploadP(this, activity);
        supplyP = new SupplyP(this, activity);
        aptitudeP = new AptitudeP(this, activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is missing, so extras without "transactionType"
            // act as 0. Only a null bundle leaves -1.
            transactionType = bundle.getInt("transactionType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发布供应");
        if (transactionType == 0) {
            tv_jylx.setText("线上交易");
        } else {
            tv_jylx.setText("线下交易");
        }
        // imgList is still empty here, so this gives the full 15.
        maxSelectNum = photosMaxNum - imgList.size();
        // The placeholder must be added before initAdapter so the grid starts with its add tile.
        imgList.add(addimg(1, "add"));
        initAdapter();
        //动态获取权限
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If any of the five permissions is missing, an explanation dialog is shown first.
        // Confirming it, or having them all already, leads to getPersimmions, which requests only
        // the missing ones. Cancelling offers a jump to the app's settings.
        if (!PermissionsUtils.getInstance().chekPermissions(this, permissions, null)) {
            //询问框
            new ChoiceDialog(activity, "提示", "发布功能功能需要上传图片，需要您授权拍照和存储及文件权限", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //跳转不用关闭当前页面
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() {
                }

                @Override
                public void doEnter() {
                    getPersimmions();
                }
            });
        } else {
            getPersimmions();
        }
    }

    //初始化adapter
    private void initAdapter() {
        // Four tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);

        mrv_photos.setLayoutManager(manager);
        //长按拖动排序
        ItemDragHelperCallback callback = new ItemDragHelperCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mrv_photos);

        photoAdapter = new PublishImgAdapter(this, imgList);
        mrv_photos.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder tile opens the picker; tapping a real photo does nothing
                // here.
                if (((ImgBean) adapter.getData().get(position)).getImg().equals("add")) {
                    takephoto();
                }
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child click removes that entry. The placeholder is re-appended only when the
                // last entry isn't one, which happens when the list had been full. Example: 15
                // photos, delete one, 14 plus "add" gives 15 - 14 = 1.
                ImgBean bean = (ImgBean) adapter.getData().get(position);
                imgList.remove(bean);
                if (!imgList.get(imgList.size() - 1).getImg().equals("add")) {
                    imgList.add(addimg(1, "add"));
                }
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                adapter.setNewData(imgList);
                // A size of 1 means only the placeholder is left, so the large prompt image
                // returns in place of the grid.
                if (1 == imgList.size()) {

                    iv_supplyImg.setVisibility(View.VISIBLE);
                    tv_intro.setVisibility(View.VISIBLE);
                    mrv_photos.setVisibility(View.GONE);
                } else {

                    iv_supplyImg.setVisibility(View.GONE);
                    mrv_photos.setVisibility(View.VISIBLE);
                    tv_intro.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.tv_hwfl, R.id.tv_hpsx, R.id.tv_hwjg,
            R.id.tv_ghrq, R.id.tv_spyf, R.id.tv_sfxz,
            R.id.tv_ghdz, R.id.ll_tztb,
            R.id.btn_submit, R.id.iv_supplyImg, R.id.iv_videoDel})
    public void onViewClicked(View view) {
        // One bundle serves every case; only the cases that need extras fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_hwfl://货物分类
                // Request codes 111 to 777 are matched by the branches of onActivityResult that
                // store each picker's result.
                startActivityForResult(ChooseGoodsTypeUI.class, null, 111);
                break;
            case R.id.tv_hpsx://货品属性
                // The property and price pickers both need typeId, so a category must be chosen
                // first.
                if (TextUtils.isEmpty(typeId)) {
                    makeText("请选择货物分类!");
                    return;
                }
                bundle.putString("typeId", typeId);
                startActivityForResult(ProductPropertyUI.class, bundle, 222);
                break;
            case R.id.tv_hwjg://货物价格
                if (TextUtils.isEmpty(typeId)) {
                    makeText("请选择货物分类!");
                    return;
                }
                bundle.putString("typeId", typeId);
                bundle.putInt("transactionType", transactionType);
                startActivityForResult(AddGoodSpecsUI.class, bundle, 333);
                break;
            case R.id.tv_ghrq://供货日期
                startActivityForResult(DeliveryDateUI.class, null, 555);
                break;
            case R.id.tv_spyf://商品运费
                startActivityForResult(FareListUI.class, null, 444);
                break;
            case R.id.tv_sfxz://身份选择
                startActivityForResult(ChooseIdentityUI.class, null, 666);
                break;
            case R.id.tv_ghdz://发货地址
                startActivityForResult(LocateChoiceUI.class, null, 777);
                break;
            case R.id.iv_supplyImg:
                // First choice is between images and video. Video then offers shooting
                // (CAMERA_DATA) or picking from the gallery (PHOTOS_DATA).
                SupplyChoicePopUtil supplyChoicePopUtil = new SupplyChoicePopUtil(iv_supplyImg, activity);
                supplyChoicePopUtil.setPopClick(new SupplyChoicePopUtil.PopClickInterface() {
                    @Override
                    public void popImage() {
                        takephoto();
                    }

                    @Override
                    public void popVideo() {
                        CameraPopUtil cameraPopUtil = new CameraPopUtil(iv_supplyImg, activity);
                        cameraPopUtil.setType("1");
                        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
                            @Override
                            public void popCamera() {
                                startActivityForResult(CameraShootVideoUI.class, null, CAMERA_DATA);
                            }

                            @Override
                            public void popLocal() {
                                // ACTION_PICK with a video MIME type returns a content URI, which
                                // the PHOTOS_DATA branch resolves to a file path.
                                intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("video/*");
                                startActivityForResult(intent, PHOTOS_DATA);
                            }

                            @Override
                            public void popCancel() {

                            }
                        });
                        cameraPopUtil.showAtLocation();
                    }

                    @Override
                    public void popCancel() {

                    }
                });
                supplyChoicePopUtil.showAtLocation();
                break;
            case R.id.iv_videoDel:
                // Clearing videoUrl and videoCover means a later submit sends an empty video URL.
                // The video's cover leaves the photos with it.
                for (int i = 0; i < imgList.size(); i++) {
                    // Only a real entry whose path equals videoCover matches, and the loop stops
                    // after the first match.
                    if (imgList.get(i).getImgType() == 0 && imgList.get(i).getImg().equals(videoCover)) {
                        imgList.remove(i);
                        break;
                    }
                }
                // Same rebuild as the delete handler in initAdapter: the placeholder comes back if
                // it was missing, and the limit is recomputed from the real entries.
                if (!imgList.get(imgList.size() - 1).getImg().equals("add")) {
                    imgList.add(addimg(1, "add"));
                }
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                photoAdapter.setNewData(imgList);
                boolean noPhotos = imgList.size() == 1;
                iv_supplyImg.setVisibility(noPhotos ? View.VISIBLE : View.GONE);
                tv_intro.setVisibility(noPhotos ? View.VISIBLE : View.GONE);
                mrv_photos.setVisibility(noPhotos ? View.GONE : View.VISIBLE);
                ll_video.setVisibility(View.GONE);
                videoCover = "";
                videoUrl = "";
                break;
            case R.id.ll_tztb://同城特卖
                // isClick starts false. So the first tap takes the else branch, keeps type -1 and
                // sets isClick true; the second tap sets type 1 with the checked icon. Taps then
                // keep alternating.
                if (isClick) {
                    type = 1;
                    iv_tztb.setImageResource(R.mipmap.icon_click_true);
                    isClick = false;
                } else {
                    type = -1;
                    iv_tztb.setImageResource(R.mipmap.icon_supply_release_circle_synchronizepng);
                    isClick = true;
                }
                break;
            case R.id.btn_submit://提交
                // The two text inputs are read only at submit; the picker-backed fields were
                // stored as their results arrived.
                productTitle = et_hwbt.getText().toString().trim();
                productDes = et_spms.getText().toString().trim();
                if (TextUtils.isEmpty(typeId)) {
                    makeText("请选择货物分类");
                    return;
                } else if (TextUtils.isEmpty(productTitle)) {
                    makeText("请输入货物标题");
                    return;
                } else if (TextUtils.isEmpty(goodsLadderprice)) {
                    makeText("请选择添加对应的货物价格");
                    return;
                } else if (TextUtils.isEmpty(freightId)) {
                    makeText("请选择运费");
                    return;
                } else if (TextUtils.isEmpty(provinceCodeStr) && TextUtils.isEmpty(longitudeStr)) {
                    makeText("请选择对应的供货地址");
                    return;
                }
                // The placeholder is always last, so a first entry of "add" means no real photos.
                if (imgList.size() <= 0 || imgList.get(0).getImg().equals("add")) {
                    makeText("请选择图片！");
                    return;
                } else if (TextUtils.isEmpty(productDes)) {
                    makeText("商品描述不能为空");
                    return;
                } else {
                    // Holds every real entry (imgType 0), including a video's cover frame, since
                    // flageVideoPhoto stores it as imgType 0.
                    List lubanlist = new ArrayList();//存放需要被压缩的集合
                    // IdentityHashMap compares keys by reference. Each new String("files") is
                    // therefore a separate key, and every compressed file is kept even though all
                    // keys read "files"; a HashMap would keep only the last one.
                    final IdentityHashMap<String, File> files = new IdentityHashMap<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        //将要被压缩的路径装进集合
                        if (imgList.get(i).getImgType() == 0
                                && !imgList.get(i).getImg().equals("add")) {
                            lubanlist.add(imgList.get(i).getImg());
                        }
                    }
                    //压缩图片
                    Luban.with(this)
                            .load(lubanlist)// 将要压缩的文件放入集合里
                            .ignoreBy(100)// 设置忽略压缩大小
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @RequiresApi(api = Build.VERSION_CODES.O)
                                @Override
                                public void onSuccess(File file) {
                                    files.put(new String("files"), file);
                                    Log.e("TAG", "onSuccess: " + lubanlist.size() + "===" + files.size());
                                    // onSuccess fires once per file, so the form is sent only
                                    // after the last file arrives. If any file fails in onError,
                                    // the count never matches and nothing is submitted; onError
                                    // then asks the user to try again.
                                    if (lubanlist.size() == files.size()) {
                                        if (!files.isEmpty()) {
                                            // Sends all stored form values, the compressed photo
                                            // files and videoUrl; the two empty strings are passed
                                            // as given.
                                            supplyP.putAddSupplyData(typeId, transactionType + "",
                                                    productTitle, provinceCodeStr,
                                                    cityCodeStr, areaCodeStr, purchaseUserRoleId,
                                                    longitudeStr, latitudeStr, files, freightId, "", "",
                                                    titles, productDes, goodsLadderprice, goodsStatus + "",
                                                    goodsBooking, type + "", negotiation, videoUrl);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    makeText("图片压缩失败，请重试");
                                }
                            }).launch(); // 启动压缩

                }
                break;
        }
    }

    //相机、打开相册
    private void takephoto() {
        // Only camera and storage are needed here. The flow mirrors codeLogic, but both paths go
        // through chekAndRequestPermissions, which answers through permissionsResult.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionsUtils.getInstance().chekPermissions(this, permissions, null)) {
            //询问框
            new ChoiceDialog(activity, "提示", "拍摄照片需要您授权拍照和存储权限", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //跳转不用关闭当前页面
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() {
                }

                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(SupplyReleaseUI.this, permissions, permissionsResult);
                }
            });
        } else {
            PermissionsUtils.getInstance().chekAndRequestPermissions(this, permissions, permissionsResult);
        }
    }

    //拍摄图片回调
    private PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //跳转不用关闭当前页面
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    //拍摄图片获取
    private void setTakePhoto() {
        // Multi-select picker with a camera tile that remembers no earlier selection. maxNum is
        // maxSelectNum, so the picked count cannot push imgList past photosMaxNum. The paths come
        // back under REQUEST_IMG_CODE in the "result" extra.
        ISListConfig listConfig = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(0x00000000)
                .btnTextColor(0xFFFFFFFF)
                .statusBarColor(Color.parseColor("#6E94CD"))
                .title("图片")
                .titleColor(0xFFFFFFFF)
                .titleBgColor(Color.parseColor("#6E94CD"))
                .needCamera(true)
                .maxNum(maxSelectNum)
                .build();
        ISNav.getInstance().toListActivity(this, listConfig, REQUEST_IMG_CODE);
    }

    //多布局设置
    private ImgBean addimg(int a, String img) {
        // Makes a list entry. This file uses type 0 for real image paths and type 1 with path
        // "add" for the placeholder.
        ImgBean bean = new ImgBean();
        bean.setImgType(a);
        bean.setImg(img);
        return bean;
    }

    //删除最后添加的AddImg
    private void removeAdd() {
        // Removes entries whose path is "add". Elsewhere in this file the placeholder is only
        // appended at the end when none is last, so normally there is one at most.
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImg().equals("add")) {
                imgList.remove(i);
            }
        }
    }

    //在集合最后一个位置添加视频封面
    private void flageVideoPhoto(String path) {
        // An empty path changes nothing, so videoCover keeps its previous value.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The placeholder is taken out first so the cover lands after the existing photos. It is
        // put back unless the list is now full. Example: 14 photos plus "add" becomes 15 real
        // entries with no placeholder.
        removeAdd();
        imgList.add(addimg(0, path));
        videoCover = path;
        if (imgList.size() == photosMaxNum) {
            removeAdd();
        } else {
            maxSelectNum = photosMaxNum - imgList.size();
            imgList.add(addimg(1, "add"));
        }
    }

    @Override
    public void uploadVideoSuccess(String data) {
        // Called by UploadP with the uploaded video's URL. The cover is loaded from videoCover; if
        // building the URI throws, the panel is still shown. The grid and prompt are hidden while
        // the video panel is visible.
        videoUrl = data;
        try {
            Uri uri = FileUtils.getUriForFile(activity, new File(videoCover));
            Glide.with(activity).load(uri).into(iv_videoCover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_video.setVisibility(View.VISIBLE);
        iv_supplyImg.setVisibility(View.GONE);
        mrv_photos.setVisibility(View.GONE);
        tv_intro.setVisibility(View.GONE);
    }

    /**
     * Called by AptitudeP after the category check started in the 111 branch of onActivityResult.
     */
    @Override
    public void getAptitudeSuccess(int code, String msg) {
        //线上供应时必须选择有资质的类别,如果没有请先上传资质
        if (transactionType == 0) {
            // A nonzero code means no qualification for this category. Clearing typeId makes
            // submit reject the form until another category is chosen.
            if (code != 0) {
                typeId = "";
                tv_hwfl.setText("");
                // Confirming opens the qualification screen and closes this form, discarding what
                // was entered; cancelling keeps the form with the category cleared.
                new WarningDialog(activity, "提示", "您尚未上传该分类下的资质，请上传后再发布", "上传", "取消")
                        .setDialogClick(new WarningDialog.DialogClickInterface() {
                            @Override
                            public void doEnter() {
                                startActivityToken(MyAuthenUI.class, null);
                                finishActivity();
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
            }
        }
    }

    //最后提交代码
    @Override
    public void putReleaseeSuccess(String data) {
        // Called by SupplyP after a successful submit. The form closes with a null result intent.
        makeText("供应发布成功");
        finishActivityForResult(null);
    }


    //动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
    private final int ACCESS_CAMERA = 127;

    @TargetApi(23)
    private void getPersimmions() {
        // Below Android 6.0, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> mPermissionList = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //申请权限
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // Only the permissions not yet granted are requested, in one system dialog.
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsUtils deliver the outcome of chekAndRequestPermissions to
        // permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_IMG_CODE == requestCode) {
            // Each early return leaves imgList untouched when the picker was cancelled or returned
            // nothing.
            if (data == null) {
                return;
            }
            if (!data.hasExtra("result")) {
                return;
            }
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList == null) {
                return;
            }
            if (pathList.size() <= 0) {
                return;
            }
            for (String path : pathList) {
                // A null path stops the loop; paths before it have already been added.
                if (null == path) {
                    return;
                }
                // Removing the placeholder keeps the new paths after the existing photos. After
                // the first pass it finds nothing to remove.
                removeAdd();
                imgList.add(addimg(0, path));

            }
            // Example: 10 photos picked plus 5 more gives 15, so no placeholder. Picking 3 instead
            // gives 13, so maxSelectNum becomes 2 and "add" is appended.
            if (imgList.size() == photosMaxNum) {
                removeAdd();
            } else {
                maxSelectNum = photosMaxNum - imgList.size();
                imgList.add(addimg(1, "add"));
            }

            // Real photos now exist, so the grid replaces the large prompt image.
            iv_supplyImg.setVisibility(View.GONE);
            mrv_photos.setVisibility(View.VISIBLE);
            tv_intro.setVisibility(View.GONE);
            photoAdapter.setNewData(imgList);
        } else if (111 == requestCode) {//选择货物分类
            if (data != null) {
                // When data is non-null, getExtras() is assumed non-null in this and the later
                // branches.
                String typeName = data.getExtras().getString("typeName");
                typeId = data.getExtras().getString("typeSecondId");
                tv_hwfl.setText(typeName);
                // Every new category is checked at once; getAptitudeSuccess may clear typeId
                // again.
                aptitudeP.getAptitudeByType(typeId);
            }
        } else if (222 == requestCode) {//商品属性
            if (data != null) {
                tv_hpsx.setText("已选择");
                // Stored as returned and sent as "titles" on submit.
                titles = data.getStringExtra("titles");
            }
        } else if (333 == requestCode) {//货物价格
            if (data != null) {
                goodsLadderprice = data.getExtras().getString("price");
                tv_hwjg.setText("已选择");
            }
        } else if (444 == requestCode) {//商品运费
            if (data != null) {
                freightId = data.getExtras().getString("freightId");
                String freightTitle = data.getExtras().getString("freightTitle");
                tv_spyf.setText(freightTitle);
                // Re-evaluated on each choice, so picking another freight option resets
                // negotiation to "0".
                if ("2".equals(freightId)) {
                    negotiation = "1";
                } else {
                    negotiation = "0";
                }
            }
        } else if (555 == requestCode) {//货物状态及交货日期
            if (data != null) {
                goodsBooking = data.getExtras().getString("resultData");
                // getInt with default 0 keeps goodsStatus at 0 when the extra is absent.
                goodsStatus = data.getExtras().getInt("type", 0);
                tv_ghrq.setText("已选择");
            }
        } else if (666 == requestCode) {//身份选择
            if (data != null) {
                String purchaseUserRole = data.getExtras().getString("purchaseUserRole");
                purchaseUserRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_sfxz.setText(purchaseUserRole);
            }
        } else if (777 == requestCode) {//发货地址
            if (data != null) {
                provinceCodeStr = data.getExtras().getString("provinceCode");
                cityCodeStr = data.getExtras().getString("cityCode");
                areaCodeStr = data.getExtras().getString("areaCode");
                String provinceName = data.getExtras().getString("provinceName");
                String cityName = data.getExtras().getString("cityName");
                String areaName = data.getExtras().getString("areaName");
                // The label joins the three region names. Both the region codes and the
                // coordinates are stored for submit.
                tv_ghdz.setText(provinceName + cityName + areaName);
                longitudeStr = data.getExtras().getString("longitude");
                latitudeStr = data.getExtras().getString("latitude");
            }
        } else if (CAMERA_DATA == requestCode) {//摄像
            if (data != null) {
                // Path of the recorded video. The upload starts before the frame is written, and
                // its URL arrives later in uploadVideoSuccess.
                String path = data.getExtras().getString("path");
                File videoFile = new File(path);
                Map<String, File> map = new HashMap<>();
                map.put("file", videoFile);
                uploadP.uploadVideo(FileTypeEnum.视频, map);
                //压缩视频第一帧
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                if (videoFile.exists()) {
                    //第一帧图片
                    media.setDataSource(videoFile.getAbsolutePath());
                    // The no-argument call returns a frame chosen by the retriever; a null bitmap
                    // skips saving a cover.
                    Bitmap bitmap = media.getFrameAtTime();
                    if (bitmap != null) {
                        // A random UUID name keeps each saved frame from overwriting an earlier
                        // one in the external storage root.
                        String videoName = UUID.randomUUID().toString();
                        File desFile = new File(Environment.getExternalStorageDirectory(), videoName + ".jpg");
                        try {
                            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(desFile));
                            // JPEG at quality 100; the stream is flushed and closed before the
                            // path is handed on.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            //清空缓存
                            stream.flush();
                            stream.close();
                            // Adds the cover as a photo entry and records it as videoCover once
                            // the file is written.
                            flageVideoPhoto(desFile.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The retriever is released whether or not the file existed or a frame was saved.
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (PHOTOS_DATA == requestCode) {//相册
            if (data == null) {
                return;
            }
            Uri selectedVideo = data.getData();
            //查询视频
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedVideo,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A negative index means the column is absent; the null path then shows a toast and
            // nothing is uploaded.
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);//视频路径
            cursor.close();
            if (picturePath == null) {
                makeText("无法读取所选视频");
                return;
            }
            //上传视频
            File videoFile = new File(picturePath);
            Map<String, File> map = new HashMap<>();
            map.put("file", videoFile);
            // From here on it matches the CAMERA_DATA branch: upload, save a frame, add it as the
            // cover.
            uploadP.uploadVideo(FileTypeEnum.视频, map);
            //压缩视频第一帧
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            if (videoFile.exists()) {
                media.setDataSource(videoFile.getAbsolutePath());
                Bitmap bitmap = media.getFrameAtTime();
                if (bitmap != null) {
                    String videoName = UUID.randomUUID().toString();
                    File desFile = new File(Environment.getExternalStorageDirectory(), videoName + ".jpg");
                    try {
                        BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(desFile));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        //清空缓存
                        stream.flush();
                        stream.close();
                        flageVideoPhoto(desFile.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 捕获按键事件的监听<br>
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to activityFinish instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //当按返回键触发事件时关闭 activity
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
