/*
 * Shows the merchant mall home screen and routes its entry tiles to other screens. On each resume
 * it reads the stored token and authentication type, then shows either the login/authenticate
 * header or the user header; for the user header it asks LevelP and ShopP for data, which comes
 * back through getUserLevelSuccess and getShopInfoSuccess. Most clicks in onViewClicked go through
 * the overridden startActivityToken, which checks for a token and then for authentication before
 * opening the target. The margin tile instead asks MarginP for a state code, and
 * getMarginStateSuccess picks the screen from it. The fields shopId, authenType and shouldAuth are
 * set by onResume and the callbacks and are read by the click handler.
 */
package com.lannevan.hssyt.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.presenter.main.LevelP;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.mall.MarginP;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.CgdtUI;
import com.lannevan.hssyt.ui.mall.advert.DbcpzwUI;
import com.lannevan.hssyt.ui.mall.advert.DbxqzwUI;
import com.lannevan.hssyt.ui.mall.advert.GydtzwUI;
import com.lannevan.hssyt.ui.mall.advert.PmtqUI;
import com.lannevan.hssyt.ui.mall.advert.QzrmUI;
import com.lannevan.hssyt.ui.mall.advert.QzzwUI;
import com.lannevan.hssyt.ui.mall.advert.SyzwUI;
import com.lannevan.hssyt.ui.mall.advert.YxbmUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.authen.MyAuthenUI;
import com.lannevan.hssyt.ui.mall.coupon.CouponMainUI;
import com.lannevan.hssyt.ui.mall.crowd.CrowdMainUI;
import com.lannevan.hssyt.ui.mall.margin.MarginWjnUI;
import com.lannevan.hssyt.ui.mall.margin.MarginYjnUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopManageUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyMyUI;
import com.lannevan.hssyt.ui.mall.sycm.SycmMainUI;
import com.lannevan.hssyt.ui.mine.AccountCenterUI;
import com.lannevan.hssyt.ui.mine.AppealManageUI;
import com.lannevan.hssyt.ui.mine.EvaluateManageUI;
import com.lannevan.hssyt.ui.mine.MyLevelUI;
import com.lannevan.hssyt.ui.mine.RuleCenterUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ExitUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商城主页
 */
public class MallUI extends SuperActivity implements ShopP.MainFace, MarginP.StateFace, LevelP.UserFace {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;//顶部
    @BindView(R.id.ll_user)
    LinearLayout ll_user;//用户信息
    @BindView(R.id.ll_login)
    LinearLayout ll_login;//登录
    @BindView(R.id.ll_level)
    LinearLayout ll_level;//等级
    @BindView(R.id.iv_levelBzj)
    ImageView iv_levelBzj;//保证金
    @BindView(R.id.iv_levelHg)
    ImageView iv_levelHg;
    @BindView(R.id.iv_levelSmrz)
    ImageView iv_levelSmrz;//实名认证
    @BindView(R.id.iv_levelQy)
    ImageView iv_levelQy;//企业等级

    @BindView(R.id.tv_zrjye)
    TextView tv_zrjye;//昨日交易额
    @BindView(R.id.tv_zrkhzx)
    TextView tv_zrkhzx;//昨日客户咨询
    @BindView(R.id.tv_zrkhll)
    TextView tv_zrkhll;//昨日客户浏览
    @BindView(R.id.tv_mall_jye)
    TextView tv_mall_jye;//交易额
    @BindView(R.id.tv_mall_khzx)
    TextView tv_mall_khzx;//客户咨询
    @BindView(R.id.tv_mall_khll)
    TextView tv_mall_khll;//客户浏览
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;//店铺名称
    @BindView(R.id.tv_authen)
    TextView tv_authen;//认证成为商户

    /**
     * Created lazily in onResume and asked for shop data only when the user is logged in and
     * authenticated.
     */
    private ShopP shopP;
    /**
     * Stays 0 until getShopInfoSuccess receives a shop card, so the shop management tile passes 0
     * if tapped before the data arrives.
     */
    private int shopId = 0;
    /**
     * Reloaded from storage on every resume, with -1 when nothing is stored, and checked by
     * DataFlageUtil.flageAuthenByType before guarded navigation.
     */
    private int authenType = 0;
    /**
     * True only when a token exists but authentication fails; it sends the tv_authen click to
     * AuthenMainUI instead of LoginUI.
     */
    private boolean shouldAuth = false;

