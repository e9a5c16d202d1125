/*
 * Publishes a recorded video. The video and cover file paths are read from the "video_info"
 * preferences, and the cover is uploaded at start to show a preview. Publishing runs as a callback
 * chain: gotoClick uploads the video, uploadVideoSuccess stores its URL and calls upload, upload
 * sends the cover again, and its callback sends both URLs to VideoPublisherP with the title,
 * category, area codes, product id and location. VideoPublisherP then reports back through
 * publishVideoSuccess or publishVideoFail. One bottom sheet, built in initBottomView, shows either
 * fans or circles, and its confirm button joins the selected ids into strings according to
 * eventType.
 */
package com.lannevan.hssyt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.live.GetskuliveBeanList;
import com.lannevan.hssyt.bean.live.KulistBean;
import com.lannevan.hssyt.bean.video.CloseVideoRecord;
import com.lannevan.hssyt.bean.video.FansBean;
import com.lannevan.hssyt.bean.video.MineCircleListBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.ProductClassificationDialog;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.video.VideoPublisherP;
import com.lannevan.hssyt.ui.video.adapter.FriendsProductAdapter;
import com.lannevan.hssyt.ui.video.live.CommodityAllUI;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.SPUtils;
import com.lannevan.hssyt.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 视频发布
 */
public class VideoPublisherActivity extends SuperActivity implements VideoPublisherP.VideoPublisherListener, UploadP.VideoFace {


    /**
     * Title input; gotoClick checks it is not blank, and upload sends its raw text with the
     * publish request.
     */
    private EditText etContent;

    /**
     * Both adapters feed the single RecyclerView in the bottom sheet; showFriend and showCircle
     * swap which one is attached.
     */
    private FriendsProductAdapter<MineCircleListBean> circleListAdapter;
    private FriendsProductAdapter<FansBean> friendsProductAdapter;


    private RecyclerView rvVideoProduct;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by onSlide, read when the sheet starts settling to decide whether to
     * dismiss it.
     */
    private float slideOffset = 0;


    private UploadP uploadP;

    private VideoPublisherP videoPublisherP;
    //选择类型 1 选择朋友，2选择话题，3 哪些朋友可以看
    private int eventType = 0;
    //当前选择的朋友id
    private String currentFriendId;
    /**
     * Comma-joined ids of the fans selected while eventType is 3, or an empty string if none are
     * selected.
     */
    private String canLookFriendId;

    /**
     * Comma-joined ids of the circles selected while eventType is 2.
     */
    private String currentCircleId;

    /**
     * URL returned by the video upload; it stays empty until uploadVideoSuccess runs and is then
     * passed to publishVideo.
     */
    public String ossVideoPath = "";



    /**
     * Category id from the classification dialog; the empty string is sent if no category was
     * chosen.
     */
    public String mCid = "";
    /**
     * Province, city and area codes are always set together by the area popup and sent unchanged
     * in publishVideo.
     */
    private String mProcode = "";
    private String mCitycode = "";
    private String mAreacode = "";
    @BindView(R.id.goods_number)
    TextView goods_number;
    @BindView(R.id.pos)
    TextView pos;
    @BindView(R.id.classification)
    LinearLayout classification;
    /**
     * Products picked in CommodityAllUI; it starts as an empty list, is handed to that screen, and
     * is replaced by its result.
     */
    private GetskuliveBeanList mBundleExtra = new GetskuliveBeanList();

    private Handler workHandler;

    private Handler mainHandler;

