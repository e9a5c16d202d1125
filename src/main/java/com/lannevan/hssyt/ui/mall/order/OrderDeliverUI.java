/*
 * Runs the ship-order screen: it loads the order and the express company list, lets the user
 * choose a delivery mode, collects photos, and submits the shipment. initData creates the
 * presenters and reads the order id, then codeLogic fires the two loads, seeds the photo grid and
 * checks permissions. Photos go from the add tile through the permission check, the image
 * selector, Luban compression and uploadP, and come back as URLs in uploadSuccess, which appends
 * them to photosList. photosList and maxSelectNum are shared between the grid callbacks, the
 * picker and the submit step, which joins the URLs in photosList into deliveryImages.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.img.OnlineImgAdapter;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.ExpressListBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.UploadP;
import com.lannevan.hssyt.presenter.mall.ExpressP;
import com.lannevan.hssyt.presenter.mall.OrderDeliverP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 订单发货
 */
public class OrderDeliverUI extends SuperActivity implements ExpressP.ListFace, UploadP.AddFace, OrderP.DetailFace, OrderDeliverP.Face {
    //适配器
    private OnlineImgAdapter photosAdapter;
    /**
     * Shows the goods of the order; filled only by getDetailSuccess.
     */
    private MallOrderGoodAdapter goodAdapter;
    //数据
    private int photosMaxNum = 3;
    /**
     * How many more photos the image selector may return, read by setTakePhoto; starts at 0, but
     * the call to addShowImageData in codeLogic raises it to 3 before any pick is possible.
     */
    private int maxSelectNum = 0;
    //配送模式-0快递公司 1物流货运
    private String deliveryModel = "0";
    /**
     * Stays "" when the intent has no extras, but becomes null when extras exist without an
     * "orderId" key, because Bundle.getString returns null for a missing key.
     */
    private String orderIdStr = "";//订单id
    //物流信息
    private String deliveryCar="",deliveryCode="",deliveryCompany="",deliveryImages="",deliveryPhone="";
    //配送方式选择背景
    @BindView(R.id.iv_typePtkd)
    ImageView iv_typePtkd;
    @BindView(R.id.iv_typeWlhy)
    ImageView iv_typeWlhy;
    @BindView(R.id.ll_typePtkd)
    LinearLayout ll_typePtkd;
    @BindView(R.id.ll_typeWlhy)
    LinearLayout ll_typeWlhy;
    /**
     * 订单信息-地址
     */
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_addressUser)
    TextView tv_addressUser;
    @BindView(R.id.tv_addressPhone)
    TextView tv_addressPhone;
    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;
    /**快递单号**/
    @BindView(R.id.tv_kdgs)
    TextView tv_kdgs;
    @BindView(R.id.et_kddh)
    EditText et_kddh;
    @BindView(R.id.mrv_photos)
    RecyclerViewUtil mrv_photos;

    /**物流货运*/
    @BindView(R.id.et_lxdh)
    EditText et_lxdh;
    @BindView(R.id.et_cphm)
    EditText et_cphm;
    @BindView(R.id.et_wlgsmc)
    EditText et_wlgsmc;

    /**
     * Each presenter gets this activity as its callback, so its results arrive through
     * getExpressSuccess, getDetailSuccess, uploadSuccess and deliverSuccess.
     */
    private ExpressP expressP;
    private OrderP orderP;
    private UploadP uploadP;
    private OrderDeliverP deliverP;

    /**
     * Backing list of photosAdapter: uploaded URLs with imgType 0, plus one trailing tile with img
     * "add" and imgType 1 while below photosMaxNum; every entry needs a non-null img because
     * removeAdd calls equals on it.
     */
    private List<ImgBean> photosList = new ArrayList<>();
    /**
     * Empty until getExpressSuccess runs; the company picker on tv_kdgs reads it.
     */
    private List<NameValueBean> expressDatas=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deliver;
    }

    @Override
    protected void initData() {
        // codeLogic calls these presenters and uses orderIdStr, so it depends on this setup having
        // run first.
        super.initData();
        orderP=new OrderP(this,activity);
        uploadP=new UploadP(this,activity);
        expressP=new ExpressP(this,activity);
        deliverP=new OrderDeliverP(this,activity);

        //接收数据
        Bundle b = getIntent().getExtras();
        if (null != b) {
            orderIdStr = b.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Must come before addShowImageData below, which calls setNewData on photosAdapter.
        initAdapter();
        setTitle("发货");

        // Results come back through getExpressSuccess and getDetailSuccess; neither method blocks
        // here.
        expressP.getExpressList();//物流信息
        orderP.getOrderDetail(orderIdStr);//获取订单详情

        //显示加号照片
        List<String> photosArray=new ArrayList<>();
        // An empty list only sets up the grid: photosList becomes [add] and maxSelectNum becomes 3
        // - 0 = 3.
        addShowImageData(photosArray);

        //判断权限
        String[] permission={Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When chekPermissions reports true, getPersimmions requests whichever of the three
        // permissions are still ungranted; otherwise a ChoiceDialog explains the need first, and
        // confirming it leads to the same request.
        if(PermissionsUtils.getInstance().chekPermissions(this,permission,null)){
            getPersimmions();
        }else{
            //申请权限
            ChoiceDialog dialog=new ChoiceDialog(activity,"提示"
                    ,"发货功能需要拍摄照片、从相册选择图片，您授权拍照和存储权限","确定"
                    ,"取消");
            dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    getPersimmions();
                }

                @Override
                public void doCancel() {
                    // Declining shows a non-cancelable alert whose confirm button opens the app's
                    // permission settings through IntentUtils.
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
                public void doForce() {}
            });
        }
    }

    @OnClick({R.id.btn_deliver,R.id.btn_typePtkd,R.id.btn_typeWlhy,R.id.tv_kdgs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_deliver://发货
                // All fields are read whatever the mode, so values left in the hidden mode's
                // inputs are still sent; for example, in freight mode any text in et_kddh still
                // goes out as deliveryCode.
                deliveryCode = et_kddh.getText().toString().trim();
                deliveryPhone = et_lxdh.getText().toString().trim();
                deliveryCar = et_cphm.getText().toString().trim();
                // Express mode takes the company name shown in tv_kdgs after a pick; freight mode
                // takes the typed company or driver name.
                if("0".equals(deliveryModel)){
                    deliveryCompany = tv_kdgs.getText().toString().trim();}
                else{
                    deliveryCompany= et_wlgsmc.getText().toString().trim();}

                // Checks stop at the first empty required field with a toast and return, so no
                // request is sent.
                if("0".equals(deliveryModel)){
                    if(TextUtils.isEmpty(deliveryCode)) {
                        makeText("快递单号不能为空");et_kddh.requestFocus();return;}
                    if(TextUtils.isEmpty(deliveryCompany)){
                        makeText("请选择快递公司");return;}

                }else{
                    if(TextUtils.isEmpty(deliveryCompany)){
                        makeText("请输入物流公司/司机姓名");return;}
                    if(TextUtils.isEmpty(deliveryPhone)) {
                        makeText("联系电话不能为空");return;}
                    if(TextUtils.isEmpty(deliveryCar)) {
                        makeText("车牌号不能为空");return;}
                }

                //上传仅仅图片请求路径，多个路径用","隔开
                StringBuffer imgStr=new StringBuffer();
                if(photosList.size()>0){
                    for(int i=0;i<photosList.size();i++){
                        // Keeps only uploaded URLs and skips the add tile; for example, [u1, u2,
                        // add] gives "u1,u2,", which the next line trims to "u1,u2".
                        if(photosList.get(i).getImgType()==0&&!photosList.get(i).getImg().equals("add")){
                            imgStr.append(photosList.get(i).getImg()).append(",");}}
                    if(imgStr.length()>0)imgStr.deleteCharAt(imgStr.length()-1);
                    // Assigned only when photosList has items; otherwise deliveryImages keeps its
                    // previous value.
                    deliveryImages=imgStr.toString().trim();}
                //发货
                deliverP.putDeliverOrderData(deliveryModel,orderIdStr,deliveryCar,deliveryCode,deliveryCompany,deliveryImages,deliveryPhone);
                break;
            case R.id.btn_typePtkd:
                // Switches the visible panel and the mode; inputs of the other mode are hidden but
                // not cleared.
                setTypeSelectData(iv_typePtkd,iv_typeWlhy,ll_typePtkd,ll_typeWlhy);
                deliveryModel="0";
                break;
            case R.id.btn_typeWlhy:
                setTypeSelectData(iv_typeWlhy,iv_typePtkd,ll_typeWlhy,ll_typePtkd);
                deliveryModel="1";
                break;
            case R.id.tv_kdgs://快递公司
                // If the express list has not arrived yet or came back empty, a toast is shown
                // instead of the picker.
                if (expressDatas.size()>0) {
                    NameValuePopUtil pop = new NameValuePopUtil(
                            tv_kdgs, activity);
                    pop.setValuesData("物流公司", expressDatas,false);
                    pop.setCallBack(new NameValuePopUtil.CallBack() {
                        @Override
                        public void valueItemClick(NameValueBean data) {
                            // Only the name is shown, and the name is what gets sent as
                            // deliveryCompany; the id stored in NameValueBean is not used here.
                            tv_kdgs.setText(data.getName());
                        }
                    });
                    pop.showAtLocation();
                }else{makeText("暂无物流公司数据");}
                break;
        }
    }

    /**选择配送方式*/
    private void setTypeSelectData(ImageView iv_typeTrue,ImageView iv_typeFasle,
                                   LinearLayout ll_typeTrue,LinearLayout ll_typeFasle){
        // Marks the chosen option's icon, shows its input panel and hides the other's; callers
        // pass the chosen views first.
        iv_typeTrue.setBackgroundResource(R.mipmap.icon_click_true);
        iv_typeFasle.setBackgroundResource(R.mipmap.icon_click_fasle);
        ll_typeTrue.setVisibility(View.VISIBLE);
        ll_typeFasle.setVisibility(View.GONE);
    }

    /**初始化适配器*/
    private void initAdapter(){
        //详情订单
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity);
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(linearlayoutmanager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);

        //上传图片
        GridLayoutManager manager = new GridLayoutManager(this, 4);//参数2控制每一行的个数，跟列表的宽度有关
        mrv_photos.setLayoutManager(manager);
        photosAdapter = new OnlineImgAdapter(this, photosList);
        mrv_photos.setAdapter(photosAdapter);

        // Tapping an uploaded photo does nothing; only the add tile starts the permission check
        // and then the picker.
        photosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgBean img = (ImgBean) adapter.getData().get(position);
                if ("add".equals(img.getImg())) {
                    //点击添加照片
                    takephoto();
                }
            }
        });
        photosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImgBean caseitem = (ImgBean) adapter.getData().get(position);
                // A child-view click on a tile removes that item from photosList.
                photosList.remove(caseitem);
                // Puts the add tile back when the list was full and had none; for example, [a, b,
                // c] minus a gives [b, c], then [b, c, add].
                if (!photosList.get(photosList.size() - 1).getImg().equals("add")) {
                    photosList.add(addimg(1, "add"));
                }
                // The list now ends with the add tile, so size minus one is the number of real
                // photos. For example, with a maximum of 3, removing one photo from [a, b, add]
                // leaves [b, add], and 3 - 1 = 2 more photos may be picked.
                maxSelectNum = photosMaxNum - (photosList.size() - 1);
                adapter.setNewData(photosList);
            }
        });
    }

    /**物流公司*/
    @Override
    public void getExpressSuccess(List<ExpressListBean> beanList) {
        // Appends without clearing, so each call adds its companies to whatever expressDatas
        // already holds.
        if(beanList!=null&&beanList.size()>0){
            for(int i=0;i<beanList.size();i++){
                ExpressListBean bean=beanList.get(i);
                NameValueBean data= new NameValueBean();
                data.setId(bean.getId());
                data.setName(bean.getExpressName());
                expressDatas.add(data);}
        }
    }
    /**订单详情*/
    @Override
    public void getDetailSuccess(OrderDetailBean orderBean) {
        // A null bean leaves every view unchanged.
        if(orderBean!=null){
            tv_cjsj.setText(DataFlageUtil.getStringValue(orderBean.getCreateTime()));//创建时间
            tv_ddbh.setText(DataFlageUtil.getStringValue(orderBean.getGroupId()));//订单编号
            if(orderBean.getAddress()!=null){
                // Province, city, area and detail are joined with no separator between them.
                String addStr=DataFlageUtil.getStringValue(orderBean.getAddress().getProvince())
                        +DataFlageUtil.getStringValue(orderBean.getAddress().getCity())
                        +DataFlageUtil.getStringValue(orderBean.getAddress().getArea())
                        +DataFlageUtil.getStringValue(orderBean.getAddress().getDetail());
                //收货人地址
                tv_address.setText(addStr);
                //收货人
                tv_addressUser.setText(DataFlageUtil.getStringValue(orderBean.getAddress().getName()));
                //收货人电话
                tv_addressPhone.setText(DataFlageUtil.getStringValue(orderBean.getAddress().getPhone()));
            }
            //动态创建商品布局
            if(orderBean.getOrderGoodsList()!=null&&orderBean.getOrderGoodsList().size()>0) {
                // An empty or missing goods list leaves the adapter untouched.
                goodAdapter.setList(orderBean.getOrderGoodsList());
            }
        }
    }
    /**发货*/
    @Override
    public void deliverSuccess(String msg) {
        makeText("订单发货成功");
        // Ends the screen through SuperActivity's finishActivityForResult, passing no data.
        finishActivityForResult(null);
    }

    /**上传文件*/
    @Override
    public void uploadSuccess(String imgUrl) {
        // imgUrl is a comma-separated URL list; one trailing comma is dropped before splitting, so
        // "u1,u2," becomes [u1, u2].
        if(!TextUtils.isEmpty(imgUrl)){
            String addressUrl=imgUrl.substring(imgUrl.length()-1);
            if(addressUrl.contains(",")){
                imgUrl=imgUrl.substring(0,imgUrl.length()-1);}
            List<String> lsImgUrl=new ArrayList<>();
            String[] image=imgUrl.split(",");
            if(image.length>0){
                for(int j=0;j<image.length;j++){
                    lsImgUrl.add(image[j]);}}
            //编辑状态回显加号照片
            addShowImageData(lsImgUrl);
        }
    }

    //编辑状态回显加号照片
    private void addShowImageData(List<String> lsImgUrl){
        // Takes the add tile out before each append so that uploaded URLs always come before it;
        // for example, [add] with [u1, u2] gives [u1, u2], then 3 - 2 = 1 and [u1, u2, add].
        for (String img : lsImgUrl) {
            // A null entry ends the whole method at once, so the add tile and the adapter refresh
            // are skipped as well.
            if(null==img)return;
            removeAdd();
            photosList.add(addimg(0, img));
        }
        // At exactly photosMaxNum no add tile is re-added and maxSelectNum is left as it was, so
        // no further pick can start from the grid.
        if (photosList.size() == photosMaxNum) {
            removeAdd();
        } else {
            maxSelectNum = photosMaxNum - photosList.size();
            photosList.add(addimg(1, "add"));
        }
        photosAdapter.setNewData(photosList);
    }

    /**拍照上传*/
    private final int ACCESS_CAMERA = 127;
    /**
     * Requests only the permissions still missing, with code 127; below Android M it does nothing,
     * since such devices grant permissions at install time.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);}
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);}
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);}
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);}}
    }
    //请求权限回调接口
    private PermissionsUtils.IPermissionsResult permissionsResult=new PermissionsUtils.IPermissionsResult() {
        // This is the only route to setTakePhoto: the image picker opens only after
        // PermissionsUtils reports that the permissions are granted.
        @Override
        public void passPermissons() {
            setTakePhoto();
        }

        // Runs when PermissionsUtils reports a refusal; the alert offers the settings screen,
        // because a request from the app will no longer show the system prompt.
        @Override
        public void forbitPermissons() {
            //用户选择不再提示,此时手动提示用户开启权限
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许相机、存储权限，会导致APP无法选择图片，如需正常使用，请打开相机、存储权限。");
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
    };

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded so that PermissionsUtils can call permissionsResult; results
        // for code 127 from getPersimmions arrive here too.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    /**上传照片*/
    private static final int REQUEST_IMG_CODE = 101;
    /**
     * Same gating as in codeLogic, but both branches go through chekAndRequestPermissions with
     * permissionsResult, so a grant ends in setTakePhoto.
     */
    private void takephoto() {

        String[] permission={Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if(PermissionsUtils.getInstance().chekPermissions(this,permission,null)){
            PermissionsUtils.getInstance().chekAndRequestPermissions(this,permission,permissionsResult); }
        else{
            //申请权限
            ChoiceDialog dialog=new ChoiceDialog(activity,"提示"
                    ,"拍摄照片需要您授权拍照和存储权限","确定"
                    ,"取消");
            dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    // permission is effectively final, which is what lets this anonymous class
                    // capture it.
                    PermissionsUtils.getInstance().chekAndRequestPermissions(OrderDeliverUI.this,permission,permissionsResult);
                }

                @Override
                public void doCancel() {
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
                public void doForce() {}
            });
        }
    }

    //自定义图片选择器
    private  void setTakePhoto(){
        // Multi-select with the first cell used for the camera, capped at maxSelectNum, so the
        // number picked never exceeds the free slots computed earlier.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 第一个是否显示相机
                .needCamera(true)
                //自定义信息
                .statusBarColor(Color.parseColor("#6E94CD"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#6E94CD"))
                // 最大选择图片数量
                .maxNum(maxSelectNum)
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(OrderDeliverUI.this, config, REQUEST_IMG_CODE);
    }
    //-------------------------------------------------上传图片处理-----------------------------------------------
    private ImgBean addimg(int type, String img) {
        // Type 0 marks an uploaded URL and type 1 the add tile; submit and the grid tell them
        // apart by the type and by the "add" text.
        ImgBean imgBean = new ImgBean();
        imgBean.setImgType(type);
        imgBean.setImg(img);
        return imgBean;
    }

    private void removeAdd() {
        // Removes entries whose img equals "add"; callers expect at most one such tile.
        for (int j = 0; j < photosList.size(); j++) {
            if (photosList.get(j).getImg().equals("add")) {
                photosList.remove(j);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param photosList
     */
    private void uploadImgFile(List<String> photosList) {
        // All compressed files go up together in a single putUploadData call once every path has
        // either compressed or failed.
        final IdentityHashMap<String, File> files=new IdentityHashMap<>();
        final List<String> lubanlist=new ArrayList<>();
        // A one-element array, so the anonymous listener can change the count.
        final int[] failCount={0};
        for(int i=0;i<photosList.size();i++){
            lubanlist.add(photosList.get(i));
        }
        // Luban's ignoreBy(80) leaves images under 80 KB uncompressed; each path still produces
        // exactly one onSuccess or onError.
        Luban.with(this)
                .load(lubanlist)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件；每个文件用不同的键实例，以便同名键可并存
                        files.put(new String("files"),file);
                        // Uploads only after the last callback; for example, with 3 paths where 2
                        // compress and 1 fails, 3 == 2 + 1 and the two files are sent. If all
                        // fail, nothing is uploaded.
                        if (lubanlist.size() == files.size() + failCount[0] &&!files.isEmpty()) {
                            uploadP.putUploadData(FileTypeEnum.图片,files);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        e.printStackTrace();
                        // A failure counts toward completion, so the remaining successful files
                        // can still be uploaded.
                        failCount[0]++;
                        makeText("图片压缩失败");
                        if (lubanlist.size() == files.size() + failCount[0] &&!files.isEmpty()) {
                            uploadP.putUploadData(FileTypeEnum.图片,files);
                        }
                    }
                }).launch();
    }

    /**图片选择相机返回*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection is ignored and the grid stays as it was.
        if(resultCode!=RESULT_OK) return;
        if (REQUEST_IMG_CODE == requestCode) {
            // The selector returns the chosen local paths under the "result" extra; they are
            // compressed and uploaded, and the grid changes only when uploadSuccess returns the
            // URLs.
            if (data == null || !data.hasExtra("result")) {
                return;
            }
            List<String> photoPathAry = data.getStringArrayListExtra("result");
            if (photoPathAry != null && photoPathAry.size() > 0) {
                //编辑状态回显加号照片
                uploadImgFile(photoPathAry);
            }
        }
    }

    /**键盘事件*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();//关闭页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
