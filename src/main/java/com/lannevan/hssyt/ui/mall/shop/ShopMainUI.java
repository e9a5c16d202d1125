/*
 * Shows one shop's home page. It reads a shop id from the launch extras, fires the shop-info,
 * phone, browse-record and badge requests, and fills the header views from their callbacks. Three
 * tab fragments built with that id sit in a pager, and tapping a tab label both restyles the
 * labels and moves the pager. Callback results land in shared fields (userId, userName, shopPhone)
 * that the call and chat buttons read later, so these buttons see empty values until the matching
 * responses arrive. EventBus messages update the supply and dynamics tab counts, and
 * pull-to-refresh reloads the header data and resets each tab.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.main.ShopCallBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.fragment.mall.shop.ShopMainDtFragment;
import com.lannevan.hssyt.fragment.mall.shop.ShopMainGyFragment;
import com.lannevan.hssyt.fragment.mall.shop.ShopMainSyFragment;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.presenter.business.CallP;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.mall.RecordP;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 商家首页
 */

public class ShopMainUI extends SuperFragmentActivity implements ShopP.HomeFace, CallP.GetCall, RecordP.BroweFace {
    /**
     * Stays 0 when the launch intent has no extras. It is sent as a string in every request and
     * passed to each fragment, so a missing extra queries shop "0".
     */
    private int shopId = 0;
    /**
     * userId and userName are the chat target. Both are filled only by getShopInfoSuccess and stay
     * empty until that callback arrives.
     */
    private String userId = "";
    private String userName = "";
    /**
     * Set by getCallSuccess. The phone button checks it with TextUtils.isEmpty, which treats null
     * the same as empty.
     */
    private String shopPhone = "";
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;//下拉刷新
    @BindView(R.id.title_bg)
    View title_bg;

    @BindView(R.id.tv_shopName)
    TextView tv_shopName;//商家名称
    @BindView(R.id.tv_fansNum)
    TextView tv_fansNum;//粉丝个数
    @BindView(R.id.tv_fkNum)
    TextView tv_fkNum;//访客个数
    @BindView(R.id.tv_lxrNum)
    TextView tv_lxrNum;//联系人个数
    @BindView(R.id.tv_shopAddress)
    TextView tv_shopAddress;//所在地
    @BindView(R.id.tv_shopScope)
    TextView tv_shopScope;//经营范围

    @BindView(R.id.tv_typeSy)
    TextView tv_typeSy;//首页
    @BindView(R.id.vw_typeSy)
    View vw_typeSy;
    @BindView(R.id.tv_typeGy)
    TextView tv_typeGy;//供应
    @BindView(R.id.vw_typeGy)
    View vw_typeGy;
    @BindView(R.id.tv_typeDt)
    TextView tv_typeDt;//动态
    @BindView(R.id.vw_typeDt)
    View vw_typeDt;

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;


    @BindView(R.id.level_ll)
    LinearLayout level_ll;
    @BindView(R.id.personal)
    ImageView personal;//个人认证
    @BindView(R.id.level)
    ImageView level;//实力等级
    @BindView(R.id.ensure)
    ImageView ensure;//担保
    @BindView(R.id.company)
    ImageView company;//公司认证

