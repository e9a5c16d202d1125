/*
 * Shows the current user's four qualification certificates. It asks AuthenP for each certificate
 * type's review state and restyles that type's button from the result. Types 1 to 4 follow the
 * same path: onResume requests all four, getAuthenSuccess or getAuthenFailure picks the button for
 * the type, and flageAuthenData sets its text and colors and records a per-type flag. These flags
 * are shared by the callbacks and onViewClicked. A click opens AuthenUploadUI only while its flag
 * is false, that is, when nothing is uploaded or the review failed.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.MyAuthenBean;
import com.lannevan.hssyt.presenter.mall.AuthenP;

/**
 * 功能：我的资质界面
 */
public class MyAuthenUI extends SuperActivity implements AuthenP.MyFace {
    @BindView(R.id.btn_uploadOne)
    TextView btn_uploadOne;
    @BindView(R.id.btn_uploadTwo)
    TextView btn_uploadTwo;
    @BindView(R.id.btn_uploadThree)
    TextView btn_uploadThree;
    @BindView(R.id.btn_uploadFour)
    TextView btn_uploadFour;

    /**
     * Created on the first onResume and reused on later ones.
     */
    private AuthenP authenP;
    /**
     * Each flag is true while its type is under review or approved, and then blocks a new upload.
     * All start false, so a click before the first result arrives still opens the upload screen.
     * The flags for two, three and four follow the same rule for types 2, 3 and 4.
     */
    private boolean authenOne = false;//工商营业执照审核标志
    private boolean authenTwo=false;
    private boolean authenThree=false;
    private boolean authenFour=false;

    @Override
    protected void onResume() {
        super.onResume();
        // Querying again in onResume, not only at creation, refreshes every button when the user
        // returns from the upload screen.
        if (authenP==null)
            authenP=new AuthenP(this,activity);
        authenP.getMyAuthenData(1);//工商营业执照
        authenP.getMyAuthenData(2);//食品经营许可证
        authenP.getMyAuthenData(3);//农药生产许可证
        authenP.getMyAuthenData(4);//种子生产经营许可证
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的资质");

    }

    @OnClick({R.id.btn_uploadFour, R.id.btn_uploadThree,R.id.btn_uploadTwo, R.id.btn_uploadOne})
    public void onViewClicked(View view) {
        // Each case checks its own flag and passes the type number, the certificate names and a
        // shared hint. A type that is already under review or approved does nothing.
        switch (view.getId()) {
            case R.id.btn_uploadFour://种子生产经营许可证上传
                if (!authenFour)
                toInentUploadAuthenAct(4,"《农作物种子生产经营许可证》/《种子备案登记》和授权人的《种子生产经营许可证》（若备案登记中不包含种子的目录，还须提供授权人授权的《种子的目录》）","请上传相关资质，货品诚信更高");
                break;
            case R.id.btn_uploadOne://工商营业执照上传
                if (!authenOne)
                toInentUploadAuthenAct(1,"工商营业执照","请上传相关资质，货品诚信更高");
                break;
            case R.id.btn_uploadThree://农药生产许可证上传
                if (!authenThree)
                toInentUploadAuthenAct(3,"农药生产许可证/工业产品生产许可证/农药经营许可证","请上传相关资质，货品诚信更高");
                break;
            case R.id.btn_uploadTwo://食品经营许可证上传
                if (!authenTwo)
                toInentUploadAuthenAct(2,"食品经营许可证/食品生产许可证/食品小作坊登记证/预包装食品销售备案证明","请上传相关资质，货品诚信更高");
                break;
        }
    }

    //获取审核结果
    @Override
    public void getAuthenSuccess(MyAuthenBean authenBean, int type) {
        // The type returned with the callback chooses the button, so the four requests can answer
        // in any order. A type outside 1 to 4 is ignored.
        switch (type){
            case 1:
                flageAuthenData(btn_uploadOne,authenBean.getAdopt(),type);
                break;
            case 2:
                flageAuthenData(btn_uploadTwo,authenBean.getAdopt(),type);
                break;
            case 3:
                flageAuthenData(btn_uploadThree,authenBean.getAdopt(),type);
                break;
            case 4:
                flageAuthenData(btn_uploadFour,authenBean.getAdopt(),type);
                break;
        }
    }

    @Override
    public void getAuthenFailure(String error, int type) {
        // Any failure is shown with adopt -1, the same as not uploaded, so the button reads 上传 and
        // uploading is allowed again.
        switch (type){
            case 1:
                flageAuthenData(btn_uploadOne,-1,type);
                break;
            case 2:
                flageAuthenData(btn_uploadTwo,-1,type);
                break;
            case 3:
                flageAuthenData(btn_uploadThree,-1,type);
                break;
            case 4:
                flageAuthenData(btn_uploadFour,-1,type);
                break;
        }
    }
    /**
     * Maps adopt to a state. Values -1 and 2 give a red outline with red text and clear the flag.
     * Value 0 gives a green fill and sets the flag. Any other value, for example 1, counts as
     * approved and also sets the flag.
     */
    private void flageAuthenData(TextView btn_authen,int adopt,int type ){
        if (-1 == adopt) {//未上传
            btn_authen.setText("上传");
            btn_authen.setBackgroundResource(R.drawable.view_shape_line_red_20);
            btn_authen.setTextColor(getResources().getColor(R.color.colorDD0404));
            setAuthenState(type,false);
        } else if (2 == adopt) {//审核失败
            btn_authen.setText("审核失败");
            btn_authen.setBackgroundResource(R.drawable.view_shape_line_red_20);
            btn_authen.setTextColor(getResources().getColor(R.color.colorDD0404));
            setAuthenState(type,false);
        } else if (0 == adopt) {//审核中
            btn_authen.setText("审核中");
            btn_authen.setBackgroundResource(R.drawable.view_shape_green_20);
            btn_authen.setTextColor(getResources().getColor(R.color.white));
            setAuthenState(type,true);
        } else {//审核通过
            btn_authen.setText("已审核");
            btn_authen.setBackgroundResource(R.drawable.view_shape_green_20);
            btn_authen.setTextColor(getResources().getColor(R.color.white));
            setAuthenState(type,true);
        }
    }

    /**
     * 设置资质状态
     */
    private void setAuthenState(int type, boolean isAuthen) {
        // Types outside 1 to 4 change no flag.
        switch (type) {
            case 1:
                authenOne = isAuthen;
                break;
            case 2:
                authenTwo = isAuthen;
                break;
            case 3:
                authenThree = isAuthen;
                break;
            case 4:
                authenFour =isAuthen;
                break;
        }
    }
    /**
     * 跳转到上传资质界面
     */
    private void toInentUploadAuthenAct(int anthenType, String authenName,String authenIntro) {
        Bundle bundle=new Bundle();
        // The type is sent as a string under the key authenType, for example 4 becomes "4", along
        // with the name and intro texts.
        bundle.putString("authenType",anthenType+"");
        bundle.putString("intro",authenIntro);
        bundle.putString("name",authenName);
        startActivity(AuthenUploadUI.class,bundle);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and closes through activityFinish instead of the default handling.
        // Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_my;
    }



}
