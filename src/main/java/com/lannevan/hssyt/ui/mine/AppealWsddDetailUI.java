/*
 * Shows one appeal's detail screen: the order it concerns (address, shop, goods, amounts) and the
 * appeal itself (time, reason, description, photos). It also lets the user agree to or reject the
 * appeal. initData reads the appeal id from the intent, codeLogic sets up both lists and asks
 * AppealP for the detail, and AppealP answers through getAppealSuccess, which stores the bean and
 * fills the views. Clicks go to onViewClicked; the agree and reject buttons send the id to
 * AppealP, and their success callbacks request the detail again so the status views and buttons
 * refresh. Leaving, by the back key or the back button, goes through
 * finishActivityForResult(null).
 */
package com.lannevan.hssyt.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.AppealImgAdapter;
import com.lannevan.hssyt.adapter.mall.order.MallOrderGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.AppealDetailBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.presenter.main.AppealP;
import com.lannevan.hssyt.ui.main.ImagePagerUI;
import com.lannevan.hssyt.ui.mall.order.MddOrderDetailUI;
import com.lannevan.hssyt.utils.AppealStatus;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three AppealP callback interfaces so the presenter built in initData can hand
 * detail, agree and reject results straight back to this activity.
 */
public class AppealWsddDetailUI extends SuperActivity implements AppealP.DetailFace,AppealP.AgreeFace,AppealP.DisagreeFace {
    @BindView(R.id.title_bg)
    View title_bg;

