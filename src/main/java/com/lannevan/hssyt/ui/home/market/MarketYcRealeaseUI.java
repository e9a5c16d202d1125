/*
 * Publishes oil-mill market quotes: the user picks a region and an oil mill, then fills one or
 * more inflated rows, and each row is backed by the MarketAddCdYcBean at the same index in
 * ycAddDatas. A row's category, attribute and forecast pickers open other activities with request
 * codes 201, 107 and 111, passing the row position. onActivityResult writes the returned values
 * into the bean at that position and relabels the row view remembered in a Temp field. On release,
 * the region and mill are stamped onto every bean and each row is validated; the list is then sent
 * to MarketYcP as a fastjson array string. The mill list is requested through MarketP at start and
 * arrives in getYcSuccess.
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
import com.lannevan.hssyt.bean.home.market.MarketAddCdYcBean;
import com.lannevan.hssyt.bean.home.market.MarketYcListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.MarketYcP;
import com.lannevan.hssyt.ui.mall.supply.ProductPropertyUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two presenter callbacks: getYcSuccess feeds the mill picker and addMarkeySuccess
 * handles a finished upload.
 */
public class MarketYcRealeaseUI extends SuperActivity implements MarketP.YcFace, MarketYcP.AddFace {

    @BindView(R.id.tv_szdq)
    TextView tv_szdq;
    @BindView(R.id.tv_xzyc)
    TextView tv_xzyc;
    @BindView(R.id.ll_views)
    LinearLayout ll_views;

    /**
     * Zero means no mill has been chosen yet, and release is refused while it stays zero.
     */
    private int oilId = 0;
    /**
     * Region display text and district code, both set only by the area picker; an empty localtion
     * blocks release.
     */
    private String localtion = "";
    private String localtionCode = "";

    private MarketP marketP;
    private MarketYcP marketYcP;

    /**
     * Filled by getYcSuccess; if the mill response has not arrived yet, the picker shows whatever
     * has been loaded so far.
     */
    private List<NameValueBean> ycListDatas = new ArrayList<>();
    /**
     * Kept parallel to the children of ll_views: bean i belongs to child view i. addChildView
     * appends to both together, and setupItemView relies on this by reading ycAddDatas.get(i) for
     * child i.
     */
    private List<MarketAddCdYcBean> ycAddDatas = new ArrayList<>();

