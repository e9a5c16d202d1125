/*
 * Shows a filterable list of market quotations along with a strip of followed goods categories.
 * Five filter strings are kept as fields: createTime, forecast, goodsName, marketId and typeId.
 * Each filter action updates one of them and calls marketP.getScMarketList with all five, so the
 * filters combine: search key, category tap, goods picker result, market pick, price trend or
 * date. The presenters answer through the interface callbacks, which fill the two adapters, open
 * the market picker and record the officer-application state that gates the apply and publish
 * buttons. An AttenEventMsg on EventBus reloads the followed categories.
 */
package com.lannevan.hssyt.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lannevan.hssyt.adapter.home.market.MarketScAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.home.AttenEventMsg;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.home.market.MarketScListBean;
import com.lannevan.hssyt.bean.home.market.MarketStateBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.PopP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.home.MarketOfficerUI;
import com.lannevan.hssyt.ui.home.market.MarketApplyMainUI;
import com.lannevan.hssyt.ui.home.market.MarketScDetailOneUI;
import com.lannevan.hssyt.ui.home.market.MarketScRealeaseUI;
import com.lannevan.hssyt.ui.home.market.MoreAttenUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.SoftInputUtils;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketScFragment extends LazyFragment implements GoodsP.FocusFace, MarketP.ScFace, MarketP.ScListFace, PopP.Face, MarketP.StateFace {
    @BindView(R.id.mrv_focus)
    RecyclerView mrv_focus;
    @BindView(R.id.tv_filterHp)
    TextView tv_filterHp;
    @BindView(R.id.mrv_marketSc)
    RecyclerView mrv_marketSc;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_filterSc)
    TextView tv_filterSc;
    @BindView(R.id.tv_filterDq)
    TextView tv_filterDq;
    @BindView(R.id.tv_filterJg)
    TextView tv_filterJg;
    @BindView(R.id.tv_filterSj)
    TextView tv_filterSj;
    private GoodsP goodsP;
    private PopP popP;
    private MarketP marketP;
    private MarketFocusClassAdapter<GoodsAllTypeBean> followAdapter;
    private MarketScAdapter<MarketListBean> scAdapter;
    /**
     * Empty string until a category or goods type is chosen; it is passed to getScMarketList as it
     * is.
     */
    private String typeId = "";//商品类型Id
    private String marketId = "";//市场Id
    private String forecast = "";//价格走势
    private String goodsName = "";//商品名称
    private String createTime = "";//创建时间

    /**
     * Stays -1 until getStateSuccess finds a quotation of type 0. onViewClicked treats 0 and 1 as
     * already applied and requires 1 before publishing.
     */
    private int approvalState = -1; //市场行情官审核状态
    /**
     * Copied from getIsApply in getStateSuccess; 0 sends the publish button to the application
     * screen.
     */
    private int isApply = 0; //市场行情官入口是不是要申请
    /**
     * Province code from the region picker. The market filter will not open while this is empty.
     */
    private String localtionCode = "";//所选地区编码

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_sc;
    }

    /**
     * The isRegistered check pairs this with the guarded register in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Presenters are created here because codeLogic, the click handlers and the adapter listeners
     * all call them. The registration check prevents registering twice.
     */
    @Override
    protected void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        popP = new PopP(this, activity);
        goodsP = new GoodsP(this, activity);
        marketP = new MarketP(this, activity);
        initFocusAdapter();
        initItemAdapter();
    }

    /**
     * Makes the three first loads: followed categories, officer state and the quotation list. On
     * the first run all five filters are still empty.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        goodsP.getMyFocusClass();
        marketP.getMyMarketStateData();
        marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
        et_search.setOnEditorActionListener(keySearch);
    }

    /**
     * Recreates any presenter that is null, clears the five filters and reloads the list. The
     * filter labels and localtionCode are left as they were.
     */
    @Override
    protected void reLoad() {
        super.reLoad();
        if (null == popP) {
            popP = new PopP(this, activity);
        }
        if (null == goodsP) {
            goodsP = new GoodsP(this, activity);
        }
        if (null == marketP) {
            marketP = new MarketP(this, activity);
        }
        createTime = "";
        forecast = "";
        goodsName = "";
        marketId = "";
        typeId = "";
        marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
    }

    /**
     * Runs on the main thread for every AttenEventMsg and reloads the followed-category strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(AttenEventMsg msg) {
        goodsP.getMyFocusClass();
    }

    /**
     * Only the IME search action is handled. It hides the keyboard, takes the trimmed text as
     * goodsName and reloads, returning true to consume the action; any other action returns false.
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideInput(activity);
                goodsName = et_search.getText().toString().trim();
                marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
                return true;
            }
            return false;
        }
    };

    //关注分类
    private void initFocusAdapter() {
        // Four columns, matching the cap of four items applied in getFocusGoodOrderSuccess.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_focus.setLayoutManager(manager);
        followAdapter = new MarketFocusClassAdapter<>();
        followAdapter.setActivity(activity);
        mrv_focus.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsAllTypeBean bean = followAdapter.getList().get(position);
                // A category tap replaces typeId and rereads the search text. The goods label is
                // reset to its default text and grey color because this choice supersedes the
                // goods picker's.
                typeId = "" + bean.getTypeId();
                goodsName = et_search.getText().toString().trim();
                marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
                tv_filterHp.setText("货品");
                tv_filterHp.setTextColor(getResources().getColor(R.color.color4D4D4D));
            }
        });
    }

    /**
     * Reused across calls: getScSuccess clears and refills it each time the market picker opens.
     */
    private List<NameValueBean> marketScDatas = new ArrayList<>();

    //市场和详情
    private void initItemAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_marketSc.setLayoutManager(manager);
        scAdapter = new MarketScAdapter<>();
        scAdapter.setActivity(activity);
        mrv_marketSc.setAdapter(scAdapter);
        scAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Locals shadow the fields, so opening a detail screen leaves the list filters
                // unchanged. Without quotationRecordMarket, the detail gets empty ids and the
                // plain title.
                String typeId = "";
                MarketListBean bean = scAdapter.getList().get(position);
                String goodsName = "";
                String title = "市场行情";
                if (bean.getQuotationRecordMarket() != null) {
                    typeId = "" + bean.getQuotationRecordMarket().getGoodsType();
                    goodsName = DataFlageUtil.getStringValue(bean.getQuotationRecordMarket().getGoodsName());
                    // For a goods name G the title becomes G followed by 市场行情.
                    title = DataFlageUtil.getStringValue(bean.getQuotationRecordMarket().getGoodsName()) + "市场行情";
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("typeId", typeId);
                bundle.putString("goodsName", goodsName);
                startActivity(MarketScDetailOneUI.class, bundle);
            }
        });
    }

    @OnClick({R.id.btn_focusAdd, R.id.btn_focusMore, R.id.iv_realease,
            R.id.ll_filterHp, R.id.ll_filterSc, R.id.ll_filterDq,
            R.id.ll_filterJg, R.id.ll_filterSj, R.id.btn_sqhqg, R.id.ll_hqhh})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_focusAdd://新增关注
                intent.putExtra("isAtten", true);
                intent.putExtra("shouldBack", true);//跳转完成后需要返回结果
                intent.setClass(activity, GoodsTypeUI.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_focusMore://更多关注
                startActivityForResult(MoreAttenUI.class, null, 333);
                break;

            case R.id.ll_hqhh://行情官
                startActivity(MarketOfficerUI.class, null);
                break;

            case R.id.btn_sqhqg: {//申请行情官
                // With 0 (under review) or 1 (approved) only a message is shown; -1 or any other
                // state opens the application.
                if (approvalState == 0 || 1 == approvalState) {//审核中或审核通过
                    makeText("你已申请过市场行情官，无需重复申请");
                } else {
                    toInetnMarketApplyClass();
                }
            }
            break;
            case R.id.iv_realease://发布行情
            {
                // isApply is checked first; only after that must approvalState equal 1 before the
                // publish screen opens.
                if (isApply == 0) {//还未申请行情官
                    makeText("您还未申请行情官，请先申请行情官");
                    toInetnMarketApplyClass();
                } else if (1 != approvalState) {//1审核通过
                    makeText("您还未申请行情官或还未审核通过，不能发布行情信息");
                    toInetnMarketApplyClass();
                } else {
                    startActivityForResult(MarketScRealeaseUI.class, null, 222);
                }
            }
            break;

            case R.id.ll_filterHp://货品
                intent.putExtra("shouldBack", true);//跳转完成后需要返回结果
                intent.putExtra("hidenSearch", true);
                intent.setClass(activity, ChooseGoodsTypeUI.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.ll_filterSc://市场
                // Markets are listed by province, so this returns before calling the presenter
                // until a region has been chosen.
                if (TextUtils.isEmpty(localtionCode)) {
                    makeText("请先选择对应的区域");
                    return;
                }
                marketP.getMarketScList(localtionCode);
                break;
            case R.id.ll_filterDq://地区
                // Only the province is kept, and the list is not reloaded. City and area values
                // are ignored.
                new AreaPickerViewUtil(activity).getOneSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        tv_filterDq.setText(provinceName);
                        //记录所选地区，供市场筛选使用
                        localtionCode = provinceCode;
                    }
                });
                break;

            case R.id.ll_filterJg://价格
                // The chosen trend comes back through setType, which stores it and reloads.
                popP.selectPrice(tv_filterJg);
                break;
            case R.id.ll_filterSj: {//时间
                // A picked date R becomes createTime "R 00:00:00" and triggers a reload; the label
                // turns red to mark an active filter.
                TimePickerUtil.getDateBetween(activity, "选择日期", tv_filterSj, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String result) {
                        tv_filterSj.setTextColor(getResources().getColor(R.color.colorDD0404));
                        tv_filterSj.setText(result);
                        createTime = result + " 00:00:00";
                        marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
                    }
                });

            }

            break;
        }
    }

    /**
     * Uses request code 111, so returning from the application refreshes the officer state.
     */
    private void toInetnMarketApplyClass() {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 0);
        startActivityForResult(MarketApplyMainUI.class, bundle, 111);
    }

    @Override
    public void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> list) {
        if (list != null) {
            List<GoodsAllTypeBean> showList = new ArrayList<>();
            if (list.size() > 4) {
                showList.clear();
                for (int i = 0; i < 4; i++) {
                    showList.add(list.get(i));
                }
            } else {
                showList = list;
            }
            followAdapter.setList(showList);
        }
    }

    //获取该地区所有的市场
    @Override
    public void getScSuccess(List<MarketScListBean> list) {
        marketScDatas.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MarketScListBean bean = list.get(i);
                NameValueBean valueBean = new NameValueBean();
                valueBean.setId(bean.getId());
                valueBean.setName(bean.getMarketName());
                marketScDatas.add(valueBean);
            }
        }
        //市场选择
        NameValuePopUtil popUtil = new NameValuePopUtil(tv_filterSc, activity);
        popUtil.setValuesData("市场选择", marketScDatas, false);
        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean bean) {
                //设置市场选择
                marketId = "" + bean.getId();
                tv_filterSc.setText(bean.getName());
                marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
            }
        });
        popUtil.showAtLocation();
    }

    @Override
    public void getScListSuccess(List<MarketListBean> list) {
        if (list != null) {
            scAdapter.setList(list);
            if (list.size() > 0) {
                mrv_marketSc.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
            } else {
                mrv_marketSc.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 筛选设置价格走势 上涨1  下跌2 持平3 全部4
     *
     * @param type
     */
    @Override
    public void setType(int type) {
        tv_filterJg.setTextColor(getResources().getColor(R.color.colorDD0404));
        switch (type) {
            case 1://上涨
                tv_filterJg.setText("上涨");
                break;
            case 2://下跌
                tv_filterJg.setText("下跌");
                break;
            case 3://持平
                tv_filterJg.setText("持平");
                break;
            case 4://全部
                tv_filterJg.setText("全部");
                break;
        }
        forecast = "" + type;
        marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
    }

    @Override
    public void getStateSuccess(MarketStateBean bean) {
        if (bean != null) {
            isApply = bean.getIsApply();
            if (bean.getQuotations() != null && bean.getQuotations().size() > 0) {
                for (int i = 0; i < bean.getQuotations().size(); i++) {
                    MarketStateBean.QuotationsBean quotationsBean = bean.getQuotations().get(i);
                    if (quotationsBean.getType() == 0) {
                        //审核状态
                        approvalState = quotationsBean.getStatus();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (300 == requestCode) {//货品返回
            if (data != null) {
                goodsName = data.getStringExtra("typeName");
                typeId = data.getStringExtra("typeSecondId");
                tv_filterHp.setText(goodsName);
                tv_filterHp.setTextColor(getResources().getColor(R.color.colorDD0404));
                marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
            }
        } else if (111 == requestCode) {//行情官申请返回刷新
            marketP.getMyMarketStateData();
        } else if (222 == requestCode) {//行情发布返回刷新
            marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
        } else if (333 == requestCode) {//更多关注进行新的关注类型
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Only typeId changes here; the goods label and the other filters stay as they
                // are.
                typeId = bundle.getString("typeId");
                marketP.getScMarketList(createTime, forecast, goodsName, marketId, typeId);
            }
        }
    }
}
