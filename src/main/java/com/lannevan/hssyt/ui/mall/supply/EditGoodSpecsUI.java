/*
 * Lets the user edit a goods item's price specifications, with one inflated row per spec inside
 * ll_views and a parallel setSpecsDatas list holding each row's values at the same index. Measure
 * units are fetched first, and once getMeasureSuccess fills measureDatas, any prices already on
 * the passed-in goodBean become rows. Text watchers and the unit picker write straight into each
 * row's bean, and deleting a row that came from the server queues its id in deleteIds. On confirm
 * the rows are validated and queued deletes are sent and confirmed through deleteSuccess; only
 * then is the whole list returned as a JSON array under the "price" key.
 */
package com.lannevan.hssyt.ui.mall.supply;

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
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.bean.mall.SetGoodSpecsBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.MeasureP;
import com.lannevan.hssyt.presenter.mall.SpecsP;
import com.lannevan.hssyt.utils.DecimalInputTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑/添加商品规格
 */
public class EditGoodSpecsUI extends SuperActivity implements MeasureP.Face, SpecsP.DeleteFace {

    @BindView(R.id.ll_views)
    LinearLayout ll_views;

    private SpecsP specsP;
    private MeasureP measureP;

    /**
     * Passed to getMeasure to fetch the units offered for this category.
     */
    private String typeIdStr = "";//类别id
    /**
     * Read only during validation: at 0 every row needs a nonzero price, and any other value lets
     * price stay empty or zero.
     */
    private int transactionType;
    /**
     * Source of the prices to pre-fill and of the goods id sent with each delete; when it is null,
     * no rows are pre-filled.
     */
    private GoodsDetailsBean goodBean = null;

    /**
     * Ids, as strings, of server-side specs the user removed; they are deleted only on confirm,
     * and deleteSuccess drains this list before the result is built.
     */
    private List<String> deleteIds = new ArrayList<>();
    /**
     * Filled by getMeasureSuccess; the unit picker and the unit labels of pre-filled rows both
     * read from it.
     */
    private List<NameValueBean> measureDatas = new ArrayList<>();//计量单位列表
    /**
     * Kept in step with the children of ll_views: pre-fill, add and delete change both at the same
     * position, and setupItemView reads the bean by the child's index.
     */
    private List<SetGoodSpecsBean> setSpecsDatas = new ArrayList<>();//设置规格列表

