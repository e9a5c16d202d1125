/*
 * Shows the signed-in user's profile, certification badges and shop counters, and sends taps on
 * the menu entries to other screens. initData creates the level and user-info presenters, and
 * codeLogic, which depends on them, asks for level and profile data when logged in. onResume
 * lazily creates ShopP and fetches shop data on each resume. The presenters call back into
 * getUserLevelSuccess, onUserInfoSuccess and getShopInfoSuccess, which fill the views and set
 * shopId, gzSize and fsSize for onViewClicked to pass on. onActivityResult reloads the profile
 * after the profile and settings screens, and the back key goes to ExitUtil.
 */
package com.lannevan.hssyt.ui.main;

import android.content.Intent;
import android.os.Bundle;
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
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.presenter.main.LevelP;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopManageUI;
import com.lannevan.hssyt.ui.mine.AccountCenterUI;
import com.lannevan.hssyt.ui.mine.AppealManageUI;
import com.lannevan.hssyt.ui.mine.EvaluateManageUI;
import com.lannevan.hssyt.ui.mine.FeedbackUI;
import com.lannevan.hssyt.ui.mine.HistoryManagementUI;
import com.lannevan.hssyt.ui.mine.MyCouponUI;
import com.lannevan.hssyt.ui.mine.MyDynamicUI;
import com.lannevan.hssyt.ui.mine.MyFollowUI;
import com.lannevan.hssyt.ui.mine.MyMarketUI;
import com.lannevan.hssyt.ui.mine.MyPurchasingUI;
import com.lannevan.hssyt.ui.mine.PersonalInforUI;
import com.lannevan.hssyt.ui.mine.RuleCenterUI;
import com.lannevan.hssyt.ui.mine.ServiceMainUI;
import com.lannevan.hssyt.ui.mine.SettingUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ExitUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.LoginUtil;

import java.util.List;

/**
 * 我的
 */
public class MineUI extends SuperActivity implements UserInfoP.FaceUserInfo, LevelP.UserFace, ShopP.MainFace {

