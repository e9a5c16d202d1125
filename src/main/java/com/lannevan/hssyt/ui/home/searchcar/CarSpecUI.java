/*
 * Lets the user pick up to three vehicle lengths and up to three vehicle types, then returns the
 * choices as six string extras with RESULT_OK. initData reads comma-separated preselections from
 * the "type" and "length" extras, codeLogic asks CarP for all options and sets up the two grids,
 * and getAllCarSuccess marks the preselected items and fills the adapters. Taps toggle each item's
 * checked flag and keep the lengths and types lists in tap order, and the submit handler copies
 * those lists into the numbered fields.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.LengthAdapter;
import com.lannevan.hssyt.adapter.home.TypeAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.searchcar.AllCarBean;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;

import java.util.ArrayList;
import java.util.List;

/**
 * 车长类型多选
 */
public class CarSpecUI extends SuperActivity implements CarP.AllFace {

    @BindView(R.id.mul_length)
    RecyclerView mulLength;
    @BindView(R.id.mul_type)
    RecyclerView mulType;
    @BindView(R.id.submit)
    TextView submit;
    private LengthAdapter lengthAdapter;
    private TypeAdapter typeAdapter;
    private CarP carP;

    /**
     * Start empty, so any slot the user did not fill is returned as an empty string.
     */
    private String carType1 = "", carType2 = "", carType3 = "";
    private String carLength1 = "", carLength2 = "", carLength3 = "";
    /**
     * Null until the first selection or a non-empty preselection; submit treats a null lengths
     * list as nothing chosen.
     */
    private List<String> lengths, types;
    /**
     * Comma-separated values from the caller, matched exactly against the loaded options.
     */
    private String lengthStr = "";
    private String typeStr = "";