    @Override
    protected void initData() {
        super.initData();

        // Both presenters report back through this activity's callbacks, getMeasureSuccess and
        // deleteSuccess.
        specsP = new SpecsP(this, activity);
        measureP = new MeasureP(this, activity);

        Bundle extras = getIntent().getExtras();
        // Without extras the field defaults stand, so transactionType is 0 (price becomes
        // mandatory) and goodBean is null (nothing is pre-filled).
        if (extras != null) {
            typeIdStr = extras.getString("typeId");
            transactionType = extras.getInt("transactionType");
            goodBean = (GoodsDetailsBean) extras.getSerializable("goodBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("确定");
        setTitle("货品价格");
        // Rows for existing prices are not built here; they wait for getMeasureSuccess so their
        // unit names can be resolved.
        measureP.getMeasure(typeIdStr);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Rows are validated first. Pending deletes then go out, and the result is built only once
        // deleteSuccess has seen every queued id. The delete path reads goodBean.getId(), so it
        // expects the screen to have been opened with a goods bean.
        getSetPriceDatas();
    }

    @OnClick({R.id.btn_addPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addPrice:
                addSpecsView();
                break;
            default:
        }
    }

    /**
     * 添加设置规格列表
     */
    private void setSpecsDatas() {
        // Each PricesBean becomes an empty row view plus a bean whose numeric fields are turned
        // into strings, e.g. a measureCount of 5 becomes "5". The bean keeps the server id so the
        // row counts as existing. Widgets are filled only by the single setupItemView call after
        // the loop.
        if (goodBean != null && goodBean.getPrices() != null && goodBean.getPrices().size() > 0) {
            for (int i = 0; i < goodBean.getPrices().size(); i++) {

                final View view = LayoutInflater.from(this).inflate(R.layout.view_item_add_good_specs, null);

                SetGoodSpecsBean specsBean = new SetGoodSpecsBean();
                PricesBean dataBean = goodBean.getPrices().get(i);
                specsBean.setMeasureUnitDesc(dataBean.getMeasureUnitDesc());
                specsBean.setMeasureCount(dataBean.getMeasureCount() + "");
                specsBean.setMeasureUnit(dataBean.getMeasureUnit() + "");
                specsBean.setLadder(dataBean.getLadder() + "");
                specsBean.setPrice(dataBean.getPrice() + "");
                specsBean.setId(dataBean.getId());
                ll_views.addView(view);
                setSpecsDatas.add(specsBean);
            }
            setupItemView();
        }
    }

    /**
     * 添加规格
     */
    private void addSpecsView() {
        // Appends a blank row whose bean has id 0, then rebinds every row so the new one gets its
        // listeners.
        final View view = LayoutInflater.from(this).inflate(R.layout.view_item_add_good_specs, null);
        ll_views.addView(view);
        setSpecsDatas.add(new SetGoodSpecsBean());
        setupItemView();
    }

    /**
     * 为每个规格item绑定数据和事件
     */
    private void setupItemView() {
        // Walks every row and binds it to the bean at the same index; it runs after each pre-fill,
        // add and delete, so rows already bound are bound again each time.
        if (ll_views.getChildCount() > 0) {
            for (int i = 0; i < ll_views.getChildCount(); i++) {
                final View childView = ll_views.getChildAt(i);

                final SetGoodSpecsBean childBean = setSpecsDatas.get(i);

                TextView tv_jldw = childView.findViewById(R.id.tv_jldw);
                EditText etGzmc = childView.findViewById(R.id.et_gzmc);
                EditText etPrice = childView.findViewById(R.id.et_price);
                TextView tv_priceUnit = childView.findViewById(R.id.tv_priceUnit);
                EditText etCount = childView.findViewById(R.id.et_count);
                TextView tv_countUnit = childView.findViewById(R.id.tv_countUnit);
                TextView btnDelete = childView.findViewById(R.id.btn_delete);

                // Only rows with a server id get their widgets filled from the bean; rows with id
                // 0 keep whatever text their views already hold.
                if (childBean.getId() != 0) {//设置编辑的默认值
                    //判断1-计量单位
                    String measureUnitId = childBean.getMeasureUnit();
                    if (measureDatas != null && measureDatas.size() > 0) {
                        for (int i1 = 0; i1 < measureDatas.size(); i1++) {
                            NameValueBean dataBean = measureDatas.get(i1);
                            // Unit ids are compared as strings, and the matching unit name goes to
                            // the picker label and both unit suffixes; with no match the labels
                            // are left unchanged.
                            if (measureUnitId.equals(dataBean.getId() + "")) {
                                tv_jldw.setText(dataBean.getName());
                                tv_priceUnit.setText(dataBean.getName());
                                tv_countUnit.setText(dataBean.getName());
                            }
                        }
                    }
                    //判断2-规格名称
                    etGzmc.setText(childBean.getMeasureUnitDesc());
                    //判断3-价格
                    etPrice.setText(childBean.getPrice());
                    //判断4-起批量
                    etCount.setText(childBean.getMeasureCount());
                }

                //填写规格名称
                etGzmc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        childBean.setMeasureUnitDesc(s.toString().trim());
                    }
                });

                //填写价格
                final DecimalInputTextWatcher etPrice1Watcher = new DecimalInputTextWatcher(etPrice, DecimalInputTextWatcher.Type.decimal, 2);
                etPrice1Watcher.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
                    @Override
                    public void afterInputChanged(String changeStr) {
                        // Empty input or a lone dot is stored as "0". A trailing dot is dropped
                        // because split discards trailing empty parts: "12." splits to ["12"] and
                        // is stored as "12", while "12.5" gives two parts and stays as typed.
                        if ("".equals(changeStr) || ".".equals(changeStr)) {
                            changeStr = "0";
                        }
                        //去掉末尾多余的小数点
                        String[] split = changeStr.split("\\.");
                        if (split.length == 1) {
                            changeStr = split[0];
                        }

                        childBean.setPrice(changeStr.toString().trim());
                    }
                });
                etPrice.addTextChangedListener(etPrice1Watcher);

