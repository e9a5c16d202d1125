/*
 * Publishes market quotes: the user picks a region and a market, writes today's market note, and
 * fills one or more goods rows with category, attributes, price range, unit, speed and popularity.
 * Each row is inflated into ll_views and has a MarketAddScBean at the same index in scAddDatas,
 * which row listeners and activity results update. The market list comes from MarketP and is shown
 * as a picker in getScSuccess, and a market can only be picked after a region. Submitting
 * validates everything, copies the shared fields onto every row and sends the rows as a JSON array
 * through MarketScP, whose addMarkeySuccess closes the screen.
 */
package com.lannevan.hssyt.ui.home.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.MarketAddScBean;
import com.lannevan.hssyt.bean.home.market.MarketScListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.MarketScP;
import com.lannevan.hssyt.ui.mall.supply.ProductPropertyUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场行情发布
 */
public class MarketScRealeaseUI extends SuperActivity implements MarketP.ScFace, MarketScP.AddFace {


    @BindView(R.id.tv_szdq)
    TextView tv_szdq;
    @BindView(R.id.tv_szsc)
    TextView tv_szsc;
    @BindView(R.id.ll_views)
    LinearLayout ll_views;
    @BindView(R.id.et_jrscdt)
    EditText et_jrscdt;
    /**
     * Values shared by all rows; an empty string means not chosen yet, which the submit checks
     * test for.
     */
    private String jrscdtStr = "";
    private String marketIdStr = "";

    private String localtion = "";
    private String localtionCode = "";

    /**
     * Holds the same province code as localtionCode; it is compared on each area pick to detect a
     * region change and is sent when loading markets.
     */
    private String cityCodeStr = "";

    /**
     * Labels of the row whose category or attribute screen was opened last, so onActivityResult
     * can update them; one pair serves all rows.
     */
    private TextView tv_hpflTemp;
    private TextView tv_hpsxTemp;

    /**
     * Market choices for the picker, rebuilt on each getScSuccess.
     */
    private List<NameValueBean> marketScDatas = new ArrayList<>();
    /**
     * One bean per inflated row, at the same index as its view in ll_views.
     */
    private List<MarketAddScBean> scAddDatas = new ArrayList<>();

