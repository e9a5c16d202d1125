/*
 * Runs the screen for buying a circle hot-list promotion: the user picks one of their own
 * dynamics, picks a price slot, accepts the protocol and pays. codeLogic starts two presenter
 * requests, and their callbacks fill the screen. getDynamicSuccess decides whether the dynamic row
 * opens a picker or offers to publish, and getPaySuccess fills the slot grid and preselects the
 * first slot. The picker's result (request 222) sets tgtpStr and businessIdStr. The pay button
 * submits these with payIdStr, and a returned order id opens AdvertPayUI under request 111, whose
 * return closes this screen.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.advert.AdvTgsjAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.dialog.QzrmDialog;
import com.lannevan.hssyt.pop.BusinessChoicePopUtil;
import com.lannevan.hssyt.presenter.main.DynamicP;
import com.lannevan.hssyt.presenter.mall.AdvertP;
import com.lannevan.hssyt.ui.home.business.RealeaseBusinessUI;
import com.lannevan.hssyt.ui.home.business.RealeaseVideoUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 圈子热门推广-支付推广
 */

public class QzrmUI extends SuperActivity implements DynamicP.MyFace,AdvertP.ListFace{

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.iv_arrows)
    ImageView iv_arrows;
    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    private DynamicP dynamicP;
    private AdvertP advertP;
    private String tgtpStr = "";//推广图片
    private String payIdStr = "";//支付id
    private String payPriceStr = "";//支付金额
    /**
     * tgtpStr and businessIdStr are set together, only from a picked dynamic that has an image;
     * while they are empty, btn_pay refuses to submit.
     */
    private String businessIdStr="";//动态id
    /**
     * The adapter's pos marks the highlighted slot, and its list is the source that item clicks
     * read from.
     */
    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_qzrm;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter gets this activity as its callback receiver; codeLogic calls both, so
        // they must exist before it runs.
        advertP=new AdvertP(this,activity);
        dynamicP=new DynamicP(this,activity);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("圈子热门");
        // The two requests answer through getDynamicSuccess and getPaySuccess; the same "1" and
        // "6" arguments reappear in the putBuyAdvData call.
        dynamicP.getMyDynamicList(); //我的动态列表
        advertP.getAdvPayList("1","6");//获取推广时间段
    }

    private void initAdapter() {
        // Three columns, so for example six slots lay out as two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(gridLayoutManager);
        tgsjAdapter = new AdvTgsjAdapter<AdvPayListBean>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping cell 2 records the third slot's id and money as strings and moves the
                // highlight there; the full redraw clears the previous cell's highlight.
                AdvPayListBean ssBean =tgsjAdapter.getList().get(pos);
                payIdStr = ssBean.getId()+"";
                tgsjAdapter.setPos(pos);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=ssBean.getMoney()+"";
            }
        });
    }


    @OnClick({R.id.ll_dynamic, R.id.btn_qustion, R.id.btn_pay, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dynamic:
                // isHaveDt is set only by getDynamicSuccess, so until that callback arrives a tap
                // takes the publish branch.
                if(isHaveDt){
                    //更换动态
                    startActivityForResult(AdvDynamicChoiceUI.class,null,222);
                }else{
                    //弹出窗口选择发布照片视频
                    final BusinessChoicePopUtil businessChoicePopUtil = new BusinessChoicePopUtil(btn_add, activity);
                    // The publish screens are started without awaiting a result, and
                    // getMyDynamicList is requested only in codeLogic, so the row does not refresh
                    // on return.
                    businessChoicePopUtil.setPopClick(new BusinessChoicePopUtil.PopClickInterface() {
                        @Override
                        public void popImage() {
                            startActivity(RealeaseBusinessUI.class, null);
                        }

                        @Override
                        public void popVideo() {
                            startActivity(RealeaseVideoUI.class, null);
                        }

                        @Override
                        public void popCancel() {
                        }
                    });
                    businessChoicePopUtil.showAtLocation();
                }
                break;
            case R.id.btn_qustion:
                //弹窗告诉用户什么是圈子热门
                new QzrmDialog(activity).showDialog();
                break;
            case R.id.btn_pay:
                // The checks run in order (dynamic image, protocol box, price), and the first one
                // that fails shows its message and stops. payPriceStr stays empty only when no
                // slot was ever filled in, because a non-empty pay list preselects slot 0.
                if(TextUtils.isEmpty(tgtpStr)){
                    makeText("请选择对应的圈子");
                    return;
                }
                if(!cb_protocol.isChecked()){
                    makeText("请选择对应的协议");
                    return;
                }
                if(TextUtils.isEmpty(payPriceStr)){
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                // The response arrives in putBuySuccess.
                advertP.putBuyAdvData(tgtpStr,"1",payIdStr,"6",businessIdStr,"","","","");
                break;
            case R.id.tv_protocol:
                Bundle mBundle1 = new Bundle();
                mBundle1.putString("link", "");
                mBundle1.putString("webFlage", "推广");
                startActivity(SignWebUI.class, mBundle1);
                break;
            default:
                break;
        }
    }

    //获取支付列表成功
    @Override
    public void getPaySuccess(List<AdvPayListBean> payListBean) {
        //返回服务费价目
        if(payListBean!=null){
            // Any non-null list replaces the grid, even an empty one, while a null list leaves the
            // grid and selection unchanged.
            tgsjAdapter.setList(payListBean);
            //默认第一个，修改第一个的支付信息
            if(payListBean.size()>0){
                // Preselecting slot 0 gives btn_pay a price without a tap; for example, a first
                // slot with money 30 sets payPriceStr to "30".
                AdvPayListBean ssBean = payListBean.get(0);
                tgsjAdapter.setPos(0);
                payIdStr = ssBean.getId()+"";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=ssBean.getMoney()+"";
            }
        }
    }

    //广告购买成功
    @Override
    public void putBuySuccess(String orderId) {
        // A null order id ends the flow silently, and no payment screen opens.
        if(orderId!=null){
            Bundle mBundle=new Bundle();
            mBundle.putString("orderId",orderId);
            mBundle.putString("payPrice",payPriceStr);
            mBundle.putString("orderName","圈子热门广告购买");
            // The price passed on is the slot selected at tap time, and request code 111 makes the
            // payment screen's return close this page.
            startActivityForResult(AdvertPayUI.class, mBundle,111);
        }
    }

    /**
     * The flag defaults to false until the dynamic list has loaded.
     */
    private boolean isHaveDt = false; //是否有动态

    //获取动态
    @Override
    public void getDynamicSuccess(List<DynamicListBean> dynamicListBeans) {
        // A null list changes nothing. A non-empty list switches the row to choose mode (arrow
        // shown, add hidden), and an empty list switches it to publish mode and shows a toast.
        if(dynamicListBeans!=null){
            if(dynamicListBeans.size()>0){
                iv_arrows.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                tv_name.setText("请选择动态");
                isHaveDt=true;
            }else{
                makeText("您还没发布动态，先去发布一条动态吧");
                btn_add.setVisibility(View.VISIBLE);
                iv_arrows.setVisibility(View.GONE);
                tv_name.setText("请发布动态");
                isHaveDt=false;
            }
        }
    }

    //删除动态
    @Override
    public void dynamicDeleteSuccess(String s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from the payment screen closes this page whatever the result code.
        if(111==requestCode){
            finishActivity();
        }else if(222==requestCode){
            if(intent!=null){
                // The picker returns the chosen DynamicListBean serialized under "dynamicBean".
                DynamicListBean listBean =(DynamicListBean) intent.getExtras().getSerializable("dynamicBean");
                tv_name.setText(listBean.getContent());
                // The title always shows the dynamic's content, but the cover, tgtpStr and
                // businessIdStr change only when it has an image. A text-only pick therefore
                // leaves the earlier selection or empty values in place.
                if(listBean.getImgs()!=null && listBean.getImgs().size()>0){
                    // The first image's resolved URL is both loaded into the cover and sent as the
                    // promotion image.
                    String mUrl = DataFlageUtil.getImgUrl(activity, listBean.getImgs().get(0));
                    ImageLoaderUtil.getInstance().LoadImage(mUrl,iv_cover);
                    tgtpStr=mUrl;
                    businessIdStr=listBean.getId()+"";
                }
            }
        }
    }

    /**
     * 实体键的返回键关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back closes the page through activityFinish instead of the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
