/*
 * Shows a filterable list of oil-factory market quotations, plus the user's focused goods classes
 * and a gate for applying as, and publishing as, a market officer. Filter state lives in the
 * string fields. Every filter change, whether from search, a focused class, a pop-up, the date
 * picker or a returned activity, sends all seven values again to marketP.getYcMarketList, and the
 * rows come back through getYcListSuccess. initData registers for EventBus events, creates the
 * presenters and adapters, and then codeLogic starts four requests. Their callbacks fill the
 * factory pop-up data, the focus grid, the application state and the list. isApply and
 * approvalState, set from the state response, decide what the apply and release buttons do.
 */
package com.lannevan.hssyt.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.MarketFocusClassAdapter;
import com.lannevan.hssyt.adapter.home.market.MarketYcAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.home.AttenEventMsg;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.home.market.MarketStateBean;
import com.lannevan.hssyt.bean.home.market.MarketYcListBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.PopP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.home.MarketOfficerUI;
import com.lannevan.hssyt.ui.home.market.MarketApplyMainUI;
import com.lannevan.hssyt.ui.home.market.MarketYcDetailOneUI;
import com.lannevan.hssyt.ui.home.market.MarketYcRealeaseUI;
import com.lannevan.hssyt.ui.home.market.MoreAttenUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.SoftInputUtils;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketYcFragment extends LazyFragment implements GoodsP.FocusFace, MarketP.YcFace, MarketP.YcListFace, PopP.Face, MarketP.StateFace {


    /**
     * The presenters are built with this fragment, and their results come back through the
     * interface methods this class implements.
     */
    private PopP popP;
    private GoodsP goodsP;
    private MarketP marketP;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.mrv_focus)
    RecyclerView mrv_focus;
    @BindView(R.id.mrv_marketYc)
    RecyclerView mrv_marketYc;

    @BindView(R.id.tv_filterHp)
    TextView tv_filterHp;
    @BindView(R.id.tv_filterYc)
    TextView tv_filterYc;
    @BindView(R.id.tv_filterJg)
    TextView tv_filterJg;
    @BindView(R.id.tv_filterSj)
    TextView tv_filterSj;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Shows at most four focused classes, because getFocusGoodOrderSuccess trims the list it is
     * given.
     */
    private MarketFocusClassAdapter<GoodsAllTypeBean> followAdapter;
    private MarketYcAdapter<MarketListBean> ycAdapter;

    /**
     * Each filter starts empty and is sent as it stands with every list request; areaCode and
     * price are never assigned anywhere else in this class.
     */
    private String price = "";
    private String areaCode = "";
    private String oilId = "";
    private String goodsType = "";
    private String forecast = "";
    private String goodsName = "";
    private String createTime = "";

    /**
     * Stays -1 until getStateSuccess finds a type 2 entry. A value of 0 or 1 blocks a new
     * application, and only 1 allows publishing.
     */
    private int approvalState = -1;
    /**
     * A value of 0 means the user has never applied, and the release button then redirects to the
     * application page.
     */
    private int isApply = 0;

    /**
     * Holds the choices for the factory pop-up; getYcSuccess appends to it, so the pop-up is empty
     * until that response has arrived.
     */
    private List<NameValueBean> ycListDatas = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered, for example if
        // initData did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus rejects a second registration of the same subscriber, so the check stops a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        popP = new PopP(this, activity);
        goodsP = new GoodsP(this, activity);
        marketP = new MarketP(this, activity);
        // Both adapters must exist before codeLogic's requests return, because the success
        // callbacks call setList on them.
        initFocusAdapter();//关注分类
        initItemAdapter();//行情列表
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        marketP.getMarketYcList();
        goodsP.getMyFocusClass();
        marketP.getMyMarketStateData();
        marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
        et_search.setOnEditorActionListener(keySearch);
    }

    @Override
    protected void reLoad() {
        super.reLoad();
        if (popP == null)
            popP = new PopP(this, activity);
        if (goodsP == null)
            goodsP = new GoodsP(this, activity);
        if (marketP == null)
            marketP = new MarketP(this, activity);
        //默认数据
        createTime = "";
        forecast = "";
        goodsName = "";
        goodsType = "";
        price = "";
        oilId = "";
        marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(AttenEventMsg msg) {
        goodsP.getMyFocusClass();
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int option, KeyEvent keyEvent) {
            // Only the keyboard's search action is consumed; returning false for any other action
            // lets the default handling continue.
            if (option == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideInput(activity);
                goodsName = et_search.getText().toString().trim();
                marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
                return true;
            }
            return false;
        }
    };

    private void initFocusAdapter() {
        // Lays out four focused classes per row, which matches the four-item cap applied in
        // getFocusGoodOrderSuccess.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_focus.setLayoutManager(layoutManager);
        followAdapter = new MarketFocusClassAdapter<>();
        followAdapter.setActivity(activity);
        mrv_focus.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Picking a focused class replaces goodsType with its typeId and keeps the current
                // search text. The goods filter label goes back to its default grey text because
                // the earlier goods-picker choice no longer applies.
                GoodsAllTypeBean bean = followAdapter.getList().get(position);
                goodsType = bean.getTypeId() + "";
                goodsName = et_search.getText().toString().trim();
                marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
                tv_filterHp.setText("货品");
                tv_filterHp.setTextColor(getResources().getColor(R.color.color4D4D4D));
            }
        });
    }

    private void initItemAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_marketYc.setLayoutManager(layoutManager);
        ycAdapter = new MarketYcAdapter<>();
        ycAdapter.setActivity(activity);
        mrv_marketYc.setAdapter(ycAdapter);
        ycAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                MarketListBean bean = ycAdapter.getList().get(position);
                // Falls back to empty ids and the bare title when the row has no origin record.
                // For example, with a goods name of N the title becomes N followed by 油厂行情.
                String goodsTypeId = "";
                String goodsTypeName = "";
                String title = "油厂行情";
                if (bean.getQuotationRecordOrigin() != null) {
                    goodsTypeId = bean.getQuotationRecordOrigin().getGoodsType() + "";
                    goodsTypeName = DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getGoodsName());
                    title = DataFlageUtil.getStringValue(bean.getQuotationRecordOrigin().getGoodsName()) + "油厂行情";
                }
                Bundle b = new Bundle();
                b.putString("title", title);
                b.putString("typeId", goodsTypeId);
                b.putString("goodsName", goodsTypeName);
                startActivity(MarketYcDetailOneUI.class, b);
            }
        });
    }

    /**
     * One handler serves nine ids, and the switch chooses the action from the clicked view's id.
     */
    @OnClick({R.id.ll_filterHp, R.id.ll_filterYc, R.id.ll_filterJg, R.id.ll_filterSj, R.id.btn_focusAdd,
            R.id.btn_focusMore, R.id.ll_hqhh, R.id.btn_sqhqg, R.id.iv_realease})
    public void onViewClicked(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ll_hqhh:
                startActivity(MarketOfficerUI.class, null);
                break;
            case R.id.ll_filterHp:
                // Extras are placed on the inherited intent, and the result comes back to
                // onActivityResult under request 300.
                intent.putExtra("shouldBack", true);
                intent.putExtra("hidenSearch", true);
                intent.setClass(activity, ChooseGoodsTypeUI.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.ll_filterYc:
                //油厂选择pop
                NameValuePopUtil nameValuePopUtil = new NameValuePopUtil(tv_filterYc, activity);
                nameValuePopUtil.setValuesData("油厂选择", ycListDatas, false);
                nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean bean) {
                        // The chosen factory's id becomes the oilId filter and its name replaces
                        // the label before the list is fetched again.
                        oilId = bean.getId() + "";
                        tv_filterYc.setText(bean.getName());
                        marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
                    }
                });
                nameValuePopUtil.showAtLocation();
                break;
            case R.id.ll_filterJg:
                //价格选择pop
                popP.selectPrice(tv_filterJg);
                break;
            case R.id.ll_filterSj:
                //时间选择pop
                TimePickerUtil.getDateBetween(activity, "选择日期", tv_filterSj, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tv_filterSj.setTextColor(getResources().getColor(R.color.colorDD0404));
                        tv_filterSj.setText(time);
                        createTime = time;
                        // The picked day D is stored as D 00:00:00, which overwrites the plain
                        // value set on the line above.
                        createTime = time + " 00:00:00";
                        marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
                    }
                });
                break;
            case R.id.btn_focusAdd:
                // Opens the goods-type screen in attention mode with request code 1, which
                // onActivityResult does not check.
                intent.putExtra("isAtten", true);
                intent.putExtra("shouldBack", true);
                intent.setClass(activity, GoodsTypeUI.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_focusMore:
                startActivityForResult(MoreAttenUI.class, null, 333);
                break;
            case R.id.btn_sqhqg:
                // Statuses 0 and 1 stop a repeat application; any other value, including the
                // default -1, opens the application page.
                if (approvalState == 0 || 1 == approvalState) {
                    makeText("你已申请过油厂行情官，无需重复申请");
                    return;
                }
                toInetnMarketApplyClass();
                break;
            case R.id.iv_realease:
                // Publishing needs both a past application and a status of exactly 1. Otherwise
                // the user sees a message and is sent to the application page.
                if (isApply == 0) {//未申请过
                    makeText("您还未申请行情官，请先申请行情官");
                    toInetnMarketApplyClass();
                    return;
                }
                if (1 != approvalState) {//非通过
                    makeText("您还未申请行情官或还未审核通过，不能发布行情信息");
                    toInetnMarketApplyClass();
                    return;
                }
                startActivityForResult(MarketYcRealeaseUI.class, null, 222);
                break;
        }
    }

    /**
     * Request 111 makes onActivityResult fetch the state again, so the two gate fields reflect the
     * outcome of the application.
     */
    private void toInetnMarketApplyClass() {
        Bundle b = new Bundle();
        b.putInt("changeType", 2);  //2：油厂审核
        startActivityForResult(MarketApplyMainUI.class, b, 111);
    }

    @Override
    public void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> data) {
        // A null response leaves the grid unchanged. With six items only items 0 to 3 are shown,
        // and a list of four or fewer is passed through unchanged.
        if (data != null) {
            List<GoodsAllTypeBean> list = new ArrayList<>();
            if (data.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    list.add(data.get(i));
                }
            } else {
                list = data;
            }
            followAdapter.setList(list);
        }
    }

    @Override
    public void getYcSuccess(List<MarketYcListBean> data) {
        // Each factory becomes a NameValueBean with the same id and name; a null or empty response
        // adds nothing.
        if (data != null) {
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    MarketYcListBean item = data.get(i);
                    NameValueBean bean = new NameValueBean();
                    bean.setId(item.getId());
                    bean.setName(item.getName());
                    ycListDatas.add(bean);
                }
            }
        }
    }

    @Override
    public void getYcListSuccess(List<MarketListBean> data) {
        // A null response leaves both the rows and the visibility unchanged, while an empty list
        // hides the RecyclerView and shows tv_empty.
        if (data != null) {
            ycAdapter.setList(data);
            if (data.size() > 0) {
                mrv_marketYc.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
            } else {
                mrv_marketYc.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setType(int type) {
        // The highlight colour and the forecast value are set for any type, but only types 1 to 4
        // change the label. For example, type 2 shows 下跌 and sends forecast "2".
        tv_filterJg.setTextColor(getResources().getColor(R.color.colorDD0404));
        switch (type) {
            case 1:
                tv_filterJg.setText("上涨");
                break;
            case 2:
                tv_filterJg.setText("下跌");
                break;
            case 3:
                tv_filterJg.setText("持平");
                break;
            case 4:
                tv_filterJg.setText("全部");
                break;
        }
        forecast = type + "";
        marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
    }

    @Override
    public void getStateSuccess(MarketStateBean data) {
        if (data != null) {
            // isApply is updated even when there are no quotations. If several type 2 entries
            // appear, the last one's status wins.
            isApply = data.getIsApply();
            if (data.getQuotations() != null && data.getQuotations().size() > 0) {
                for (int i = 0; i < data.getQuotations().size(); i++) {
                    MarketStateBean.QuotationsBean bean = data.getQuotations().get(i);
                    if (2 == bean.getType()) {//油厂审核
                        approvalState = bean.getStatus();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 takes both the goods name and the second-level type id, so the typed search
        // text is replaced. Code 111 refetches the state, 222 reloads the list after publishing,
        // and 333 replaces goodsType with the returned typeId.
        if (300 == requestCode) {//货品
            if (data != null) {
                goodsName = data.getStringExtra("typeName");
                goodsType = data.getStringExtra("typeSecondId");
                tv_filterHp.setText(goodsName);
                tv_filterHp.setTextColor(getResources().getColor(R.color.colorDD0404));
                marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
            }
        } else if (111 == requestCode) {//去申请行情官
            marketP.getMyMarketStateData();
        } else if (222 == requestCode) {//发布行情
            marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
        } else if (333 == requestCode) {//更多关注
            if (data != null) {
                goodsType = data.getExtras().getString("typeId");
                marketP.getYcMarketList(areaCode, createTime, forecast, goodsName, goodsType, price, oilId);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every id bound or clicked above.
        return R.layout.fragment_market_yc;
    }
}