    @BindView(R.id.iv_orderState)
    ImageView iv_orderState;
    @BindView(R.id.tv_orderState)
    TextView tv_orderState;
    @BindView(R.id.tv_orderHint)
    TextView tv_orderHint;
    @BindView(R.id.tv_addressUser)
    TextView tv_addressUser;
    @BindView(R.id.tv_addressPhone)
    TextView tv_addressPhone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.mrv_orderGood)
    RecyclerViewUtil mrv_orderGood;
    /**
     * Adapter for the order's goods rows; created in initAdapter and filled in getAppealSuccess.
     */
    private MallOrderGoodAdapter goodAdapter;

    @BindView(R.id.tv_yfje)
    TextView tv_yfje;
    @BindView(R.id.tv_hpje)
    TextView tv_hpje;
    @BindView(R.id.tv_dpyhj)
    TextView tv_dpyhj;
    @BindView(R.id.tv_ptyhj)
    TextView tv_ptyhj;
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_qtfy)
    TextView tv_qtfy;
    @BindView(R.id.tv_sumPrice)
    TextView tv_sumPrice;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;

    @BindView(R.id.ll_appeal)
    LinearLayout ll_appeal;
    @BindView(R.id.tv_appealTime)
    TextView tv_appealTime;
    @BindView(R.id.tv_appealState)
    TextView tv_appealState;
    @BindView(R.id.tv_sslx)
    TextView tv_sslx;
    @BindView(R.id.tv_ssyy)
    TextView tv_ssyy;
    @BindView(R.id.tv_ssdd)
    TextView tv_ssdd;
    @BindView(R.id.tv_findOrder)
    TextView tv_findOrder;
    @BindView(R.id.mrv_appealPhoto)
    RecyclerViewUtil mrv_appealPhoto;
    @BindView(R.id.tv_appealContent)
    TextView tv_appealContent;

    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.btn_tyss)
    TextView btn_tyss;
    @BindView(R.id.btn_jjss)
    TextView btn_jjss;
    /**
     * Holds the appeal photo URLs; its list is also what a tapped thumbnail passes to the image
     * pager.
     */
    private AppealImgAdapter imgAdapter;
    private AppealP appealP;
    /**
     * Last detail received; stays null until the first successful load, which is why the
     * find-order, contact and copy clicks check it first.
     */
    private AppealDetailBean detailBean;
    /**
     * Appeal id sent as-is to every AppealP request; stays "" when the intent has no extras and
     * becomes null if the extras lack the "appealId" key.
     */
    private String appealIdStr="";
    /**
     * Formats the platform coupon, shop coupon and other-cost amounts with exactly two decimals,
     * so 5 shows as "5.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId(){
        return R.layout.act_appeal_wsdd_detail;
    }

    @Override
    protected void initData(){
        super.initData();
        // codeLogic and the agree and reject clicks all call through this presenter.
        appealP=new AppealP(this,activity);
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            appealIdStr = extras.getString("appealId");
        }

    }

    @Override
    protected void codeLogic(){
        super.codeLogic();
        setBackBtn();
        setTitle("");
        // Adapters must be attached before the detail request, because getAppealSuccess calls
        // setList on both of them.
        initAdapter();
        // The title background starts fully transparent.
        title_bg.setAlpha(0);
        appealP.getAppealDetailData(appealIdStr);
    }

    @Override
    protected void backActivity() {
       // Closes with no result data, the same way the hardware back key does in onKeyDown.
       finishActivityForResult(null);
    }

    /**
     * Goods use a vertical list and appeal photos a four-column vertical grid; tapping a photo
     * opens ImagePagerUI on all photos, starting at the tapped one.
     */
    private void initAdapter(){
        LinearLayoutManager orderGoodLayout = new LinearLayoutManager(activity);
        orderGoodLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_orderGood.setLayoutManager(orderGoodLayout);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_appealPhoto.setLayoutManager(layoutManager);
        imgAdapter = new AppealImgAdapter();
        imgAdapter.setActivity(activity);
        mrv_appealPhoto.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<String> arrayList = imgAdapter.getList();
                // With no photos loaded there is nothing to page through.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                // The pager takes a String array under "image_urls" and the start position under
                // "image_index"; tapping the third of five photos sends five URLs and index 2.
                String[] arr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    arr[i] = arrayList.get(i);
                }
                Intent intent = new Intent(activity, ImagePagerUI.class);
                intent.putExtra("image_urls", arr);
                intent.putExtra("image_index", position);
                startActivity(intent);
            }
        });
    }

    /**
     * One handler serves the five clickable views wired in the view binding; only the order link
     * uses the bundle.
     */
    @OnClick({ R.id.tv_findOrder, R.id.btn_contact, R.id.btn_jjss,R.id.btn_tyss,R.id.btn_bhfz})
    public void onViewClicked(View view){
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.tv_findOrder://查看订单详情
                if(detailBean!=null){
                    // The order id is made a string by appending "" before it goes to
                    // MddOrderDetailUI.
                    bundle.putString("orderId",detailBean.getAppeal().getOrderId()+"");
                    startActivity(MddOrderDetailUI.class,bundle);
                }

                break;
            case R.id.btn_contact://联系商家
                // Dials only when the detail is loaded, the order has shop info and its contacts
                // text is non-empty.
                if(detailBean!=null&&detailBean.getOrderInfo().getShopInfo()!=null){
                    if (!TextUtils.isEmpty(detailBean.getOrderInfo().getShopInfo().getContacts())) {
                        DataFlageUtil.callPhone(activity,detailBean.getOrderInfo().getShopInfo().getContacts());
                    }
                }
                break;
            case R.id.btn_tyss://同意申诉
                // Agree and reject send only the appeal id and don't need a loaded detail; the
                // outcome comes back in appealAgreeSuccess or appealDisagreeSuccess.
                appealP.putAgreeAppealData(appealIdStr);
                break;
            case R.id.btn_jjss://拒绝申诉
                appealP.putDisagreeAppealData(appealIdStr);
                break;
            case R.id.btn_bhfz://复制订单编号
                if(detailBean!=null){
                    // Copies the order's group id, the same value shown in tv_ddbh, as plain text.
                    String groups=DataFlageUtil.getStringValue(detailBean.getOrderInfo().getGroupId());
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", groups);
                    clipboard.setPrimaryClip(clip);
                    makeText("订单编号复制成功");
                }
                break;
        }

    }

    @Override
    public void getAppealSuccess(AppealDetailBean bean) {
        if (bean!=null){
            detailBean=bean;
            OrderDetailBean appealInfo = bean.getOrderInfo();
            AppeaBean appealBean = bean.getAppeal();
            if (appealBean!=null) {
                // AppealStatus picks from the status the state icon, the texts, and whether the
                // agree and reject buttons and their row are shown.
                AppealStatus.setOrderWsddDetailByStatus(appealBean.getStatus(),iv_orderState,tv_orderState,
                        tv_orderHint,tv_appealState,btn_tyss,btn_jjss,ll_operate);
            }


            if(appealInfo.getAddress()!=null){
                tv_addressUser.setText(DataFlageUtil.getStringValue(appealInfo.getAddress().getName()));
                tv_addressPhone.setText(DataFlageUtil.getStringValue(appealInfo.getAddress().getPhone()));
                // Province, city, area and the street detail are concatenated, a missing one as "".
                String cityAddress=DataFlageUtil.getStringValue(appealInfo.getAddress().getProvince())
                        +DataFlageUtil.getStringValue(appealInfo.getAddress().getCity())+DataFlageUtil.getStringValue(appealInfo.getAddress().getArea());
                cityAddress+=DataFlageUtil.getStringValue(appealInfo.getAddress().getDetail());
                tv_address.setText(cityAddress);
            }
            if(appealInfo.getShopInfo()!=null){
                tv_shopName.setText(DataFlageUtil.getStringValue(appealInfo.getShopInfo().getShopName()));
            }
            // An empty or missing goods list leaves the adapter untouched, so rows from an earlier
            // load stay after a refresh.
            if (appealInfo.getOrderGoodsList()!=null&&appealInfo.getOrderGoodsList().size()>0) {
                goodAdapter.setList(appealInfo.getOrderGoodsList());
            }
            tv_hpje.setText("￥"+DataFlageUtil.getStringValue(appealInfo.getGoodsTotalAmount()));
            // The total and the payable field both show shouldPay.
            tv_sumPrice.setText("￥"+DataFlageUtil.getStringValue(appealInfo.getShouldPay()));
            tv_yfje.setText("￥"+DataFlageUtil.getStringValue(appealInfo.getShouldPay()));
            // Only these three amounts go through mFormat; the others are shown exactly as
            // getStringValue returns them.
            tv_ptyhj.setText("￥"+mFormat.format(appealInfo.getPlatformCouponDiscount()));
            tv_yhje.setText("￥"+DataFlageUtil.getStringValue(appealInfo.getDiscount()));
            tv_dpyhj.setText("￥"+mFormat.format(appealInfo.getCouponAmount()));//店铺优惠券
            tv_cjsj.setText(DataFlageUtil.getStringValue(appealInfo.getCreateTime()));
            tv_ddbh.setText(DataFlageUtil.getStringValue(appealInfo.getGroupId()));
            tv_qtfy.setText("￥"+mFormat.format(appealInfo.getOtherAmount()));
            tv_freight.setText("￥"+DataFlageUtil.getStringValue(appealInfo.getFareAmount()));

            // The appeal section is shown only when the detail carries an appeal.
            if(appealBean!=null) {
                ll_appeal.setVisibility(View.VISIBLE);
                tv_ssdd.setText(DataFlageUtil.getStringValue(appealInfo.getOrderCode()));
                tv_appealTime.setText(DataFlageUtil.getStringValue(appealBean.getCreateTime()));
                tv_appealContent.setText(DataFlageUtil.getStringValue(appealBean.getAppealDescription()));
                if(appealBean.getAppealReasonEntity()!=null){
                    tv_sslx.setText(appealBean.getAppealReasonEntity().getName());
                    tv_ssyy.setText(appealBean.getAppealReasonEntity().getRemark());


                }
                // Images come as one comma-separated string: "a,b" gives two photos, a value
                // without a comma gives one, and split drops trailing empty pieces, so "a,b," also
                // gives two. An empty string leaves the photo grid as it was.
                String ImgUrl = appealBean.getImages();
                if (!TextUtils.isEmpty(ImgUrl)) {
                    List<String> imgList = new ArrayList<>();
                    if (appealBean.getImages().indexOf(",")!=-1) {
                       String[] arr= ImgUrl.split(",");
                        if(arr.length>0){
                            for (int i=0;i<arr.length;i++){
                                imgList.add(arr[i]);
                            }
                        }
                    }else{
                        imgList.add(ImgUrl);
                    }
                    imgAdapter.setList(imgList);
                }

            }else{
                // When hidden, the section's views keep any values from an earlier load.
                ll_appeal.setVisibility(View.GONE);
            }



        }
    }

    @Override
    public void appealAgreeSuccess(String flage) {
        // The flage argument isn't read; fetching the detail again redraws the status and buttons
        // through getAppealSuccess.
        makeText("数据提交成功");
        appealP.getAppealDetailData(appealIdStr);
    }

    @Override
    public void appealDisagreeSuccess(String flage) {
        // Same refresh as after agreeing, so the screen reflects the rejection.
        makeText("数据提交成功");
        appealP.getAppealDetailData(appealIdStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so super never handles it, and the activity closes through
        // finishActivityForResult(null) just like backActivity.
        if(KeyEvent.KEYCODE_BACK==keyCode){
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
