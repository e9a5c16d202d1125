/*
 * Shows the same two-level category layout as the search screen, under a plain title bar with a
 * back button and no search. initData reads the shouldBack and isAtten extras and creates GoodsP.
 * codeLogic sets the title and requests all categories. onMainGoodsTypeSuccess then builds one
 * list entry and one pager page per category, kept at matching indexes.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.FragmentStatePagerItemAdapter;
import com.lannevan.hssyt.adapter.main.GoodsTypeOneAdapter;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.fragment.home.goods.GoodsTypeTwoFragment;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品类型
 *
 */

public class MarketGoodsTypeUI extends SuperFragmentActivity implements GoodsP.TypeFace {

    @BindView(R.id.recyclerView)
    RecyclerViewUtil recyclerView;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    boolean shouldBack;
    private boolean isAtten;
    private GoodsP mGoodsP;
    private GoodsTypeOneAdapter mGoodsTypeOneAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Both flags default to false and go unchanged into every GoodsTypeTwoFragment.
        shouldBack = getIntent().getBooleanExtra("shouldBack", false);
        isAtten = getIntent().getBooleanExtra("isAtten", false);

        mGoodsP = new GoodsP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商品分类");
        // Relies on initData having created mGoodsP before this runs.
        mGoodsP.getGoodsTypeAll();
    }

    /**
     * 加载fragment
     */
    public void initFragments(ArrayList<GoodsTypeBean> typeBeanList) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Building fragments and titles in list order keeps list position i and pager page i on
        // the same category.
        for (int i = 0; i < typeBeanList.size(); i++) {
            fragmentList.add(GoodsTypeTwoFragment.getInstance(typeBeanList.get(i).getChild(), shouldBack, isAtten));
            titleList.add(typeBeanList.get(i).getTypeName());
        }

        mGoodsTypeOneAdapter = new GoodsTypeOneAdapter();
        mGoodsTypeOneAdapter.setActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGoodsTypeOneAdapter);
        mGoodsTypeOneAdapter.setList(typeBeanList);

        // A tap marks the entry selected in the adapter, then shows the matching page.
        mGoodsTypeOneAdapter.setOnItemClickListener((v, position) -> {
            mGoodsTypeOneAdapter.setPosition(position);
            viewpager.setCurrentItem(position);
        });

        //设置缓存
        viewpager.setOffscreenPageLimit((fragmentList.size() - 1));
        // The limit above, one less than the page count (4 for 5 categories), keeps every page
        // loaded while switching.
        FragmentStatePagerItemAdapter fragmentAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(fragmentAdapter);
    }

    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> typeBeanList) {
        // Each result from GoodsP replaces both adapters with ones built from the new list.
        initFragments(typeBeanList);
    }

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> list, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_goods_type;
    }
}
