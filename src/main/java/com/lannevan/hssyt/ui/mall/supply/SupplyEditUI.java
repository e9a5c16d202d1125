/*
 * Lets a user edit an existing supply listing: it loads the listing named by the "goodId" extra,
 * fills the form, lets each field be changed through a sub-screen, and submits every field in one
 * call. Loading runs as a chain: codeLogic asks for user roles, getRoleSuccess then requests the
 * listing, and getDetailSuccess fills the form and fetches goods types and freight templates so
 * their labels can be resolved from stored ids. The private fields hold the values to submit;
 * sub-screens return through onActivityResult, keyed by request code, and overwrite them. Images
 * and a video share one area: imgList holds uploaded image URLs plus a trailing add tile, and a
 * picked or recorded video is uploaded with a grabbed frame as its cover image.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.OnlineImgAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.FareListBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.dialog.WarningDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.CameraPopUtil;
import com.lannevan.hssyt.pop.SupplyChoicePopUtil;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.presenter.main.SupplyP;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.AptitudeP;
import com.lannevan.hssyt.presenter.mall.GoodP;
import com.lannevan.hssyt.presenter.mall.YfmbP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.main.CameraShootVideoUI;
import com.lannevan.hssyt.ui.mall.LocateChoiceUI;
import com.lannevan.hssyt.ui.mall.authen.MyAuthenUI;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.ItemDragHelperCallback;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.lannevan.hssyt.utils.StaticDataUtil;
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

/**
 * 到货供应信息编辑
 */

