/*
 * Purchase screen for a single advert kind that needs no image, type or product choice. AdvertP
 * loads price plans into a three-column grid, and the first plan is preselected. btn_pay submits
 * the chosen plan once the agreement box is ticked. A created order opens AdvertPayUI under
 * request 111.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.advert.AdvTgsjAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.presenter.mall.AdvertP;
import com.lannevan.hssyt.ui.mine.SignWebUI;

import java.util.List;

/**
 * 排名提前
 */
public class PmtqUI extends SuperActivity implements AdvertP.ListFace {

    @BindView(R.id.mrv_pay)
    RecyclerView mrv_pay;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    private String payIdStr = "";
    private String goodIdStr = "";
    /**
     * Empty until a plan loads; btn_pay refuses to submit while it is empty.
     */
    private String payPriceStr = "";

    private AdvertP advertP;

    private AdvTgsjAdapter<AdvPayListBean> tgsjAdapter;

    @Override
    protected void initData() {
        super.initData();
        advertP = new AdvertP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter is created before the plan request because getPaySuccess fills it.
        initAdapter();
        setTitle("排名提前");
        // Plan request with an empty first argument and "5"; the purchase below passes the same
        // "5".
        advertP.getAdvPayList("", "5");
    }

    /**
     * 初始列表数据
     */
    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mrv_pay.setLayoutManager(layoutManager);
        tgsjAdapter = new AdvTgsjAdapter<>();
        mrv_pay.setAdapter(tgsjAdapter);
        tgsjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clicking a cell selects that plan's id and price, and the full refresh redraws
                // the highlight.
                AdvPayListBean item = tgsjAdapter.getList().get(position);
                payIdStr = item.getId() + "";
                tgsjAdapter.setPos(position);
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = item.getMoney() + "";
            }
        });
    }

    @OnClick({R.id.tv_protocol, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Only two checks apply here, in order: agreement ticked, then a loaded price.
                if (!cb_protocol.isChecked()) {
                    makeText("请选择对应的协议");
                    return;
                }
                if (TextUtils.isEmpty(payPriceStr)) {
                    makeText("暂未开放，请敬请期待");
                    return;
                }
                advertP.putBuyAdvData("", "", payIdStr, "5", "", "", goodIdStr, "", "");
                break;
            case R.id.tv_protocol:
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "推广");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void getPaySuccess(List<AdvPayListBean> list) {
        if (list != null) {
            tgsjAdapter.setList(list);
            // Unlike GydtzwUI, an empty list leaves the previous plan id and price in place.
            if (list.size() > 0) {
                AdvPayListBean payListBean = list.get(0);
                //默认选中第一个
                tgsjAdapter.setPos(0);
                payIdStr = payListBean.getId() + "";
                tgsjAdapter.notifyDataSetChanged();
                payPriceStr = payListBean.getMoney() + "";
            }
        }
    }

    @Override
    public void putBuySuccess(String orderId) {
        // A null order id opens nothing; otherwise the order id and the price are passed to
        // AdvertPayUI.
        if (null != orderId) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("payPrice", payPriceStr);
            bundle.putString("orderName", "排名提前广告购买");
            startActivityForResult(AdvertPayUI.class, bundle, 111);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_pmtq;
    }
}