    @BindView(R.id.iv_userIco)
    ImageView iv_userIco;
    /**
     * Badge icons toggled only by getUserLevelSuccess, one per personal, company and deposit flag.
     */
    @BindView(R.id.iv_gr)
    ImageView iv_gr;
    @BindView(R.id.iv_qy)
    ImageView iv_qy;
    @BindView(R.id.iv_bzj)
    ImageView iv_bzj;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userSign)
    TextView tv_userSign;
    @BindView(R.id.tv_gzCount)
    TextView tv_gzCount;
    @BindView(R.id.tv_dzCount)
    TextView tv_dzCount;
    @BindView(R.id.tv_fsCount)
    TextView tv_fsCount;
    /**
     * Badge row, visible when any of the four level flags equals 1.
     */
    @BindView(R.id.level_ll)
    LinearLayout level_ll;

    /**
     * Each presenter gets this activity as its callback, so results arrive in the matching
     * *Success methods below.
     */
    private LevelP levelP;
    private UserInfoP userInfoP;
    private ExitUtil exitUtil;
    /**
     * Created in onResume rather than initData, and built only while null, so later resumes reuse
     * the same instance.
     */
    private ShopP shopP;

    /**
     * Stays 0 until shop info arrives, so an early tap on the card or resources entry sends shopId
     * 0 to ShopManageUI.
     */
    private int shopId = 0;
    /**
     * Read from stored data in codeLogic with -1 when absent, then checked by
     * DataFlageUtil.flageAuthenByType before the account, card and resources screens open.
     */
    private int authenType = 0;

    /**
     * Follow and fan counts from the last shop response, passed to MyFollowUI so both tabs can
     * show their totals.
     */
    private int gzSize = 0;
    private int fsSize = 0;

    @Override
    protected void onResume() {
        super.onResume();
        if (shopP == null) {
            shopP = new ShopP(this, activity);
        }
        // Shop data is fetched on every resume while logged in, so the counters reload after
        // returning from any opened screen.
        if (LoginUtil.checkIsLogin()) {
            shopP.getShopMainInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
        levelP = new LevelP(this, activity);
        userInfoP = new UserInfoP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("我的");
        // Level and profile requests are made here, not in onResume; after the first load the
        // profile reloads only through onActivityResult.
        if (LoginUtil.checkIsLogin()) {
            levelP.getUserLevelData();
            userInfoP.getUserInfoData();
        }
        // -1 is the default when no authenType has been stored.
        authenType = DataUtil.getIntData(activity, "authenType", -1);
    }

    @OnClick({R.id.level_ll, R.id.ll_userInfo, R.id.btn_orderAll, R.id.ll_mine_dzf, R.id.ll_mine_dfh, R.id.ll_mine_dsh,
            R.id.ll_mine_zhzx, R.id.ll_mine_wdsc, R.id.ll_mine_ss, R.id.ll_mine_yhj, R.id.ll_mine_tksh, R.id.ll_mine_wgf, R.id.ll_mine_wdmp, R.id.ll_mine_wdhq, R.id.ll_mine_wddt, R.id.ll_mine_yjfk, R.id.ll_mine_pjgl,
            R.id.ll_mine_zxkf, R.id.ll_mine_gzsm, R.id.ll_mine_yqhy, R.id.ll_mine_wdcg, R.id.ll_mine_wdpl, R.id.ll_mine_wddz, R.id.ll_mine_sz, R.id.myFollow, R.id.myFans,
            R.id.myLike, R.id.btn_wdzy, R.id.btn_wyrz})
    public void onViewClicked(View view) {
        // A fresh bundle per tap, so extras from one entry never leak into another.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_userInfo:
                // Request code 111 is matched in onActivityResult to reload the profile.
                startActivityForResult(PersonalInforUI.class, null, 111);
                break;
            case R.id.ll_mine_wddz://我的点赞
                bundle.putInt("type", 2);
                startActivity(HistoryManagementUI.class, bundle);
                break;
            case R.id.btn_orderAll://全部
                // Login gate used by the order entries: show a toast, open LoginUI and return, so
                // the target screen is not opened.
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                // The order entries differ only in mddType, 0, 1, 2, 3 or 5, while mcdType and
                // changeType are always 0 from this screen.
                bundle.putInt("mddType", 0);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 0);
                startActivity(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mine_dzf://待付款
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                bundle.putInt("mddType", 1);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 0);
                startActivity(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mine_dfh://待发货
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                bundle.putInt("mddType", 2);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 0);
                startActivity(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mine_dsh://待收货
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                bundle.putInt("mddType", 3);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 0);
                startActivity(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mine_tksh://退/售
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                bundle.putInt("mddType", 5);
                bundle.putInt("mcdType", 0);
                bundle.putInt("changeType", 0);
                startActivity(OrderMainUI.class, bundle);
                break;
            case R.id.ll_mine_zhzx://账户
                // Account center needs certification but not a login check; when flageAuthenByType
                // fails, AuthenMainUI opens instead and the method returns.
                if (!DataFlageUtil.flageAuthenByType(authenType)) {
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                    return;
                }
                startActivity(AccountCenterUI.class, null);
                break;
            case R.id.ll_mine_sz://设置
                // Request code 222 is matched in onActivityResult, which reloads the profile only
                // if settings report a change.
                startActivityForResult(SettingUI.class, null, 222);
                break;
            case R.id.ll_mine_zxkf://客服
                startActivity(ServiceMainUI.class, null);
                break;
            case R.id.ll_mine_yqhy://邀请
                // Both links use the same H5 host: url adds the stored token with isshare=0 for
                // viewing in the app, shareUrl adds the stored userId with isshare=1 for sharing.
                String url_invite = this.getResources().getString(R.string.service_host_h5_address);
                String url = url_invite + "invitfriend.html?isshare=0&token=" + DataUtil.getStringData(activity, "token", null);
                String shareUrl = url_invite + "invitfriend.html?isshare=1&userId=" + DataUtil.getStringData(activity, "userId", null);
                bundle.putString("url", url);
                bundle.putString("title", "邀请好友");
                bundle.putString("shareUrl", shareUrl);
                startActivity(MyWebViewUI.class, bundle);
                break;
            case R.id.ll_mine_wdsc://收藏
                bundle.putInt("type", 0);
                startActivity(HistoryManagementUI.class, bundle);
                break;
            case R.id.ll_mine_wdpl://评论
                bundle.putInt("type", 1);
                startActivity(HistoryManagementUI.class, bundle);
                break;
            case R.id.ll_mine_wdcg://采购
                startActivity(MyPurchasingUI.class, null);
                break;
            case R.id.ll_mine_wdmp://名片
                // The card entry checks login first, then certification, and only then passes the
                // shopId from the last shop response.
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (!DataFlageUtil.flageAuthenByType(authenType)) {
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                    return;
                }
                bundle.putInt("shopId", shopId);
                startActivity(ShopManageUI.class, bundle);
                break;

            case R.id.ll_mine_wgf:
                startActivity(WgfUI.class, null);//我管发
                break;
            case R.id.ll_mine_yhj://优惠劵
                startActivity(MyCouponUI.class, null);
                break;
            case R.id.ll_mine_ss://申诉
                // changeType 0 is passed to AppealManageUI.
                bundle.putInt("changeType", 0);
                startActivityToken(AppealManageUI.class, bundle);
                break;
            case R.id.ll_mine_wdhq://行情
                startActivity(MyMarketUI.class, null);
                break;
            case R.id.ll_mine_wddt://动态
                startActivity(MyDynamicUI.class, null);
                break;
            case R.id.ll_mine_yjfk://意见反馈
                startActivity(FeedbackUI.class, null);
                break;
            case R.id.ll_mine_pjgl://评价管理
                startActivity(EvaluateManageUI.class, null);
                break;
            case R.id.ll_mine_gzsm://规则与说明
                startActivity(RuleCenterUI.class, null);
                break;
            case R.id.myFollow://我的关注
                // Both counts go to MyFollowUI, and changeType picks the list: 0 here for follows,
                // 1 for fans below.
                bundle.putInt("gzSize", gzSize);
                bundle.putInt("fsSize", fsSize);
                bundle.putInt("changeType", 0);
                bundle.putString("title", "我的关注");
                startActivity(MyFollowUI.class, bundle);
                break;
            case R.id.myFans://我的粉丝
                bundle.putInt("gzSize", gzSize);
                bundle.putInt("fsSize", fsSize);
                bundle.putInt("changeType", 1);
                bundle.putString("title", "我的粉丝");
                startActivity(MyFollowUI.class, bundle);
                break;
            case R.id.myLike://我的点赞
                // Same target and type 2 as ll_mine_wddz, so both entries open the liked list.
                bundle.putInt("type", 2);
                startActivity(HistoryManagementUI.class, bundle);

                break;
            case R.id.btn_wdzy://我的资源
                // Same login and certification gates and the same ShopManageUI target as
                // ll_mine_wdmp.
                if (!LoginUtil.checkIsLogin()) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (!DataFlageUtil.flageAuthenByType(authenType)) {
                    intent.setClass(activity, AuthenMainUI.class);
                    makeText("请先进行相关认证");
                    startActivity(intent);
                    return;
                }
                bundle.putInt("shopId", shopId);
                startActivity(ShopManageUI.class, bundle);
                break;
            case R.id.btn_wyrz://我要入驻
                // Opens certification with no login or certification check.
                startActivity(AuthenMainUI.class, null);
                break;
            // Bound to the click handler but does nothing.
            case R.id.level_ll:
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserLevelSuccess(List<UserLevelBean> levelBeans) {
        // Only the first element is used, and a null or empty list leaves all badge views
        // unchanged.
        if (levelBeans != null && levelBeans.size() > 0) {
            UserLevelBean bean = levelBeans.get(0);
            // Example: personal 0, ensure 0, level 0, company 1 shows the row, shows iv_qy and
            // hides iv_gr and iv_bzj; the level flag affects only the row.
            if (1 == bean.getCompany() || 1 == bean.getEnsure() ||
                    1 == bean.getLevel() || 1 == bean.getPersonal()) {
                level_ll.setVisibility(View.VISIBLE);
            } else {
                level_ll.setVisibility(View.GONE);
            }
            if (1 == (DataFlageUtil.getIntValue(bean.getPersonal()))) {
                iv_gr.setVisibility(View.VISIBLE);
            } else {
                iv_gr.setVisibility(View.GONE);

            }
            if (1 == (DataFlageUtil.getIntValue(bean.getEnsure()))) {
                iv_bzj.setVisibility(View.VISIBLE);
            } else {
                iv_bzj.setVisibility(View.GONE);

            }
            if (1 == (DataFlageUtil.getIntValue(bean.getCompany()))) {
                iv_qy.setVisibility(View.VISIBLE);
            } else {
                iv_qy.setVisibility(View.GONE);
            }
        }
    }

    //用户基本资料
    @Override
    public void onUserInfoSuccess(UserInfoBean bean) {
        if (bean != null) {
            // Stores the identified flag as isIdent for other screens to read; a null bean changes
            // nothing.
            DataUtil.setIntData(activity, "isIdent", bean.getIdentified());
            // Each value goes through DataFlageUtil.getStringValue before it is loaded as a round
            // avatar or set as text.
            String ico = DataFlageUtil.getStringValue(bean.getIcon());
            ImageLoaderUtil.getInstance().LoadCircleImage(ico, iv_userIco);
            tv_locate.setText(DataFlageUtil.getStringValue(bean.getCity()));
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            tv_userSign.setText(DataFlageUtil.getStringValue(bean.getSign()));
        }
    }

    @Override
    public void getShopInfoSuccess(ShopMainBean shopMainBean) {
        // Both the response and its shopCard must be non-null, otherwise the counters and fields
        // keep their earlier values.
        if (shopMainBean != null) {
            ShopMainBean.ShopCard bean = shopMainBean.getShopCard();
            if (bean != null) {
                // shopId is stored under the key shopId and also kept in the field used by the
                // card and resources entries.
                DataUtil.setIntData(activity, "shopId", DataFlageUtil.getIntValue(bean.getShopId()));
                // Counts are shown by appending an empty string, e.g. 12 fans shows as the text
                // 12.
                tv_gzCount.setText(DataFlageUtil.getIntValue(bean.getAttention()) + "");
                tv_dzCount.setText(DataFlageUtil.getIntValue(bean.getLiked()) + "");
                tv_fsCount.setText(DataFlageUtil.getIntValue(bean.getFans()) + "");
                gzSize = DataFlageUtil.getIntValue(bean.getAttention());
                shopId = DataFlageUtil.getIntValue(bean.getShopId());
                fsSize = DataFlageUtil.getIntValue(bean.getFans());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the profile screen, data reloads only on RESULT_OK and while still logged in.
        if (111 == requestCode && resultCode == RESULT_OK) {
            if (LoginUtil.checkIsLogin()) {
                userInfoP.getUserInfoData();
            }
        } else if (222 == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // After settings, data reloads only when the returned intent sets isChangeInfo to
                // true and the user is logged in.
                boolean isOk = data.getExtras().getBoolean("isChangeInfo");
                if (isOk && LoginUtil.checkIsLogin()) {
                    userInfoP.getUserInfoData();
                }
            }
        }
    }

    /**
     * 捕获返回键的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handed to exitUtil, and returning true stops the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