    /**
     * The order is fixed: index 0 is the home tab, 1 supply and 2 dynamics. refreshData casts by
     * these indices, and each tab click selects the pager item by the same index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ShopP shopP;
    private CallP callP;
    private RecordP recordP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each presenter gets this activity as its callback target. Results come back through
        // getShopInfoSuccess, getCallSuccess and addBroweRecordSuccess.
        shopP = new ShopP(this, activity);
        callP = new CallP(this, activity);
        recordP = new RecordP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    /**
     * Runs on the main thread, so the tab labels can be set directly. Type 2 rewrites the supply
     * label and type 3 the dynamics label, with the count in brackets: type 2 with number 5 gives
     * "供应(5)". Type 1 and any other type leave the labels unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void numberEventBus(EventBusBean eventBusBean) {
        if (1 == eventBusBean.getType().intValue()) {
        } else if (2 == eventBusBean.getType().intValue()) {
            tv_typeGy.setText("供应(" + eventBusBean.getNumber() + ")");
        } else if (3 == eventBusBean.getType().intValue()) {
            tv_typeDt.setText("动态(" + eventBusBean.getNumber() + ")");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");
        // initFragment passes shopId to each fragment, so it relies on initData having read the
        // extras already.
        initFragment();
        getSelectFour();

        title_bg.setAlpha(0);
        // These three requests are independent, and their callbacks may arrive in any order.
        callP.getCall("" + shopId);
        shopP.getShopHomeInfo("" + shopId);
        recordP.addShopBroweRecord("" + shopId, "0", "");

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDD0404));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays up for 1000 ms. It is then hidden before refreshData runs.
                mSwipeRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefresh.setRefreshing(false);
                        refreshData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reloads the badges and header only. The phone number and the browse record are not requested
     * again, so shopPhone keeps its first value.
     */
    private void refreshData() {
        getSelectFour();
        shopP.getShopHomeInfo("" + shopId);
        // Each of this screen's own tabs is reset.
        ((ShopMainSyFragment) mFragments.get(0)).resetData();
        ((ShopMainGyFragment) mFragments.get(1)).resetData();
        ((ShopMainDtFragment) mFragments.get(2)).resetData();
    }

