/*
 * Shows one appeal together with the order it concerns. initData reads the appeal id from the
 * launching Intent's "appealId" extra and creates the AppealP presenter, and codeLogic sets up the
 * goods and photo lists and asks the presenter for the detail. The presenter answers through
 * getAppealSuccess, which keeps the result in detailBean and fills the address, shop, goods,
 * money, order and appeal sections. Clicks on the bound views go through onViewClicked, which
 * reads detailBean. Cancelling goes through the presenter to appealCancelSuccess, which reloads
 * the detail with the same id.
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.main.AppealP;
import com.lannevan.hssyt.ui.main.ImagePagerUI;
import com.lannevan.hssyt.ui.mall.order.MddOrderDetailUI;
import com.lannevan.hssyt.ui.mall.order.OrderAppealUI;
import com.lannevan.hssyt.utils.AppealStatus;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback interfaces so AppealP can return the detail result and the
 * cancel result to this one screen.
 */
public class AppealWtjdDetailUI extends SuperActivity implements AppealP.DetailFace, AppealP.CancelFace{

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
    TextView tv_sumPrice;//合计总金额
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
    @BindView(R.id.btn_qxss)
    TextView btn_qxss;
    @BindView(R.id.btn_zcss)
    TextView btn_zcss;

    /**
     * Lists the order's goods; filled from the order info of each loaded detail.
     */
    private MallOrderGoodAdapter goodAdapter;
    /**
     * Holds the appeal image URLs; its list is what the image viewer receives when a photo is
     * tapped.
     */
    private AppealImgAdapter imgAdapter;
    private AppealP appealP;
    /**
     * Last detail received from the presenter; it stays null until the first getAppealSuccess with
     * a non-null bean, so click branches that read it check it first.
     */
    private AppealDetailBean detailBean;
    /**
     * Starts as an empty string so a launch without extras still passes a non-null id; if extras
     * exist but lack "appealId", getString yields null instead.
     */
    private String appealIdStr = "";
    /**
     * Two-decimal pattern, e.g. 12.5 becomes "12.50"; used only for the platform discount, shop
     * coupon and other-amount fields, while the rest go through getStringValue unformatted.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.act_appeal_wtjd_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter gets this screen as its callback target; codeLogic uses it, so it must be
        // created before codeLogic runs.
        appealP = new AppealP(this, activity);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            appealIdStr = data.getString("appealId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");
        initAdapter();
        title_bg.setAlpha(0);
        // Starts the load; the result arrives later through getAppealSuccess, so detailBean is
        // still null right after this call.
        appealP.getAppealDetailData(appealIdStr);
    }

    @Override
    protected void backActivity(){
        // Back navigation ends the screen through finishActivityForResult with null, the same path
        // onKeyDown uses for the back key.
        finishActivityForResult(null);
    }

    /**
     * 初始化RecyclerView的Adapter。
     */
    private void initAdapter() {
        LinearLayoutManager orderGoodManager = new LinearLayoutManager(activity);
        orderGoodManager.setOrientation(RecyclerView.VERTICAL);
        mrv_orderGood.setLayoutManager(orderGoodManager);
        goodAdapter = new MallOrderGoodAdapter();
        goodAdapter.setActivity(activity);
        mrv_orderGood.setAdapter(goodAdapter);

        // Four photo columns per row.
        GridLayoutManager orderimgManager = new GridLayoutManager(activity, 4);
        orderimgManager.setOrientation(RecyclerView.VERTICAL);
        mrv_appealPhoto.setLayoutManager(orderimgManager);
        imgAdapter = new AppealImgAdapter();
        imgAdapter.setActivity(activity);
        mrv_appealPhoto.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Copies the adapter's list into an array because the viewer takes the URLs as a
                // String[] extra; e.g. three images and a tap on the second send an array of
                // length 3 and image_index 1.
                List<String> list = imgAdapter.getList();
                // With a null or empty list no viewer is opened.
                if (list != null && list.size() > 0) {
                    String[] urls = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        urls[i] = list.get(i);
                    }
                    Intent intentPhoto = new Intent(activity, ImagePagerUI.class);
                    intentPhoto.putExtra("image_urls", urls);
                    intentPhoto.putExtra("image_index", position);
                    startActivity(intentPhoto);
                }
            }
        });
    }

    @OnClick({R.id.btn_contact, R.id.btn_qxss, R.id.tv_findOrder, R.id.btn_zcss, R.id.btn_bhfz})
    public void onViewClicked(View v) {
        // One fresh Bundle per click, filled only by the branches that open another screen.
        Bundle bundle=new Bundle();
        switch (v.getId()) {
            case R.id.btn_contact:
                // Dials the shop's contacts value only when the detail has loaded and the shop has
                // a non-empty contacts value; otherwise the tap does nothing.
                if (detailBean != null && detailBean.getOrderInfo().getShopInfo() != null && !TextUtils.isEmpty(detailBean.getOrderInfo().getShopInfo().getContacts())) {
                    DataFlageUtil.callPhone(activity, detailBean.getOrderInfo().getShopInfo().getContacts());
                }
                break;
            case R.id.btn_qxss:
                // Asks for confirmation first; only doEnter sends the cancel request, and the
                // other two callbacks leave the appeal as it is.
                new ChoiceDialog(activity, "提示", "您确定要取消该申述订单吗？", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doCancel() {
                    }

                    @Override
                    public void doEnter() {
                        appealP.putCancelAppealData(appealIdStr);
                    }

                    @Override
                    public void doForce() {
                    }
                });
                break;
            case R.id.tv_findOrder:
                if (detailBean != null) {
                    // The order id is the appeal's order id, turned into a string by
                    // concatenation.
                    bundle.putString("orderId",""+detailBean.getAppeal().getOrderId());
                    startActivity(MddOrderDetailUI.class, bundle);
                }
                break;
            case R.id.btn_zcss:
                // Opens a new appeal for this order with isFirst set to "1"; here the order id
                // comes from the order info rather than from the appeal.
                bundle.putString("isFirst","1");
                bundle.putString("orderId",""+detailBean.getOrderInfo().getId());
                startActivity(OrderAppealUI.class, bundle);
                break;
            case R.id.btn_bhfz:
                if (detailBean!=null){
                    // The copied value is the order's group id, the same value shown in tv_ddbh.
                    String orderNum =  DataFlageUtil.getStringValue(detailBean.getOrderInfo().getGroupId());
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", orderNum));
                    makeText("订单编号复制成功");
                }
                break;
        }
    }

    @Override
    public void getAppealSuccess(AppealDetailBean appealBean) {
        // A null result leaves the screen and detailBean as they were.
        if (appealBean != null) {
            detailBean = appealBean;
            OrderDetailBean orderBean = appealBean.getOrderInfo();
            AppeaBean appeal = appealBean.getAppeal();
            if (appeal != null) {
                // The status decides the state icon, the state and hint texts, the cancel button
                // and the appeal state label, all set by AppealStatus.
                AppealStatus.setOrderWtjdDetailByStatus(appeal.getStatus(),iv_orderState,tv_orderState,tv_orderHint,btn_qxss,tv_appealState);
            }
            if (orderBean.getAddress() != null) {
                tv_addressUser.setText(DataFlageUtil.getStringValue(orderBean.getAddress().getName()));
                tv_addressPhone.setText(DataFlageUtil.getStringValue(orderBean.getAddress().getPhone()));
                String addressStr = DataFlageUtil.getStringValue(orderBean.getAddress().getProvince())+DataFlageUtil.getStringValue(orderBean.getAddress().getCity())+DataFlageUtil.getStringValue(orderBean.getAddress().getArea());
                addressStr = addressStr + DataFlageUtil.getStringValue(orderBean.getAddress().getDetail());
                tv_address.setText(addressStr);
            }
            if (orderBean.getShopInfo() != null) {
                tv_shopName.setText(DataFlageUtil.getStringValue(orderBean.getShopInfo().getShopName()));
            }
            // A null or empty goods list leaves the adapter's current list in place.
            if (orderBean.getOrderGoodsList() != null && orderBean.getOrderGoodsList().size() > 0) {
                goodAdapter.setList(orderBean.getOrderGoodsList());
            }
            tv_hpje.setText("￥" + DataFlageUtil.getStringValue(orderBean.getGoodsTotalAmount()));
            // The total and the paid-amount field both show shouldPay.
            tv_sumPrice.setText("￥" + DataFlageUtil.getStringValue(orderBean.getShouldPay()));
            tv_yfje.setText("￥" + DataFlageUtil.getStringValue(orderBean.getShouldPay()));
            tv_ptyhj.setText("￥" + mFormat.format(orderBean.getPlatformCouponDiscount()));
            tv_yhje.setText("￥" + DataFlageUtil.getStringValue(orderBean.getDiscount()));
            tv_dpyhj.setText("￥" + mFormat.format(orderBean.getCouponAmount()));
            tv_cjsj.setText(DataFlageUtil.getStringValue(orderBean.getCreateTime()));
            tv_ddbh.setText(DataFlageUtil.getStringValue(orderBean.getGroupId()));
            tv_qtfy.setText("￥" + mFormat.format(orderBean.getOtherAmount()));
            tv_freight.setText("￥" + DataFlageUtil.getStringValue(orderBean.getFareAmount()));
            // Without an appeal object the whole appeal section is hidden.
            if (appeal != null) {
                ll_appeal.setVisibility(View.VISIBLE);
                tv_ssdd.setText(DataFlageUtil.getStringValue(orderBean.getOrderCode()));
                tv_appealTime.setText(DataFlageUtil.getStringValue(appeal.getCreateTime()));
                tv_appealContent.setText(DataFlageUtil.getStringValue(appeal.getAppealDescription()));
                if (appeal.getAppealReasonEntity() != null) {
                    tv_sslx.setText(appeal.getAppealReasonEntity().getName());
                    tv_ssyy.setText(appeal.getAppealReasonEntity().getRemark());
                }
                // Images arrive as one comma-separated string; e.g. "a.jpg,b.jpg" becomes two
                // entries, while a string with no comma becomes a single entry.
                String appealImg = appeal.getImages();
                if (!TextUtils.isEmpty(appealImg)) {
                    List<String> imgList = new ArrayList<>();
                    if (appeal.getImages().indexOf(",") != -1) {
                        String[] imgArr = appealImg.split(",");
                        if (imgArr != null && imgArr.length > 0) {
                            for (int i = 0; i < imgArr.length; i++) {
                                imgList.add(imgArr[i]);
                            }
                        }
                    } else {
                        imgList.add(appealImg);
                    }
                    // An empty image string skips setList, so any earlier image list stays shown.
                    imgAdapter.setList(imgList);
                }
                // The re-appeal button shows only when isFirst is 0 and status is 4.
                if (appeal.getIsFirst() == 0 && 4 == appeal.getStatus()) {
                    btn_zcss.setVisibility(View.VISIBLE);
                } else {
                    btn_zcss.setVisibility(View.GONE);
                }
                // The operation row is visible for status 0 or 4 and hidden for every other
                // status.
                if (0 == appeal.getStatus() || 4 == appeal.getStatus()) {
                    ll_operate.setVisibility(View.VISIBLE);
                } else {
                    ll_operate.setVisibility(View.GONE);
                }
            } else {
                ll_appeal.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void appealCancelSuccess(String msg) {
        makeText("取消申述成功");
        // Reloads the detail so the status-driven views and buttons reflect the cancellation.
        appealP.getAppealDetailData(appealIdStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回事件
            // Returning true consumes the back key so the default finish does not also run.
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
