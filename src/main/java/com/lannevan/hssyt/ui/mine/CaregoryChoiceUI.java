/*
 * Lets the user pick goods categories to follow. After the setup hooks run, all goods types are
 * requested through GoodsP; when they arrive, each top-level type becomes a GoodsTypeMultiFragment
 * page in a pager, beside a list whose item clicks switch pages. On submit the checked items of
 * every page are gathered. If the screen was opened with the isChoice extra, their ids and names
 * go back to the caller as a result. Otherwise they are saved through CaregoryP and the app moves
 * on to MainUI. The back button and back key follow the same isChoice split.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.FragmentStatePagerItemAdapter;
import com.lannevan.hssyt.adapter.main.GoodsTypeOneAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.fragment.home.goods.GoodsTypeMultiFragment;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.presenter.mine.CaregoryP;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：选择关注品类
 */

public class CaregoryChoiceUI extends SuperActivity implements CaregoryP.ListFace, CaregoryP.UserFace, GoodsP.TypeFace {
    @BindView(R.id.recyclerView)
    RecyclerViewUtil recyclerView;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private GoodsTypeOneAdapter mGoodsTypeOneAdapter;
    private List<Fragment> fragments;
    private GoodsP mGoodsP;
    private boolean isAtten;
    private CaregoryP caregoryP;
    /**
     * Set from the launching intent's "isChoice" extra; true means the caller expects the
     * selection back as an activity result instead of having it saved on the server.
     */
    private boolean isChoice = false;
    boolean shouldBack;

    @Override
    protected void initData() {
        super.initData();
        // Created here, before codeLogic runs, because onViewClicked may call
        // caregoryP.addMyClassData.
        caregoryP = new CaregoryP(this, activity);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isChoice = b.getBoolean("isChoice");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("选择关注品种");
        mGoodsP = new GoodsP(this, this);
        // The reply arrives in onMainGoodsTypeSuccess, which builds the pages.
        mGoodsP.getGoodsTypeAll();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_caregory_choice;
    }

    @Override
    protected void backActivity() {
        backAct();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        List<GoodsTypeBean.ChildBeanX.ChildBean> goodsTypeList = new ArrayList<>();
        // fragments stays null until the goods types have been loaded
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof GoodsTypeMultiFragment) {
                    GoodsTypeMultiFragment temp = (GoodsTypeMultiFragment) fragment;
                    // Only GoodsTypeMultiFragment pages contribute; each returns its own selected
                    // children, and these are merged across all pages.
                    List<GoodsTypeBean.ChildBeanX.ChildBean> multiGoodsTypeList = temp.getSelectedData();
                    goodsTypeList.addAll(multiGoodsTypeList);
                }
            }
        }
        List<String> typeIds = new ArrayList<>();
        List<String> typeNames = new ArrayList<>();
        for (GoodsTypeBean.ChildBeanX.ChildBean bean : goodsTypeList) {
            // Items are kept only if still checked, and ids become strings. For example, checked
            // items with ids 3 and 7 give ["3", "7"] plus their names in the same order, so the
            // two lists stay index-aligned.
            if (bean.isChecked()) {
                typeIds.add(bean.getId() + "");
                typeNames.add(bean.getTypeName());
            }
        }
        // Submitting before the types have loaded leaves goodsTypeList empty and also ends here
        // with the "please choose" notice.
        if (typeIds.size() <= 0) {
            makeText("请选择品种！");
            return;
        }
        // Each list is joined into one string by StringUtils.listToString; only the ids string is
        // sent to the server.
        String typeIdsStr = StringUtils.listToString(typeIds);
        String typeNamesStr = StringUtils.listToString(typeNames);
        // In choice mode the caller gets "classId" and "className" with RESULT_OK and nothing is
        // saved; otherwise the ids are sent and addMyClassSuccess continues the flow.
        if (isChoice) {
            Bundle bundle = new Bundle();
            bundle.putString("classId", typeIdsStr);
            bundle.putString("className", typeNamesStr);
            Intent result = new Intent();
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
            finishActivity();
        } else {
            caregoryP.addMyClassData(typeIdsStr);
        }
    }

    @Override
    public void getCaregorySuccess(List<CaregoryBean> bean) {
        // A null list is ignored; an empty one only shows a "no category data" notice.
        if (bean != null) {
            if (bean.size() == 0) {
                makeText("暂无品类数据");
            }
        }
    }

    @Override
    public void getMyClassSuccess(List<CaregoryBean> bean) {
    }

    /**
     * Builds one page and one pager title per top-level type, in the order received, so index i in
     * the side list and page i in the pager refer to the same type. Each page gets that type's
     * children plus the shouldBack and isAtten flags.
     */
    public void initFragments(ArrayList<GoodsTypeBean> beans) {
        fragments = new ArrayList<>();
        List<String> mPager = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            fragments.add(GoodsTypeMultiFragment.getInstance(beans.get(i).getChild(), shouldBack, isAtten));
            mPager.add(beans.get(i).getTypeName());
        }
        mGoodsTypeOneAdapter = new GoodsTypeOneAdapter();
        mGoodsTypeOneAdapter.setActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGoodsTypeOneAdapter);
        mGoodsTypeOneAdapter.setList(beans);
        // Clicking a side item marks it as current in the adapter and moves the pager to the page
        // with the same index.
        mGoodsTypeOneAdapter.setOnItemClickListener((v, i) -> {
            mGoodsTypeOneAdapter.setPosition(i);

            viewpager.setCurrentItem(i);
        });

        // A limit of one less than the page count keeps every page loaded at once instead of being
        // rebuilt when the user moves away, and submit reads selections from all of the fragments.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        FragmentStatePagerItemAdapter madapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragments, mPager);
        viewpager.setAdapter(madapter);

    }

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> bean, int type) {

    }

    /**
     * Callback for getGoodsTypeAll; the received list drives initFragments.
     */
    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> bean) {
        initFragments(bean);
    }

    @Override
    public void addMyClassSuccess(String msg) {
        // Saving succeeded, so the screen hands over to MainUI and closes itself.
        makeText("品种关注成功");
        startActivity(MainUI.class, null);
        finishActivity();
    }

    @Override
    public void updateMyClassSuccess(String msg) {
    }

    /**
     * In choice mode the caller is simply returned to; otherwise MainUI is opened first so the
     * user lands on the main screen.
     */
    private void backAct() {
        if (isChoice) {
            activityFinish();
        } else {
            startActivity(MainUI.class, null);
            finishActivity();
        }
    }

    /**
     * The back key is consumed here so it goes through backAct rather than the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAct();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
