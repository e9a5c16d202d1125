/*
 * Shows a finished personal verification. At start it asks AuthenP for the personal record with
 * the arguments "1" and "". The callback then writes name, ID number and modified time into three
 * text views, each passed through DataFlageUtil.getStringValue.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AuthenInfoBean;
import com.lannevan.hssyt.presenter.mall.AuthenP;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * 个人认证 --- 认证成功
 */
public class GrrzSucceedUI extends SuperActivity implements AuthenP.InfoFace {

    @BindView(R.id.tv_zsxm)
    TextView tv_zsxm;           //真实姓名

    @BindView(R.id.tv_sfzhm)
    TextView tv_sfzhm;         //身份证号码

    @BindView(R.id.tv_rzsj)
    TextView tv_rzsj;          //认证时间

    private AuthenP authenP;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_grrz_succeed;
    }

    @Override
    protected void initData() {
        super.initData();
        authenP = new AuthenP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        setTitle("实名认证");

        // The reply arrives later in getGrrzInfoSuccess.
        authenP.getGrrzInfoData("1","");
    }


    @Override
    public void getGrrzInfoSuccess(AuthenInfoBean bean) {
        // A null bean leaves the text views as the layout set them.
        if (bean != null) {
            tv_zsxm.setText(DataFlageUtil.getStringValue(bean.getUserName()));
            tv_sfzhm.setText(DataFlageUtil.getStringValue(bean.getIdNum()));
            tv_rzsj.setText(DataFlageUtil.getStringValue(bean.getModified()));
        }
    }

    @Override
    public void getQygtgshInfoSuccess(AuthenInfoBean bean) {

    }



    /**
     * Back finishes through activityFinish without a result. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
