/*
 * Shows a two-level goods category screen with a search bar. codeLogic reads the shouldBack and
 * isAtten extras and asks GoodsP for all categories. GoodsP reports back through
 * onMainGoodsTypeSuccess, which builds one left-list entry and one pager page per top-level
 * category. Tapping a list entry selects it in the adapter and moves the pager to the same index.
 * The search button and the keyboard search action both open SearchResultUI with the trimmed
 * keyword.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.FragmentStatePagerItemAdapter;
import com.lannevan.hssyt.adapter.main.GoodsTypeOneAdapter;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.fragment.home.goods.GoodsTypeTwoFragment;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.home.SearchResultUI;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品类型
 *
 */

public class GoodsTypeUI extends SuperFragmentActivity implements GoodsP.TypeFace {

    @BindView(R.id.et_title)
    BLEditText et_title;
    @BindView(R.id.recyclerView)
    RecyclerViewUtil recyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Both flags come from the launching intent, default to false, and are passed unchanged into
     * each GoodsTypeTwoFragment.
     */
    boolean shouldBack;
    private boolean isAtten;
    private GoodsP mGoodsP;
    private GoodsTypeOneAdapter mGoodsTypeOneAdapter;


    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(rl_title)
                .init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initTitle();
        // The flags must be read before the category request, because initFragments hands them to
        // every fragment it creates.
        shouldBack = getIntent().getBooleanExtra("shouldBack", false);
        isAtten = getIntent().getBooleanExtra("isAtten", false);
        mGoodsP = new GoodsP(this, this);
        mGoodsP.getGoodsTypeAll();
        et_title.setOnEditorActionListener(keySearch);

    }

    private void initTitle() {
        tv_right.setText("搜索");
        et_title.setHint(R.string.str_search_for_the_product_you_want);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank field still starts the search, with an empty keyword; changeType 0
                // matches the keyboard path below.
                String keyword = et_title.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putInt("changeType", 0);
                bundle.putString("keyword", keyword);
                startActivity(SearchResultUI.class, bundle);
            }
        });
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is handled and consumed; any other action returns false so
            // the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = et_title.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putInt("changeType", 0);
                bundle.putString("keyword", keyword);
                startActivity(SearchResultUI.class, bundle);
                return true;
            }
            return false;
        }
    };

    /**
     * 加载fragment
     */
    public void initFragments(ArrayList<GoodsTypeBean> typeBeanList) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Fragments and titles are built in list order, so index i of typeBeanList, the left list
        // and the pager all refer to the same category.
        for (int i = 0; i < typeBeanList.size(); i++) {
            fragmentList.add(GoodsTypeTwoFragment.getInstance(typeBeanList.get(i).getChild(), shouldBack, isAtten));
            titleList.add(typeBeanList.get(i).getTypeName());
        }

        mGoodsTypeOneAdapter = new GoodsTypeOneAdapter();
        mGoodsTypeOneAdapter.setActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGoodsTypeOneAdapter);
        mGoodsTypeOneAdapter.setList(typeBeanList);

        // Selection is set on the adapter first, then the pager jumps to the page with the same
        // index.
        mGoodsTypeOneAdapter.setOnItemClickListener((v, position) -> {
            mGoodsTypeOneAdapter.setPosition(position);
            viewpager.setCurrentItem(position);
        });

        //设置缓存
        viewpager.setOffscreenPageLimit((fragmentList.size() - 1));
        // The limit set just above is one less than the page count, for example 4 with 5
        // categories, so every page stays within the limit of any other and none is torn down when
        // switching. Titles are passed in the same order as the fragments.
        FragmentStatePagerItemAdapter fragmentAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(fragmentAdapter);
    }

    @Override
    public void onMainGoodsTypeSuccess(ArrayList<GoodsTypeBean> typeBeanList) {
        // Called by GoodsP once the category list has loaded; each call rebuilds both adapters
        // from the new list.
        initFragments(typeBeanList);
    }

    @Override
    public void onMainGoodsSuccess(ArrayList<GoodsAllTypeBean> list, int type) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type;
    }
}