    private HandlerThread handlerThread;
    /**
     * Lazily creates a main-thread handler and a background HandlerThread with its own handler;
     * the null checks make repeated calls keep the existing ones.
     */
    private void startHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (workHandler == null) {
            handlerThread = new HandlerThread("handlerThread");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper());
        }
    }

    /**
     * Drops pending callbacks and quits the background looper; nulling each field lets a later
     * startHandler create fresh instances.
     */
    private void stopHandler() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;

        }

    }

    @Override
    protected int getLayoutId() {

        // The ButterKnife-bound views goods_number, pos and classification must exist in this
        // layout, or binding fails.
        return R.layout.activity_video_publisher2;
    }

    @Override
    protected void gotoClick() {
        // Trimming rejects a title made only of whitespace before any upload starts.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.showMessage(VideoPublisherActivity.this, "标题不能为空");
            return;
        }


        // The video path was stored under "video_info" before this screen opened; the upload
        // result arrives in uploadVideoSuccess.
        String videoPath = SPUtils.getString("video_info", "videoPath");
        File videoFile = new File(videoPath);



        HashMap<String, File> fileHashMap = new HashMap<>();
        fileHashMap.put("file", videoFile);
        uploadP.uploadVideo(FileTypeEnum.视频, fileHashMap);

    }

    @Override
    protected void initData() {
        super.initData();

        startHandler();

        setTitle("发布视频");
        setBackBtn();
        setGotoBtn("发布");

        // Both presenters report back to this activity through the listener interfaces it
        // implements.
        uploadP = new UploadP(this, activity);
        videoPublisherP = new VideoPublisherP(this, this);

        ImageView ivCover = findViewById(R.id.iv_cover);
        etContent = findViewById(R.id.et_content);
        Map<String, File> maps = new HashMap<>();
        // The cover is sent under key "files" only to show a preview here; upload() sends it again
        // to get the URL for publishing.
        maps.put("files", new File(SPUtils.getString("video_info", "coverPath")));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(this, new HttpBackLive<String>() {


            @Override
            public void onSuccess(String bean) {
                super.onSuccess(bean);
                // The response can hold several comma-separated URLs and only the first is used,
                // e.g. "a.jpg,b.jpg" becomes "a.jpg"; an empty response is passed to the loader as
                // is.
                if (!TextUtils.isEmpty(bean)) {
                    String[] split = bean.split(",");
                    if (split.length > 0) {
                        bean = split[0];
                    }
                }
                ImageLoaderUtil.getInstance().LoadImage(bean, ivCover);
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.images, maps, "", "1");



        // On this first call the sheet is built but not shown; showFriend or showCircle shows it
        // later.
        initBottomView();


    }

    @OnClick({R.id.commodity_all, R.id.classification, R.id.circle_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commodity_all:    //商品话题-全部商品
                // Passes the current selection and type 1 to the product screen; its result comes
                // back with request code 400 to onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putSerializable("mBundleExtra", mBundleExtra);
                bundle.putInt("type", 1);
                startActivityForResult(CommodityAllUI.class,bundle,400);
                break;

            case R.id.classification:    //分类
                // Only the chosen category id is kept; the name from the callback is ignored.
                ProductClassificationDialog pop = new ProductClassificationDialog(classification, activity);
                pop.setProductBlack(new ProductClassificationDialog.ProductBlack() {
                    @Override
                    public void blackProduct(String cid, String cName) {
                        mCid = cid;
                    }
                });
                pop.showAsDropDown(classification);
                break;

            case R.id.circle_all:    //地区
                // The area popup sets all three codes at once and shows only the area name in pos.
                AreaPopUtil areapop = new AreaPopUtil(pos, activity);
                areapop.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String procode, String proname, String citycode, String cityname, String arecode, String arename) {
                        mProcode = procode;
                        mCitycode = citycode;
                        mAreacode = arecode;
                        pos.setText(arename);
                    }
                });
                areapop.showAsDropDown(pos);
                break;
        }
    }

    /**
     * Shows the sheet if it already exists; otherwise it builds the sheet with its two adapters
     * and confirm handler without showing it.
     */
    private void initBottomView() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            return;
        }

        View view = View.inflate(this, R.layout.bottom_video_friends, null);
        rvVideoProduct = view.findViewById(R.id.rv_video_product);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // BottomSheetDialog wraps the content in its own container, so the behavior comes from the
        // content's parent, which only exists after setContentView.
        BottomSheetBehavior dialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height equals the screen height, so the collapsed sheet opens at full size.
        dialogBehavior.setPeekHeight(getWindowHeight());
        dialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is turned back into collapsed, so the sheet only closes through
                // dismiss. It is dismissed when settling begins after a drag past -0.28: releasing
                // at -0.3 closes it, while releasing at -0.2 lets it settle back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                VideoPublisherActivity.this.slideOffset = slideOffset;
            }
        });


        circleListAdapter = new FriendsProductAdapter<MineCircleListBean>() {


            @Override
            protected void convert(BaseViewHolder helper, final MineCircleListBean item) {

                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getName());

            }
        };
        // Each tap toggles one item's flag, so several circles can be selected; the whole list is
        // redrawn to update its rows.
        circleListAdapter.setOnItemClickListener((adapter, view2, position) -> {
            MineCircleListBean item = (MineCircleListBean) adapter.getItem(position);
            if (item == null) return;
            item.setSelect(!item.getSelect());
            adapter.notifyDataSetChanged();

        });


        friendsProductAdapter = new FriendsProductAdapter<FansBean>() {


            @Override
            protected void convert(BaseViewHolder helper, final FansBean item) {

                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getNickname());

            }
        };


        friendsProductAdapter.setOnItemClickListener((adapter, view2, position) -> {
            FansBean item = (FansBean) adapter.getItem(position);
            if (item == null) return;
            item.setSelect(!item.getSelect());
            adapter.notifyDataSetChanged();

        });


        // Builds the result for the list chosen by eventType. For example, selected ids 3 and 7
        // give "3,7," and the trailing comma is cut to "3,7"; with nothing selected the id stays
        // "".
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {

            if (eventType == 1) {
                // Resetting first means a new confirm replaces the previous selection rather than
                // adding to it.
                currentFriendId = "";

                String name = "@";
                List<FansBean> data = friendsProductAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelect()) {
                        currentFriendId += data.get(i).getId() + ",";
                        name += data.get(i).getNickname() + ",";

                    }
                }

                if (!TextUtils.isEmpty(currentFriendId)) {
                    currentFriendId = currentFriendId.substring(0, currentFriendId.length() - 1);
                }



                // The name starts as "@", so the trailing comma is only cut when at least one fan
                // was appended.
                if (!"@".equals(name)) {
                    name = name.substring(0, name.length() - 1);


                }


                bottomSheetDialog.dismiss();

            } else if (eventType == 3) {


                canLookFriendId = "";

                // This name starts empty, so an emptiness check guards the trim instead.
                String name = "";
                List<FansBean> data = friendsProductAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelect()) {
                        canLookFriendId += data.get(i).getId() + ",";
                        name += data.get(i).getNickname() + ",";

                    }
                }

                if (!TextUtils.isEmpty(canLookFriendId)) {
                    canLookFriendId = canLookFriendId.substring(0, canLookFriendId.length() - 1);
                }



                if (!TextUtils.isEmpty(name)) {
                    name = name.substring(0, name.length() - 1);

                }

                bottomSheetDialog.dismiss();

            } else if (eventType == 2) {


                currentCircleId = "";

                // Circle names are joined after a "#" prefix, the same way fan names use "@".
                String name = "#";
                List<MineCircleListBean> data = circleListAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelect()) {
                        currentCircleId += data.get(i).getId() + ",";
                        name += data.get(i).getName() + ",";

                    }
                }

                if (!TextUtils.isEmpty(currentCircleId)) {
                    currentCircleId = currentCircleId.substring(0, currentCircleId.length() - 1);
                }


                bottomSheetDialog.dismiss();

            }


        });
    }


    /**
     * Both show methods need the sheet built by initBottomView, which initData calls before any
     * presenter result can arrive.
     */
    public void showFriend() {
        rvVideoProduct.setAdapter(friendsProductAdapter);
        bottomSheetDialog.show();
    }

    public void showCircle() {
        rvVideoProduct.setAdapter(circleListAdapter);
        bottomSheetDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is the only one handled.
        if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The second grant result is only read after the first was granted, so the request
            // must have asked for at least two permissions.
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {


            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background thread, so work posted to workHandler after this is not run.
        stopHandler();
    }


    /**
     * Launching this way sets no "nocache" extra, so deleteCache keeps the recorded files.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoPublisherActivity.class));
    }

    //得到窗口的高度
    private int getWindowHeight() {
        // The screen height in pixels from display metrics, used as the sheet's peek height.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    @Override
    public void getVideoFansSuccess(List<FansBean> bean) {
        // The fan adapter is attached and the sheet shown before the new list is set.
        showFriend();
        friendsProductAdapter.setNewData(bean);
    }

    @Override
    public void getVideoFansFail(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void getMineCircleListSuccess(List<MineCircleListBean> bean) {
        showCircle();
        circleListAdapter.setNewData(bean);
    }

    @Override
    public void getMineCircleListFail(String err) {
        ToastUtil.showMessage(this, err);
    }


    @Override
    public void publishVideoSuccess() {
        // Local files are removed first, then a CloseVideoRecord event goes to any EventBus
        // subscribers before this screen closes.
        deleteCache();
        EventBus.getDefault().post(new CloseVideoRecord());
        ToastUtil.showMessage(this, "发布成功");
        finish();
    }

    @Override
    public void publishVideoFail(String err) {
        ToastUtil.showMessage(this, err);
    }


    @Override
    public void uploadVideoSuccess(String url) {

        // Publishing needs the cover URL as well, so the second upload starts only after the video
        // URL is stored.
        ossVideoPath = url;
        upload();

    }

    /**
     * Uploads the cover again and, in its callback, sends the publish request with the video URL
     * saved by uploadVideoSuccess.
     */
    public void upload() {

        Map<String, File> maps = new HashMap<>();
        maps.put("files", new File(SPUtils.getString("video_info", "coverPath")));

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(this, new HttpBackLive<String>() {


            @Override
            public void onSuccess(String bean) {
                super.onSuccess(bean);

                if (!TextUtils.isEmpty(bean)) {
                    String[] split = bean.split(",");
                    if (split.length > 0) {
                        bean = split[0];
                    }
                }
                String kuId = "";
                // The loop keeps only the last product's id; with no products picked, kuId stays
                // "".
                for (KulistBean item : mBundleExtra.getList()) {
                    kuId =  item.getId();
                }
                // Coordinates are sent as strings, with latitude passed before longitude.
                String lng = MApplication.Location.getLng() + "";
                String lat = MApplication.Location.getLat() + "";
                // Empty strings fill the parameters this screen does not collect.
                videoPublisherP.publishVideo(mAreacode, "", mCid, mCitycode, "",
                        "", mProcode, "", kuId, bean, ossVideoPath, etContent.getText().toString(),
                        lat,lng);
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.images, maps, "", "1");

    }

    /**
     * The files are deleted only when the launching intent set "nocache" to true. The video file
     * is removed if it exists, and the cover only if its path is non-empty.
     */
    private void deleteCache() {
        String videoPath = SPUtils.getString("video_info", "videoPath");
        String coverPath = SPUtils.getString("video_info", "coverPath");
        if (getIntent().getBooleanExtra("nocache", false)) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
            if (!TextUtils.isEmpty(coverPath)) {
                File file1 = new File(coverPath);
                if (file1.exists()) {
                    file1.delete();
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 400 counts; a missing extra keeps the previous
        // selection. An empty list hides the count label.
        if (resultCode == RESULT_OK && requestCode == 400) {
            if (data != null) {
                GetskuliveBeanList getskuliveBeanList = (GetskuliveBeanList)data.getSerializableExtra("GetskuliveBeanList");
                if(getskuliveBeanList!=null){
                    mBundleExtra =getskuliveBeanList;
                    if(mBundleExtra.getList().size()>0){
                        goods_number.setVisibility(View.VISIBLE);
                        goods_number.setText("已选择" + mBundleExtra.getList().size() + "件商品");
                    }else{
                        goods_number.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
