/*
 * Lets the user rate and review a mall order. The screen loads the order detail, collects a star
 * mark, optional tags, text and up to nine photos, then compresses the photos, uploads them and
 * submits the evaluation. codeLogic requests the order detail and the camera and storage
 * permissions, and getDetailSuccess fills in the goods and the tags. The photo grid's add tile
 * opens the picker, whose result returns in onActivityResult. A submit tap validates the input and
 * compresses with Luban; uploadSuccess then passes the joined upload result and the goods ids to
 * evaluateP, and evaluateSuccess closes the screen. imgList is shared by the grid adapter and the
 * submit path.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.PublishImgAdapter;
import com.lannevan.hssyt.adapter.mall.order.EvaluateLabelAdapter;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.LabelListBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.OrderEvaluateP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.StarBarUtil;
import com.lannevan.hssyt.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 描述:订单评价
 */
public class OrderEvaluateUI extends SuperActivity implements OrderP.DetailFace, UploadP.AddFace, OrderEvaluateP.Face {

    /**
     * These views are assigned by OrderEvaluateUI_ViewBinding, so they stay non-private, and they
     * are null again after unbind.
     */
    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;
    @BindView(R.id.fl_label)
    TagFlowLayout fl_label;
    @BindView(R.id.starBar)
    StarBarUtil mStarBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.mrv_photos)
    RecyclerView mrv_photos;

    private MallOrderGoodAdapter goodAdapter;
    private OrderP orderP;
    private UploadP uploadP;
    private OrderEvaluateP evaluateP;

    private OrderDetailBean detailBean;
    /**
     * pidStr "0" together with isAppendStr "0" marks a first, top-level evaluation that shows the
     * stars and tags; labelStr is rebuilt from the selected tags on submit.
     */
    private String pidStr = "0",labelStr = "";//父级id,标签名称
    /**
     * maxSelectNum is how many more photos the picker may return: photosMaxNum minus the real
     * photos currently in imgList.
     */
    private int  photosMaxNum = 9, maxSelectNum = 0;
    /**
     * markStr is overwritten from the star bar only when not appending; for an appended review the
     * mark from the intent is sent unchanged.
     */
    private String markStr = "-1",//评分
            orderIdStr = "",//订单ID
            contentStr = "",//内容
            isAppendStr = "0";//是否追评

    /**
     * Entries with imgType 0 hold chosen file paths; the entry with imgType 1 and img "add" is the
     * placeholder tile that opens the picker, kept last while fewer than nine photos are chosen.
     */
    private List<ImgBean> imgList = new ArrayList<>();
    private PublishImgAdapter mAdapter;
    private static final int REQUEST_IMG_CODE = 101;

    /**
     * Request code for getPersimmions; its results reach onRequestPermissionsResult.
     */
    private final int ACCESS_CAMERA = 0x7f;

    /**
     * Mirrors the tag layout's current selection and is replaced wholesale on every change.
     */
    private List<LabelListBean> selectDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter gets this activity as its callback, so replies arrive in
        // getDetailSuccess, uploadSuccess and evaluateSuccess.
        orderP = new OrderP(this, activity);
        uploadP = new UploadP(this, activity);
        evaluateP = new OrderEvaluateP(this, activity);
        // Extras replace the field defaults; Bundle.getString yields null for a key that is
        // absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isAppendStr = bundle.getString("isAppend");//是否追评
            orderIdStr = bundle.getString("orderId");//订单ID
            markStr = bundle.getString("mark"); //评分
            pidStr = bundle.getString("pid");//父级id
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // This runs before the add tile is appended, so with an empty list the picker allows 9 - 0
        // = 9 photos.
        maxSelectNum = photosMaxNum - imgList.size();
        imgList.add(addimg(1, "add"));

        setBackBtn();
        initAdapter();
        setTitle("评价");

        // Starts at five stars; integer mode keeps the mark whole, which submit later casts to
        // int.
        mStarBar.setStarMark(5.0f);
        mStarBar.setCanTouch(true);
        mStarBar.setIntegerMark(true);

        //获取订单详情
        orderP.getOrderDetail(orderIdStr);

        // Only a first, top-level evaluation shows the rating and the tags. When they are hidden,
        // the star bar's initial 5 still passes the zero check on submit.
        if("0".equals(pidStr)&&"0".equals(isAppendStr)){
            mStarBar.setVisibility(View.VISIBLE);
            fl_label.setVisibility(View.VISIBLE);
        }else{
            mStarBar.setVisibility(View.GONE);
            fl_label.setVisibility(View.GONE);
        }

        //使用数组形式,申请权限
        final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If any of the three permissions is missing, a dialog explains first. Confirming requests
        // them, and cancelling offers a route to the system settings.
        if (!PermissionsUtils.getInstance().chekPermissions(this, permissions, null)) {
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "提示", "订单功能需要上传图片，需要您您授权拍照和存储权限", "确定", "取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doForce() {

                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false); //弹出框不允许跳过对话框返回按钮跳过。
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //打开手机设置
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        } else {
            getPersimmions();
        }
    }

    @SuppressLint("WrongConstant")
    private void initAdapter() {
        // Goods list is vertical; photo grid is three columns wide and backed directly by imgList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(layoutManager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);

        //网格控件
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrv_photos.setLayoutManager(gridLayoutManager);//给RecyclerView设置布局管理器
        mAdapter = new PublishImgAdapter(this, imgList);
        mrv_photos.setAdapter(mAdapter);//给RecyclerView设置适配器
        // A plain tap only reacts on the add tile; tapping a photo tile does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgBean bean = ((ImgBean) adapter.getData().get(position));
                if ("add".equals(bean.getImg())) {
                    takephoto();
                }
            }
        });
        // The child click is the delete control on a photo tile. After removal, the add tile is
        // put back if the list had been full and had no tile.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImgBean data = (ImgBean) adapter.getData().get(position);
                imgList.remove(data);
                String s = imgList.get(imgList.size() - 1).getImg().toString();
                if (!s.equals("add")) {
                    imgList.add(addimg(1, "add"));
                }
                // The list now holds the add tile. For example, 3 photos plus the tile leave 4
                // entries, so 9 - 3 = 6 more may be picked.
                maxSelectNum = photosMaxNum - (imgList.size() - 1);
                // Passing the same imgList instance makes the adapter redraw every tile.
                adapter.setNewData(imgList);
            }
        });

    }

    /**
     * Reached through the binding class's debounced click listener on the submit button.
     */
    @OnClick({R.id.btn_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluate://提交评价
                contentStr = et_content.getText().toString().trim();
                // Tags are joined with commas and the trailing comma is dropped, so two tags give
                // "A,B". With no tag selected, labelStr keeps its previous value.
                StringBuffer labelBuf = new StringBuffer();
                if(selectDatas.size()>0) {
                    for (int i = 0; i < selectDatas.size(); i++) {
                        labelBuf.append(selectDatas.get(i).getName());
                        labelBuf.append(",");
                    }
                    if (labelBuf.length() > 0) {
                        labelBuf.deleteCharAt(labelBuf.length() - 1);
                    }
                    labelStr = labelBuf.toString().trim();
                }
                // Checks run in order: rating, then text, then at least one photo, then the
                // loaded order detail.
                if (0.0f == mStarBar.getStarMark()) {
                    ToastUtil.showMessage(this, "请对订单进行评价！");
                } else if (TextUtils.isEmpty(contentStr)) {
                    makeText("描述内容不能为空！");
                    et_content.requestFocus();
                } else {
                    // A size of 1 means only the add tile is present, so no photo has been chosen.
                    // With nine photos the tile is gone, so a size of 9 passes.
                    if (1 == imgList.size()) {
                        makeText("请添加对应的图片！");
                    } else if (null == detailBean) {
                        makeText("订单信息未加载，请稍后重试");
                    } else {
                        if("0".equals(isAppendStr)){
                            // Casts the integer-mode mark, so 4.0f becomes "4".
                            markStr = (int)mStarBar.getStarMark()+"";
                        }

                        List<String> filePath = new ArrayList<>();
                        // IdentityHashMap compares keys by reference, so each new String("files")
                        // is a separate entry and every compressed file is kept under the same
                        // form name.
                        final Map<String, File> files_map = new IdentityHashMap<String, File>();
                        for(int i=0;i<imgList.size();i++){
                            // Only real photos are compressed: imgType 0 and not the add tile.
                            if(imgList.get(i).getImgType()==0&&!imgList.get(i).getImg().equals("add")) {
                                filePath.add(imgList.get(i).getImg());
                            }
                        }
                        // ignoreBy(80) sets Luban's size threshold in kilobytes; smaller files are
                        // passed through without compressing.
                        Luban.with(this)
                                .load(filePath)
                                .ignoreBy(80)
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }
                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        files_map.put(new String("files"), file);
                                        // onSuccess arrives once per file. Upload starts only when
                                        // every source path has produced a file, so one failed
                                        // compression means nothing is uploaded; onError tells the
                                        // user.
                                        if(filePath.size() == files_map.size()){
                                            if(!files_map.isEmpty()) {
                                                uploadP.putUploadData(FileTypeEnum.图片, files_map);//开始上传
                                            }
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                        e.printStackTrace();
                                        makeText("图片压缩失败，请重试");
                                    }
                                }).launch();    //启动压缩

                    }
                }
                break;
        }
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        // Storing detailBean is what lets submit pass its last check; the goods list is only set
        // when it is non-empty.
        if (null != bean) {
            detailBean = bean;

            //订单商品
            if (null != bean.getOrderGoodsList() && bean.getOrderGoodsList().size() > 0) {
                goodAdapter.setList(bean.getOrderGoodsList());
            }

            //标签选择模拟
            List<LabelListBean> labelDatas = new ArrayList<>();
            LabelListBean labelListBean = new LabelListBean();
            labelListBean.setId(1);
            labelListBean.setSelected(false);
            labelListBean.setName("质量超出预期效果");
            LabelListBean labelListBean2 = new LabelListBean();
            labelListBean2.setId(2);
            labelListBean2.setSelected(false);
            labelListBean2.setName("数量/重量充足");
            LabelListBean labelListBean3 = new LabelListBean();
            labelListBean3.setId(2);
            labelListBean3.setSelected(false);
            labelListBean3.setName("数量/数量/重量充足");

            labelDatas.add(labelListBean);
            labelDatas.add(labelListBean2);
            labelDatas.add(labelListBean3);

            EvaluateLabelAdapter labelAdapter = new EvaluateLabelAdapter(this, labelDatas);

            fl_label.setAdapter(labelAdapter);
            fl_label.setOnSelectListener(new TagFlowLayout.OnSelectListener(){
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //回调给出的是当前全部选中项
                    selectDatas.clear();
                    // Positions index labelDatas, so the order in selectDatas follows the set's
                    // iteration order.
                    if(selectPosSet.size()>0) {
                        for (Integer integer : selectPosSet) {
                            selectDatas.add(labelDatas.get(integer));
                        }
                    }
                }
            });

        }
    }

    @Override
    public void uploadSuccess(String result) {
        //上传成功
        if(!TextUtils.isEmpty(result)) {
            // One trailing comma is stripped, so "x,y," becomes "x,y".
            if (result.substring(result.length() - 1).contains(",")) {
                //去掉末尾的逗号
                result = result.substring(0, result.length() - 1);
            }
            StringBuffer buffer = new StringBuffer();
            StringBuffer orderGoodsIdBuf = new StringBuffer();
            // Reads detailBean, which the submit tap requires to be loaded. Goods ids and
            // order-goods ids are joined in the same item order, e.g. "11,12" and "5,6" for two
            // items.
            if(null!=detailBean.getOrderGoodsList()&&detailBean.getOrderGoodsList().size()>0){
                for(int i=0;i<detailBean.getOrderGoodsList().size();i++) {
                    buffer.append(detailBean.getOrderGoodsList().get(i).getGoodsId());
                    buffer.append(",");
                    orderGoodsIdBuf.append(detailBean.getOrderGoodsList().get(i).getId());
                    orderGoodsIdBuf.append(",");
                }
                if(buffer.length()>0){
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                if(orderGoodsIdBuf.length()>0){
                    orderGoodsIdBuf.deleteCharAt(orderGoodsIdBuf.length() - 1);
                }
            }

            //提交评价
            evaluateP.putEvaluateOrderData(contentStr,buffer.toString(),orderGoodsIdBuf.toString(),detailBean.getId()+"",pidStr,
                    detailBean.getShopId()+"",result,isAppendStr,labelStr,markStr);
        }
    }

    @Override
    public void evaluateSuccess(String msg) {
        // Finishes through finishActivityForResult with no data; the msg argument is not shown.
        makeText("订单评价成功");
        finishActivityForResult(null);
    }

    /**
     * Type 1 with "add" builds the placeholder tile; type 0 with a path builds a photo tile.
     */
    private ImgBean addimg(int type, String img) {
        ImgBean imgBean = new ImgBean();
        imgBean.setImgType(type);
        imgBean.setImg(img);
        return imgBean;
    }

    /**
     * Callers run this before appending photos so the add tile can be re-added at the end.
     */
    private void removeAdd() {
        for (int i = 0; i < imgList.size(); i++) {
            String img = imgList.get(i).getImg();
            if (img.equals("add")) {
                imgList.remove(i);
            }
        }
    }

    //拍照
    private void takephoto() {
        // Same permission check as codeLogic, but confirming goes through PermissionsUtils with
        // permissionsResult, so a grant opens the picker straight away.
        final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionsUtils.getInstance().chekPermissions(this, permissions, null)) {
            ChoiceDialog choiceDialog = new ChoiceDialog(activity, "提示", "拍摄照片需要您授权拍照和存储权限", "确定", "取消");
            choiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    PermissionsUtils.getInstance().chekAndRequestPermissions(OrderEvaluateUI.this, permissions, permissionsResult);
                }

                @Override
                public void doForce() {

                }

                @Override
                public void doCancel() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许权限，可能会导致APP无法正常使用，请打开相应权限");
                    builder.setCancelable(false); //弹出框不允许跳过对话框返回按钮跳过。
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //打开手机设置
                                    IntentUtils.goSetPermissions(activity);
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        } else {
            PermissionsUtils.getInstance().chekAndRequestPermissions(this, permissions, permissionsResult);
        }
    }

    /**
     * Shared PermissionsUtils callback: a grant opens the picker, a refusal points the user to the
     * system settings.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
            builder.setCancelable(false); //弹出框不允许跳过对话框返回按钮跳过。
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //打开手机设置
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    };

    //拍照功能
    private void setTakePhoto() {
        // maxNum uses maxSelectNum so the picker returns at most the free slots; with 4 photos
        // chosen it allows 5. Picked paths come back in onActivityResult under REQUEST_IMG_CODE.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)// 是否多选
                .rememberSelected(false)// 多选时，是否记住之前的选择
                .btnBgColor(Color.TRANSPARENT)// 完成按钮背景色
                .btnTextColor(Color.WHITE)// 完成按钮文本颜色
                .statusBarColor(Color.parseColor("#6E94CD"))// 状态栏颜色
                .title("图片")// 设置标题
                .titleColor(Color.WHITE)// 设置标题字体颜色
                .titleBgColor(Color.parseColor("#6E94CD"))// 设置标题栏背景色
                .needCamera(true)// 是否需要显示相机按钮
                .maxNum(maxSelectNum)// 每次选择图片的数量
                .build();
        ISNav.getInstance().toListActivity(OrderEvaluateUI.this, config, REQUEST_IMG_CODE);

    }

    /**
     * 获取相机权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission requests exist only from API 23. Only the missing permissions are
        // requested, and when all are granted nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            //检测相机与存储权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0)
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsUtils match requests it made and call permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves imgList untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_IMG_CODE:
                if (null != data && data.hasExtra("result")) {
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (pathList == null || pathList.size() <= 0) {
                        return;
                    }
                    // Each path is appended after the add tile is removed; a null path returns
                    // early without refreshing the adapter.
                    for (String path : pathList) {
                        if (path == null) {
                            return;
                        }
                        removeAdd();
                        imgList.add(addimg(0, path));
                    }

                    // Exactly nine photos drops the tile. Otherwise the free count is recomputed
                    // before the tile is re-added, so 3 photos leave 9 - 3 = 6.
                    if (imgList.size() == photosMaxNum) {
                        removeAdd();
                    } else {
                        maxSelectNum = photosMaxNum - imgList.size();
                        imgList.add(addimg(1, "add"));
                    }
                    mAdapter.setNewData(imgList);

                }
                break;
        }
    }

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true keeps the default back handling from also running.
            return true;
        }
        // Back closes the screen through activityFinish.
        return super.onKeyDown(keyCode, event);
    }


}
