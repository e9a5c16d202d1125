/*
 * Collects a list of goods specifications and returns them to the caller as a JSON array. Each tap
 * on the add button inflates a row into ll_views and appends a SetGoodSpecsBean to setSpecsDatas
 * at the same index. The two lists must stay the same length and order, because setupItemView
 * pairs child i with bean i. Listeners on each row write name, price, count and unit into that
 * row's bean. Unit choices come from MeasureP through getMeasureSuccess, and the confirm button
 * validates every bean before finishing with the result.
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
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.SetGoodSpecsBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.MeasureP;
import com.lannevan.hssyt.utils.DecimalInputTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AddGoodSpecsUI extends SuperActivity implements MeasureP.Face {
    @BindView(R.id.ll_views)
    LinearLayout ll_views;

    private int transactionType;    // 0 requires a price for every spec
    private MeasureP measureP;
    /**
     * Passed to getMeasure. It stays "" without extras, but Bundle.getString returns null when
     * extras exist and lack "typeId".
     */
    private String typeIdStr = "";
    /**
     * Unit options for the per-row picker. It stays empty until getMeasureSuccess fills it.
     */
    private List<NameValueBean> measureDatas = new ArrayList<>();
    /**
     * Entry i belongs to child i of ll_views. Adding and deleting rows keep both in step.
     */
    private List<SetGoodSpecsBean> setSpecsDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_good_specs;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must exist before codeLogic calls getMeasure on it.
        measureP = new MeasureP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeIdStr = bundle.getString("typeId");
            // Bundle.getInt yields 0 when the key is absent, which selects the price-required
            // branch in validation.
            transactionType = bundle.getInt("transactionType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("确定");
        setTitle("货品价格");
        // The unit list arrives asynchronously through getMeasureSuccess.
        measureP.getMeasure(typeIdStr);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        getSetPriceDatas();
    }

    @OnClick({R.id.btn_addPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addPrice:
                addSpecsView();
                break;
        }
    }

    private void addSpecsView() {
        // The row is inflated with no parent and attached to ll_views by the next line.
        View itemView = LayoutInflater.from(this).inflate(R.layout.view_item_add_good_specs, null);
        ll_views.addView(itemView);
        // The bean is appended right after the child, so both land at the same index.
        setSpecsDatas.add(new SetGoodSpecsBean());
        // Rewires every row, not only the new one, so each row's captured bean and index match the
        // current lists.
        setupItemView();
    }

    private void setupItemView() {
        // Each pass captures bean i and index i into that row's listeners. Those captures go stale
        // once rows shift, which is why add and delete both call this again.
        if (ll_views.getChildCount() > 0) {
            for (int i = 0; i < ll_views.getChildCount(); i++) {
                View itemView = ll_views.getChildAt(i);
                SetGoodSpecsBean setGoodSpecsBean = setSpecsDatas.get(i);

                TextView tv_jldw = itemView.findViewById(R.id.tv_jldw);
                EditText et_gzmc = itemView.findViewById(R.id.et_gzmc);
                EditText et_price = itemView.findViewById(R.id.et_price);
                TextView tv_priceUnit = itemView.findViewById(R.id.tv_priceUnit);
                EditText et_count = itemView.findViewById(R.id.et_count);
                TextView tv_countUnit = itemView.findViewById(R.id.tv_countUnit);
                TextView btn_delete = itemView.findViewById(R.id.btn_delete);

                et_gzmc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the spec name trimmed on every edit.
                        setGoodSpecsBean.setMeasureUnitDesc(s.toString().trim());
                    }
                });

                DecimalInputTextWatcher priceTextWatcher = new DecimalInputTextWatcher(et_price, DecimalInputTextWatcher.Type.decimal, 2);
                priceTextWatcher.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
                    @Override
                    public void afterInputChanged(String currText) {
                        // A cleared field or a lone "." is stored as "0", which validation rejects
                        // when a price is required.
                        if ("".equals(currText) || ".".equals(currText)) {
                            currText = "0";
                        }
                        // String.split drops trailing empty pieces. So "12." gives ["12"] and is
                        // stored as "12", while "12.5" gives two pieces and is kept as typed.
                        String[] split = currText.split("\\.");
                        if (split.length == 1) {
                            currText = split[0];
                        }
                        setGoodSpecsBean.setPrice(currText.toString().trim());
                    }
                });
                et_price.addTextChangedListener(priceTextWatcher);

                DecimalInputTextWatcher countTextWatcher = new DecimalInputTextWatcher(et_count, DecimalInputTextWatcher.Type.integer, 15);
                countTextWatcher.setInputClick(new DecimalInputTextWatcher.InputChangeInterface() {
                    @Override
                    public void afterInputChanged(String currText) {
                        // A cleared field or "0" is stored as "1", so an edited count is never
                        // empty. A row whose count was never touched still fails validation.
                        if ("".equals(currText) || "0".equals(currText)) {
                            currText = "1";
                        }
                        String[] split = currText.split("\\.");
                        if (split.length == 1) {
                            currText = split[0];
                        }
                        // The ladder value is fixed at "1" whenever a count is stored.
                        setGoodSpecsBean.setLadder("1");
                        setGoodSpecsBean.setMeasureCount(currText.toString().trim());
                    }
                });
                et_count.addTextChangedListener(countTextWatcher);

                tv_jldw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker anchors to this row. Choosing a unit stores its id as text
                        // and shows its name in the unit label and both suffix labels.
                        NameValuePopUtil nameValuePopUtil = new NameValuePopUtil(itemView, activity);
                        nameValuePopUtil.setValuesData("计量单位", measureDatas, false);
                        nameValuePopUtil.setCallBack(new NameValuePopUtil.CallBack() {
                            @Override
                            public void valueItemClick(NameValueBean bean) {
                                setGoodSpecsBean.setMeasureUnit(bean.getId() + "");
                                tv_jldw.setText(bean.getName());
                                tv_priceUnit.setText(bean.getName());
                                tv_countUnit.setText(bean.getName());
                            }
                        });
                        nameValuePopUtil.showAtLocation();
                    }
                });

                // Valid only until the next add or delete, each of which rewires all rows with
                // fresh indices.
                int finalIndex = i;
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSpecsView(itemView, finalIndex);
                    }
                });
            }
        }
    }

    /**
     * Removes child and bean at the same index, then rewires the rest. With rows 0, 1 and 2,
     * deleting 1 makes the former row 2 carry index 1.
     */
    private void deleteSpecsView(View itemView, int index) {
        if (ll_views != null) {
            if (ll_views.getChildCount() > 0) {
                ll_views.removeViewAt(index);
                setSpecsDatas.remove(index);
                setupItemView();
            }
        }
    }

    /**
     * Checks rows in order: unit first, then count, then price. It stops at the first failure with
     * a 1-based row number in the toast. With no rows, confirming does nothing and no result is
     * returned.
     */
    private void getSetPriceDatas() {
        if (setSpecsDatas != null && setSpecsDatas.size() > 0) {
            for (int i = 0; i < setSpecsDatas.size(); i++) {
                SetGoodSpecsBean itemBean = setSpecsDatas.get(i);
                if (TextUtils.isEmpty(itemBean.getMeasureUnit())) {
                    makeText("第" + (i + 1) + "个规格的计量单位未设置");
                    return;
                }
                if (TextUtils.isEmpty(itemBean.getMeasureCount())) {
                    makeText("第" + (i + 1) + "个规格的起批量未设置");
                    return;
                }
                // A price is only required when transactionType is 0. Empty or any zero value is
                // rejected.
                if (transactionType == 0) {
                    // The pattern matches "", "0", "00", "0.", ".0" and "0.00". So "0.00" is
                    // refused while "0.01" passes.
                    if (TextUtils.isEmpty(itemBean.getPrice()) || itemBean.getPrice().matches("0*\\.?0*")) {
                        makeText("第" + (i + 1) + "个规格的价格未设置");
                        return;
                    }
                }
            }
            // The whole bean list is serialized with fastjson and returned under "price".
            String priceData = JSONArray.toJSONString(setSpecsDatas);
            Bundle bundle = new Bundle();
            bundle.putString("price", priceData);
            finishActivityForResult(bundle);
        }
    }

    @Override
    public void getMeasureSuccess(List<MeasureListBean> measureList) {
        // Maps each unit's id and measure name into a NameValueBean and appends it to the picker
        // list.
        if (measureList != null && measureList.size() > 0) {
            for (int i = 0; i < measureList.size(); i++) {
                MeasureListBean measureListBean = measureList.get(i);
                NameValueBean nameValueBean = new NameValueBean();
                nameValueBean.setId(measureListBean.getId());
                nameValueBean.setName(measureListBean.getMeasureName());
                measureDatas.add(nameValueBean);
            }
        }
    }


    /**
     * Back closes through activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
