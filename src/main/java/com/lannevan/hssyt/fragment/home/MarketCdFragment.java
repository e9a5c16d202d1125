/*
 * Shows the origin market quotes screen: a row of up to four followed categories, filters for
 * origin, district, price trend, date and goods, a search box, and the quote list. Each filter
 * change stores its value in a field and re-requests the list through MarketP.getCdMarketList with
 * all six filter fields, so the filters combine. Presenter replies arrive through the implemented
 * interface callbacks. Screens opened for a result report back through onActivityResult, told
 * apart by request code. The officer state loaded in getStateSuccess decides whether the user may
 * publish quotes or apply.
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
import com.lannevan.hssyt.adapter.home.market.MarketCdAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.home.AttenEventMsg;
import com.lannevan.hssyt.bean.home.market.MarketCdListBean;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.home.market.MarketStateBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.MarketCdYcRecordBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.PopP;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.home.MarketOfficerUI;
import com.lannevan.hssyt.ui.home.market.MarketApplyMainUI;
import com.lannevan.hssyt.ui.home.market.MarketCdDetailOneUI;
import com.lannevan.hssyt.ui.home.market.MarketCdRealeaseUI;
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

/**
 * 产地行情
 */
public class MarketCdFragment extends LazyFragment implements GoodsP.FocusFace, MarketP.CdFace, MarketP.CdListFace, PopP.Face, MarketP.StateFace {
    @BindView(R.id.mrv_focus)
    RecyclerView mrv_focus;
    @BindView(R.id.tv_filterCd)
    TextView tv_filterCd;
    @BindView(R.id.tv_filterDq)
    TextView tv_filterDq;
    @BindView(R.id.tv_filterJg)
    TextView tv_filterJg;
    @BindView(R.id.tv_filterSj)
    TextView tv_filterSj;
    @BindView(R.id.tv_filterHp)
    TextView tv_filterHp;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.mrv_marketCd)
    RecyclerView mrv_marketCd;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private PopP popP;
    private GoodsP goodsP;
    private MarketP marketP;

    private MarketFocusClassAdapter<GoodsAllTypeBean> followAdapter;
    private MarketCdAdapter<MarketListBean> cdAdapter;

    /**
     * These filter values go with every list request, and an empty string leaves that filter out.
     * codeLogic and reLoad both request with all of them empty.
     */
    private String price = "";//价格
    private String areaCode = "";//产区id
    private String forecast = "";//预测
    private String goodsName = "";//品名 搜索
    private String goodsType = "";//品种

    /**
     * The date filter sets this to the picked day with a midnight time appended.
     */
    private String createTime = "";//时间

    /**
     * This stays -1 until getStateSuccess finds a quotation of type 1. Publishing needs the value
     * 1, and the apply button treats 0 or 1 as already applied.
     */
    private int approvalState = -1;//是否申请行情官  1代表已通过申请
    /**
     * This comes from the state reply, and 0 makes the publish button send the user to apply
     * first.
     */
    private int isApply = 0;
    /**
     * This holds the district code picked in the area picker, and the origin filter refuses to
     * open until it is set. It is kept apart from areaCode, which holds the chosen origin id.
     */
    private String localtionCode = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_cd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initData, so a destroyed fragment stops receiving
        // AttenEventMsg.
        if (EventBus.getDefault().isRegistered(MarketCdFragment.this)) {
            EventBus.getDefault().unregister(MarketCdFragment.this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so a repeated initData skips
        // registration.
        if (!EventBus.getDefault().isRegistered(MarketCdFragment.this)) {
            EventBus.getDefault().register(MarketCdFragment.this);//初始化eventbus
        }
        popP = new PopP(this, activity);
        goodsP = new GoodsP(this, activity);
        marketP = new MarketP(this, activity);
        // Both adapters are built here, before codeLogic starts the requests whose replies fill
        // them.
        initFocusAdapter();
        initItemAdapter();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Asks for followed categories, the officer state and the quote list with every filter
        // empty.
        goodsP.getMyFocusClass();
        marketP.getMyMarketStateData();
        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
        et_search.setOnEditorActionListener(keySearch);
    }


    @Override
    protected void reLoad() {
        super.reLoad();
        // Each presenter is recreated only if it is missing.
        if (popP == null) {
            popP = new PopP(this, activity);
        }
        if (goodsP == null) {
            goodsP = new GoodsP(this, activity);
        }
        if (marketP == null) {
            marketP = new MarketP(this, activity);
        }

        // Only the six query fields are cleared. localtionCode, the filter labels and the search
        // box keep their contents.
        areaCode = "";
        createTime = "";
        forecast = "";
        goodsName = "";
        goodsType = "";
        price = "";
        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
    }

    /**
     * This runs on the main thread whenever an AttenEventMsg is posted, and refreshes the
     * followed-category row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(AttenEventMsg msg) {
        goodsP.getMyFocusClass();
    }

    private void initFocusAdapter() {
        // Four columns fit the at most four items that getFocusGoodOrderSuccess passes in.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mrv_focus.setLayoutManager(layoutManager);
        followAdapter = new MarketFocusClassAdapter();
        followAdapter.setActivity(activity);
        mrv_focus.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(onItemFocusClick);
    }

    private void initItemAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mrv_marketCd.setLayoutManager(layoutManager);
        cdAdapter = new MarketCdAdapter();
        cdAdapter.setActivity(activity);
        mrv_marketCd.setAdapter(cdAdapter);
        cdAdapter.setOnItemClickListener(onItemClick);

    }

    BaseRecyclerAdapter.OnItemClickListener onItemClick = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A quote without an origin record still opens the detail screen, with an empty typeId
            // and goods name and the default title.
            MarketListBean bean = cdAdapter.getList().get(position);

            String typeId = "", title = "产地行情", goodName = "";
            MarketCdYcRecordBean record = bean.getQuotationRecordOrigin();
            if (record != null) {
                MarketCdYcRecordBean recordBean = bean.getQuotationRecordOrigin();
                typeId = "" + recordBean.getGoodsType();
                goodName = DataFlageUtil.getStringValue(recordBean.getGoodsName());
                // The title is the goods name followed by the default title text.
                title = DataFlageUtil.getStringValue(recordBean.getGoodsName()) + "产地行情";
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("typeId", typeId);
            bundle.putString("goodsName", goodName);
            startActivity(MarketCdDetailOneUI.class, bundle);
        }
    };
    BaseRecyclerAdapter.OnItemClickListener onItemFocusClick = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            GoodsAllTypeBean bean = followAdapter.getList().get(position);
            // Picking a focus type replaces goodsType, and goodsName keeps only the search text. The
            // goods label goes back to its default text and colour.
            goodsType = bean.getTypeId() + "";
            goodsName = et_search.getText().toString().trim();
            marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
            tv_filterHp.setText("货品");
            tv_filterHp.setTextColor(getResources().getColor(R.color.color4D4D4D));
        }
    };

    @OnClick({R.id.btn_focusMore, R.id.btn_focusAdd, R.id.ll_filterHp, R.id.ll_filterSj, R.id.ll_filterJg, R.id.ll_filterCd, R.id.ll_filterDq, R.id.iv_realease, R.id.btn_sqhqg, R.id.ll_hqhh})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_focusMore://更多关注
                // Request 333: onActivityResult puts the returned typeId into goodsType.
                startActivityForResult(MoreAttenUI.class, null, 333);
                break;
            case R.id.btn_focusAdd://添加关注
                intent.putExtra("isAtten", true);
                intent.putExtra("shouldBack", true);
                intent.setClass(activity, GoodsTypeUI.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_realease:
                // Publishing needs isApply other than 0 and approvalState 1. Until getStateSuccess
                // has set approvalState it is -1, so publishing is refused.
                if (isApply == 0) {
                    makeText("您还未申请行情官，请先申请行情官");
                    //需要申请行情官
                    toInetnMarketApplyClass();
                } else {
                    if (1 != approvalState) {
                        makeText("您还未申请行情官或还未审核通过，不能发布行情信息");
                        //需要申请行情官
                        toInetnMarketApplyClass();
                    } else {
                        // Request 222: on return, the list is reloaded with the current filters.
                        startActivityForResult(MarketCdRealeaseUI.class, null, 222);
                    }
                }

                break;
            case R.id.ll_filterCd:
                // The origin list is limited to the district picked through ll_filterDq, so that
                // district must be chosen first.
                if (TextUtils.isEmpty(localtionCode)) {
                    makeText("请先选择对应的区域");
                    return;
                }
                // getCdSuccess builds the origin popup from the reply.
                marketP.getMarketCdList(localtionCode);
                break;
            case R.id.ll_filterDq:
                AreaPickerViewUtil pickerViewUtil = new AreaPickerViewUtil(activity);
                pickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        tv_filterDq.setText(areaName);
                        localtionCode=areaCode;
                    }
                });
                break;
            case R.id.ll_filterJg:
                // setType marks the chosen trend on tv_filterJg and stores it in forecast.
                popP.selectPrice(tv_filterJg);
                break;
            case R.id.ll_filterSj:
                TimePickerUtil.getDateBetween(activity, "选择日期", tv_filterSj, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String selTime) {
                        tv_filterSj.setTextColor(getResources().getColor(R.color.colorDD0404));
                        tv_filterSj.setText(selTime);
                        createTime = selTime;
                        // For example, the picked day is stored as that day followed by "
                        // 00:00:00", and the list reloads at once.
                        createTime += " 00:00:00";
                        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
                    }
                });
                break;
            case R.id.ll_filterHp://选择货品
                intent.putExtra("shouldBack", true);
                intent.putExtra("hidenSearch", true);
                intent.setClass(activity, ChooseGoodsTypeUI.class);
                // Request 300: onActivityResult reads typeName and typeSecondId into goodsName and
                // goodsType.
                startActivityForResult(intent, 300);
                break;
            case R.id.btn_sqhqg://申请行情官
                // 0 and 1 count as already applied. -1, which means no type-1 quotation was found,
                // or any other status lets the user apply.
                if (approvalState == 0 || 1 == approvalState) {
                    makeText("你已申请过产地行情官，无需重复申请");
                    return;
                } else {
                    toInetnMarketApplyClass();
                }
                break;
            case R.id.ll_hqhh://行情行话
                startActivity(MarketOfficerUI.class, null);
                break;
            default:
                break;
        }
    }

    private void toInetnMarketApplyClass() {
        Bundle bundle1 = new Bundle();
        // Request 111 makes onActivityResult reload the officer state.
        bundle1.putInt("changeType", 1);
        startActivityForResult(MarketApplyMainUI.class, bundle1, 111);
    }

    @Override
    public void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> mList) {
        if (mList != null) {
            List<GoodsAllTypeBean> mListFour = new ArrayList<>();
            // Only the first four followed categories are shown. For example, six become the first
            // four and three stay three. A null list leaves the row unchanged.
            if (mList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    mListFour.add(mList.get(i));
                }
                followAdapter.setList(mListFour);
            } else {
                followAdapter.setList(mList);
            }
        }
    }

    /**
     * These are the origin choices for the popup, rebuilt on each getCdSuccess.
     */
    private List<NameValueBean> marketCdDatas = new ArrayList<>();

    @Override
    public void getCdSuccess(List<MarketCdListBean> mList) {
        marketCdDatas.clear();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                MarketCdListBean bean = mList.get(i);
                NameValueBean value = new NameValueBean();
                // Integer.valueOf throws NumberFormatException unless localtionCode holds a
                // decimal integer. The id stored here becomes areaCode when that origin is chosen.
                value.setId(Integer.valueOf(bean.getLocaltionCode()));
                value.setName(bean.getOriginName());
                marketCdDatas.add(value);
            }
        }
        // A new popup is built each time, and it opens even when there are no origins.
        NameValuePopUtil popUtil = new NameValuePopUtil(tv_filterCd, activity);
        popUtil.setValuesData("产地选择", marketCdDatas, false);
        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean bean) {
                // For example, choosing the origin with id 12 sets areaCode to "12" and reloads
                // the list.
                areaCode = bean.getId() + "";
                tv_filterCd.setText(bean.getName());
                marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
            }
        });
        popUtil.showAtLocation();
    }

    @Override
    public void getCdListSuccess(List<MarketListBean> mList) {
        // A null reply keeps the previous list on screen. An empty reply hides the list and shows
        // the empty-state text.
        if (mList != null) {
            cdAdapter.setList(mList);
            if (mList.size() > 0) {
                mrv_marketCd.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
            } else {
                mrv_marketCd.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void setType(int type) {
        // Every type turns the label red and is stored in forecast, but only types 1 to 4 change
        // its text. For example, type 2 shows the falling label and sends forecast "2".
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
            default:
                break;
        }
        forecast = type + "";
        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
    }

    @Override
    public void getStateSuccess(MarketStateBean bean) {
        if (bean != null) {
            // If several quotations have type 1, the last one sets approvalState. If none has, the
            // previous value is kept.
            isApply = bean.getIsApply();
            if (bean.getQuotations() != null && bean.getQuotations().size() > 0) {
                for (int i = 0; i < bean.getQuotations().size(); i++) {
                    MarketStateBean.QuotationsBean status = bean.getQuotations().get(i);
                    if (1 == status.getType()) {
                        approvalState = status.getStatus();
                    }
                }

            }
        }
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed, and the trimmed text replaces
            // goodsName.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideInput(activity);
                goodsName = et_search.getText().toString().trim();
                marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
                return true;
            }
            return false;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those used in onViewClicked and toInetnMarketApplyClass. Results
        // for other codes, such as 1, are ignored.
        if (300 == requestCode) {
            if (data != null) {
                // Both the goods name and the goods type come from the chooser, and the name is
                // also shown on the goods label.
                goodsName = data.getStringExtra("typeName");
                goodsType = data.getStringExtra("typeSecondId");

                tv_filterHp.setText(goodsName);
                tv_filterHp.setTextColor(getResources().getColor(R.color.colorDD0404));
                marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
            }
        } else if (111 == requestCode) {
            marketP.getMyMarketStateData();//重新获取状态
        } else if (222 == requestCode) {
            marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
        } else if (333 == requestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Only goodsType changes here, and goodsName keeps its current value.
                goodsType = bundle.getString("typeId");
                marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, goodsType, price);
            }
        }
    }
}