public class SupplyEditUI extends SuperActivity implements UploadP.AddFace, SupplyP.EditFace, UserRoleP.Face, GoodsP.TypeFace, GoodP.DetailFace, YfmbP.ListFace, AptitudeP.Face, UploadP.VideoFace {
    @BindView(R.id.mrv_imgs)
    RecyclerView mrv_imgs;//图片列表
    @BindView(R.id.et_hpbt)
    EditText et_hpbt;//货品标题
    @BindView(R.id.et_spms)
    EditText et_spms;//商品描述
    @BindView(R.id.tv_hpjg)
    TextView tv_hpjg;//货品价格
    @BindView(R.id.tv_ghrq)
    TextView tv_ghrq;//供货日期
    @BindView(R.id.tv_hpfl)
    TextView tv_hpfl;//货品分类
    @BindView(R.id.tv_xzsf)
    TextView tv_xzsf;//选择身份
    @BindView(R.id.tv_ghdz)
    TextView tv_ghdz;//供货地址
    @BindView(R.id.tv_jylx)
    TextView tv_jylx;//交易类型
    @BindView(R.id.tv_hpsx)
    TextView tv_hpsx;//货品属性
    @BindView(R.id.tv_yfsz)
    TextView tv_yfsz;//运费设置
    @BindView(R.id.iv_supplyImg)
    ImageView iv_supplyImg;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.ll_video)
    FrameLayout ll_video;
    @BindView(R.id.iv_videoCover)
    ImageView iv_videoCover; // 视频封面

    /**
     * Id of the listing being edited, read from the launching intent and passed to both the detail
     * request and the submit call; it stays empty when the intent carries no extras.
     */
    private String goodIdStr = "";
    private GoodsP goodsP;
    private GoodP goodP;
    private YfmbP yfmbP;
    private SupplyP supplyP;
    private AptitudeP aptitudeP;
    /**
     * Cap on images in the grid; maxSelectNum is the number still free and limits the picker. Both
     * count uploaded images only, not the add tile.
     */
    private int photosMaxNum = 15;//图片最大数量
    private int maxSelectNum = photosMaxNum;
    /**
     * Backing list of the image grid, shared with mAdapter. Uploaded images have type 0 and their
     * URL; the entry with type 1 and text "add" is the tile that opens the picker, kept last while
     * the list is below the cap.
     */
    private List<ImgBean> imgList = new ArrayList<>();
    private UploadP uploadP;
    /**
     * Request code for the multi-image picker; its result is compressed and uploaded in
     * onActivityResult.
     */
    private static final int REQUEST_IMG_CODE = 101;
    private OnlineImgAdapter mAdapter;
    private UserRoleP userRoleP;
    private List<UserRoleBean> userRoleList = new ArrayList<>();
    /**
     * Request code used by getPersimmions; its result arrives in onRequestPermissionsResult.
     */
    private final int ACCESS_CAMERA = 127;

    private String goodsImg = "";//图片
    private String goodsName = "";//商品名称
    /**
     * Stays -1 until the detail loads and is sent as text with the submit, so a submit before
     * loading sends "-1". The value 0 also turns on the qualification check in getAptitudeSuccess.
     */
    private int transactionType = -1;//交易类型
    private String typeId = "";//货品分类（货品名称）
    private String goodsAttribute = "";//货品属性
    private String priceInfo = "";//货品价格参数
    /**
     * Freight template id; getDetailSuccess fills it from the detail's freight fee field, the
     * freight screen overwrites it, and flageYfmbData matches it against template ids to show a
     * title.
     */
    private String freightId = "";
    private String goodsBooking = "";//供货日期/有货日期
    private String goodsStatus = "";//供货状态
    private String purchaseUserRoleId = "";//应市场主体类型
    private String goodsDes = "";//货品描述
    /**
     * Only the address screen sets the coordinates; when it is never used, the submit sends empty
     * strings.
     */
    private String longitudeStr = "";//经度
    private String latitudeStr = "";//纬度

    /**
     * Region codes, not names: getDetailSuccess turns the stored names into codes through
     * AreaUtil, and the address screen returns codes directly.
     */
    private String goodsProvince = "";
    private String goodsCity = "";
    private String goodsArea = "";

    /**
     * Sent with the submit; loaded from the detail as a number and switched to "1" or "0" when a
     * freight template is chosen.
     */
    private String negotiation = "0";
    /**
     * Last loaded detail, passed to the price screen along with the category; null until
     * getDetailSuccess runs.
     */
    private GoodsDetailsBean detailBean = null;

    /*--------------播放视频----------------*/
    private static final int CAMERA_DATA = 3023;  // 拍摄视频
    private static final int PHOTOS_DATA = 3024;  // 选择视频
    /**
     * Uploaded video URL; empty means the listing has no video, and the submit sends it as it
     * stands.
     */
    private String videoUrl = "";
    /**
     * URL of the image used as the video's cover. It also sits in imgList as an ordinary image,
     * which is how it reaches the server in goodsImg and how the video delete button finds it to
     * remove it.
     */
    private String videoCover = "";
    private boolean videoUpload = false;  // 记录是否为视频封面上传

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // The goodId extra is optional here; without extras the id stays empty and is passed as
        // such to the detail request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodIdStr = bundle.getString("goodId");
        }
        // Each presenter gets this activity as its callback target, which is why the class
        // implements all their callback interfaces.
        yfmbP = new YfmbP(this, activity);
        goodP = new GoodP(this, activity);
        goodsP = new GoodsP(this, activity);
        uploadP = new UploadP(this, activity);
        supplyP = new SupplyP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        aptitudeP = new AptitudeP(this, activity);

        // The grid starts with only the add tile, so the adapter built next has an entry to show
        // before any image is loaded.
        imgList.add(addimg(1, "add"));//新增图片
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("\u4f9b\u5e94\u4fee\u6539");

        // Starts the load chain: the role list must arrive first so getDetailSuccess can turn the
        // stored role id into a role name.
        userRoleP.getUserRole();
        //高版本权限处理
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入权限
        };
        // When the camera and storage permissions are missing, a dialog explains first; confirming
        // asks for them and cancelling points to system settings. The early return skips the
        // direct request below in that case.
        boolean flag = PermissionsUtils.getInstance().chekPermissions(this, permissions, null);
        if (!flag) {
            //没有该权限则继续获取
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "\u63d0\u793a", "\u4f9b\u5e94\u4fee\u6539\u9700\u8981\u4e0a\u4f20\u56fe\u7247\uff0c\u9700\u8981\u60a8\u6388\u6743\u62cd\u7167\u548c\u5b58\u50a8\u6743\u9650", "\u786e\u5b9a", "\u53d6\u6d88");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("\u60a8\u6ca1\u6709\u5141\u8bb8\u6743\u9650\uff0c\u53ef\u80fd\u4f1a\u5bfc\u81f4APP\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u6253\u5f00\u76f8\u5e94\u6743\u9650");
                    builder.setCancelable(false);
                    builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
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
            return;
        }
        // With those permissions held, getPersimmions still asks for any missing location
        // permission.
        getPersimmions();
    }

    @OnClick({R.id.btn_edit, R.id.iv_supplyImg, R.id.tv_ghdz, R.id.tv_hpjg, R.id.tv_hpsx, R.id.tv_hpfl, R.id.tv_xzsf, R.id.tv_yfsz, R.id.tv_ghrq, R.id.iv_videoDel})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Submit collects the title and description, joins the uploaded image URLs and sends
            // every field in one call; the reply comes back in editSupplySuccess.
            case R.id.btn_edit://提交修改
                goodsName = et_hpbt.getText().toString().trim();//标题
                goodsDes = et_spms.getText().toString().trim();//描述
                //处理上传图片
                StringBuffer sBuffer = new StringBuffer();
                // Only type 0 entries that are not the add tile are joined with commas, and the
                // trailing comma is dropped. Example: images a and b plus the tile give "a,b," and
                // then "a,b". A video cover is one of these entries, so it is submitted with the
                // images.
                if (imgList.size() > 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).getImgType() == 0 && !imgList.get(i).getImg().equals("add")) {
                            sBuffer.append(imgList.get(i).getImg());
                            sBuffer.append(",");
                        }
                    }
                    if (sBuffer.length() > 0) {
                        sBuffer.deleteCharAt(sBuffer.length() - 1);
                    }
                    goodsImg = sBuffer.toString().trim();
                }
                // Fields never loaded or edited keep their initial values, so empty strings are
                // sent for them.
                supplyP.putEditSupplyData(goodIdStr, goodsImg, typeId, transactionType + "", goodsName, goodsProvince,
                        goodsCity, goodsArea, longitudeStr, latitudeStr, purchaseUserRoleId, goodsAttribute, priceInfo, freightId
                        , goodsStatus, goodsBooking, "", "", goodsDes, negotiation, videoUrl);
                break;
            // The main picture button offers images or a video; the video branch then offers
            // recording with CameraShootVideoUI or picking a file, both answered in
            // onActivityResult.
            case R.id.iv_supplyImg:
                SupplyChoicePopUtil choicePopUtil = new SupplyChoicePopUtil(iv_supplyImg, activity);
                choicePopUtil.setPopClick(new SupplyChoicePopUtil.PopClickInterface() {
                    @Override
                    public void popImage() {
                        takephoto();
                    }

                    @Override
                    public void popVideo() {
                        CameraPopUtil popUtil = new CameraPopUtil(iv_supplyImg, activity);
                        popUtil.setType("1");
                        popUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
                            @Override
                            public void popCamera() {
                                startActivityForResult(CameraShootVideoUI.class, null, CAMERA_DATA);
                            }

                            @Override
                            public void popLocal() {
                                intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("video/*");
                                startActivityForResult(intent, PHOTOS_DATA);
                            }

                            @Override
                            public void popCancel() {
                            }
                        });
                        popUtil.showAtLocation();
                    }

                    @Override
                    public void popCancel() {
                    }
                });
                choicePopUtil.showAtLocation();
                break;
            case R.id.iv_videoDel: // 删除已上传视频
                // The video is removed locally; videoUrl and videoCover are cleared, so the next
                // submit sends an empty video. Its cover leaves the images with it, and the free
                // image slots are recounted from the current list, excluding the add tile.
                for (int i = 0; i < imgList.size(); i++) {
                    // The cover is found by URL among image entries; only the first match is
                    // removed.
                    if (imgList.get(i).getImgType() == 0 && imgList.get(i).getImg().equals(videoCover)) {
                        imgList.remove(i);
                        break;
                    }
                }
                // The tile is appended again when the last entry is an image, so the picker stays
                // reachable after the cover is gone.
                if (!imgList.get(imgList.size() - 1).getImg().equals("add")) {
                    imgList.add(addimg(1, "add"));
                }
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                mAdapter.setNewData(imgList);
                // The grid shows the images that remain; with none, the single picture button.
                boolean noImages = imgList.size() == 1;
                ll_video.setVisibility(View.GONE);
                iv_supplyImg.setVisibility(noImages ? View.VISIBLE : View.GONE);
                tv_intro.setVisibility(noImages ? View.VISIBLE : View.GONE);
                mrv_imgs.setVisibility(noImages ? View.GONE : View.VISIBLE);
                videoCover = "";
                videoUrl = "";
                break;
            // Request codes 555, 111, 333, 222, 666, 444 and 777 each pair with one branch of
            // onActivityResult that stores the returned values.
            case R.id.tv_ghrq:
                //供货日期选择
                startActivityForResult(DeliveryDateUI.class, bundle, 555);
                break;
            case R.id.tv_hpfl:
                //货品分类
                startActivityForResult(ChooseGoodsTypeUI.class, null, 111);
                break;
            case R.id.tv_hpjg:
                //价格设置-规格设置
                if (TextUtils.isEmpty(typeId)) {
                    makeText("\u8bf7\u9009\u62e9\u8d27\u7269\u5206\u7c7b!");
                    return;
                }
                //货品价格选择规格
                bundle.putString("typeId", typeId);
                // The price screen gets the category, the loaded detail and the transaction type,
                // so it can start from the current values.
                bundle.putSerializable("goodBean", detailBean);
                bundle.putInt("transactionType", transactionType);
                startActivityForResult(EditGoodSpecsUI.class, bundle, 333);
                break;
            case R.id.tv_hpsx:
                //货品属性
                if (TextUtils.isEmpty(typeId)) {
                    makeText("\u8bf7\u9009\u62e9\u8d27\u7269\u5206\u7c7b!");
                    return;
                }
                bundle.putString("typeId", typeId);
                startActivityForResult(ProductPropertyUI.class, bundle, 222);
                break;
            case R.id.tv_xzsf:
                //选择身份
                startActivityForResult(ChooseIdentityUI.class, null, 666);
                break;
            case R.id.tv_yfsz:
                //运费设置
                startActivityForResult(FareListUI.class, null, 444);
                break;
            case R.id.tv_ghdz:
                //供货地址
                startActivityForResult(LocateChoiceUI.class, null, 777);
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Four-column grid; the touch helper enables long-press dragging through
        // ItemDragHelperCallback.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mrv_imgs.setLayoutManager(layoutManager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mrv_imgs);

        mAdapter = new OnlineImgAdapter(this, imgList);
        mrv_imgs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // A tap only matters on the add tile, which opens the picker; taps on images do
                // nothing here.
                ImgBean bean = (ImgBean) adapter.getData().get(position);
                if ("add".equals(bean.getImg())) {
                    takephoto();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // A child click removes the tapped entry from imgList by object, then restores the
                // add tile at the end if the last entry is an image.
                ImgBean addBean = (ImgBean) adapter.getData().get(position);
                imgList.remove(addBean);
                if (!imgList.get(imgList.size() - 1).getImg().equals("add")) {//添加的
                    imgList.add(addimg(1, "add"));
                }
                // The list now holds the add tile, so the free slots are the cap
                // minus (size - 1). For example, 6 entries including the tile gives 15 - 5 = 10.
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                adapter.setNewData(imgList);

                // A size of 1 means only the add tile remains, so the grid is hidden and the
                // single picture button and its hint come back.
                if (1 == imgList.size()) {
                    iv_supplyImg.setVisibility(View.VISIBLE);
                    tv_intro.setVisibility(View.VISIBLE);
                    mrv_imgs.setVisibility(View.GONE);
                } else {
                    iv_supplyImg.setVisibility(View.GONE);
                    mrv_imgs.setVisibility(View.VISIBLE);
                    tv_intro.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void takephoto() {
        //拍照权限
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入权限
        };
        // Without the permissions, the same explain-then-settings flow as codeLogic runs, but
        // confirming requests them through PermissionsUtils with permissionsResult, so a grant
        // leads to the picker.
        boolean flag = PermissionsUtils.getInstance().chekPermissions(this, permissions, null);
        if (!flag) {
            //没有该权限则继续获取
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "\u63d0\u793a", "\u62cd\u6444\u7167\u7247\u9700\u8981\u60a8\u6388\u6743\u62cd\u7167\u548c\u5b58\u50a8\u6743\u9650", "\u786e\u5b9a", "\u53d6\u6d88");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(SupplyEditUI.this, permissions, permissionsResult);
                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("\u60a8\u6ca1\u6709\u5141\u8bb8\u6743\u9650\uff0c\u53ef\u80fd\u4f1a\u5bfc\u81f4APP\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u6253\u5f00\u76f8\u5e94\u6743\u9650");
                    builder.setCancelable(false);
                    builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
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
            return;
        }
        // With the permissions held, the call still goes through PermissionsUtils with
        // permissionsResult as the callback.
        PermissionsUtils.getInstance().chekAndRequestPermissions(this, permissions, permissionsResult);

    }

    //权限申请回调
    private PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("\u60a8\u6ca1\u6709\u5141\u8bb8\u76f8\u673a\u3001\u5b58\u50a8\u6743\u9650\uff0c\u4f1a\u5bfc\u81f4APP\u65e0\u6cd5\u9009\u62e9\u56fe\u7247\uff0c\u5982\u9700\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u6253\u5f00\u76f8\u673a\u3001\u5b58\u50a8\u6743\u9650\u3002");
            builder.setCancelable(false);
            builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    private void setTakePhoto() {
        // The picker allows several images plus a camera entry, at most maxSelectNum of them; with
        // 4 images loaded that is 15 - 4 = 11. Picks return under REQUEST_IMG_CODE and are
        // uploaded, not shown directly.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#6E94CD"))
                // 标题
                .title("\u56fe\u7247")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#6E94CD"))
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxSelectNum)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_IMG_CODE);
    }

    //获取显示图片列表对象
    private ImgBean addimg(int type, String add) {
        ImgBean imgBean = new ImgBean();
        imgBean.setImgType(type);
        imgBean.setImg(add);
        return imgBean;
    }

    /**
     * Removes tile entries by index while scanning; addShowImageData calls it before appending
     * each image so the tile does not sit between images.
     */
    private void removeAdd() {
        //判断列表
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImg().equals("add")) {
                imgList.remove(i);
            }
        }
    }

    //还未获得所有权限的处理
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Runtime permissions exist only from Android 6.0 (M); below that nothing is requested.
        // Only the permissions not yet granted are asked for, in one request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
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
            if (mPermissionList.size() > 0) {
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also passed to PermissionsUtils, which holds the callback given to
        // chekAndRequestPermissions.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> roleList) {
        // The detail is requested only after a non-null role list, so a null list stops the load
        // chain here.
        if (roleList != null) {
            userRoleList = roleList;
            //获取货品详情
            goodP.getGoodDetail(goodIdStr);
        }
    }

    @Override
    public void getDetailSuccess(GoodsDetailsBean bean) {
        if (bean != null) {
            detailBean = bean;

            //进行设置视频或者图片
            if (TextUtils.isEmpty(bean.getVideoUrl())) {  // 若视频连接为空
                ll_video.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                    mrv_imgs.setVisibility(View.VISIBLE);
                    iv_supplyImg.setVisibility(View.GONE);
                    tv_intro.setVisibility(View.GONE);
                    List<String> imgsList = new ArrayList<>();
                    // Example: "x.jpg,y.jpg" splits into two URLs, both appended before the add
                    // tile by addShowImageData.
                    String[] imgStr = bean.getGoodsImg().split(",");
                    int imgLength = imgStr.length;
                    if (imgLength > 0) {
                        for (int i = 0; i < imgLength; i++) {
                            imgsList.add(imgStr[i]);
                        }
                        addShowImageData(imgsList);
                    }
                }
            } else {  // 若视频链接不为空
                ll_video.setVisibility(View.VISIBLE);
                iv_supplyImg.setVisibility(View.GONE);
                mrv_imgs.setVisibility(View.GONE);
                tv_intro.setVisibility(View.GONE);
                videoUrl = bean.getVideoUrl();
                if (!TextUtils.isEmpty(bean.getGoodsImg())) {  // 视频链接不为空并且图片不为空
                    String gooodUrl;
                    List<String> imgsList = new ArrayList<>();
                    String[] imgStr = bean.getGoodsImg().split(",");
                    int imgLength = imgStr.length;
                    gooodUrl = bean.getGoodsImg();
                    if (imgLength > 0) {
                        gooodUrl = imgStr[0];
                        // The first image is shown as the video's cover.
                        videoCover = gooodUrl;
                        for (int i = 0; i < imgLength; i++) {
                            imgsList.add(imgStr[i]);
                        }
                        addShowImageData(imgsList);
                    }
                    // The cover is loaded only when the listing has images; otherwise
                    // iv_videoCover is left as it was.
                    Glide.with(activity).load(gooodUrl).into(iv_videoCover);
                }
            }
            et_hpbt.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            // 0 selects the first transaction label, and any other value selects the second.
            transactionType = bean.getTransactionType();
            if (transactionType == 0) {
                tv_jylx.setText("\u7ebf\u4e0a\u4ea4\u6613");
            } else {
                tv_jylx.setText("\u7ebf\u4e0b\u4ea4\u6613");
            }
            // typeId keeps the numeric id as text, so onMainGoodsTypeSuccess can compare it with
            // type ids turned into text.
            typeId = bean.getTypeId() + "";
            goodsAttribute = bean.getGoodsAttribute();
            if (TextUtils.isEmpty(goodsAttribute)) {
                tv_hpsx.setText("");
            } else {
                tv_hpsx.setText("\u5df2\u9009\u62e9");
            }
            //货物规格
            List<PricesBean> priceList = bean.getPrices();
            // Specs are serialized to a JSON array string with fastjson and sent as priceInfo;
            // with no specs, priceInfo keeps its earlier value and the label stays empty if that
            // value is empty.
            if (priceList != null && priceList.size() > 0) {
                priceInfo = JSONArray.toJSONString(priceList);
            }
            if (TextUtils.isEmpty(priceInfo)) {
                tv_hpjg.setText("");
            } else {
                tv_hpjg.setText("\u5df2\u9009\u62e9");
            }
            // The template list fetched below turns this id into a title in flageYfmbData.
            freightId = bean.getFreightFee() + "";
            goodsBooking = DataFlageUtil.getStringValue(bean.getGoodsBooking());
            goodsStatus = DataFlageUtil.getStringValue(bean.getGoodsStatus() + "");
            // The date label is marked as chosen even when goodsBooking is empty.
            tv_ghrq.setText("\u5df2\u9009\u62e9");
            String provinceValue = DataFlageUtil.getStringValue(bean.getGoodsProvince());
            String cityValue = DataFlageUtil.getStringValue(bean.getGoodsCity());
            String areaValue = DataFlageUtil.getStringValue(bean.getGoodsArea());
            // AreaUtil maps the stored names to codes through callbacks; the codes are what the
            // submit sends, while the label shows the three names joined.
            AreaUtil areaUtil = new AreaUtil(activity);
            areaUtil.getProvinceDataByName(provinceValue, new AreaUtil.ProvinceBack() {
                @Override
                public void getProvinceData(String sheng_id, String sheng_name) {
                    goodsProvince = sheng_id;
                }
            });
            areaUtil.getCityDataByName(provinceValue, cityValue, new AreaUtil.CityBack() {
                @Override
                public void getCityData(String cityCode, String cityName) {
                    goodsCity = cityCode;
                }
            });
            areaUtil.getAreaDataByName(provinceValue, cityValue, areaValue, new AreaUtil.AreaBack() {
                @Override
                public void getAreaData(String areaCode, String areaName) {
                    goodsArea = areaCode;
                }
            });
            tv_ghdz.setText(provinceValue + cityValue + areaValue);
            purchaseUserRoleId = DataFlageUtil.getStringValue(bean.getGoodsUserRole());
            // The role list loaded earlier turns the stored role id into its name; if several ids
            // match, the last one's name is shown.
            if (userRoleList.size() > 0) {
                for (int i = 0; i < userRoleList.size(); i++) {
                    if (purchaseUserRoleId.equals(userRoleList.get(i).getId() + "")) {
                        tv_xzsf.setText(userRoleList.get(i).getRoleName());
                    }
                }
            }
            goodsDes = DataFlageUtil.getStringValue(bean.getGoodsDes());
            // After the form is filled, the goods type tree and the first page of 20 freight
            // templates are fetched; their callbacks set the category and freight labels.
            et_spms.setText(goodsDes);
            //获取全部货物类型
            goodsP.getGoodsTypeAll();

            //获取运费模板
            yfmbP.getMyYfmbData(1, 20);
            // getIntValue turns the stored negotiation value into a number before it is kept as
            // text for the submit.
            negotiation = DataFlageUtil.getIntValue(bean.getNegotiation()) + "";
        }
    }

    // 对视频封面的上传
    private void flageVideoPhoto(String urlPath) {
        // An empty path is ignored; otherwise the frame image is uploaded like a picked image, and
        // videoUpload marks the next upload result as the cover.
        if (TextUtils.isEmpty(urlPath)) {
            return;
        }
        List<String> image = new ArrayList<>();
        image.add(urlPath);
        uploadImgFile(image);
        videoUpload = true;
    }

    @Override
    public void uploadVideoSuccess(String video) {// 上传视频成功后添加到显示列表;
        // Shows the video area with whatever videoCover holds at this moment and hides the image
        // grid and picture button.
        videoUrl = video;
        Glide.with(activity).load(videoCover).into(iv_videoCover);
        ll_video.setVisibility(View.VISIBLE);
        iv_supplyImg.setVisibility(View.GONE);
        mrv_imgs.setVisibility(View.GONE);
        tv_intro.setVisibility(View.GONE);
    }
    //上传成功
    @Override
    public void uploadSuccess(String result) {
        // A trailing comma is cut before splitting. Example: "a.jpg,b.jpg," gives ["a.jpg",
        // "b.jpg"] and result becomes "a.jpg", which is kept as videoCover when the upload was a
        // cover.
        if (!TextUtils.isEmpty(result)) {
            //有数据，判断是否有最后一个标志位，进行切割
            String endStr = result.substring(result.length() - 1);
            if (endStr.contains(",")) {
                result = result.substring(0, result.length() - 1);
            }
            List<String> imgList = new ArrayList<>();
            String[] imgStr = result.split(",");
            int imgLength = imgStr.length;
            if (imgLength > 0) {
                result = imgStr[0];
                for (int i = 0; i < imgLength; i++) {
                    imgList.add(imgStr[i]);
                }
            } else {
                imgList.add(result);
            }
            if (videoUpload) {
                videoCover = result;
            }
            //刷新图片列表
            addShowImageData(imgList);
            // The flag is cleared after each result, so later image uploads do not replace the
            // cover.
            videoUpload = false;
        }
    }

    //编辑
    @Override
    public void editSupplySuccess(String result) {
        // On success a toast is shown and the screen closes through finishActivityForResult.
        makeText("\u4f9b\u5e94\u4fee\u6539\u6210\u529f");
        finishActivityForResult(null);
    }

    /**
     * 添加显示图片，批量上传的不需要按顺序
     */
    private void addShowImageData(List<String> urlList) {
        // A null URL stops the loop and skips both the tile handling and the adapter refresh.
        for (String imgdata : urlList) {
            if (imgdata == null) {
                return;
            }
            removeAdd();
            //刷新列表
            imgList.add(addimg(0, imgdata));
        }
        // At the cap the tile stays removed, so no more images can be added; below it the free
        // count is updated and the tile appended. Example: 3 existing plus 2 new images give
        // maxSelectNum 10 and 6 entries.
        if (imgList.size() == photosMaxNum) {
            removeAdd();
        } else {
            maxSelectNum = photosMaxNum - imgList.size();
            imgList.add(addimg(1, "add"));
        }
        mAdapter.setNewData(imgList);
    }

    private void uploadImgFile(List<String> imgList) {
        final List<String> lubanList = new ArrayList<>();
        // IdentityHashMap compares keys by reference, so each new String("files") is a separate
        // key and each compressed file is kept under the same key text.
        final Map<String, File> files = new IdentityHashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            lubanList.add(imgList.get(i));
        }
        Luban.with(this)
                .load(lubanList)                                   // 传入要压缩的图片列表
                .ignoreBy(80)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        files.put(new String("files"), file);
                        // Compression reports each file separately; the upload starts once the
                        // number of compressed files equals the number of inputs, so one request
                        // carries them all and is answered in uploadSuccess.
                        if (lubanList.size() == files.size() && !files.isEmpty()) {
                            // 调用上传文件
                            uploadP.putUploadData(FileTypeEnum.图片, files);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression shows a toast; the counts can then no longer match,
                        // so no upload is sent for that batch.
                        e.printStackTrace();
                        makeText("\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    }
                }).launch();    //启动压缩
    }

    @Override
    public void addYfmbSuccess(List<MyYfmbBean> datas) {

    }

    @Override
    public void setYfmbSuccess(List<MyYfmbBean> datas) {
        // The user's templates are appended after the built-in ones from StaticDataUtil, so
        // flageYfmbData matches freightId against both; with no templates, only the built-in list
        // is checked.
        List<FareListBean> myDatas = StaticDataUtil.getFareDatas();
        if (datas != null) {
            if (datas.size() > 0) {
                List<FareListBean> fareList = new ArrayList<FareListBean>();
                for (int i = 0; i < datas.size(); i++) {
                    MyYfmbBean yfmbBean = datas.get(i);
                    FareListBean fareBean = new FareListBean();
                    fareBean.setId(yfmbBean.getId());
                    fareBean.setTitle(yfmbBean.getTitle());
                    fareBean.setSubTitle(yfmbBean.getReachable());
                    fareList.add(fareBean);
                }
                myDatas.addAll(fareList);
                //设置到选择列表
                flageYfmbData(myDatas);
            } else {
                //默认运费数据
                flageYfmbData(myDatas);
            }
        } else {
            //默认运费数据
            flageYfmbData(myDatas);
        }
    }

    private void flageYfmbData(List<FareListBean> datas) {
        if (datas != null) {
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    // Ids are compared as text; if several match, the last title is shown, and
                    // with no match the label is left unchanged.
                    if (freightId.equals(datas.get(i).getId() + "")) {
                        tv_yfsz.setText(datas.get(i).getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void deleteYfmbSuccess(String msg) {

    }

    @Override
    public void getAptitudeSuccess(int result, String data) {
        // Only type 0 checks qualifications. A non-zero result clears the chosen category and its
        // label and asks the user to upload qualifications; confirming opens MyAuthenUI and closes
        // this screen.
        if (transactionType == 0) {//线上交易
            //需要判断该类下的资质
            if (result != 0) {//资质未完善
                //不展示，提示前往
                typeId = "";
                tv_hpfl.setText("");
                WarningDialog warningDialog = new WarningDialog(activity, "\u63d0\u793a", "\u60a8\u5c1a\u672a\u4e0a\u4f20\u8be5\u5206\u7c7b\u4e0b\u7684\u8d44\u8d28\uff0c\u8bf7\u4e0a\u4f20\u540e\u518d\u53d1\u5e03", "\u4e0a\u4f20", "\u53d6\u6d88");
                warningDialog.setDialogClick(new WarningDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        //去资质上传页面-我的认证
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

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> goodsDatas, int typeSize) {

    }

    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> goodsTypeDatas) {
        // Walks the three-level type tree and compares typeId only with third-level ids, and the
        // matching name becomes the category label. Example: typeId "12" matches a leaf whose id
        // is 12.
        if (goodsTypeDatas != null) {
            if (goodsTypeDatas.size() > 0) {
                for (int i = 0; i < goodsTypeDatas.size(); i++) {
                    //二级分类
                    GoodsTypeBean typeBeanOne = goodsTypeDatas.get(i);
                    if (typeBeanOne.getChild() != null && typeBeanOne.getChild().size() > 0) {
                        for (int j = 0; j < typeBeanOne.getChild().size(); j++) {
                            //三级分类
                            GoodsTypeBean.ChildBeanX typeBeanSec = typeBeanOne.getChild().get(j);
                            if (typeBeanSec.getChild() != null && typeBeanSec.getChild().size() > 0) {
                                //根据id判断
                                for (int k = 0; k < typeBeanSec.getChild().size(); k++) {
                                    GoodsTypeBean.ChildBeanX.ChildBean childBean = typeBeanSec.getChild().get(k);
                                    if (typeId.equals(childBean.getId() + "")) {
                                        tv_hpfl.setText(childBean.getTypeName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled sub-screens change nothing.
        if (resultCode != RESULT_OK) return;
        if (REQUEST_IMG_CODE == requestCode) {//添加图片
            if (data != null && data.hasExtra("result")) {
                List<String> imgList = data.getStringArrayListExtra("result");// 接收多张图片
                if (imgList != null && imgList.size() > 0) {
                    uploadImgFile(imgList);
                }
            }
        } else if (111 == requestCode) {
            //货品分类
            if (data != null) {
                // A new category clears the attributes that depend on it and starts the
                // qualification check answered in getAptitudeSuccess.
                String typeStr = data.getExtras().getString("typeName");
                typeId = data.getExtras().getString("typeSecondId");
                tv_hpfl.setText(typeStr);
                //清除属性
                tv_hpsx.setText("");
                goodsAttribute = "";
                //获取资质信息
                aptitudeP.getAptitudeByType(typeId);
            }
        } else if (222 == requestCode) {
            if (data != null) {
                goodsAttribute = data.getExtras().getString("titles");
                tv_hpsx.setText("\u5df2\u9009\u62e9");
            }
        } else if (333 == requestCode) {
            if (data != null) {
                priceInfo = data.getExtras().getString("price");
                tv_hpjg.setText("\u5df2\u9009\u62e9");
            }
        } else if (444 == requestCode) {
            if (data != null) {
                // Choosing template id "2" sets negotiation to "1"; any other id sets it back to
                // "0".
                freightId = data.getExtras().getString("freightId");
                String freightTitle = data.getExtras().getString("freightTitle");
                tv_yfsz.setText(freightTitle);
                if ("2".equals(freightId)) {
                    negotiation = "1";
                } else {
                    negotiation = "0";
                }
            }
        } else if (555 == requestCode) {
            if (data != null) {
                goodsBooking = data.getExtras().getString("resultData");
                // The date screen's type is stored as goodsStatus, or 0 when the extra is absent.
                goodsStatus = data.getIntExtra("type", 0) + "";
                tv_ghrq.setText("\u5df2\u9009\u62e9");
            }
        } else if (666 == requestCode) {
            if (data != null) {
                String userRoleStr = data.getExtras().getString("purchaseUserRole");
                purchaseUserRoleId = data.getExtras().getString("purchaseUserRoleId");
                tv_xzsf.setText(userRoleStr);
            }
        } else if (777 == requestCode) {
            if (data != null) {
                goodsProvince = data.getExtras().getString("provinceCode");
                goodsCity = data.getExtras().getString("cityCode");
                goodsArea = data.getExtras().getString("areaCode");
                String provinceStr = data.getExtras().getString("provinceName");
                String cityStr = data.getExtras().getString("cityName");
                String areaStr = data.getExtras().getString("areaName");
                tv_ghdz.setText(provinceStr + cityStr + areaStr);
                longitudeStr = data.getExtras().getString("longitude");
                latitudeStr = data.getExtras().getString("latitude");
            }
        } else if (CAMERA_DATA == requestCode) {  // 拍摄视频
            if (data != null) {
                // A recorded video is uploaded as it is. Then a frame from getFrameAtTime is saved
                // as a JPEG at quality 100, under a random UUID name in the external storage root,
                // and uploaded as the cover through flageVideoPhoto.
                String path = data.getExtras().getString("path");
                File mVideoPath = new File(path);
                Map<String, File> map = new HashMap<>();
                map.put("file", mVideoPath);
                uploadP.uploadVideo(FileTypeEnum.视频, map);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                if (mVideoPath.exists()) {
                    media.setDataSource(mVideoPath.getAbsolutePath());
                    Bitmap bitmap = media.getFrameAtTime();
                    // 参数: 1.sd卡根目录 2.自拟的文件名字
                    if (bitmap != null) {
                        // 将Bitmap保存成jpg格式的图片
                        String filename = UUID.randomUUID().toString();
                        File file = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
                        // 构建字节输出流
                        try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                            // 压缩
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            // 刷新
                            os.flush();
                            // 关闭
                            os.close();
                            flageVideoPhoto(file.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The retriever is released whether or not a frame was saved.
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (PHOTOS_DATA == requestCode) {  // 本地视频(获取封面上传)
            if (data != null) {
                // The picked content URI is resolved to a file path through MediaStore's DATA
                // column; a missing column gives a null path, which shows a toast and uploads
                // nothing.
                Uri uri = data.getData();
                // 获取数据
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                // 查询所选视频
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                // 游标移到第一行
                cursor.moveToFirst();
                // 得到路径所在列
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // 得到视频路径
                String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                // 关闭
                cursor.close();
                if (picturePath == null) {
                    makeText("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u89c6\u9891");
                    return;
                }
                // 获取视频路径
                File mVideoPath = new File(picturePath);
                Map<String, File> map = new HashMap<>();
                map.put("file", mVideoPath);
                // From here the steps match the recorded-video branch: upload the file, then save
                // a frame and upload it as the cover.
                uploadP.uploadVideo(FileTypeEnum.视频, map);

                MediaMetadataRetriever media = new MediaMetadataRetriever();
                if (mVideoPath.exists()) {
                    media.setDataSource(mVideoPath.getAbsolutePath());
                    Bitmap bitmap = media.getFrameAtTime();
                    // 参数: 1.sd卡根目录 2.自拟的文件名字
                    if (bitmap != null) {
                        // 将Bitmap保存成jpg格式的图片
                        String filename = UUID.randomUUID().toString();
                        File file = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
                        // 构建字节输出流
                        try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                            // 压缩
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            // 刷新
                            os.flush();
                            // 关闭
                            os.close();
                            flageVideoPhoto(file.getPath());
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and closes the screen through activityFinish; other keys get the
            // default handling.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