                //填写起批量
                DecimalInputTextWatcher etCountWatcher = new DecimalInputTextWatcher(etCount, DecimalInputTextWatcher.Type.integer, 15);
                etCountWatcher.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
                    @Override
                    public void afterInputChanged(String changeStr) {
                        // Empty input or "0" is stored as "1", and every edit also resets the
                        // ladder to "1"; an untouched new row keeps no count, which validation
                        // later catches.
                        if ("".equals(changeStr) || "0".equals(changeStr)) {
                            changeStr = "1";
                        }
                        //去掉末尾多余的小数点
                        String[] split = changeStr.split("\\.");
                        if (split.length == 1) {
                            changeStr = split[0];
                        }

                        childBean.setLadder("1");
                        childBean.setMeasureCount(changeStr.toString().trim());
                    }
                });
                etCount.addTextChangedListener(etCountWatcher);

                //选择计量单位
                tv_jldw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A new picker is built on each tap from the current measureDatas; the
                        // chosen unit's id goes into the bean and its name to all three unit
                        // labels.
                        NameValuePopUtil valuePopUtil = new NameValuePopUtil(childView, activity);
                        valuePopUtil.setValuesData("计量单位", measureDatas, false);
                        valuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean dataBean) {
                                childBean.setMeasureUnit(dataBean.getId() + "");
                                tv_jldw.setText(dataBean.getName());
                                tv_priceUnit.setText(dataBean.getName());
                                tv_countUnit.setText(dataBean.getName());
                            }
                        });
                        valuePopUtil.showAtLocation();
                    }
                });

                //删除
                int finalI2 = i;
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSpecsView(childView, finalI2);
                    }
                });
            }
        }
    }

    /**
     * 删除规格
     */
    private void deleteSpecsView(View childView, int index) {
        // Only rows loaded from the server (nonzero id) are queued for deletion; new rows are
        // simply dropped.
        if (ll_views != null && ll_views.getChildCount() > 0) {
            if (setSpecsDatas.get(index).getId() != 0) {//已有规格，还需要去删除
                deleteIds.add(setSpecsDatas.get(index).getId() + "");
            }
            // View and bean are removed at the same index to keep both lists aligned, then the
            // remaining rows are rebound so their delete buttons carry their new positions.
            ll_views.removeViewAt(index);
            setSpecsDatas.remove(index);
            setupItemView();
        }
    }

    /**
     * 设置规格-信息提交
     */
    private void getSetPriceDatas() {
        // Rows are checked in order, and the first gap stops submission with a toast naming the
        // 1-based row, e.g. a third row with no unit reports row 3. With no rows at all nothing
        // happens and the screen stays open.
        if (setSpecsDatas != null && setSpecsDatas.size() > 0) {
            for (int i = 0; i < setSpecsDatas.size(); i++) {
                SetGoodSpecsBean setPriceBean = setSpecsDatas.get(i);
                if (TextUtils.isEmpty(setPriceBean.getMeasureUnit())) {
                    makeText("第" + (i + 1) + "个规格的计量单位未设置");
                    return;
                }
                if (TextUtils.isEmpty(setPriceBean.getMeasureCount())) {
                    makeText("第" + (i + 1) + "个规格的起批量未设置");
                    return;
                }
                // Price is required only when transactionType is 0, and any zero value ("0", "0.00")
                // counts as not set.
                if (transactionType == 0) {
                    if (TextUtils.isEmpty(setPriceBean.getPrice()) || setPriceBean.getPrice().matches("0*\\.?0*")) {
                        makeText("第" + (i + 1) + "个规格的价格未设置");
                        return;
                    }
                }
            }

            // Returning here makes the result wait for deleteSuccess, which removes each confirmed
            // id and calls this method again once the queue is empty. The loop walks a copy so
            // those removals cannot disturb it.
            if (deleteIds.size() > 0) {
                // The spec id goes as the position SpecsP hands back, since the reply names no id.
                for (String idStr : new ArrayList<>(deleteIds)) {
                    specsP.deleteGoodSpecs(idStr, goodBean.getId() + "", Integer.parseInt(idStr));
                }
                return;
            }

            // Every row's bean is serialised, new ones with id 0 included, so the caller receives
            // the full current list.
            String jsonString = JSONArray.toJSONString(setSpecsDatas);
            Bundle bnd = new Bundle();
            bnd.putString("price", jsonString);
            finishActivityForResult(bnd);
        }
    }

    @Override
    public void getMeasureSuccess(List<MeasureListBean> listBeans) {
        // Each unit is copied into a NameValueBean of id and measureName. Only a non-empty reply
        // goes on to build the pre-filled rows, so after an empty reply goodBean's prices are not
        // shown.
        if (listBeans != null && listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                MeasureListBean listBean = listBeans.get(i);
                NameValueBean dataBean = new NameValueBean();
                dataBean.setId(listBean.getId());
                dataBean.setName(listBean.getMeasureName());
                measureDatas.add(dataBean);
            }

            setSpecsDatas();
        }
    }

    @Override
    public void deleteSuccess(String result, int specsId) {
        // Each confirmed id leaves the queue, and submission follows once none are pending.
        deleteIds.remove(specsId + "");
        if (deleteIds.isEmpty()) {
            getSetPriceDatas();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_good_specs;
    }
}
