/*
 * Shows a finished enterprise verification record. It reads an id from the launch extras, asks
 * AuthenP for the record, and fills six text views when the record arrives through
 * getQygtgshInfoSuccess. Back closes the page with activityFinish.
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

public class QyrzSucceedUI extends SuperActivity implements AuthenP.InfoFace{

    @BindView(R.id.tv_qymc)
    TextView tv_qymc;
    @BindView(R.id.tv_frdb)
    TextView tv_frdb;
    @BindView(R.id.tv_frxm)
    TextView tv_frxm;
    @BindView(R.id.tv_sfzhm)
    TextView tv_sfzhm;
    @BindView(R.id.tv_qyyyzz)
    TextView tv_qyyyzz;
    @BindView(R.id.tv_rzsj)
    TextView tv_rzsj;

    private String idStr="";
    private AuthenP authenP;
    @Override
    protected void initData() {
        super.initData();
        authenP = new AuthenP(this,activity);
        // Without extras, idStr stays "" and that empty id is still passed to the request.
        Bundle bu = getIntent().getExtras();
        if (bu!=null){
            idStr = bu.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("企业认证");
        // The request is sent only after setup, so authenP from initData already exists.
        authenP.getQygtgshInfoData(idStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_qyrz_succeed;
    }

    @Override
    public void getQygtgshInfoSuccess(AuthenInfoBean bean) {
        // A null record leaves all six views at their layout defaults.
        if (bean !=null){
            tv_qymc.setText(DataFlageUtil.getStringValue(bean.getSignName()));
            tv_frdb.setText(DataFlageUtil.getStringValue(bean.getLegalName()));
            tv_qyyyzz.setText(DataFlageUtil.getStringValue(bean.getLicenceNo()));
            // tv_frxm and tv_frdb are both filled from getLegalName.
            tv_frxm.setText(DataFlageUtil.getStringValue(bean.getLegalName()));
            tv_rzsj.setText(DataFlageUtil.getStringValue(bean.getUpdateTime()));
            tv_sfzhm.setText(DataFlageUtil.getStringValue(bean.getContactLicenceNo()));
        }
    }

    @Override
    public void getGrrzInfoSuccess(AuthenInfoBean bean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the page; other keys go to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
