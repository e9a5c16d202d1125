/*
 * Shows a completed verification record. initData reads the "id" extra, codeLogic asks AuthenP for
 * that record, and the getQygtgshInfoSuccess callback copies four fields into the bound TextViews.
 * The toolbar back action and the back key both end the screen with finishActivityForResult(null),
 * so the launching screen gets a result either way.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AuthenInfoBean;
import com.lannevan.hssyt.presenter.mall.AuthenP;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 个体工商户_认证成功
 */
public class GtgshrzSucceedUI extends SuperActivity implements AuthenP.InfoFace {
    
    @Override
    protected void initData() {
        super.initData();
        authenP = new AuthenP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // idStr stays empty when no extras are passed and becomes null if extras lack "id";
            // either value goes to the request unchanged.
            idStr = bundle.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个体工商户认证");
        authenP.getQygtgshInfoData(idStr);
    }

    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }

    private AuthenP authenP;
    private String idStr = "";
    @BindView(R.id.tv_qymc)
    TextView tv_qymc;
    @BindView(R.id.tv_frdb)
    TextView tv_frdb;
    @BindView(R.id.tv_qyyyzz)
    TextView tv_qyyyzz;
    @BindView(R.id.tv_rzsj)
    TextView tv_rzsj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_gtgshrz_succeed;
    }

    /**
     * Required by AuthenP.InfoFace; this screen only calls getQygtgshInfoData, so this callback
     * has nothing to do here.
     */
    @Override
    public void getGrrzInfoSuccess(AuthenInfoBean infoBean) {

    }

    @Override
    public void getQygtgshInfoSuccess(AuthenInfoBean infoBean) {
        // A null bean leaves the labels as the layout set them.
        if (infoBean != null) {
            tv_qymc.setText(DataFlageUtil.getStringValue(infoBean.getSignName()));
            tv_frdb.setText(DataFlageUtil.getStringValue(infoBean.getLegalName()));
            tv_qyyyzz.setText(DataFlageUtil.getStringValue(infoBean.getLicenceNo()));
            tv_rzsj.setText(DataFlageUtil.getStringValue(infoBean.getUpdateTime()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