    /**
     * Loads the badge row and sends an empty parameter map. The row is hidden when all four flags
     * are 0 and shown otherwise. personal, ensure and company need exactly 1, while level needs
     * any value above 0: level 2 with the others 0 shows the row and only the level icon. Icons
     * are only ever set VISIBLE here, so an icon shown by an earlier load stays shown.
     */
    private void getSelectFour() {
        HashMap<String, String> params = new HashMap<String, String>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<UserLevelBean>(false) {
            @Override
            public void onSuccess(UserLevelBean userLevelBean) {
                super.onSuccess(userLevelBean);
                if (userLevelBean.getCompany() == 0 && userLevelBean.getEnsure() == 0 && userLevelBean.getLevel() == 0 && userLevelBean.getPersonal() == 0) {
                    level_ll.setVisibility(View.GONE);
                } else {
                    level_ll.setVisibility(View.VISIBLE);
                }
                if (userLevelBean.getPersonal() == 1) {
                    personal.setVisibility(View.VISIBLE);
                }
                if (userLevelBean.getLevel() > 0) {
                    level.setVisibility(View.VISIBLE);
                }
                if (userLevelBean.getEnsure() == 1) {
                    ensure.setVisibility(View.VISIBLE);
                }
                if (userLevelBean.getCompany() == 1) {
                    company.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Class<UserLevelBean> getHttpClass() {
                return UserLevelBean.class;
            }
        }, R.string.getUserLevelData, params);
    }

    /**
     * Every click builds a bundle holding shopId, but only the sort page receives it. Search opens
     * with no extras.
     */
    @OnClick({R.id.btn_search, R.id.ll_shopSort, R.id.btn_shopDdh, R.id.btn_shopLsy, R.id.tv_typeSy, R.id.tv_typeGy, R.id.tv_typeDt})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        switch (view.getId()) {
            case R.id.btn_search://搜索
                startActivity(SearchUI.class, null);
                break;
            case R.id.ll_shopSort://全部分类
                startActivity(ShopSortUI.class, bundle);
                break;
            case R.id.btn_shopDdh://电话
                if (!TextUtils.isEmpty(shopPhone)) {
                    DataFlageUtil.callPhone(activity, shopPhone);
                } else {
                    makeText("该商家暂无联系电话");
                }
                break;
            case R.id.btn_shopLsy://联系商家
                // The user counts as logged in only when the stored "token" string is non-empty.
                // Otherwise a message is shown and the login screen opens.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                } else {
                    // The chat uses userId and userName from the shop-info response. If that
                    // response has not arrived yet, both are empty strings.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(userId);
                    chatInfo.setType(1);
                    chatInfo.setChatName(userName);
                    Intent intent = new Intent(ShopMainUI.this, ChatUI.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finishActivity();
                }
                break;
            // Each tab case passes its own label and underline first, as the selected ones, then
            // moves the pager to the matching index from mFragments.
            case R.id.tv_typeSy:
                setTabSelectData(tv_typeSy, tv_typeGy, tv_typeDt, vw_typeSy, vw_typeGy, vw_typeDt);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_typeGy:
                setTabSelectData(tv_typeGy, tv_typeSy, tv_typeDt, vw_typeGy, vw_typeSy, vw_typeDt);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_typeDt:
                setTabSelectData(tv_typeDt, tv_typeSy, tv_typeGy, vw_typeDt, vw_typeSy, vw_typeGy);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    private void initFragment() {
        mFragments.add(ShopMainSyFragment.getInstance(shopId));
        mFragments.add(ShopMainGyFragment.getInstance(shopId));
        mFragments.add(ShopMainDtFragment.getInstance(shopId));

        // The adapter holds the same list object as mFragments, so the tabs it serves are the
        // instances that refreshData casts.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every tab stays attached once it has been
        // created.
        mViewPager.setOffscreenPageLimit(adapter.getCount());

        mViewPager.setCanScroll(false);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Asks for a new layout pass each time a page is selected, so the pager is
                // measured again for the page now showing.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves pages straight from the shared list. destroyItem does nothing and saveState returns
     * null, so the adapter neither removes pages nor saves their state, and the same fragment
     * instances are reused. POSITION_NONE marks every page as changed whenever the data set
     * changes.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fagMap) {
            super(fm);
            this.fragments = fagMap;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * The first label and view become the selected tab: bold text at 15 sp and a visible underline
     * view. The other two get normal text at 13 sp and hidden underlines.
     */
    private void setTabSelectData(TextView tv1, TextView tv2, TextView tv3, View vw1, View vw2, View vw3) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTextSize(15);
        tv2.setTextSize(13);
        tv3.setTextSize(13);
        vw1.setVisibility(View.VISIBLE);
        vw2.setVisibility(View.GONE);
        vw3.setVisibility(View.GONE);
    }

    /**
     * A null response leaves the views and fields unchanged. Counts pass through getIntValue and
     * texts through getStringValue before display. userName also takes the shop name, so the chat
     * is titled with the shop's name.
     */
    @Override
    public void getShopInfoSuccess(ShopHomeBean shopHomeBean) {
        if (shopHomeBean != null) {
            tv_shopName.setText(DataFlageUtil.getStringValue(shopHomeBean.getShopName()));
            tv_shopAddress.setText("所在地：" + DataFlageUtil.getStringValue(shopHomeBean.getAddress()));
            tv_fansNum.setText("" + DataFlageUtil.getIntValue(shopHomeBean.getFans()));
            tv_fkNum.setText("" + DataFlageUtil.getIntValue(shopHomeBean.getBrowerNumber()));
            tv_lxrNum.setText("" + DataFlageUtil.getIntValue(shopHomeBean.getContactNumber()));
            tv_shopScope.setText(DataFlageUtil.getStringValue(shopHomeBean.getMainBusiness()));
            userId = DataFlageUtil.getStringValue(shopHomeBean.getUserId());
            userName = DataFlageUtil.getStringValue(shopHomeBean.getShopName());
        }
    }

    /**
     * shopPhone is replaced only for a non-null response. If it stays empty, the phone button
     * shows the no-phone message.
     */
    @Override
    public void getCallSuccess(ShopCallBean shopCallBean) {
        if (shopCallBean != null) {
            shopPhone = shopCallBean.getPhone();
        }
    }

    @Override
    public void addBroweRecordSuccess(String str) {

    }

    /**
     * Returning true consumes the back key, so the default back handling does not run after
     * activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
