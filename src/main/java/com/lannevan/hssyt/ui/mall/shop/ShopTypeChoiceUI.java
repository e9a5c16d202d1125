/*
 * Lets the user pick one or more business categories from a three-column grid and returns them to
 * the caller. The category list comes from CaregoryP. Each adapter tap reports the full set of
 * selection flags, and ids and names are rebuilt from those flags in list order. Submitting joins
 * both lists with StringUtils.listToString and returns them as the activity result under "classId"
 * and "className". With nothing selected, it shows a prompt and stays open.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.CaregortAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.presenter.mine.CaregoryP;
import com.lannevan.hssyt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeChoiceUI extends SuperActivity implements CaregoryP.ListFace {

    @BindView(R.id.mrv_caregory)
    RecyclerView mrv_caregory;

    private CaregortAdapter mAdapter;

    private CaregoryP caregoryP;
    /**
     * ids and names are parallel: the entries at the same index come from the same category.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_type_choice;
    }

    @Override
    protected void initData() {
        super.initData();
        caregoryP = new CaregoryP(ShopTypeChoiceUI.this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();

        setTitle("经营品类选择");
        caregoryP.getCaregoryList();
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_caregory.setLayoutManager(gridLayoutManager);

        mAdapter = new CaregortAdapter<>();
        mAdapter.setActivity(activity);
        mrv_caregory.setAdapter(mAdapter);

        mAdapter.setCallBack(new CaregortAdapter.CallBack() {
            @Override
            public void onItemClick(int pos, List<Boolean> arrays) {
                // Both lists are rebuilt from scratch on every tap, so deselected categories drop
                // out. The flag at index i is paired with item i of the adapter's list. Example:
                // flags true, false, true collect the ids and names of items 0 and 2, in that
                // order.
                ids = new ArrayList<>();
                names = new ArrayList<>();
                List<CaregoryBean> list = mAdapter.getList();
                for (int i = 0; i < arrays.size(); i++) {
                    if (arrays.get(i)) {
                        ids.add(list.get(i).getId()+"");
                        names.add(list.get(i).getTypeName());
                    }
                }
            }
        });
    }


    @Override
    public void getCaregorySuccess(List<CaregoryBean> list) {
        if (list != null) {
            mAdapter.setList(list);
            // An empty list still replaces the adapter's contents, and the user is told there are
            // no categories.
            if (list.size() == 0) {
                makeText("暂无品类数据");
            }
        }
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // names is filled alongside ids, so checking ids alone covers both lists.
        if (ids.size() <= 0) {
            makeText("请选择品种！");
            return;
        }

        String id = StringUtils.listToString(ids);
        String name = StringUtils.listToString(names);

        Bundle bundle = new Bundle();
        bundle.putString("classId", id);
        bundle.putString("className", name);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK carries the joined ids and names. The back-key path below finishes without
        // setting a result here.
        setResult(RESULT_OK, intent);
        finishActivity();
    }


    /**
     * The back key is consumed and closes the screen without returning a selection.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
