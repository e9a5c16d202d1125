/*
 * Runs the purchase screen for a listing sign-up. codeLogic loads pay options with the fixed pair
 * "1", "1" into a vertical list, and getPaySuccess preselects the first one. A click moves the
 * selection, keeping payIdStr and payPriceStr paired. btn_pay needs only the protocol checkbox
 * before calling putBuyAdvData. putBuySuccess opens AdvertPayUI under request 111, and any return
 * from that request closes this screen.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.advert.YxbmPayAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.presenter.mall.AdvertP;

import java.util.List;

/**
 *  优选报名
 */
public class YxbmUI extends SuperActivity implements AdvertP.ListFace {

    private AdvertP advertP;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    private YxbmPayAdapter<AdvPayListBean> tgsjAdapter;

    private String payIdStr = "";
    private String payPriceStr = "";
    private String businessIdStr = "";

    @Override
    protected void initData() {
        super.initData();
        advertP = new AdvertP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");
        initAdapter();
        // Makes the title bar background fully transparent.
        title_bg.setAlpha(0f);
        advertP.getAdvPayList("1", "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yxbm;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_pay.setLayoutManager(linearLayoutManager);
        tgsjAdapter = new YxbmPayAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list. setPos plus
                // notifyDataSetChanged moves the highlight, and the price comes from the same bean
                // as the id.
                AdvPayListBean advPayListBean = tgsjAdapter.getList().get(position);
                payIdStr = advPayListBean.getId() + "";
                tgsjAdapter.setPos(position);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=advPayListBean.getMoney()+"";
            }
        });
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The protocol checkbox is the only check. The purchase sends the selected pay id
                // with type "1" in two slots, businessIdStr in the fifth, and empty strings
                // elsewhere.
                if (!cb_protocol.isChecked()) {
                    makeText("请选择对应的协议");
                    return;
                }
                advertP.putBuyAdvData("","1",payIdStr,"1",businessIdStr,"","","","");
                break;
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> beanList) {
        // A null list changes nothing, and a non-empty list preselects item 0. An empty list
        // clears the adapter but leaves payIdStr and payPriceStr at their earlier values.
        if (beanList != null) {
            tgsjAdapter.setList(beanList);
            if (beanList.size() > 0) {
                AdvPayListBean payListBean = beanList.get(0);
                tgsjAdapter.setPos(0);
                payIdStr = payListBean.getId() + "";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr=payListBean.getMoney()+"";
            }
        }
    }

    @Override
    public void putBuySuccess(String returnStr) {
        // A null order id does nothing. Otherwise payment opens with the selected price and a
        // fixed order name under request 111.
        if(returnStr!=null){
            Bundle bundle = new Bundle();
            bundle.putString("orderId", returnStr);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName","优选报名广告购买");
            startActivityForResult(AdvertPayUI.class,bundle,111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from payment closes this screen, whether
        // it was RESULT_OK or cancelled.
        if(111==requestCode){
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish and is reported as handled; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
