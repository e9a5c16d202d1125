/*
 * Shows a customer's orders in two groups, 面对面 and 买超, each as a six-page ViewPager under a
 * SlidingTabLayout, with red count badges on some tabs. initData registers with EventBus, creates
 * the presenter and reads the starting group and page from the intent extras. codeLogic then
 * selects the group, requests that group's counts and builds both pagers. Counts are requested
 * through orderP.getCountByOrderType with an orderType of "1" (面对面) or "2" (买超) plus a status.
 * Each reply that reaches getCountSuccess is stored in orderMsgBean or mcdDfhNum, and then every
 * badge is redrawn from those stored values.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.bean.mall.TabMsgBean;
import com.lannevan.hssyt.bean.mine.OrderMsgBean;
import com.lannevan.hssyt.fragment.mall.order.McdOrderFragment;
import com.lannevan.hssyt.fragment.mall.order.MddOrderFragment;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMainUI extends SuperFragmentActivity implements OrderP.CountFace {
    @BindView(R.id.tv_typeMdd)
    TextView tv_typeMdd;//切换 面对面订单
    @BindView(R.id.vw_typeMdd)
    View vw_typeMdd;
    @BindView(R.id.ll_orderMddd)
    LinearLayout ll_orderMddd;//面对面订单
    @BindView(R.id.mddTabLayout)
    SlidingTabLayout mddTabLayout;//面对面订单
    @BindView(R.id.mddViewPager)
    ViewPager mddViewPager;//面对面订单
    @BindView(R.id.tv_typeMcd)
    TextView tv_typeMcd;//切换 买超订单
    @BindView(R.id.vw_typeMcd)
    View vw_typeMcd;
    @BindView(R.id.ll_orderMcd)
    LinearLayout ll_orderMcd;//买超订单
    @BindView(R.id.mcdTabLayout)
    SlidingTabLayout mcdTabLayout;//买超订单
    @BindView(R.id.mcdViewPager)
    ViewPager mcdViewPager;//买超订单

    private OrderP orderP;
    /**
     * Used directly as the 面对面 pager's start index in setCurrentItem; it stays 0 when the extra is
     * missing, which opens page 0 (全部订单).
     */
    private int mddType = 0;//面对面 跳转过来的订单类型
    private int mcdType = 0;//买超 跳转过来的订单类型
    /**
     * flageTabType and flageTabGetMsg test only for 0, so any other value from the extras is
     * treated as 买超.
     */
    private int changeType = 0;//切换 面对面、买超   买超 type = 1  面对面 type = 0

    /**
     * Filled once in initMddFragment/initMcdFragment. getPageTitle indexes the title arrays with
     * the same position, so each list must keep the same length and order as its titles array (six
     * entries each).
     */
    private ArrayList<Fragment> mddFragments = new ArrayList<>();
    private ArrayList<Fragment> mcdFragments = new ArrayList<>();
    private String[] mddTitles = {"全部订单", "待付款", "待发货", "待收货", "待评价", "售后"};
    private String[] mcdTitles = {"全部订单", "待修改", "待发货", "待收货", "交易成功", "售后"};

    /**
     * Holds counts between callbacks. Each getCountSuccess updates one field, then all badges are
     * redrawn from this object and mcdDfhNum, the 买超 to-ship count.
     */
    private OrderMsgBean orderMsgBean = new OrderMsgBean();
    private int mcdDfhNum = 0;//买超 待发货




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
        // The isRegistered guard is needed because EventBus rejects a second register of the same
        // subscriber; onDestroy undoes this with the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // orderP has to exist here because codeLogic's flageTabType issues count requests through
        // it straight away.
        orderP = new OrderP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so an intent without these extras opens on 面对面,
            // page 0.
            changeType = bundle.getInt("changeType");
            mddType = bundle.getInt("mddType");//面对面 跳转过来的订单类型
            mcdType = bundle.getInt("mcdType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        flageTabType();//设置tab
        // Both pagers are built whatever changeType is, and only their containers' visibility
        // differs, so switching groups later needs no rebuild.
        initMddFragment();
        initMcdFragment();
    }



    @OnClick({R.id.tv_typeMcd, R.id.tv_typeMdd})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_typeMdd:
                // Tapping a header restyles the pair, swaps which container is visible and
                // re-requests only that group's counts. The other group's badges keep their last
                // stored values.
                setTabSelectData(tv_typeMdd, tv_typeMcd, vw_typeMdd, vw_typeMcd);
                ll_orderMddd.setVisibility(View.VISIBLE);
                ll_orderMcd.setVisibility(View.GONE);
                changeType = 0;
                flageTabGetMsg();
                break;
            case R.id.tv_typeMcd:
                setTabSelectData(tv_typeMcd, tv_typeMdd, vw_typeMcd, vw_typeMdd);
                ll_orderMddd.setVisibility(View.GONE);
                ll_orderMcd.setVisibility(View.VISIBLE);
                changeType = 1;
                flageTabGetMsg();
                break;
        }
    }

    //设置判断tab
    private void flageTabType() {
        if (changeType == 0) {
            setTabSelectData(tv_typeMdd, tv_typeMcd, vw_typeMdd, vw_typeMcd);
            ll_orderMddd.setVisibility(View.VISIBLE);
            ll_orderMcd.setVisibility(View.GONE);
        } else {
            setTabSelectData(tv_typeMcd, tv_typeMdd, vw_typeMcd, vw_typeMdd);
            ll_orderMddd.setVisibility(View.GONE);
            ll_orderMcd.setVisibility(View.VISIBLE);
        }
        flageTabGetMsg();
    }

    /**
     * The first pair becomes selected (bold, size 14, indicator view shown) and the second
     * unselected (normal, size 13, indicator hidden). Callers pass the pairs in swapped order to
     * flip the selection.
     */
    private void setTabSelectData(TextView tvSelect, TextView tvUnSelect, View vwSelect, View vwUnSelect) {
        tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSelect.setTextSize(14);
        tvUnSelect.setTextSize(13);
        vwSelect.setVisibility(View.VISIBLE);
        vwUnSelect.setVisibility(View.GONE);
    }

    private void initMddFragment() {
        // Each page is created with the status string passed to getInstance, with the empty string
        // for the 全部订单 page. The order here must follow mddTitles.
        mddFragments.add(MddOrderFragment.getInstance(""));
        mddFragments.add(MddOrderFragment.getInstance("0"));
        mddFragments.add(MddOrderFragment.getInstance("2"));
        mddFragments.add(MddOrderFragment.getInstance("1"));
        mddFragments.add(MddOrderFragment.getInstance("5"));
        mddFragments.add(MddOrderFragment.getInstance("18"));

        MddPagerAdapter mMddPagerAdapter = new MddPagerAdapter(getSupportFragmentManager());
        mddViewPager.setAdapter(mMddPagerAdapter);
        mddTabLayout.setViewPager(mddViewPager);
        mddViewPager.setCurrentItem(mddType);

        mddTabLayout.showMsg(1, 5);
    }

    private void initMcdFragment() {
        // Same pattern as initMddFragment, but with the 买超 statuses in mcdTitles order and no
        // start-up badge.
        mcdFragments.add(McdOrderFragment.getInstance(""));
        mcdFragments.add(McdOrderFragment.getInstance("11"));
        mcdFragments.add(McdOrderFragment.getInstance("2"));
        mcdFragments.add(McdOrderFragment.getInstance("1"));
        mcdFragments.add(McdOrderFragment.getInstance("5"));
        mcdFragments.add(McdOrderFragment.getInstance("12"));

        McdPagerAdapter mMcdPagerAdapter = new McdPagerAdapter(getSupportFragmentManager());
        mcdViewPager.setAdapter(mMcdPagerAdapter);
        mcdTabLayout.setViewPager(mcdViewPager);
        mcdViewPager.setCurrentItem(mcdType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(TabMsgBean bean) {
        if (bean != null) {
            // An empty tab type becomes "0" and requests the three 面对面 counts; any other number
            // requests the two 买超 counts. Unlike onViewClicked, this does not change the visible
            // group.
            String tabTypeStr = DataFlageUtil.getStringValue(bean.getTabTypeStr());//0是面对面  1是买超
            if (TextUtils.isEmpty(tabTypeStr)) {
                tabTypeStr = "0";
            }
            int msgTypeInt = Integer.valueOf(tabTypeStr);
            if (msgTypeInt == 0) {
                orderP.getCountByOrderType("1", "0");
                orderP.getCountByOrderType("1", "1");
                orderP.getCountByOrderType("1", "2");
            } else {
                orderP.getCountByOrderType("2", "11");
                orderP.getCountByOrderType("2", "2");
            }
        }
    }

    //获取tab的消息
    private void flageTabGetMsg() {
        // 面对面 asks for statuses "0", "1" and "2", and 买超 asks for "11" and "2". These are exactly
        // the pairs getCountSuccess stores; a reply with any other status only triggers a redraw.
        if (changeType == 0) {//面对面
            orderP.getCountByOrderType("1", "0");
            orderP.getCountByOrderType("1", "1");
            orderP.getCountByOrderType("1", "2");
        } else {//买超
            orderP.getCountByOrderType("2", "11");
            orderP.getCountByOrderType("2", "2");
        }
    }

    //设置tab的气泡内容
    private void flageTabMsg() {
        //面对面下待付款
        if (DataFlageUtil.getIntValue(orderMsgBean.getDfkNum()) == 0) {//为0就隐藏消息
            // Every call redraws all five badges, including those of the hidden group, from
            // whatever counts are stored at that moment.
            mddTabLayout.hideMsg(1);
        } else {
            setCustomMsg(mddTabLayout, 1, orderMsgBean.getDfkNum());
        }
        //面对面下待收货
        if (DataFlageUtil.getIntValue(orderMsgBean.getDshNum()) == 0) {//为0就隐藏消息
            mddTabLayout.hideMsg(3);
        } else {
            setCustomMsg(mddTabLayout, 3, orderMsgBean.getDshNum());
        }
        //买超下待修改
        if (DataFlageUtil.getIntValue(orderMsgBean.getDxgNum()) == 0) {//为0就隐藏消息
            mcdTabLayout.hideMsg(1);
        } else {
            setCustomMsg(mcdTabLayout, 1, orderMsgBean.getDxgNum());
        }
        //面对面下待发货
        if (DataFlageUtil.getIntValue(orderMsgBean.getDfhNum()) == 0) {
            mddTabLayout.hideMsg(2);
        } else {
            setCustomMsg(mddTabLayout, 2, orderMsgBean.getDfhNum());
        }
        //买超下待发货
        if (mcdDfhNum == 0) {
            mcdTabLayout.hideMsg(2);
        } else {
            setCustomMsg(mcdTabLayout, 2, mcdDfhNum);
        }

    }

    //设置个性化消息
    private void setCustomMsg(SlidingTabLayout tab, int pos, int num) {
        // The badge is styled (red background, white centered text of size 8, size 30) before
        // showMsg sets the number, and the styling is reapplied on every update.
        MsgView rtv_1_2 = tab.getMsgView(pos);
        rtv_1_2.setBackgroundColor(getResources().getColor(R.color.colorDD0404));
        rtv_1_2.setTextColor(getResources().getColor(R.color.white));
        UnreadMsgUtils.setSize(rtv_1_2, 30);
        rtv_1_2.setTextSize(8);
        rtv_1_2.setGravity(Gravity.CENTER);
        tab.showMsg(pos, num);
    }

    @Override
    public void getCountSuccess(OrderListBean bean, String orderType, String orderStatus) {
        // orderType "1" means 面对面, and anything else is treated as 买超. Example: a reply ("2", "2")
        // with orderNum 3 sets mcdDfhNum to 3, and flageTabMsg then shows 3 on 买超 page 2. The same
        // 3 with ("1", "2") would go to the dfh slot and 面对面 page 2 instead.
        if ("1".equals(orderType)) {
            if ("0".equals(orderStatus)) {
                orderMsgBean.setDfkNum(bean.getOrderNum());
            } else if ("1".equals(orderStatus)) {
                orderMsgBean.setDshNum(bean.getOrderNum());
            } else if ("2".equals(orderStatus)) {
                orderMsgBean.setDfhNum(bean.getOrderNum());
            }
        } else {
            if ("11".equals(orderStatus)) {
                orderMsgBean.setDxgNum(bean.getOrderNum());
            } else if ("2".equals(orderStatus)) {
                mcdDfhNum = bean.getOrderNum();
            }
        }
        flageTabMsg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_main;
    }

    /**
     * Serves the prebuilt mddFragments. FragmentPagerAdapter keeps a fragment once it has been
     * added, so getItem is asked for each position only the first time.
     */
    private class MddPagerAdapter extends FragmentPagerAdapter {

        public MddPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mddFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mddTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mddFragments.get(position);
        }
    }

    /**
     * Mirrors MddPagerAdapter, but over mcdFragments and mcdTitles.
     */
    private class McdPagerAdapter extends FragmentPagerAdapter {
        public McdPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mcdFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mcdTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mcdFragments.get(position);
        }
    }


    /**
     * The back key goes through activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
