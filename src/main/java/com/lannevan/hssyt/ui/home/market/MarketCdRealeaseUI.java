/*
 * Builds and submits a set of market quote rows for one place of origin: the user picks a district
 * with the area picker, then an origin from a list loaded for that district, then fills each row
 * with a goods category, attributes, a min/max price, a unit and forecast values. Rows exist twice
 * in step, as child views of ll_views and as beans in cdAddDatas, and index i of one always
 * belongs to index i of the other. Child screens for category, attributes and forecast receive the
 * row position and hand it back through onActivityResult, keyed by request codes 201, 107 and 111.
 * The district must be chosen before the origin, and a category before attributes. Release checks
 * every row and sends them all as one JSON array through MarketCdP, whose success callback closes
 * the screen.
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
import com.lannevan.hssyt.bean.home.market.MarketCdListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.market.MarketCdP;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.ui.mall.supply.ProductPropertyUI;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.util.ArrayList;
import java.util.List;

//发布产地行情
public class MarketCdRealeaseUI extends SuperActivity
        implements MarketP.CdFace, MarketCdP.AddFace {

    @BindView(R.id.tv_szdq)
    TextView tv_szdq;
    @BindView(R.id.tv_xzcd)
    TextView tv_xzcd;
    @BindView(R.id.ll_views)
    LinearLayout ll_views;
    //附加布局
    private TextView tv_hpflTemp;
    private TextView tv_hpsxTemp;
    private TextView tv_hqygTemp;

    private MarketP marketP;
    private MarketCdP marketCdP;

    /**
     * Zero means no origin has been chosen, and release refuses to submit; it is reset to zero
     * whenever the district changes.
     */
    private int originId = 0;
    private String localtion = "";//产地名
    private String localtionCode = "";//产地区域Code
    /**
     * District code from the area picker; empty means no district yet, which blocks both loading
     * origins and releasing.
     */
    private String areaCodeStr = "";
    /**
     * Origin options for the popup, rebuilt from each list response.
     */
    private List<NameValueBean> cdListDatas = new ArrayList<>();
    /**
     * One bean per row, in the same order as the children of ll_views.
     */
    private List<MarketAddCdYcBean> cdAddDatas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_cd_realease;
    }

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this,activity);
        marketCdP = new MarketCdP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // One empty row is added up front, so the form starts with a row to fill.
        addChildView();
        setTitle("发布产地行情");
    }



    @OnClick({R.id.tv_szdq,R.id.tv_xzcd,R.id.btn_ycAdd,R.id.btn_release})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_szdq:
                new AreaPickerViewUtil(activity).getThreeSelectedData(
                        new AreaPickerViewUtil.AreaBack() {
                            @Override
                            public void getSelectArea(String provinceCode, String provinceName,
                                                      String cityCode, String cityName,
                                                      String areaCode, String areaName) {
                                String areaNames = provinceName + cityName + areaName;
                                tv_szdq.setText(areaNames);
                                // Origins belong to a district, so a different district clears the
                                // chosen origin; picking the same district again keeps it.
                                if(!TextUtils.equals(areaCode,areaCodeStr)){
                                    originId = 0;
                                    tv_xzcd.setText("");
                                }
                                areaCodeStr = areaCode;
                            }
                        });
                break;
            case R.id.tv_xzcd:
                if(TextUtils.isEmpty(areaCodeStr)){
                    makeText("请先选择对应的区域");
                    return;
                }
                // The list arrives asynchronously in getCdSuccess, which shows the origin popup.
                marketP.getMarketCdList(areaCodeStr);
                break;
            case R.id.btn_ycAdd:
                addChildView();
                break;
            case R.id.btn_release:
                if(TextUtils.isEmpty(areaCodeStr)){
                    makeText("请选择所在地区");
                    return;
                }

                if(originId == 0){
                    makeText("请选择对应的产地");
                    return;
                }

                // The chosen origin's id, name, code and type 1 are copied onto every row before
                // the rows are checked and sent.
                if(cdAddDatas != null && cdAddDatas.size() > 0){
                    for(int i=0;i<cdAddDatas.size();i++){
                        cdAddDatas.get(i).setLocaltion(localtion);
                        cdAddDatas.get(i).setLocaltionCode(localtionCode);
                        cdAddDatas.get(i).setOriginId(originId);
                        cdAddDatas.get(i).setType(1);
                    }
                }

                addMarketScDatas();
                break;
            default:
                break;
        }
    }

    /**
     * 加载布局
     */
    private void addChildView(){
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_market_yc_add,null);
        ll_views.addView(view);
        cdAddDatas.add(new MarketAddCdYcBean());
        // Wires every row, not just the new one: click listeners are replaced, while text watchers
        // on earlier rows accumulate, each writing the same bean.
        setupItemView();
    }

    /**
     * 子布局点击事件
     */
    private void setupItemView(){
        if(ll_views.getChildCount() > 0){
            for(int i=0;i<ll_views.getChildCount();i++){
                View childView = ll_views.getChildAt(i);
                // Depends on cdAddDatas having a bean at every child index, which addChildView
                // keeps by adding both together.
                MarketAddCdYcBean dataBean = cdAddDatas.get(i);
                // Effectively-final copy of the index so the listeners below can capture it and
                // pass it to child screens as the row position.
                int finalIndex = i;
                TextView tv_hpfl = childView.findViewById(R.id.tv_hpfl);
                TextView tv_hpsx = childView.findViewById(R.id.tv_hpsx);
                EditText et_maxPrice = childView.findViewById(R.id.et_maxPrice);
                EditText et_minPrice = childView.findViewById(R.id.et_minPrice);
                TextView tv_priceUnit = childView.findViewById(R.id.tv_priceUnit);
                TextView tv_hqyg = childView.findViewById(R.id.tv_hqyg);
                //货品分类选择
                tv_hpfl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the category chooser for this row with search hidden; the result
                        // comes back under request code 201.
                        intent = new Intent();
                        intent.putExtra("hidenSearch",true);
                        intent.putExtra("position",finalIndex);
                        intent.setClass(activity,ChooseGoodsTypeUI.class);
                        startActivityForResult(intent,201);

                        // Both views are kept because a new category also clears the row's
                        // attribute text.
                        tv_hpflTemp = tv_hpfl;
                        tv_hpsxTemp = tv_hpsx;
                    }
                });
                //货品属性
                tv_hpsx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Attributes are chosen per category, so the category's type id must exist
                        // before the attribute screen can open.
                        if(TextUtils.isEmpty(dataBean.getGoodsType())){
                            makeText("请选择货物分类!");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId",dataBean.getGoodsType());
                        bundle.putInt("position",finalIndex);
                        startActivityForResult(ProductPropertyUI.class,bundle,107);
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
                    public void afterTextChanged(Editable editable) {
                        // Stores the trimmed text on every edit, so the bean is already current
                        // when release is pressed.
                        dataBean.setMaxPrice(editable.toString().trim());
                    }
                });

                et_minPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        dataBean.setMinPrice(editable.toString().trim());
                    }
                });

                tv_priceUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The unit is stored by its display name, not by any id.
                        List<NameValueBean> danweiList = StaticDataUtil.getMarketUnit();
                        NameValuePopUtil nvpu = new NameValuePopUtil(tv_priceUnit,activity);
                        nvpu.setValuesData("计量单位",danweiList,false);
                        nvpu.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean bean) {
                                dataBean.setMeasure(bean.getName());
                                tv_priceUnit.setText(bean.getName());
                            }
                        });
                        nvpu.showAtLocation();
                    }
                });

                tv_hqyg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position",finalIndex);
                        // The forecast screen returns its values under request code 111.
                        startActivityForResult(MarketForecastUI.class,bundle,111);
                        tv_hqygTemp = tv_hqyg;
                    }
                });


            }
        }
    }

    /**
     * 产地行情
     */
    private void addMarketScDatas(){
        // Rows are checked in order and the first failure stops everything with a 1-based row
        // number; for example, an empty attribute on the second row shows the "第2个" message and
        // nothing is sent.
        if(cdAddDatas != null && cdAddDatas.size() > 0){
            for(int i=0;i<cdAddDatas.size();i++){
                MarketAddCdYcBean dataBean = cdAddDatas.get(i);
                if(TextUtils.isEmpty(dataBean.getGoodsType())){
                    makeText("第"+(i+1)+"个货品分类未设置");
                    return;
                }
                if(TextUtils.isEmpty(dataBean.getGoodsAttribute())){
                    makeText("第"+(i+1)+"个货品属性未设置");
                    return;
                }
                if(TextUtils.isEmpty(dataBean.getMaxPrice())){
                    makeText("第"+(i+1)+"个最高值未设置");
                    return;
                }
                if(TextUtils.isEmpty(dataBean.getMinPrice())){
                    makeText("第"+(i+1)+"个最低值未设置");
                    return;
                }

                // Both prices must parse as doubles; text like "abc" in either field ends with the
                // format message.
                double maxPriceDouble;
                double minPriceDouble;
                try{
                    maxPriceDouble = Double.valueOf(dataBean.getMaxPrice());
                    minPriceDouble = Double.valueOf(dataBean.getMinPrice());
                }catch (NumberFormatException e){
                    makeText("第"+(i+1)+"个价格格式不正确");
                    return;
                }

                // The minimum must be strictly below the maximum: min 5 with max 5 is rejected,
                // min 4 with max 5 passes.
                if(minPriceDouble >= maxPriceDouble){
                    makeText("第"+(i+1)+"个最小值不能大于等于最大值");
                    return;
                }

                if(TextUtils.isEmpty(dataBean.getMeasure())){
                    makeText("第"+(i+1)+"个计量单位未设置");
                    return;
                }


            }

            // The whole list, including the origin fields copied on release, goes out as one JSON
            // array; the reply arrives in addMarkeySuccess.
            String json = JSONArray.toJSONString(cdAddDatas);
            marketCdP.addMarketCdListData(json);

        }
    }

    @Override
    public void getCdSuccess(List<MarketCdListBean> cdListBeans) {
        // Cleared first, so repeated taps on the origin field don't stack duplicate entries.
        cdListDatas.clear();
        if(cdListBeans != null && cdListBeans.size() > 0){
            for(int i=0;i<cdListBeans.size();i++){
                MarketCdListBean dataBean = cdListBeans.get(i);
                // The origin's location and location code are stored in remark and desc so the
                // popup callback below can read them back when an entry is chosen.
                NameValueBean nvb = new NameValueBean();
                nvb.setId(dataBean.getId());
                nvb.setName(dataBean.getOriginName());
                nvb.setRemark(dataBean.getLocaltion());
                nvb.setDesc(dataBean.getLocaltionCode());
                cdListDatas.add(nvb);
            }
        }

        // The popup is shown even when the response held no origins.
        NameValuePopUtil nvpu = new NameValuePopUtil(tv_xzcd,activity);
        nvpu.setValuesData("产地选择",cdListDatas,false);
        nvpu.setCallBack(new NameValuePopUtil.CallBack() {
            @Override
            public void valueItemClick(NameValueBean dataBean) {
                tv_xzcd.setText(dataBean.getName());
                originId = dataBean.getId();
                localtion = dataBean.getRemark();
                localtionCode = dataBean.getDesc();
            }
        });
        nvpu.showAtLocation();
    }

    @Override
    public void addMarkeySuccess(String msg) {
        makeText("行情数据添加成功");

        // Closes the screen through the base activity's result helper, passing no data.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and finishes the screen; other keys reach default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent carries no result for any of the three request codes, so nothing is
        // changed.
        if(data != null){
            // Only the category result is also gated on RESULT_OK; the attribute and forecast
            // branches act on any returned data.
            if(requestCode == 201 && resultCode == RESULT_OK){
                // The category chooser returns the row under "pos", while the other two screens
                // use "position".
                int position = data.getIntExtra("pos",-1);
                String name = data.getStringExtra("typeName");
                String typeId = data.getStringExtra("typeSecondId");
                cdAddDatas.get(position).setGoodsName(name);
                cdAddDatas.get(position).setGoodsType(typeId);
                tv_hpflTemp.setText(name);
                // Attributes belong to a category, so changing the category clears them and the
                // user must pick attributes again.
                cdAddDatas.get(position).setGoodsAttribute("");
                tv_hpsxTemp.setText("");
            }else if ( 107 == requestCode) {
                // The joined attribute titles are stored on the bean, while the row itself only
                // shows a generic "selected" label.
                String name = data.getExtras().getString("titles");
                int position = data.getExtras().getInt("position",-1);
                cdAddDatas.get(position).setGoodsAttribute(name);
                tv_hpsxTemp.setText("已选择");
            }else if(111 == requestCode){
                // Each forecast value arrives as an int id and is copied onto the row bean along
                // with the free-text remark.
                int position = data.getExtras().getInt("position");
                int weatherId = data.getExtras().getInt("weather");
                int listId = data.getExtras().getInt("listed");
                int sourceId = data.getExtras().getInt("source");
                int activityId = data.getExtras().getInt("activity");
                int speedId = data.getExtras().getInt("speed");
                int reasonId = data.getExtras().getInt("reason");
                int forecastId = data.getExtras().getInt("forecast");
                String remarkStr = data.getExtras().getString("remark");
                cdAddDatas.get(position).setWeather(weatherId);
                cdAddDatas.get(position).setListing(listId);
                cdAddDatas.get(position).setSource(sourceId);
                cdAddDatas.get(position).setActivity(activityId);
                cdAddDatas.get(position).setSpeed(speedId);
                cdAddDatas.get(position).setReason(reasonId);
                cdAddDatas.get(position).setForecast(forecastId);
                cdAddDatas.get(position).setRemark(remarkStr);
                tv_hqygTemp.setText("已选择");
            }
        }
    }
}