    private ExitUtil exitUtil;//退出
    private MarginP marginP;
    private LevelP levelP;

    /**
     * Formats money with exactly two decimals, for example 1234.5 becomes "1234.50" and 88 becomes
     * "88.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected void onResume() {
        super.onResume();
        // Presenters are built here, not in initData, and only once, so repeated resumes reuse the
        // same instances.
        if (levelP == null) {
            levelP = new LevelP(this, activity);
        }
        if (shopP == null) {
            shopP = new ShopP(this, activity);
        }
        // Re-read on each resume so that an authentication finished on another screen takes effect
        // on return.
        authenType = DataUtil.getIntData(activity, "authenType", -1);
        // An empty stored token means logged out; no data is requested, and shouldAuth is cleared
        // so tv_authen leads to login.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            ll_top.setBackgroundResource(R.mipmap.ic_mall_top_nologin);
            ll_login.setVisibility(View.VISIBLE);
            ll_user.setVisibility(View.GONE);
            shouldAuth = false;
        } else {
            //如果不为空
            //当前认证的类型
            if (DataFlageUtil.flageAuthenByType(authenType)) {
                ll_top.setBackgroundResource(R.mipmap.ic_mall_top);
                ll_user.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.GONE);
                // Both requests are fired on every resume; the header is filled only when their
                // success callbacks run.
                levelP.getUserLevelData();
                shopP.getShopMainInfo();
            } else {
                ll_top.setBackgroundResource(R.mipmap.ic_mall_top_nologin);
                ll_login.setVisibility(View.VISIBLE);
                ll_user.setVisibility(View.GONE);
                // The label is reset here because, when logged in but not yet authenticated,
                // tv_authen acts as the authentication entry.
                tv_authen.setText("认证成为商户");
                shouldAuth = true;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
        // marginP is needed only by the margin tile, and exitUtil by the back key, so they are
        // built once at setup.
        marginP = new MarginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick({R.id.ll_mall_bzj, R.id.ll_mall_gzzx, R.id.ll_mall_zhzx, R.id.ll_mall_mhdd, R.id.ll_mall_dpgl,//
            R.id.ll_mall_wdgy, R.id.ll_mall_sycm, R.id.ll_mall_wyrz, R.id.ll_mall_wdzz, R.id.ll_mall_wdfk,//
            R.id.ll_mall_yxkh, R.id.ll_mall_wgf, R.id.ll_mall_dbcpzw, R.id.ll_mall_dbxqzw, R.id.ll_mall_cgdt,//
            R.id.ll_mall_zchmsz, R.id.ll_mall_gydtzw, R.id.ll_mall_sddpj, R.id.ll_mall_sddss, R.id.ll_mall_yhjgl,//
            R.id.ll_mall_syzw, R.id.ll_mall_qzzw, R.id.ll_mall_qzrm, R.id.ll_mall_yxbm, R.id.ll_mall_pmtq,//
            R.id.ll_level, R.id.tv_authen, R.id.btn_mall_zzsc,
            R.id.btn_mall_khzx, R.id.btn_mall_khll, R.id.btn_mall_jye})
    public void onViewClicked(View view) {
        // A fresh Bundle for each click; targets that take no arguments ignore it and pass null.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_level:
                startActivityToken(MyLevelUI.class, null);
                break;
            case R.id.tv_authen:
                // shouldAuth, set in onResume, decides whether this label leads to authentication
                // or to login.
                if (shouldAuth) {
                    startActivity(AuthenMainUI.class, null, true);
                } else {
                    startActivity(LoginUI.class, null);
                }
                break;
            case R.id.ll_mall_bzj:
                // This tile checks only the authentication type, not the token; when it passes,
                // the screen to open is chosen later in getMarginStateSuccess.
                if (DataFlageUtil.flageAuthenByType(authenType)) {
                    marginP.getMarginStateData();
                } else {
                    // The shared intent is reused with just its class changed, so extras put on it
                    // earlier are not cleared here.
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                }
                break;
            case R.id.ll_mall_gzzx:
                //规则中心
                startActivityToken(RuleCenterUI.class, null);
                break;
            case R.id.ll_mall_zhzx:
                //帐户中心
                startActivityToken(AccountCenterUI.class, null);
                break;
            case R.id.ll_mall_mhdd:
                bundle.putInt("mddType", 0);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 1);
                startActivityToken(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mall_dpgl:
                //店铺管理
                bundle.putInt("shopId", shopId);
                startActivityToken(ShopManageUI.class, bundle);
                break;
            case R.id.ll_mall_wdgy:
                startActivityToken(SupplyMyUI.class, null);
                break;
            case R.id.btn_mall_zzsc:
                startActivityToken(MyAuthenUI.class, null);
                break;
            case R.id.ll_mall_sycm:
            // These three statistic buttons and the tile all open the same screen with currentType
            // 0.
            case R.id.btn_mall_khzx:
            case R.id.btn_mall_khll:
            case R.id.btn_mall_jye:
                bundle.putInt("currentType", 0);
                startActivityToken(SycmMainUI.class, bundle);
                break;
            case R.id.ll_mall_wyrz:
                startActivityToken(AuthenMainUI.class, null);
                break;
            case R.id.ll_mall_wdzz:
                startActivityToken(MyAuthenUI.class, null);
                break;
            case R.id.ll_mall_wdfk:
                // Visitors and intended customers share ClientMainUI, told apart by changeType (0
                // here, 1 below) and the title string.
                bundle.putInt("changeType", 0);
                bundle.putString("title", "我的访客");
                startActivityToken(ClientMainUI.class, bundle);
                break;


            case R.id.ll_mall_yxkh:
                bundle.putInt("changeType", 1);
                bundle.putString("title", "意向客户");
                startActivityToken(ClientMainUI.class, bundle);
                break;
            case R.id.ll_mall_wgf:
                startActivityToken(WgfUI.class, null);
                break;
            case R.id.ll_mall_dbcpzw:
                startActivityToken(DbcpzwUI.class, null);
                break;
            case R.id.ll_mall_dbxqzw:
                startActivityToken(DbxqzwUI.class, null);
                break;
            case R.id.ll_mall_cgdt:
                startActivityToken(CgdtUI.class, null);
                break;
            case R.id.ll_mall_zchmsz:
                startActivityToken(CrowdMainUI.class, null);
                break;
            case R.id.ll_mall_gydtzw:
                startActivityToken(GydtzwUI.class, null);
                break;


            case R.id.ll_mall_sddpj:
                // Evaluation and appeal screens both get changeType 1 from this screen.
                bundle.putInt("changeType", 1);
                startActivityToken(EvaluateManageUI.class, bundle);
                break;
            case R.id.ll_mall_sddss:
                bundle.putInt("changeType", 1);
                startActivityToken(AppealManageUI.class, bundle);
                break;
            case R.id.ll_mall_yhjgl:
                startActivityToken(CouponMainUI.class, null);
                break;


            case R.id.ll_mall_syzw:
                startActivityToken(SyzwUI.class, null);
                break;
            case R.id.ll_mall_qzzw:
                startActivityToken(QzzwUI.class, null);
                break;
            case R.id.ll_mall_qzrm:
                startActivityToken(QzrmUI.class, null);
                break;
            case R.id.ll_mall_yxbm:
                startActivityToken(YxbmUI.class, null);
                break;
            case R.id.ll_mall_pmtq:
                startActivityToken(PmtqUI.class, null);
                break;
        }
    }

    @Override
    protected void startActivityToken(Class<? extends Activity> cls, Bundle bundle) {
        // The target class and extras are set before the checks, so the redirect to AuthenMainUI
        // below carries the same extras.
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Login is checked first: without a token the user goes to LoginUI and the authentication
        // check is skipped.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            makeText("请先登录");
            startActivity(LoginUI.class, null);
        } else {
            // With a token but a failing authentication type, the target is replaced by
            // AuthenMainUI and the method returns early so the requested screen is not opened.
            if (!DataFlageUtil.flageAuthenByType(authenType)) {
                intent.setClass(activity, AuthenMainUI.class);
                makeText("请先进行相关认证");
                startActivity(intent);
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void getShopInfoSuccess(ShopMainBean data) {
        // A null result leaves the header as onResume set it.
        if (data != null) {
            ll_top.setBackgroundResource(R.mipmap.ic_mall_top);
            ll_user.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
            if (data.getShopCard() != null) {
                // The id is kept both in the field, for the shop management tile, and in storage
                // under "shopId" for use elsewhere.
                shopId = DataFlageUtil.getIntValue(data.getShopCard().getShopId());
                tv_shopName.setText(DataFlageUtil.getStringValue(data.getShopCard().getShopName()));
                DataUtil.setIntData(activity, "shopId", DataFlageUtil.getIntValue(data.getShopCard().getShopId()));
            }

            //店铺数据
            if (data.getShopCard() != null) {
                ShopMainBean.ShopCard shopCardBean = data.getShopCard();
                // Appending "" turns each count into a String, so setText shows it as text.
                tv_mall_khll.setText(shopCardBean.getBrowerNumber() + "");
                tv_mall_khzx.setText(shopCardBean.getContactNumber() + "");
                tv_mall_jye.setText(mFormat.format(shopCardBean.getAmount()));
            }

            //昨日数据
            if (data.getDayShopData() != null) {
                ShopMainBean.DayShopData countBean = data.getDayShopData();
                // Each yesterday value gets the "昨日" prefix; a transaction amount of 88 is shown
                // as "昨日88.00".
                tv_zrjye.setText("昨日" + mFormat.format(countBean.getTransactionAmount()));
                tv_zrkhzx.setText("昨日" + countBean.getCustomerConsults());
                tv_zrkhll.setText("昨日" + countBean.getVisitors());
            }
        }
    }

    @Override
    public void getMarginStateSuccess(String data) {
        if (data != null) {
            // "2" or "3" opens MarginWjnUI and "0" or "1" opens MarginYjnUI; a null or any other
            // code opens nothing.
            if ("2".equals(data) || "3".equals(data)) {
                startActivity(MarginWjnUI.class, null);
            } else if ("0".equals(data) || "1".equals(data)) {
                startActivity(MarginYjnUI.class, null);
            }
        }
    }

    @Override
    public void getUserLevelSuccess(List<UserLevelBean> datas) {
        // Only the first entry is used; a null or empty list leaves the badges as they were.
        if (datas != null && datas.size() > 0) {
            UserLevelBean bean = datas.get(0);
            // The whole level row shows if any one of the four flags equals 1; getLevel only
            // affects this row, not a single badge.
            if (1 == bean.getCompany() || 1 == bean.getEnsure() || 1 == bean.getLevel() || 1 == bean.getPersonal()) {
                ll_level.setVisibility(View.VISIBLE);
            } else {
                ll_level.setVisibility(View.GONE);
            }
            // Each badge is shown only when its own flag converts to exactly 1 through
            // DataFlageUtil.getIntValue.
            if (1 == DataFlageUtil.getIntValue(bean.getPersonal())) {
                iv_levelSmrz.setVisibility(View.VISIBLE);
            } else {
                iv_levelSmrz.setVisibility(View.GONE);
            }
            if (1 == DataFlageUtil.getIntValue(bean.getEnsure())) {
                iv_levelBzj.setVisibility(View.VISIBLE);
            } else {
                iv_levelBzj.setVisibility(View.GONE);
            }
            if (1 == DataFlageUtil.getIntValue(bean.getCompany())) {
                iv_levelQy.setVisibility(View.VISIBLE);
            } else {
                iv_levelQy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here and handed to ExitUtil instead of the default finish.
            exitUtil.exit();
            return true;
        }
        // Every other key reaches the default activity handling.
        return super.onKeyDown(keyCode, event);
    }

}
