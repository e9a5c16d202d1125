/*
 * Shows the user's followed goods categories on the home page as a five-column grid, with an extra
 * last entry that opens the full category list. getInstance hands out one shared instance, and
 * that instance is released when it is destroyed. initData creates the GoodsP presenter. codeLogic
 * then builds the grid and asks the presenter for followed categories, and
 * getFocusGoodOrderSuccess fills the adapter with them. The request is made only while a non-empty
 * token is stored, and it is repeated on each resume.
 */
package com.lannevan.hssyt.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.HomeTypeOneAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.presenter.main.GoodsP;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.List;

/**
 *
 * 首页    商品分类
 */
public class HomeTypeOneFragment extends LazyFragment implements GoodsP.FocusFace {

    @BindView(R.id.mrv_type)
    RecyclerView mrv_type;
    private GoodsP goodsP;

    private HomeTypeOneAdapter<GoodsAllTypeBean> typeAdapter;
    private static HomeTypeOneFragment mFragment;

    /**
     * The check and the creation both run under the class lock, so every caller gets the same
     * instance until onDestroy clears it.
     */
    public static HomeTypeOneFragment getInstance() {
        synchronized (HomeTypeOneFragment.class) {
            if (mFragment == null) {
                mFragment = new HomeTypeOneFragment();
            }
        }
        return mFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (HomeTypeOneFragment.class) {
            // The cache is cleared only when this is the cached instance, so destroying another
            // copy leaves the shared one in place.
            if (mFragment == this) {
                mFragment = null;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type;
    }


    @Override
    public void onResume() {
        super.onResume();
        // goodsP is null until initData has run, hence the null check.
        if (goodsP != null && !TextUtils.isEmpty(DataUtil.getStringData(getActivity(), "token", ""))) {
            goodsP.getMyFocusClass();
        }
    }
    @Override
    protected void initData() {
        super.initData();
        goodsP = new GoodsP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        if (!TextUtils.isEmpty(DataUtil.getStringData(getActivity(), "token", ""))) {
            goodsP.getMyFocusClass();
        }

    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);

        mrv_type.setLayoutManager(gridLayoutManager);
        typeAdapter = new HomeTypeOneAdapter();
        typeAdapter.setActivity(getActivity());
        mrv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((view, i) -> {
            // The last position is the entry appended in getFocusGoodOrderSuccess. For example,
            // four followed categories make five items, and position 4 opens GoodsTypeUI.
            if (i == typeAdapter.getList().size() - 1) {
                startActivity(GoodsTypeUI.class, null);
            } else {
                Bundle mBundle = new Bundle();
                GoodsAllTypeBean bean = typeAdapter.getList().get(i);
                mBundle.putString("typeId", "" + bean.getTypeId());
                mBundle.putString("typeName", bean.getTypeName());
                mBundle.putBoolean("isType", true);
                startActivity(GoodsTypeDetailsOneUI.class, mBundle);

            }
        });

    }

    @Override
    public void getFocusGoodOrderSuccess(List<GoodsAllTypeBean> mList) {
        if (mList != null) {

            // The entry is appended to the list passed in, so the grid always ends with it. A null
            // list leaves the grid unchanged.
            GoodsAllTypeBean all = new GoodsAllTypeBean();
            all.setTypeName("全部");
            all.setId(-1);
            all.setIcon("");
            all.setTypeIcon("");
            mList.add(all);
            typeAdapter.setList(mList);
        }
    }
}