    /**
     * Remember which row's text views launched the last picker, so onActivityResult can relabel
     * that row; the label goes to the most recently clicked row's view.
     */
    private TextView tv_hpflTemp, tv_hpsxTemp, tv_hqygTemp;

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this, activity);
        marketYcP = new MarketYcP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Starts the form with one empty row, so there is at least one bean to fill.
        addChildView();
        setTitle("发布油厂行情");
        // The mill list comes back asynchronously in getYcSuccess.
        marketP.getMarketYcList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_yc_realease;
    }

    @OnClick({R.id.tv_szdq, R.id.tv_xzyc, R.id.btn_ycAdd, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_szdq:
                AreaPickerViewUtil util = new AreaPickerViewUtil(activity);
                util.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String pCode, String pName, String cCode, String cName, String dCode, String dName) {
                        // The shown text joins the province, city and district names, but only the
                        // district code is stored.
                        String localtionString = pName + cName + dName;
                        tv_szdq.setText(localtionString);
                        localtionCode = dCode;
                        localtion = localtionString;
                    }
                });
                break;
            case R.id.tv_xzyc:
                NameValuePopUtil pop = new NameValuePopUtil(tv_xzyc, this.activity);
                pop.setValuesData("油厂选择", ycListDatas, false);
                pop.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean bean) {
                        tv_xzyc.setText(bean.getName());
                        // The mill is identified by the picked bean's id, which replaces the zero
                        // sentinel.
                        oilId = bean.getId();
                    }
                });
                pop.showAtLocation();
                break;
            case R.id.btn_ycAdd:
                addChildView();
                break;
            case R.id.btn_release:
                // Checks run in order (region, then mill), and each shows a toast and stops at the
                // first failure.
                if (TextUtils.isEmpty(localtion)) {
                    makeText("请选择所在地区");
                    return;
                }
                if (oilId == 0) {
                    makeText("请选择对应的油厂");
                    return;
                }
                // Region, code, mill id and the fixed type value 2 are copied onto every row
                // before the rows are validated, so each JSON element carries them.
                if (ycAddDatas != null && ycAddDatas.size() > 0) {
                    for (int i = 0; i < ycAddDatas.size(); i++) {
                        //将所在地区以及油厂id关联到每一条行情数据
                        ycAddDatas.get(i).setLocaltion(localtion);
                        ycAddDatas.get(i).setLocaltionCode(localtionCode);
                        ycAddDatas.get(i).setOilId(oilId);
                        ycAddDatas.get(i).setType(2);
                    }
                }
                addMarketScDatas();
                break;
        }
    }

    /**
     * 动态添加view视图
     */
    private void addChildView() {
        View childView = LayoutInflater.from(this).inflate(R.layout.view_item_market_yc_add, null);
        ll_views.addView(childView);
        ycAddDatas.add(new MarketAddCdYcBean());
        // Rewires every row, not just the new one, because listeners are attached by walking all
        // children.
        setupItemView();
    }

    /**
     * 为动态添加的view设置点击事件
     */
    private void setupItemView() {
        final int childCount = ll_views.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = ll_views.getChildAt(i);
                // The row index is captured so the click callbacks and the launch extras know
                // which bean to update.
                final int finalIndex = i;
                MarketAddCdYcBean childBean = ycAddDatas.get(i);

                TextView tv_hpfl = childView.findViewById(R.id.tv_hpfl);
                TextView tv_hpsx = childView.findViewById(R.id.tv_hpsx);
                EditText maxPriceEdit = childView.findViewById(R.id.et_maxPrice);
                EditText minPriceEdit = childView.findViewById(R.id.et_minPrice);
                final TextView tv_priceUnit = childView.findViewById(R.id.tv_priceUnit);
                final TextView tv_hqyg = childView.findViewById(R.id.tv_hqyg);

                //货品分类
                tv_hpfl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the intent field from the base class; the result returns under
                        // request code 201.
                        intent = new Intent();
                        intent.putExtra("hidenSearch", true);//是否隐藏商品搜索框
                        intent.putExtra("position", finalIndex);
                        intent.setClass(activity, ChooseGoodsTypeUI.class);
                        startActivityForResult(intent, 201);
                        // The attribute view is remembered as well, because a new category clears
                        // the attribute label in onActivityResult.
                        tv_hpflTemp = tv_hpfl;
                        tv_hpsxTemp = tv_hpsx;
                    }
                });
                //货品属性
                tv_hpsx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Attributes depend on the category, since the bean's goods type is sent
                        // as typeId; without a category, only a toast is shown.
                        if (TextUtils.isEmpty(childBean.getGoodsType())) {
                            makeText("请选择货物分类!");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", childBean.getGoodsType());
                            bundle.putInt("position", finalIndex);
                            startActivityForResult(ProductPropertyUI.class, bundle, 107);
                            tv_hpsxTemp = tv_hpsx;
                        }
                    }
                });
                //价格最大值
                maxPriceEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String editTxt = editable.toString().trim();
                        // Stores the trimmed text on every edit, so the bean stays current without
                        // a separate save step; cleared text is stored as an empty string.
                        childBean.setMaxPrice(editTxt);
                    }
                });
                //价格最小值
                minPriceEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String editTxt = editable.toString().trim();
                        childBean.setMinPrice(editTxt);
                    }
                });
                //计量单位
                tv_priceUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<NameValueBean> marketUnit = StaticDataUtil.getMarketUnit();
                        NameValuePopUtil pop = new NameValuePopUtil(tv_priceUnit, activity);
                        pop.setValuesData("计量单位", marketUnit, false);
                        pop.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean bean) {
                                String priceUnit = bean.getName();
                                // The unit is stored as its display name, not as an id.
                                childBean.setMeasure(priceUnit);
                                tv_priceUnit.setText(priceUnit);
                            }
                        });
                        pop.showAtLocation();
                    }
                });
                //行情预估
                tv_hqyg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The forecast screen is expected to echo this position back under code
                        // 111.
                        bundle.putInt("position", finalIndex);
                        startActivityForResult(MarketForecastUI.class, bundle, 111);
                        tv_hqygTemp = tv_hqyg;
                    }
                });
            }

        }
    }

    /**
     * 上传行情的数据
     */
    private void addMarketScDatas() {
        // Rows are checked in order, and the first missing or bad field stops the upload with a
        // 1-based row number: a problem in index 0 reports "第1个". Field order is category,
        // attribute, max, min, number parsing, min below max, then unit.
        if (ycAddDatas != null && ycAddDatas.size() > 0) {
            for (int i = 0; i < ycAddDatas.size(); i++) {
                MarketAddCdYcBean bean = ycAddDatas.get(i);
                if (TextUtils.isEmpty(bean.getGoodsType())) {
                    makeText("第" + (i + 1) + "个货品分类未设置");
                    return;
                }
                if (TextUtils.isEmpty(bean.getGoodsAttribute())) {
                    makeText("第" + (i + 1) + "个货品属性未设置");
                    return;
                }
                if (TextUtils.isEmpty(bean.getMaxPrice())) {
                    makeText("第" + (i + 1) + "个最高值未设置");
                    return;
                }
                if (TextUtils.isEmpty(bean.getMinPrice())) {
                    makeText("第" + (i + 1) + "个最低值未设置");
                    return;
                }
                // Text that is not a valid number is reported and stops the submit.
                double maxPrice;
                double minPrice;
                try {
                    maxPrice = Double.valueOf(bean.getMaxPrice());
                    minPrice = Double.valueOf(bean.getMinPrice());
                } catch (NumberFormatException e) {
                    makeText("第" + (i + 1) + "个价格格式不正确");
                    return;
                }
                // Equal prices are rejected too: max "10" with min "10" fails, while min "9.5"
                // passes.
                if (minPrice >= maxPrice) {
                    makeText("第" + (i + 1) + "个最小值不能大于等于最大值");
                    return;
                }
                if (TextUtils.isEmpty(bean.getMeasure())) {
                    makeText("第" + (i + 1) + "个计量单位未设置");
                    return;
                }
            }

            //上传数据
            String jsonStr = JSONArray.toJSONString(ycAddDatas);
            marketYcP.addMarketYcListData(jsonStr);
        }
    }

    @Override
    public void getYcSuccess(List<MarketYcListBean> datas) {
        if (datas != null && datas.size() > 0) {
            // Each mill becomes a NameValueBean with its id and name, appended to the list the
            // mill picker reads.
            for (int i = 0; i < datas.size(); i++) {
                MarketYcListBean bean = datas.get(i);
                NameValueBean valueBean = new NameValueBean();
                valueBean.setId(bean.getId());
                valueBean.setName(bean.getName());
                ycListDatas.add(valueBean);
            }
        }
    }

    @Override
    public void addMarkeySuccess(String datas) {
        makeText("行情数据添加成功");
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With null data every case is skipped; codes 107 and 111 do not check resultCode, while
        // 201 also requires RESULT_OK.
        if (data != null) {
            switch (requestCode) {
                case 107:
                    String titles = data.getExtras().getString("titles");
                    // The position echoes the value put in the launching bundle and picks which
                    // bean gets the attribute titles.
                    int position = data.getExtras().getInt("position", -1);
                    ycAddDatas.get(position).setGoodsAttribute(titles);
                    // Relabels the remembered view, not a view looked up by position.
                    tv_hpsxTemp.setText("已选择");
                    break;
                case 111:
                    int positionFore = data.getExtras().getInt("position");
                    int weather = data.getExtras().getInt("weather");
                    int listed = data.getExtras().getInt("listed");
                    int source = data.getExtras().getInt("source");
                    // This local int hides the activity used elsewhere in this class until the end
                    // of the switch block.
                    int activity = data.getExtras().getInt("activity");
                    int speed = data.getExtras().getInt("speed");
                    int reason = data.getExtras().getInt("reason");
                    int forecast = data.getExtras().getInt("forecast");
                    String remark = data.getExtras().getString("remark");
                    ycAddDatas.get(positionFore).setWeather(weather);
                    ycAddDatas.get(positionFore).setListing(listed);
                    ycAddDatas.get(positionFore).setSource(source);
                    ycAddDatas.get(positionFore).setActivity(activity);
                    ycAddDatas.get(positionFore).setSpeed(speed);
                    ycAddDatas.get(positionFore).setReason(reason);
                    ycAddDatas.get(positionFore).setForecast(forecast);
                    ycAddDatas.get(positionFore).setRemark(remark);
                    tv_hqygTemp.setText("已选择");
                    break;
                case 201:
                    if (resultCode == RESULT_OK) {
                        // The category picker returns the row under "pos", not "position".
                        int pos = data.getIntExtra("pos", -1);
                        String goodsName = data.getStringExtra("typeName");
                        String typeSecondId = data.getStringExtra("typeSecondId");
                        ycAddDatas.get(pos).setGoodsName(goodsName);
                        ycAddDatas.get(pos).setGoodsType(typeSecondId);
                        tv_hpflTemp.setText(goodsName);
                        // Changing the category resets the attribute in both the bean and the
                        // label, because attributes belong to a category.
                        ycAddDatas.get(pos).setGoodsAttribute("");
                        tv_hpsxTemp.setText("");
                    }
                    break;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