    /**
     * Hold the same objects that are handed to the adapters, so checked flags set here show in the
     * grids.
     */
    private List<AllCarBean.CarTypesBean> typeDatas = new ArrayList<>();
    private List<AllCarBean.CarLengthsBean> lengthDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_spec;
    }

    @Override
    protected void initData() {
        super.initData();

        carP = new CarP(this, activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString gives null when a key is absent; the later TextUtils.isEmpty checks cover
            // that.
            typeStr = bundle.getString("type");
            lengthStr = bundle.getString("length");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // getAllCarSuccess writes into both adapters, which are created on the next two lines, so
        // the result must arrive after this method returns.
        carP.getAllCar();

        initTypeAdapter();
        initLengthAdapter();
    }

    /**
     * 初始化车长adapter
     */
    private void initLengthAdapter() {
        // Four options per row in a vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mulLength.setLayoutManager(gridLayoutManager);
        lengthAdapter = new LengthAdapter();
        lengthAdapter.setActivity(activity);
        mulLength.setAdapter(lengthAdapter);

        lengthAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<AllCarBean.CarLengthsBean> list = lengthAdapter.getList();
                AllCarBean.CarLengthsBean carLengthsBean = list.get(position);
                // Unchecking removes the first matching string from lengths, keeping the rest in
                // tap order.
                if (carLengthsBean.isChecked()) {
                    carLengthsBean.setChecked(false);
                    if (lengths.size() > 0) {
                        for (int i = 0; i < lengths.size(); i++) {
                            if (lengths.get(i).equals(carLengthsBean.getLength())) {
                                lengths.remove(i);
                                break;
                            }
                        }
                    }
                } else {
                    // Counts every checked option in the list; with 3 already checked the tap is
                    // refused with a toast, so a fourth pick never gets in.
                    int j = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            j++;
                        }
                    }
                    if (j == 3) {
                        makeText("车长最多选择三种！");
                        return;
                    } else {
                        carLengthsBean.setChecked(true);
                        // Created on the first pick when no preselection built it.
                        if (lengths == null) {
                            lengths = new ArrayList<>();
                        }
                        lengths.add(carLengthsBean.getLength());
                    }
                }
                // Redraws the whole grid so the changed checked state shows.
                lengthAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化车型adapter
     */
    private void initTypeAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mulType.setLayoutManager(gridLayoutManager);
        typeAdapter = new TypeAdapter();
        typeAdapter.setActivity(activity);
        mulType.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<AllCarBean.CarTypesBean> list = typeAdapter.getList();
                AllCarBean.CarTypesBean carTypesBean = list.get(position);
                // Same toggle and three-item limit as the length grid, applied to vehicle types
                // and the types list.
                if (carTypesBean.isChecked()) {
                    carTypesBean.setChecked(false);
                    if (types.size() > 0) {
                        for (int i = 0; i < types.size(); i++) {
                            if (types.get(i).equals(carTypesBean.getType())) {
                                types.remove(i);
                                break;
                            }
                        }
                    }
                } else {
                    int j = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            j++;
                        }
                    }
                    if (j == 3) {
                        makeText("车型最多选择三种！");
                        return;
                    } else {
                        carTypesBean.setChecked(true);
                        if (types == null) {
                            types = new ArrayList<>();
                        }
                        types.add(carTypesBean.getType());
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Lengths must have been picked or preselected; types may be null, in which case all three
        // type slots stay empty.
        if (lengths != null) {
            for (int i = 0; i < lengths.size(); i++) {
                // The size checks do not depend on i, so each pass writes the same slots: for
                // lengths a and b, carLength1 is a, carLength2 is b and carLength3 stays empty.
                if (lengths.size() == 1) {
                    carLength1 = lengths.get(i);
                } else if (lengths.size() == 2) {
                    carLength1 = lengths.get(0);
                    carLength2 = lengths.get(1);
                } else if (lengths.size() == 3) {
                    carLength1 = lengths.get(0);
                    carLength2 = lengths.get(1);
                    carLength3 = lengths.get(2);
                }
            }
            if (types != null) {
                for (int i = 0; i < types.size(); i++) {
                    if (types.size() == 1) {
                        carType1 = types.get(i);
                    } else if (types.size() == 2) {
                        carType1 = types.get(0);
                        carType2 = types.get(1);
                    } else if (types.size() == 3) {
                        carType1 = types.get(0);
                        carType2 = types.get(1);
                        carType3 = types.get(2);
                    }
                }
            }
            // All six extras are always put before RESULT_OK is set and the screen closes.
            intent.putExtra("carType1", carType1);
            intent.putExtra("carType2", carType2);
            intent.putExtra("carType3", carType3);
            intent.putExtra("carLength1", carLength1);
            intent.putExtra("carLength2", carLength2);
            intent.putExtra("carLength3", carLength3);
            setResult(RESULT_OK, intent);
            finishActivity();
        } else {
            makeText("车型/车长不可为空！");
        }
    }

    @Override
    public void getAllCarSuccess(AllCarBean bean) {
        // A null result leaves both grids empty.
        if (bean != null) {
            for (int i = 0; i < bean.getCarLengths().size(); i++) {
                lengthDatas.add(bean.getCarLengths().get(i));
            }
            for (int i = 0; i < bean.getCarTypes().size(); i++) {
                typeDatas.add(bean.getCarTypes().get(i));
            }

            // Each loaded option whose value equals one of the comma-split parts is checked and
            // added, so lengths follows the server's order rather than the caller's: for "b,a"
            // with options a then b, lengths becomes a, b.
            if (!TextUtils.isEmpty(lengthStr)) {
                String[] lenghts = lengthStr.split(",");
                // Replaces any earlier lengths list with a fresh one.
                lengths = new ArrayList<>();
                if (lengthDatas.size() > 0) {
                    for (int i = 0; i < lengthDatas.size(); i++) {
                        AllCarBean.CarLengthsBean carLengthsBean = lengthDatas.get(i);
                        for (int j = 0; j < lenghts.length; j++) {
                            if (lenghts[j].equals(carLengthsBean.getLength())) {
                                lengths.add(carLengthsBean.getLength());
                                carLengthsBean.setChecked(true);
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(typeStr)) {
                String[] carTypes = typeStr.split(",");
                types = new ArrayList<>();
                if (typeDatas.size() > 0) {
                    for (int i = 0; i < typeDatas.size(); i++) {
                        AllCarBean.CarTypesBean carTypesBean = typeDatas.get(i);
                        for (int j = 0; j < carTypes.length; j++) {
                            if (carTypes[j].equals(carTypesBean.getType())) {
                                types.add(carTypesBean.getType());
                                carTypesBean.setChecked(true);
                            }
                        }
                    }
                }
            }
            // The adapters get the server lists, whose items are the ones just marked checked.
            typeAdapter.setList(bean.getCarTypes());
            lengthAdapter.setList(bean.getCarLengths());
        }
    }
}