    private MarketP marketP;
    private MarketScP marketScP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_sc_realease;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters take this activity as their callback target: MarketP reports through
        // ScFace, MarketScP through AddFace.
        marketP = new MarketP(this, activity);
        marketScP = new MarketScP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Shows one empty goods row from the start.
        addChildView();
        setTitle("发布市场行情");
    }

    @OnClick({R.id.btn_release, R.id.tv_szdq, R.id.tv_szsc, R.id.btn_scAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_release:
                // Checks run in order and stop at the first failure with a toast: region, then
                // market, then note; the per-row checks follow in addMarketScDatas.
                jrscdtStr = et_jrscdt.getText().toString().trim();
                if (TextUtils.isEmpty(localtion)) {
                    makeText("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(marketIdStr)) {
                    makeText("请选择所在市场");
                    return;
                }
                if (TextUtils.isEmpty(jrscdtStr)) {
                    makeText("今日市场动态不能为空");
                    et_jrscdt.requestFocus();
                    return;
                }
                if (scAddDatas != null && scAddDatas.size() > 0) {
                    // Shared values are copied onto each row before row validation, so a row that
                    // fails and is fixed still carries them on the next submit.
                    for (int i = 0; i < scAddDatas.size(); i++) {
                        scAddDatas.get(i).setDynamic(jrscdtStr);
                        scAddDatas.get(i).setLocaltion(localtion);
                        scAddDatas.get(i).setMarketId(marketIdStr);
                        scAddDatas.get(i).setLocaltionCode(localtionCode);
                    }

                }

                addMarketScDatas();
                break;
            case R.id.btn_scAdd:
                addChildView();
                break;
            case R.id.tv_szdq:
                // Only the province level of the pick is used; the city and district values are
                // ignored.
                new AreaPickerViewUtil(activity).getOneSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String pCode, String pName, String cCode, String cName, String dCode, String dName) {
                        tv_szdq.setText(pName);
                        // A different province clears the chosen market, since the market list is
                        // loaded per region. Example: pick A and market M, then pick A again and M
                        // stays; pick B and M is cleared.
                        if (!TextUtils.equals(pCode, cityCodeStr)) {
                            marketIdStr = "";
                            tv_szsc.setText("");
                        }
                        localtionCode = pCode;
                        localtion = pName;
                        cityCodeStr = pCode;
                    }
                });
                break;
            case R.id.tv_szsc:
                if (TextUtils.isEmpty(cityCodeStr)) {
                    makeText("请先选择对应的地区");
                    return;
                }
                // Nothing is shown yet; the list arrives later in getScSuccess, which opens the
                // picker.
                marketP.getMarketScList(cityCodeStr);
                break;
        }
    }

    /**
     * Adds the view and its bean together, which keeps child i of ll_views matched with scAddDatas
     * entry i, then binds listeners on every row again.
     */
    private void addChildView() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_market_sc_add, null);
        ll_views.addView(view);
        scAddDatas.add(new MarketAddScBean());
        setupItemView();
    }

    private void setupItemView() {
        if (ll_views.getChildCount() > 0) {
            for (int i = 0; i < ll_views.getChildCount(); i++) {
                // The index and bean are captured per row, so each listener writes only to its own
                // row's bean.
                final int finalIndex = i;
                View viewChild = ll_views.getChildAt(i);
                final MarketAddScBean childBean = scAddDatas.get(i);
                final TextView tv_hpfl = viewChild.findViewById(R.id.tv_hpfl);
                final TextView tv_hpsx = viewChild.findViewById(R.id.tv_hpsx);
                final EditText et_maxPrice = viewChild.findViewById(R.id.et_maxPrice);
                final EditText et_minPrice = viewChild.findViewById(R.id.et_minPrice);
                final TextView tv_priceUnit = viewChild.findViewById(R.id.tv_priceUnit);
                final TextView tv_zhsd = viewChild.findViewById(R.id.tv_zhsd);
                final TextView tv_jrrm = viewChild.findViewById(R.id.tv_jrrm);

                tv_hpfl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row index is sent as position; the 201 result handler reads the
                        // index back from the pos extra.
                        intent = new Intent();
                        intent.putExtra("hidenSearch", true);
                        intent.putExtra("position", finalIndex);
                        intent.setClass(activity, ChooseGoodsTypeUI.class);
                        startActivityForResult(intent, 201);
                        // This row's labels are remembered because the result identifies the row
                        // only by index and does not refer to its views.
                        tv_hpflTemp = tv_hpfl;
                        tv_hpsxTemp = tv_hpsx;
                    }
                });
                tv_hpsx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Attributes depend on the category, so a category must be picked first;
                        // its id is passed as typeId.
                        if (TextUtils.isEmpty(childBean.getGoodsType())) {
                            makeText("请选择货物分类!");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId", childBean.getGoodsType());
                        bundle.putInt("position", finalIndex);
                        startActivityForResult(ProductPropertyUI.class, bundle, 107);
                        // Only the attribute label is remembered here; tv_hpflTemp keeps whatever
                        // row was last used for a category pick.
                        tv_hpsxTemp = tv_hpsx;
                    }
                });
                et_maxPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Price text is stored as typed on every edit; parsing and the range check
                        // wait until submit.
                        childBean.setMaxPrice(s.toString().trim());
                    }
                });
                et_minPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        childBean.setMinPrice(s.toString().trim());
                    }
                });

                tv_priceUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NameValueBean> marketUnit = StaticDataUtil.getMarketUnit();
                        NameValuePopUtil popUtil = new NameValuePopUtil(tv_priceUnit, activity);
                        popUtil.setValuesData("计量单位", marketUnit, false);
                        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean nameValueBean) {
                                // The unit stores the display name, while speed and hot below
                                // store the picked item's id.
                                childBean.setMeasure(nameValueBean.getName());
                                tv_priceUnit.setText(nameValueBean.getName());
                            }
                        });
                        popUtil.showAtLocation();
                    }
                });
                tv_zhsd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NameValueBean> marketSpeed = StaticDataUtil.getMarketSpeed();
                        NameValuePopUtil popUtil = new NameValuePopUtil(tv_zhsd, activity);
                        popUtil.setValuesData("走货速度", marketSpeed, false);
                        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean nameValueBean) {
                                childBean.setSpeed(nameValueBean.getId());
                                tv_zhsd.setText(nameValueBean.getName());
                            }
                        });
                        popUtil.showAtLocation();
                    }
                });
                tv_jrrm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NameValueBean> marketHot = StaticDataUtil.getMarketHot();
                        NameValuePopUtil popUtil = new NameValuePopUtil(tv_jrrm, activity);
                        popUtil.setValuesData("今日热门", marketHot, false);
                        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean nameValueBean) {
                                childBean.setHot(nameValueBean.getId());
                                tv_jrrm.setText(nameValueBean.getName());
                            }
                        });
                        popUtil.showAtLocation();
                    }
                });
            }
        }
    }

    private void addMarketScDatas() {
        // With no rows nothing is sent and no message appears.
        if (scAddDatas != null && scAddDatas.size() > 0) {
            for (int i = 0; i < scAddDatas.size(); i++) {
                MarketAddScBean marketAddScBean = scAddDatas.get(i);
                // Rows are checked in order and the first bad field stops the submit with a
                // 1-based row number, e.g. a missing category on the second row reports row 2.
                if (TextUtils.isEmpty(marketAddScBean.getGoodsType())) {
                    makeText("第" + (i + 1) + "个货品分类未设置");
                    return;
                }
                if (TextUtils.isEmpty(marketAddScBean.getGoodsAttribute())) {
                    makeText("第" + (i + 1) + "个货品属性未设置");
                    return;
                }
                if (TextUtils.isEmpty(marketAddScBean.getMaxPrice())) {
                    makeText("第" + (i + 1) + "个最高值未设置");
                    return;
                }
                if (TextUtils.isEmpty(marketAddScBean.getMinPrice())) {
                    makeText("第" + (i + 1) + "个最低值未设置");
                    return;
                }
                double maxPrice;
                double minPrice;
                // Double.valueOf throws NumberFormatException for text such as "1.2.3" or "-",
                // which is reported as a bad price format; empty text was already rejected above.
                try {
                    maxPrice = Double.valueOf(marketAddScBean.getMaxPrice());
                    minPrice = Double.valueOf(marketAddScBean.getMinPrice());
                } catch (NumberFormatException e) {
                    makeText("第" + (i + 1) + "个价格格式不正确");
                    return;
                }
                // Equal prices also fail: min 5 with max 5 is rejected, min 3 with max 5 passes.
                if (minPrice >= maxPrice) {
                    makeText("第" + (i + 1) + "个最小值不能大于等于最大值");
                    return;
                }
                if (TextUtils.isEmpty(marketAddScBean.getMeasure())) {
                    makeText("第" + (i + 1) + "个计量单位未设置");
                    return;
                }

                // Speed and hot are checked for null rather than emptiness because they are filled
                // from a picked item's id.
                if (marketAddScBean.getSpeed() == null) {
                    makeText("第" + (i + 1) + "个走货速度未设置");
                    return;
                }
                if (marketAddScBean.getHot() == null) {
                    makeText("第" + (i + 1) + "个今日热门未设置");
                    return;
                }

            }
            // fastjson turns the whole bean list, shared fields included, into one JSON array
            // string.
            String strs = JSONArray.toJSONString(scAddDatas);
            marketScP.addMarketScListData(strs);
        }

    }

    // 获取当地的市场成功
    @Override
    public void getScSuccess(List<MarketScListBean> marketScBeans) {
        // The list is cleared first so a new region's markets replace the old ones; an empty
        // result still opens the picker, with no entries.
        marketScDatas.clear();
        if (marketScBeans != null && marketScBeans.size() > 0) {
            for (int i = 0; i < marketScBeans.size(); i++) {
                MarketScListBean marketScBean = marketScBeans.get(i);
                NameValueBean nameValueBean = new NameValueBean();
                nameValueBean.setId(marketScBean.getId());
                nameValueBean.setName(marketScBean.getMarketName());
                marketScDatas.add(nameValueBean);

            }
        }
        NameValuePopUtil popUtil = new NameValuePopUtil(tv_szsc, activity);
        popUtil.setValuesData("所在市场", marketScDatas, false);
        popUtil.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean nameValueBean) {
                tv_szsc.setText(nameValueBean.getName());
                // The id is turned into a string by concatenation, whatever its type.
                marketIdStr = nameValueBean.getId() + "";
            }
        });
        popUtil.showAtLocation();
    }

    @Override
    public void addMarkeySuccess(String str) {
        makeText("行情数据添加成功");
        // Shows success and leaves through finishActivityForResult with no data.
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A category result updates that row's name and type. It then clears the row's
            // attributes and attribute label, since those belonged to the old category.
            if (requestCode == 201 && resultCode == RESULT_OK) {
                int pos = data.getIntExtra("pos", -1);
                String typeName = data.getStringExtra("typeName");
                String typeTwoId = data.getStringExtra("typeSecondId");
                scAddDatas.get(pos).setGoodsName(typeName);
                scAddDatas.get(pos).setGoodsType(typeTwoId);
                tv_hpflTemp.setText(typeName);

                scAddDatas.get(pos).setGoodsAttribute("");
                tv_hpsxTemp.setText("");
            } else if (107 == requestCode) {
                // 属性选择
                String attributeIds = data.getExtras().getString("titles");
                // Reads the titles and the row index from the extras; the attribute label shows a
                // fixed "chosen" marker rather than the values.
                int pos = data.getExtras().getInt(
                        "position", -1);
                scAddDatas.get(pos).setGoodsAttribute(attributeIds);
                tv_hpsxTemp.setText("已选择");

            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish(). Every other key event reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
