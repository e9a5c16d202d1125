/*
 * Shows one group-buy. initData takes the CrowdListBean passed under "crowdBean", and codeLogic
 * sets up the list and asks CrowdP for the detail by that bean's id. getDetailSuccess then fills
 * the screen. The header texts come from the passed bean, not from the detail response; the
 * response decides whether the header is filled and supplies the goods list.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.crowd.CrowdInfoAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.CrowdDetailBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.presenter.mall.CrowdP;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 团购详情
 */

public class CrowdInfoUI extends SuperActivity implements CrowdP.DetailFace {
    @BindView(R.id.tv_name)
    TextView tv_name; //团购内容
    @BindView(R.id.tv_time)
    TextView tv_time; //时间
    @BindView(R.id.mrv_crowdInfo)
    RecyclerView mrv_crowdInfo; //展示的商品列表
    @BindView(R.id.tv_startCount)
    TextView tv_startCount; //成团要求件数
    @BindView(R.id.tv_price)
    TextView tv_price; //团购价格
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//空布局

    private CrowdInfoAdapter<CrowdDetailBean.GoodsBean> cAdapter; //适配器
    private CrowdP crowdP;
    /**
     * Assigned only in initData from the extras; codeLogic and getDetailSuccess read its id and
     * display fields.
     */
    private CrowdListBean crowdBean;//团购信息Model

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_info;
    }

    @Override
    protected void initData() {
        super.initData();
        crowdP = new CrowdP(this, activity);
        // The starting intent must carry the bean under "crowdBean", because codeLogic reads its
        // id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            crowdBean = (CrowdListBean) bundle.getSerializable("crowdBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("团购详情");

        // The id is sent as a string, so 7 becomes "7".
        crowdP.getCrowdDetailData(crowdBean.getId()+"");
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager mgr = new LinearLayoutManager(activity);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_crowdInfo.setLayoutManager(mgr);
        cAdapter = new CrowdInfoAdapter<>();
        cAdapter.setActivity(activity);
        mrv_crowdInfo.setAdapter(cAdapter);
    }

    @Override
    public void getDetailSuccess(CrowdDetailBean data) {
        // A null response leaves the header texts unchanged but still shows the empty layout
        // below.
        if (data != null){
            //团购信息
            tv_name.setText(DataFlageUtil.getStringValue(crowdBean.getDescription()));
            // The start amount gets the 件 suffix, so 10 reads "10件"; the price gets a ￥ prefix and
            // the time reads as start—end.
            tv_startCount.setText(DataFlageUtil.getIntValue( crowdBean.getStartAmount())+"件");
            tv_price.setText("￥"+DataFlageUtil.getStringValue(crowdBean.getGroupBuyPrice()));
            tv_time.setText("活动时间："+ DataFlageUtil.getStringValue(crowdBean.getStartTime())+"—"+DataFlageUtil.getStringValue(crowdBean.getEndTime()));
        }
        //商品信息
        if (data != null && data.getGoods() != null){
            cAdapter.setList(data.getGoods());
            if (data.getGoods().size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_crowdInfo.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                mrv_crowdInfo.setVisibility(View.VISIBLE);
            }
        }else {
            ll_nodata.setVisibility(View.VISIBLE);
            mrv_crowdInfo.setVisibility(View.GONE);
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here; other keys fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        // Back closes through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
