/*
 * Shows the merchant certification screen with three cards (personal, enterprise, individual
 * business) and keeps them in step with server results. codeLogic asks the presenter for personal
 * records. getGrrzSuccess draws them and, unless personal is passed or under review, asks for the
 * ENTERPRISE and INDIVIDUAL records, whose answers arrive through getQygtgshSuccess. Both
 * callbacks write the shared flag, state-code and id fields, then hand them to flageAuthenData,
 * which redraws all three cards and rebinds the buttons. A passed or reviewing state on any one
 * card forces the other two to -1, drawn as not granted. Returning from a certification flow with
 * RESULT_OK restarts the whole chain.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.AuthenGrBean;
import com.lannevan.hssyt.bean.mall.AuthenQyBean;
import com.lannevan.hssyt.presenter.mall.AuthenP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

public class AuthenMainUI extends SuperActivity implements AuthenP.MainFace {

    @BindView(R.id.tv_grrzState)
    TextView tv_grrzState;
    @BindView(R.id.tv_grrzTv)
    TextView tv_grrzTv;
    @BindView(R.id.btn_grrz)
    TextView btn_grrz;

    @BindView(R.id.tv_qyrzState)
    TextView tv_qyrzState;
    @BindView(R.id.tv_qyrzTv)
    TextView tv_qyrzTv;
    @BindView(R.id.btn_qyrz)
    TextView btn_qyrz;

    @BindView(R.id.tv_gtgshState)
    TextView tv_gtgshState;
    @BindView(R.id.tv_gtgshrzTv)
    TextView tv_gtgshrzTv;
    @BindView(R.id.btn_gtgshrz)
    TextView btn_gtgshrz;

    /**
     * codeLogic and onActivityResult call into this presenter, so initData must have run before
     * either of them.
     */
    private AuthenP authenP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authen_main;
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
        setTitle("商户认证");

        // Only the personal request is made here; the other two cards are requested from
        // getGrrzSuccess once the personal state allows it.
        authenP.getGrrzData();
    }

    /**
     * True only while that card is certified; the render switches between a details button and the
     * not-yet-certified states on these.
     */
    private boolean grFlage = false;
    private boolean qyFlage = false;
    private boolean gtgshFlage = false;

    /**
     * State codes per card: 1 passed, 2 rejected, 3 reviewing, -1 blocked because another card is
     * passed or reviewing; 0 or any other value draws as not started.
     */
    private int grType = 0;
    private int qyType = 0;
    private int gtgshType = 0;

    /**
     * Ids of completed enterprise and individual records, sent as "id" to their details screens;
     * adoptStr becomes "2" after a rejected personal render and is sent as "adopt" to the personal
     * flow.
     */
    private String qyrzIdStr = "";
    private String gtgshrzIdStr = "";
    private String adoptStr = "";
    @Override
    public void getGrrzSuccess(List<AuthenGrBean> bean) {
        // A null list changes nothing and sends no further requests.
        if(bean!=null){
            // Only the personal state is reset before the scan; the enterprise and individual
            // fields keep their earlier values until their own callbacks arrive.
            grFlage = false;
            grType = 0;
            if(bean.size()>0){
                for (int i = 0; i < bean.size(); i++) {
                    AuthenGrBean authenGrBean = bean.get(i);
                    // grType takes the adopt value of each type-0 item in turn. If the loop ends
                    // without returning, grType holds the last type-0 item's value, or 0 when the
                    // list has no type-0 item.
//                    认证的类型,0：个人
                    int nowType = DataFlageUtil.getIntValue(authenGrBean.getType());
                    if(nowType == 0){
                        grType = authenGrBean.getAdopt();
//                        1，通过
                        if(1 == DataFlageUtil.getIntValue(grType)){
                            grFlage = true;

                            qyFlage = false;
                            qyType = -1;

                            gtgshFlage = false;
                            gtgshType = -1;

                            flageAuthenData(grFlage, qyFlage, gtgshFlage,

                                    grType, qyType, gtgshType);

                            return;
                        }else if(3 == DataFlageUtil.getIntValue(grType)){
//                            3，审核中
                            grFlage = false;

                            // Under review is handled like passed: the other two cards are blocked
                            // and are not fetched.
                            qyFlage = false;
                            qyType = -1;

                            gtgshFlage = false;
                            gtgshType = -1;

                            flageAuthenData(grFlage, qyFlage, gtgshFlage,

                                    grType, qyType, gtgshType);
                            return;
                        }
                    }
                }
            }else{
                // An empty list draws the personal card as not started.
                grFlage = false;
                grType = 0;
            }

            // Example: items [{type 1, adopt 1}, {type 0, adopt 2}] skip the first, set grType to
            // 2 from the second and reach this render, which shows personal as rejected with a
            // retry button before both other cards are requested.
            flageAuthenData(grFlage, qyFlage, gtgshFlage,

                    grType, qyType, gtgshType);

            /**
             * ENTERPRISE 企业
             * INDIVIDUAL 工商户
             */
            authenP.getQygtgshData("ENTERPRISE");
            // Both requests report through getQygtgshSuccess, told apart by the type string; each
            // answer redraws all three cards, so when both change fields the later answer decides
            // what is shown.
            authenP.getQygtgshData("INDIVIDUAL");
        }
    }

    @Override
    public void getQygtgshSuccess(String type, AuthenQyBean bean) {
        // Status strings map to codes: COMPLETED 1, REVIEWING 3, REVIEW_BACK 2; any other status
        // leaves this card's fields untouched before the final render.
        if("ENTERPRISE".equals(type)){
            if("COMPLETED".equals(bean.getStatus())){
                // Kept as text so the click handler can put it straight into the Bundle.
                qyrzIdStr = bean.getId()+"";
                qyFlage = true;
                qyType = 1;

                // Completing enterprise blanks the personal and individual cards, even if the
                // personal result set them earlier.
                grFlage = false;
                grType = -1;

                gtgshFlage = false;
                gtgshType = -1;

                flageAuthenData(grFlage, qyFlage, gtgshFlage,

                        grType, qyType, gtgshType);
                return;
            }else if("REVIEWING".equals(bean.getStatus())){
                qyFlage = false;
                qyType = 3;

                grFlage = false;
                grType = -1;

                gtgshFlage = false;
                gtgshType = -1;

                flageAuthenData(grFlage, qyFlage, gtgshFlage,

                        grType, qyType, gtgshType);
                return;
            }else if("REVIEW_BACK".equals(bean.getStatus())){
                // Rejection does not block the other cards; it falls through to the shared render
                // at the end.
                qyFlage = false;
                qyType = 2;
            }
        }else if("INDIVIDUAL".equals(type)){
            if("COMPLETED".equals(bean.getStatus())){
                gtgshrzIdStr = bean.getId()+"";
                gtgshFlage = true;
                gtgshType = 1;

                grFlage = false;
                grType = -1;

                qyFlage = false;
                qyType = -1;

                flageAuthenData(grFlage, qyFlage, gtgshFlage,

                        grType, qyType, gtgshType);
                return;
            }else if("REVIEWING".equals(bean.getStatus())){
                gtgshFlage = false;
                gtgshType = 3;

                grFlage = false;
                grType = -1;

                qyFlage = false;
                qyType = -1;

                flageAuthenData(grFlage, qyFlage, gtgshFlage,

                        grType, qyType, gtgshType);
                return;
            }else if("REVIEW_BACK".equals(bean.getStatus())){
                gtgshFlage = false;
                gtgshType = 2;
            }
        }

        // Reached for REVIEW_BACK, an unknown status or an unknown type string, and redraws with
        // whatever the fields currently hold.
        flageAuthenData(grFlage, qyFlage, gtgshFlage,

                grType, qyType, gtgshType);
    }
    /**
     * Each card is drawn from its flag first, then from its code; every caller passes the matching
     * fields, so parameters and fields agree.
     */
    private void flageAuthenData(boolean grFlage, boolean qyFlage, boolean gtgshFlage,
                                 int grAdopt, int qyAdopt, int gtgshAdopt){
//        grFlage qyFlage gtgshFlage:是否认证
//        grAdopt qyAdopt gtgshAdopt：认证状态
        if (grFlage) {
            tv_grrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
            tv_grrzTv.setText("您已获得个人认证，已获得以下权益");
            tv_grrzState.setVisibility(View.VISIBLE);
            btn_grrz.setVisibility(View.VISIBLE);
            btn_grrz.setText("查看认证详情");
            tv_grrzState.setText("已认证");
        } else {
            tv_grrzTv.setText("完成认证后可获得一下权益");
            // A rejected personal card keeps its button as a retry, while a rejected enterprise or
            // individual card hides its button.
            if (2 == grAdopt) {
                tv_grrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_grrzState.setVisibility(View.VISIBLE);
                btn_grrz.setVisibility(View.VISIBLE);
                tv_grrzState.setText("认证失败");
                btn_grrz.setText("重新认证");
                // Cleared in every other non-certified branch; the certified branch leaves it as
                // it was.
                adoptStr = "2";
            } else if (3 == grType) {
                tv_grrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
                tv_grrzState.setVisibility(View.VISIBLE);
                btn_grrz.setVisibility(View.GONE);
                tv_grrzState.setText("审核中");
                adoptStr = "";
            } else if (-1 == grType) {
                tv_grrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_grrzState.setVisibility(View.VISIBLE);
                btn_grrz.setVisibility(View.GONE);
                tv_grrzState.setText("不予认证");
                adoptStr = "";
            } else {
                // No state label, only a start button.
                tv_grrzState.setVisibility(View.GONE);
                btn_grrz.setVisibility(View.VISIBLE);
                btn_grrz.setText("立即认证");
                adoptStr = "";
            }
        }

        if (qyFlage) {
            tv_qyrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
            tv_qyrzTv.setText("您已获得企业认证，已获得以下权益");
            tv_qyrzState.setVisibility(View.VISIBLE);
            btn_qyrz.setVisibility(View.VISIBLE);
            btn_qyrz.setText("查看认证详情");
            tv_qyrzState.setText("已认证");
        } else {
            tv_qyrzTv.setText("完成认证后可获得一下权益");
            if (2 == qyAdopt) {
                tv_qyrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_qyrzState.setVisibility(View.VISIBLE);
                btn_qyrz.setVisibility(View.GONE);
                tv_qyrzState.setText("认证失败");
            } else if (3 == qyAdopt) {
                tv_qyrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
                tv_qyrzState.setVisibility(View.VISIBLE);
                btn_qyrz.setVisibility(View.GONE);
                tv_qyrzState.setText("审核中");
            } else if (-1 == qyAdopt) {
                tv_qyrzState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_qyrzState.setVisibility(View.VISIBLE);
                btn_qyrz.setVisibility(View.GONE);
                tv_qyrzState.setText("不予认证");
            } else {
                tv_qyrzState.setVisibility(View.GONE);
                btn_qyrz.setVisibility(View.VISIBLE);
                btn_qyrz.setText("立即认证");
            }
        }

        if (gtgshFlage) {
            tv_gtgshState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
            tv_gtgshrzTv.setText("您已获得工商户认证，已获得以下权益");
            tv_gtgshState.setVisibility(View.VISIBLE);
            btn_gtgshrz.setVisibility(View.VISIBLE);
            btn_gtgshrz.setText("查看认证详情");
            tv_gtgshState.setText("已认证");
        } else {
            tv_gtgshrzTv.setText("完成认证后可获得一下权益");
            if (2 == gtgshAdopt) {
                tv_gtgshState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_gtgshState.setVisibility(View.VISIBLE);
                btn_gtgshrz.setVisibility(View.GONE);
                tv_gtgshState.setText("认证失败");
            } else if (3 == gtgshAdopt) {
                tv_gtgshState.setBackground(getResources().getDrawable(R.drawable.view_shape_green_20));
                tv_gtgshState.setVisibility(View.VISIBLE);
                btn_gtgshrz.setVisibility(View.GONE);
                tv_gtgshState.setText("审核中");
            } else if (-1 == gtgshAdopt) {
                tv_gtgshState.setBackground(getResources().getDrawable(R.drawable.view_shape_red_20));
                tv_gtgshState.setVisibility(View.VISIBLE);
                btn_gtgshrz.setVisibility(View.GONE);
                tv_gtgshState.setText("不予认证");
            } else {
                tv_gtgshState.setVisibility(View.GONE);
                btn_gtgshrz.setVisibility(View.VISIBLE);
                btn_gtgshrz.setText("立即认证");
            }
        }

        // Listeners are replaced on each render. The parameters shadow the fields, so a click uses
        // the flags from this render, while the ids and adoptStr are read from the fields at click
        // time.
        btn_grrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (grFlage) {
                    startActivity(GrrzSucceedUI.class, null);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("adopt", adoptStr);
                    // All three start flows use request code 111, which onActivityResult treats as
                    // a signal to reload; the details screens return nothing.
                    startActivityForResult(XwrzOneUI.class, bundle, 111);
                }
            }
        });

        btn_qyrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qyFlage) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id", qyrzIdStr);
                    startActivity(QyrzSucceedUI.class, bundle);
                }else{
                    startActivityForResult(QyrzOneUI.class,null, 111);
                }
            }
        });
        btn_gtgshrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gtgshFlage) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id", gtgshrzIdStr);
                    startActivity(GtgshrzSucceedUI.class, bundle);
                }else{
                    startActivityForResult(GtgshrzOneUI.class,null, 111);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed flow leaves the screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 111://认证页面返回后刷新
                // The reload starts again from the personal request, which fetches the other two
                // cards again if allowed.
                authenP.getGrrzData();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed through activityFinish and consumed instead of taking the default
            // back handling.
            activityFinish();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
